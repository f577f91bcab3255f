/*
 * Binding for the fragment_lecture layout that holds a DraggablePanel and a line view, with no
 * bindable variables. The static inflate and bind overloads all lead to ViewDataBinding, and all
 * of them use that layout id, so the returned instance always wraps the lecture layout.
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

/**
 * Has no setters, so nothing in the layout changes through binding; callers work with the two view
 * fields directly.
 */
public abstract class LectureBinding extends ViewDataBinding {
  @NonNull
  public final DraggablePanel draggablePanel;

  @NonNull
  public final View viewLine;

  /**
   * Passes the first three arguments to ViewDataBinding and keeps the panel and the line in the
   * order given.
   */
  protected LectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraggablePanel draggablePanel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draggablePanel = draggablePanel;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component; the layout joins root only when attachToRoot is true.
   */
  @NonNull
  public static LectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, leaving the caller to place the root view.
   */
  @NonNull
  public static LectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The one parented inflate that names fragment_lecture; the two-argument inflate and bind give
    // the same id.
    return ViewDataBinding.<LectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, null, false, component);
  }

  /**
   * For a view already built from fragment_lecture.
   */
  public static LectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LectureBinding)bind(component, view, R.layout.fragment_lecture);
  }
}
