/*
 * Declares the typed view fields and bindable variables for the Q&A writing screen and leaves the
 * variable setters abstract for a concrete binding class. Every static inflate and bind method
 * goes through ViewDataBinding for layout activity_study_qna_writing and casts the result to this
 * type. The overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.StudyQnaViewModel;

public abstract class StudyQnaWritingBinding extends ViewDataBinding {

    /**
     * View references assigned once by the constructor; they never change afterwards.
     */
    @NonNull
    public final Button btnRegistration;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final EditText etWriteText;
    @NonNull
    public final FrameLayout flLoading;
    @NonNull
    public final ImageButton ibBack;
    @NonNull
    public final View line;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final AppBarLayout mainAppbar;
    @NonNull
    public final Toolbar mainToolbar;
    @NonNull
    public final TextView tvTextCount;
    @NonNull
    public final TextView tvTitle;

    /**
     * Written only by the subclass setters; each getter returns null until its setter has run.
     */
    @Bindable
    protected StudyQnaViewModel studyQnaViewModel;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String buttonName;

    /**
     * Stores each view exactly as given. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected StudyQnaWritingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegistration, EditText etTitle, EditText etWriteText, FrameLayout flLoading, ImageButton ibBack, View line, ProgressBar loadingProgress, AppBarLayout mainAppbar, Toolbar mainToolbar, TextView tvTextCount, TextView tvTitle) {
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
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so that the concrete binding decides which views each value updates.
     */
    public abstract void setStudyQnaViewModel(@Nullable StudyQnaViewModel studyQnaViewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setButtonName(@Nullable String buttonName);

    @Nullable
    public StudyQnaViewModel getStudyQnaViewModel() {
        return studyQnaViewModel;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public String getButtonName() {
        return buttonName;
    }

    /**
     * Inflates into root, attaching only when attachToRoot is true, and uses the default
     * component.
     */
    @NonNull
    public static StudyQnaWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyQnaWritingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyQnaWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (StudyQnaWritingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_qna_writing, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StudyQnaWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (StudyQnaWritingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_qna_writing, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static StudyQnaWritingBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from this layout. The cast throws ClassCastException if
        // the returned binding is of another type.
        return (StudyQnaWritingBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_study_qna_writing);
    }

    public static StudyQnaWritingBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads without a component use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
