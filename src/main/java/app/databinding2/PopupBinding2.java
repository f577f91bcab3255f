/*
 * Binding for a popup layout with close and setting buttons, a popup image and a divider. Its only
 * variable is a click listener. setClickListener sets bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings applies the listener to all three clickable views whenever either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class PopupBinding2 extends PopupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // includes
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are no includes; only the divider has no binding expression, so it is found by id
        // in slot 4.
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor then calls invalidateAll, which replaces this
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public PopupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the popup image, 2 and 3 the two buttons and 4 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    } // this(View root)

    private PopupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields: the click listener is a plain variable, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (ImageView) bindings[1]
                , (View) bindings[4]
        );
        // Clears the tags that mapBindings used to find the bound views.
        this.btnClose.setTag(null);
        this.btnSetting.setTag(null);
        this.ivPopup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    } // this(logic, components, views)

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        // 14 is the click-listener variable id; any other id is reported as not set.
        if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        } // if
        return variableSet;
    } // fun setVariable()

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed, for the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1;
        } // synchronized
        notifyPropertyChanged(14);
        super.requestRebind();
    } // fun setClickListener()

    // onFieldChange
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    } // fun onFieldChange
    // invalidateAll
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit; it is assigned rather than ORed and is enough to
            // rebind the listener.
            mDirtyFlags = 0x2L;
        } // synchronized
        requestRebind();
    } // fun invalidateAll

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            } // if
        } // synchronized
        return false;
    } // fun hasPendingBindings

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        } // synchronized
        View.OnClickListener clickListener = this.mClickListener;

        // 0x3 joins the listener bit with the full-invalidate bit, so a new listener or a full
        // refresh rebinds all three views.
        long dirtyClickListener = dirty & 0x3;

        if(dirtyClickListener != 0) {
            // The same listener receives clicks from the close button, the setting button and the
            // popup image.
            this.btnClose.setOnClickListener(clickListener);
            this.btnSetting.setOnClickListener(clickListener);
            this.ivPopup.setOnClickListener(clickListener);
        } // if
    } // fun executeBindings()
} // class
