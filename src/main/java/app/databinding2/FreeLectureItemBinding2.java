/*
 * Binds one free-lecture list row. The FreeLecture supplies the thumbnail URL and the course and
 * lesson names, and posColor sets the row background. A click on the row reports the lecture and
 * its position to a FreeLectureCallback. Each of the four setters sets its own dirty bit and
 * requests a rebind, and executeBindings uses bit masks to update only the views that depend on
 * the bits that are set. position and callback change no view; they are read when the row is
 * clicked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapter.BindingAdapters;
import app.util.ImageUrlHelper;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.FreeLecture;
import callback.ClickHandler;
import app.callback.FreeLectureCallback;

public class FreeLectureItemBinding2 extends FreeLectureItemBinding implements ClickHandler.OnClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding tag, so they are found by id and placed in slots 4 to
        // 6 of the bindings array.
        sViewsWithIds.put(R.id.cb_select_lesson, 4);
        sViewsWithIds.put(R.id.tv_total_time, 5);
        sViewsWithIds.put(R.id.tv_free_tag, 6);
    }


    /**
     * Bits: 0x1 freeLecture, 0x2 position, 0x4 posColor, 0x8 callback, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback0;


    public FreeLectureItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FreeLectureItemBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvLessonName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        // Sets only the full-rebind bit, so the first pass binds the image, both texts, the
        // background and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setFreeLecture((FreeLecture) variable);
        } else if (110 == variableId) {
            // The casts unbox an Integer, so a null value for these two ids throws
            // NullPointerException.
            setPosition((int) variable);
        } else if (109 == variableId) {
            setPosColor((int) variable);
        } else if (10 == variableId) {
            setCallback((FreeLectureCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFreeLecture(@Nullable FreeLecture freeLecture) {
        this.freeLecture = freeLecture;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setPosition( int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setPosColor( int posColor) {
        this.posColor = posColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable FreeLectureCallback callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreeLecture freeLecture = this.freeLecture;
        String freeLectureLname = null;
        String freeLectureThumbnail = null;
        String freeLectureCname = null;
        String thumbnailUrl = null;
        String freeLectureSite = null;
        int posColor = this.posColor;

        // Mask 0x11 covers a new lecture or a full rebind. A null lecture leaves all four strings
        // null, and the image helper is still called with two nulls.
        if ((dirtyFlags & 0x11L) != 0) {
            if (freeLecture != null) {
                freeLectureLname = freeLecture.getLname();
                freeLectureThumbnail = freeLecture.getThumbnail();
                freeLectureSite = freeLecture.getSite();
                freeLectureCname = freeLecture.getCname();
            }

            thumbnailUrl = ImageUrlHelper.getImageUrl(freeLectureThumbnail, freeLectureSite);
        }
        // These values were derived in the block above under the same mask, so the views are
        // touched only when fresh values exist.
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setImageUrlWithDefault(this.ivThumbnail, thumbnailUrl);
            TextViewBindingAdapter.setText(this.tvCourseName, freeLectureCname);
            TextViewBindingAdapter.setText(this.tvLessonName, freeLectureLname);
        }
        // Example: after only setPosColor the flags are 0x4. Since 0x4 & 0x11 is 0, the image and
        // texts are skipped, and since 0x4 & 0x14 is 0x4, only the background is redrawn.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(posColor));
        }
        // The listener is wired once, on a full rebind, and it reads the current field values at
        // click time, so it never needs rebinding.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the fields directly instead of bound copies, so the latest lecture and position
        // are passed even while a rebind is pending; the lecture passed may be null.
        FreeLecture freeLecture = this.freeLecture;
        int position = this.position;
        FreeLectureCallback callback = this.callback;
        boolean callbackNotNull = (callback) != (null);
        if (callbackNotNull) {
            callback.onClick(freeLecture, position);
        }
    }
}
