/*
 * Maps the inflated history view tree into the base class fields and pushes variable changes to
 * the views on the next rebind. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose sources changed. The view model's empty flag is an ObservableBoolean registered as local
 * field 0, so a change to it sets bit 0x1 through onFieldChange. The embedded top bar binding is
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package app.tortator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import tortator.TortaTorBindingAdapters;
import app.generated.DataBindingIds;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.b2b.R;
import valletro.HistoryViewModel;

public class TortaTorHistoryBindingImpl extends TortaTorHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, one per bound view or include; the view_action_topbar include sits under the root
    // (slot 0) and is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] { "view_action_topbar" },
      new int[] { 3 },
      new int[] { R.layout.view_action_topbar });
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no bound expressions get slots 4 and 5; slots 0 to 2 are bound
    // views.
    sViewsWithIds.put(R.id.tv_history_info, 4);
    sViewsWithIds.put(R.id.rv_mission_history_list, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final ViewActionTopbarBinding mcontainedBinding1;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // dirty bits: 0x1 viewModel.isEmpty, 0x2 listener, 0x4 actionTopBarTitle, 0x8 viewModel, 0x10 all
  private long mDirtyFlags = -1L;

  public TortaTorHistoryBindingImpl( @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root ) {
    // mapBindings walks the root once and fills a six-element array that the private constructor
    // reads by slot index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TortaTorHistoryBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // The 1 is the single observed field; slot 5 is the RecyclerView, slot 2 the bottom button and
    // slot 4 the info text.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mcontainedBinding1 = (ViewActionTopbarBinding) bindings[3];
    // Registers the top bar as a child binding so the base class ties it to this binding.
    setContainedBinding(this.mcontainedBinding1);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvHistoryBottomBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x10, so this one bit forces all views to update
        // on the next pass.
        mDirtyFlags = 0x10L;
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
    // A binding counts as pending while the embedded top bar still has work, even if this
    // binding's flags are clear.
    if (mcontainedBinding1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false, so a caller can tell that this layout has no such variable.
      if (DataBindingIds.listener == variableId) {
        setListener((android.view.View.OnClickListener) variable);
      }
      else if (DataBindingIds.actionTopBarTitle == variableId) {
        setActionTopBarTitle((java.lang.String) variable);
      }
      else if (DataBindingIds.viewModel == variableId) {
        setViewModel((HistoryViewModel) variable);
      }
      else {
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
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the empty flag, is registered, so any other id is ignored.
        return onIsEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onIsEmptyChanged(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
    // Only a whole-object change marks bit 0x1 and reports that a rebind is needed; other field
    // ids return false.
    if (fieldId == DataBindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(DataBindingIds.listener);
    // Order matters: the bit must be set before requestRebind so the scheduled pass sees it.
    super.requestRebind();
  }
  @Override
  public void setActionTopBarTitle(@Nullable java.lang.String ActionTopBarTitle) {
    this.actionTopBarTitle = ActionTopBarTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(DataBindingIds.actionTopBarTitle);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(DataBindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a setter running during the pass re-marks its bit and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = this.listener;
    java.lang.String actionTopBarTitle = this.actionTopBarTitle;
    HistoryViewModel viewModel = this.viewModel;

    boolean isEmptyGet = false;
    long andResult = 0;
    long andResult1 = 0;
    long andResult2 = 0;
    // 0x19 is isEmpty (0x1), viewModel (0x8) and all (0x10). For example, setViewModel sets 0x8,
    // and 0x8 & 0x19 = 0x8, which is non-zero, so the flag is reread.
    if ((dirtyFlags & 0x19L) != 0) {
        ObservableBoolean mIsEmpty = null;

        if (viewModel != null) {
            // read viewModel.IsEmpty
            mIsEmpty = viewModel.getMIsEmpty();
        }
        // Moves observation of local field 0 to the current view model's flag, or drops it when
        // there is none.
        updateRegistration(0, mIsEmpty);


        // With a null view model or a null flag, isEmptyGet stays false.
        if (mIsEmpty != null) {
            // read viewModel.IsEmpty.get()
            isEmptyGet = mIsEmpty.get();
        }
    }
    // 0x12 is listener (0x2) plus all (0x10); 0x14 is title (0x4) plus all.
    if ((dirtyFlags & 0x12L) != 0) {
        andResult = (dirtyFlags & 0x12L);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        andResult1 = (dirtyFlags & 0x14L);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        andResult2 = (dirtyFlags & 0x19L);
    }
    if (andResult != 0) {
        this.mcontainedBinding1.setListener(listener);
        this.tvHistoryBottomBtn.setOnClickListener(listener);
    }
    if (andResult1 != 0) {
        this.mcontainedBinding1.setActionTopBarTitle(actionTopBarTitle);
    }
    if (andResult2 != 0) {
        // The boolean is passed through unchanged; the adapter decides how it maps to visibility.
        TortaTorBindingAdapters.setVisibility(this.mboundView1, isEmptyGet);
    }
    // Runs the top bar's own pending bindings right after this pass has pushed the title and
    // listener into it.
    executeBindingsOn(mcontainedBinding1);
  }
}
