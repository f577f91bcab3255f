/*
 * Wraps the fragment_player layout, whose only exposed view is a DraggablePanel. The inflate
 * factories create that layout, and bind attaches to an existing one. The overloads without a
 * component pass DataBindingUtil's default to deprecated overloads that call ViewDataBinding. The
 * binding holds no bindable variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.github.pedrovgs.DraggablePanel;

public abstract class PlayerBinding extends ViewDataBinding {
  @NonNull
  public final DraggablePanel draggablePanel;

  /**
   * The panel reference comes from the implementing subclass and stays fixed because the field is
   * final.
   */
  protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggablePanel draggablePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draggablePanel = draggablePanel;
  }

  /**
   * Fills in the default component; root and attachToRoot control whether the new tree is added to
   * the parent.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the delegate passes null as the root and false for attachToRoot.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Binds a view that already exists and casts the base result to this type.
   */
  public static PlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
