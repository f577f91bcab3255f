/*
 * Wraps a view tree inflated from the item_lecture layout, exposing a CheckBox, two ImageViews, a
 * LinearLayout, a RelativeLayout and four TextViews as final fields. It also carries twelve
 * bindable values: a LectureItemListener, a DetailLecture, four Strings, two booleans, one Boolean
 * and two ints. The static inflate overloads build the tree from that layout, and bind wraps one
 * already inflated from it. Each value is stored through an abstract setter on the concrete
 * subclass and read back through a getter that returns the protected field as it stands.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.DetailLecture;

import listener.LectureItemListener;

public abstract class ItemLectureBinding extends ViewDataBinding {
  
  
  @NonNull
  public final CheckBox cbSelectLesson;
  
  
  @NonNull
  public final ImageView imgCheck;
  
  
  @NonNull
  public final ImageView ivThumbnail;
  
  
  @NonNull
  public final LinearLayout llCourseNameLayout;
  
  
  @NonNull
  public final RelativeLayout rlThumbnail;
  
  
  @NonNull
  public final TextView tvFreeTag;
  
  
  @NonNull
  public final TextView tvIndex;
  
  
  @NonNull
  public final TextView tvRate;
  
  
  @NonNull
  public final TextView tvTitle;
  
  
  /**
   * Null until a listener is stored.
   */
  @Bindable
  protected LectureItemListener callback;
  
  
  /**
   * Null until set. The same holds for downloadString, rate, siteCode and time, so every String
   * getter here may return null.
   */
  @Bindable
  protected String courseName;
  
  
  /**
   * A primitive that starts false, as isLast does below.
   */
  @Bindable
  protected boolean downloadCheck;
  
  
  @Bindable
  protected String downloadString;
  
  
  @Bindable
  protected boolean isLast;
  
  
  /**
   * A boxed Boolean, so it starts null rather than false. If a caller writes if
   * (binding.getIsSelectMode()) before any value is set, unboxing null throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean isSelectMode;
  
  
  /**
   * Null until a DetailLecture is set.
   */
  @Bindable
  protected DetailLecture lecture;
  
  
  /**
   * Starts at 0 until a value is set, as position does.
   */
  @Bindable
  protected int posColor;
  
  
  @Bindable
  protected int position;
  
  
  @Bindable
  protected String rate;
  
  
  @Bindable
  protected String siteCode;
  
  
  @Bindable
  protected String time;
  
  protected ItemLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectLesson, ImageView imgCheck, ImageView ivThumbnail,
      LinearLayout llCourseNameLayout, RelativeLayout rlThumbnail, TextView tvFreeTag,
      TextView tvIndex, TextView tvRate, TextView tvTitle) {
    // The base class is initialised first. Each of the nine final view fields is assigned only
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectLesson = cbSelectLesson;
    this.imgCheck = imgCheck;
    this.ivThumbnail = ivThumbnail;
    this.llCourseNameLayout = llCourseNameLayout;
    this.rlThumbnail = rlThumbnail;
    this.tvFreeTag = tvFreeTag;
    this.tvIndex = tvIndex;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }
  
  /**
   * Abstract: the concrete subclass decides how the listener reaches the views. Null is accepted.
   */
  public abstract void setCallback(@Nullable LectureItemListener callback);
  
  @Nullable
  public LectureItemListener getCallback() {
    return callback;
  }
  
  public abstract void setCourseName(@Nullable String courseName);
  
  @Nullable
  public String getCourseName() {
    return courseName;
  }
  
  public abstract void setDownloadCheck(boolean downloadCheck);
  
  public boolean getDownloadCheck() {
    return downloadCheck;
  }
  
  public abstract void setDownloadString(@Nullable String downloadString);
  
  @Nullable
  public String getDownloadString() {
    return downloadString;
  }
  
  public abstract void setIsLast(boolean isLast);
  
  public boolean getIsLast() {
    return isLast;
  }
  
  /**
   * Accepts null in addition to true and false, three distinct states held in the field.
   */
  public abstract void setIsSelectMode(@Nullable Boolean isSelectMode);
  
  @Nullable
  public Boolean getIsSelectMode() {
    return isSelectMode;
  }
  
  public abstract void setLecture(@Nullable DetailLecture lecture);
  
  @Nullable
  public DetailLecture getLecture() {
    return lecture;
  }
  
  public abstract void setPosColor(int posColor);
  
  public int getPosColor() {
    return posColor;
  }
  
  /**
   * Primitive parameter: null is not possible, and the signature places no bound on the value.
   */
  public abstract void setPosition(int position);
  
  public int getPosition() {
    return position;
  }
  
  public abstract void setRate(@Nullable String rate);
  
  @Nullable
  public String getRate() {
    return rate;
  }
  
  public abstract void setSiteCode(@Nullable String siteCode);
  
  @Nullable
  public String getSiteCode() {
    return siteCode;
  }
  
  public abstract void setTime(@Nullable String time);
  
  @Nullable
  public String getTime() {
    return time;
  }
  
  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters. The
    // caller attaches the row.
    return ViewDataBinding.<ItemLectureBinding>inflateInternal(inflater, R.layout.item_lecture, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ItemLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row starts detached and without parent layout parameters.
    return ViewDataBinding.<ItemLectureBinding>inflateInternal(inflater, R.layout.item_lecture, null, false, component);
  }
  
  public static ItemLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException results if the base bind returns a binding of another type.
    return (ItemLectureBinding)bind(component, view, R.layout.item_lecture);
  }
}
