/*
 * Implements the item_history binding by keeping one dirty bit per value and updating views only
 * for the bits that are set. Each setter stores its value, sets its bit under the object lock,
 * notifies property listeners and requests a rebind. executeBindings then takes and clears the
 * bits in one locked step and does three things: it writes date and words into their texts, picks
 * the circle drawable and first-divider visibility from isFirst, and passes !isLast to the
 * visibility adapters for the last divider and bottom frame. The field starts with all bits set,
 * and the constructor's invalidateAll narrows it to the single full-refresh bit.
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
import com.telbemex.siwonlectureroom.b2b.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id and placed in slot 7,
        // after the views read from slots 0 to 6.
        sViewsWithIds.put(R.id.ll_history_info1, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View firstDivider;
    @NonNull
    private final android.view.View lastDivider;
    @NonNull
    private final android.widget.ImageView circleIcon;
    @NonNull
    private final android.widget.TextView dateText;
    @NonNull
    private final android.widget.TextView wordsText;
    @NonNull
    private final android.widget.FrameLayout bottomFrame;
    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider = (android.view.View) bindings[1];
        this.firstDivider.setTag(null);
        this.lastDivider = (android.view.View) bindings[2];
        this.lastDivider.setTag(null);
        this.circleIcon = (android.widget.ImageView) bindings[3];
        this.circleIcon.setTag(null);
        this.dateText = (android.widget.TextView) bindings[4];
        this.dateText.setTag(null);
        this.wordsText = (android.widget.TextView) bindings[5];
        this.wordsText.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[6];
        this.bottomFrame.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass can reach all
        // views and sets each one from the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Only 0x10 is needed because every mask in
                // executeBindings includes it; for example, 0x10 & 0x12 is nonzero, so the date,
                // words, circle, dividers and frame are all set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the bits, so any setter call since the last
            // pass reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boolean casts unbox, so a null or non-Boolean value for isLast or isFirst throws
        // instead of returning false. False is returned only for an id this layout does not
        // declare.
        if (DataBindingIds.isLast == variableId) {
            setIsLast((boolean) variable);
        }
        else if (DataBindingIds.date == variableId) {
            setDate((String) variable);
        }
        else if (DataBindingIds.isFirst == variableId) {
            setIsFirst((boolean) variable);
        }
        else if (DataBindingIds.words == variableId) {
            setWords((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(boolean IsLast) {
        this.isLast = IsLast;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x11, so a change to isLast touches the last divider
            // and the bottom frame and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.isLast);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.date);
        super.requestRebind();
    }
    @Override
    public void setIsFirst(boolean IsFirst) {
        this.isFirst = IsFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.isFirst);
        super.requestRebind();
    }
    @Override
    public void setWords(@Nullable String Words) {
        this.words = Words;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(DataBindingIds.words);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked block means a setter that runs during this pass
            // sets its bit again and gets a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.content.Context viewContext;
        boolean isLast = this.isLast;
        java.lang.String date = this.date;
        boolean isFirst = this.isFirst;
        boolean isFirstJavaLangObjectNull = false;
        java.lang.String words = this.words;
        android.graphics.drawable.Drawable isFirstBgHistoryCircleSelectViewContextBgHistoryCircleLittleDrawable = null;
        boolean isNotLast;

        // isNotLast is computed only when bit 0x1 or the full-refresh bit is set, and it is only
        // read under that same mask.
        if ((dirtyFlags & 0x11L) != 0) {
            isNotLast = !isLast;
        }
        else {
            isNotLast = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(isFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if(!isFirst) {

                    // Ends true only when isFirst is false; when isFirst is true it keeps its
                    // false default, so the value always equals !isFirst.
                    isFirstJavaLangObjectNull = (isFirst) == (false);
            }
            // The context comes from the icon, so AppCompatResources resolves the drawable with
            // that view's theme.
            viewContext = circleIcon.getContext();
            // The first item gets bg_history_circle_select, and every other item gets
            // bg_history_circle_little.
            if (isFirst) {
                isFirstBgHistoryCircleSelectViewContextBgHistoryCircleLittleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewContext, R.drawable.bg_history_circle_select);
            }
            else {
                isFirstBgHistoryCircleSelectViewContextBgHistoryCircleLittleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(viewContext, R.drawable.bg_history_circle_little);
            }
        }
        // Example: setDate alone leaves 0x2. Then 0x2 & 0x12 is nonzero while 0x2 & 0x11, 0x14 and
        // 0x18 are zero, so only the date text is rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordsText, words);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            tortator.TortaTorBindingAdapters.setVisibility2(this.firstDivider, isFirstJavaLangObjectNull);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.circleIcon, isFirstBgHistoryCircleSelectViewContextBgHistoryCircleLittleDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The divider and the frame receive the same flag but through two different adapters.
            tortator.TortaTorBindingAdapters.setVisibility2(this.lastDivider, isNotLast);
            tortator.TortaTorBindingAdapters.setVisibility(this.bottomFrame, isNotLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): date
        flag 2 (0x4L): isFirst
        flag 3 (0x8L): words
        flag 4 (0x10L): null
        flag 5 (0x20L): !isFirst
        flag 6 (0x40L): isFirst
    flag mapping end*/
}
