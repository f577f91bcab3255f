/*
 * Gives typed access to the eight views of the fragment_study_qna_list layout: a RecyclerView, a
 * ProgressBar and six text views. It also holds two bindable values, a StudyQnaViewModel and a
 * click listener. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result to this type.
 * DataBindingUtil.getDefaultComponent is substituted when no component is given. Both bindable
 * values are written through abstract setters in a concrete subclass and read back through the two
 * getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.StudyQnaViewModel;

public abstract class StudyQnaListFragmentBinding extends ViewDataBinding {

    /**
     * The field's name differs from its type; the getter and the abstract setter follow the
     * field's name, StudyQnaListViewModel, not the type's.
     */
    @Bindable
    protected StudyQnaViewModel mStudyQnaListViewModel;
    @Bindable
    protected View.OnClickListener mClickListener;
    // views
    @NonNull
    public final android.widget.TextView btnQnaClick;
    @NonNull
    public final android.widget.ProgressBar loadingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvStudyQna;
    @NonNull
    public final android.widget.TextView tvEmptyMsg;
    @NonNull
    public final android.widget.TextView tvRefresh;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.widget.TextView tvTotalCnt;
    @NonNull
    public final android.widget.TextView tvWrite;

    // Getters & Setters
    @Nullable
    public StudyQnaViewModel getStudyQnaListViewModel() {
        return mStudyQnaListViewModel;
    }
    public abstract void setStudyQnaListViewModel(@Nullable StudyQnaViewModel StudyQnaListViewModel);

    /**
     * Abstract so the implementing class decides how a new listener reaches the views;
     * getClickListener returns the stored field.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    
    /**
     * The eight views must be passed in the declared order, since each is assigned by position to
     * the field of the same name.
     */
    protected StudyQnaListFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnQnaClick, android.widget.ProgressBar loadingProgress, androidx.recyclerview.widget.RecyclerView rvStudyQna, android.widget.TextView tvEmptyMsg, android.widget.TextView tvRefresh, android.widget.TextView tvTotal, android.widget.TextView tvTotalCnt, android.widget.TextView tvWrite) {
        super(bindingComponent, root, localFieldCount);
        this.btnQnaClick = btnQnaClick;
        this.loadingProgress = loadingProgress;
        this.rvStudyQna = rvStudyQna;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvRefresh = tvRefresh;
        this.tvTotal = tvTotal;
        this.tvTotalCnt = tvTotalCnt;
        this.tvWrite = tvWrite;
    }
    
    @NonNull
    public static StudyQnaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the view is attached, and the default binding
        // component is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyQnaListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result stays detached and takes no layout
        // parameters from a parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyQnaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (StudyQnaListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_qna_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyQnaListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyQnaListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_qna_list, root, attachToRoot, bindingComponent);
    }
    
    public static StudyQnaListFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than building a new hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyQnaListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StudyQnaListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_study_qna_list);
    }
}
