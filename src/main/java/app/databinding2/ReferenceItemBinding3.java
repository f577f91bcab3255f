/*
 * Binds one row of the reference list. The subject of a ReferenceContent is shown as HTML in
 * tvTitle, and its regdate is shown as plain text in tvDate. setContent sets bit 0x1 and requests
 * a rebind. executeBindings then updates both texts when bit 0x1 or the full-rebind bit 0x4 is
 * set. categoryName is stored but never reaches a view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent;

public class ReferenceItemBinding3 extends ReferenceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_number is found by id, into slot 3. Slots 0–2 are the views the layout marks for
        // binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 3);
    }

    private long dirtyFlags = -1L;

    public ReferenceItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field, which is why the field is written as this.dirtyFlags.
        // Clearing it under the lock keeps a setter that runs during this pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String contentSubject = null;
        String contentRegdate = null;
        ReferenceContent content = this.content;
        // 0x5 covers a new content (0x1) and invalidateAll (0x4). A null content leaves both
        // strings null, which clears both views.
        if ((dirtyFlags & 0x5L) != 0) {
            if (content != null) {
                contentSubject = content.getSubject();
                contentRegdate = content.getRegdate();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {


            TextViewBindingAdapter.setText(this.tvDate, contentRegdate);
            BindingAdapters.setHtmlText(this.tvTitle, contentSubject);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setContent((ReferenceContent) variable);
        }
        else if (12 == variableId) {
            setCategoryName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable ReferenceContent Content) {
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        this.categoryName = CategoryName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ReferenceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags of the views that receive data. tvNumber, which is found by id,
        // needs no clearing.
        this.clTitle.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
