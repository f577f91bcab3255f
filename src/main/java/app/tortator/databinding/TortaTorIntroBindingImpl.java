/*
 * Maps the inflated intro view tree into the base class fields and pushes variable changes to the
 * views on rebind. Setters set one dirty bit each and request a rebind. executeBindings forwards
 * the title and listener to the embedded top bar, and passes the push flag and event type to the
 * SettingView through its static methods. A ClickHandler created once in the constructor routes
 * start button clicks back into _internalCallbackOnClick, which calls the controller's
 * onMissionStart.
 */
package app.tortator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import controller.IntroController;
import app.generated.DataBindingIds;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.b2b.R;

/**
 * Implements the click callback so one ClickHandler instance can forward start button clicks to
 * this binding.
 */
public class TortaTorIntroBindingImpl extends TortaTorIntroBinding implements callback.ClickHandler.OnClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots; the view_action_topbar include under the root goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
      new String[] { "view_action_topbar" },
      new int[] { 3 },
      new int[] { R.layout.view_action_topbar });
    sViewsWithIds = new SparseIntArray();
    // Unbound views with ids occupy slots 4 to 7; slots 1 and 2 hold the SettingView and the start
    // button.
    sViewsWithIds.put(R.id.iv_mission, 4);
    sViewsWithIds.put(R.id.tv_info1, 5);
    sViewsWithIds.put(R.id.tv_info2, 6);
    sViewsWithIds.put(R.id.tv_setting_info, 7);
  }
  // views
  @Nullable
  private final ViewActionTopbarBinding mcontainedBinding1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  // dirty bits: 0x1 pushIsEnable, 0x2 eventType, 0x4 controller, 0x8 listener, 0x10 actionTopBarTitle, 0x20 all
  private long mDirtyFlags = -1L;

  public TortaTorIntroBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TortaTorIntroBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Passes 0 because nothing here is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.obvelio.tortator.view.custom.SettingView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mcontainedBinding1 = (ViewActionTopbarBinding) bindings[3];
    setContainedBinding(this.mcontainedBinding1);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.svTortaTor.setTag(null);
    this.tvStartBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so after this call every view is rebound.
        mDirtyFlags = 0x20L;
    }
    mcontainedBinding1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is still pending while the embedded top bar has work, even when this binding's
    // flags are zero.
    if (mcontainedBinding1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (DataBindingIds.pushIsEnable == variableId) {
        // Unboxes the argument, so passing null for pushIsEnable throws a NullPointerException.
        setPushIsEnable((boolean) variable);
      }
      else if (DataBindingIds.eventType == variableId) {
        setEventType((java.lang.String) variable);
      }
      else if (DataBindingIds.controller == variableId) {
        setController((IntroController) variable);
      }
      else if (DataBindingIds.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (DataBindingIds.actionTopBarTitle == variableId) {
        setActionTopBarTitle((java.lang.String) variable);
      }
      else {
        // An unrecognized id returns false and leaves every field unchanged.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mcontainedBinding1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void setPushIsEnable(boolean PushIsEnable) {
    this.pushIsEnable = PushIsEnable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(DataBindingIds.pushIsEnable);
    super.requestRebind();
  }
  @Override
  public void setEventType(@Nullable java.lang.String EventType) {
    this.eventType = EventType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.eventType);
    super.requestRebind();
  }
  @Override
  public void setController(@Nullable IntroController Controller) {
    this.controller = Controller;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(DataBindingIds.controller);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(DataBindingIds.listener);
    super.requestRebind();
  }
  @Override
  public void setActionTopBarTitle(@Nullable java.lang.String ActionTopBarTitle) {
    this.actionTopBarTitle = ActionTopBarTitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(DataBindingIds.actionTopBarTitle);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Take and clear the flags under the lock; a setter running during the pass re-marks its bit
      // for a later pass.
      mDirtyFlags = 0;
    }
    boolean pushIsEnable = this.pushIsEnable;
    java.lang.String eventType = this.eventType;
    IntroController controller = this.controller;
    android.view.View.OnClickListener listener = this.listener;
    java.lang.String actionTopBarTitle = this.actionTopBarTitle;

    long andResult = 0;
    long andResult1 = 0;
    long andResult2 = 0;
    // 0x21 is pushIsEnable (0x1) plus all (0x20). For example, setPushIsEnable sets 0x1, and 0x1 &
    // 0x21 is non-zero, so the SettingView is updated.
    if ((dirtyFlags & 0x21L) != 0) {
        andResult = (dirtyFlags & 0x21L);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        andResult1 = (dirtyFlags & 0x22L);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        andResult2 = (dirtyFlags & 0x28L);
    }
    // 0x30 is title (0x10) plus all (0x20); 0x28 is listener (0x8) plus all.
    if ((dirtyFlags & 0x30L) != 0) {
        this.mcontainedBinding1.setActionTopBarTitle(actionTopBarTitle);
    }
    if (andResult2 != 0) {
        this.mcontainedBinding1.setListener(listener);
    }
    if (andResult != 0) {
        // The SettingView's static methods take the view as their first argument and receive the
        // new values directly.
        com.obvelio.tortator.view.custom.SettingView.isPushEnable(this.svTortaTor, pushIsEnable);
    }
    if (andResult1 != 0) {
        com.obvelio.tortator.view.custom.SettingView.setEventType(this.svTortaTor, eventType);
    }
    // Only on a full pass, because mCallback6 never changes and needs attaching just once.
    if ((dirtyFlags & 0x20L) != 0) {
        this.tvStartBtn.setOnClickListener(mCallback6);
    }
    // Runs the top bar's pending bindings after the title and listener have been pushed into it.
    executeBindingsOn(mcontainedBinding1);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The controller is read at click time, so one set after binding still receives clicks; with
    // no controller, a click does nothing.
    IntroController controller = this.controller;
    // controller != null
    boolean controllerJavaLangObjectNull = false;



    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {


        controller.onMissionStart();
    }
  }
}
