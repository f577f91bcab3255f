/*
 * Binds PlayerViewModel state to the player views and keeps a long bit mask of which inputs
 * changed. Bits 0x1 to 0x20 are fullScreen, controlValue, playbackSpeed, repeatPlay,
 * showControlInfo and loading; 0x40 is the view model and 0x80 the click listener. The setters and
 * onFieldChange only set bits and request a rebind. executeBindings then takes and clears the mask
 * under the lock, reads only the observables whose bits are set, and re-registers listeners on
 * them. Finally it calls binding adapters for just the views tied to those bits, so a single
 * observable change touches only its own view.
 */
package app.videoplayer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;
import app.databinding.ViewIds;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to array slots 10 to 15; slots 0 to 9 hold tagged views, which is
        // why mapBindings is asked for 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.video_view, 10);
        sViewsWithIds.put(ViewIds.fl_right_contents, 11);
        sViewsWithIds.put(ViewIds.fl_top_bar, 12);
        sViewsWithIds.put(ViewIds.ll_speed_control, 13);
        sViewsWithIds.put(ViewIds.iv_control_icon, 14);
        sViewsWithIds.put(ViewIds.loading_progress, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // dirty flags: one bit per observed field and variable, 0x100 marks a full rebind
    private long mDirtyFlags = -1L;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the slot array; its size of 16
        // must exceed the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            );
        // Once the views have been located in the array, their tags are cleared; setRootTag below
        // ties the root view to this binding instance.
        this.ivSpeedDown.setTag(null);
        this.ivSpeedUp.setTag(null);
        this.ivToggleFullscreen.setTag(null);
        this.ivToggleRepeatplay.setTag(null);
        this.llControlInfo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvControlValue.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass refreshes every view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x100 alone is enough because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the 0x100 left by the constructor
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for ids other than playerViewModel and clickListener, so the caller can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        if (BR.playerViewModel == variableId) {
            setPlayerViewModel((app.player.PlayerViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable app.player.PlayerViewModel PlayerViewModel) {
        this.playerViewModel = PlayerViewModel;
        synchronized(this) {
            // Every view-model mask (0x141, 0x142, 0x144, 0x148, 0x150, 0x160) contains 0x40, so a
            // new view model forces all six observables to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding object itself; requestRebind on the next line is what
        // schedules the view update.
        notifyPropertyChanged(BR.playerViewModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x80 appears only in the listener mask 0x180, so changing the listener rebinds the
            // four buttons and leaves the view-model-driven views alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; for example, a
        // change reported on slot 2 (playbackSpeed) sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeControlValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePlaybackSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRepeatPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowControlInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> FullScreen, int fieldId) {
        // Only BR._all, which an ObservableField reports when its value changes, marks the field
        // dirty; returning true tells the base class a rebind is needed, while false leaves
        // bindings untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlValue(androidx.databinding.ObservableField<java.lang.String> ControlValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaybackSpeed(androidx.databinding.ObservableField<java.lang.String> PlaybackSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRepeatPlay(androidx.databinding.ObservableField<java.lang.Boolean> RepeatPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowControlInfo(androidx.databinding.ObservableField<java.lang.Boolean> ShowControlInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanBindingNot = false;
        boolean booleanRepeatPlayGet = false;
        java.lang.String controlValueGet = null;
        app.player.PlayerViewModel playerViewModel = this.playerViewModel;
        boolean booleanShowControlInfoGet = false;
        boolean booleanFullScreenGet = false;
        java.lang.Boolean loadingGet = null;
        java.lang.Boolean repeatPlayGet = null;
        java.lang.String playbackSpeedGet = null;
        java.lang.Boolean showControlInfoGet = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean fullScreenGet = null;
        java.lang.String controlValueString = null;
        boolean booleanLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> playerViewModelFullScreen = null;
        androidx.databinding.ObservableField<java.lang.String> playerViewModelControlValue = null;
        androidx.databinding.ObservableField<java.lang.String> playerViewModelPlaybackSpeed = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerViewModelRepeatPlay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerViewModelShowControlInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playerViewModelLoading = null;
        java.lang.String playerViewModelPlaybackSpeedGet = null;

        // 0x17f covers the six observables, the view model and a full rebind, but not 0x80; a
        // change to the listener alone skips every view-model read.
        if ((dirtyFlags & 0x17fL) != 0) {


            // Example: 0x141 is full rebind (0x100), view model (0x40) and fullScreen (0x1). If
            // only playbackSpeed changed (0x4), this block is skipped, and only the speed block
            // below runs.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.fullScreen
                        playerViewModelFullScreen = playerViewModel.getFullScreen();
                    }
                    // Called even when the observable is null, so the listener on a previous view
                    // model's field is dropped rather than left attached.
                    updateRegistration(0, playerViewModelFullScreen);


                    if (playerViewModelFullScreen != null) {
                        // read playerViewModel.fullScreen.get()
                        fullScreenGet = playerViewModelFullScreen.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerViewModel.fullScreen.get())
                    booleanFullScreenGet = androidx.databinding.ViewDataBinding.safeUnbox(fullScreenGet);
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.controlValue
                        playerViewModelControlValue = playerViewModel.getControlValue();
                    }
                    updateRegistration(1, playerViewModelControlValue);


                    if (playerViewModelControlValue != null) {
                        // read playerViewModel.controlValue.get()
                        controlValueString = playerViewModelControlValue.get();
                    }

                // Stays null when there is no view model or the field holds nothing, and setText
                // below then receives null.
                controlValueGet = controlValueString;
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.playbackSpeed
                        playerViewModelPlaybackSpeed = playerViewModel.getPlaybackSpeed();
                    }
                    updateRegistration(2, playerViewModelPlaybackSpeed);


                    if (playerViewModelPlaybackSpeed != null) {
                        // read playerViewModel.playbackSpeed.get()
                        playerViewModelPlaybackSpeedGet = playerViewModelPlaybackSpeed.get();
                    }

                // Passed to tvSpeed as-is; there is no formatting step in this binding.
                playbackSpeedGet = playerViewModelPlaybackSpeedGet;
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.repeatPlay
                        playerViewModelRepeatPlay = playerViewModel.getRepeatPlay();
                    }
                    updateRegistration(3, playerViewModelRepeatPlay);


                    if (playerViewModelRepeatPlay != null) {
                        // read playerViewModel.repeatPlay.get()
                        repeatPlayGet = playerViewModelRepeatPlay.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerViewModel.repeatPlay.get())
                    booleanRepeatPlayGet = androidx.databinding.ViewDataBinding.safeUnbox(repeatPlayGet);
            }
            if ((dirtyFlags & 0x150L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.showControlInfo
                        playerViewModelShowControlInfo = playerViewModel.getShowControlInfo();
                    }
                    updateRegistration(4, playerViewModelShowControlInfo);


                    if (playerViewModelShowControlInfo != null) {
                        // read playerViewModel.showControlInfo.get()
                        showControlInfoGet = playerViewModelShowControlInfo.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerViewModel.showControlInfo.get())
                    booleanShowControlInfoGet = androidx.databinding.ViewDataBinding.safeUnbox(showControlInfoGet);
            }
            if ((dirtyFlags & 0x160L) != 0) {

                    if (playerViewModel != null) {
                        // read playerViewModel.loading
                        playerViewModelLoading = playerViewModel.getLoading();
                    }
                    updateRegistration(5, playerViewModelLoading);


                    if (playerViewModelLoading != null) {
                        // read playerViewModel.loading.get()
                        loadingGet = playerViewModelLoading.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(playerViewModel.loading.get())
                    booleanLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingGet);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(playerViewModel.loading.get()))
                booleanBindingNot = !(booleanLoadingGet);
            }
        }
        // Runs on a listener change or a full rebind; the same listener instance is installed on
        // all four buttons.
        if ((dirtyFlags & 0x180L) != 0) {

            this.ivSpeedDown.setOnClickListener(clickListener);
            this.ivSpeedUp.setOnClickListener(clickListener);
            this.ivToggleFullscreen.setOnClickListener(clickListener);
            this.ivToggleRepeatplay.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Receives the unboxed flag, so a null fullScreen value is shown the same way as
            // false.
            app.player.binding.BindingAdapters.setFullScreenResources(this.ivToggleFullscreen, booleanFullScreenGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            app.player.binding.BindingAdapters.setRepeatResources(this.ivToggleRepeatplay, booleanRepeatPlayGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // Only llControlInfo follows showControlInfo; the other containers are driven by
            // loading below.
            app.player.binding.BindingAdapters.setVisibility(this.llControlInfo, booleanShowControlInfoGet);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // With loading true, mboundView1 receives false and mboundView9 receives true; with
            // loading null, both flags come from false, so mboundView1 receives true.
            app.player.binding.BindingAdapters.setVisibility(this.mboundView1, booleanBindingNot);
            app.player.binding.BindingAdapters.setVisibility(this.mboundView9, booleanLoadingGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Runs only when controlValue, the view model or a full rebind is dirty, so other
            // changes leave the text unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvControlValue, controlValueGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeed, playbackSpeedGet);
        }
    }

}
