/*
 * Gives typed access to the views of R.layout.item_mypage_header: a play frame, an arrow icon, a
 * category text, a lesson-count text and two divider views. It also holds four @Bindable values: a
 * HeaderClickCallback, an expanded flag, a position and a site string. Instances come from the
 * static inflate and bind factories. View fields are fixed in the constructor, and bindable fields
 * change only through the abstract setters that a subclass implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import callback.HeaderClickCallback;

public abstract class MypageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHeaderLecturePlay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLessonCount;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected HeaderClickCallback mCallback;

  /**
   * Unlike the int position, this is a boxed Boolean, so getIsExpanded returns null until set, and
   * unboxing it directly, as in if (getIsExpanded()), throws NullPointerException.
   * Boolean.TRUE.equals(getIsExpanded()) treats null as false.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * This is a primitive int, so a header that was never given a position reads 0, the same value
   * as the first index.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected String mSite;

  /**
   * Two TextView and two View parameters sit next to each other, so swapping either pair compiles
   * but attaches fields to the wrong views.
   */
  protected MypageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHeaderLecturePlay, ImageView ivArrow, TextView tvCategory,
      TextView tvLessonCount, View viewBottomDivider, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHeaderLecturePlay = flHeaderLecturePlay;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
    this.tvLessonCount = tvLessonCount;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDivider = viewDivider;
  }

  public abstract void setCallback(@Nullable HeaderClickCallback callback);

  @Nullable
  public HeaderClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    return mIsExpanded;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setSite(@Nullable String site);

  @Nullable
  public String getSite() {
    return mSite;
  }

  @NonNull
  public static MypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MypageHeaderBinding>inflateInternal(inflater, R.layout.item_mypage_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static MypageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageHeaderBinding>inflateInternal(inflater, R.layout.item_mypage_header, null, false, component);
  }

  public static MypageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_mypage_header; another binding
    // type throws ClassCastException.
    return (MypageHeaderBinding)bind(component, view, R.layout.item_mypage_header);
  }
}
