/*
 * Binds a single click listener onto the exit image view of a curriculum layout. It keeps a
 * dirty-flag word to record what changed since the last pass. The constructor maps the root's
 * views into an array, keeps the ones it needs and calls invalidateAll. Each setter or
 * invalidation marks a bit and asks for a rebind, and executeBindings later copies the listener
 * onto the view only when a relevant bit is set, then clears every flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

/**
 * Extends CurriculumActivityBinding, which receives the mapped views through its constructor and
 * owns the clickListener and ivExit fields used here.
 */
public class CurriculumWebBindingImpl extends CurriculumActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 0 and 1 hold
        // the root and the exit icon, which the constructor reads directly and which have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.tv_curri_title, 3);
        sViewsWithIds.put(R.id.wv_course, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CurriculumWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers slots 0 to 4, matching the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CurriculumWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        // Tags on the root and on ivExit are cleared after mapping, and setRootTag then marks root
        // as owned by this binding.
        this.ivExit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes the current listener,
        // which is null until setClickListener is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, setting only bit 1 (0x2), the bit that
                // stands for a full invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a bind is still due; executeBindings resets the flags to 0,
            // so afterwards this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is handled; any other id returns false, telling the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        // 14 is the binding id of the clickListener variable
        if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener first, then sets bit 0 (0x1) under the lock so that a concurrent
        // executeBindings cannot lose the mark.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields (local field count 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags inside one lock, so changes that arrive after this point
            // set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits. For example, after invalidateAll (0x2) and setClickListener
        // (0x1) the flags are 0x3, and 0x3 & 0x3 is 0x3, so the listener is applied once.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivExit.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set before invalidateAll narrows it to 0x2, so hasPendingBindings is
     * true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
