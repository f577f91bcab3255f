/*
 * Wraps a view tree inflated from the fragment_progress_rate layout, holding final references to a
 * plain View, a ProgressBar, an ExpandableListView and a TextView, plus a bindable
 * MyPageViewModel. The static inflate overloads build the tree from that layout, and bind wraps a
 * tree already inflated from it. Both return the concrete subclass, which hands the four views to
 * the protected constructor. The view model is supplied through the abstract setter and read back
 * with getMyPageViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import viewmodel.MyPageViewModel;

public abstract class FragmentProgressRateBinding extends ViewDataBinding {
  
  
  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;
  
  
  @NonNull
  public final ProgressBar loadingProgress;
  
  
  @NonNull
  public final ExpandableListView lvProgress;
  
  
  @NonNull
  public final TextView tvEmptyProgressRate;
  
  
  /**
   * Stays null until the implementing subclass stores a view model. Callers of the getter must
   * allow for null.
   */
  @Bindable
  protected MyPageViewModel myPageViewModel;
  
  protected FragmentProgressRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ProgressBar loadingProgress, ExpandableListView lvProgress,
      TextView tvEmptyProgressRate) {
    // The base class is initialised before the final view fields. These assignments are the only
    // ones they get.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.lvProgress = lvProgress;
    this.tvEmptyProgressRate = tvEmptyProgressRate;
  }
  
  /**
   * Abstract, so propagating the view model to the views belongs to the concrete subclass. A null
   * argument is allowed.
   */
  public abstract void setMyPageViewModel(@Nullable MyPageViewModel myPageViewModel);
  
  @Nullable
  public MyPageViewModel getMyPageViewModel() {
    return myPageViewModel;
  }
  
  @NonNull
  public static FragmentProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentProgressRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters. The caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentProgressRateBinding>inflateInternal(inflater, R.layout.fragment_progress_rate, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static FragmentProgressRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProgressRateBinding>inflateInternal(inflater, R.layout.fragment_progress_rate, null, false, component);
  }
  
  public static FragmentProgressRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentProgressRateBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind yields a binding of another type.
    return (FragmentProgressRateBinding)bind(component, view, R.layout.fragment_progress_rate);
  }
}
