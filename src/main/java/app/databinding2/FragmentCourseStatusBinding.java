/*
 * Exposes the views of the fragment_course_status layout: a constraint container, an expandable
 * list, a progress bar, several text labels and a divider. It also holds two bindable values, a
 * click listener and a MyPageViewModel, whose setters are abstract and supplied by a concrete
 * subclass. Instances come from the inflate or bind overloads, which all delegate to
 * ViewDataBinding and use the default binding component unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.MyPageViewModel;

public abstract class FragmentCourseStatusBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to one inflated
   * tree.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView lectureListTotalCount;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Because this is an ExpandableListView, it takes an ExpandableListAdapter; passing a plain
   * ListAdapter to setAdapter throws.
   */
  @NonNull
  public final ExpandableListView lvCourseStatus;

  @NonNull
  public final TextView tvEmptyCourseStatus;

  @NonNull
  public final TextView tvLectureList;

  @NonNull
  public final TextView tvSortLecture;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Like the listener, this field stays null until a subclass writes it, so getMyPageViewModel can
   * return null.
   */
  @Bindable
  protected MyPageViewModel myPageViewModel;

  /**
   * The constructor only stores the views in declaration order and hands _localFieldCount to the
   * base class for its observed-field tracking.
   */
  protected FragmentCourseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, TextView lectureListTotalCount, View line,
      ProgressBar loadingProgress, ExpandableListView lvCourseStatus,
      TextView tvEmptyCourseStatus, TextView tvLectureList, TextView tvSortLecture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.lectureListTotalCount = lectureListTotalCount;
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.lvCourseStatus = lvCourseStatus;
    this.tvEmptyCourseStatus = tvEmptyCourseStatus;
    this.tvLectureList = tvLectureList;
    this.tvSortLecture = tvSortLecture;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The setter is abstract; the getter below returns the field as last written.
   */
  public abstract void setMyPageViewModel(@Nullable MyPageViewModel myPageViewModel);

  @Nullable
  public MyPageViewModel getMyPageViewModel() {
    return myPageViewModel;
  }

  @NonNull
  public static FragmentCourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent, or null
    // if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseStatusBinding>inflateInternal(inflater, R.layout.fragment_course_status, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; if it is false, root only lends layout
    // params.
    return ViewDataBinding.<FragmentCourseStatusBinding>inflateInternal(inflater, R.layout.fragment_course_status, root, attachToRoot, component);
  }

  public static FragmentCourseStatusBinding bind(@NonNull View view) {
    // Attaches to an existing view that holds fragment_course_status rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (FragmentCourseStatusBinding)bind(component, view, R.layout.fragment_course_status);
  }
}
