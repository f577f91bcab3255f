/*
 * Declares the typed binding for the view_action_topbar layout. It has factories that inflate the
 * layout or bind an already inflated view. It holds a bindable title string and a bindable click
 * listener, and exposes two views by id: a frame and an image. The setters are abstract, so a
 * subclass decides how the title and listener reach the views. The getters return the stored
 * values, which are null until set.
 */
package app.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ViewActionTopbarBinding extends ViewDataBinding {
  @NonNull
  public static ViewActionTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBinding을 생성함
   */
  @Deprecated
  @NonNull
  public static ViewActionTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActionTopbarBinding>inflateInternal(inflater, R.layout.view_action_topbar, null, false, component);
  }

  @NonNull
  public static ViewActionTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionTopbarBinding>inflateInternal(inflater, R.layout.view_action_topbar, root, attachToRoot, component);
  }

  public static ViewActionTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from view_action_topbar instead of creating a new one.
    return (ViewActionTopbarBinding)bind(component, view, R.layout.view_action_topbar);
  }

  @Bindable
  protected String actionTopBarTitle ;

  @Nullable
  public String getActionTopBarTitle() {
    return actionTopBarTitle;
  }

  public abstract void setActionTopBarTitle(@Nullable String actionTopBarTitle);

  /**
   * Held as a bindable value like the title; the getter returns the same listener object that was
   * set.
   */
  @Bindable
  protected android.view.View.OnClickListener listener ;

  @Nullable
  public android.view.View.OnClickListener getListener() {
    return listener;
  }

  public abstract void setListener(@Nullable android.view.View.OnClickListener listener);

  @NonNull
  public final FrameLayout flActionTopbar;

  @NonNull
  public final ImageView ivBackBtn;

  /**
   * Both views are supplied once by the subclass constructor and are never reassigned.
   */
  protected ViewActionTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flActionTopbar, ImageView ivBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActionTopbar = flActionTopbar;
    this.ivBackBtn = ivBackBtn;
  }
}
