/*
 * Drives the mission screen from a MissionViewModel. Six observables on the view model control the
 * start button's text, the visibility of the clear marker, pager arrows and restart button, and
 * the date text. Five buttons route clicks back to the view model or its controller. Setters and
 * observable change callbacks set bits in mDirtyFlags and request a rebind. executeBindings reads
 * and clears those bits under the instance lock, re-reads and re-registers only the observables
 * whose bits are set, and writes the affected views. An included top bar binding receives the
 * listener and title, and is invalidated, checked, executed and given the lifecycle owner together
 * with this one.
 */
package app.tortator.databinding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.tortator.model.dto.WordData;

import app.databinding.BR;
import callback.ClickHandler;

public class MissionBindingImpl extends TortaTorMissionBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the root, 9 the included top bar and 10 to 12 the views found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) includes view_action_topbar, and its binding fills slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_action_topbar"},
            new int[] {9},
            new int[] {R.layout.view_action_topbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_mission_list, 10);
        sViewsWithIds.put(R.id.ll_start_btn_layout, 11);
        sViewsWithIds.put(R.id.vp_mission_info, 12);
    }
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView missionStartButton;
    @NonNull
    private final android.widget.TextView missionRestartButton;
    @Nullable
    private final app.tortator.databinding.ViewActionTopbarBinding actionTopBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener nextPageCallback;
    @Nullable
    private final android.view.View.OnClickListener missionRestartCallback;
    @Nullable
    private final android.view.View.OnClickListener studyHistoryCallback;
    @Nullable
    private final android.view.View.OnClickListener prevPageCallback;
    @Nullable
    private final android.view.View.OnClickListener missionStartCallback;

    public MissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observables registered under ids 0 to 5 in
        // executeBindings and dispatched by onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Mapped views have their tags cleared to null once the array is built.
        this.ffMissionClear.setTag(null);
        this.groupMissionCleraIds.setTag(null);
        this.ivPagerNext.setTag(null);
        this.ivPagerPrev.setTag(null);
        // Views not held by the base class are taken from their slots here: root from 0, start
        // button from 4, restart button from 5.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.missionStartButton = (android.widget.TextView) bindings[4];
        this.missionStartButton.setTag(null);
        this.missionRestartButton = (android.widget.TextView) bindings[5];
        this.missionRestartButton.setTag(null);
        this.actionTopBar = (app.tortator.databinding.ViewActionTopbarBinding) bindings[9];
        // setContainedBinding makes actionTopBar a child of this binding, so its rebind requests
        // go through this one.
        setContainedBinding(this.actionTopBar);
        this.tvDate.setTag(null);
        this.tvStudyHistory.setTag(null);
        setRootTag(root);
        // listeners
        nextPageCallback = new ClickHandler(this, 5);
        // Each ClickHandler gets this binding as its OnClickCallback plus a source id that
        // _internalCallbackOnClick switches on: 1 study history, 2 start, 3 restart, 4 previous
        // page, 5 next page. They are built before invalidateAll so the first pass can attach
        // them.
        missionRestartCallback = new ClickHandler(this, 3);
        studyHistoryCallback = new ClickHandler(this, 1);
        prevPageCallback = new ClickHandler(this, 4);
        missionStartCallback = new ClickHandler(this, 2);
        // Replaces the initial all-ones flags with 0x400 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x20 are the six observables in local field order (left
                // arrow, continue, restart, clear, date, right arrow), 0x40 the listener, 0x100
                // the title, 0x200 the view model and 0x400 a full refresh. 0x800 to 0x4000 are
                // set only inside executeBindings. Every mask in executeBindings that writes a
                // view includes 0x400, so this one bit refreshes all views.
                mDirtyFlags = 0x400L;
        }
        // The top bar is invalidated as well, so a full refresh reaches both bindings.
        actionTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here too.
        if (actionTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these four ids are accepted, and any other id returns false. A value of the wrong
        // type fails its cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.fragmentManager == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (BR.actionTopBarTitle == variableId) {
            setActionTopBarTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            // The view model is the source for every observable read and for click routing.
            setViewModel((valletro.MissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x40 reaches only the 0x440 block, which hands the listener to the top bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.fragmentManager = FragmentManager;
    }
    @Override
    public void setActionTopBarTitle(@Nullable java.lang.String ActionTopBarTitle) {
        this.actionTopBarTitle = ActionTopBarTitle;
        synchronized(this) {
            // 0x100 reaches only the 0x500 block, which sets the top bar title.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionTopBarTitle);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable valletro.MissionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in every view model mask (0x601, 0x606, 0x604, 0x608, 0x610, 0x620). A new
            // view model therefore re-reads all six observables and moves each registration off
            // the old ones.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings; each cast
        // relies on that mapping staying in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsShowPagerLeftBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMIsMissionContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMIsShowMissionRestart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMIsMissionClear((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelMTodayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMIsShowPagerRightBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowPagerLeftBtn(androidx.databinding.ObservableBoolean ViewModelMIsShowPagerLeftBtn, int fieldId) {
        // Only a whole-value change (BR._all, which set() on these observables reports) marks the
        // bit. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsMissionContinue(androidx.databinding.ObservableBoolean ViewModelMIsMissionContinue, int fieldId) {
        // A change to bit 0x2 alone still re-reads the restart flag, through the 0x2000 path,
        // because the button text needs both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowMissionRestart(androidx.databinding.ObservableBoolean ViewModelMIsShowMissionRestart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsMissionClear(androidx.databinding.ObservableBoolean ViewModelMIsMissionClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The date is the only ObservableField here; a change to it refreshes only tvDate.
     */
    private boolean onChangeViewModelMTodayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelMTodayDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches only the ivPagerNext visibility block.
     */
    private boolean onChangeViewModelMIsShowPagerRightBtn(androidx.databinding.ObservableBoolean ViewModelMIsShowPagerRightBtn, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during this pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = this.listener;
        java.lang.String actionTopBarTitle = this.actionTopBarTitle;
        valletro.MissionViewModel viewModel = this.viewModel;
        boolean viewModelMIsShowPagerRightBtnGet = false;
        boolean viewModelMIsMissionContinueGet = false;
        java.lang.String missionContinueStartBtnText = null;
        boolean viewModelMIsShowPagerLeftBtnGet = false;
        java.lang.String viewModelMTodayDateGet = null;
        boolean viewModelMIsMissionClearGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTodayDate = null;
        androidx.databinding.ObservableBoolean viewModelMIsShowPagerLeftBtn = null;
        androidx.databinding.ObservableBoolean viewModelMIsMissionClear = null;
        androidx.databinding.ObservableBoolean viewModelMIsShowPagerRightBtn = null;
        androidx.databinding.ObservableBoolean viewModelMIsMissionContinue = null;
        boolean viewModelMIsShowMissionRestartGet = false;
        androidx.databinding.ObservableBoolean viewModelMIsShowMissionRestart = null;
        boolean showContinueText = false;

        // 0x63f is the union of the six observable bits with 0x200 and 0x400; without one of them
        // no view model value is read.
        if ((dirtyFlags & 0x63fL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.mIsShowPagerLeftBtn
                    viewModelMIsShowPagerLeftBtn = (viewModel != null) ? viewModel.getMIsShowPagerLeftBtn() : null;
                    // updateRegistration listens on this observable under id 0 and drops any
                    // earlier one for that id; given null it only unregisters.
                    updateRegistration(0, viewModelMIsShowPagerLeftBtn);


                    // get() is skipped on a null observable, so the value stays false.
                    if (viewModelMIsShowPagerLeftBtn != null) {
                        // read viewModel.mIsShowPagerLeftBtn.get()
                        viewModelMIsShowPagerLeftBtnGet = viewModelMIsShowPagerLeftBtn.get();
                    }
            }
            if ((dirtyFlags & 0x606L) != 0) {
                    // read viewModel.mIsMissionContinue
                    viewModelMIsMissionContinue = (viewModel != null) ? viewModel.getMIsMissionContinue() : null;
                    updateRegistration(1, viewModelMIsMissionContinue);


                    if(viewModelMIsMissionContinue != null) {
                        // read viewModel.mIsMissionContinue.get()
                        viewModelMIsMissionContinueGet = viewModelMIsMissionContinue.get();
                    }
                    if((dirtyFlags & 0x606L) != 0) {
                        // 0x2000 marks that the restart flag is needed for the button text
                        if(viewModelMIsMissionContinueGet) {
                                // Exactly one of 0x4000 or 0x2000 is set, depending on the
                                // continue value.
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // read viewModel.mIsShowMissionRestart
                    viewModelMIsShowMissionRestart = (viewModel != null) ? viewModel.getMIsShowMissionRestart() : null;
                    updateRegistration(2, viewModelMIsShowMissionRestart);


                    if (viewModelMIsShowMissionRestart != null) {
                        // read viewModel.mIsShowMissionRestart.get()
                        viewModelMIsShowMissionRestartGet = viewModelMIsShowMissionRestart.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.mIsMissionClear
                    viewModelMIsMissionClear = (viewModel != null) ? viewModel.getMIsMissionClear() : null;
                    updateRegistration(3, viewModelMIsMissionClear);


                    if (viewModelMIsMissionClear != null) {
                        // read viewModel.mIsMissionClear.get()
                        viewModelMIsMissionClearGet = viewModelMIsMissionClear.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.mTodayDate
                    viewModelMTodayDate = (viewModel != null) ? viewModel.getMTodayDate() : null;
                    updateRegistration(4, viewModelMTodayDate);


                    if (viewModelMTodayDate != null) {
                        // read viewModel.mTodayDate.get()
                        viewModelMTodayDateGet = viewModelMTodayDate.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // read viewModel.mIsShowPagerRightBtn
                    viewModelMIsShowPagerRightBtn = (viewModel != null) ? viewModel.getMIsShowPagerRightBtn() : null;
                    updateRegistration(5, viewModelMIsShowPagerRightBtn);


                    if (viewModelMIsShowPagerRightBtn != null) {
                        // read viewModel.mIsShowPagerRightBtn.get()
                        viewModelMIsShowPagerRightBtnGet = viewModelMIsShowPagerRightBtn.get();
                    }
            }
        }
        // This is needed when only bit 0x2 changed, because the 0x604 block then did not read the
        // restart flag. Example: dirtyFlags 0x2 with continue false gains 0x2000, so this block
        // reads restart before the text is chosen.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.mIsShowMissionRestart
                if (viewModel != null) {
                    viewModelMIsShowMissionRestart = viewModel.getMIsShowMissionRestart();
                }
                updateRegistration(2, viewModelMIsShowMissionRestart);


                if (viewModelMIsShowMissionRestart != null) {
                    // read viewModel.mIsShowMissionRestart.get()
                    viewModelMIsShowMissionRestartGet = viewModelMIsShowMissionRestart.get();
                }
        }
        if ((dirtyFlags & 0x606L) != 0) {
                // read viewModel.mIsMissionContinue.get() ? true : viewModel.mIsShowMissionRestart.get()
                showContinueText = (viewModelMIsMissionContinueGet) ? (true) : (viewModelMIsShowMissionRestartGet);
                if((dirtyFlags & 0x606L) != 0) {
                    if(showContinueText) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // The string is resolved from the start button's own resources.
                missionContinueStartBtnText = this.missionStartButton.getResources().getString((showContinueText) ? (R.string.today_word_btn_mission_continue) : (R.string.today_word_btn_mission_start));
        }
        if ((dirtyFlags & 0x606L) != 0) {
            // This uses the same mask as the block that computed the text, so the text has always
            // been computed when it is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.missionStartButton, missionContinueStartBtnText);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The clear marker and its group use one flag, so they show and hide together.
            tortator.TortaTorBindingAdapters.setVisibility(this.ffMissionClear, viewModelMIsMissionClearGet);
            tortator.TortaTorBindingAdapters.setVisibility(this.groupMissionCleraIds, viewModelMIsMissionClearGet);
        }
        // The click callbacks are fixed at construction, so they are attached only on a full
        // refresh (0x400).
        if ((dirtyFlags & 0x400L) != 0) {

            this.ivPagerNext.setOnClickListener(nextPageCallback);
            this.ivPagerPrev.setOnClickListener(prevPageCallback);
            this.missionStartButton.setOnClickListener(missionStartCallback);
            this.missionRestartButton.setOnClickListener(missionRestartCallback);
            this.tvStudyHistory.setOnClickListener(studyHistoryCallback);
        }
        // Each visibility uses the value read under the same mask. Example: a change only to the
        // right-arrow flag (0x20) updates ivPagerNext and nothing else.
        if ((dirtyFlags & 0x620L) != 0) {
            tortator.TortaTorBindingAdapters.setVisibility(this.ivPagerNext, viewModelMIsShowPagerRightBtnGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            tortator.TortaTorBindingAdapters.setVisibility(this.missionRestartButton, viewModelMIsShowMissionRestartGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            tortator.TortaTorBindingAdapters.setVisibility(this.ivPagerPrev, viewModelMIsShowPagerLeftBtnGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Passes the date string, or null when the view model or field is null.
            tortator.TortaTorBindingAdapters.setMissionText(this.tvDate, viewModelMTodayDateGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // The top bar gets the listener only when it changed (0x40) or on a full refresh.
            this.actionTopBar.setListener(listener);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.actionTopBar.setActionTopBarTitle(actionTopBarTitle);
        }
        // Runs the top bar's pending bindings after its listener and title were set above, so it
        // shows them in this same pass.
        executeBindingsOn(actionTopBar);
    }

    // sourceId is the id given to each callback in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads the view model at click time, not when the callback was built. A null
        // view model, controller or word field makes the click do nothing.
        switch (sourceId) {
            case 1: {
                valletro.MissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    controller.MissionController viewModelGetController = viewModel.getController();
                    if (viewModelGetController != null) {
                        viewModelGetController.goStudyHistory();
                    }
                }
                break;
            }
            case 2: {
                valletro.MissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    controller.MissionController viewModelGetController = viewModel.getController();
                    if (viewModelGetController != null) {
                        androidx.databinding.ObservableField<WordData> viewModelMWordData = viewModel.getMWordData();
                        if (viewModelMWordData != null) {
                            // Start and restart pass the word field's current value, which may
                            // itself be null.
                            viewModelGetController.onMissionStart(viewModelMWordData.get());
                        }
                    }
                }
                break;
            }
            case 3: {
                valletro.MissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    controller.MissionController viewModelGetController = viewModel.getController();
                    if (viewModelGetController != null) {
                        androidx.databinding.ObservableField<WordData> viewModelMWordData = viewModel.getMWordData();
                        if (viewModelMWordData != null) {
                            viewModelGetController.onMissionRestart(viewModelMWordData.get());
                        }
                    }
                }
                break;
            }
            case 4: {
                valletro.MissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The pager arrows act on the view model directly, without the controller.
                    viewModel.onClickMoveToLeft();
                }
                break;
            }
            case 5: {
                valletro.MissionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickMoveToRight();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the top bar so both bindings follow the same lifecycle.
        this.actionTopBar.setLifecycleOwner(lifecycleOwner);
    }
}
