/*
 * Binds a search top bar. The back, cancel and search buttons share one click listener, and the
 * visibility of cancel and search follows an ObservableField<Boolean> taken from the view model.
 * Setters and changes to that field both set bits in mDirtyFlags, and executeBindings copies and
 * clears the bits and then updates the affected views. Each time it re-reads the view model, it
 * registers the field again as local field 0, so later changes to the field come back through
 * onFieldChange.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import app.player.binding.BindingAdapters;
import viewmodel.ContentsSearchViewModel;

public class SearchBarBinding extends SearchTopBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 4);
        sViewsWithIds.put(R.id.et_search, 5);
    }

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that updateRegistration(0, ...) later fills
        // with the resetKeyword field.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                );
        this.ibBack.setTag(null);
        this.ibCancel.setTag(null);
        this.ibSearch.setTag(null);
        this.mainAppbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is flag 3, which sits in both masks 0xb and 0xc, so the first pass applies the
            // listeners and the visibility together.
            mDirtyFlags = 8;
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
        if (129 == variableId) {
            setSearchViewModel((ContentsSearchViewModel) variable);
        }
        else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchViewModel(@Nullable ContentsSearchViewModel SearchViewModel) {
        this.searchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onResetKeywordChanged((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onResetKeywordChanged(ObservableField<Boolean> ResetKeyword, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true; any other field id is ignored and causes
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // These defaults mean that a null view model or a null field leaves cancel at false and
        // search at true.
        java.lang.Boolean resetKeywordGet = false;
        java.lang.Boolean resetKeywordReverseGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> searchViewModelResetKeyword = null;
        ContentsSearchViewModel searchViewModel = this.searchViewModel;
        View.OnClickListener clickListener = this.clickListener;

        // 0xb covers a change to the field, a new view model, or the initial flag; any one of them
        // re-reads the field and registers it again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (searchViewModel != null) {
                    // read searchViewModel.resetKeyword
                    searchViewModelResetKeyword = searchViewModel.isResetKeyword();
                }
            updateRegistration(0, searchViewModelResetKeyword);


            if (searchViewModelResetKeyword != null) {
                // read searchViewModel.resetKeyword.get()
                resetKeywordGet = searchViewModelResetKeyword.get();
            }

            // safeUnbox turns a null Boolean into false before the negation, so no unboxing
            // exception can occur here.
            resetKeywordReverseGet = !(androidx.databinding.ViewDataBinding.safeUnbox(resetKeywordGet));
        }
        // 0xc is the listener bit plus the initial flag; all three buttons always receive the same
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ibBack.setOnClickListener(clickListener);
            this.ibCancel.setOnClickListener(clickListener);
            this.ibSearch.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The two buttons always receive opposite values: a true resetKeyword gives ibCancel
            // true and ibSearch false, and a false one gives the reverse.
            BindingAdapters.setVisibility(this.ibCancel, androidx.databinding.ViewDataBinding.safeUnbox(resetKeywordGet));
            BindingAdapters.setVisibility(this.ibSearch, androidx.databinding.ViewDataBinding.safeUnbox(resetKeywordReverseGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.resetKeyword
        flag 1 (0x2L): searchViewModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
