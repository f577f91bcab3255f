/*
 * Binds the class-list screen to a MyClassViewModel and a click listener. Two
 * ObservableField<Boolean> values of the view model are observed: a change sets a dirty bit
 * through onFieldChange, and executeBindings then re-reads only the affected field. The empty flag
 * drives the empty-state group and, negated, the list; the loading flag drives myClassLayout; the
 * listener goes to the free-lecture button. Dirty bits: 0x1 empty field, 0x2 loading field, 0x4
 * listener, 0x8 view model, 0x10 full refresh.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;

public class MyClassFragmentBinding extends FragmentMyclassListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sw_refresh, 5);
    sViewsWithIds.put(R.id.iv_empty, 6);
    sViewsWithIds.put(R.id.tv_empty_myclass, 7);
    sViewsWithIds.put(R.id.loading_progress, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout myClassLayout;
  // variables
  private long mDirtyFlags = -1L;

  public MyClassFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyClassFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed field slots, which matches local ids 0 and 1 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
    );
    this.btnGoFreeLecture.setTag(null);
    this.groupEmptyClass.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.myClassLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.myClassLayout.setTag(null);
    this.rvMyclassList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask below, so a full refresh re-reads both fields and rebinds all
      // views.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false; an object of the wrong type fails the cast with
      // ClassCastException.
      if (14 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      }
      else if (97 == variableId) {
        setMyClassViewModel((viewmodel.MyClassViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setMyClassViewModel(@Nullable viewmodel.MyClassViewModel MyClassViewModel) {
    this.mMyClassViewModel = MyClassViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the empty field and id 1 is the loading field, as registered in
    // executeBindings; the casts depend on that pairing.
    switch (localFieldId) {
      case 0 :
        return onEmptyMyClassChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onIsLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onEmptyMyClassChanged(androidx.databinding.ObservableField<java.lang.Boolean> EmptyMyClass, int fieldId) {
    // Whole-value change notifications arrive with fieldId 0; any other id is ignored and no
    // rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onIsLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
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
    android.view.View.OnClickListener clickListener = this.mClickListener;
    viewmodel.MyClassViewModel myClassViewModel = this.mMyClassViewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> emptyMyClass1 = null;
    boolean emptyMyClassGetValue = false;
    boolean notEmptyMyClass = false;
    androidx.databinding.ObservableField<java.lang.Boolean> isLoading1 = null;
    boolean isLoadingGetValue = false;

    // 0x1b combines the bits that feed either field read: the two field bits, the view model bit
    // and full refresh.
    if ((dirtyFlags & 0x1bL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {
        if (myClassViewModel != null) {
          // read emptyMyClass
          emptyMyClass1 = myClassViewModel.isEmptyMyClass();
        }
        // Registered again on each pass so the observer follows the field of the current view
        // model; a null view model registers null.
        updateRegistration(0, emptyMyClass1);

        // read emptyMyClass.get(), a missing value counts as false
        emptyMyClassGetValue = ViewDataBinding.safeUnbox(emptyMyClass1 != null ? emptyMyClass1.get() : null);
        notEmptyMyClass = !emptyMyClassGetValue;
      }

      // Example: if only the loading field changes, the flags are 0x2, so 0x1a matches and 0x19
      // does not; the empty field is not read, and only myClassLayout is updated below.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (myClassViewModel != null) {
          // read mIsLoading
          isLoading1 = myClassViewModel.getMIsLoading();
        }
        updateRegistration(1, isLoading1);

        // read mIsLoading.get(), a missing value counts as false
        isLoadingGetValue = ViewDataBinding.safeUnbox(isLoading1 != null ? isLoading1.get() : null);
      }
    }
    // 0x14 is the listener bit plus full refresh, so a view model change leaves the button
    // listener alone.
    if ((dirtyFlags & 0x14L) != 0) {
      this.btnGoFreeLecture.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The group and the list always receive opposite values from the same empty flag.
      BindingAdapters.setVisibility(this.groupEmptyClass, emptyMyClassGetValue);
      BindingAdapters.setVisibility(this.rvMyclassList, notEmptyMyClass);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // myClassLayout receives the loading value itself, not its negation.
      BindingAdapters.setVisibility(this.myClassLayout, isLoadingGetValue);
    }
  }
}
