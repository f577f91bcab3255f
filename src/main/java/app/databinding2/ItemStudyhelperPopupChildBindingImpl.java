/*
 * Binds one child row of the study helper popup: the course name text and a check mark image.
 * There are three variables, callback, trade and contents, on bits 0x1, 0x2 and 0x4, and 0x8
 * stands for a full rebind. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings checks one mask, 0xC, so the views are drawn from contents alone and are
 * refreshed only when contents changes or everything is invalidated.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperContents;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade;
import callback.StudyHelperCallback;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_studyhelper_popup_child: the root carries the tag "layout/item_studyhelper_popup_child_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemStudyhelperPopupChildBindingImpl extends StudyHelperPopupChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The course image sits in slot 1 and the course name in
        // slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_course, 1);
        sViewsWithIds.put(R.id.tv_course_name, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemStudyhelperPopupChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root, the check mark image and the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStudyhelperPopupChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is above the three variable bits and is part of the only mask in
                // executeBindings, so a full rebind always redraws both views.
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
        // Three ids are accepted. Others return false, and a value of the wrong type throws at its
        // cast.
        if (BR.callback == variableId) {
            setCallback((StudyHelperCallback) variable);
        }
        else if (BR.trade == variableId) {
            setTrade((StudyHelperTrade) variable);
        }
        else if (BR.contents == variableId) {
            setContents((StudyHelperContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable StudyHelperCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings. Because 0x1 & 0xC = 0, a
            // change of callback alone leaves both views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setTrade(@Nullable StudyHelperTrade Trade) {
        this.trade = Trade;
        synchronized(this) {
            // 0x2 & 0xC = 0 as well, so setting trade alone redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trade);
        super.requestRebind();
    }

    @Override
    public void setContents(@Nullable StudyHelperContents Contents) {
        this.contents = Contents;
        synchronized(this) {
            // Bit 0x4 is the one that leads executeBindings to update the name and the check mark.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contents);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared atomically, so a setter running mid-pass causes a
            // fresh pass.
            mDirtyFlags = 0;
        }
        // the course's name, and its check mark while it is picked (the adapter wires the tap itself)
        if ((dirtyFlags & 0xCL) != 0) {
            // With null contents the name is set to null and the image gets false. Example:
            // setContents gives 0x4, and 0x4 & 0xC ≠ 0, so both views follow the new item's name
            // and its isSelect value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, contents == null ? null : contents.getLname());
            app.player.binding.BindingAdapters.setVisibility2(this.ivCourse, contents != null && contents.isSelect());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
