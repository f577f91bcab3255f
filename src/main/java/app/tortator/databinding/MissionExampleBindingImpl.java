/*
 * Implements the fragment_mission_example binding with five strings, each with its own dirty bit,
 * plus a sixth bit that forces a full refresh. Each setter stores its value, sets its bit under
 * the object lock, notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits and rewrites only the texts whose own bit or the refresh bit is set. The bits do not follow
 * the declaration order of the values, so the flag mapping at the end is the key to each mask.
 */
package app.tortator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.DataBindingIds;

public class MissionExampleBindingImpl extends MissionExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id or included, so all six views come from their own slots in
        // the mapped array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView wordView;
    @NonNull
    private final android.widget.TextView example1View;
    @NonNull
    private final android.widget.TextView example2View;
    @NonNull
    private final android.widget.TextView example3View;

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // title uses bit 0x1, which is tested only by mask 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setWord(@Nullable String Word) {
        this.word = Word;
        synchronized(this) {
            // word is bit 0x8, not 0x2; the bit order here differs from the order of the setters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.word);
        super.requestRebind();
    }

    @Override
    public void setExample1(@Nullable String Example1) {
        this.example1 = Example1;
        synchronized(this) {
            // example1 takes the highest value bit, 0x10, which is checked only by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(DataBindingIds.example1);
        super.requestRebind();
    }

    @Override
    public void setExample2(@Nullable String Example2) {
        this.example2 = Example2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.example2);
        super.requestRebind();
    }

    @Override
    public void setExample3(@Nullable String Example3) {
        this.example3 = Example3;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.example3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A non-String value for any of these ids throws ClassCastException, while null is
        // accepted and passed on. Unknown ids return false.
        boolean variableSet = true;
        if (DataBindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (DataBindingIds.example3 == variableId) {
            setExample3((String) variable);
        }
        else if (DataBindingIds.example2 == variableId) {
            setExample2((String) variable);
        }
        else if (DataBindingIds.word == variableId) {
            setWord((String) variable);
        }
        else if (DataBindingIds.example1 == variableId) {
            setExample1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public MissionExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per view held below, with the ScrollView root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MissionExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.wordView = (android.widget.TextView) bindings[2];
        this.wordView.setTag(null);
        this.example1View = (android.widget.TextView) bindings[3];
        this.example1View.setTag(null);
        this.example2View = (android.widget.TextView) bindings[4];
        this.example2View.setTag(null);
        this.example3View = (android.widget.TextView) bindings[5];
        this.example3View.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned so the first pass can write all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask (0x21, 0x28, 0x30, 0x24 and 0x22), so a full pass
                // rewrites all five texts.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one locked step means a setter that runs during the
            // pass is not lost, because its bit survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String example3 = this.example3;
        java.lang.String example2 = this.example2;
        java.lang.String word = this.word;
        java.lang.String example1 = this.example1;
        // Example: setExample2 sets 0x4. Of the five masks, only 0x24 shares that bit, so only
        // example2View is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, word);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.example1View, example1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.example2View, example2);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.example3View, example3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): example3
        flag 2 (0x4L): example2
        flag 3 (0x8L): word
        flag 4 (0x10L): example1
        flag 5 (0x20L): null
    flag mapping end*/
}
