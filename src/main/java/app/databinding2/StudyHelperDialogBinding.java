/*
 * Binds a dialog layout to a StudyHelperViewModel's loading flag and to one shared click listener.
 * The flag's ObservableField is registered as local field 0, so its changes set a dirty bit and
 * request a rebind. The view model and listener setters set their own bits. executeBindings takes
 * and clears the bits and updates only the affected views. The seven weekday TextViews also get
 * tags from string resources once in the constructor, outside the dirty-flag cycle.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import app.player.binding.BindingAdapters;
import viewmodel.LoadingViewModel;
import viewmodel.StudyHelperViewModel;

public class StudyHelperDialogBinding extends StudyHelperAlarmDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 12 to 26 of the 27-slot array; slots 0
        // to 11 hold the root and the views given listeners or tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_msg, 15);
        sViewsWithIds.put(R.id.ll_select_day, 16);
        sViewsWithIds.put(R.id.top_line1, 17);
        sViewsWithIds.put(R.id.cl_select_day_values, 18);
        sViewsWithIds.put(R.id.top_line2, 19);
        sViewsWithIds.put(R.id.ll_select_time, 20);
        sViewsWithIds.put(R.id.top_line3, 21);
        sViewsWithIds.put(R.id.ll_select_time_values, 22);
        sViewsWithIds.put(R.id.time_picker, 23);
        sViewsWithIds.put(R.id.top_line4, 24);
        sViewsWithIds.put(R.id.cl_bottom, 25);
        sViewsWithIds.put(R.id.loading_progress, 26);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public StudyHelperDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private StudyHelperDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields: the loading flag, local field id 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (FrameLayout) bindings[22]
                , (ProgressBar) bindings[26]
                , (TimePicker) bindings[23]
                , (View) bindings[17]
                , (View) bindings[19]
                , (View) bindings[21]
                , (View) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.flLoading.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // Each weekday view keeps its resource string as a tag set only here; no later pass or
        // invalidateAll rewrites it.
        this.tvFriday.setTag(tvFriday.getResources().getString(R.string.friday_value));
        this.tvMonday.setTag(tvMonday.getResources().getString(R.string.monday_value));
        this.tvSaturday.setTag(tvSaturday.getResources().getString(R.string.saturday_value));
        this.tvSelectTotal.setTag(null);
        this.tvSunday.setTag(tvSunday.getResources().getString(R.string.sunday_value));
        this.tvThursday.setTag(tvThursday.getResources().getString(R.string.thursday_value));
        this.tvTuesday.setTag(tvTuesday.getResources().getString(R.string.tuesday_value));
        this.tvWednesday.setTag(tvWednesday.getResources().getString(R.string.wednesday_value));
        setRootTag(root);
        // Called last so the first pass finds every view assigned; it replaces the -1 initial
        // flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 loading field change, 0x2 view model, 0x4 click listener, 0x8 full
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those the setters notify; any other id returns false with state unchanged.
        if (145 == variableId) {
            setStudyHelperViewModel((StudyHelperViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudyHelperViewModel(@Nullable StudyHelperViewModel StudyHelperViewModel) {
        this.mStudyHelperViewModel = StudyHelperViewModel;
        synchronized (this) {
            // 0x2 is in mask 0xb, so a new view model has its loading field re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading field registered in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<Boolean> Loading, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set sends; a true result requests a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during view updates for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean loadingGet = null;
        View.OnClickListener clickListener = mClickListener;
        // The view model is read through the LoadingViewModel type, where getMIsLoading is called.
        LoadingViewModel studyHelperViewModel = mStudyHelperViewModel;
        boolean loadingGetBoolean = false;
        ObservableField<Boolean> loading = null;

        if ((dirtyFlags & 0xbL) != 0) {

            if (studyHelperViewModel != null) {
                // read studyHelperViewModel.mIsLoading
                loading = studyHelperViewModel.getMIsLoading();
            }
            // Registering even a null field drops the watch on an earlier view model's field.
            updateRegistration(0, loading);

            // read studyHelperViewModel.mIsLoading.get()
            if (loading != null) {
                loadingGet = loading.get();
            }// read safeUnbox(studyHelperViewModel.mIsLoading.get())
            // A null view model, field or value unboxes to false.
            loadingGetBoolean = ViewDataBinding.safeUnbox(loadingGet);
        }
        // Example: after setClickListener alone the flags are 0x4; 0x4 & 0xc is nonzero, so all
        // eleven clickable views get the listener, and 0x4 & 0xb is zero, so the loading state is
        // not re-read.
        if ((dirtyFlags & 0xcL) != 0) {

            this.flLoading.setOnClickListener(clickListener);
            this.tvCancel.setOnClickListener(clickListener);
            this.tvConfirm.setOnClickListener(clickListener);
            this.tvFriday.setOnClickListener(clickListener);
            this.tvMonday.setOnClickListener(clickListener);
            this.tvSaturday.setOnClickListener(clickListener);
            this.tvSelectTotal.setOnClickListener(clickListener);
            this.tvSunday.setOnClickListener(clickListener);
            this.tvThursday.setOnClickListener(clickListener);
            this.tvTuesday.setOnClickListener(clickListener);
            this.tvWednesday.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so loadingGetBoolean is always the freshly
            // read value when applied.
            BindingAdapters.setVisibility(this.flLoading, loadingGetBoolean);
        }
    }
}
