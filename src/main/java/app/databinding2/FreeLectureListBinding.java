/*
 * Shows or hides the loading bar of the free-lecture list according to the loading flag of a
 * FreeLectureViewModel. Setting the view model, or a notification from the flag, requests a
 * rebind. executeBindings clears the dirty bits, re-registers the flag and sets the bar's
 * visibility on every pass, without checking which bit was set.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.FreeLectureViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_free_lecture_list: the root carries the tag "layout/fragment_free_lecture_list_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class FreeLectureListBinding extends FragmentFreeLectureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two ids fill slots 1 and 2 after the root, so mapBindings gets a size of 3.
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.rv_lecture_list, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FreeLectureListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreeLectureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, the loading flag in slot 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x2; any non-zero value marks bindings as pending.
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
        if (BR.freeLectureViewModel == variableId) {
            setFreeLectureViewModel((FreeLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFreeLectureViewModel(@Nullable FreeLectureViewModel FreeLectureViewModel) {
        this.freeLectureViewModel = FreeLectureViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.freeLectureViewModel);
        super.requestRebind();
    }

    /**
     * Notifications with a field id other than BR._all are ignored. The others set bit 0x4, which
     * executeBindings never tests, since it rebinds unconditionally.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> isLoading = freeLectureViewModel == null ? null : freeLectureViewModel.getMIsLoading();
        // Re-registering on each pass moves the listener to the flag of whichever view model is
        // current, or drops it when that flag is null.
        updateRegistration(0, isLoading);
        // safeUnbox maps a null Boolean to false, so a missing view model or an unset flag hides
        // the bar; the list's visibility is left alone.
        app.player.binding.BindingAdapters.setVisibility(this.loadingProgress, isLoading != null && ViewDataBinding.safeUnbox(isLoading.get()));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
