/*
 * Binds a settings menu whose root is a ScrollView. The eleven child views are found by id and
 * handed to MenuLessonInfoBinding, and the binding has no variables or expressions. Its dirty
 * state is one bit, set by invalidateAll and cleared by executeBindings. So hasPendingBindings is
 * true from construction or invalidation until the next binding pass, and false after it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class PlayerSettingsBinding extends MenuLessonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill indices 1 to 11 of the bindings array. Index 0 is the root ScrollView,
        // hence the array size of 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.rl_skip, 2);
        sViewsWithIds.put(R.id.rl_speed, 3);
        sViewsWithIds.put(R.id.tv_background, 4);
        sViewsWithIds.put(R.id.rl_fullscreen_on_off, 5);
        sViewsWithIds.put(R.id.tv_fullscreen, 6);
        sViewsWithIds.put(R.id.tv_fullscreen_on_off, 7);
        sViewsWithIds.put(R.id.rl_auto_play_on_off, 8);
        sViewsWithIds.put(R.id.tv_auto_play, 9);
        sViewsWithIds.put(R.id.tv_on_off, 10);
        sViewsWithIds.put(R.id.tv_lesson_detail, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // runtime
    private long mDirtyFlags = -1L;

    public PlayerSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }


    private PlayerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so nothing is watched and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so a pass only resets the flags. That reset is what lets
        // hasPendingBindings turn false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
