/*
 * Abstract base for the right-side main menu layout's binding. It exposes that layout's views,
 * including the binding of an included header layout. It declares six bindable variables: a click
 * listener, an empty-contents flag, a MainViewModel, a Sementic, its click callback and a user
 * name. Each variable has an abstract setter, which a subclass implements to record the change and
 * rebind, and a concrete getter that returns the stored field. Static inflate and bind methods
 * build the binding from the layout resource or attach it to an existing view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Sementic;
import com.telbemex.ui.banner.BannerView;

import callback.SementicClickCallback;
import viewmodel.MainViewModel;

public abstract class RightMenuBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerView;
    @NonNull
    public final View btnLine;
    @NonNull
    public final ConstraintLayout clButton;
    @NonNull
    public final ConstraintLayout clSign;
    @NonNull
    public final ConstraintLayout clSpace;
    @NonNull
    public final FrameLayout flLoadingLayout;
    /**
     * Not a View but the binding object of an included layout; the header's own views are reached
     * through it.
     */
    @NonNull
    public final HeaderRightMenuBinding layoutHeaderRightMenu;
    @NonNull
    public final NavigationView rightNavigation;
    @NonNull
    public final View signDivider;
    @NonNull
    public final Space spaceId;
    @NonNull
    public final TextView tvBottomLogin;
    @NonNull
    public final TextView tvCourseIntroduction;
    @NonNull
    public final TextView tvCustomerCenter;
    @NonNull
    public final TextView tvFreeLecture;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvSignUp;
    @NonNull
    public final TextView tvTelbemexHome;
    @NonNull
    public final TextView tvStudyHelper;
    @NonNull
    public final TextView tvTortaTor;
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * A primitive flag, so getIsEmptyRightMenuContents returns false until a setter stores a
     * value.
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
     * Only stores the references, in parameter order; the caller must pass each view in its own
     * slot, since same-typed slots such as the many TextViews would accept each other's views
     * without error.
     */
    protected RightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView bannerView, View btnLine, ConstraintLayout clButton, ConstraintLayout clSign,
            ConstraintLayout clSpace, FrameLayout flLoadingLayout,
            HeaderRightMenuBinding layoutHeaderRightMenu, NavigationView rightNavigation,
            View signDivider, Space spaceId, TextView tvBottomLogin, TextView tvCourseIntroduction,
            TextView tvCustomerCenter, TextView tvFreeLecture, TextView tvLogout,
            TextView tvSetting, TextView tvSignUp, TextView tvTelbemexHome,
            TextView tvStudyHelper, TextView tvTortaTor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.btnLine = btnLine;
        this.clButton = clButton;
        this.clSign = clSign;
        this.clSpace = clSpace;
        this.flLoadingLayout = flLoadingLayout;
        this.layoutHeaderRightMenu = layoutHeaderRightMenu;
        this.rightNavigation = rightNavigation;
        this.signDivider = signDivider;
        this.spaceId = spaceId;
        this.tvBottomLogin = tvBottomLogin;
        this.tvCourseIntroduction = tvCourseIntroduction;
        this.tvCustomerCenter = tvCustomerCenter;
        this.tvFreeLecture = tvFreeLecture;
        this.tvLogout = tvLogout;
        this.tvSetting = tvSetting;
        this.tvSignUp = tvSignUp;
        this.tvTelbemexHome = tvTelbemexHome;
        this.tvStudyHelper = tvStudyHelper;
        this.tvTortaTor = tvTortaTor;
    }

    /**
     * Storing the value and triggering a rebind are left to the subclass, so a getter only sees a
     * value once the matching setter has run.
     */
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

    public abstract void setSementicClickCallback(
            @Nullable SementicClickCallback sementicClickCallback);

    @Nullable
    public SementicClickCallback getSementicClickCallback() {
        return mSementicClickCallback;
    }

    public abstract void setUserName(@Nullable String userName);

    @Nullable
    public String getUserName() {
        return mUserName;
    }

    @NonNull
    public static RightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component so callers need not supply one; the result is
        // the binding for view_right_main_menu.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RightMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated menu is
        // not added to it.
        return ViewDataBinding.<RightMenuBinding>inflateInternal(inflater, R.layout.view_right_main_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the menu is inflated without layout parameters from a container.
        return ViewDataBinding.<RightMenuBinding>inflateInternal(inflater, R.layout.view_right_main_menu, null, false, component);
    }

    @Deprecated
    public static RightMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the right-menu layout, since bind looks up the
        // binding by that layout id.
        return (RightMenuBinding)bind(component, view, R.layout.view_right_main_menu);
    }
}
