/*
 * Binds one free-lecture list item from the item_free_lecture layout. It exposes a checkbox, a
 * thumbnail and four text views. It also carries four bindable inputs: the FreeLecture record, a
 * position, a posColor int and a FreeLectureCallback. Callers inflate or bind through the static
 * factories, then supply the inputs through the abstract setters; the getters only return the
 * stored fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture;

import app.callback.FreeLectureCallback;

public abstract class FreeLectureItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectLesson;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Row data; null until assigned.
   */
  @Bindable
  protected FreeLecture freeLecture;

  /**
   * A primitive, so it reads 0 before any setter runs, which looks the same as the first row.
   */
  @Bindable
  protected int position;

  /**
   * Also reads 0 before it is set; this type enforces no range on it.
   */
  @Bindable
  protected int posColor;

  /**
   * Null until assigned, so code that reads it through getCallback must handle null.
   */
  @Bindable
  protected FreeLectureCallback callback;

  /**
   * Only stores the six child views and forwards the root and local field count to
   * ViewDataBinding.
   */
  protected FreeLectureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectLesson, ImageView ivThumbnail, TextView tvCourseName, TextView tvFreeTag,
      TextView tvLessonName, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectLesson = cbSelectLesson;
    this.ivThumbnail = ivThumbnail;
    this.tvCourseName = tvCourseName;
    this.tvFreeTag = tvFreeTag;
    this.tvLessonName = tvLessonName;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setFreeLecture(@Nullable FreeLecture freeLecture);

  @Nullable
  public FreeLecture getFreeLecture() {
    return freeLecture;
  }

  /**
   * This type puts no bounds on the value; any range check is up to the implementing subclass.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return position;
  }

  public abstract void setPosColor(int posColor);

  public int getPosColor() {
    return posColor;
  }

  public abstract void setCallback(@Nullable FreeLectureCallback callback);

  @Nullable
  public FreeLectureCallback getCallback() {
    return callback;
  }

  @NonNull
  public static FreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; an attachToRoot of true
    // adds the row directly to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreeLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FreeLectureItemBinding bind(@NonNull View view) {
    // Maps a row view that already exists to the typed fields without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreeLectureItemBinding>inflateInternal(inflater, R.layout.item_free_lecture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FreeLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FreeLectureItemBinding>inflateInternal(inflater, R.layout.item_free_lecture, null, false, component);
  }

  @Deprecated
  public static FreeLectureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FreeLectureItemBinding)bind(component, view, R.layout.item_free_lecture);
  }
}
