/*
 * Connects the three TextViews of view_obvelio_login_bottom_layout to the find-id, find-password
 * and join-member handlers of a LoginViewModel. The constructor maps the views, creates one
 * ClickHandler per text with ids 1 to 3, and calls invalidateAll, so the first executeBindings
 * attaches the handlers. A tap comes back through _internalCallbackOnClick, which reads the
 * current view model field at that moment. Because of that, swapping the view model needs no view
 * update. mDirtyFlags is shared by the setter, invalidateAll and executeBindings, and each of them
 * touches it only under the object lock.
 */
package app.login.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login2.BindingIds;
import login2.LoginViewModel;

/**
 * Dirty bits: 0x1 obvelioLoginViewModel, 0x2 full rebind.
 */
public class ObvelioLoginBottomLayoutBindingImpl extends ObvelioLoginBottomLayoutBinding implements callback.ClickHandler.OnClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  /**
   * Starts at -1 so that hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ObvelioLoginBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
    // Four bindings are mapped: index 0 is the LinearLayout root and indexes 1 to 3 are the
    // clickable texts. Only root[0] becomes the binding root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ObvelioLoginBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new callback.ClickHandler(this, 2);
    mCallback3 = new callback.ClickHandler(this, 3);
    mCallback1 = new callback.ClickHandler(this, 1);
    // Sets only the full-rebind bit and requests a pass; that pass is what attaches the three
    // listeners.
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
    // Any other id returns false and sets nothing. A value for this id that is not a
    // LoginViewModel throws ClassCastException.
    if (BindingIds.obvelioLoginViewModel == variableId) {
      setObvelioLoginViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setObvelioLoginViewModel(@Nullable LoginViewModel ObvelioLoginViewModel) {
    this.obvelioLoginViewModel = ObvelioLoginViewModel;
    synchronized(this) {
      // Bit 0x1 is recorded, but executeBindings acts only on 0x2, because the listeners read the
      // field at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.obvelioLoginViewModel);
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
      // The flags are taken and cleared under the lock, so a setter that runs during the pass sets
      // bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    // Listeners are set only on a full rebind. For example, after the constructor the flags are
    // 0x2, so all three listeners are attached in the first pass.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.mboundView3.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // obvelioLoginViewModel != null
    boolean obvelioLoginViewModelJavaLangObjectNull = false;
    // obvelioLoginViewModel != null
    boolean obvelioLoginViewModelJavaLangObjectNull_1 = false;
    // obvelioLoginViewModel != null
    boolean obvelioLoginViewModelJavaLangObjectNull_2 = false;
    // obvelioLoginViewModel
    LoginViewModel obvelioLoginViewModel_3 = this.obvelioLoginViewModel;



    // A null view model makes the tap a no-op. An id other than 1 to 3 matches no case and does
    // nothing.
    switch(sourceId) {
      case 1: {
        obvelioLoginViewModelJavaLangObjectNull_2 = (obvelioLoginViewModel_3) != (null);
        if (obvelioLoginViewModelJavaLangObjectNull_2) {
          obvelioLoginViewModel_3.onClickFindId();
        }
        break;
      }
      case 2: {
        obvelioLoginViewModelJavaLangObjectNull = (obvelioLoginViewModel_3) != (null);
        if (obvelioLoginViewModelJavaLangObjectNull) {
          obvelioLoginViewModel_3.onClickFindPassword();
        }
        break;
      }
      case 3: {
        obvelioLoginViewModelJavaLangObjectNull_1 = (obvelioLoginViewModel_3) != (null);
        if (obvelioLoginViewModelJavaLangObjectNull_1) {
          obvelioLoginViewModel_3.onClickJoinMember();
        }
        break;
      }
    }
  }
}
