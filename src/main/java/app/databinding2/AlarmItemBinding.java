/*
 * Binds one alarm row: a StudyHelper's strings fill an icon, a switch and two text views, and a
 * tap on the row reports the item and its position to an AlarmClickCallback. Each setter stores
 * its value, sets its bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Position and callback are
 * never drawn; they are read only when a click arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.StudyHelperAlarmAdapter;
import callback.ClickHandler;
import app.callback.AlarmClickCallback;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper;

public class AlarmItemBinding extends StudyHelperItemBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression, keyed to their slot in the bindings
        // array; the highest slot is 6, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_alarm_info, 5);
        sViewsWithIds.put(R.id.iv_remove, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;

    // bit set of the bindings that have to be executed again
    private long dirtyFlags = -1L;

    public AlarmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[6], (Switch) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);

        // Tags are cleared only on the root and on the views that executeBindings writes to; the
        // views in slots 5 and 6 are left as found.
        this.ivAlarm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchAlarm.setTag(null);
        this.tvAlarmSubTitle.setTag(null);
        this.tvAlarmTitle.setTag(null);

        setRootTag(root);
        // listeners
        this.rootClickListener = new ClickHandler(this, 1);

        // Replaces the -1 start value of dirtyFlags with just the full-rebind bit 0x8, so the
        // first pass sets every text and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means rebind everything; the setters use 0x1 for studyHelper, 0x2 for
            // position and 0x4 for callback.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Unknown ids return false. Id 110 unboxes the Integer into an int, so a null value there
        // throws NullPointerException.
        switch (variableId) {
            default:
                return false;
            case 144:
                setStudyHelper((StudyHelper) variable);
                return true;
            case 110:
                setPosition((Integer) variable);
                return true;
            case 10:
                setCallback((AlarmClickCallback) variable);
                return true;
        }
    }

    @Override
    public void setStudyHelper(@Nullable StudyHelper StudyHelper) {
        this.mStudyHelper = StudyHelper;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Position is used only by the click handler, so a change that sets only this bit
            // makes executeBindings do nothing: 0x2 & 0x9 and 0x2 & 0x8 are both 0.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable AlarmClickCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this class calls updateRegistration, so there is no field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // studyHelper
        final StudyHelper studyHelper = this.mStudyHelper;
        // position
        final int position = this.mPosition;
        // callback
        final AlarmClickCallback callback = this.mCallback;
        // callback != null
        final boolean callbackJavaLangObjectNull = (callback) != (null);

        // Item and position are read at tap time, so they follow the latest setters even before a
        // rebind; a null callback drops the tap, while a null studyHelper is still passed on.
        if (callbackJavaLangObjectNull) {
            callback.onClickAlarm(studyHelper, position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // studyHelper
        final StudyHelper studyHelper = this.mStudyHelper;
        String studyHelperIsOn = null;
        String studyHelperGetCname = null;
        String studyHelperGetTname = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // With a null studyHelper all three values stay null and are still handed to the
            // adapters below.
            if (studyHelper != null) {
                // read studyHelper.getCname()
                studyHelperGetCname = studyHelper.getCname();
                // read studyHelper.getTname()
                studyHelperGetTname = studyHelper.getTname();
                // read studyHelper.isOn()
                studyHelperIsOn = studyHelper.isOn();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            StudyHelperAlarmAdapter.setAlarmIcon(this.ivAlarm, studyHelperIsOn);
            StudyHelperAlarmAdapter.setCheckOnOff(this.switchAlarm, studyHelperIsOn);
            TextViewBindingAdapter.setText(this.tvAlarmSubTitle, studyHelperGetTname);
            TextViewBindingAdapter.setText(this.tvAlarmTitle, studyHelperGetCname);
        }
        // The row listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
}
