/*
 * Applies the notice-dialog values to six views under a LinearLayout root: title (index 1),
 * message (index 2, tvDialogMsg), link (3), left button (4) and right button (5). Each setter
 * stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then takes the bits and updates only the views whose mask matches. Bit 0x1000 is
 * the full-rebind bit set by invalidateAll and is part of every mask, so the first pass writes
 * everything. Button taps go through two ClickHandlers to _internalCallbackOnClick, which forwards
 * them to the current left or right listener.
 */
package app.login.binding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login2.BindingIds;

public class ObvelioLoginDialogBindingImpl extends ObvelioLoginDialogBinding implements callback.ClickHandler.OnClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Bit map: 0x1 isShowLink, 0x2 leftBtnClickListener, 0x4 isShowTitle, 0x8 dialogLeftBtnTitle,
   * 0x10 dialogTitle, 0x20 rightBtnClickListener, 0x40 isEnableRightBtn, 0x80 underLineMsg, 0x100
   * dialogMsg, 0x200 linkClickListener, 0x400 dialogRightBtnTitle, 0x800 isEnableLeftBtn and
   * 0x1000 full rebind. It starts at -1, so a pass is pending from construction.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ObvelioLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six bindings are mapped. Index 2 goes to the base class as tvDialogMsg instead of a field
    // here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ObvelioLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDialogMsg.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new callback.ClickHandler(this, 2);
    mCallback1 = new callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them, since 0x1000 alone already matches every mask
        // in executeBindings.
        mDirtyFlags = 0x1000L;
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
    if (BindingIds.isShowLink == variableId) {
      // Boolean ids unbox the value, so null throws NullPointerException and any other type throws
      // ClassCastException. Unknown ids return false.
      setIsShowLink((boolean) variable);
    }
    else if (BindingIds.leftBtnClickListener == variableId) {
      setLeftBtnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.isShowTitle == variableId) {
      setIsShowTitle((boolean) variable);
    }
    else if (BindingIds.dialogLeftBtnTitle == variableId) {
      setDialogLeftBtnTitle((java.lang.String) variable);
    }
    else if (BindingIds.dialogTitle == variableId) {
      setDialogTitle((java.lang.String) variable);
    }
    else if (BindingIds.rightBtnClickListener == variableId) {
      setRightBtnClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.isEnableRightBtn == variableId) {
      setIsEnableRightBtn((boolean) variable);
    }
    else if (BindingIds.underLineMsg == variableId) {
      setUnderLineMsg((android.text.SpannableStringBuilder) variable);
    }
    else if (BindingIds.dialogMsg == variableId) {
      setDialogMsg((java.lang.String) variable);
    }
    else if (BindingIds.linkClickListener == variableId) {
      setLinkClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BindingIds.dialogRightBtnTitle == variableId) {
      setDialogRightBtnTitle((java.lang.String) variable);
    }
    else if (BindingIds.isEnableLeftBtn == variableId) {
      setIsEnableLeftBtn((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsShowTitle(boolean IsShowTitle) {
    this.isShowTitle = IsShowTitle;
    synchronized(this) {
      // Each setter stores its field first. executeBindings reads the fields only after it takes
      // the bits, so the next pass applies the value stored here.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingIds.isShowTitle);
    super.requestRebind();
  }
  @Override
  public void setIsShowLink(boolean IsShowLink) {
    this.isShowLink = IsShowLink;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.isShowLink);
    super.requestRebind();
  }
  @Override
  public void setDialogTitle(@Nullable String DialogTitle) {
    this.dialogTitle = DialogTitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.dialogTitle);
    super.requestRebind();
  }
  @Override
  public void setUnderLineMsg(@Nullable SpannableStringBuilder UnderLineMsg) {
    this.underLineMsg = UnderLineMsg;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingIds.underLineMsg);
    super.requestRebind();
  }
  @Override
  public void setIsEnableLeftBtn(boolean IsEnableLeftBtn) {
    this.isEnableLeftBtn = IsEnableLeftBtn;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BindingIds.isEnableLeftBtn);
    super.requestRebind();
  }
  @Override
  public void setDialogMsg(@Nullable String DialogMsg) {
    this.dialogMsg = DialogMsg;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BindingIds.dialogMsg);
    super.requestRebind();
  }
  @Override
  public void setLinkClickListener(@Nullable View.OnClickListener LinkClickListener) {
    this.linkClickListener = LinkClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BindingIds.linkClickListener);
    super.requestRebind();
  }
  @Override
  public void setDialogLeftBtnTitle(@Nullable String DialogLeftBtnTitle) {
    this.dialogLeftBtnTitle = DialogLeftBtnTitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingIds.dialogLeftBtnTitle);
    super.requestRebind();
  }
  @Override
  public void setDialogRightBtnTitle(@Nullable String DialogRightBtnTitle) {
    this.dialogRightBtnTitle = DialogRightBtnTitle;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BindingIds.dialogRightBtnTitle);
    super.requestRebind();
  }
  @Override
  public void setLeftBtnClickListener(@Nullable View.OnClickListener LeftBtnClickListener) {
    this.leftBtnClickListener = LeftBtnClickListener;
    synchronized(this) {
      // Bit 0x2 matches no mask in executeBindings, because the left listener is read at click
      // time and no view needs updating.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.leftBtnClickListener);
    super.requestRebind();
  }
  @Override
  public void setRightBtnClickListener(@Nullable View.OnClickListener RightBtnClickListener) {
    this.rightBtnClickListener = RightBtnClickListener;
    synchronized(this) {
      // Likewise, 0x20 matches no mask, because the right listener is read at click time.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.rightBtnClickListener);
    super.requestRebind();
  }
  @Override
  public void setIsEnableRightBtn(boolean IsEnableRightBtn) {
    this.isEnableRightBtn = IsEnableRightBtn;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.isEnableRightBtn);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so a setter that runs during the pass
      // marks the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every field is copied to a local before any view is touched, so one pass works from a single
    // set of values.
    boolean isShowLink = this.isShowLink;
    boolean isShowTitle = this.isShowTitle;
    java.lang.String dialogLeftBtnTitle = this.dialogLeftBtnTitle;
    java.lang.String dialogTitle = this.dialogTitle;
    boolean isEnableRightBtn = this.isEnableRightBtn;
    android.text.SpannableStringBuilder underLineMsg = this.underLineMsg;
    java.lang.String dialogMsg = this.dialogMsg;
    android.view.View.OnClickListener linkClickListener = this.linkClickListener;
    java.lang.String dialogRightBtnTitle = this.dialogRightBtnTitle;
    boolean isEnableLeftBtn = this.isEnableLeftBtn;

    int isShowLinkViewVISIBLEViewGONE = 0;
    int isShowTitleViewVISIBLEViewGONE = 0;
    int isEnableRightBtnViewVISIBLEViewGONE = 0;
    int isEnableLeftBtnViewVISIBLEViewGONE = 0;

    // Mask 0x1001 recomputes the link visibility when isShowLink changed or on a full rebind. For
    // example, setIsShowLink(true) sets 0x1; 0x1 & 0x1001 is nonzero, so the result is
    // View.VISIBLE.
    if ((dirtyFlags & 0x1001L) != 0) {
      // read isShowLink
      if ((dirtyFlags & 0x1001L) != 0) {
        if(isShowLink) {
            dirtyFlags |= 0x10000L;
        } else {
            dirtyFlags |= 0x8000L;
        }
      }
      isShowLinkViewVISIBLEViewGONE = ((isShowLink) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1004L) != 0) {
      // read isShowTitle
      if ((dirtyFlags & 0x1004L) != 0) {
        if(isShowTitle) {
            dirtyFlags |= 0x100000L;
        } else {
            dirtyFlags |= 0x80000L;
        }
      }
      isShowTitleViewVISIBLEViewGONE = ((isShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1040L) != 0) {
      // read isEnableRightBtn
      if ((dirtyFlags & 0x1040L) != 0) {
        if(isEnableRightBtn) {
            dirtyFlags |= 0x40000L;
        } else {
            dirtyFlags |= 0x20000L;
        }
      }
      isEnableRightBtnViewVISIBLEViewGONE = ((isEnableRightBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x1800 pairs isEnableLeftBtn's bit 0x800 with the full-rebind bit. False yields GONE,
    // which also removes the button from the layout.
    if ((dirtyFlags & 0x1800L) != 0) {
      // read isEnableLeftBtn
      if ((dirtyFlags & 0x1800L) != 0) {
        if(isEnableLeftBtn) {
            dirtyFlags |= 0x4000L;
        } else {
            dirtyFlags |= 0x2000L;
        }
      }
      isEnableLeftBtnViewVISIBLEViewGONE = ((isEnableLeftBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each view property has its own check. Changing only the title text (0x10) leaves visibility
    // untouched: 0x10 & 0x1004 is 0, while 0x10 & 0x1010 is not.
    if ((dirtyFlags & 0x1004L) != 0) {
      this.mboundView1.setVisibility(isShowTitleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1010L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitle);
    }
    // The link listener is set on the view itself, so replacing it needs this pass; mask 0x1200
    // covers that case.
    if ((dirtyFlags & 0x1200L) != 0) {
      this.mboundView3.setOnClickListener(linkClickListener);
    }
    if ((dirtyFlags & 0x1001L) != 0) {
      this.mboundView3.setVisibility(isShowLinkViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1080L) != 0) {
      // Passing the SpannableStringBuilder keeps its spans on the link text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, underLineMsg);
    }
    // The button callbacks are attached only on a full rebind, because they forward to whichever
    // listener the fields hold at click time.
    if ((dirtyFlags & 0x1000L) != 0) {
      this.mboundView4.setOnClickListener(mCallback1);
      this.mboundView5.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
      this.mboundView4.setVisibility(isEnableLeftBtnViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1008L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dialogLeftBtnTitle);
    }
    if ((dirtyFlags & 0x1040L) != 0) {
      this.mboundView5.setVisibility(isEnableRightBtnViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dialogRightBtnTitle);
    }
    if ((dirtyFlags & 0x1100L) != 0) {
      // The message goes to the base-class view tvDialogMsg and is updated on bit 0x100 or on a
      // full rebind.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogMsg, dialogMsg);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // leftBtnClickListener != null
    boolean leftBtnClickListenerJavaLangObjectNull = false;
    // leftBtnClickListener
    android.view.View.OnClickListener leftBtnClickListener = this.leftBtnClickListener;
    // rightBtnClickListener
    android.view.View.OnClickListener rightBtnClickListener = this.rightBtnClickListener;
    // rightBtnClickListener != null
    boolean rightBtnClickListenerJavaLangObjectNull = false;



    // A null listener makes the tap a no-op; otherwise the clicked view is passed on as the
    // onClick argument.
    switch(sourceId) {
      case 1: {
        leftBtnClickListenerJavaLangObjectNull = (leftBtnClickListener) != (null);
        if (leftBtnClickListenerJavaLangObjectNull) {
          leftBtnClickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        rightBtnClickListenerJavaLangObjectNull = (rightBtnClickListener) != (null);
        if (rightBtnClickListenerJavaLangObjectNull) {
          rightBtnClickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
}
