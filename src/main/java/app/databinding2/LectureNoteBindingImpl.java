/*
 * Concrete binding for a lecture list layout that also holds a PDF note view. The constructor maps
 * ten view slots, passes them to the LectureListFragmentBinding constructor and keeps the root. It
 * accepts a Boolean fromDownload and a click listener, either through their setters or by id
 * through setVariable. Each setter sets a dirty bit, notifies property callbacks and requests a
 * rebind. executeBindings then sets the button row through
 * BindingAdapters.setCustomVisibleReverse2 from the unboxed flag and gives three text views one
 * listener.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;

public class LectureNoteBindingImpl extends LectureListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 are found by id; slot 0 is the root, and 1 to 4 are the button row and the
        // three text views given setTag(null) below.
        sViewsWithIds.put(R.id.rv_lecture_list, 5);
        sViewsWithIds.put(R.id.tv_badge_count, 6);
        sViewsWithIds.put(R.id.note_view, 7);
        sViewsWithIds.put(R.id.rl_note_cover, 8);
        sViewsWithIds.put(R.id.btn_show_note, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: fromDownload, bit 1: clickListener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public LectureNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LectureNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (com.github.barteksc.pdfviewer.PDFView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.llBtnLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvDownload.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is inside both masks 0x5 and 0x6, so a full rebind sets the button row and all
            // listeners.
            mDirtyFlags = 0x4L;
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
        // 55 is the fromDownload id and 14 the click listener id, the same listener id that
        // CourseInfoItemBindingImpl uses. Unknown ids return false.
        if (55 == variableId) {
            setFromDownload((java.lang.Boolean) variable);
        } else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFromDownload(@Nullable java.lang.Boolean fromDownload) {
        this.mFromDownload = fromDownload;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together means a setter called mid-pass is picked up on the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromDownload = mFromDownload;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Stays false when the flag bit is clear; it is used only under the same mask.
        boolean fromDownloadGetValue = false;
        // safeUnbox maps null to false. For example, setFromDownload(null) makes the flags 0x1,
        // 0x1 & 0x5 is nonzero, and the adapter receives false.
        if ((dirtyFlags & 0x5L) != 0) {


            // read fromDownload.getValue()
            fromDownloadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fromDownload);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter decides how the boolean maps to the row's visibility.
            BindingAdapters.setCustomVisibleReverse2(this.llBtnLayout, fromDownloadGetValue);
        }
        // 0x6 is bit 1 (listener) or bit 2; a change to only fromDownload (0x1) leaves the
        // listeners alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // One shared listener for three views; passing null clears the click handler on each.
            this.tvAllSelect.setOnClickListener(clickListener);
            this.tvDownload.setOnClickListener(clickListener);
            this.tvSelect.setOnClickListener(clickListener);
        }
    }
}
