/*
 * Declares the typed binding for the item_history layout. It has static factories that inflate
 * that layout or attach to a view already inflated from it. It holds four bindable values: a date
 * string, a words string, and two flags for first and last position. It also exposes the one view
 * reached by id. The setters are abstract, so a subclass stores each value and schedules the view
 * update, while the getters return the stored fields unchanged.
 */
package app.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBinding을 생성함
   */
  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the inflated view starts without a parent, so the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_history instead of inflating a new one, and casts
    // the result to this type.
    return (ItemHistoryBinding)bind(component, view, R.layout.item_history);
  }

  @Bindable
  protected String date ;

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setDate(@Nullable String date);

  @Bindable
  protected boolean isFirst ;

  public boolean getIsFirst() {
    return isFirst;
  }

  public abstract void setIsFirst(boolean isFirst);

  @Bindable
  protected boolean isLast ;

  public boolean getIsLast() {
    return isLast;
  }

  public abstract void setIsLast(boolean isLast);

  @Bindable
  protected String words ;

  @Nullable
  public String getWords() {
    return words;
  }

  public abstract void setWords(@Nullable String words);

  /**
   * Supplied once by the subclass constructor and never reassigned; it is the one view callers can
   * reach directly.
   */
  @NonNull
  public final LinearLayout llHistoryInfo1;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHistoryInfo1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHistoryInfo1 = llHistoryInfo1;
  }
}
