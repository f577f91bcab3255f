/*
 * Binds the fragment_home layout to 27 final view fields and four bindable variables: a
 * HomeViewModel, a HomeSample, a HomeMbanner and a click listener. A caller builds an instance
 * through inflate or bind, and each of those ends in ViewDataBinding with the fragment_home id.
 * The caller then sets data through the abstract setters, which a concrete subclass implements.
 * The view fields are fixed at construction, but the bindable variables can be replaced at any
 * time and read back through their getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.HomeMbanner;
import com.telbemex.siwonlectureroom.data.network.dto.HomeSample;
import com.telbemex.ui.banner.BannerView;
import viewmodel.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final FrameLayout flBnfVideoThumbnail;

  @NonNull
  public final ImageView ivSubBanner;

  @NonNull
  public final LinearLayout llCallCenter;

  @NonNull
  public final LinearLayout llReviewIndicator;

  @NonNull
  public final LinearLayout llServiceCenter;

  /**
   * Four LinearLayouts, rlCallCenter0 through rlCallCenter3, are separate fields rather than a
   * collection, so code that treats them alike has to name each one.
   */
  @NonNull
  public final LinearLayout rlCallCenter0;

  @NonNull
  public final LinearLayout rlCallCenter1;

  @NonNull
  public final LinearLayout rlCallCenter2;

  @NonNull
  public final LinearLayout rlCallCenter3;

  /**
   * Only the view reference is kept here. Setting an adapter or layout manager on either
   * RecyclerView is left to calling code.
   */
  @NonNull
  public final RecyclerView rvFreeLecture;

  @NonNull
  public final RecyclerView rvUpdateList;

  @NonNull
  public final TextView tvBnfVideoMsg;

  @NonNull
  public final TextView tvBnfVideoTitle;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvFreeLecture;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvHolidayInfo;

  @NonNull
  public final TextView tvHolidayTime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNewUpdate;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRealReview;

  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final TextView tvWeekdayTime;

  /**
   * Held like any other view. Nothing in this class attaches a pager adapter, so the ViewPager
   * shows nothing until calling code gives it one.
   */
  @NonNull
  public final ViewPager viewpagerRealReview;

  /**
   * Like the other three bindable fields, this stays null until its setter runs in the subclass,
   * because this class never assigns it.
   */
  @Bindable
  protected HomeViewModel homeViewModel;

  @Bindable
  protected HomeSample sample;

  @Bindable
  protected HomeMbanner mbanner;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Arguments are matched purely by position. Thirteen are TextViews and seven are LinearLayouts,
   * so reordering them still compiles but binds each field to the wrong view. The constructor only
   * assigns; it does not validate.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, ConstraintLayout clHome, FrameLayout flBnfVideoThumbnail,
      ImageView ivSubBanner, LinearLayout llCallCenter, LinearLayout llReviewIndicator,
      LinearLayout llServiceCenter, LinearLayout rlCallCenter0, LinearLayout rlCallCenter1,
      LinearLayout rlCallCenter2, LinearLayout rlCallCenter3, RecyclerView rvFreeLecture,
      RecyclerView rvUpdateList, TextView tvBnfVideoMsg, TextView tvBnfVideoTitle, TextView tvFaq,
      TextView tvFreeLecture, TextView tvHoliday, TextView tvHolidayInfo, TextView tvHolidayTime,
      TextView tvInfo, TextView tvNewUpdate, TextView tvNotice, TextView tvRealReview,
      TextView tvWeekday, TextView tvWeekdayTime, ViewPager viewpagerRealReview) {
    // _localFieldCount goes to the superclass unchanged. Every view field below is then assigned
    // exactly once, which their final modifiers require.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.clHome = clHome;
    this.flBnfVideoThumbnail = flBnfVideoThumbnail;
    this.ivSubBanner = ivSubBanner;
    this.llCallCenter = llCallCenter;
    this.llReviewIndicator = llReviewIndicator;
    this.llServiceCenter = llServiceCenter;
    this.rlCallCenter0 = rlCallCenter0;
    this.rlCallCenter1 = rlCallCenter1;
    this.rlCallCenter2 = rlCallCenter2;
    this.rlCallCenter3 = rlCallCenter3;
    this.rvFreeLecture = rvFreeLecture;
    this.rvUpdateList = rvUpdateList;
    this.tvBnfVideoMsg = tvBnfVideoMsg;
    this.tvBnfVideoTitle = tvBnfVideoTitle;
    this.tvFaq = tvFaq;
    this.tvFreeLecture = tvFreeLecture;
    this.tvHoliday = tvHoliday;
    this.tvHolidayInfo = tvHolidayInfo;
    this.tvHolidayTime = tvHolidayTime;
    this.tvInfo = tvInfo;
    this.tvNewUpdate = tvNewUpdate;
    this.tvNotice = tvNotice;
    this.tvRealReview = tvRealReview;
    this.tvWeekday = tvWeekday;
    this.tvWeekdayTime = tvWeekdayTime;
    this.viewpagerRealReview = viewpagerRealReview;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return homeViewModel;
  }

  /**
   * Abstract: the subclass stores the HomeSample and decides how the views reflect it. getSample
   * returns whatever was stored last, including null.
   */
  public abstract void setSample(@Nullable HomeSample sample);

  @Nullable
  public HomeSample getSample() {
    return sample;
  }

  /**
   * Same contract as setSample, but for the HomeMbanner value. The subclass stores it, and
   * getMbanner returns it.
   */
  public abstract void setMbanner(@Nullable HomeMbanner mbanner);

  @Nullable
  public HomeMbanner getMbanner() {
    return mbanner;
  }

  /**
   * The listener is only stored and returned by this class. Which views it ends up on is decided
   * in the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and calls the four-argument overload. attachToRoot follows
    // LayoutInflater rules: true adds the view to a non-null root, false only borrows root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes null and false, so the result is a
    // detached view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind is typed to return ViewDataBinding rather
    // than HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, R.layout.fragment_home);
  }
}
