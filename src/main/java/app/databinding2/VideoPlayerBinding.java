/*
 * Binds a video player screen, where a PlayerViewModel supplies an ObservableField<Boolean> for
 * loading whose value drives the visibility of the loading progress bar. The binding keeps an
 * observer on that field in local slot 0. A change to the field, a new view model and a full
 * rebind each set a dirty bit. executeBindings then re-reads the field, moves the observer and
 * updates the progress bar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import app.player.PlayerViewModel;
import com.telbemex.player.ui.VideoPlayerView;
import com.telbemex.siwonlectureroom.b2b.R;

public class VideoPlayerBinding extends VideoPlayerFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id into slots 2 and 3; slot 1 is the tagged progress bar
        // and slot 0 the root.
        sViewsWithIds.put(R.id.video_player_view, 2);
        sViewsWithIds.put(R.id.empty_click_view, 3);
    }


    /**
     * Bits: 0x1 loading field changed, 0x2 view model replaced, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;


    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that updateRegistration(0,
        // ...) uses below.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (ProgressBar) bindings[1]
                , (VideoPlayerView) bindings[2]
        );
        this.loadingProgress.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (108 == variableId) {
            setPlayerViewModel((PlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registration, so any other id falls through to false and
                // requests no rebind.
                return onChangePlayerViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayerViewModelLoading(
            ObservableField<Boolean> playerViewModelLoading,
            int fieldId) {
        // ObservableField reports a value change with field id 0; returning true asks the binding
        // to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> playerViewModelLoading = null;
        PlayerViewModel playerViewModel = this.playerViewModel;
        boolean loading = false;

        // Mask 0x7 accepts any of the three bits, since each can change which field is observed or
        // what value it holds.
        if ((dirtyFlags & 0x7L) != 0) {
            if (playerViewModel != null) {
                playerViewModelLoading = playerViewModel.getLoading();
            }
            // Moves the observer to the current view model's field, or drops it when there is no
            // view model, so changes on an old field no longer reach this binding.
            updateRegistration(0, playerViewModelLoading);

            // safeUnbox turns a null field or a null value into false. Example: with no view
            // model, loading is false and the progress bar is passed false.
            loading = ViewDataBinding.safeUnbox(playerViewModelLoading != null ? playerViewModelLoading.get() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisibility(this.loadingProgress, loading);
        }
    }
}
