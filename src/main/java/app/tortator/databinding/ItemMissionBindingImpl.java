/*
 * Implements the item_mission binding with one dirty bit per string plus a fourth bit that forces
 * a full refresh. Setters store the value, set their bit under the object lock, notify listeners
 * and request a rebind. executeBindings takes and clears the bits, then writes time, word and
 * index into their three texts. Each text is written only when its own bit or the refresh bit is
 * set.
 */
package app.tortator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.DataBindingIds;
import com.telbemex.siwonlectureroom.b2b.R;

public class ItemMissionBindingImpl extends ItemMissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_word_info has no binding expression, so it is found by id into slot 4, after the root
        // and the three texts in slots 0 to 3.
        sViewsWithIds.put(R.id.tv_word_info, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView wordText;
    @NonNull
    private final android.widget.TextView indexText;

    @Override
    public void setIndex(@Nullable String Index) {
        this.index = Index;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x9, which updates indexText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.index);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.time);
        super.requestRebind();
    }

    @Override
    public void setWord(@Nullable String Word) {
        this.word = Word;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.word);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingIds.index == variableId) {
            setIndex((String) variable);
        }
        else if (DataBindingIds.time == variableId) {
            setTime((String) variable);
        }
        else if (DataBindingIds.word == variableId) {
            setWord((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemMissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, three bound texts, and the container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.wordText = (android.widget.TextView) bindings[2];
        this.wordText.setTag(null);
        this.indexText = (android.widget.TextView) bindings[3];
        this.indexText.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass writes every text from the current
        // values, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks, so this one bit rewrites every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero is passed to the superclass), so no change is
        // ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter racing this pass keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String index = this.index;
        java.lang.String time = this.time;
        java.lang.String word = this.word;
        // Example: setTime then setWord leaves 0x6. Then 0x6 & 0xa and 0x6 & 0xc are nonzero but
        // 0x6 & 0x9 is zero, so indexText is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, word);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): time
        flag 2 (0x4L): word
        flag 3 (0x8L): null
    flag mapping end*/
}
