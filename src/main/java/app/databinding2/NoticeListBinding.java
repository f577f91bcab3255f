/*
 * Binding for a layout with a ConstraintLayout root and a RecyclerView found by id. It declares no
 * variables, so its only work is the dirty mask that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

public class NoticeListBinding extends NoticeListFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no binding tag, so it is found by id and put in slot 1, while slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.rv_notice_list, 1);
    }


    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;


    public NoticeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NoticeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so its tag is the only one cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit means a rebind was requested; executeBindings has nothing to bind and
            // just clears it.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
