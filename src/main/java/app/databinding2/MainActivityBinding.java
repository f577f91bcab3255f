/*
 * Gives typed access to the views of R.layout.activity_main_new. These include a DrawerLayout, a
 * VideoPlayerView with its player bar and menu panels, a PDFView, a BottomNavigationView, a
 * fragment container, four Guidelines and five nested bindings for included sections. It carries
 * seven @Bindable values: the same six as HeaderRightMenuBinding (click listener, empty-contents
 * flag, MainViewModel, Sementic, its click callback, user name) plus mIsLoding. Instances come
 * from the static inflate and bind factories. View fields are final and set once in the
 * constructor, while bindable fields change only through the abstract setters that a subclass
 * implements, and the getters return them as stored.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telbemex.player.ui.VideoPlayerView;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Sementic;
import callback.SementicClickCallback;
import viewmodel.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnShowNote;

  @NonNull
  public final ConstraintLayout clPlayerBar;

  @NonNull
  public final FrameLayout emptyClickView;

  @NonNull
  public final FrameLayout flFullscreenVideo;

  @NonNull
  public final FrameLayout flLoadingLayout;

  @NonNull
  public final FrameLayout flVideoDetail;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineMarginEnd;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivClosePlayer;

  @NonNull
  public final ImageView ivPlayerControl;

  /**
   * layoutAppbar and the four fields after it hold binding objects, not views. The views of those
   * sections are reached through them, for example through layoutRightMenu's own fields, and not
   * directly through this class.
   */
  @NonNull
  public final MainAppbarViewBinding layoutAppbar;

  @NonNull
  public final MenuLessonInfoBinding layoutMenuMain;

  @NonNull
  public final SkipIntervalMenuBinding layoutMenuSkip;

  @NonNull
  public final PlaySpeedMenuBinding layoutMenuSpeed;

  @NonNull
  public final RightMenuBinding layoutRightMenu;

  @NonNull
  public final LinearLayout llVideoView;

  @NonNull
  public final DrawerLayout mainDrawerLayout;

  @NonNull
  public final PDFView noteView;

  @NonNull
  public final RelativeLayout rlNoteCover;

  @NonNull
  public final RelativeLayout rlPlayerMenu;

  @NonNull
  public final RelativeLayout rlPlayerMenuLayout;

  @NonNull
  public final RelativeLayout rlPlayerMenuMain;

  @NonNull
  public final RelativeLayout rlPlayerMenuSkip;

  @NonNull
  public final RelativeLayout rlPlayerMenuSpeed;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLectureTitle;

  @NonNull
  public final VideoPlayerView videoView;

  /**
   * The bindable fields start at Java defaults, so each getter below returns null, or false for
   * the two booleans, until a subclass stores a value.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mIsEmptyRightMenuContents;

  /**
   * This is a primitive boolean, so a loading state that was never set reads the same as false.
   */
  @Bindable
  protected boolean mIsLoding;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected Sementic mSementic;

  @Bindable
  protected SementicClickCallback mSementicClickCallback;

  @Bindable
  protected String mUserName;

  /**
   * Arguments are positional and include six FrameLayouts, six RelativeLayouts and four
   * Guidelines, so swapping two of one type compiles yet binds fields to the wrong views.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, Button btnShowNote, ConstraintLayout clPlayerBar,
      FrameLayout emptyClickView, FrameLayout flFullscreenVideo, FrameLayout flLoadingLayout,
      FrameLayout flVideoDetail, FrameLayout flVideoView, FrameLayout fragmentContainer,
      Guideline guidelineBottom, Guideline guidelineHorizontal, Guideline guidelineMarginEnd,
      Guideline guidelineVertical, ImageView ivClosePlayer, ImageView ivPlayerControl,
      MainAppbarViewBinding layoutAppbar, MenuLessonInfoBinding layoutMenuMain,
      SkipIntervalMenuBinding layoutMenuSkip, PlaySpeedMenuBinding layoutMenuSpeed,
      RightMenuBinding layoutRightMenu, LinearLayout llVideoView, DrawerLayout mainDrawerLayout,
      PDFView noteView, RelativeLayout rlNoteCover, RelativeLayout rlPlayerMenu,
      RelativeLayout rlPlayerMenuLayout, RelativeLayout rlPlayerMenuMain,
      RelativeLayout rlPlayerMenuSkip, RelativeLayout rlPlayerMenuSpeed,
      ConstraintLayout rootLayout, TextView tvCourseName, TextView tvLectureTitle,
      VideoPlayerView videoView) {
    // Java requires the super call first, so _bindingComponent, _root and _localFieldCount reach
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.btnShowNote = btnShowNote;
    this.clPlayerBar = clPlayerBar;
    this.emptyClickView = emptyClickView;
    this.flFullscreenVideo = flFullscreenVideo;
    this.flLoadingLayout = flLoadingLayout;
    this.flVideoDetail = flVideoDetail;
    this.flVideoView = flVideoView;
    this.fragmentContainer = fragmentContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineMarginEnd = guidelineMarginEnd;
    this.guidelineVertical = guidelineVertical;
    this.ivClosePlayer = ivClosePlayer;
    this.ivPlayerControl = ivPlayerControl;
    this.layoutAppbar = layoutAppbar;
    this.layoutMenuMain = layoutMenuMain;
    this.layoutMenuSkip = layoutMenuSkip;
    this.layoutMenuSpeed = layoutMenuSpeed;
    this.layoutRightMenu = layoutRightMenu;
    this.llVideoView = llVideoView;
    this.mainDrawerLayout = mainDrawerLayout;
    this.noteView = noteView;
    this.rlNoteCover = rlNoteCover;
    this.rlPlayerMenu = rlPlayerMenu;
    this.rlPlayerMenuLayout = rlPlayerMenuLayout;
    this.rlPlayerMenuMain = rlPlayerMenuMain;
    this.rlPlayerMenuSkip = rlPlayerMenuSkip;
    this.rlPlayerMenuSpeed = rlPlayerMenuSpeed;
    this.rootLayout = rootLayout;
    this.tvCourseName = tvCourseName;
    this.tvLectureTitle = tvLectureTitle;
    this.videoView = videoView;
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

  public abstract void setIsLoding(boolean isLoding);

  public boolean getIsLoding() {
    return mIsLoding;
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
   * With a non-null root, LayoutInflater applies the parent's layout params. If attachToRoot is
   * true it also adds the view to root; if false, the caller adds it.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with R.layout.activity_main_new; this one
    // passes the caller's root and attachToRoot through unchanged.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are dropped until getRoot() is
   * placed in a container.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main_new, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_main_new; a binding of another type
    // throws ClassCastException.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main_new);
  }
}
