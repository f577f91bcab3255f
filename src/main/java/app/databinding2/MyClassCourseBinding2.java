/*
 * Binds one course card of a class list: it shows a MyClassContents item (site tag, category,
 * name, lesson count and course-list toggles) plus five separately set values, and it forwards
 * taps on the play area to a MyClassCallback. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose mask matches. invalidateAll sets bit 0x40, which every mask contains, so it
 * forces a full pass; the constructor calls it once after wiring the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.MyClassAdapter;
import app.adapter.BindingAdapters;
import app.callback.MyClassCallback;
import callback.ClickHandler;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.MyClassContents;
import com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse;

import java.util.ArrayList;

public class MyClassCourseBinding2 extends MyClassItemBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_product_name, 12);
        sViewsWithIds.put(R.id.tv_total_lesson_cnt, 13);
        sViewsWithIds.put(R.id.tv_course_date, 14);
        sViewsWithIds.put(R.id.tv_recent_lesson, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.ll_lecture_play, 17);
        sViewsWithIds.put(R.id.fl_enter_myclass, 18);
        sViewsWithIds.put(R.id.view_line1, 19);
        sViewsWithIds.put(R.id.tv_lecture_list, 20);
        sViewsWithIds.put(R.id.view_line2, 21);
        sViewsWithIds.put(R.id.rv_course_list, 22);
        sViewsWithIds.put(R.id.tv_recommend_course_title, 23);
        sViewsWithIds.put(R.id.rv_recommend_course_list, 24);
    }

    /**
     * One bit per variable: 0x1 lastLecture, 0x2 lectureState, 0x4 callback, 0x8
     * isShowRecommendCourse, 0x10 lectureDate, 0x20 myClass and 0x40 full rebind. Starting at -1
     * sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Views held in this class rather than in the base: slot 0 is the root, slot 1 the site icon
     * and slot 8 the lecture state text.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView siteTagIcon;

    @NonNull
    private final TextView tvLectureState;

    /**
     * Created once in the constructor and attached to flLecturePlay only on a full-rebind pass.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * mapBindings fills a 25-slot array (indices 0–24), which the private constructor casts into
     * view fields.
     */
    public MyClassCourseBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Runs when flLecturePlay is tapped. It reads callback and myClassContents at tap time, so a
     * callback set later takes effect without a rebind; this is why bit 0x4 appears in no mask in
     * executeBindings. sourceId is ignored because only one listener exists. With no callback the
     * tap does nothing, and a null myClassContents is passed on unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final MyClassContents myClass = this.myClassContents;
        final MyClassCallback callback = this.callback;

        boolean callbackJavaLangObjectNull = false;
        if ((callback) != (null)) {
            callbackJavaLangObjectNull = true;
        }
        if (callbackJavaLangObjectNull) {
            callback.onClick(myClass);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String myClassLastLecture = this.lastLecture;
        String myClassLectureState = this.lectureState;
        boolean myClassIsShowRecommendCourse = this.isShowRecommendCourse;
        String myClassLectureDate = this.lectureDate;
        MyClassContents myClassContents = this.myClassContents;

        String myClassTcnt = null;
        String myClassSite = null;
        String myClassSiteName = null;
        ArrayList<MyClassCourse> myClassClist = null;
        boolean myClassExpand = false;
        String myClassPname = null;
        boolean myClassExpandUnboxed = false;
        String totalLessonCntText = null;

        // 0x60 matches a new myClass (0x20) or a full rebind (0x40). When myClassContents is null,
        // every derived value stays null or false, so the views are cleared rather than left
        // showing old data.
        if ((dirtyFlags & 0x60L) != 0) {
            if (myClassContents != null) {
                myClassSiteName = myClassContents.getSite_name();
                myClassClist = myClassContents.getClist();
                myClassExpand = myClassContents.isExpand();
                myClassPname = myClassContents.getPname();
                myClassTcnt = myClassContents.getTcnt();
                myClassSite = myClassContents.getSite();
            }
            myClassExpandUnboxed = ViewDataBinding.safeUnbox(myClassExpand);
            // The lesson count string is formatted even when myClassTcnt is null; in that case
            // null is the format argument.
            totalLessonCntText = this.tvTotalLessonCntValue.getResources().getString(R.string.total_lesson_cnt_format, myClassTcnt);
        }

        // Only a full rebind sets this listener, and the listener never changes after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.flLecturePlay.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            MyClassAdapter.setVisiblePackage(this.groupCourseList, myClassClist);
            BindingAdapters.setSiteTagIcon(this.siteTagIcon, myClassSite);
            TextViewBindingAdapter.setText(this.tvCategory, myClassSiteName);
            TextViewBindingAdapter.setText(this.tvCourseName, myClassPname);
            TextViewBindingAdapter.setText(this.tvTotalLessonCntValue, totalLessonCntText);
            MyClassAdapter.setExpandableTextView(this.tvViewAll, myClassExpandUnboxed, myClassClist);
        }
        // Example: setIsShowRecommendCourse(true) sets 0x8. 0x8 & 0x48 is non-zero, so this branch
        // runs. 0x8 & 0x60, 0x42, 0x50 and 0x41 are all zero, so no other view is touched.
        if ((dirtyFlags & 0x48L) != 0) {

            app.player.binding.BindingAdapters.setVisibility(this.groupRecommendCourseList, myClassIsShowRecommendCourse);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.tvLectureState, myClassLectureState);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.tvCourseDateValue, myClassLectureDate);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.tvRecentLessonValue, myClassLastLecture);
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the first pass.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them; 0x40 alone is enough
                // because every branch mask contains it.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setLastLecture((String) variable);
        }
        else if (86 == variableId) {
            setLectureState((String) variable);
        }
        else if (10 == variableId) {
            setCallback((MyClassCallback) variable);
        }
        else if (80 == variableId) {
            setIsShowRecommendCourse((Boolean) variable);
        }
        else if (85 == variableId) {
            setLectureDate((String) variable);
        }
        else if (96 == variableId) {
            setMyClass((MyClassContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastLecture(@Nullable String LastLecture) {
        this.lastLecture = LastLecture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLectureState(@Nullable String LectureState) {
        this.lectureState = LectureState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is set here, but no mask in executeBindings tests it; the new callback is read when
     * the next tap arrives.
     */
    @Override
    public void setCallback(@Nullable MyClassCallback Callback) {
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsShowRecommendCourse(boolean IsShowRecommendCourse) {
        this.isShowRecommendCourse = IsShowRecommendCourse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLectureDate(@Nullable String LectureDate) {
        this.lectureDate = LectureDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setMyClass(@Nullable MyClassContents MyClass) {
        this.myClassContents = MyClass;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * The local field count is 0, so no observed field can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes slots to the base class in the base's parameter order, not slot order, then claims
     * the three views this class keeps. setTag(null) clears the layout's binding tags on the bound
     * views once they have been found.
     */
    private MyClassCourseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        this.flLecturePlay.setTag(null);
        this.groupCourseList.setTag(null);
        this.groupRecommendCourseList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.siteTagIcon = (android.widget.ImageView) bindings[1];
        this.siteTagIcon.setTag(null);
        this.tvLectureState = (android.widget.TextView) bindings[8];
        this.tvLectureState.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCourseDateValue.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvRecentLessonValue.setTag(null);
        this.tvTotalLessonCntValue.setTag(null);
        this.tvViewAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // Schedules the first full pass, so every view shows the initial values, most of which are
        // null.
        invalidateAll();
    }
}
