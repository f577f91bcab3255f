/*
 * Binds three values to a title bar with a progress list. A course name goes to tvTitle, and a
 * click listener goes to both ibBack and the FrameLayout mboundView3. A loading flag drives that
 * FrameLayout's visibility through the player BindingAdapters.setVisibility. Each setter stores
 * its value in an inherited field, sets one dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits and updates only the views tied to set bits. invalidateAll sets a bit
 * included in every mask, forcing all three updates.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;

public class TitleBarBindingImpl extends ActivityLectureDetailProgressRateBinding {

	@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_progress_rate has no binding expression, so it is found by id and placed in slot 4 of
        // the five-slot bindings array.
        sViewsWithIds.put(R.id.rv_progress_rate, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * Bits 0x1, 0x2 and 0x4 mark course name, click listener and loading flag, and 0x8 a full
     * pass; the constructor's invalidateAll replaces the all-ones start with 0x8.
     */
    private long mDirtyFlags = -1L;
    
    public TitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 2 go to the superclass as back button, list and title; slots 0 and 3 are
        // held here because the superclass takes no parameters for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ibBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the title, listeners and visibility are all written at
        // least once.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a wrong type throws ClassCastException, and a null for id 69
        // throws NullPointerException when it is unboxed into setIsLoading's boolean.
        if (28 == variableId) {
            setCourseName((String) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setCourseName(@Nullable String CourseName) {
        this.mCourseName = CourseName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = mCourseName;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isLoading = mIsLoading;


        // 0xa is the listener bit 0x2 plus the full-pass bit 0x8. ibBack and mboundView3 share one
        // listener, so that listener has to tell them apart by the view it receives.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ibBack.setOnClickListener(clickListener)
                this.ibBack.setOnClickListener(clickListener);
                // read mboundView3.setOnClickListener(clickListener)
                this.mboundView3.setOnClickListener(clickListener);
        }
        // Example: setIsLoading alone gives flags 0x4; 0x4 & 0xc is nonzero, while 0x4 & 0xa and
        // 0x4 & 0x9 are zero, so only the FrameLayout's visibility is updated.
        if ((dirtyFlags & 0xcL) != 0) {

                // read BindingAdapters.setVisibility(this.mboundView3, isLoading)
                BindingAdapters.setVisibility(this.mboundView3, isLoading);
        }
        // 0x9 combines the course name bit 0x1 with the full-pass bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextViewBindingAdapter.setText(this.tvTitle, courseName)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseName);
        }
    }
}
