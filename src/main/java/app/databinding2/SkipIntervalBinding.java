/*
 * Holds the views of the skip-interval menu: a ScrollView root with a close button, a container
 * and four skip-time text views. It binds no variables. Views are resolved once in the
 * constructor, and executeBindings only clears the pending flag.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SkipIntervalBinding extends SkipIntervalMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
        // None of these six views carries a binding expression, so the id map places them in slots
        // 1 to 6. Only the root in slot 0 is found by tag.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_player_skip_interval, 1);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.btn_close, 2);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_skip_time_5, 3);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_skip_time_10, 4);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_skip_time_15, 5);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_skip_time_30, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SkipIntervalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 7 slots, the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SkipIntervalBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The text views are passed as slots 4, 5, 6 and 3, that is tv_skip_time_10, _15, _30 and
        // then _5, to match the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag. Once set, it keeps hasPendingBindings true until executeBindings
                // runs.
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
        // No variable ids exist, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound values to apply, so a pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
