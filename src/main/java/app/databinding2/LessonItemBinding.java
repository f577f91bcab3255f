/*
 * Binding for the item_lesson layout. It exposes a selection checkbox, a thumbnail and three text
 * views, plus two bindable variables: a lesson callback and the lesson's local info. A caller gets
 * an instance through inflate or bind and then sets the callback and the lesson info. A subclass
 * implements those setters and applies the values to the views.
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
import com.telbemex.siwonlectureroom.data.local.LessonInfo;
import app.callback.LessonCallback;

/**
 * Subclasses must store each set value in the protected field so that getCallback and
 * getLessonInfo return the current values.
 */
public abstract class LessonItemBinding extends ViewDataBinding {
  /**
   * Exposed directly, so callers can read or change the checked state without going through a
   * bound variable.
   */
  @NonNull
  public final CheckBox cbSelectLesson;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Both variables are null until their setters run.
   */
  @Bindable
  protected LessonCallback callback;

  @Bindable
  protected LessonInfo lessonInfo;

  /**
   * The three TextView parameters have the same type, so the course name, lesson name and total
   * time must arrive in exactly this order or the fields will point at the wrong views.
   */
  protected LessonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectLesson, ImageView ivThumbnail, TextView tvCourseName, TextView tvLessonName,
      TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectLesson = cbSelectLesson;
    this.ivThumbnail = ivThumbnail;
    this.tvCourseName = tvCourseName;
    this.tvLessonName = tvLessonName;
    this.tvTotalTime = tvTotalTime;
  }

  @Nullable
  public LessonCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable LessonCallback callback);

  @Nullable
  public LessonInfo getLessonInfo() {
    return lessonInfo;
  }

  public abstract void setLessonInfo(@Nullable LessonInfo lessonInfo);

  /**
   * Forwards with the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name item_lesson.
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.item_lesson, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LessonItemBinding>inflateInternal(inflater, R.layout.item_lesson, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_lesson.
   */
  public static LessonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LessonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LessonItemBinding)bind(component, view, R.layout.item_lesson);
  }
}
