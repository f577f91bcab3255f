/*
 * Binds the search screen to a ContentsSearchViewModel and a shared click listener, and hosts the
 * included search top bar as a child binding. Four ObservableField<Boolean> values of the view
 * model are watched in slots 0 to 3. A change arrives through onFieldChange and sets that slot's
 * bit; the next executeBindings then sets the visibility of paired views, such as the progress bar
 * against the course list. A new view model (bit 0x20) re-reads and re-registers all four fields.
 * A new listener (bit 0x40) is reattached to the top bar and two text views. Each pass hands the
 * view model and listener to the top bar before running the top bar's own bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import viewmodel.ContentsSearchViewModel;

import com.telbemex.siwonlectureroom.b2b.R;

public class SearchLectureBinding extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table has 11 slots, matching the array size. The view_search_top_bar layout
        // sits under root index 0 and lands at index 9, where the constructor reads it as a
        // SearchTopBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"view_search_top_bar"},
                new int[]{9},
                new int[]{R.layout.view_search_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSearchHint;
    // runtime
    private long mDirtyFlags = -1L;

    public SearchLectureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }


    private SearchLectureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: 0 to 3 for the four view-model fields and 4 for
        // the top bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.FrameLayout) bindings[6]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (SearchTopBarBinding) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.flCourseList.setTag(null);
        this.llSearchList.setTag(null);
        this.loadingProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchHint = (android.widget.TextView) bindings[4];
        this.tvSearchHint.setTag(null);
        this.rvCourseList.setTag(null);
        this.rvSearchList.setTag(null);


        // setContainedBinding makes this binding the parent of searchBar, so the top bar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.searchBar);
        this.tvEmptyResult.setTag(null);
        this.tvRemoveAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is part of every mask in executeBindings. The top bar is invalidated as
            // well, since its own views follow its own flags.
            mDirtyFlags = 0x80L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // executeBindings also drives the top bar, so work left in either one counts as pending.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (129 == variableId) {
            setSearchViewModel((ContentsSearchViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable ContentsSearchViewModel SearchViewModel) {
        // Bit 0x20 is in masks 0xa1, 0xa2, 0xa4 and 0xa8, so a new view model re-reads every field
        // and moves each registration to the new model's fields. It also reaches the top bar
        // through mask 0xa0.
        this.mSearchViewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Bit 0x40 only appears in mask 0xc0, so a new listener rewires the three click targets
        // and nothing else.
        this.mClickListener2 = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included top bar uses the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones given to updateRegistration in executeBindings. Returning true
        // makes the framework schedule a rebind, and false lets the event pass with no effect.
        switch (localFieldId) {
            case 0:
                return onSearchResultEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onShowCourseListChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onEmptySearchListChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onSearchBarChanged((SearchTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSearchResultEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> SearchResultEmpty, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other
        // property id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowCourseListChanged(androidx.databinding.ObservableField<java.lang.Boolean> ShowCourseList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptySearchListChanged(androidx.databinding.ObservableField<java.lang.Boolean> EmptySearchList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is set here but is in no mask of executeBindings. The top bar's views are refreshed
     * instead by executeBindingsOn at the end of every pass.
     */
    private boolean onSearchBarChanged(SearchTopBarBinding SearchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps a field change that arrives mid-pass for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showCourseListInvSearchViewModelShowCourseList = false;
        boolean loadingInvSearchViewModelLoading = false;
        boolean searchViewModelShowCourseList = false;
        ContentsSearchViewModel searchViewModel = mSearchViewModel;
        android.view.View.OnClickListener clickListener2 = mClickListener2;
        boolean searchResultEmptySearchViewModelSearchResultEmpty = false;
        boolean emptySearchListInvSearchViewModelEmptySearchList = false;
        boolean searchViewModelLoading = false;
        boolean searchViewModelEmptySearchList = false;

        // 0xaf is the union of the four field masks. Example: a listener change alone gives 0x40,
        // and 0x40 & 0xaf is 0, so no field is read and only the 0xc0 block runs.
        if ((dirtyFlags & 0xafL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Boolean> searchViewModelSearchResultEmpty = null;
                if (searchViewModel != null) {
                    // read searchViewModel.isSearchResultEmpty()
                    searchViewModelSearchResultEmpty = searchViewModel.isSearchResultEmpty();
                }
                // updateRegistration moves slot 0's listener to the current field, or drops it
                // when the field is null. Later set calls on that field then come back through
                // onSearchResultEmptyChanged.
                updateRegistration(0, searchViewModelSearchResultEmpty);

                // A null view model, a null field or a null value all unbox to false.
                searchResultEmptySearchViewModelSearchResultEmpty = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelSearchResultEmpty != null ? searchViewModelSearchResultEmpty.get() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<Boolean> searchViewModelShowCourseListField = null;
                if (searchViewModel != null) {
                    // read searchViewModel.getShowCourseList()
                    searchViewModelShowCourseListField = searchViewModel.getShowCourseList();
                }
                updateRegistration(1, searchViewModelShowCourseListField);

                searchViewModelShowCourseList = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelShowCourseListField != null ? searchViewModelShowCourseListField.get() : null);
                // The inverse drives the paired view, so the course frame and the search list
                // always receive opposite flags.
                showCourseListInvSearchViewModelShowCourseList = !searchViewModelShowCourseList;
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<Boolean> searchViewModelLoadingField = null;
                if (searchViewModel != null) {
                    // read searchViewModel.getMIsLoading()
                    searchViewModelLoadingField = searchViewModel.getMIsLoading();
                }
                // Example: the loading field is set, and onLoadingChanged adds 0x4. Here 0x4 &
                // 0xa4 is nonzero, so the progress bar gets true and the course list gets false.
                // Every other block is skipped, because 0x4 misses 0xa1, 0xa2, 0xa8, 0xc0 and
                // 0xa0.
                updateRegistration(2, searchViewModelLoadingField);

                searchViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelLoadingField != null ? searchViewModelLoadingField.get() : null);
                loadingInvSearchViewModelLoading = !searchViewModelLoading;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<Boolean> searchViewModelEmptySearchListField = null;
                if (searchViewModel != null) {
                    // read searchViewModel.isEmptySearchList()
                    searchViewModelEmptySearchListField = searchViewModel.isEmptySearchList();
                }
                updateRegistration(3, searchViewModelEmptySearchListField);

                searchViewModelEmptySearchList = androidx.databinding.ViewDataBinding.safeUnbox(searchViewModelEmptySearchListField != null ? searchViewModelEmptySearchListField.get() : null);
                emptySearchListInvSearchViewModelEmptySearchList = !searchViewModelEmptySearchList;
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.flCourseList, searchViewModelShowCourseList);
            app.player.binding.BindingAdapters.setVisibility(this.llSearchList, showCourseListInvSearchViewModelShowCourseList);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.loadingProgress, searchViewModelLoading);
            app.player.binding.BindingAdapters.setVisibility(this.rvCourseList, loadingInvSearchViewModelLoading);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The same listener serves the top bar, the empty-result text and the remove-all text.
            // It has to tell them apart by the view it receives.
            this.searchBar.setClickListener(clickListener2);
            this.tvEmptyResult.setOnClickListener(clickListener2);
            this.tvRemoveAll.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The view model is handed to the top bar before executeBindingsOn below, so the top
            // bar's pass in this same frame already sees it.
            this.searchBar.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The hint gets the empty-list flag, while the search list and the remove-all button
            // get its inverse.
            app.player.binding.BindingAdapters.setVisibility(this.tvSearchHint, searchViewModelEmptySearchList);
            app.player.binding.BindingAdapters.setVisibility(this.rvSearchList, emptySearchListInvSearchViewModelEmptySearchList);
            app.player.binding.BindingAdapters.setVisibility(this.tvRemoveAll, emptySearchListInvSearchViewModelEmptySearchList);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.tvEmptyResult, searchResultEmptySearchViewModelSearchResultEmpty);
        }
        // This runs the top bar's own pending bindings after this pass has given it the current
        // view model and listener.
        executeBindingsOn(searchBar);
    }

}
