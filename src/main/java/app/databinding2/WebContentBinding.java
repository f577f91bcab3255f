/*
 * Binds a web-page screen's back button, loading progress bar and title to three inputs: a
 * showLoading flag, a click listener and a title string. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * lock and updates only the views whose bits are set. No observable fields are registered, so
 * onFieldChange always reports no change; rebinds come only from the setters and invalidateAll.
 * The root FrameLayout is held here as a private field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;

public class WebContentBinding extends SettingWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four id-only views take slots 4 to 7, after the root in slot 0 and the three bound views in
    // slots 1 to 3.
    sViewsWithIds.put(R.id.main_appbar, 4);
    sViewsWithIds.put(R.id.main_toolbar, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.web_view, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  public WebContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 8 slots, enough for the highest index used, 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WebContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 passed up means no local observable slots, which is why onFieldChange can return false
    // unconditionally.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.ProgressBar) bindings[3]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[7]
        );
    this.ibBack.setTag(null);
    this.loadingProgress.setTag(null);
    // Slot 0 is the root FrameLayout; it is cast and stored here because the parent constructor
    // takes no root-layout parameter.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, and it sits in every tested mask (0x9, 0xa, 0xc), so all three
        // views refresh.
        mDirtyFlags = 8L;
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
    // An unknown id changes nothing and returns false to signal the variable is not part of this
    // layout.
    if (134 == variableId) {
      setShowLoading((Boolean) variable);
    }
    else if (14 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (151 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLoading(@Nullable Boolean ShowLoading) {
    this.showLoading = ShowLoading;
    synchronized(this) {
      // Bit 0x1 is only in mask 0x9, so this update touches only the progress bar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      // Bit 0x2 feeds mask 0xa, so only the back button's listener is reapplied.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      // Bit 0x4 feeds mask 0xc, so only the title text is rewritten.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(151);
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
      dirtyFlags = mDirtyFlags;
      // Clearing the mask inside the lock lets a setter racing this pass set fresh bits for the
      // next one.
      mDirtyFlags = 0;
    }
    java.lang.Boolean showLoading = this.showLoading;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String title = this.title;
    long showLoadingJavaLangObjectNull = 0;
    boolean showLoadingJavaLangObjectNullBoolean = false;

    // Unboxing runs on every pass, even when the result goes unused; a null showLoading becomes
    // false.
    showLoadingJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(showLoading);
    // This holds masked bits, not a boolean. For example, with only the listener changed, flags
    // 0x2 give 0x2 & 0x9 = 0, so the progress bar is untouched, while a full refresh (0x8) gives
    // 0x8.
    showLoadingJavaLangObjectNull = (dirtyFlags & 0x9L);



    // 0xa matches a listener change or a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {
      this.ibBack.setOnClickListener(clickListener);
    }
    if (showLoadingJavaLangObjectNull != 0) {
      BindingAdapters.setVisibility(this.loadingProgress, showLoadingJavaLangObjectNullBoolean);
    }
    // 0xc matches a title change or a full refresh; a null title is passed straight to the
    // adapter.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showLoading
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): title
      flag 3 (0x8L): null
    flag mapping end*/
}
