/*
 * Binds a skip time settings screen. Its single variable, a click listener, is put on the back
 * button, while the remaining views are only exposed: an app bar with toolbar and title, a
 * divider, and a radio group of four RadioButtons. Setting the listener ORs bit 0x1 into
 * mDirtyFlags and requests a rebind. executeBindings applies it on the next pass under mask 0x3,
 * which also matches the 0x2 full invalidate set by the constructor. There are no observable
 * fields, so only the setter or invalidateAll schedules a pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PlayerSkipSettingBindingImpl extends SkipTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The ids below map views without bindings to slots 2 to 10, leaving
        // slot 0 for the root and slot 1 for the back button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.main_appbar, 2);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.main_toolbar, 3);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_title, 4);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.line, 5);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rg_skip_time, 6);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rb_5, 7);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rb_10, 8);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rb_15, 9);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rb_30, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    public PlayerSkipSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots, indices 0 to 10, from the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PlayerSkipSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this binding registers no observables.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the back button and the root layout, the two
        // views this class handles itself.
        this.ibBack.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because the 0x3 mask in executeBindings includes it.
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
        // Only variable id 14 is accepted. Any other id returns false and changes nothing.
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

    /**
     * Always false, since no observable is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setClickListener call made during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after setClickListener alone the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // ibBack receives the new listener, or loses its listener if the value is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ibBack.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
