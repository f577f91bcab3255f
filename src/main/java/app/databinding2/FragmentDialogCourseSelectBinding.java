/*
 * Holds typed references to the nine views of the fragment_dialog_course_select layout: a header
 * container, an icon, a progress bar, an expandable product list and five text views. It also
 * holds two bindable values, a click listener and a StudyHelperViewModel. The inflate and bind
 * overloads that take no component look up DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call ViewDataBinding with this layout's id. Both getters return the
 * protected fields directly, while their setters are abstract, so a subclass decides how new
 * values reach the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.StudyHelperViewModel;

public abstract class FragmentDialogCourseSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ExpandableListView lvProduct;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSelectCnt;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts as null; the getter returns whatever the abstract setter last stored, with no copy or
   * check.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Also starts as null, and is replaced only through setStudyHelperViewModel as implemented by a
   * subclass.
   */
  @Bindable
  protected StudyHelperViewModel mStudyHelperViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are each stored once. Because
   * the fields are final, the same view instances serve the binding for its whole life.
   */
  protected FragmentDialogCourseSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivIcon, ProgressBar loadingProgress,
      ExpandableListView lvProduct, TextView tvCancel, TextView tvConfirm, TextView tvMsg,
      TextView tvSelectCnt, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivIcon = ivIcon;
    this.loadingProgress = loadingProgress;
    this.lvProduct = lvProduct;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvSelectCnt = tvSelectCnt;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setStudyHelperViewModel(@Nullable StudyHelperViewModel studyHelperViewModel);

  @Nullable
  public StudyHelperViewModel getStudyHelperViewModel() {
    return mStudyHelperViewModel;
  }

  @NonNull
  public static FragmentDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through. When attachToRoot is false, root only supplies layout
    // params; when it is true, the inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, resolving to the null-root, non-attached call below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogCourseSelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_course_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<FragmentDialogCourseSelectBinding>inflateInternal(inflater, R.layout.fragment_dialog_course_select, null, false, component);
  }

  public static FragmentDialogCourseSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogCourseSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; it must be the root of a
    // fragment_dialog_course_select layout for the cast to this type to hold.
    return (FragmentDialogCourseSelectBinding)bind(component, view, R.layout.fragment_dialog_course_select);
  }
}
