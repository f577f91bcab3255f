/*
 * Binds the login activity's root LinearLayout, whose two children come from included layouts that
 * have their own bindings. The sIncludes table lets mapBindings build those child bindings at
 * indices 1 and 2, and the constructor registers them as contained bindings. Setting the view
 * model sets bit 0x1 and schedules a rebind. executeBindings then passes the same view model to
 * both children and runs their pending bindings in the same pass, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both children.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.login2.BindingIds;
import com.telbemex.siwonlectureroom.b2b.R;
import login2.LoginViewModel;

/** The Impl of ActivityLoginBinding: hands the view model on to both included layouts. */
public class ActivityObvelioLoginBinding extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  static {
    // 3 is the size of the bindings array. setIncludes(0, ...) places both includes under index 0,
    // the root, with the scroll layout at index 1 and the bottom layout at index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
      new String[] {"view_obvelio_login_scroll_layout", "view_obvelio_login_bottom_layout"},
      new int[] {1, 2},
      new int[] {R.layout.view_obvelio_login_scroll_layout, R.layout.view_obvelio_login_bottom_layout});
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty bits: 0x1 obvelioLoginViewModel, 0x2 all
  private long mDirtyFlags = -1L;

  public ActivityObvelioLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityObvelioLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices look swapped because the base constructor takes the bottom binding first, and
    // that binding sits at index 2.
    super(bindingComponent, root, 0
        , (ObvelioLoginBottomLayoutBinding) bindings[2]
        , (ObvelioLoginScrollLayoutBinding) bindings[1]
        );
    // Once registered as contained, a child's own rebind requests are forwarded to this binding,
    // so one pass covers all three.
    setContainedBinding(this.layoutBottom);
    setContainedBinding(this.layoutLogin);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The children are invalidated as well, so a full rebind also refreshes the included views.
    layoutLogin.invalidateAll();
    layoutBottom.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts too, because executeBindings runs the children's
    // bindings as part of this pass.
    return layoutLogin.hasPendingBindings() || layoutBottom.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only this id is accepted; any other returns false.
    if (BindingIds.obvelioLoginViewModel == variableId) {
        setObvelioLoginViewModel((LoginViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setObvelioLoginViewModel(@Nullable LoginViewModel ObvelioLoginViewModel) {
    this.obvelioLoginViewModel = ObvelioLoginViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.obvelioLoginViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner as this binding, so any LiveData they bind follows the same
    // lifecycle.
    layoutLogin.setLifecycleOwner(lifecycleOwner);
    layoutBottom.setLifecycleOwner(lifecycleOwner);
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
    LoginViewModel obvelioLoginViewModel = this.obvelioLoginViewModel;
    // 0x3 covers both a new view model and a full rebind, and the same instance, possibly null,
    // goes to both children.
    if ((dirtyFlags & 0x3L) != 0) {
        this.layoutBottom.setObvelioLoginViewModel(obvelioLoginViewModel);
        this.layoutLogin.setObvelioLoginViewModel(obvelioLoginViewModel);
    }
    // Runs each child's pending bindings now, so the view model set just above reaches the
    // included views in this same pass.
    executeBindingsOn(layoutLogin);
    executeBindingsOn(layoutBottom);
  }
}
