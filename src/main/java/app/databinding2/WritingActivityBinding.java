/*
 * Gives typed access to the eight views of the activity_writing layout and holds one bindable
 * click listener. The views include an EditText, a Button, an ImageButton, a Toolbar, an
 * AppBarLayout and two text views. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result
 * to this type. They use the default binding component when none is passed. The listener is
 * written through the abstract setClickListener of a concrete subclass and read back with
 * getClickListener.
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

public abstract class WritingActivityBinding extends ViewDataBinding {

    /**
     * The only bindable value of this layout; no view model is held here.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    // views
    @NonNull
    public final android.widget.Button btnRegistration;
    @NonNull
    public final android.widget.EditText etWriteText;
    @NonNull
    public final android.widget.ImageButton ibBack;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mainAppbar;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.appcompat.widget.Toolbar mainToolbar;
    @NonNull
    public final android.widget.TextView tvTextCount;
    @NonNull
    public final android.widget.TextView tvTitle;

    // Getters & Setters

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    
    /**
     * Parameter order differs from field order: line comes fourth, before mainAppbar and
     * mainToolbar, so callers must follow the parameter list, not the field declarations.
     */
    protected WritingActivityBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button btnRegistration, android.widget.EditText etWriteText, android.widget.ImageButton ibBack, View line, com.google.android.material.appbar.AppBarLayout mainAppbar, androidx.appcompat.widget.Toolbar mainToolbar, android.widget.TextView tvTextCount, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnRegistration = btnRegistration;
        this.etWriteText = etWriteText;
        this.ibBack = ibBack;
        this.mainAppbar = mainAppbar;
        this.line = line;
        this.mainToolbar = mainToolbar;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }
    
    @NonNull
    public static WritingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether to attach, and the default binding component
        // is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WritingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root stays detached and gets no layout
        // parameters from a parent.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WritingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WritingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_writing, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static WritingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WritingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_writing, root, attachToRoot, bindingComponent);
    }
    
    public static WritingActivityBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WritingActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WritingActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_writing);
    }
}
