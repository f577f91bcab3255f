/*
 * Binds a trade header row: the trade's name fills a TextView, and an expanded flag drives both an
 * arrow indicator and the visibility of a separator line. setIsExpanded sets bit 0x1, setTrade
 * sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes and clears those bits and
 * updates only the views whose mask matches.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

public class TradeItemBinding extends StudyHelperPopupHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TradeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, all found through binding tags, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TradeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: arrow (index 2), line (index 3),
        // then the name text (index 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so a full invalidation refreshes the arrow,
                // the line and the name.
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
        // Unknown ids return false. An object of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (66 == variableId) {
            setIsExpanded((java.lang.Boolean) variable);
        }
        else if (153 == variableId) {
            setTrade((com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable java.lang.Boolean IsExpanded) {
        this.isExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x5, so changing the flag leaves the name text alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTrade(@Nullable com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade Trade) {
        this.trade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // trade
        com.telbemex.siwonlectureroom.data.network.dto.StudyHelperTrade trade = null;
        // trade.getTname()
        java.lang.String tradeGetTname = null;
        // isExpanded
        java.lang.Boolean isExpanded = this.isExpanded;
        // isExpanded != null
        boolean isExpandedJavaLangObjectNull = false;
        // isExpanded.booleanValue()
        boolean isExpandedBooleanValue = false;

        trade = this.trade;


        // Mask 0x6 means the trade changed (0x2) or a full refresh. A null trade leaves the name
        // null, and the text view receives null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (trade != null) {
                    // read trade.getTname()
                    tradeGetTname = trade.getTname();
                }
        }
        // Mask 0x5 means the expanded flag changed (0x1) or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null Boolean counts as false. Example: setIsExpanded(null) sets 0x1, and 0x1 & 0x5
            // is 1, so both helpers below receive false.
            isExpandedJavaLangObjectNull = (isExpanded) != (null);
            if (isExpandedJavaLangObjectNull) {

                isExpandedBooleanValue = isExpanded.booleanValue();
            }
            // The arrow and the line take the same value, handled by helpers from two different
            // BindingAdapters classes.
            BindingAdapters.setExpandableListIndicator(this.ivArrow, isExpandedBooleanValue);
            app.player.binding.BindingAdapters.setVisibility(this.line, isExpandedBooleanValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, tradeGetTname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
