/*
 * Binds the storage status screen, which is driven by three values. One decides whether the SD
 * card rows show, one whether the loading overlay shows, and one is a click listener shared by the
 * back button, the delete-downloads text and the loading overlay. Each setter ORs its bit into
 * dirtyFlags and requests a rebind, and executeBindings applies only the groups whose bits are
 * set. invalidateAll's bit 0x8 reaches all three groups. The view map has 24 slots: 0 is the root,
 * 1–7 are marked for binding and 8–23 are found by id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;

public class StorageManageBinding extends ActivityDiskStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 8);
        sViewsWithIds.put(R.id.main_toolbar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_device_size, 12);
        // line1 comes from the androidx.media resource class, not from the app's own R.
        sViewsWithIds.put(androidx.media.R.id.line1, 13);
        sViewsWithIds.put(R.id.ll_total_size, 14);
        sViewsWithIds.put(R.id.tv_total_size, 15);
        sViewsWithIds.put(R.id.ll_available_size, 16);
        sViewsWithIds.put(R.id.tv_available_size, 17);
        sViewsWithIds.put(R.id.tv_sdcard_total_size, 18);
        sViewsWithIds.put(R.id.tv_sdcard_available_size, 19);
        sViewsWithIds.put(R.id.tv_temp_file_manage, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.ll_temp_image_file, 22);
        sViewsWithIds.put(R.id.loading_progress, 23);
    }

    /**
     * Bits: 0x1 isShowSdCardValue, 0x2 isLoading, 0x4 clickListener and 0x8 full rebind. The value
     * -1 marks everything pending before the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;


    public StorageManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes made during this pass trigger
        // another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean isLoading = this.isLoading;
        boolean isShowSdCardValue = this.isShowSdCardValue;
        View.OnClickListener clickListener = this.clickListener;
        // 0x9 matches the SD card flag or a full rebind. All four SD card views get the same
        // visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x9L) != 0) {


            BindingAdapters.setCustomVisible(this.line3, isShowSdCardValue);
            BindingAdapters.setCustomVisible(this.llSdcardAvailableSize, isShowSdCardValue);
            BindingAdapters.setCustomVisible(this.llSdcardTotalSize, isShowSdCardValue);
            BindingAdapters.setCustomVisible(this.tvSdcardSize, isShowSdCardValue);
        }
        // One listener serves all three views, so it has to tell them apart by the View it
        // receives. Passing null removes click handling from all three.
        if ((dirtyFlags & 0xcL) != 0) {



            this.flLoading.setOnClickListener(clickListener);
            this.ibBack.setOnClickListener(clickListener);
            this.tvDownloadFileDelete.setOnClickListener(clickListener);
        }
        // Example: setIsLoading(true) sets 0x2. 0x2 & 0xa is non-zero, while 0x2 & 0x9 and 0x2 &
        // 0xc are zero, so only flLoading changes.
        if ((dirtyFlags & 0xaL) != 0) {


            app.player.binding.BindingAdapters.setVisibility(this.flLoading, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setIsShowSdCardValue((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter stores its value, sets its bit under the lock, notifies the property id and
     * then requests a rebind. The views change only in executeBindings.
     */
    @Override
    public void setIsShowSdCardValue(boolean IsShowSdCardValue) {
        this.isShowSdCardValue = IsShowSdCardValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes slots in the base class's parameter order and keeps the root here. It then clears the
     * binding tags of every view that receives data or a listener.
     */
    private StorageManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.flLoading.setTag(null);
        this.ibBack.setTag(null);
        this.line3.setTag(null);
        this.llSdcardAvailableSize.setTag(null);
        this.llSdcardTotalSize.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDownloadFileDelete.setTag(null);
        this.tvSdcardSize.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so until the setters are called the views reflect the
        // default false flags and a null listener.
        invalidateAll();
    }


}
