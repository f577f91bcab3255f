/*
 * Concrete binding for a course info layout that shows a teacher name and routes clicks from three
 * views to one listener. The constructor maps views into a 25-slot array, passes most of them to
 * the CourseInfoFragmentBinding constructor, and keeps the root and the teacher name view itself.
 * It accepts a CourseLessonViewModel and a click listener, either through their setters or by id
 * through setVariable. Each setter sets a dirty bit under the object's lock, notifies property
 * callbacks and requests a rebind. executeBindings takes and clears those bits and refreshes only
 * the views whose inputs changed.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.CourseInfo;
import viewmodel.CourseLessonViewModel;

public class CourseInfoItemBindingImpl extends CourseInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are looked up by id, in slots 5 to 24. Slot 0 is
        // the root, slot 1 the teacher name view, and the other low slots go to the superclass
        // constructor.
        sViewsWithIds.put(R.id.top_line, 5);
        sViewsWithIds.put(R.id.iv_teacher, 6);
        sViewsWithIds.put(R.id.tv_course_name, 7);
        sViewsWithIds.put(R.id.tv_lecture_date, 8);
        sViewsWithIds.put(R.id.tv_course_detail, 9);
        sViewsWithIds.put(R.id.tv_course_cnt, 10);
        sViewsWithIds.put(R.id.tv_course_cnt_value, 11);
        sViewsWithIds.put(R.id.tv_user, 12);
        sViewsWithIds.put(R.id.tv_user_value, 13);
        sViewsWithIds.put(R.id.tv_course_period, 14);
        sViewsWithIds.put(R.id.course_period_value, 15);
        sViewsWithIds.put(R.id.tv_course_material, 16);
        sViewsWithIds.put(R.id.tv_course_material_value, 17);
        sViewsWithIds.put(R.id.middle_line1, 18);
        sViewsWithIds.put(R.id.tv_progress_rate, 19);
        sViewsWithIds.put(R.id.progress_bar_rate, 20);
        sViewsWithIds.put(R.id.middle_line2, 21);
        sViewsWithIds.put(R.id.ll_select, 22);
        sViewsWithIds.put(R.id.rv_lecture_list, 23);
        sViewsWithIds.put(R.id.group_progress_rate, 24);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTeacherName;
    // bit 0: courseInfoViewModel, bit 1: clickListener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public CourseInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CourseInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[22]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[21]
                , (android.widget.ProgressBar) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // Tags on the root and the four bound views are cleared once mapBindings has filled the
        // array.
        this.ffLecturePlay.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTeacherName = (android.widget.TextView) bindings[1];
        this.tvTeacherName.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside both masks that executeBindings tests, 0x5 and 0x6. So a full
            // rebind writes the teacher name and all three listeners, using null for any variable
            // still unset.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the view model id and 14 the click listener id. Any other id returns false and
        // stores nothing. A variable of the wrong type fails with ClassCastException at the cast.
        if (26 == variableId) {
            setCourseInfoViewModel((CourseLessonViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourseInfoViewModel(@Nullable CourseLessonViewModel CourseInfoViewModel) {
        this.mCourseInfoViewModel = CourseInfoViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A setter that runs during
        // this pass therefore marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseLessonViewModel courseInfoViewModel = mCourseInfoViewModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String javaLangStringCourseInfoViewModelCourseInfoTeacherName = null;
        CourseInfo courseInfoViewModelCourseInfo = null;

        // 0x5 is bit 0 (view model) or bit 2 (full rebind). For example, after only
        // setClickListener the flags are 0x2, so 0x2 & 0x5 is 0 and the name is not recomputed.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null view model leaves courseInfo null, and the name null with it.
            if (courseInfoViewModel != null) {
                // read courseInfoViewModel.courseInfo
                courseInfoViewModelCourseInfo = courseInfoViewModel.getCourseInfo();
            }


            // A null courseInfo keeps the name null, so the text view is given null.
            if (courseInfoViewModelCourseInfo != null) {
                // read courseInfoViewModel.courseInfo.teacherName
                javaLangStringCourseInfoViewModelCourseInfoTeacherName = courseInfoViewModelCourseInfo.getTeacherName();
            }
        }
        // 0x6 is bit 1 (click listener) or bit 2. With flags 0x2, 0x2 & 0x6 is 2, so only the
        // listeners are reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener instance is shared by all three views; a null listener clears the click
            // handler on each.
            this.ffLecturePlay.setOnClickListener(clickListener);
            this.tvAllSelect.setOnClickListener(clickListener);
            this.tvSelect.setOnClickListener(clickListener);
        }
        // Same mask as the read above, so the text is written exactly when the name was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, javaLangStringCourseInfoViewModelCourseInfoTeacherName);
        }
    }
}
