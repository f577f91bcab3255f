/*
 * Binds a layout whose root is a DrawerLayout: it maps 33 view slots, five included sub-bindings
 * and seven variables, then pushes variable and view-model values into views on each rebind.
 * Setters store a value, set one bit in mDirtyFlags, announce the change and request a rebind,
 * while observable fields of the MainViewModel report changes through onFieldChange, which sets
 * their own bits. executeBindings snapshots and clears the flag word under the lock, re-reads and
 * re-registers only the observables whose bits or the view-model bit are set, updates views and
 * child bindings, and finally runs each child's pending bindings. The five included bindings
 * follow this one for lifecycle owner, invalidation and pending state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayerBindingImpl extends MainActivityBinding  {

    /**
     * Records which slots hold included layouts: each setIncludes call names the parent slot (0,
     * 1, 3, 4 or 5), the include's tag name, the slot its binding fills (17, 13, 14, 15 or 16) and
     * its layout id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 18 through 32; the private constructor reads those slots by
     * index, so an id and its slot must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 must equal the slot count passed to mapBindings: slots 13 to 17 hold included
        // bindings, 18 to 32 the id-mapped views, leaving 0 to 12 for the rest.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_right_main_menu"},
            new int[] {17},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.view_right_main_menu});
        sIncludes.setIncludes(1, 
            new String[] {"view_main_appbar"},
            new int[] {13},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.view_main_appbar});
        sIncludes.setIncludes(3, 
            new String[] {"menu_lesson_info"},
            new int[] {14},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.menu_lesson_info});
        sIncludes.setIncludes(4, 
            new String[] {"menu_skip_interval"},
            new int[] {15},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.menu_skip_interval});
        sIncludes.setIncludes(5, 
            new String[] {"menu_play_speed"},
            new int[] {16},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.menu_play_speed});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.fragment_container, 18);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_video_view, 19);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.video_view, 20);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rl_player_menu_layout, 21);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.note_view, 22);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rl_note_cover, 23);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.btn_show_note, 24);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rl_player_menu, 25);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.empty_click_view, 26);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.bottom_navigation, 27);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.fl_fullscreen_video, 28);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.guidelineHorizontal, 29);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.guidelineVertical, 30);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.guidelineBottom, 31);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.guidelineMarginEnd, 32);
    }

    /**
     * Public entry point: mapBindings walks the root once and fills a 33-element array by slot,
     * which the private constructor then unpacks.
     */
    public PlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 to 8, matching the cases in
        // onFieldChange. Each entry is cast to the type the parent constructor expects, so a view
        // whose class changes in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 9
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[27]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (MainAppbarViewBinding) bindings[13]
            , (MenuLessonInfoBinding) bindings[14]
            , (SkipIntervalMenuBinding) bindings[15]
            , (PlaySpeedMenuBinding) bindings[16]
            , (RightMenuBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.telbemex.player.ui.VideoPlayerView) bindings[20]
            );
        // mapBindings has already located these views, so their tags are cleared and left free for
        // other use.
        this.clPlayerBar.setTag(null);
        this.flLoadingLayout.setTag(null);
        this.flVideoDetail.setTag(null);
        this.flVideoView.setTag(null);
        this.ivClosePlayer.setTag(null);
        this.ivPlayerControl.setTag(null);
        // Makes each included binding a child of this one so its rebind requests go through this
        // binding; the five calls cover slots 13 to 17 from sIncludes.
        setContainedBinding(this.layoutAppbar);
        setContainedBinding(this.layoutMenuMain);
        setContainedBinding(this.layoutMenuSkip);
        setContainedBinding(this.layoutMenuSpeed);
        setContainedBinding(this.layoutRightMenu);
        this.mainDrawerLayout.setTag(null);
        this.rlPlayerMenuMain.setTag(null);
        this.rlPlayerMenuSkip.setTag(null);
        this.rlPlayerMenuSpeed.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvLectureTitle.setTag(null);
        // Lets the root view lead back to this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 16 (0x10000) is set, but every mask tested in executeBindings includes it, so
        // one pass refreshes all views; the children keep separate flags and are invalidated as
        // well.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        layoutAppbar.invalidateAll();
        layoutMenuMain.invalidateAll();
        layoutMenuSkip.invalidateAll();
        layoutMenuSpeed.invalidateAll();
        layoutRightMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use, then each child in turn; any
        // one pending binding is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppbar.hasPendingBindings()) {
            return true;
        }
        if (layoutMenuMain.hasPendingBindings()) {
            return true;
        }
        if (layoutMenuSkip.hasPendingBindings()) {
            return true;
        }
        if (layoutMenuSpeed.hasPendingBindings()) {
            return true;
        }
        if (layoutRightMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by the same id each setter passes to notifyPropertyChanged, e.g. 158 for
        // setUserName; an unknown id changes nothing and returns false. The casts are unchecked,
        // so a value of the wrong type throws ClassCastException, and null for id 70 or 63 throws
        // NullPointerException on unboxing.
        boolean variableSet = true;
        if (158 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setMainViewModel((viewmodel.MainViewModel) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (131 == variableId) {
            setSementic((com.telbemex.siwonlectureroom.data.network.dto.Sementic) variable);
        }
        else if (132 == variableId) {
            setSementicClickCallback((callback.SementicClickCallback) variable);
        }
        else if (70 == variableId) {
            setIsLoding((boolean) variable);
        }
        else if (63 == variableId) {
            setIsEmptyRightMenuContents((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // Every setter follows the same steps: store the value, set its bit (here 0x200, flag 9)
        // under the lock, notify the variable id, and request a rebind; the bit, not the value,
        // decides what executeBindings refreshes.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable viewmodel.MainViewModel MainViewModel) {
        // Bit 0x400 appears in the masks of all four observable-field blocks and the view-model
        // forwarding block, so replacing the view model re-reads videoSubTitle, visibleVideoView,
        // videoTitle and playingVideo, re-registers their listeners and hands the model to the
        // appbar and right menu bindings.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x800 drives a single block that routes this one listener to three views and two
        // included bindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSementic(@Nullable com.telbemex.siwonlectureroom.data.network.dto.Sementic Sementic) {
        this.mSementic = Sementic;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setSementicClickCallback(@Nullable callback.SementicClickCallback SementicClickCallback) {
        this.mSementicClickCallback = SementicClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsLoding(boolean IsLoding) {
        // No setter compares old and new values, so storing the same boolean still sets 0x4000 and
        // schedules a rebind.
        this.mIsLoding = IsLoding;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyRightMenuContents(boolean IsEmptyRightMenuContents) {
        this.mIsEmptyRightMenuContents = IsEmptyRightMenuContents;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first, then each included binding gets the same owner so all six
        // observe on one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppbar.setLifecycleOwner(lifecycleOwner);
        layoutMenuMain.setLifecycleOwner(lifecycleOwner);
        layoutMenuSkip.setLifecycleOwner(lifecycleOwner);
        layoutMenuSpeed.setLifecycleOwner(lifecycleOwner);
        layoutRightMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observable was registered under: 3, 4, 6 and 7 are the
        // view-model fields, 0, 1, 2, 5 and 8 the included bindings. Returning true tells the base
        // binding to schedule a rebind; ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMenuSkip((SkipIntervalMenuBinding) object, fieldId);
            case 1 :
                return onChangeLayoutMenuMain((MenuLessonInfoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMenuSpeed((PlaySpeedMenuBinding) object, fieldId);
            case 3 :
                return onChangeVideoSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisibleVideoView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutRightMenu((RightMenuBinding) object, fieldId);
            case 6 :
                return onChangeVideoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePlayingVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLayoutAppbar((MainAppbarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutMenuSkip(SkipIntervalMenuBinding LayoutMenuSkip, int fieldId) {
        // Only fieldId 0, the whole-object change, counts; other ids set nothing and return false.
        // The bits set for included bindings (0x1, 0x2, 0x4, 0x20, 0x100) appear in no mask in
        // executeBindings, so they only keep hasPendingBindings true until the next pass clears
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMenuMain(MenuLessonInfoBinding LayoutMenuMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMenuSpeed(PlaySpeedMenuBinding LayoutMenuSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSubTitle(androidx.databinding.ObservableField<java.lang.String> videoSubTitle, int fieldId) {
        // A new subtitle sets 0x8; since 0x8 & 0x10408 is nonzero while 0x8 & 0x10440 is zero, the
        // next pass updates tvLectureTitle and leaves tvCourseName alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleVideoView(androidx.databinding.ObservableField<java.lang.Boolean> visibleVideoView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRightMenu(RightMenuBinding LayoutRightMenu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoTitle(androidx.databinding.ObservableField<java.lang.String> videoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayingVideo(androidx.databinding.ObservableField<java.lang.Boolean> playingVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppbar(MainAppbarViewBinding LayoutAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter running during this pass
        // sets its bit in the fresh word and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so every view in this pass sees one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.String userName = mUserName;
        viewmodel.MainViewModel mainViewModel = mMainViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.telbemex.siwonlectureroom.data.network.dto.Sementic sementic = mSementic;
        callback.SementicClickCallback sementicClickCallback = mSementicClickCallback;
        androidx.databinding.ObservableField<java.lang.String> videoSubTitle = null;
        java.lang.String videoSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> visibleVideoView = null;
        java.lang.Boolean isVisibleVideoViewGet = null;
        boolean isLoding = mIsLoding;
        boolean isEmptyRightMenuContents = mIsEmptyRightMenuContents;
        androidx.databinding.ObservableField<java.lang.String> videoTitle = null;
        boolean isPlayingVideoAndroidxDatabindingViewDataBindingSafeUnboxVideoTitleGet = false;
        java.lang.String videoTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> playingVideo = null;
        java.lang.Boolean isPlayingVideoGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayingVideoGet = false;

        // Runs on a full refresh, a new view model or a videoSubTitle change. updateRegistration
        // is called even when the field is null, so a null view model or field drops the old
        // listener at id 3 and the text becomes null.
        if ((dirtyFlags & 0x10408L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.videoSubTitle
                    videoSubTitle = mainViewModel.getVideoSubTitle();
                }
                updateRegistration(3, videoSubTitle);


                if (videoSubTitle != null) {
                    // read mainViewModel.videoSubTitle.get()
                    videoSubTitleGet = videoSubTitle.get();
                }
        }
        // Same pattern for visibleVideoView at id 4; the local with the long playingVideo and
        // videoTitle name holds this value. safeUnbox turns a null Boolean into false, so a
        // missing view model hides nothing by accident: it passes false to the three views set at
        // the end.
        if ((dirtyFlags & 0x10410L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.visibleVideoView
                    visibleVideoView = mainViewModel.getVisibleVideoView();
                }
                updateRegistration(4, visibleVideoView);


                if (visibleVideoView != null) {
                    // read mainViewModel.visibleVideoView.get()
                    isVisibleVideoViewGet = visibleVideoView.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.visibleVideoView.get())
                isPlayingVideoAndroidxDatabindingViewDataBindingSafeUnboxVideoTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleVideoViewGet);
        }
        // videoTitle at id 6; its text goes to tvCourseName further down under the same mask.
        if ((dirtyFlags & 0x10440L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.videoTitle
                    videoTitle = mainViewModel.getVideoTitle();
                }
                updateRegistration(6, videoTitle);


                if (videoTitle != null) {
                    // read mainViewModel.videoTitle.get()
                    videoTitleGet = videoTitle.get();
                }
        }
        // playingVideo at id 7, fetched through isPlayingVideo(); a null value unboxes to false
        // before reaching setVideoControlImage.
        if ((dirtyFlags & 0x10480L) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.playingVideo
                    playingVideo = mainViewModel.isPlayingVideo();
                }
                updateRegistration(7, playingVideo);


                if (playingVideo != null) {
                    // read mainViewModel.playingVideo.get()
                    isPlayingVideoGet = playingVideo.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(mainViewModel.playingVideo.get())
                androidxDatabindingViewDataBindingSafeUnboxPlayingVideoGet = androidx.databinding.ViewDataBinding.safeUnbox(isPlayingVideoGet);
        }
        // Right-menu variables are forwarded only when their own bit or the full-refresh bit is
        // set, so an unrelated change does not resend them.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.layoutRightMenu.setSementic(sementic);
        }
        if ((dirtyFlags & 0x12000L) != 0) {

            this.layoutRightMenu.setSementicClickCallback(sementicClickCallback);
        }
        // isLoding reaches flLoadingLayout only through the player BindingAdapters.setVisibility
        // adapter, under bit 0x4000.
        if ((dirtyFlags & 0x14000L) != 0) {

            app.player.binding.BindingAdapters.setVisibility(this.flLoadingLayout, isLoding);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            this.layoutRightMenu.setIsEmptyRightMenuContents(isEmptyRightMenuContents);
        }
        // A null listener here clears clicks on the three views and passes null to both included
        // bindings.
        if ((dirtyFlags & 0x10800L) != 0) {

            this.clPlayerBar.setOnClickListener(clickListener);
            this.ivClosePlayer.setOnClickListener(clickListener);
            this.ivPlayerControl.setOnClickListener(clickListener);
            this.layoutAppbar.setClickListener(clickListener);
            this.layoutRightMenu.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            this.layoutRightMenu.setUserName(userName);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            this.layoutAppbar.setMainViewModel(mainViewModel);
            this.layoutRightMenu.setMainViewModel(mainViewModel);
        }
        // The text updates sit after the forwarding blocks but use values read above under the
        // same masks, so the read and the write are always paired.
        if ((dirtyFlags & 0x10440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, videoTitleGet);
        }
        if ((dirtyFlags & 0x10408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLectureTitle, videoSubTitleGet);
        }
        if ((dirtyFlags & 0x10480L) != 0) {

            app.adapter.BindingAdapters.setVideoControlImage(this.ivPlayerControl, androidxDatabindingViewDataBindingSafeUnboxPlayingVideoGet);
        }
        if ((dirtyFlags & 0x10410L) != 0) {

            // All three views get the same visibleVideoView value, so they always show or hide
            // together.
            app.player.binding.BindingAdapters.setVisibility(this.clPlayerBar, isPlayingVideoAndroidxDatabindingViewDataBindingSafeUnboxVideoTitleGet);
            app.player.binding.BindingAdapters.setVisibility(this.flVideoDetail, isPlayingVideoAndroidxDatabindingViewDataBindingSafeUnboxVideoTitleGet);
            app.player.binding.BindingAdapters.setVisibility(this.flVideoView, isPlayingVideoAndroidxDatabindingViewDataBindingSafeUnboxVideoTitleGet);
        }
        // Children run last so the values forwarded to them above take effect in this same pass
        // rather than on a later frame.
        executeBindingsOn(layoutAppbar);
        executeBindingsOn(layoutMenuMain);
        executeBindingsOn(layoutMenuSkip);
        executeBindingsOn(layoutMenuSpeed);
        executeBindingsOn(layoutRightMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMenuSkip
        flag 1 (0x2L): layoutMenuMain
        flag 2 (0x4L): layoutMenuSpeed
        flag 3 (0x8L): videoSubTitle
        flag 4 (0x10L): visibleVideoView
        flag 5 (0x20L): layoutRightMenu
        flag 6 (0x40L): videoTitle
        flag 7 (0x80L): playingVideo
        flag 8 (0x100L): layoutAppbar
        flag 9 (0x200L): userName
        flag 10 (0x400L): mainViewModel
        flag 11 (0x800L): clickListener
        flag 12 (0x1000L): sementic
        flag 13 (0x2000L): sementicClickCallback
        flag 14 (0x4000L): isLoding
        flag 15 (0x8000L): isEmptyRightMenuContents
        flag 16 (0x10000L): null
    flag mapping end*/
}
