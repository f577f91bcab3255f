/*
 * Implements ActivityWebviewBinding for a layout with a progress bar and a WebView, driving the
 * progress bar from one nullable Boolean, showLoading. setShowLoading stores the value, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the bits under the lock. When
 * bit 0x1 or the invalidation bit 0x2 is set, it passes the unboxed value to
 * BindingAdapters.setVisibility. No observable fields are tracked, so only the setter or
 * invalidateAll starts a new pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;

public class WebViewLoadingBinding extends ActivityWebviewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the WebView is found by id, in slot 2; slot 0 is the root and slot 1 the progress bar,
    // both read from the layout's binding tags.
    sViewsWithIds.put(R.id.web_view, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public WebViewLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewLoadingBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.loadingProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only variable id 134 is accepted, the same id setShowLoading passes to
    // notifyPropertyChanged.
    if (134 == variableId) {
      setShowLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowLoading(@Nullable Boolean ShowLoading) {
    this.mShowLoading = ShowLoading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 the switch has no cases, so every change report returns false.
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
    java.lang.Boolean showLoading = mShowLoading;
    boolean showLoadingBoolInverse = false;
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null showLoading into false, so an unset value hands false to the
      // progress bar, while true passes through unchanged.
      showLoadingBoolInverse = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisibility(this.loadingProgress, showLoadingBoolInverse);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showLoading
      flag 1 (0x2L): null
    flag mapping end*/
}
