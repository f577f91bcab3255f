/*
 * Gives typed access to three views of the fragment_mylog layout, an ExpandableListView, a
 * TextView and a plain View named line, and holds one bindable MyLogViewModel. The static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and cast the result to this type. They use the default binding component when none is
 * given. The view model is written through an abstract setter that a concrete subclass implements
 * and is read back with getMyLogViewModel.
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

import viewmodel.MyLogViewModel;

public abstract class MyLogFragmentBinding extends ViewDataBinding {

    @Bindable
    protected MyLogViewModel mMyLogViewModel;
    // views
    @NonNull
    public final View line;
    @NonNull
    public final android.widget.ExpandableListView lvMylog;
    @NonNull
    public final android.widget.TextView tvEmptyMyLog;

    // Getters & Setters
    @Nullable
    public MyLogViewModel getMyLogViewModel() {
        return mMyLogViewModel;
    }
    /**
     * Abstract so the implementing class controls how a new view model is stored and reflected in
     * the views.
     */
    public abstract void setMyLogViewModel(@Nullable MyLogViewModel MyLogViewModel);
    
    /**
     * Views arrive in the order line, lvMylog, tvEmptyMyLog and are assigned by position, so
     * callers must keep that order.
     */
    protected MyLogFragmentBinding(Object bindingComponent, View root, int localFieldCount, View line, android.widget.ExpandableListView lvMylog, android.widget.TextView tvEmptyMyLog) {
        super(bindingComponent, root, localFieldCount);
        this.line = line;
        this.lvMylog = lvMylog;
        this.tvEmptyMyLog = tvEmptyMyLog;
    }
    
    @NonNull
    public static MyLogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the inflated root is not attached and gets no
        // layout parameters from a parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyLogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyLogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mylog, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MyLogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyLogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mylog, root, attachToRoot, bindingComponent);
    }
    
    public static MyLogFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of creating a new one, supplying the default
        // binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyLogFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MyLogFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mylog);
    }
}
