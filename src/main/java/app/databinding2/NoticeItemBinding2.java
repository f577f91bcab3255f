/*
 * Binding for a notice list item. It shows a spannable title, a date string, a
 * visibility-controlled new icon, and the notice content rendered as HTML in tvDetail, with that
 * view's visibility taken from the notice. Each setter sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags and updates only the views whose bit is set,
 * or all of them after invalidateAll.
 */
package app.databinding2;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.player.binding.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Notice;

public class NoticeItemBinding2 extends NoticeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 date, 0x2 title, 0x4 isNew, 0x8 notice, 0x10 full invalidate.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are no includes; the title container has no binding expression and is found by id
        // in slot 5.
        sViewsWithIds.put(R.id.ll_title, 5);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final ImageView newIcon;

    @NonNull
    private final ConstraintLayout rootLayout;


    public NoticeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the title, date and new icon kept as private
        // fields, 4 goes to tvDetail in the base class and 5 is the id-mapped ll_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    } // this(View root)
    private NoticeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because none of the four variables is observed;
        // onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.newIcon = (ImageView) bindings[3];
        this.newIcon.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    } // this(logic, components, views)

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the bit shared by all four masks in executeBindings, so the next pass
            // sets every view.
            mDirtyFlags = 16;
        } // synchronized
        requestRebind();
    } // fun invalidateAll

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        } // synchronized
    } // fun hasPendingBindings()

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the four declared variable ids to their setters; any other id leaves the binding
        // unchanged and returns false.
        if (30 == variableId) {
            setDate((String) variable);
        } // if
        else if (151 == variableId) {
            setTitle((SpannableStringBuilder) variable);
        } // if
        else if (71 == variableId) {
            setIsNew((Boolean) variable);
        } // if
        else if (102 == variableId) {
            setNotice((Notice) variable);
        } // if
        else {
            variableSet = false;
        } // if
        return variableSet;
    } // fun setVariable()

    @Override
    public void setDate(@Nullable String date) {
        this.date = date;
        synchronized(this) {
            // For example, after only this call dirty is 0x1; 0x1 & 0x11 is nonzero while the
            // title, icon and notice masks give 0, so only dateView is rewritten.
            mDirtyFlags |= 0x1L;
        } // synchronized
        notifyPropertyChanged(30);
        super.requestRebind();
    } // fun setDate()

    @Override
    public void setTitle(@Nullable SpannableStringBuilder title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        } // synchronized
        notifyPropertyChanged(151);
        super.requestRebind();
    } // fun setTitle

    @Override
    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        } // synchronized
        notifyPropertyChanged(71);
        super.requestRebind();
    } // fun setIsNew()

    @Override
    public void setNotice(@Nullable Notice notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        } // synchronized
        notifyPropertyChanged(102);
        super.requestRebind();
    } // fun setNotice()

    // fun onFieldChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    } // fun onFieldChange

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        } // synchronized
        // Values are copied into locals once, and each view below is written only when its mask
        // matches.
        String dateTitle = date;
        SpannableStringBuilder titleSpannable = title;
        boolean isVisibleNewIcon = isNew;
        // These defaults remain when the notice is null: tvDetail then gets a null HTML text and a
        // false visibility.
        String descriptionText = null;
        boolean isVisibleDescriptionText = false;

        Notice notice = this.notice;

        long dirtyDate = dirty & 0x11L;
        long dirtyTitle = dirty & 0x12L;
        long dirtyIsNew = dirty & 0x14L;
        // 0x18 also matches the full-invalidate bit 0x10, so a notice is read on every full rebind
        // even if setNotice was never called.
        long dirtyNotice = dirty & 0x18L;


        if (dirtyNotice != 0) {
            if (notice != null) {
                // read notice.content
                descriptionText = notice.getContent();
                // read notice.visible
                isVisibleDescriptionText = notice.getVisible();
            }
            // Boxing a primitive and unboxing it again returns the same value, so this line does
            // not change isVisibleDescriptionText.
            isVisibleDescriptionText = ViewDataBinding.safeUnbox(Boolean.valueOf(isVisibleDescriptionText));
        } // if
        if (dirtyTitle != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleSpannable);
        } // if
        if (dirtyDate != 0) {
            TextViewBindingAdapter.setText(this.dateView, dateTitle);
        } // if
        if (dirtyIsNew != 0) {
            BindingAdapters.setVisibility(this.newIcon, isVisibleNewIcon);
        } // if
        if (dirtyNotice != 0) {
            // The HTML helper comes from app.adapter.BindingAdapters, a different class from the
            // imported app.player.binding.BindingAdapters used for visibility.
            app.adapter.BindingAdapters.setHtmlText(this.tvDetail, descriptionText);
            BindingAdapters.setVisibility(this.tvDetail, isVisibleDescriptionText);
        } // if
    } // fun executeBindings
} // class
