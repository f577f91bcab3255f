/*
 * Binds the study-helper screen to a view model and a click listener. The view model's loading
 * ObservableField is observed under local id 0. When it changes, onIsLoadingChanged sets a bit,
 * and executeBindings sets the progress bar's visibility from the loading value and the list's
 * from its negation. Bits: 0x1 loading field, 0x2 view model, 0x4 listener, 0x8 full refresh.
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

public class StudyHelperFragmentBinding extends FragmentStudyHelperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.ll_study_helper, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // variables
  private long mDirtyFlags = -1L;

  public StudyHelperFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private StudyHelperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed field slots, used by local id 0.
    super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.btnStudyHelperPopup.setTag(null);
    this.loadingProgress.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.rvStudyHelperList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is part of both masks, so a full refresh reads the loading field and sets the
      // listener.
      mDirtyFlags = 0x8L;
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
      // Unknown ids return false; an object of another type fails the cast.
      if (145 == variableId) {
        setStudyHelperViewModel((viewmodel.StudyHelperViewModel) variable);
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
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setStudyHelperViewModel(@Nullable viewmodel.StudyHelperViewModel StudyHelperViewModel) {
    this.mStudyHelperViewModel = StudyHelperViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the loading field registered in executeBindings.
        return onIsLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onIsLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
    // Whole-value change notifications use fieldId 0; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    // The view model is held as a LoadingViewModel, so only its loading field is read here.
    viewmodel.LoadingViewModel studyHelperViewModel = this.mStudyHelperViewModel;
    android.view.View.OnClickListener clickListener = this.mClickListener;
    androidx.databinding.ObservableField<java.lang.Boolean> isLoading1 = null;
    boolean isLoadingGetValue = false;
    boolean notLoading = false;

    // 0b1011 holds the loading field, view model and full-refresh bits, so a listener change alone
    // skips the read. Example: setClickListener gives 0x4, which matches only 0b1100.
    if ((dirtyFlags & 0b1011) != 0) {

      if (studyHelperViewModel != null) {
        // read studyHelperViewModel.mIsLoading
        isLoading1 = studyHelperViewModel.getMIsLoading();
      }
      // Registered again on each pass so the observer follows the current view model's field. With
      // a null view model null is registered and the value falls back to false, so the list
      // receives true and the progress bar false.
      updateRegistration(0, isLoading1);

      // read studyHelperViewModel.mIsLoading.get(), a missing value counts as false
      isLoadingGetValue = ViewDataBinding.safeUnbox(isLoading1 != null ? isLoading1.get() : null);
      notLoading = !isLoadingGetValue;
    }
    if ((dirtyFlags & 0b1100) != 0) {
      this.btnStudyHelperPopup.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0b1011) != 0) {
      // The progress bar and the list always receive opposite values.
      BindingAdapters.setVisibility(this.loadingProgress, isLoadingGetValue);
      BindingAdapters.setVisibility(this.rvStudyHelperList, notLoading);
    }
  }
}
