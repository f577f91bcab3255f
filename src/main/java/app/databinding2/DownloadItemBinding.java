/*
 * Binds a download row. It maps the row's views once, keeps one string, downloadCount, and shows
 * it in tvOpenCount, formatted through a string resource. Setters and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * instance lock, and updates the text only when bit 0x1 (the count) or bit 0x2 (full refresh) is
 * set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class DownloadItemBinding extends ItemReferenceDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to these fixed slots of the bindings array. The root and
        // tvOpenCount take slots 0 and 1, so the size 6 passed below must exceed the top slot, 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_clip, 2);
        sViewsWithIds.put(R.id.tv_filename, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }

    public DownloadItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent constructor by position, so these casts must follow its
        // parameter order. The 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.llContent.setTag(null);
        this.tvOpenCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Matches the id that setDownloadCount announces through notifyPropertyChanged. Any other
        // id returns false, and a non-String value for this id throws on the cast.
        if (40 == variableId) {
            setDownloadCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadCount(@Nullable String DownloadCount) {
        this.downloadCount = DownloadCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setter that runs during the pass
        // therefore sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String downloadCount = this.downloadCount;
        java.lang.String tvOpenCountAndroidStringDownloadCountDownloadCount = null;
        // Example: setDownloadCount("3") leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // download_count is formatted with "3" and set on tvOpenCount.
        if ((dirtyFlags & 0x3L) != 0) {
                tvOpenCountAndroidStringDownloadCountDownloadCount = tvOpenCount.getResources().getString(R.string.download_count, downloadCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenCount, tvOpenCountAndroidStringDownloadCountDownloadCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadCount
        flag 1 (0x2L): null
    flag mapping end*/
}
