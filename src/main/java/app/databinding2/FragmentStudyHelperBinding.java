/*
 * Binds the five views of the fragment_study_helper layout: a button, a plain separator view, a
 * linear layout, a progress bar and a recycler view. It also holds a StudyHelperViewModel and a
 * click listener as bindable values. Callers obtain an instance through inflate or bind, and the
 * overloads without a component look up DataBindingUtil's default component. Values are read back
 * through the getters, while writes go through abstract setters implemented by a subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.StudyHelperViewModel;

public abstract class FragmentStudyHelperBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStudyHelperPopup;

  /**
   * Typed as a plain View, so only generic View properties can be changed through this reference.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llStudyHelper;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvStudyHelperList;

  /**
   * Starts as null; replaced only by the abstract setter.
   */
  @Bindable
  protected StudyHelperViewModel mStudyHelperViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Stores each passed view once; the fields are final, so they cannot be swapped later.
   */
  protected FragmentStudyHelperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStudyHelperPopup, View line, LinearLayout llStudyHelper,
      ProgressBar loadingProgress, RecyclerView rvStudyHelperList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStudyHelperPopup = btnStudyHelperPopup;
    this.line = line;
    this.llStudyHelper = llStudyHelper;
    this.loadingProgress = loadingProgress;
    this.rvStudyHelperList = rvStudyHelperList;
  }

  public abstract void setStudyHelperViewModel(@Nullable StudyHelperViewModel studyHelperViewModel);

  @Nullable
  public StudyHelperViewModel getStudyHelperViewModel() {
    return mStudyHelperViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentStudyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyHelperBinding>inflateInternal(inflater, R.layout.fragment_study_helper, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentStudyHelperBinding>inflateInternal(inflater, R.layout.fragment_study_helper, null, false, component);
  }

  public static FragmentStudyHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_study_helper layout, because the result is cast to
    // this type.
    return (FragmentStudyHelperBinding)bind(component, view, R.layout.fragment_study_helper);
  }
}
