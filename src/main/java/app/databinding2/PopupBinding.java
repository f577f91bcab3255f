/*
 * Abstract base for the popup layout's binding. It holds the close and setting buttons, the popup
 * image and the divider, and exposes a bindable click listener whose setter a subclass implements.
 * Static factories either inflate the layout or bind an existing view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class PopupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSetting;
    @NonNull
    public final ImageView ivPopup;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose,
            Button btnSetting, ImageView ivPopup, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSetting = btnSetting;
        this.ivPopup = ivPopup;
        this.viewDivider = viewDivider;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the
        // component-taking versions, so every path ends in inflateInternal or bind with the same
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters and the inflated view is not added to it.
        return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.activity_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.activity_popup, null, false, component);
    }

    @Deprecated
    public static PopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the popup layout, since bind looks up the binding
        // by that layout id.
        return (PopupBinding)bind(component, view, R.layout.activity_popup);
    }
}
