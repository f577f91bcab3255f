/*
 * Binds the progress-rate page to a MyPageViewModel. The view model's empty flag drives the
 * empty-text view, and its loading flag shows either the progress bar or the expandable list. A
 * setter or an observable change sets a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers both observables, and updates only the
 * views whose mask matches. The bits are 0x1 for the view model, 0x2 for full invalidation, 0x4
 * for the empty flag and 0x8 for the loading flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.MyPageViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_progress_rate: the root carries the tag "layout/fragment_progress_rate_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class FragmentProgressRateBindingImpl extends FragmentProgressRateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 of the bindings array hold the views with these ids, and slot 0 is the
        // root, so mapBindings below is given a size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.lv_progress, 3);
        sViewsWithIds.put(R.id.tv_empty_progress_rate, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentProgressRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProgressRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable fields, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
            , (View) bindings[1]
            , (ProgressBar) bindings[2]
            , (ExpandableListView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared once mapping has read it, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x2, but both masks in executeBindings include it, so a full
                // invalidation refreshes every view.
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

    /**
     * Returns false for any variable id other than myPageViewModel; a value of another type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.myPageViewModel == variableId) {
            setMyPageViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyPageViewModel(@Nullable MyPageViewModel MyPageViewModel) {
        this.myPageViewModel = MyPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myPageViewModel);
        super.requestRebind();
    }

    /**
     * Any notification whose field id is not BR._all is ignored. Local field 0 is the empty flag
     * (bit 0x4) and 1 is the loading flag (bit 0x8), so a change refreshes only the views that
     * depend on that flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a change arriving during
            // the update sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isEmpty = myPageViewModel == null ? null : myPageViewModel.getMIsEmptyProgressRage();
        androidx.databinding.ObservableField<Boolean> isLoading = myPageViewModel == null ? null : myPageViewModel.getMIsLoading();
        // Registration runs on every pass, so a replaced view model moves the listeners to its new
        // observables; with a null view model both slots are given null.
        updateRegistration(0, isEmpty);
        updateRegistration(1, isLoading);
        // as on the course status page: the empty text follows its flag, the list shows only while not loading
        if ((dirtyFlags & 0x7L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.tvEmptyProgressRate, isEmpty != null && isEmpty.get());
        }
        // Mask 0xB covers the view model, invalidation and loading bits. For example, when only
        // the loading flag changes the bits are 0x8: 0x8 & 0x7 is 0, so the empty text is skipped,
        // while 0x8 & 0xB is 0x8, so the bar and the list are updated.
        if ((dirtyFlags & 0xBL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // loading value hides the bar and shows the list.
            boolean loading = isLoading != null && ViewDataBinding.safeUnbox(isLoading.get());
            app.player.binding.BindingAdapters.setVisibility(this.loadingProgress, loading);
            app.player.binding.BindingAdapters.setVisibility(this.lvProgress, !loading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
