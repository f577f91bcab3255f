/*
 * Binds one downloaded-lecture row. Setters store values in base-class fields, set one bit each in
 * mDirtyFlags and request a rebind; executeBindings later updates only the views whose bits are
 * set. The lesson supplies the curriculum and title text, rate is formatted into a progress
 * string, and flags drive the checkbox state, the checkbox visibility, a download section and its
 * text. A click on the root layout goes through _internalCallbackOnClick, which hands the current
 * lesson and position to the DownloadCallback. Setters and the binding pass share mDirtyFlags and
 * only touch it under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.telbemex.siwonlectureroom.b2b.R;

public class DownloadLectureItemBinding extends ItemDownloadBinding implements ClickHandler.OnClickCallback {

  /**
   * There are no included layouts, so mapBindings resolves only plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slots in the bindings array for views that have an id but no
   * expression; slots 8 to 10 hold the thumbnail container, the thumbnail image and the
   * course-name layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_thumbnail, 8);
    sViewsWithIds.put(R.id.iv_thumbnail, 9);
    sViewsWithIds.put(R.id.ll_course_name_layout, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  /**
   * Built once in the constructor with source id 1, then attached to the root layout in
   * executeBindings.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * Resolves the 11 views of the inflated root into an array indexed 0 to 10, then passes it to
   * the private constructor.
   */
  public DownloadLectureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 0 as the observed-field count because this row observes no fields; the setTag(null)
   * calls below remove the tags mapBindings used to find the views.
   */
  private DownloadLectureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
    );
    this.cbSelectList.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvIndex.setTag(null);
    this.tvRate.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new callback.ClickHandler(this, 1);
    // Schedules the first full binding pass; mCallback1 is already set by then, so the 0x800 pass
    // can attach it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x800 is the full-refresh bit, above all the variable bits, and every mask in
      // executeBindings includes it, so this pass updates every view. Assigning the bit instead of
      // OR-ing it also drops the -1 start value.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including bits from setters that have not been bound yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps numeric variable ids to setters and returns false for an id this layout does not
    // declare. The Integer and Boolean casts feed primitive parameters, so a null for
    // isSelectMode, position, rate, downloadCheck or isChecked throws NullPointerException on
    // unboxing.
    boolean variableSet = true;
      if (76 == variableId) {
        setIsSelectMode((java.lang.Boolean) variable);
      }
      else if (110 == variableId) {
        setPosition((java.lang.Integer) variable);
      }
      else if (119 == variableId) {
        setRate((java.lang.Integer) variable);
      }
      else if (42 == variableId) {
        setDownloadLesson((com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture) variable);
      }
      else if (127 == variableId) {
        setSample((java.lang.String) variable);
      }
      else if (39 == variableId) {
        setDownloadCheck((boolean) variable);
      }
      else if (44 == variableId) {
        setDownloadString((java.lang.String) variable);
      }
      else if (61 == variableId) {
        setIsChecked((boolean) variable);
      }
      else if (10 == variableId) {
        setCallback((app.callback.DownloadCallback) variable);
      }
      else if (150 == variableId) {
        setTime((java.lang.String) variable);
      }
      else if (111 == variableId) {
        setPositionString((java.lang.String) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setIsSelectMode(boolean IsSelectMode) {
    // Every setter with a bit keeps the same order: store the field, set its bit under the lock,
    // notify the property id, then request a rebind. The bit must be set before requestRebind so
    // the pass sees it.
    this.mIsSelectMode = IsSelectMode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    // Position bit 0x2 matches no mask in executeBindings; the value only matters when a click
    // reads it.
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }
  @Override
  public void setRate(int Rate) {
    this.mRate = Rate;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }
  @Override
  public void setDownloadLesson(@Nullable com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture DownloadLesson) {
    this.mDownloadLesson = DownloadLesson;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setSample(@Nullable java.lang.String Sample) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.mSample = Sample;
  }
  @Override
  public void setDownloadCheck(boolean DownloadCheck) {
    this.mDownloadCheck = DownloadCheck;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  @Override
  public void setDownloadString(@Nullable java.lang.String DownloadString) {
    this.mDownloadString = DownloadString;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setIsChecked(boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable app.callback.DownloadCallback Callback) {
    // Like position, callback bit 0x100 updates no view; the click handler reads the field
    // directly.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable java.lang.String Time) {
    this.mTime = Time;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }
  @Override
  public void setPositionString(@Nullable java.lang.String PositionString) {
    // Stores only, with no dirty bit and no rebind, the same as setSample.
    this.mPositionString = PositionString;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the bits and clears them under the lock, so a setter that runs during this pass marks
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSelectMode = this.mIsSelectMode;
    int rate = this.mRate;
    com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture downloadLesson = this.mDownloadLesson;
    boolean downloadCheck = this.mDownloadCheck;
    java.lang.String downloadString = this.mDownloadString;
    boolean isChecked = this.mIsChecked;
    java.lang.String time = this.mTime;
    java.lang.String rateRateString = null;
    java.lang.String downloadLessonCurriculum = null;
    java.lang.String downloadLessonLname = null;
    // Each mask is the variable's bit plus 0x800. Example: after only setRate(75) the flags are
    // 0x4, so 0x804 matches here and below while 0x808, 0x880 and the others do not, and only
    // tvRate is rewritten.
    if ((dirtyFlags & 0b100000000100) != 0) {

        // read @string/course_progress_rate2(rate)
        rateRateString = this.tvRate.getResources().getString(R.string.course_progress_rate2, rate);
    }
    if ((dirtyFlags & 0b100000001000) != 0) {
        // With a null lesson both strings stay null and are still passed to tvIndex and tvTitle
        // below.
        if (downloadLesson != null) {
          // read downloadLesson.lname
          downloadLessonLname = downloadLesson.getLname();
          // read downloadLesson.curriculum
          downloadLessonCurriculum = downloadLesson.getCurriculum();
        }
    }
    if ((dirtyFlags & 0b100010000000) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectList, isChecked);
    }
    if ((dirtyFlags & 0b100000000001) != 0) {
      app.player.binding.BindingAdapters.setVisibility(this.cbSelectList, isSelectMode);
    }
    // The listener never changes, so it is attached only on the full-refresh pass.
    if ((dirtyFlags & 0b100000000000) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0b101000000000) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, time);
    }
    if ((dirtyFlags & 0b100000100000) != 0) {
      app.adapter.BindingAdapters.setCustomVisible(this.mboundView5, downloadCheck);
    }
    if ((dirtyFlags & 0b100001000000) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, downloadString);
    }
    if ((dirtyFlags & 0b100000001000) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, downloadLessonCurriculum);
      app.adapter.BindingAdapters.setHtmlText(this.tvTitle, downloadLessonLname);
    }
    if ((dirtyFlags & 0b100000000100) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, rateRateString);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // downloadLesson
    com.telbemex.siwonlectureroom.data.download.entity.DownloadLecture downloadLesson = this.mDownloadLesson;
    // callback != null
    boolean callbackJavaLangObjectNull = false;
    // callback
    app.callback.DownloadCallback callback = this.mCallback;
    // position
    int position = this.mPosition;



    // The fields are read at click time, not at the last bind, so the latest lesson and position
    // are sent. A null callback makes the click do nothing, and sourceId is not checked because 1
    // is the only source.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




      callback.onClick(downloadLesson, position);
    }
  }
}
