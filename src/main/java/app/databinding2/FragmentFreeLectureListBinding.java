/*
 * Wraps a view tree inflated from the fragment_free_lecture_list layout, exposing its ProgressBar
 * and RecyclerView as final fields and carrying one bindable FreeLectureViewModel. Instances come
 * from the static inflate overloads, which build the tree from that layout, or from bind, which
 * attaches to a tree already inflated from it. The view model is pushed in through the abstract
 * setter and read back through the getter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.FreeLectureViewModel;

public abstract class FragmentFreeLectureListBinding extends ViewDataBinding {
  
  @NonNull
  public final ProgressBar loadingProgress;
  
  
  @NonNull
  public final RecyclerView rvLectureList;
  
  
  /**
   * Null until the implementing subclass stores a view model, so getFreeLectureViewModel can
   * return null.
   */
  @Bindable
  protected FreeLectureViewModel freeLectureViewModel;
  
  protected FragmentFreeLectureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, RecyclerView rvLectureList) {
    // The base class is set up before the two final view fields are assigned. This constructor is
    // the only place they receive a value.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.rvLectureList = rvLectureList;
  }
  
  /**
   * Abstract: the concrete subclass decides how a new view model reaches the views. Null is
   * permitted.
   */
  public abstract void setFreeLectureViewModel(@Nullable FreeLectureViewModel freeLectureViewModel);
  
  @Nullable
  public FreeLectureViewModel getFreeLectureViewModel() {
    return freeLectureViewModel;
  }
  
  @NonNull
  public static FragmentFreeLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentFreeLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentFreeLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflater takes layout parameters from
    // root without adding the view to it.
    return ViewDataBinding.<FragmentFreeLectureListBinding>inflateInternal(inflater, R.layout.fragment_free_lecture_list, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentFreeLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<FragmentFreeLectureListBinding>inflateInternal(inflater, R.layout.fragment_free_lecture_list, null, false, component);
  }
  
  public static FragmentFreeLectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentFreeLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any other type coming back from the base bind makes this cast throw
    // ClassCastException.
    return (FragmentFreeLectureListBinding)bind(component, view, R.layout.fragment_free_lecture_list);
  }
}
