/*
 * Binds the download list screen to a DownloadListViewModel and one View.OnClickListener. In
 * executeBindings it reads the model's two ObservableBoolean fields, loading and edit mode, and
 * registers them in observer slots 0 and 1. When either one changes, onFieldChange sets bit 0x1 or
 * 0x2 and a rebind follows. Loading drives the visibility of downloadContainer, and edit mode
 * chooses the edit button's label from two string resources. The single click listener is attached
 * to three views at once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

public class DownloadListBindingImpl extends DownloadClassListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no bound expressions and are captured by id at indices 4, 5 and
        // 6.
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.rv_download_class_list, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout downloadContainer;

    public DownloadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observer slots, matching the updateRegistration calls for indices
        // 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadContainer = (android.widget.FrameLayout) bindings[3];
        this.downloadContainer.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGoMyClass.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in masks 0x17 and 0x18, so a full bind re-reads both
                // observables and re-attaches the listener.
                mDirtyFlags = 0x10L;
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
        if (43 == variableId) {
            setDownloadListViewModel((viewmodel.DownloadListViewModel) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadListViewModel(@Nullable viewmodel.DownloadListViewModel DownloadListViewModel) {
        this.mDownloadListViewModel = DownloadListViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0x15 and 0x16, so a new view model makes both observables
            // be fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        // fieldId 0 is the whole-object notification that an ObservableBoolean sends on set.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEditMode(androidx.databinding.ObservableBoolean IsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isLoadingGet = false;
        java.lang.String editButtonText = null;
        androidx.databinding.ObservableBoolean isLoading = null;
        androidx.databinding.ObservableBoolean isEditMode = null;
        boolean isEditModeGet = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.DownloadListViewModel downloadListViewModel = mDownloadListViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x17 combines loading 0x1, edit mode 0x2, view model 0x4 and full bind 0x10. A change to
        // the click listener alone skips every read.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (downloadListViewModel != null) {
                        // read downloadListViewModel.mIsLoading
                        isLoading = downloadListViewModel.getMIsLoading();
                    }
                    // This call runs even when isLoading is null. Registering the current instance
                    // moves observation to a replaced field or view model, and null clears the
                    // slot.
                    updateRegistration(0, isLoading);


                    if (isLoading != null) {
                        // read downloadListViewModel.mIsLoading.get()
                        isLoadingGet = isLoading.get();
                    }
            }
            // Edit-mode branch. When the flag is true the cancel string is chosen, otherwise the
            // edit string. A null view model or field yields false, so the label reads edit.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (downloadListViewModel != null) {
                        // read downloadListViewModel.mIsEditMode
                        isEditMode = downloadListViewModel.getMIsEditMode();
                    }
                    updateRegistration(1, isEditMode);


                    if (isEditMode != null) {
                        // read downloadListViewModel.mIsEditMode.get()
                        isEditModeGet = isEditMode.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(isEditModeGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (downloadListViewModel.mIsEditMode.get()) ? (@string/title_download_list_cancel) : (@string/title_download_list_edit)
                    editButtonText = ((isEditModeGet) ? (tvEdit.getResources().getString(R.string.title_download_list_cancel)) : (tvEdit.getResources().getString(R.string.title_download_list_edit)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 means the listener changed or a full bind. The same listener serves all three
            // views, so the receiver has to tell them apart by the view passed in.
            this.downloadContainer.setOnClickListener(clickListener);
            this.tvEdit.setOnClickListener(clickListener);
            this.tvGoMyClass.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // With a null view model or field, isLoadingGet stays false before being passed to the
            // adapter.
            app.player.binding.BindingAdapters.setVisibility(this.downloadContainer, isLoadingGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The label is written only when edit mode, the view model or a full bind is dirty
            // (mask 0x16).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, editButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoading
        flag 1 (0x2L): isEditMode
        flag 2 (0x3L): downloadListViewModel
        flag 3 (0x4L): clickListener
        flag 4 (0x5L): null
        flag 5 (0x6L): isEditMode.get() ? @string/title_download_list_cancel : @string/title_download_list_edit
        flag 6 (0x7L): isEditMode.get() ? @string/title_download_list_cancel : @string/title_download_list_edit
    flag mapping end*/
}
