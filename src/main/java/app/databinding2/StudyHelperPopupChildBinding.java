/*
 * Binds the item_studyhelper_popup_child layout, exposing a course image and a course name text.
 * It carries three bindable values: a StudyHelperCallback, a StudyHelperTrade and a
 * StudyHelperContents. The values are independent fields, each with an abstract setter that a
 * concrete subclass implements and a getter that returns the stored field. Callers obtain
 * instances from the static inflate and bind methods. The methods without a component parameter
 * supply DataBindingUtil's default component and pass the call to deprecated overloads that name
 * the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade;

import callback.StudyHelperCallback;

public abstract class StudyHelperPopupChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourseName;

  @Bindable
  protected StudyHelperCallback callback;

  @Bindable
  protected StudyHelperTrade trade;

  @Bindable
  protected StudyHelperContents contents;

  protected StudyHelperPopupChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourse, TextView tvCourseName) {
    // Stores the two view references; the remaining arguments go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.tvCourseName = tvCourseName;
  }

  public abstract void setCallback(@Nullable StudyHelperCallback callback);

  @Nullable
  public StudyHelperCallback getCallback() {
    return callback;
  }

  public abstract void setTrade(@Nullable StudyHelperTrade trade);

  @Nullable
  public StudyHelperTrade getTrade() {
    return trade;
  }

  public abstract void setContents(@Nullable StudyHelperContents contents);

  @Nullable
  public StudyHelperContents getContents() {
    return contents;
  }

  @NonNull
  public static StudyHelperPopupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyHelperPopupChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the inflated child view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StudyHelperPopupChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyHelperPopupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyHelperPopupChildBinding>inflateInternal(inflater, R.layout.item_studyhelper_popup_child, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StudyHelperPopupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyHelperPopupChildBinding>inflateInternal(inflater, R.layout.item_studyhelper_popup_child, null, false, component);
  }

  @Deprecated
  public static StudyHelperPopupChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast assumes the view came from
    // item_studyhelper_popup_child.
    return (StudyHelperPopupChildBinding)bind(component, view, R.layout.item_studyhelper_popup_child);
  }
}
