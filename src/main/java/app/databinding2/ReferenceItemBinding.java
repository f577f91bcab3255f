/*
 * Gives typed access to the four views of the item_reference layout and holds two layout
 * variables, a ReferenceContent and a category name. Callers get an instance from inflate or bind.
 * These end in the base ViewDataBinding with R.layout.item_reference and the default binding
 * component, unless one is passed. Views are fixed by the constructor, and the two variables
 * change only through the abstract setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent;

public abstract class ReferenceItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts as null, so getContent returns null until content is assigned.
   */
  @Bindable
  protected ReferenceContent content;

  /**
   * A separate string set by the caller; nothing here reads it from content.
   */
  @Bindable
  protected String categoryName;

  protected ReferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, TextView tvDate, TextView tvNumber, TextView tvTitle) {
    // The base class is set up with the component, root and field count before the four view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the annotation allows null, and the concrete binding decides how the content reaches
   * the views.
   */
  public abstract void setContent(@Nullable ReferenceContent content);

  @Nullable
  public ReferenceContent getContent() {
    return content;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return categoryName;
  }

  @NonNull
  public static ReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReferenceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_reference and the given component.
    return ViewDataBinding.<ReferenceItemBinding>inflateInternal(inflater, R.layout.item_reference, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferenceItemBinding>inflateInternal(inflater, R.layout.item_reference, null, false, component);
  }

  @Deprecated
  public static ReferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (ReferenceItemBinding)bind(component, view, R.layout.item_reference);
  }
}
