/*
 * Concrete binding for the right-hand navigation menu layout, built on RightMenuBinding, with the
 * view_header_right_menu layout included as a nested binding. Each setter stores its variable,
 * sets one bit in mDirtyFlags and asks for a rebind. ObservableField changes coming from the
 * MainViewModel arrive through onFieldChange and set their own bits. executeBindings takes and
 * clears the flags under the lock, re-reads the login and loading fields only when their bits or
 * the view model bit are set, and then updates only the affected views. It passes the menu
 * variables on to the header binding and runs that binding's bindings in the same pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.player.binding.BindingAdapters;

import com.google.android.material.navigation.NavigationView;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Sementic;
import com.telbemex.ui.banner.BannerView;

import callback.SementicClickCallback;
import viewmodel.MainViewModel;

public class MainBinding extends RightMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 header changed, 0x2 login field, 0x4 loading field, 0x8 sementic, 0x10 user
     * name, 0x20 click callback, 0x40 view model, 0x80 click listener, 0x100 empty-menu flag,
     * 0x200 full invalidate.
     */
    private long mDirtyFlags = -1L;

    // includes
    static {
        // Sized for the 20 binding slots; setIncludes says the view in slot 1 contains
        // view_header_right_menu and that its nested binding goes into slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
                , new String[] {"view_header_right_menu"}
                , new int[] {14}
                , new int[] {R.layout.view_header_right_menu});
        // Views with no binding expression are found by id and put into slots 15 to 19, after the
        // tagged views in 0 to 13 and the include in 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_button, 15);
        sViewsWithIds.put(R.id.space_id, 16);
        sViewsWithIds.put(R.id.banner_view, 17);
        sViewsWithIds.put(R.id.sign_divider, 18);
        sViewsWithIds.put(R.id.cl_sign, 19);
    }

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 20-element array indexed by the slot
        // numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    } // this(View root)



    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable slots: 0 for the header binding, 1 for the login field
        // and 2 for the loading field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (BannerView) bindings[17]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[13]
                , (HeaderRightMenuBinding) bindings[14]
                , (NavigationView) bindings[0]
                , (View) bindings[18]
                , (Space) bindings[16]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        // The bound views had their tags used to find them during mapBindings; clearing the tags
        // frees them for other uses.
        this.btnLine.setTag(null);
        this.clSpace.setTag(null);
        this.flLoadingLayout.setTag(null);
        // Registers the included header binding as a child of this one, so the nested binding is
        // tied to this binding's lifecycle.
        setContainedBinding(this.layoutHeaderRightMenu);
        this.rightNavigation.setTag(null);
        this.tvBottomLogin.setTag(null);
        this.tvCourseIntroduction.setTag(null);
        this.tvCustomerCenter.setTag(null);
        this.tvFreeLecture.setTag(null);
        this.tvLogout.setTag(null);
        this.tvSetting.setTag(null);
        this.tvSignUp.setTag(null);
        this.tvTelbemexHome.setTag(null);
        this.tvStudyHelper.setTag(null);
        this.tvTortaTor.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, because the first rebind touches all of them.
        invalidateAll();
    } // this(logic, components, views)

    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so this
            // single bit makes the next pass rebind every view.
            mDirtyFlags = 0x200;
        } // synchronized
        // The nested header also has to be fully dirty, or its own views would keep stale state
        // after a full refresh.
        this.layoutHeaderRightMenu.invalidateAll();
        requestRebind();
    } // fun invalidateAll



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included header binding so its bindings follow the same
        // lifecycle.
        this.layoutHeaderRightMenu.setLifecycleOwner(lifecycleOwner);
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or if the nested header still has
            // bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        } // synchronized
        if(this.layoutHeaderRightMenu.hasPendingBindings()) {
            return true;
        } // if
        return false;
    } // fun hasPendingBindings()

    // setVariable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generated variable id to the matching typed setter and returns false for
        // ids this layout does not declare, so the caller can tell that nothing was set.
        boolean variableSet = true;
        if (131 == variableId) {
            setSementic((Sementic) variable);
        } // if
        else if (158 == variableId) {
            setUserName((String) variable);
        }
        else if (132 == variableId) {
            setSementicClickCallback((SementicClickCallback) variable);
        } //
        else if (92 == variableId) {
            setMainViewModel((MainViewModel) variable);
        } //
        else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } //
        else if (63 == variableId) {
            setIsEmptyRightMenuContents((Boolean) variable);
        } //
        else {
            variableSet = false;
        } // if
        return variableSet;
    } // fun setVariable()

    @Override
    public void setSementic(@Nullable Sementic Sementic) {
        this.mSementic = Sementic;
        synchronized(this) {
            // For example, after only this call dirty is 0x8; 0x8 & 0x208 is nonzero, so the next
            // pass passes the new sementic to the header.
            mDirtyFlags |= 0x8;
        } // synchronized
        notifyPropertyChanged(131);
        super.requestRebind();
    } // fun setSementic()

    @Override
    public void setUserName(@Nullable String userName) {
        this.mUserName = userName;
        synchronized(this) {
            // Read only through mask 0x210, which forwards the name to the header binding.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    } // fun setUserName()

    @Override
    public void setSementicClickCallback(@Nullable SementicClickCallback SementicClickCallback) {
        this.mSementicClickCallback = SementicClickCallback;
        synchronized(this) {
            // Picked up by mask 0x220 and forwarded to the header binding.
            mDirtyFlags |= 0x20;
        } // synchronized
        notifyPropertyChanged(132);
        super.requestRebind();
    } // fun setSementicClickCallback()

    @Override
    public void setMainViewModel(@Nullable MainViewModel mainViewModel) {
        this.mMainViewModel = mainViewModel;
        synchronized(this) {
            // Bit 0x40 is in both 0x242 and 0x244, so a new view model makes the next pass re-read
            // both the login field and the loading field.
            mDirtyFlags |= 0x40;
        } // synchronized
        notifyPropertyChanged(92);
        super.requestRebind();
    } // fun setMainViewModel()

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Mask 0x280 covers this bit, which sets the listener again on the header and on the
            // ten menu text views.
            mDirtyFlags |= 0x80;
        } // synchronized
        notifyPropertyChanged(14);
        super.requestRebind();
    } // fun setClickListener()

    @Override
    public void setIsEmptyRightMenuContents(boolean isEmptyRightMenuContents) {
        this.mIsEmptyRightMenuContents = isEmptyRightMenuContents;
        synchronized(this) {
            // Mask 0x300 covers this bit and forwards the flag to the header binding.
            mDirtyFlags |= 0x100;
        } // synchronized

        notifyPropertyChanged(63);
        super.requestRebind();
    } // fun setisEmptyRightMenuContents()

    // onFieldChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration; returning true tells the
        // base class the change needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onHeaderMenuChanged((HeaderRightMenuBinding) object, fieldId);
            }
            case 1: {
                return onLoginChanged((ObservableField<Boolean>) object, fieldId);
            }
            case 2: {
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
            }
        } // switch
        return false;
    } // fun onFieldChange()

    // onHeaderMenuChanged(
    private boolean onHeaderMenuChanged(HeaderRightMenuBinding headerMenu, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Only field id 0, a change of the whole object, marks the header dirty; changes to
            // single properties are ignored.
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                } // synchronized
                result = true;
                break;
            } //
            default: {
                result = false;
            } // default
        } // switch
        return  result;
    } // fun onHeaderMenuChanged


    // onLoginChanged()
    private boolean onLoginChanged(ObservableField<Boolean> loginStatus, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Field id 0 is a new value for the ObservableField; bit 0x2 makes the next pass redo
            // the login-dependent visibility.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                } // synchronized
                result = true;
                break;
            } // case
            default: {
                result = false;
            } // default
        } // switch
        return result;
    } // fun onLoginChanged()

    // onLoadingChanged()
    private boolean onLoadingChanged(ObservableField<Boolean> isLoading, int fieldId) {
        boolean result;
        switch (fieldId) {
            // Bit 0x4 is matched by mask 0x244, which re-reads the loading flag and updates the
            // loading overlay.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4;
                } // synchronized
                result = true;
                break;
            } // case
            default: {
                result = false;
            } // default
        } // switch
        return result;
    } // fun onLoadingChanged()

    // executeBindings
    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setter that runs while
            // the views are being bound sets fresh bits for the next pass and is not lost.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        } // synchronized

        Sementic sementicKaData = this.mSementic;
        String myName = this.mUserName;
        SementicClickCallback sementicClickCallback = this.mSementicClickCallback;
        MainViewModel mainViewModel = this.mMainViewModel;
        boolean isLogin = false;
        boolean isNotLogin = false;
        boolean isLoading = false;
        View.OnClickListener clickListener = this.mClickListener;
        boolean isEmptyRightMenuContents = this.mIsEmptyRightMenuContents;

        // Each mask joins one variable's bit with 0x200. After setSementic dirty is 0x8 and 0x8 &
        // 0x208 = 0x8; after invalidateAll it is 0x200 and 0x200 & 0x208 = 0x200; both rebind.
        long dirtySikaData = dirty & 0x208;
        long dirtyClickCallback = dirty & 0x220;
        long dirtyClickListener = dirty & 0x280;
        long dirtyIsEmptyRightMenuContents = dirty & 0x300;

        // 0x246 is login 0x2, loading 0x4, view model 0x40 and full invalidate 0x200; without any
        // of these neither observable field is read.
        if ((dirty & 0x246) != 0) {

            // Both reads are needed when the view model changed or on a full rebind, for example
            // dirty 0x40 matches both 0x242 and 0x244; the later branches handle a change to just
            // one field.
            if ((dirty & 0x242) != 0 && (dirty & 0x244) != 0) {
                // read mainViewModel.isLogin
                ObservableField<Boolean> loginStatus = mainViewModel != null ? mainViewModel.isLogin() : null;
                //isNotLogin = 비회원이면?
                updateRegistration(1, loginStatus);

                // updateRegistration moves the listener in slot 1 to the current field, so later
                // changes arrive as onFieldChange id 1. safeUnbox turns a null value into false,
                // so a missing view model reads as logged out.
                isLogin = ViewDataBinding.safeUnbox(loginStatus != null ? loginStatus.get() : null);
                isNotLogin = !isLogin;
                // read mainViewModel.isLoding
                ObservableField<Boolean> isLoadingField = mainViewModel != null ? mainViewModel.isLoding() : null;
                //loading 플래그
                updateRegistration(2, isLoadingField);
                // Registration slot 2 gets the same treatment; a missing field or value reads as
                // not loading.
                isLoading = ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.get() : null);
            } // if
            else if ((dirty & 0x242) != 0) {
                // read mainViewModel.isLogin
                ObservableField<Boolean> loginStatus = mainViewModel != null ? mainViewModel.isLogin() : null;
                // Only the login field is dirty, so the loading field keeps its registration and
                // is not read.
                updateRegistration(1, loginStatus);
                isLogin = ViewDataBinding.safeUnbox(loginStatus != null ? loginStatus.get() : null);
                isNotLogin = !isLogin;
            }
            else if ((dirty & 0x244) != 0) {
                // read mainViewModel.isLoding
                ObservableField<Boolean> isLoadingField = mainViewModel != null ? mainViewModel.isLoding() : null;
                // isLoading flag
                updateRegistration(2, isLoadingField);
                // Only the loading field is dirty here; isLogin and isNotLogin stay false, and
                // they are unused because 0x242 did not match.
                isLoading = ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.get() : null);
            } // else if
        } // if

        // This test matches exactly when one of the first two branches computed isLogin; for dirty
        // 0x4, 0x4 & 0x242 is 0 and these views keep their current state.
        if((dirty & 0x242) > 0) {
            // btnLine, tvBottomLogin and tvSignUp get isNotLogin and tvLogout gets isLogin, so the
            // two groups always switch in opposite directions.
            BindingAdapters.setVisibility(this.btnLine, isNotLogin);
            BindingAdapters.setVisibility(this.tvBottomLogin, isNotLogin);
            BindingAdapters.setVisibility(this.tvLogout, isLogin);
            BindingAdapters.setVisibility(this.tvSignUp, isNotLogin);
        } // if

        if((dirty & 0x244) > 0) {
            // The loading overlay follows isLoading; it is updated only when the loading field or
            // the view model bit changed, or on a full rebind.
            BindingAdapters.setVisibility(this.flLoadingLayout, isLoading);
        }

        if(dirtyClickListener != 0) {
            // One listener serves the header and all ten menu text views, so it receives clicks
            // from every menu entry.
            this.layoutHeaderRightMenu.setClickListener(clickListener);
            this.tvBottomLogin.setOnClickListener(clickListener);
            this.tvCourseIntroduction.setOnClickListener(clickListener);
            this.tvCustomerCenter.setOnClickListener(clickListener);
            this.tvFreeLecture.setOnClickListener(clickListener);
            this.tvLogout.setOnClickListener(clickListener);
            this.tvSetting.setOnClickListener(clickListener);
            this.tvSignUp.setOnClickListener(clickListener);
            this.tvTelbemexHome.setOnClickListener(clickListener);
            this.tvStudyHelper.setOnClickListener(clickListener);
            this.tvTortaTor.setOnClickListener(clickListener);
        } // if
        if(dirtyIsEmptyRightMenuContents != 0) {
            // The header binding marks its own dirty bits for each value it is given; those are
            // applied by executeBindingsOn at the end of this method.
            this.layoutHeaderRightMenu.setIsEmptyRightMenuContents(isEmptyRightMenuContents);
        } //
        if((dirty & 0x240) != 0) {
            // 0x240 is the view model bit plus the full-invalidate bit; a change to only the login
            // or loading field does not pass the view model again.
            this.layoutHeaderRightMenu.setMainViewModel(mainViewModel);
        } // if
        if(dirtySikaData != 0) {
            this.layoutHeaderRightMenu.setSementic(sementicKaData);
        }
        if(dirtyClickCallback != 0) {
            this.layoutHeaderRightMenu.setSementicClickCallback(sementicClickCallback);
        }

        if((dirty & 0x210) > 0) {
            this.layoutHeaderRightMenu.setUserName(myName);
        }

        // Runs the header's pending bindings at once, so the values passed to it above show up in
        // the same frame as this layout's views.
        ViewDataBinding.executeBindingsOn(this.layoutHeaderRightMenu);
    } // fun executeBindings()


} // class
