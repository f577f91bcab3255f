/*
 * Holds the view references of the fragment_mypage layout: a profile image, text views for name,
 * id, company, join date and edit info, and a tab layout, tab line and view pager. It also carries
 * a bindable Member and a click listener. A binding is created through the static inflate or bind
 * methods, all of which pass the fragment_mypage layout id to ViewDataBinding. The Member and
 * listener are then supplied through abstract setters implemented by the concrete subclass, and
 * each getter returns the matching protected field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Member;

public abstract class MypageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout cilProfile;

  @NonNull
  public final ConstraintLayout clMypageLayout;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TabLayout tabsMenu;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEditInfo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewpagerMypage;

  /**
   * Null until setClickListener is called; the getter does not create a default.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * getMember returns null on a freshly inflated binding until setMember supplies a Member.
   */
  @Bindable
  protected Member mMember;

  protected MypageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout cilProfile, ConstraintLayout clMypageLayout, ImageView ivProfile,
      View tabLine, TabLayout tabsMenu, TextView tvCompany, TextView tvEditInfo, TextView tvId,
      TextView tvJoinDate, TextView tvName, ViewPager viewpagerMypage) {
    // Hands the binding component, root view and local field count to ViewDataBinding before
    // storing the eleven final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cilProfile = cilProfile;
    this.clMypageLayout = clMypageLayout;
    this.ivProfile = ivProfile;
    this.tabLine = tabLine;
    this.tabsMenu = tabsMenu;
    this.tvCompany = tvCompany;
    this.tvEditInfo = tvEditInfo;
    this.tvId = tvId;
    this.tvJoinDate = tvJoinDate;
    this.tvName = tvName;
    this.viewpagerMypage = viewpagerMypage;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters to the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates fragment_mypage and returns the
    // binding typed by the generic argument.
    return ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, R.layout.fragment_mypage, root, attachToRoot, component);
  }

  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MypageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MypageFragmentBinding>inflateInternal(inflater, R.layout.fragment_mypage, null, false, component);
  }

  public static MypageFragmentBinding bind(@NonNull View view) {
    // Attaches to an already inflated fragment_mypage view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MypageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MypageFragmentBinding)bind(component, view, R.layout.fragment_mypage);
  }
}
