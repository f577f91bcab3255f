/*
 * Gives typed access to the twenty views of R.layout.view_header_right_menu and the six @Bindable
 * variables that drive it. Those variables are a click listener, an empty-contents flag, a
 * MainViewModel, a Sementic with its click callback, and a user name. Callers get an instance
 * through the static inflate or bind factories, which all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The view fields are set once in the constructor and
 * never reassigned. The bindable fields are written only by a concrete subclass through the
 * abstract setters and are read back unchanged by the getters. The same six variables also appear
 * on MainActivityBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Sementic;
import callback.SementicClickCallback;
import viewmodel.MainViewModel;

public abstract class HeaderRightMenuBinding extends ViewDataBinding {
  @NonNull
  public final Button enterLectureRoom;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout llLoginInfo;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRequestLogin;

  @NonNull
  public final LinearLayout lvRecentLecture;

  @NonNull
  public final View menuLine;

  @NonNull
  public final TextView tvCourseCategory;

  @NonNull
  public final TextView tvDownloadBadgeCount;

  @NonNull
  public final TextView tvDownloadLocker;

  @NonNull
  public final TextView tvLectureDate;

  @NonNull
  public final TextView tvLectureTitle;

  @NonNull
  public final TextView tvLoginId;

  @NonNull
  public final TextView tvLoginRequest;

  @NonNull
  public final TextView tvLoginWelcome;

  @NonNull
  public final TextView tvMyclass;

  @NonNull
  public final TextView tvMypage;

  @NonNull
  public final TextView tvOpenLoginPage;

  @NonNull
  public final TextView tvReference;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * This is a primitive boolean, so getIsEmptyRightMenuContents returns false until a subclass
   * stores a value, and a caller cannot tell an unset flag from one set to false.
   */
  @Bindable
  protected boolean mIsEmptyRightMenuContents;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected Sementic mSementic;

  @Bindable
  protected SementicClickCallback mSementicClickCallback;

  @Bindable
  protected String mUserName;

  /**
   * Parameters are positional and twelve of them are TextViews, so swapping two of the same type
   * still compiles but leaves fields pointing at the wrong views.
   */
  protected HeaderRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enterLectureRoom, ImageButton ibClose, ImageView ivProfile, LinearLayout llLoginInfo,
      LinearLayout llMenu, LinearLayout llRequestLogin, LinearLayout lvRecentLecture,
      View menuLine, TextView tvCourseCategory, TextView tvDownloadBadgeCount,
      TextView tvDownloadLocker, TextView tvLectureDate, TextView tvLectureTitle,
      TextView tvLoginId, TextView tvLoginRequest, TextView tvLoginWelcome, TextView tvMyclass,
      TextView tvMypage, TextView tvOpenLoginPage, TextView tvReference) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterLectureRoom = enterLectureRoom;
    this.ibClose = ibClose;
    this.ivProfile = ivProfile;
    this.llLoginInfo = llLoginInfo;
    this.llMenu = llMenu;
    this.llRequestLogin = llRequestLogin;
    this.lvRecentLecture = lvRecentLecture;
    this.menuLine = menuLine;
    this.tvCourseCategory = tvCourseCategory;
    this.tvDownloadBadgeCount = tvDownloadBadgeCount;
    this.tvDownloadLocker = tvDownloadLocker;
    this.tvLectureDate = tvLectureDate;
    this.tvLectureTitle = tvLectureTitle;
    this.tvLoginId = tvLoginId;
    this.tvLoginRequest = tvLoginRequest;
    this.tvLoginWelcome = tvLoginWelcome;
    this.tvMyclass = tvMyclass;
    this.tvMypage = tvMypage;
    this.tvOpenLoginPage = tvOpenLoginPage;
    this.tvReference = tvReference;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsEmptyRightMenuContents(boolean isEmptyRightMenuContents);

  public boolean getIsEmptyRightMenuContents() {
    return mIsEmptyRightMenuContents;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setSementic(@Nullable Sementic sementic);

  @Nullable
  public Sementic getSementic() {
    return mSementic;
  }

  public abstract void setSementicClickCallback(@Nullable SementicClickCallback sementicClickCallback);

  @Nullable
  public SementicClickCallback getSementicClickCallback() {
    return mSementicClickCallback;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * With a non-null root, LayoutInflater applies that parent's layout params to the inflated view.
   * If attachToRoot is true it also adds the view to root; if false, adding it is left to the
   * caller.
   */
  @NonNull
  public static HeaderRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderRightMenuBinding>inflateInternal(inflater, R.layout.view_header_right_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params are ignored until the caller
   * attaches getRoot() somewhere.
   */
  @NonNull
  public static HeaderRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderRightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderRightMenuBinding>inflateInternal(inflater, R.layout.view_header_right_menu, null, false, component);
  }

  public static HeaderRightMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderRightMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.view_header_right_menu; a binding of another
    // type fails with ClassCastException.
    return (HeaderRightMenuBinding)bind(component, view, R.layout.view_header_right_menu);
  }
}
