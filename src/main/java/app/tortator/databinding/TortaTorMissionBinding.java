/*
 * Defines the typed binding for the mission layout. It exposes nine views, among them a clear
 * overlay, a constraint group, pager arrows, a start button layout, a mission list, date and
 * history texts, and a ViewPager. It also holds four bindable variables: title, FragmentManager,
 * click listener and mission view model. Setters are abstract, so a subclass decides how values
 * reach the views, while the getters return the stored fields. Inflate overloads load
 * activity_today_word_mission through ViewDataBinding.inflateInternal. Bind overloads attach to an
 * existing view of that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.tortator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telbemex.siwonlectureroom.b2b.R;
import valletro.MissionViewModel;

public abstract class TortaTorMissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ffMissionClear;

  @NonNull
  public final Group groupMissionCleraIds;

  @NonNull
  public final ImageView ivPagerNext;

  @NonNull
  public final ImageView ivPagerPrev;

  @NonNull
  public final LinearLayout llStartBtnLayout;

  @NonNull
  public final RecyclerView rvMissionList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStudyHistory;

  @NonNull
  public final ViewPager vpMissionInfo;

  // variables
  @Bindable
  protected String actionTopBarTitle;

  @Bindable
  protected FragmentManager fragmentManager;

  @Bindable
  protected View.OnClickListener listener;

  @Bindable
  protected MissionViewModel viewModel;

  /**
   * The nine views are assigned in parameter order; a subclass must pass them in exactly this
   * order, because fields of the same type cannot be told apart by type alone.
   */
  protected TortaTorMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout ffMissionClear, Group groupMissionCleraIds,
                                    ImageView ivPagerNext, ImageView ivPagerPrev,
                                    LinearLayout llStartBtnLayout, RecyclerView rvMissionList,
                                    TextView tvDate, TextView tvStudyHistory,
                                    ViewPager vpMissionInfo ) {
    super(_bindingComponent, _root, _localFieldCount );
    this.ffMissionClear = ffMissionClear;
    this.groupMissionCleraIds = groupMissionCleraIds;
    this.ivPagerNext = ivPagerNext;
    this.ivPagerPrev = ivPagerPrev;
    this.llStartBtnLayout = llStartBtnLayout;
    this.rvMissionList = rvMissionList;
    this.tvDate = tvDate;
    this.tvStudyHistory = tvStudyHistory;
    this.vpMissionInfo = vpMissionInfo;
  }

  /**
   * Abstract so a subclass can mark the value dirty and request a rebind; the getter only returns
   * the last stored value.
   */
  public abstract void setActionTopBarTitle( @Nullable String actionTopBarTitle );

  @Nullable
  public String getActionTopBarTitle() {
    return actionTopBarTitle;
  }

  /**
   * May be null; the getter then returns null as well.
   */
  public abstract void setFragmentManager( @Nullable FragmentManager fragmentManager );

  @Nullable
  public FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  public abstract void setListener( @Nullable View.OnClickListener listener );

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * Replaces the whole view model; the getter hands back this same reference.
   */
  public abstract void setViewModel( @Nullable MissionViewModel viewModel );

  @Nullable
  public MissionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TortaTorMissionBinding inflate( @NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot ) {
    // Uses the default component, which is the usual path when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
  }

  @NonNull
  public static TortaTorMissionBinding inflate( @NonNull LayoutInflater inflater ) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  @NonNull
  public static TortaTorMissionBinding inflate( @NonNull LayoutInflater
      inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component ) {
    // Inflates the mission layout and builds its binding, attaching to root only if attachToRoot
    // is true.
    return ViewDataBinding.<TortaTorMissionBinding>inflateInternal( inflater, R.layout.activity_today_word_mission, root, attachToRoot, component );
  }

  @Deprecated
  @NonNull
  public static TortaTorMissionBinding inflate( @NonNull LayoutInflater inflater,
                                                 @Nullable Object component ) {
    // Null parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<TortaTorMissionBinding>inflateInternal( inflater,R.layout.activity_today_word_mission, null, false, component );
  }

  public static TortaTorMissionBinding bind( @NonNull View view ) {
    return bind( view, DataBindingUtil.getDefaultComponent() );
  }

  @Deprecated
  public static TortaTorMissionBinding bind( @NonNull View view,
                                              @Nullable Object component ) {
    // Finds or creates the binding for a view inflated from the mission layout and casts it to
    // this type.
    return (TortaTorMissionBinding)ViewDataBinding.<TortaTorMissionBinding>bind( component, view, R.layout.activity_today_word_mission );
  }
}
