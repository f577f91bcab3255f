/*
 * Binds one course row of a page list. Six settable values drive text, a text color and a click
 * target, and each setter marks one dirty bit and requests a rebind. executeBindings reads the
 * MyPageLesson for the name, the payment date, a start-end date string and a total-lesson count
 * string, and writes the plain strings to their own views. A tap on the play frame goes through
 * _internalCallbackOnClick, which passes the current lesson to the HeaderClickCallback. Bits: 0x1
 * lastLecture, 0x2 lesson, 0x4 wdate, 0x8 dayCount, 0x10 callback, 0x20 countColor, 0x40 full
 * refresh.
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

public class MyPageLessonItemBinding extends ItemMypageCourseChildBinding implements ClickHandler.OnClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 9 to 14 are views found by id that no expression here writes to.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_product_name, 9);
    sViewsWithIds.put(R.id.tv_total_lesson_cnt, 10);
    sViewsWithIds.put(R.id.tv_course_date, 11);
    sViewsWithIds.put(R.id.tv_last_course_date, 12);
    sViewsWithIds.put(R.id.tv_payment_date, 13);
    sViewsWithIds.put(R.id.tv_recent_lesson, 14);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  /**
   * Built once with source id 1 and attached to flLecturePlay on a full refresh.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  // variables
  private long mDirtyFlags = -1L;

  /**
   * 15 slots cover the root at 0, eight bound views at 1 to 8, and the six id-only views at 9 to
   * 14.
   */
  public MyPageLessonItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private MyPageLessonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. The bindings are passed in the base constructor's parameter order, so
    // slot numbers do not follow field order.
    super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
    );
    this.flLecturePlay.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.tvCourseDateCountValue.setTag(null);
    this.tvCourseDateValue.setTag(null);
    this.tvCourseName.setTag(null);
    this.tvLastCourseDateValue.setTag(null);
    this.tvPaymentDateValue.setTag(null);
    this.tvRecentLessonValue.setTag(null);
    this.tvTotalLessonCntValue.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is part of every mask in executeBindings, so this pass writes all texts, the color
      // and the listener.
      mDirtyFlags = 0x40L;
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
      // Unknown ids return false; a null passed for countColor unboxes into an int parameter and
      // throws NullPointerException.
      if (83 == variableId) {
        setLastLecture((java.lang.String) variable);
      }
      else if (99 == variableId) {
        setMyPageLesson((com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson) variable);
      }
      else if (160 == variableId) {
        setWdate((java.lang.String) variable);
      }
      else if (31 == variableId) {
        setDayCount((java.lang.String) variable);
      }
      else if (10 == variableId) {
        setCallback((callback.HeaderClickCallback) variable);
      }
      else if (19 == variableId) {
        setCountColor((java.lang.Integer) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setLastLecture(@Nullable java.lang.String LastLecture) {
    // Every setter here stores, marks its bit, notifies and rebinds in that order; the bit must be
    // set before requestRebind so the pass includes it.
    this.mLastLecture = LastLecture;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setMyPageLesson(@Nullable com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson MyPageLesson) {
    this.mMyPageLesson = MyPageLesson;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setWdate(@Nullable java.lang.String Wdate) {
    this.mWdate = Wdate;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  @Override
  public void setDayCount(@Nullable java.lang.String DayCount) {
    this.mDayCount = DayCount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setCallback(@Nullable callback.HeaderClickCallback Callback) {
    // Bit 0x10 matches no mask, so a new callback rebinds no view; the click reads the field
    // itself.
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCountColor(int CountColor) {
    this.mCountColor = CountColor;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so bits set by a concurrent setter survive
    // into the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String lastLecture = this.mLastLecture;
    com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson myPageLesson = this.mMyPageLesson;
    java.lang.String wdate = this.mWdate;
    java.lang.String dayCount = this.mDayCount;
    int countColor = this.mCountColor;
    java.lang.String myPageLessonTname = null;
    java.lang.String myPageLessonTdate = null;
    java.lang.String myPageLessonEdate = null;
    java.lang.String myPageLessonSdate = null;
    java.lang.String myPageLessonTcnt = null;
    java.lang.String courseDateText = null;
    java.lang.String tvTotalLessonCntValueAndroidStringTotalLessonCntFormatMyPageLessonTcnt = null;
    // 0x42 is the lesson bit plus full refresh. A null lesson leaves all five values null, but
    // both format strings are still built with null arguments, and the null name and date are
    // still written, replacing earlier text.
    if ((dirtyFlags & 0b1000010) != 0) {
          if (myPageLesson != null) {
            myPageLessonTname = myPageLesson.getTname();
            myPageLessonTdate = myPageLesson.getTdate();
            myPageLessonEdate = myPageLesson.getEdate();
            myPageLessonSdate = myPageLesson.getSdate();
            // read myPageLesson.tcnt
            myPageLessonTcnt = myPageLesson.getTcnt();
          }

        // read @string/mypage_lecture_start_end(myPageLesson.sdate, myPageLesson.edate)
        courseDateText = this.tvCourseDateValue.getResources().getString(R.string.mypage_lecture_start_end, myPageLessonSdate, myPageLessonEdate);
        // read @string/total_lesson_cnt_format(myPageLesson.tcnt)
        tvTotalLessonCntValueAndroidStringTotalLessonCntFormatMyPageLessonTcnt = this.tvTotalLessonCntValue.getResources().getString(R.string.total_lesson_cnt_format, myPageLessonTcnt);
    }
    // Example: after setDayCount alone the flags are 0x8, so only 0x48 matches, and
    // tvCourseDateCountValue gets new text while its color keeps its last value.
    if ((dirtyFlags & 0b1000000) != 0) {
      this.flLecturePlay.setOnClickListener(mCallback5);
    }
    if ((dirtyFlags & 0b1001000) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDateCountValue, dayCount);
    }
    if ((dirtyFlags & 0b1100000) != 0) {
      // countColor is applied as a color value exactly as given, not as a resource id.
      this.tvCourseDateCountValue.setTextColor(countColor);
    }
    if ((dirtyFlags & 0b1000010) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDateValue, courseDateText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, myPageLessonTname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDateValue, myPageLessonTdate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalLessonCntValue, tvTotalLessonCntValueAndroidStringTotalLessonCntFormatMyPageLessonTcnt);
    }
    // wdate fills the last-course-date view and lastLecture fills the recent-lesson view; the
    // lesson object feeds neither one.
    if ((dirtyFlags & 0b1000100) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastCourseDateValue, wdate);
    }
    if ((dirtyFlags & 0b1000001) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentLessonValue, lastLecture);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // callback
    callback.HeaderClickCallback callback = this.mCallback;
    // myPageLesson
    com.telbemex.siwonlectureroom.data.network.dto.MyPageLesson myPageLesson = this.mMyPageLesson;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    // The callback and lesson are read when the tap happens, so the latest lesson is sent even
    // before a pending rebind runs; a null callback ignores the tap.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {




      callback.onClick(myPageLesson);
    }
  }
}
