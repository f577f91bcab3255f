/*
 * Implements FragmentDialogCourseSelectBinding by binding a ten-view layout to a
 * StudyHelperViewModel and a click listener. The constructor collects the views into slots, clears
 * their binding tags and schedules a first pass. Setters and observed-field callbacks then OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * re-registers the view model's loading and count fields. It shows either the progress bar or the
 * list, sets the count text and wires the cancel and confirm views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.StudyHelperViewModel;

public class StudyHelperDialogBinding2 extends FragmentDialogCourseSelectBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 6 to 9 for views with no binding expressions; mapBindings fills slots 0
   * to 5 from the layout's binding tags, with slot 0 as the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_top, 6);
    sViewsWithIds.put(R.id.iv_icon, 7);
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.tv_msg, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public StudyHelperDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private StudyHelperDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed-field slots: 0 for the loading ObservableField and 1 for the selected count.
    // These match the ids used in updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ExpandableListView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Once the views are found their binding tags are cleared; setRootTag then stores this binding
    // on the root view.
    this.loadingProgress.setTag(null);
    this.lvProduct.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvConfirm.setTag(null);
    this.tvSelectCnt.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No setter uses 0x10, yet every mask in executeBindings contains it (0x15, 0x16, 0x18), so
      // one invalidation runs every branch.
      mDirtyFlags = 0x10L;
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
    // Only ids 145 and 14 are accepted, the same ids each setter passes to notifyPropertyChanged.
    // Any other id returns false.
    if (145 == variableId) {
      setStudyHelperViewModel((StudyHelperViewModel) variable);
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
  public void setStudyHelperViewModel(@Nullable StudyHelperViewModel StudyHelperViewModel) {
    this.mStudyHelperViewModel = StudyHelperViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0x15 and 0x16, so a new view model refreshes the visibility pair and
      // the count text and moves both registrations to its fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x8 falls only in mask 0x18, so a new listener rewires the two click targets and
      // nothing else.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeCourseSelectCnt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
    // ObservableField.set reports with field id 0, so only that id marks the value dirty;
    // returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCourseSelectCnt(androidx.databinding.ObservableField<java.lang.Integer> CourseSelectCnt, int fieldId) {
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
      // Reading and clearing under one lock means a change arriving mid-pass sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StudyHelperViewModel studyHelperViewModel = mStudyHelperViewModel;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean studyHelperViewModelIsLoading = false;
    boolean studyHelperViewModelIsLoadingInverse = false;
    java.lang.String tvSelectCntText = null;

    if ((dirtyFlags & 0x17L) != 0) {
      if ((dirtyFlags & 0x15L) != 0) {
        ObservableField<java.lang.Boolean> isLoadingField = null;
        // With no view model, updateRegistration drops the old listener and safeUnbox yields
        // false, so the progress bar gets false and the list true.
        if (studyHelperViewModel != null) {
          isLoadingField = studyHelperViewModel.getMIsLoading();
        }
        updateRegistration(0, isLoadingField);
        studyHelperViewModelIsLoading = ViewDataBinding.safeUnbox(isLoadingField != null ? isLoadingField.get() : null);
        studyHelperViewModelIsLoadingInverse = !studyHelperViewModelIsLoading;
      }
      if ((dirtyFlags & 0x16L) != 0) {
        ObservableField<java.lang.Integer> courseSelectCntField = null;
        java.lang.Integer courseSelectCnt = null;
        if (studyHelperViewModel != null) {
          courseSelectCntField = studyHelperViewModel.getCourseSelectCnt();
        }
        updateRegistration(1, courseSelectCntField);
        if (courseSelectCntField != null) {
          courseSelectCnt = courseSelectCntField.get();
        }
        // courseSelectCnt is still null here when the view model or its field is missing, and it
        // goes to the format string as is.
        tvSelectCntText = tvSelectCnt.getResources().getString(R.string.select_count_format, courseSelectCnt);
      }
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The two views always get opposite values: with isLoading true the progress bar gets true
      // and the list false.
      BindingAdapters.setVisibility(this.loadingProgress, studyHelperViewModelIsLoading);
      BindingAdapters.setVisibility(this.lvProduct, studyHelperViewModelIsLoadingInverse);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.tvCancel.setOnClickListener(clickListener);
      this.tvConfirm.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      TextViewBindingAdapter.setText(this.tvSelectCnt, tvSelectCntText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): studyHelperViewModel.mIsLoading
      flag 1 (0x2L): studyHelperViewModel.courseSelectCnt
      flag 2 (0x4L): studyHelperViewModel
      flag 3 (0x8L): clickListener
      flag 4 (0x10L): null
    flag mapping end*/
}
