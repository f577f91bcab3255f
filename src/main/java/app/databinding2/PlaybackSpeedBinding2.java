/*
 * Binds a playback speed menu inside a scroll view: six speed options and a cancel view share one
 * click listener that is set from outside. The constructor maps nine slots and stores each speed
 * option's value string resource as that view's tag. It then runs invalidateAll. executeBindings
 * attaches the current listener to all seven text views whenever the listener bit or the full-pass
 * bit is set.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

public class PlaybackSpeedBinding2 extends MenuPlayerPlaybackSpeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new android.util.SparseIntArray();
        // The option container in slot 8 is found by id; it is passed to the base class but gets
        // no listener or tag here.
        sViewsWithIds.put(R.id.ll_playback_speed, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    public PlaybackSpeedBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlaybackSpeedBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The argument order follows the base class constructor, not the slot order: for example,
        // slot 7 comes second and slot 1 fifth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        this.tvPlaybackCancel.setTag(null);
        // Each speed option's tag becomes its value string, so after construction a view's tag
        // carries that speed value, while the cancel view's tag is cleared to null.
        this.tvPlaybackSpeed125.setTag(this.tvPlaybackSpeed125.getResources().getString(R.string.playback_speed_125_value));
        this.tvPlaybackSpeed15.setTag(this.tvPlaybackSpeed15.getResources().getString(R.string.playback_speed_15_value));
        this.tvPlaybackSpeed25.setTag(this.tvPlaybackSpeed25.getResources().getString(R.string.playback_speed_25_value));
        this.tvPlaybackSpeed5.setTag(this.tvPlaybackSpeed5.getResources().getString(R.string.playback_speed_5_value));
        this.tvPlaybackSpeed75.setTag(this.tvPlaybackSpeed75.getResources().getString(R.string.playback_speed_75_value));
        this.tvPlaybackSpeedNormal.setTag(this.tvPlaybackSpeedNormal.getResources().getString(R.string.playback_speed_normal_value));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass flag, and 0x2 & 0x3 is non-zero. The first pass therefore
                // attaches the listener even if setClickListener was never called, and in that
                // case it attaches null.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted; every other id returns false and stores nothing.
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed, so the next pass reattaches it to every
            // option.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        android.view.View.OnClickListener clickListener = this.mClickListener;


        // Mask 0x3 is the listener bit plus the full-pass bit. The same listener object goes to
        // all seven views, and the root and the container get none.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvPlaybackCancel.setOnClickListener(clickListener);
            this.tvPlaybackSpeed125.setOnClickListener(clickListener);
            this.tvPlaybackSpeed15.setOnClickListener(clickListener);
            this.tvPlaybackSpeed25.setOnClickListener(clickListener);
            this.tvPlaybackSpeed5.setOnClickListener(clickListener);
            this.tvPlaybackSpeed75.setOnClickListener(clickListener);
            this.tvPlaybackSpeedNormal.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
