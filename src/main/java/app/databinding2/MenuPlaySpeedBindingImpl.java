/*
 * Connects the menu_play_speed layout to its binding. mapBindings finds the root by its layout tag
 * and finds the close button, the speed row and eight speed labels by id, and the constructor
 * hands those ten views to the base class in index order. No variable or observable field is
 * bound, so the dirty flag only records that a rebind was requested, and executeBindings clears it
 * without changing any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Binds menu_play_speed: the root carries the tag "layout/menu_play_speed_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class MenuPlaySpeedBindingImpl extends PlaySpeedMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id sets the bindings index that the constructor casts: 1 is the ImageButton, 2 is
        // the LinearLayout and 3 to 10 are TextViews, so a view of another type at one of these
        // ids fails the cast with ClassCastException.
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.ll_playback_speed, 2);
        sViewsWithIds.put(R.id.tv_playback_speed125, 3);
        sViewsWithIds.put(R.id.tv_playback_speed15, 4);
        sViewsWithIds.put(R.id.tv_playback_speed175, 5);
        sViewsWithIds.put(R.id.tv_playback_speed2, 6);
        sViewsWithIds.put(R.id.tv_playback_speed25, 7);
        sViewsWithIds.put(R.id.tv_playback_speed5, 8);
        sViewsWithIds.put(R.id.tv_playback_speed75, 9);
        sViewsWithIds.put(R.id.tv_playback_speed_normal, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public MenuPlaySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root at index 0 plus the ten ids, so the count must stay above the
        // largest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuPlaySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Removes the layout tag once mapping has found the root, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing a value, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does here, and afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
