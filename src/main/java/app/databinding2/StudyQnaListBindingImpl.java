/*
 * Binds the Q&A list screen to a StudyQnaViewModel and one click listener. Five observable fields
 * are registered in slots 0 to 4: isEmpty, listCount, emptyButton, isLoading and emptyMsg. Each
 * has its own dirty bit, 0x1 to 0x10, while the view model uses 0x20, the listener 0x40 and a full
 * bind 0x80. Every per-field read mask is that field's bit OR 0x20 OR 0x80, so a field is fetched
 * again only when it changed, the model was replaced or everything is rebound. The results set the
 * texts, the progress bar and list visibility, and the empty message's visibility.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

public class StudyQnaListBindingImpl extends StudyQnaListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_total has no bound expression and is captured by id at index 8.
        sViewsWithIds.put(R.id.tv_total, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StudyQnaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StudyQnaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observer slots, one for each updateRegistration index 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnQnaClick.setTag(null);
        this.loadingProgress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvStudyQna.setTag(null);
        this.tvEmptyMsg.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTotalCnt.setTag(null);
        this.tvWrite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so a full bind reads all five
                // fields and re-attaches the listener.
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
        if (147 == variableId) {
            setStudyQnaListViewModel((viewmodel.StudyQnaViewModel) variable);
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
    public void setStudyQnaListViewModel(@Nullable viewmodel.StudyQnaViewModel StudyQnaListViewModel) {
        this.mStudyQnaListViewModel = StudyQnaListViewModel;
        synchronized(this) {
            // Bit 0x20 is in each per-field mask, so a new model re-fetches and re-registers all
            // five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x40 appears only in mask 0xc0, so a new listener re-attaches click handling without
            // re-reading any field.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indices, so slot 3 is always the isLoading
        // field. Its object is cast without a type check, so the caller must register the right
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEmptyButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeEmptyMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-value notification Observable
     * fields send on set. It sets that field's own bit and returns true to request a rebind.
     */
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListCount(androidx.databinding.ObservableField<java.lang.String> ListCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyButton(androidx.databinding.ObservableField<java.lang.String> EmptyButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyMsg(androidx.databinding.ObservableField<java.lang.String> EmptyMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isEmptyGet = false;
        java.lang.String listCountGet = null;
        java.lang.String emptyButtonGet = null;
        java.lang.Boolean isLoadingGet = null;
        java.lang.String emptyMsgGet = null;
        androidx.databinding.ObservableBoolean isEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> listCount = null;
        androidx.databinding.ObservableField<java.lang.String> emptyButton = null;
        androidx.databinding.ObservableField<java.lang.Boolean> isLoading = null;
        androidx.databinding.ObservableField<java.lang.String> emptyMsg = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.StudyQnaViewModel studyQnaListViewModel = mStudyQnaListViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0xbf is every bit except 0x40, so a change to the click listener alone skips all model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: 0xa1 = 0x80 (full) | 0x20 (model) | 0x01 (isEmpty). A change to listCount
            // (0x2) does not enter this block.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (studyQnaListViewModel != null) {
                        // read studyQnaListViewModel.mIsEmpty
                        isEmpty = studyQnaListViewModel.getMIsEmpty();
                    }
                    updateRegistration(0, isEmpty);


                    if (isEmpty != null) {
                        // read studyQnaListViewModel.mIsEmpty.get()
                        isEmptyGet = isEmpty.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (studyQnaListViewModel != null) {
                        // read studyQnaListViewModel.listCount
                        listCount = studyQnaListViewModel.getListCount();
                    }
                    updateRegistration(1, listCount);


                    if (listCount != null) {
                        // read studyQnaListViewModel.listCount.get()
                        listCountGet = listCount.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (studyQnaListViewModel != null) {
                        // read studyQnaListViewModel.mEmptyButton
                        emptyButton = studyQnaListViewModel.getMEmptyButton();
                    }
                    updateRegistration(2, emptyButton);


                    if (emptyButton != null) {
                        // read studyQnaListViewModel.mEmptyButton.get()
                        emptyButtonGet = emptyButton.get();
                    }
            }
            // isLoading holds a Boolean object rather than a primitive, so its value can be null.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (studyQnaListViewModel != null) {
                        // read studyQnaListViewModel.mIsLoading
                        isLoading = studyQnaListViewModel.getMIsLoading();
                    }
                    updateRegistration(3, isLoading);


                    if (isLoading != null) {
                        // read studyQnaListViewModel.mIsLoading.get()
                        isLoadingGet = isLoading.get();
                    }
                    // safeUnbox turns a null Boolean into false. A null model, field or value
                    // therefore hides the progress bar and shows the list.
                    androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingGet);
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (studyQnaListViewModel != null) {
                        // read studyQnaListViewModel.mEmptyMsg
                        emptyMsg = studyQnaListViewModel.getMEmptyMsg();
                    }
                    updateRegistration(4, emptyMsg);


                    if (emptyMsg != null) {
                        // read studyQnaListViewModel.mEmptyMsg.get()
                        emptyMsgGet = emptyMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // One listener serves all three views, so the receiver distinguishes them by the view
            // passed in.
            this.btnQnaClick.setOnClickListener(clickListener);
            this.tvRefresh.setOnClickListener(clickListener);
            this.tvWrite.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnQnaClick, emptyButtonGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The progress bar and the RecyclerView are given opposite visibility from the same
            // value.
            app.player.binding.BindingAdapters.setVisibility(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet);
            app.player.binding.BindingAdapters.setVisibility(this.rvStudyQna, ((androidxDatabindingViewDataBindingSafeUnboxIsLoadingGet) ? (false) : (true)));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // tvEmptyMsg gets its text from emptyMsg here, and its visibility from isEmpty in the
            // next block under a different mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyMsg, emptyMsgGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            app.adapter.BindingAdapters.setCustomVisible(this.tvEmptyMsg, isEmptyGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // A null listCount field or value writes null into the total count text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCnt, listCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): listCount
        flag 2 (0x3L): emptyButton
        flag 3 (0x4L): isLoading
        flag 4 (0x5L): emptyMsg
        flag 5 (0x6L): studyQnaListViewModel
        flag 6 (0x7L): clickListener
        flag 7 (0x8L): null
    flag mapping end*/
}
