/*
 * Declares the typed binding for the fragment_mission_example layout. It has factories that
 * inflate the layout or bind an already inflated view, plus five nullable string values for a
 * title, a word and three examples. It exposes no views by id, so callers work only through these
 * values. The setters are abstract, and a subclass turns each one into a text update.
 */
package app.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class MissionExampleBinding extends ViewDataBinding {
  @NonNull
  public static MissionExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBinding을 생성함
   */
  @Deprecated
  @NonNull
  public static MissionExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates fragment_mission_example; this layout id is what ties the class to its views.
    return ViewDataBinding.<MissionExampleBinding>inflateInternal(inflater, R.layout.fragment_mission_example, null, false, component);
  }

  @NonNull
  public static MissionExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MissionExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as above; only the parent and the attachment choice differ.
    return ViewDataBinding.<MissionExampleBinding>inflateInternal(inflater, R.layout.fragment_mission_example, root, attachToRoot, component);
  }

  public static MissionExampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MissionExampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_mission_example rather than inflating again.
    return (MissionExampleBinding)bind(component, view, R.layout.fragment_mission_example);
  }

  @Bindable
  protected String example1 ;

  @Nullable
  public String getExample1() {
    return example1;
  }

  public abstract void setExample1(@Nullable String example1);

  @Bindable
  protected String example2 ;

  @Nullable
  public String getExample2() {
    return example2;
  }

  public abstract void setExample2(@Nullable String example2);

  @Bindable
  protected String example3 ;

  @Nullable
  public String getExample3() {
    return example3;
  }

  public abstract void setExample3(@Nullable String example3);

  @Bindable
  protected String title ;

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  @Bindable
  protected String word ;

  @Nullable
  public String getWord() {
    return word;
  }

  public abstract void setWord(@Nullable String word);

  /**
   * No view fields are passed in, so a subclass keeps every view it needs private.
   */
  protected MissionExampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
