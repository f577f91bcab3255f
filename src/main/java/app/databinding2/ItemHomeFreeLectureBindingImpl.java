/*
 * Binds a home-screen free lecture tile: it loads the lecture's image and makes the whole tile
 * clickable. The two variables, a callback and the lecture (named category), each own one dirty
 * bit, and 0x4 stands for a full rebind. Setters store their value, set their bit and request a
 * rebind. executeBindings takes a snapshot of the bits and touches only the views whose inputs
 * changed: the image when the lecture changes, the click listener when either variable changes.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.HomeFreeLecture;
import app.callback.FreeLectureCallback2;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_home_free_lecture: the root carries the tag "layout/item_home_free_lecture_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemHomeFreeLectureBindingImpl extends HomeFreeLectureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are two ids, the logo frame in slot 1 and the lecture image in slot 2. The root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_logo, 1);
        sViewsWithIds.put(R.id.iv_lecture, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemHomeFreeLectureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: root, logo frame and lecture image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeFreeLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above callback's 0x1 and category's 0x2, so every mask in executeBindings
                // includes it and a full rebind refreshes both views.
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
        // Only callback and category are accepted. Other ids return false, and a value of the
        // wrong type throws at its cast.
        if (BR.callback == variableId) {
            setCallback((FreeLectureCallback2) variable);
        }
        else if (BR.category == variableId) {
            setCategory((HomeFreeLecture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable FreeLectureCallback2 Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable HomeFreeLecture Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x2 triggers both the image reload and the listener rebuild in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then zeroed under the lock. A setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 is category (0x2) or full rebind (0x4). Setting only the callback gives 0x1, and 0x1
        // & 0x6 = 0, so the image is not reloaded. A null lecture passes a null url.
        if ((dirtyFlags & 0x6L) != 0) {
            app.adapter.BindingAdapters.setImageUrl(this.ivLecture, category == null ? null : category.getImageUrl());
        }
        // a tap on the item hands its lecture to the callback
        if ((dirtyFlags & 0x7L) != 0) {
            // Copying into finals fixes the lecture and callback the lambda uses to the values at
            // bind time. A null callback clears the listener rather than leaving an older one in
            // place. Example: setCallback alone gives 0x1, and 0x1 & 0x7 ≠ 0, so the listener is
            // rebuilt.
            final HomeFreeLecture item = category;
            final FreeLectureCallback2 listener = callback;
            this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.onClick(item));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
