/*
 * Declares the binding for the activity_study_review_writing layout. It has final fields for
 * twelve views, among them two EditTexts, a RatingBar and a toolbar. It also has three layout
 * variables: a StudyQnaViewModel, a click listener and a button name. The setters are abstract, so
 * instances come from the static inflate and bind methods. Each of those passes the same layout id
 * to the data binding library and casts the result.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.StudyQnaViewModel;

public abstract class StudyReviewWritingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRegistration;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final android.widget.EditText etWriteText;
    @NonNull
    public final android.widget.FrameLayout flLoading;
    @NonNull
    public final android.widget.ImageButton ibBack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mainAppbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mainToolbar;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView tvTextCount;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Protected so the concrete binding's setters can store into these fields. The getters return
     * the last stored value, which is null until a setter has run.
     */
    @Bindable
    protected StudyQnaViewModel mStudyQnaViewModel;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected String mButtonName;

    protected StudyReviewWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnRegistration,
        android.widget.EditText etTitle,
        android.widget.EditText etWriteText,
        android.widget.FrameLayout flLoading,
        android.widget.ImageButton ibBack,
        android.view.View line,
        android.widget.ProgressBar loadingProgress,
        com.google.android.material.appbar.AppBarLayout mainAppbar,
        androidx.appcompat.widget.Toolbar mainToolbar,
        android.widget.RatingBar ratingBar,
        android.widget.TextView tvTextCount,
        android.widget.TextView tvTitle) {
        // Views are stored unchanged in parameter order. _localFieldCount tells the base class how
        // many observable fields the concrete binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegistration = btnRegistration;
        this.etTitle = etTitle;
        this.etWriteText = etWriteText;
        this.flLoading = flLoading;
        this.ibBack = ibBack;
        this.line = line;
        this.loadingProgress = loadingProgress;
        this.mainAppbar = mainAppbar;
        this.mainToolbar = mainToolbar;
        this.ratingBar = ratingBar;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }
    public abstract void setStudyQnaViewModel(@Nullable StudyQnaViewModel studyQnaViewModel);
    @Nullable
    public StudyQnaViewModel getStudyQnaViewModel() {
        return mStudyQnaViewModel;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setButtonName(@Nullable String buttonName);
    @Nullable
    public String getButtonName() {
        return mButtonName;
    }

    @NonNull
    public static StudyReviewWritingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyReviewWritingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the new root view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyReviewWritingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The deprecated overloads take the binding component as a plain Object. Both inflate
        // paths end in inflateInternal with the same layout id.
        return (StudyReviewWritingBinding)ViewDataBinding.<StudyReviewWritingBinding>inflateInternal(inflater, R.layout.activity_study_review_writing, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyReviewWritingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyReviewWritingBinding)ViewDataBinding.<StudyReviewWritingBinding>inflateInternal(inflater, R.layout.activity_study_review_writing, root, attachToRoot, bindingComponent);
    }
    public static StudyReviewWritingBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated. It should be the root of an
        // activity_study_review_writing layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyReviewWritingBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (StudyReviewWritingBinding)bind(bindingComponent, view, R.layout.activity_study_review_writing);
    }
}
