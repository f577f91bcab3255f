/*
 * Binds a reference list screen: a loading indicator, a result list, an empty-result text, a
 * search cancel button, a category label and a total count. These are driven by a view model, two
 * strings and one shared click listener. Three Boolean observables from the view model are
 * registered as local fields 0 to 2, and their change callbacks set bits 0x1, 0x2 and 0x4; the
 * four setters set bits 0x8 to 0x40. executeBindings snapshots and clears the bits, re-reads each
 * observable whose own bit or the view-model bit is set, and writes only the views those bits
 * cover.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

import app.player.binding.BindingAdapters;
import viewmodel.ReferenceViewModel;

public class ReferenceListBinding extends ReferenceFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
    // Slots 11 to 14 come from this id map, one through the appcompat library's search_bar id.
    // They are passed to the base class, but unlike the tagged slots 1 to 10 their tags are not
    // cleared.
    sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 11);
        sViewsWithIds.put(androidx.appcompat.R.id.search_bar, 12);
        sViewsWithIds.put(R.id.main_toolbar, 13);
        sViewsWithIds.put(R.id.et_search, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReferenceListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReferenceListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of local observable fields, which matches registration ids 0, 1 and
        // 2 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.flCategory.setTag(null);
        this.flReferenceList.setTag(null);
        this.ibCancel.setTag(null);
        this.ibCategory.setTag(null);
        this.ibSearch.setTag(null);
        this.loadingProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvReferenceList.setTag(null);
        this.tvEmptyResult.setTag(null);
        this.tvReferenceCategory.setTag(null);
        this.tvTotalCnt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass flag and is part of every mask in executeBindings (0x89,
                // 0x8a, 0x90, 0x8c, 0xa0, 0xc0), so one pass recomputes and writes every bound
                // view.
                mDirtyFlags = 0x80L;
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
        if (122 == variableId) {
            setReferenceViewModel((ReferenceViewModel) variable);
        }
        else if (152 == variableId) {
            setTotalCount((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (130 == variableId) {
            setSelectCatetoryName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferenceViewModel(@Nullable ReferenceViewModel ReferenceViewModel) {
        this.mReferenceViewModel = ReferenceViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x89, 0x8a and 0x8c, so a new view model re-reads all three
            // observables and re-registers on the fields it returns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // For example, calling setTotalCount alone leaves the flags at 0x10. Only mask 0x90
            // matches that, so only the count text is rebuilt and no visibility changes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSelectCatetoryName(@Nullable java.lang.String SelectCatetoryName) {
        this.mSelectCategoryName = SelectCatetoryName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, and it fixes which flag bit
        // a change sets. Any id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onIsLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSearchKeywordEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onResultListEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        // Only field id 0 sets the flag and returns true; any other id from the observable returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchKeywordEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> SearchKeywordEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultListEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> ResultListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> referenceViewModelIsLoading = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        boolean referenceViewModelResultListEmptyGet = false;
        boolean referenceViewModelIsLoadingGet = false;
        java.lang.String selectCatetoryName = this.mSelectCategoryName;
        java.lang.String totalCount = this.mTotalCount;
        boolean referenceViewModelIsLoadingGetBoolean = false;
        java.lang.String tvTotalCntAndroidStringPreferenceTotalCountTotalCount = null;
        boolean referenceViewModelResultListEmptyGetBooleanFalse = false;
        ReferenceViewModel referenceViewModel = this.mReferenceViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> referenceViewModelResultListEmpty = null;
        androidx.databinding.ObservableField<java.lang.Boolean> referenceViewModelSearchKeywordEmpty = null;
        boolean referenceViewModelSearchKeywordEmptyGet = false;
        boolean referenceViewModelSearchKeywordEmptyGetBooleanFalse = false;

        // Mask 0x89 is isLoading, the view model and the full pass. For example, after isLoading
        // alone changes the flags are 0x1, and 0x89 & 0x1 is non-zero, so only this block and its
        // matching write run.
        if ((dirtyFlags & 0x89L) != 0) {


                if (referenceViewModel != null) {
                    // read referenceViewModel.isLoading
                    referenceViewModelIsLoading = referenceViewModel.getMIsLoading();
                }
                // Runs on every pass through this block, so the listener in slot 0 follows
                // whichever field the current view model returns.
                updateRegistration(0, referenceViewModelIsLoading);


                if (referenceViewModelIsLoading != null) {
                    // read referenceViewModel.isLoading.get()
                    referenceViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(referenceViewModelIsLoading.get());
                }


                // read !referenceViewModel.isLoading.get()
                referenceViewModelIsLoadingGetBoolean = !referenceViewModelIsLoadingGet;
        }
        // Mask 0x8a is the keyword-empty field, the view model and the full pass. The cancel
        // button gets the negated value, so it is passed true when the keyword is not empty.
        if ((dirtyFlags & 0x8aL) != 0) {


                if (referenceViewModel != null) {
                    // read referenceViewModel.isSearchKeywordEmpty
                    referenceViewModelSearchKeywordEmpty = referenceViewModel.isSearchKeywordEmpty();
                }
                updateRegistration(1, referenceViewModelSearchKeywordEmpty);


                if (referenceViewModelSearchKeywordEmpty != null) {
                    // read referenceViewModel.isSearchKeywordEmpty.get()
                    referenceViewModelSearchKeywordEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(referenceViewModelSearchKeywordEmpty.get());
                }


                // read !referenceViewModel.isSearchKeywordEmpty.get()
                referenceViewModelSearchKeywordEmptyGetBooleanFalse = !referenceViewModelSearchKeywordEmptyGet;
        }
        // Mask 0x90 is totalCount plus the full pass. The count string is the format argument of
        // preference_total_count, and a null count is passed as it is.
        if ((dirtyFlags & 0x90L) != 0) {

                // read @string/preference_total_count
                tvTotalCntAndroidStringPreferenceTotalCountTotalCount = tvTotalCnt.getResources().getString(R.string.preference_total_count, totalCount);
        }
        // Mask 0x8c is the result-empty field, the view model and the full pass. The value and its
        // negation go to the empty text and the list frame, so the two always get opposite values.
        if ((dirtyFlags & 0x8cL) != 0) {


                if (referenceViewModel != null) {
                    // read referenceViewModel.isResultListEmpty
                    referenceViewModelResultListEmpty = referenceViewModel.isResultListEmpty();
                }
                updateRegistration(2, referenceViewModelResultListEmpty);


                if (referenceViewModelResultListEmpty != null) {
                    // read referenceViewModel.isResultListEmpty.get()
                    referenceViewModelResultListEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(referenceViewModelResultListEmpty.get());
                }


                // read !referenceViewModel.isResultListEmpty.get()
                referenceViewModelResultListEmptyGetBooleanFalse = !referenceViewModelResultListEmptyGet;
        }

        // Writes run after all reads. For example, isLoading true passes true to the progress view
        // and false to the list; when isLoading is false or null, it is the other way round.
        if ((dirtyFlags & 0x89L) != 0) {

            BindingAdapters.setVisibility(this.loadingProgress, referenceViewModelIsLoadingGet);
            BindingAdapters.setVisibility(this.rvReferenceList, referenceViewModelIsLoadingGetBoolean);
        }
        // Mask 0xa0 is the listener bit plus the full pass. The same listener goes to the category
        // frame and all three image buttons.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.flCategory.setOnClickListener(clickListener);
            this.ibCancel.setOnClickListener(clickListener);
            this.ibCategory.setOnClickListener(clickListener);
            this.ibSearch.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            BindingAdapters.setVisibility(this.ibCancel, referenceViewModelSearchKeywordEmptyGetBooleanFalse);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            BindingAdapters.setVisibility(this.flReferenceList, referenceViewModelResultListEmptyGetBooleanFalse);
            BindingAdapters.setVisibility(this.tvEmptyResult, referenceViewModelResultListEmptyGet);
        }
        // Mask 0xc0 covers only the category name and the full pass, so a view-model change leaves
        // this label untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReferenceCategory, selectCatetoryName);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCnt, tvTotalCntAndroidStringPreferenceTotalCountTotalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referenceViewModel.isLoading
        flag 1 (0x2L): referenceViewModel.isSearchKeywordEmpty
        flag 2 (0x4L): referenceViewModel.isResultListEmpty
        flag 3 (0x8L): referenceViewModel
        flag 4 (0x10L): totalCount
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): selectCatetoryName
        flag 7 (0x80L): null
    flag mapping end*/
}
