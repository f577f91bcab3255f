/*
 * Binds a one-on-one inquiry row: three texts for date, status and title, and a click on the whole
 * row. There are five variables with bits 0x1 date, 0x2 oneOnOne, 0x4 qnaClickCallback, 0x8 status
 * and 0x10 title, and 0x20 marks a full rebind. Setters store their value, set their bit and
 * request a rebind. executeBindings snapshots the bits and refreshes only the texts and the
 * listener whose inputs changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne;
import app.callback.QnaClickCallback;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_qna: the root carries the tag "layout/item_qna_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemQnaBindingImpl extends QnaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The next-arrow image, title, date and status texts take
        // slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_next, 1);
        sViewsWithIds.put(R.id.tv_qna, 2);
        sViewsWithIds.put(R.id.tv_qna_date, 3);
        sViewsWithIds.put(R.id.tv_qna_status, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemQnaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQnaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five variable bits 0x1 to 0x10, so every mask in
                // executeBindings includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Five variable ids are accepted. Any other id returns false, and a value of the wrong
        // type throws at its cast.
        boolean variableSet = true;
        if (BR.date == variableId) {
            setDate((String) variable);
        }
        else if (BR.oneOnOne == variableId) {
            setOneOnOne((OneOnOne) variable);
        }
        else if (BR.qnaClickCallback == variableId) {
            setQnaClickCallback((QnaClickCallback) variable);
        }
        else if (BR.status == variableId) {
            setStatus((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.date = Date;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear it, so the
            // change cannot be lost to a rebind running at the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.date);
        super.requestRebind();
    }

    @Override
    public void setOneOnOne(@Nullable OneOnOne OneOnOne) {
        this.oneOnOne = OneOnOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.oneOnOne);
        super.requestRebind();
    }

    @Override
    public void setQnaClickCallback(@Nullable QnaClickCallback QnaClickCallback) {
        this.qnaClickCallback = QnaClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qnaClickCallback);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        // Each text has its own mask: 0x21 for date, 0x28 for status, 0x30 for title. Example:
        // setStatus alone gives 0x8, and only 0x8 & 0x28 ≠ 0, so just the status text is set. The
        // three texts come from their own string variables, not from oneOnOne, so a caller must
        // set them separately.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaDate, date);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaStatus, status);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQna, title);
        }
        // a tap on the row hands its inquiry to the callback
        if ((dirtyFlags & 0x26L) != 0) {
            // 0x26 is oneOnOne (0x2), callback (0x4) or full rebind (0x20), so a change to date,
            // status or title does not rebuild the listener. The captured finals fix the pair the
            // lambda uses, and a null callback clears the listener.
            final OneOnOne item = oneOnOne;
            final QnaClickCallback callback = qnaClickCallback;
            this.mboundView0.setOnClickListener(callback == null ? null : v -> callback.onClick(item));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
