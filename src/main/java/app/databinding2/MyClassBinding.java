/*
 * Declares the binding for the fragment_myclass layout. It has final fields for five views, set
 * once by the constructor, plus a click listener and two booleans that a layout expression can
 * read. The setters are abstract, so instances come from the static inflate and bind methods. Each
 * of those passes R.layout.fragment_myclass to the data binding library and casts what it returns.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MyClassBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frDownload;
    @NonNull
    public final android.widget.FrameLayout frMyclass;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.TextView tvMyclass;
    @NonNull
    public final android.widget.TextView tvMydownload;

    /**
     * Protected so the concrete binding's setters can store into these fields. The getters below
     * only return the last stored value, which is null or false until a setter runs.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected boolean mIsSeleted1;
    @Bindable
    protected boolean mIsSeleted2;

    protected MyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.FrameLayout frDownload,
        android.widget.FrameLayout frMyclass,
        android.widget.FrameLayout fragmentContainer,
        android.widget.TextView tvMyclass,
        android.widget.TextView tvMydownload) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.frDownload = frDownload;
        this.frMyclass = frMyclass;
        this.fragmentContainer = fragmentContainer;
        this.tvMyclass = tvMyclass;
        this.tvMydownload = tvMydownload;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setIsSeleted1(boolean isSeleted1);
    public boolean getIsSeleted1() {
        return mIsSeleted1;
    }
    public abstract void setIsSeleted2(boolean isSeleted2);
    public boolean getIsSeleted2() {
        return mIsSeleted2;
    }

    @NonNull
    public static MyClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, root only supplies layout
        // parameters and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyClassBinding)ViewDataBinding.<MyClassBinding>inflateInternal(inflater, R.layout.fragment_myclass, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MyClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyClassBinding)ViewDataBinding.<MyClassBinding>inflateInternal(inflater, R.layout.fragment_myclass, root, attachToRoot, bindingComponent);
    }
    public static MyClassBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyClassBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_myclass layout for the cast to hold.
        return (MyClassBinding)bind(bindingComponent, view, R.layout.fragment_myclass);
    }
}
