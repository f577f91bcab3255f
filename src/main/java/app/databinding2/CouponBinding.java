/*
 * Binds a coupon screen's views to a CouponViewModel and a click listener, tracking changed inputs
 * in one 64-bit dirty mask, mDirtyFlags. Each setter and each observable callback ORs its bit into
 * the mask and asks for a rebind. executeBindings later takes the mask, clears it under the lock
 * and updates only the views whose bits are set. The view model's two ObservableBoolean fields are
 * registered as local fields 0 and 1, so their changes come back through onFieldChange. Bit 0x10
 * marks a full refresh; invalidateAll sets it, and the constructor calls invalidateAll last.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.CouponViewModel;

public class CouponBinding extends CouponFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These two views have ids but no bound expressions, so they are mapped to the fixed slots 5
    // and 6 that the constructor reads them from.
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.et_coupon, 6);
  }

  public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 7-slot array whose indexes must match the casts in the private
    // constructor; 7 covers the highest slot used, 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CouponBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 passed up is the number of local observable slots, one for each updateRegistration
    // index (0 and 1) used in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ExpandableListView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clearing the tags on the captured views and then calling setRootTag attaches this binding to
    // the root view instead.
    this.btnRegistration.setTag(null);
    this.clCouponLayout.setTag(null);
    this.loadingProgress.setTag(null);
    this.lvCouponList.setTag(null);
    this.tvEmptyCoupon.setTag(null);
    setRootTag(root);
    // Invalidating only after every field is assigned makes the first pass bind every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, leaving only bit 0x10 set. Every mask tested in
        // executeBindings (0x17, 0x15, 0x16, 0x18) contains that bit, so every view refreshes.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still owed, including the all-ones starting value of
      // mDirtyFlags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id changes nothing and returns false, telling the caller this layout has no such
    // variable.
    if (22 == variableId) {
      setCouponViewModel((CouponViewModel) variable);
    }
    else if (14 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCouponViewModel(@Nullable CouponViewModel CouponViewModel) {
    this.couponViewModel = CouponViewModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0x15 and 0x16, so a new view model makes both observable fields be
      // re-read and re-registered. The button listener is left alone because 0x18 lacks this bit.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x8 appears only in mask 0x18, so swapping the listener touches just btnRegistration.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  // local field 0: mIsLoadingVisible, local field 1: mIsEmpty
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the loading flag and field 1 the empty flag, matching the indexes passed to
    // updateRegistration. Any other id reports no change.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeCouponViewModelIsEmpty((ObservableBoolean) object, fieldId);
    }
    return onChangeCouponViewModelIsLoadingVisible((ObservableBoolean) object, fieldId);
  }

  private boolean onChangeCouponViewModelIsEmpty(ObservableBoolean couponViewModelIsEmpty, int fieldId) {
    // Only fieldId 0 marks bit 0x2; returning true reports the change so that a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeCouponViewModelIsLoadingVisible(ObservableBoolean couponViewModelIsLoadingVisible, int fieldId) {
    // Same rule for the loading flag, which marks bit 0x1 and so feeds mask 0x15.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
      // bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CouponViewModel couponViewModel = this.couponViewModel;
    java.lang.Boolean couponViewModelJavaLangObjectNullViewJavaLangBooleanVisibilityCouponViewModelJavaLangObjectNullBoolean = false;
    androidx.databinding.ObservableBoolean couponViewModelIsEmpty = null;
    androidx.databinding.ObservableBoolean couponViewModelIsLoadingVisible = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Boolean couponViewModelIsEmptyGet = false;
    java.lang.Boolean couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean1 = false;
    java.lang.Boolean couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean = false;
    boolean couponViewModelIsLoadingVisibleGet = false;
    // 0x17 covers loading, empty, view model and full refresh; a lone listener change (0x8) skips
    // all view model reads.
    if ((dirtyFlags & 0x17L) != 0) {

        if ((dirtyFlags & 0x15L) != 0) {
                if (couponViewModel != null) {
                    // read couponViewModel.mIsLoadingVisible
                    couponViewModelIsLoadingVisible = couponViewModel.getMIsLoadingVisible();
                }
            // Registration runs even when the observable is null, so the slot always follows the
            // current view model rather than an old one.
            updateRegistration(0, couponViewModelIsLoadingVisible);


                // With no observable the flag stays false, and false is what gets passed for the
                // progress bar.
                if (couponViewModelIsLoadingVisible != null) {
                    // read couponViewModel.mIsLoadingVisible.get()
                    couponViewModelIsLoadingVisibleGet = couponViewModelIsLoadingVisible.get();
                }


                couponViewModelJavaLangObjectNullViewJavaLangBooleanVisibilityCouponViewModelJavaLangObjectNullBoolean = couponViewModelIsLoadingVisibleGet;
        }
        if ((dirtyFlags & 0x16L) != 0) {

                if (couponViewModel != null) {
                    // read couponViewModel.mIsEmpty
                    couponViewModelIsEmpty = couponViewModel.getMIsEmpty();
                }
            updateRegistration(1, couponViewModelIsEmpty);


                // With no observable the empty value stays false, so the list gets true and the
                // empty text false. If isEmpty is true, the list gets false and the text gets
                // true.
                if (couponViewModelIsEmpty != null) {
                    // read couponViewModel.mIsEmpty.get()
                    couponViewModelIsEmptyGet = couponViewModelIsEmpty.get();
                }


                // read !(couponViewModel.mIsEmpty.get())
                couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean1 = !(androidx.databinding.ViewDataBinding.safeUnbox(couponViewModelIsEmptyGet));
                // read !(!(couponViewModel.mIsEmpty.get()))
                couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean = !(androidx.databinding.ViewDataBinding.safeUnbox(couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean1));
        }
    }
    // The listener is reapplied only on bit 0x8 or a full refresh.
    if ((dirtyFlags & 0x18L) != 0) {
        this.btnRegistration.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        BindingAdapters.setVisibility(this.loadingProgress, couponViewModelJavaLangObjectNullViewJavaLangBooleanVisibilityCouponViewModelJavaLangObjectNullBoolean);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        BindingAdapters.setVisibility(this.lvCouponList, couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean1);
        BindingAdapters.setVisibility(this.tvEmptyCoupon, couponViewModelIsEmptyGetBooleanViewJavaLangBooleanVisibilityCouponViewModelIsEmptyGetBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): couponViewModel.mIsLoadingVisible
      flag 1 (0x2L): couponViewModel.mIsEmpty
      flag 2 (0x4L): couponViewModel
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
