/*
 * Binds the home page. A HomeSample supplies the title and message of the video block, a
 * HomeMbanner supplies the sub-banner image URL, and one click listener is shared by eight views.
 * Each setter stores its value, sets its dirty bit (0x1 view model, 0x2 sample, 0x4 banner, 0x8
 * listener) and requests a rebind, while 0x10 marks full invalidation. executeBindings takes and
 * clears the bits under the lock and runs each block whose mask the bits hit. No observables are
 * registered, so changes inside these objects show only after their setter is called again.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.HomeMbanner;
import com.telbemex.siwonlectureroom.data.network.dto.HomeSample;
import com.telbemex.ui.banner.BannerView;
import viewmodel.HomeViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_home: the root carries the tag "layout/fragment_home_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class HomeBinding extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twenty-seven ids fill slots 1 to 27 in this order, matching the casts passed to the
        // superclass; slot 0 is the root, so the array size is 28.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.cl_home, 2);
        sViewsWithIds.put(R.id.fl_bnf_video_thumbnail, 3);
        sViewsWithIds.put(R.id.iv_sub_banner, 4);
        sViewsWithIds.put(R.id.ll_call_center, 5);
        sViewsWithIds.put(R.id.ll_review_indicator, 6);
        sViewsWithIds.put(R.id.ll_service_center, 7);
        sViewsWithIds.put(R.id.rl_call_center0, 8);
        sViewsWithIds.put(R.id.rl_call_center1, 9);
        sViewsWithIds.put(R.id.rl_call_center2, 10);
        sViewsWithIds.put(R.id.rl_call_center3, 11);
        sViewsWithIds.put(R.id.rv_free_lecture, 12);
        sViewsWithIds.put(R.id.rv_update_list, 13);
        sViewsWithIds.put(R.id.tv_bnf_video_msg, 14);
        sViewsWithIds.put(R.id.tv_bnf_video_title, 15);
        sViewsWithIds.put(R.id.tv_faq, 16);
        sViewsWithIds.put(R.id.tv_free_lecture, 17);
        sViewsWithIds.put(R.id.tv_holiday, 18);
        sViewsWithIds.put(R.id.tv_holiday_info, 19);
        sViewsWithIds.put(R.id.tv_holiday_time, 20);
        sViewsWithIds.put(R.id.tv_info, 21);
        sViewsWithIds.put(R.id.tv_new_update, 22);
        sViewsWithIds.put(R.id.tv_notice, 23);
        sViewsWithIds.put(R.id.tv_real_review, 24);
        sViewsWithIds.put(R.id.tv_weekday, 25);
        sViewsWithIds.put(R.id.tv_weekday_time, 26);
        sViewsWithIds.put(R.id.viewpager_real_review, 27);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local observable fields; nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (BannerView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ViewPager) bindings[27]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks, so the first pass binds the texts, the image
                // and the listeners.
                mDirtyFlags = 0x10L;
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
     * Returns false for any id other than the four variables; a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (BR.sample == variableId) {
            setSample((HomeSample) variable);
        }
        else if (BR.mbanner == variableId) {
            setMbanner((HomeMbanner) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model's bit 0x1 appears in no mask in executeBindings, so setting it alone stores
     * the value and rebinds with no view written.
     */
    @Override
    public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setSample(@Nullable HomeSample Sample) {
        this.sample = Sample;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sample);
        super.requestRebind();
    }

    @Override
    public void setMbanner(@Nullable HomeMbanner Mbanner) {
        this.mbanner = Mbanner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mbanner);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * No observables are registered, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x12 covers the sample and invalidation bits. With a null sample both texts are set
        // to null.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBnfVideoTitle, sample == null ? null : sample.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBnfVideoMsg, sample == null ? null : sample.getText());
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 covers the banner and invalidation bits; a null banner passes a null URL
            // to setImageUrl.
            app.adapter.BindingAdapters.setImageUrl(this.ivSubBanner, mbanner == null ? null : mbanner.getImageUrl());
        }
        View.OnClickListener clickListener = this.clickListener;
        // The views HomeFragment.onClick answers take the click listener.
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 covers the listener and invalidation bits. For example, after
            // setClickListener alone the bits are 0x8, so 0x8 & 0x12 and 0x8 & 0x14 are both 0 and
            // only this block runs.
            for (View v : new View[] {this.flBnfVideoThumbnail, this.tvFaq, this.tvInfo, this.tvNotice,
                    this.rlCallCenter0, this.rlCallCenter1, this.rlCallCenter2, this.rlCallCenter3}) {
                // The listener, including a null one, is set as it is on each of the eight views.
                v.setOnClickListener(clickListener);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
