/*
 * Exposes the seven views of the fragment_myclass_list layout, along with two bindable values, a
 * MyClassViewModel and a click listener. The views are a button, a constraint-layout Group, an
 * image view, a progress bar, a recycler view inside a swipe-to-refresh container, and a text
 * view. Instances come only from the static inflate or bind methods, each ending in a
 * ViewDataBinding call with R.layout.fragment_myclass_list. Getters read the protected fields,
 * while the matching setters are abstract and left to a subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.MyClassViewModel;

public abstract class FragmentMyclassListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoFreeLecture;

  /**
   * A constraint-layout Group, so a visibility change on it is applied to every view it references
   * in the layout at once.
   */
  @NonNull
  public final Group groupEmptyClass;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView rvMyclassList;

  /**
   * The swipe container; its refresh indicator is separate from loadingProgress, and each has to
   * be shown or hidden on its own.
   */
  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView tvEmptyMyclass;

  /**
   * Both bindable fields start as null and change only through the abstract setters below; the
   * getters just return the stored reference.
   */
  @Bindable
  protected MyClassViewModel mMyClassViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view is assigned once to a final field, in the same order as the parameters.
   */
  protected FragmentMyclassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoFreeLecture, Group groupEmptyClass, ImageView ivEmpty,
      ProgressBar loadingProgress, RecyclerView rvMyclassList, SwipeRefreshLayout swRefresh,
      TextView tvEmptyMyclass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoFreeLecture = btnGoFreeLecture;
    this.groupEmptyClass = groupEmptyClass;
    this.ivEmpty = ivEmpty;
    this.loadingProgress = loadingProgress;
    this.rvMyclassList = rvMyclassList;
    this.swRefresh = swRefresh;
    this.tvEmptyMyclass = tvEmptyMyclass;
  }

  public abstract void setMyClassViewModel(@Nullable MyClassViewModel myClassViewModel);

  @Nullable
  public MyClassViewModel getMyClassViewModel() {
    return mMyClassViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated root is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyclassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyclassListBinding>inflateInternal(inflater, R.layout.fragment_myclass_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyclassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<FragmentMyclassListBinding>inflateInternal(inflater, R.layout.fragment_myclass_list, null, false, component);
  }

  public static FragmentMyclassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyclassListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of an inflated fragment_myclass_list layout for the cast to
    // hold.
    return (FragmentMyclassListBinding)bind(component, view, R.layout.fragment_myclass_list);
  }
}
