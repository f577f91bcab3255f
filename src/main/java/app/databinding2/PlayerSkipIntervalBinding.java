/*
 * Binds a skip-interval menu. It maps a NestedScrollView root, a LinearLayout and five text views,
 * tags four of those text views with string resources, and gives all five the same click listener.
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags. executeBindings
 * takes and clears the bits under the lock and reassigns the listener when either bit is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class PlayerSkipIntervalBinding extends MenuPlayerSkipIntervalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the LinearLayout is found by id, at slot 6. The other six views fill slots 0 to 5,
        // so the array size passed below is 7.
        sViewsWithIds.put(R.id.ll_player_skip_interval, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PlayerSkipIntervalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerSkipIntervalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSkipCancel.setTag(null);
        // Each skip option keeps a string resource as its tag, set once here and never rebound, so
        // the one listener shared by all five views can tell them apart with getTag().
        // tvSkipCancel gets a null tag instead.
        this.tvSkipTime10.setTag(tvSkipTime10.getResources().getString(R.string.skip_10_value));
        this.tvSkipTime15.setTag(tvSkipTime15.getResources().getString(R.string.skip_15_value));
        this.tvSkipTime30.setTag(tvSkipTime30.getResources().getString(R.string.skip_30_value));
        this.tvSkipTime5.setTag(tvSkipTime5.getResources().getString(R.string.skip_5_value));
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass attaches the listener, or null,
        // to all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the id that setClickListener announces. Anything else returns false, and a value
        // that is not an OnClickListener fails the cast.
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
        this.clickListener = ClickListener;
        synchronized(this) {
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
            // Flags are read and zeroed in one locked step, so a setter that runs meanwhile is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: setClickListener(l) leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so l
        // replaces the listener on all five views. Passing null removes it from all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSkipCancel.setOnClickListener(clickListener);
            this.tvSkipTime10.setOnClickListener(clickListener);
            this.tvSkipTime15.setOnClickListener(clickListener);
            this.tvSkipTime30.setOnClickListener(clickListener);
            this.tvSkipTime5.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
