/*
 * Gives typed access to the views of the course-list layout and holds two bindable values, a click
 * listener and a LectureSearchViewModel. Instances come from the inflate overloads, which build
 * the layout, or from bind, which wraps an existing view; both pass the layout id to
 * ViewDataBinding, which returns the concrete subclass. The subclass implements the two abstract
 * setters, and the getters only return the protected fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.LectureSearchViewModel;

/**
 * Holds three sort buttons, the category controls, a progress bar and the course list as public
 * final fields set once in the constructor.
 */
public abstract class FragmentCourseListBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSortCourseName;

  @NonNull
  public final Button btnSortDifficulty;

  @NonNull
  public final Button btnSortFavorite;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final ImageButton ibCategory;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseCategory;

  @NonNull
  public final View viewLineBottom;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Never assigned in this class; getCourseListViewModel returns what the subclass setter last
   * stored, or null before any call.
   */
  @Bindable
  protected LectureSearchViewModel courseListViewModel;

  /**
   * The subclass passes each view in this parameter order; swapping two of the same type would
   * bind the wrong widget without any error.
   */
  protected FragmentCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSortCourseName, Button btnSortDifficulty, Button btnSortFavorite,
      FrameLayout flCategory, ImageButton ibCategory, ProgressBar loadingProgress,
      RecyclerView rvCourseList, TextView tvCourseCategory, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSortCourseName = btnSortCourseName;
    this.btnSortDifficulty = btnSortDifficulty;
    this.btnSortFavorite = btnSortFavorite;
    this.flCategory = flCategory;
    this.ibCategory = ibCategory;
    this.loadingProgress = loadingProgress;
    this.rvCourseList = rvCourseList;
    this.tvCourseCategory = tvCourseCategory;
    this.viewLineBottom = viewLineBottom;
  }

  /**
   * Uses the default binding component, so this is the overload to call when no custom component
   * is in use.
   */
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: when true the view is added to root, and root also
   * supplies the layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCourseListBinding>inflateInternal(inflater, R.layout.fragment_course_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_course_list instead of inflating a new one.
   */
  public static FragmentCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseListBinding)bind(component, view, R.layout.fragment_course_list);
  }

  /**
   * Abstract, so how the listener reaches the buttons is up to the subclass; the getter returns
   * only the stored field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The subclass decides which views read from the view model; this class only keeps the reference
   * for getCourseListViewModel.
   */
  public abstract void setCourseListViewModel(@Nullable LectureSearchViewModel courseListViewModel);

  @Nullable
  public LectureSearchViewModel getCourseListViewModel() {
    return courseListViewModel;
  }
}
