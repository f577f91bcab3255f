/*
 * Binds the log screen to a MyLogViewModel. It reads the model's isEmpty ObservableBoolean and
 * registers it in observer slot 0, then shows either lvMylog or tvEmptyMyLog depending on that
 * value. Three things can trigger an update: an isEmpty change (0x1), a new view model (0x2) and a
 * full bind (0x4). All three fall within mask 0x7, so every pass re-reads the flag and sets both
 * visibilities.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

public class MyLogBindingImpl extends MyLogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider line has no binding and is captured by id at index 3.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used by updateRegistration(0, isEmpty).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lvMylog.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyMyLog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough to run the whole update, since the only mask used is 0x7.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (98 == variableId) {
            setMyLogViewModel((viewmodel.MyLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyLogViewModel(@Nullable viewmodel.MyLogViewModel MyLogViewModel) {
        this.mMyLogViewModel = MyLogViewModel;
        synchronized(this) {
            // Setting a new model dirties bit 0x2 so the next pass fetches its isEmpty field and
            // registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        // fieldId 0 is the whole-value notification from ObservableBoolean.set. It marks bit 0x1
        // and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean isEmptyGet = false;
        androidx.databinding.ObservableBoolean isEmpty = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.MyLogViewModel myLogViewModel = mMyLogViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (myLogViewModel != null) {
                    // read myLogViewModel.mIsEmpty
                    isEmpty = myLogViewModel.getMIsEmpty();
                }
                // Passing null here, when there is no model or field, clears slot 0. Passing a new
                // instance moves observation to it.
                updateRegistration(0, isEmpty);


                if (isEmpty != null) {
                    // read myLogViewModel.mIsEmpty.get()
                    isEmptyGet = isEmpty.get();
                }
        }
        // When the view model or its field is null, isEmptyGet stays false, so the list is shown
        // and the empty message is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            // the list is shown only when it is not empty, the empty message only when it is
            app.player.binding.BindingAdapters.setVisibility(this.lvMylog, ((isEmptyGet) ? (false) : (true)));
            app.player.binding.BindingAdapters.setVisibility(this.tvEmptyMyLog, isEmptyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmpty
        flag 1 (0x2L): myLogViewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
