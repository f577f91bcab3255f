/*
 * Binding for a layout whose root is itself the FrameLayout used as the fragment container. It
 * holds a DownloadListViewModel and a click listener but binds neither to any view, so
 * executeBindings only clears the dirty mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.DownloadListViewModel;

public class FragmentContainerBinding extends DownloadListFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    private long mDirtyFlags = -1L;


    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot: index 0 is the root, which is passed up as the container view; there are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit ever pending, since the setters never touch the mask.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the two handled ones, so the caller can tell that
        // the variable does not belong to this layout.
        if (43 == variableId) {
            setDownloadListViewModel((DownloadListViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDownloadListViewModel(@Nullable DownloadListViewModel downloadListViewModel) {
        // Stores the value only, with no dirty bit, no notification and no rebind, since no view
        // reads it here.
        this.downloadListViewModel = downloadListViewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the mask is enough to make hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
}
