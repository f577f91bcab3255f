/*
 * Attaches one shared click listener to ten tappable text views of the alarm-setting dialog:
 * Cancel, Confirm, the seven weekday views and the select-total view. The constructor maps the
 * layout's views into an array, hands them to the base class, tags each weekday view with a day
 * value string and schedules a first binding pass. setClickListener and invalidateAll record what
 * changed in mDirtyFlags and request a rebind. executeBindings later reads and clears those flags
 * under the instance lock and applies the listener only when a relevant bit is set.
 */
package app.tortator.databinding;

import com.telbemex.siwonlectureroom.b2b.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BR;

public class AlarmSettingDialogBindingImpl extends AlarmSettingDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The dialog includes no other layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps view resource ids to array slots 11 to 24. Slot 0 is the root, and slots 1 to 10
        // hold the ten text views that the constructor tags and that executeBindings gives the
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 11);
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_msg, 14);
        sViewsWithIds.put(R.id.ll_select_day, 15);
        sViewsWithIds.put(R.id.top_line1, 16);
        sViewsWithIds.put(R.id.cl_select_day_values, 17);
        sViewsWithIds.put(R.id.top_line2, 18);
        sViewsWithIds.put(R.id.ll_select_time, 19);
        sViewsWithIds.put(R.id.top_line3, 20);
        sViewsWithIds.put(R.id.ll_select_time_values, 21);
        sViewsWithIds.put(R.id.time_picker, 22);
        sViewsWithIds.put(R.id.top_line4, 23);
        sViewsWithIds.put(R.id.cl_bottom, 24);
    }
    // bit set of bindings that still have to be executed
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlarmSettingDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 25 covers slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AlarmSettingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observables. The casts follow the base
        // constructor's parameter order; for example, tvCancel comes from slot 10 and tvConfirm
        // from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TimePicker) bindings[22]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapped views keep a null tag, except the weekday views below.
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        // Each weekday view takes a value string from resources as its tag. All ten views share
        // one listener, so code handed the clicked view can tell the days apart through getTag().
        this.tvFriday.setTag(tvFriday.getResources().getString(R.string.today_word_friday_value));
        this.tvMonday.setTag(tvMonday.getResources().getString(R.string.today_word_monday_value));
        this.tvSaturday.setTag(tvSaturday.getResources().getString(R.string.today_word_saturday_value));
        this.tvSelectTotal.setTag(null);
        this.tvSunday.setTag(tvSunday.getResources().getString(R.string.today_word_sunday_value));
        this.tvThursday.setTag(tvThursday.getResources().getString(R.string.today_word_thursday_value));
        this.tvTuesday.setTag(tvTuesday.getResources().getString(R.string.today_word_tuesday_value));
        this.tvWednesday.setTag(tvWednesday.getResources().getString(R.string.today_word_wednesday_value));
        // setRootTag links this binding to the root view, so a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and bit 0x1 means the listener changed;
                // executeBindings tests 0x3, so either bit triggers the same work.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a new listener or a full invalidation, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; a value of any other type fails the cast with
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new
        // listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first; the rebind then runs on a later pass.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is never a change to
        // mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A listener change arriving during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so all
        // ten views get the listener. A null listener removes the one each view had.
        if ((dirtyFlags & 0x3L) != 0) {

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
    }
}
