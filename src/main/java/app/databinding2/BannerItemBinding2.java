/*
 * Binds a banner entry to a layout made of a root ConstraintLayout and one ImageView. The banner's
 * image URL goes to a top-rounded image adapter, and a click on the root hands the banner to a
 * callback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. The click path reads the current fields when the click arrives, so it never waits for a
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import callback.ClickHandler;

public class BannerItemBinding2 extends BannerItemBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id-only views, so mapBindings finds both views through
     * their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Listener for the root layout, built once per binding from this instance (which implements
     * the click callback) and the number 1. It is attached only when the full-refresh bit 0x4 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BannerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects two slots, matching the casts in the private constructor: index 0 is the root
        // ConstraintLayout and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to find these views, leaving the views'
        // tags null.
        this.clBackground.setTag(null);
        this.ivBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // This must follow the assignment of mCallback1, because the rebind it triggers runs with
        // bit 0x4 and attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both variable bits (0x1 banner, 0x2 callback), and every mask
                // in executeBindings contains it. A full invalidation therefore reloads the image
                // and reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or an invalidation has happened since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched by number, and an id matching neither returns false. An object of the
        // wrong type for a known id throws ClassCastException at the cast.
        if (8 == variableId) {
            setBanner((com.telbemex.siwonlectureroom.data.network.dto.Banner) variable);
        }
        else if (10 == variableId) {
            setCallback((callback.BannerCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.telbemex.siwonlectureroom.data.network.dto.Banner Banner) {
        this.banner = Banner;
        synchronized(this) {
            // Bit 0x1 meets only the two 0x5 masks, so a new banner reloads the image but leaves
            // the click listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable callback.BannerCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings. The callback is read only when a click
            // arrives, so a new callback takes effect without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // banner
        com.telbemex.siwonlectureroom.data.network.dto.Banner banner = null;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        callback.BannerCallback callback = null;



        // Both fields are read at click time. A null banner is still passed on, while a null
        // callback makes the click do nothing. sourceId is not consulted.
        banner = this.banner;
        callback = this.callback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(banner);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter racing with this pass
        // sets fresh bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // banner
        com.telbemex.siwonlectureroom.data.network.dto.Banner banner = null;
        // banner.getImageUrl()
        java.lang.String bannerGetImageUrl = null;

        banner = this.banner;


        if ((dirtyFlags & 0x5L) != 0) {



                // With a null banner the URL stays null, and the image adapter still receives that
                // null.
                if (banner != null) {
                    // read banner.getImageUrl()
                    bannerGetImageUrl = banner.getImageUrl();
                }
        }
        // Example: after setBanner alone the snapshot is 0x1. Since 0x1 & 0x4 is 0, the listener
        // is not set again, while 0x1 & 0x5 is 1, so the image reloads.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clBackground.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrlTopRound(this.ivBanner, bannerGetImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
