/*
 * Declares the typed binding for the item_mission layout. It has factories that inflate the layout
 * or bind an already inflated view, three nullable string values (index, time and word), and the
 * tvWordInfo container exposed by id. The setters are abstract, so a subclass stores each value
 * and schedules the view update. The getters return the stored field unchanged, which is null
 * until first set.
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

public abstract class ItemMissionBinding extends ViewDataBinding {
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBinding을 생성함
   */
  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, null, false, component);
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root is not given
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, root, attachToRoot, component);
  }

  public static ItemMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mission instead of creating a new one, and casts the
    // result to this type.
    return (ItemMissionBinding)bind(component, view, R.layout.item_mission);
  }

  @Bindable
  protected String index ;

  @Nullable
  public String getIndex() {
    return index;
  }

  public abstract void setIndex(@Nullable String index);

  @Bindable
  protected String time ;

  @Nullable
  public String getTime() {
    return time;
  }

  public abstract void setTime(@Nullable String time);

  @Bindable
  protected String word ;

  @Nullable
  public String getWord() {
    return word;
  }

  public abstract void setWord(@Nullable String word);

  /**
   * Supplied once by the subclass constructor; it is the only view in this class that callers
   * reach directly.
   */
  @NonNull
  public final LinearLayout tvWordInfo;

  protected ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout tvWordInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWordInfo = tvWordInfo;
  }
}
