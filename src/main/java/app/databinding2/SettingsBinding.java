/*
 * Binds the settings screen. One shared View.OnClickListener is attached to ten controls.
 * hasUpdate feeds BindingAdapters.setCustomVisible for the version-info row. isPushEnable and
 * eventType are passed into the SettingView through its static methods. The setters raise 0x1
 * (hasUpdate), 0x2 (eventType), 0x4 (clickListener) or 0x8 (isPushEnable) and request a rebind.
 * invalidateAll sets 0x10, which is part of every mask. executeBindings copies and clears the
 * flags under the lock, then applies each group whose own bit or the 0x10 bit is set.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class SettingsBinding extends SettingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
        // These 23 views carry no binding expressions and are found by id in slots 13 to 35. line1
        // and line3 are resolved through androidx.media's R class.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.line, 13);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_my_account, 14);
        sViewsWithIds.put(androidx.media.R.id.line1, 15);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_id, 16);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_video_setting, 17);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.line2, 18);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_screen_lock, 19);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_background_play, 20);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_device_manage, 21);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.line5, 22);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_app_settings, 23);
        sViewsWithIds.put(androidx.media.R.id.line3, 24);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_data_network, 25);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_push_setting, 26);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_storage_setting, 27);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_today_word_setting, 28);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.today_word_line, 29);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_app_info, 30);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.line4, 31);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_app_name, 32);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_version_info, 33);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_current_version, 34);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_copyright, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These two toggle buttons, in slots 3 and 4, have no field in the base class. They are kept
     * here so the shared click listener can be set on them.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView3;
    @NonNull
    private final android.widget.ToggleButton mboundView4;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 36 slots: 0 is the root, 1 to 12 are the tagged views and 13 to 35 come from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. A slot whose
        // view is of another type fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (com.obvelio.tortator.view.custom.SettingView) bindings[10]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[9]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            );
        // Only views found through tags have their marker tag cleared. Views found by id are left
        // untouched.
        this.llDeviceRegistration.setTag(null);
        this.llVersionInfoText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.svTortaTor.setTag(null);
        this.tbDataNetworkOnOff.setTag(null);
        this.tbPushOnOff.setTag(null);
        this.tbStorageOnOff.setTag(null);
        this.tvAppUpdate.setTag(null);
        this.tvCacheSetting.setTag(null);
        this.tvPlaybackSpeed.setTag(null);
        this.tvSkipTime.setTag(null);
        setRootTag(root);
        // Ensures the listener, version row and SettingView are all applied on the first pass,
        // even if no setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in 0x14, 0x11, 0x18 and 0x12, so one full pass runs all four groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // hasUpdate and isPushEnable are cast to boolean, so null throws NullPointerException.
        // eventType and clickListener accept null.
        if (57 == variableId) {
            setHasUpdate((boolean) variable);
        }
        else if (46 == variableId) {
            setEventType((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setIsPushEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasUpdate(boolean HasUpdate) {
        this.mHasUpdate = HasUpdate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setEventType(@Nullable java.lang.String EventType) {
        this.mEventType = EventType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsPushEnable(boolean IsPushEnable) {
        this.mIsPushEnable = IsPushEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasUpdate = mHasUpdate;
        java.lang.String eventType = mEventType;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isPushEnable = mIsPushEnable;
        // Example: setClickListener(l) gives dirty 0x4, which only 0x14 matches, so only these ten
        // views change. Because one listener serves them all, it has to tell them apart by the
        // View it receives. Passing null leaves all ten without a listener.
        if ((dirtyFlags & 0x14L) != 0) {

            this.llDeviceRegistration.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.tbDataNetworkOnOff.setOnClickListener(clickListener);
            this.tbPushOnOff.setOnClickListener(clickListener);
            this.tbStorageOnOff.setOnClickListener(clickListener);
            this.tvAppUpdate.setOnClickListener(clickListener);
            this.tvCacheSetting.setOnClickListener(clickListener);
            this.tvPlaybackSpeed.setOnClickListener(clickListener);
            this.tvSkipTime.setOnClickListener(clickListener);
        }
        // 0x11 fires on hasUpdate or on full invalidation. setHasUpdate alone leaves the listeners
        // and SettingView untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            app.adapter.BindingAdapters.setCustomVisible(this.llVersionInfoText, hasUpdate);
        }
        // When both bits are dirty, as after invalidateAll, push state reaches the SettingView
        // before the event type.
        if ((dirtyFlags & 0x18L) != 0) {

            com.obvelio.tortator.view.custom.SettingView.isPushEnable(this.svTortaTor, isPushEnable);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.obvelio.tortator.view.custom.SettingView.setEventType(this.svTortaTor, eventType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasUpdate
        flag 1 (0x2L): eventType
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): isPushEnable
        flag 4 (0x10L): null
    flag mapping end*/
}
