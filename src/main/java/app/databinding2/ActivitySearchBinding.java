/*
 * Declares the view fields and two layout variables of the activity_search binding, along with
 * static factories that inflate or bind that layout. The factories without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_search. A concrete subclass fills
 * the fields through the protected constructor and implements both setters. The getters return the
 * protected fields mSearchViewModel and mClickListener2.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.ContentsSearchViewModel;

import com.telbemex.siwonlectureroom.b2b.R;

/**
 * Abstract binding for the activity_search layout: the search top bar, the recent-search and
 * course lists, and the search view model and click listener variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCourseList;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llSearchList;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView rvCourseList;
    @NonNull
    public final RecyclerView rvSearchList;
    /**
     * A binding of an included layout rather than a plain view, so the included layout's own views
     * are reached through it.
     */
    @NonNull
    public final SearchTopBarBinding searchBar;
    @NonNull
    public final TextView tvEmptyResult;
    @NonNull
    public final TextView tvRemoveAll;
    @Bindable
    protected ContentsSearchViewModel mSearchViewModel;
    /**
     * getClickListener returns this field, so an implementation of setClickListener has to store
     * into mClickListener2 for the getter to see the value.
     */
    @Bindable
    protected View.OnClickListener mClickListener2;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flCourseList, View line, LinearLayout llSearchList, ProgressBar loadingProgress,
            RecyclerView rvCourseList, RecyclerView rvSearchList, SearchTopBarBinding searchBar,
            TextView tvEmptyResult, TextView tvRemoveAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCourseList = flCourseList;
        this.line = line;
        this.llSearchList = llSearchList;
        this.loadingProgress = loadingProgress;
        this.rvCourseList = rvCourseList;
        this.rvSearchList = rvSearchList;
        this.searchBar = searchBar;
        this.tvEmptyResult = tvEmptyResult;
        this.tvRemoveAll = tvRemoveAll;
    }

    public abstract void setSearchViewModel(@Nullable ContentsSearchViewModel searchViewModel);

    @Nullable
    public ContentsSearchViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener2;
    }

    /**
     * With attachToRoot true the new view is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_search layout. The cast in the two-argument
     * bind assumes the binding produced for that layout is an ActivitySearchBinding.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_search and returns the binding created for
        // it; the generic argument only fixes the return type.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
