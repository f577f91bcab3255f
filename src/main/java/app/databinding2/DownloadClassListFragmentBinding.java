/*
 * Gives typed access to the views of the fragment_download_class_list layout and holds two
 * bindable values, a DownloadListViewModel and a click listener. Callers get an instance through
 * one of the static inflate or bind methods. Each of them reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id and casts the result to this type. The view fields
 * are final and set once by the constructor. The bindable values are written through abstract
 * setters that a concrete subclass implements and are read back through the two getters.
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

import viewmodel.DownloadListViewModel;

public abstract class DownloadClassListFragmentBinding extends ViewDataBinding {

    /**
     * Returned by getClickListener and written through the subclass's setClickListener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected DownloadListViewModel mDownloadListViewModel;
    // views
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDownloadClassList;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvGoMyClass;
    @NonNull
    public final android.view.View viewLine;

    // Getters & Setters
    @Nullable
    public DownloadListViewModel getDownloadListViewModel() {
        return mDownloadListViewModel;
    }
    /**
     * Abstract so the implementing class decides how a new view model is stored and pushed to the
     * views; getDownloadListViewModel just returns the stored field.
     */
    public abstract void setDownloadListViewModel(@Nullable DownloadListViewModel DownloadListViewModel);

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    
    /**
     * Receives views already located in the inflated layout; they must be passed in the declared
     * parameter order because each is assigned by position to its field.
     */
    protected DownloadClassListFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout llEmpty, androidx.recyclerview.widget.RecyclerView rvDownloadClassList, android.widget.TextView tvEdit, android.widget.TextView tvGoMyClass, android.view.View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.llEmpty = llEmpty;
        this.rvDownloadClassList = rvDownloadClassList;
        this.tvEdit = tvEdit;
        this.tvGoMyClass = tvGoMyClass;
        this.viewLine = viewLine;
    }
    
    @NonNull
    public static DownloadClassListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach, and the default binding component
        // is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DownloadClassListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent and false, so the root is neither
        // attached nor given layout parameters from a parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadClassListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DownloadClassListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_class_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DownloadClassListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DownloadClassListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_class_list, root, attachToRoot, bindingComponent);
    }
    
    public static DownloadClassListFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new hierarchy, using the
        // same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DownloadClassListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DownloadClassListFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_download_class_list);
    }
}
