/*
 * Binds one downloaded lecture item to its views from five inputs: edit mode, position, a
 * DownloadLecture, a person string and a DownloadCallback. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots the bits and rewrites
 * only the views whose inputs changed. A full invalidation sets 0x20, which attaches the two click
 * listeners and re-runs every view update, because every update mask includes that bit. Clicks on
 * the root layout and on ivDeleteBtn arrive in _internalCallbackOnClick, which reads the current
 * lecture, position and callback at the moment of the click.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

public class DownloadItemBindingImpl2 extends DownloadClassItemBinding implements callback.ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fr_thumbnail has no bound expression, so it is found by id and lands at index 6 of the
        // bindings array, which the superclass receives as the FrameLayout.
        sViewsWithIds.put(R.id.fr_thumbnail, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView thumbnailView;
    @NonNull
    private final android.widget.TextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;

    public DownloadItemBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 views into an array that the private constructor
        // indexes: 0 is the root ConstraintLayout, 1 to 5 are bound views and 6 is the id-only
        // thumbnail frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DownloadItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The marker tags used to locate bound views are cleared once each view has been captured.
        this.ivDeleteBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvPersonName.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new callback.ClickHandler(this, 2);
        itemClickListener = new callback.ClickHandler(this, 1);
        // Called last so that every view field and listener is assigned before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x20 alone. Every mask
                // in executeBindings contains 0x20, so one pass rewrites all views and attaches
                // the listeners.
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

    /**
     * Maps numeric variable ids to the typed setters and returns false for any other id. A value
     * of the wrong type throws ClassCastException. A null Boolean for id 62 or a null Integer for
     * id 110 throws NullPointerException, because those setters take primitives.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setDownloadLecture((com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture) variable);
        }
        else if (106 == variableId) {
            setPerson((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setCallback((app.callback.DownloadCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(boolean IsEditMode) {
        // The value is written outside the lock; only the dirty bits are guarded by synchronized.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 appears in no mask in executeBindings, so a new position changes no view. It is
        // only read when a click is handled.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setDownloadLecture(@Nullable com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture DownloadLecture) {
        this.mDownloadLecture = DownloadLecture;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable java.lang.String Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable app.callback.DownloadCallback Callback) {
        // Like position, bit 0x10 triggers no view update; the callback is read only at click
        // time.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This item observes no Observable fields, so no field change can dirty it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String cname = null;
        java.lang.String downloadLectureGetPersonImg = null;

        // The bits are snapshotted and cleared under the lock, so a setter that runs during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEditMode = mIsEditMode;
        com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture downloadLecture = mDownloadLecture;
        java.lang.String person = mPerson;

        // 0x24 is the lecture bit 0x4 or the full-invalidation bit 0x20. A null lecture leaves
        // both strings null, so the thumbnail and course name are bound to null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (downloadLecture != null) {
                    // read downloadLecture.personImg
                    downloadLectureGetPersonImg = downloadLecture.getPersonImg();
                    // read downloadLecture.cname
                    cname = downloadLecture.getCname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivDeleteBtn.setOnClickListener(deleteClickListener);
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // 0x21 covers an edit-mode change or a full bind. The delete icon's visibility follows
            // isEditMode.
            app.adapter.BindingAdapters.setCustomVisible(this.ivDeleteBtn, isEditMode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            app.adapter.BindingAdapters.setImageUrl(this.thumbnailView, downloadLectureGetPersonImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, cname);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same person string fills both nameView and tvPersonName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, person);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, person);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Values are read when the click happens, so the latest lecture and position are used
        // without waiting for a rebind. A null callback makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // downloadLecture
                com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture downloadLecture = mDownloadLecture;
                // position
                int position = mPosition;
                // callback != null
                boolean hasCallback = false;
                // callback
                app.callback.DownloadCallback callback = mCallback;



                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onClick(downloadLecture, position);
                }
                break;
            }
            case 2: {
                // downloadLecture
                com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture downloadLecture = mDownloadLecture;
                // position
                int position = mPosition;
                // callback != null
                boolean hasCallback = false;
                // callback
                app.callback.DownloadCallback callback = mCallback;



                hasCallback = (callback) != (null);
                if (hasCallback) {



                    callback.onDelete(downloadLecture, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 1 (0x2L): position
        flag 2 (0x3L): downloadLecture
        flag 3 (0x4L): person
        flag 4 (0x5L): callback
        flag 5 (0x6L): null
    flag mapping end*/
}
