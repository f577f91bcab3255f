/*
 * Binds the one-on-one Q&A page to a OneOnOneViewModel and a click listener. The view model's
 * empty-list flag switches between an empty-state group and a list group, and the listener is
 * attached to btn_qna and tv_qna. Setters and the observed flag set dirty bits (0x1 view model,
 * 0x2 listener, 0x4 full invalidation, 0x8 flag change) and request a rebind. executeBindings then
 * clears the bits under the lock and runs only the blocks whose mask they hit.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.OneOnOneViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_qna: the root carries the tag "layout/fragment_qna_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class FragmentQnaBindingImpl extends QnaFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7, and the root takes slot 0, so the array size passed to
        // mapBindings is 8.
        sViewsWithIds.put(R.id.btn_qna, 1);
        sViewsWithIds.put(R.id.group_empty_class, 2);
        sViewsWithIds.put(R.id.group_qna_list, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.rv_qna_list, 5);
        sViewsWithIds.put(R.id.tv_empty_qna, 6);
        sViewsWithIds.put(R.id.tv_qna, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentQnaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQnaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field: slot 0, the empty-list flag.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, yet it lies in both masks 0xd and 0x6, so the first pass
                // binds everything.
                mDirtyFlags = 0x4L;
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
     * Returns false for ids other than qnaViewModel and clickListener; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.qnaViewModel == variableId) {
            setQnaViewModel((OneOnOneViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQnaViewModel(@Nullable OneOnOneViewModel QnaViewModel) {
        this.qnaViewModel = QnaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qnaViewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is qnaViewModel.mIsEmptyList; an ObservableBoolean signals with field id 0
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // the empty message and its button, or the list with its write button
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd is 0x1 | 0x4 | 0x8. The registration sits inside this block, so setting
            // only the listener (0x2) leaves the observer as it was.
            androidx.databinding.ObservableBoolean isEmpty = qnaViewModel != null ? qnaViewModel.getMIsEmptyList() : null;
            updateRegistration(0, isEmpty);
            // A null view model or a null flag counts as not empty, so the list group shows and
            // the empty group hides; the two groups are always set to opposite visibilities.
            boolean isEmptyGet = isEmpty != null && isEmpty.get();
            app.player.binding.BindingAdapters.setVisibility(this.groupEmptyClass, isEmptyGet);
            app.player.binding.BindingAdapters.setVisibility(this.groupQnaList, !isEmptyGet);
        }
        // Mask 0x6 covers the listener and invalidation bits. The listener, null or not, is passed
        // as it is to both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnQna.setOnClickListener(clickListener);
            this.tvQna.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
