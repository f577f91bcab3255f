/*
 * Binds a two-tab layout: one click listener goes to both tab frames, and two booleans set each
 * frame's selected state. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set. invalidateAll sets bit 0x8, which every mask in executeBindings includes, so the first
 * pass after construction applies all three values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class MyClassTabBinding extends MyClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expression take slots 3 to 5 of the 6-slot array
        // mapBindings fills; slots 0 to 2 hold the root and the two frames.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_myclass, 3);
        sViewsWithIds.put(R.id.tv_mydownload, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MyClassTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MyClassTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clearing the tags removes the markers mapBindings read to place these views in the
        // array.
        this.frDownload.setTag(null);
        this.frMyclass.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned so the pending pass finds them set; it also
        // replaces the -1 initial flags with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 listener, 0x2 first selection, 0x4 second selection, 0x8 full pass.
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
        // Each id matches the one the setter passes to notifyPropertyChanged, and any other id
        // returns false with no state change; a null value for 77 or 78 throws
        // NullPointerException when unboxed.
        if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (77 == variableId) {
            setIsSeleted1((boolean) variable);
        } else if (78 == variableId) {
            setIsSeleted2((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setIsSeleted1(boolean IsSeleted1) {
        this.mIsSeleted1 = IsSeleted1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setIsSeleted2(boolean IsSeleted2) {
        this.mIsSeleted2 = IsSeleted2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter called while views update
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        boolean isSeleted1 = false;
        boolean isSeleted2 = false;

        // 0xa is 0x8|0x2, so the value is read on a full pass or after setIsSeleted1; otherwise it
        // stays false and goes unused, because the view update below uses the same mask.
        if ((dirtyFlags & 0xaL) != 0) {

            isSeleted1 = this.mIsSeleted1;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            isSeleted2 = this.mIsSeleted2;
        }
        // Example: after only setClickListener the flags are 0x1; 0x1 & 0x9 is nonzero, so both
        // frames get the listener, while 0x1 & 0xa and 0x1 & 0xc are zero, leaving selection
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.frDownload.setOnClickListener(clickListener);
            this.frMyclass.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.frDownload.setSelected(isSeleted2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.frMyclass.setSelected(isSeleted1);
        }
    }
}
