/*
 * Ties a layout with a root FrameLayout and one id'd WebView to a single WebViewHolder variable.
 * Setting the holder, directly or by id through setVariable, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes and clears the flags under that same
 * lock and, when a bit was set, loads the page. mDirtyFlags is the only state shared between the
 * setters and the bind pass.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login2.BindingIds;
import app.webview.WebViewHolder;
import com.telbemex.siwonlectureroom.b2b.R;

/** The Impl of WebActivityBinding: the holder's URL and the holder go to WebViewHolder.onWebLoad. */
public class ActivityObvelioWebBinding extends WebActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings is asked for two slots: index 0 gets the root FrameLayout and index 1 the view
    // with id web_view, which the private constructor casts to WebView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty bits: 0x1 obvelioWebViewModel, 0x2 all
  private long mDirtyFlags = -1L;

  public ActivityObvelioWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityObvelioWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first rebind calls onWebLoad even when no holder was set
    // yet, in that case with a null holder and a null url field.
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (BindingIds.obvelioWebViewModel == variableId) {
        setObvelioWebViewModel((WebViewHolder) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setObvelioWebViewModel(@Nullable WebViewHolder ObvelioWebViewModel) {
    this.obvelioWebViewModel = ObvelioWebViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.obvelioWebViewModel);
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
        mDirtyFlags = 0;
    }
    WebViewHolder obvelioWebViewModel = this.obvelioWebViewModel;
    androidx.databinding.ObservableField<java.lang.String> obvelioWebViewModelMUrl = null;
    // Mask 0x3 takes either bit: after setObvelioWebViewModel the flags are 0x1, after
    // invalidateAll 0x2, and both give a nonzero result. The url ObservableField itself, not its
    // current string, is what onWebLoad receives.
    if ((dirtyFlags & 0x3L) != 0) {
        if (obvelioWebViewModel != null) {
            obvelioWebViewModelMUrl = obvelioWebViewModel.getMUrl();
        }
        WebViewHolder.onWebLoad(this.webView, obvelioWebViewModelMUrl, obvelioWebViewModel);
    }
  }
}
