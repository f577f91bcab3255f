/*
 * Binds a category header: a site string goes into a text view and an expanded flag into an arrow
 * indicator, and a click on the header's play frame reports the header position to a
 * HeaderClickCallback. Each setter stores its value, sets a dirtyFlags bit and requests a rebind.
 * executeBindings consumes the bits and redraws only what depends on them. Position and callback
 * are read only when a click arrives, so their bits cause no view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import callback.HeaderClickCallback;
import com.telbemex.siwonlectureroom.b2b.R;

public class CategoryHeaderBinding extends MypageHeaderBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; the highest slot is 6, so mapBindings
        // is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 4);
        sViewsWithIds.put(R.id.tv_lesson_count, 5);
        sViewsWithIds.put(R.id.view_bottom_divider, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener headerClickListener;

    // bit set of the bindings that have to be executed again
    private long dirtyFlags = -1L;

    public CategoryHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CategoryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (View) bindings[6], (View) bindings[4]);

        this.flHeaderLecturePlay.setTag(null);
        this.ivArrow.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCategory.setTag(null);

        setRootTag(root);
        // listeners
        this.headerClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; the setters use 0x1 for site, 0x2 for position, 0x4 for
            // isExpanded and 0x8 for callback.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Id 110 unboxes into an int, so null there throws NullPointerException. Id 66 keeps the
        // Boolean, so null is allowed and is later read as false.
        switch (variableId) {
            default:
                return false;
            case 135:
                setSite((String) variable);
                return true;
            case 110:
                setPosition((Integer) variable);
                return true;
            case 66:
                setIsExpanded((Boolean) variable);
                return true;
            case 10:
                setCallback((HeaderClickCallback) variable);
                return true;
        }
    }

    @Override
    public void setSite(@Nullable String Site) {
        this.mSite = Site;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable HeaderClickCallback Callback) {
        this.mCallback = Callback;
        synchronized (this) {
            // Only the click handler reads the callback, so bit 0x8 matches none of the masks in
            // executeBindings and no view is redrawn.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        final int position = this.mPosition;
        // callback
        final HeaderClickCallback callback = this.mCallback;
        // callback != null
        final boolean callbackJavaLangObjectNull = (callback) != (null);

        // Position is read at click time; with no callback the click does nothing.
        if (callbackJavaLangObjectNull) {
            callback.onHeaderClick(position);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so that a setter running during this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // localize variables for thread safety
        // site
        final String site = this.mSite;
        // isExpanded
        final Boolean isExpanded = this.mIsExpanded;
        boolean isExpandedUnbox = false;

        // 0x14 covers an isExpanded change or a full rebind. safeUnbox turns null into false, so
        // after setIsExpanded(null) the indicator adapter receives false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read safeUnbox(isExpanded)
            isExpandedUnbox = ViewDataBinding.safeUnbox(isExpanded);
        }

        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.flHeaderLecturePlay.setOnClickListener(headerClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setExpandableListIndicator(this.ivArrow, isExpandedUnbox);
        }
        // 0x11 is a site change or a full rebind; a null site is passed straight to setText.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvCategory, site);
        }
    }
}
