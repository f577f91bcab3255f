/*
 * Gives typed access to the fragment_reference layout: a toolbar with an app bar search field, a
 * category selector, a reference list with empty-result and total-count text, and a loading
 * progress bar. Four bindable variables are set through abstract setters and read back from their
 * fields: a ReferenceViewModel, the selected category name, the total count as a String, and a
 * click listener. Every inflate and bind overload reaches the ViewDataBinding base with
 * R.layout.fragment_reference.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.ReferenceViewModel;

public abstract class ReferenceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final FrameLayout flReferenceList;

  @NonNull
  public final ImageButton ibCancel;

  @NonNull
  public final ImageButton ibCategory;

  @NonNull
  public final ImageButton ibSearch;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * mainToolbar is the AndroidX AppCompat Toolbar, not the framework class, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final RecyclerView rvReferenceList;

  /**
   * searchBar is a Material Components AppBarLayout that holds the search controls.
   */
  @NonNull
  public final AppBarLayout searchBar;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final TextView tvReferenceCategory;

  @NonNull
  public final TextView tvTotalCnt;

  @Bindable
  protected ReferenceViewModel mReferenceViewModel;

  /**
   * This field is read and written through setSelectCatetoryName and getSelectCatetoryName, so
   * callers must use those method names as spelled.
   */
  @Bindable
  protected String mSelectCategoryName;

  /**
   * Held as a String rather than a number, so the count arrives already as text; for example,
   * passing "12" stores exactly that string.
   */
  @Bindable
  protected String mTotalCount;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The base class receives the component, the root and the observed field count; the fourteen
   * views are stored as given.
   */
  protected ReferenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, EditText etSearch, FrameLayout flCategory,
      FrameLayout flReferenceList, ImageButton ibCancel, ImageButton ibCategory,
      ImageButton ibSearch, ProgressBar loadingProgress, Toolbar mainToolbar,
      RecyclerView rvReferenceList, AppBarLayout searchBar, TextView tvEmptyResult,
      TextView tvReferenceCategory, TextView tvTotalCnt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.flCategory = flCategory;
    this.flReferenceList = flReferenceList;
    this.ibCancel = ibCancel;
    this.ibCategory = ibCategory;
    this.ibSearch = ibSearch;
    this.loadingProgress = loadingProgress;
    this.mainToolbar = mainToolbar;
    this.rvReferenceList = rvReferenceList;
    this.searchBar = searchBar;
    this.tvEmptyResult = tvEmptyResult;
    this.tvReferenceCategory = tvReferenceCategory;
    this.tvTotalCnt = tvTotalCnt;
  }

  public abstract void setReferenceViewModel(@Nullable ReferenceViewModel referenceViewModel);

  @Nullable
  public ReferenceViewModel getReferenceViewModel() {
    return mReferenceViewModel;
  }

  /**
   * Abstract setter for mSelectCategoryName; null is accepted and leaves the getter returning
   * null.
   */
  public abstract void setSelectCatetoryName(@Nullable String selectCategoryName);

  @Nullable
  public String getSelectCatetoryName() {
    return mSelectCategoryName;
  }

  /**
   * Abstract setter; the caller must format the count as text before passing it.
   */
  public abstract void setTotalCount(@Nullable String totalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: true adds the hierarchy to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferenceFragmentBinding>inflateInternal(inflater, R.layout.fragment_reference, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferenceFragmentBinding>inflateInternal(inflater, R.layout.fragment_reference, null, false, component);
  }

  public static ReferenceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferenceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_reference.
    return (ReferenceFragmentBinding)bind(component, view, R.layout.fragment_reference);
  }
}
