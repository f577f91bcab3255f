/*
 * Binds a course item row: a teacher image, a progress bar and two text views are filled from a
 * course object and a site code. Taps on the image go to a course click callback. Each of the
 * three setters that bind views stores its value, sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and recomputes only the
 * values whose bits are set. The click path reads the current course and callback at tap time, so
 * it does not depend on a dirty bit.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import app.callback.CourseClickCallback2;
import app.util.ImageUrlHelper;

public class MyClassCourseBinding extends MyCourseItemBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new android.util.SparseIntArray();
        // The label in slot 5 is looked up by id and passed to the base class, but it is neither
        // bound nor tag-cleared here.
        sViewsWithIds.put(R.id.tv_new, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MyClassCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyClassCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.ivTeacher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[4];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass flag: 0x10 & 0x13 and 0x10 & 0x12 are both non-zero, so
                // every block in executeBindings runs on the next pass.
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
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout. Ids 136, 23 and 10 are the ones their setters pass to
        // notifyPropertyChanged.
        if (136 == variableId) {
            setSiteCode((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setCourse((com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse) variable);
        }
        else if (71 == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setCallback((CourseClickCallback2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteCode(@Nullable java.lang.String SiteCode) {
        this.mSiteCode = SiteCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        // Stores the value only; no bit is set and executeBindings never reads mIsNew, so calling
        // this changes no view.
        this.mIsNew = IsNew;
    }
    @Override
    public void setCallback(@Nullable CourseClickCallback2 Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x8, so the rebind pass that follows changes
            // nothing. A new callback takes effect because _internalCallbackOnClick reads
            // mCallback on each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared inside the lock, a setter that runs while
            // views are being written sets its bit again and gets a later pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String siteCode = this.mSiteCode;
        com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse course = this.mCourse;
        java.lang.String courseCname = null;
        java.lang.String coursePerson = null;
        java.lang.String imageUrlHelperGetImageUrlCourseGetSmallThumbSiteCode = null;
        java.lang.String titleTextResourcesGetStringR1TeacherFormatCourseGetPerson = null;
        int courseRate = 0;

        if ((dirtyFlags & 0x10L) != 0) {

            this.ivTeacher.setOnClickListener(clickListener);
        }
        // Mask 0x13 covers siteCode (0x1), course (0x2) and the full pass (0x10), because the
        // image URL depends on both variables. A null course passes a null thumbnail together with
        // the site code.
        if ((dirtyFlags & 0x13L) != 0) {


                // read ImageUrlHelper.getImageUrl(course.smallThumb, siteCode)
                imageUrlHelperGetImageUrlCourseGetSmallThumbSiteCode = ImageUrlHelper.getImageUrl(course != null ? course.getSmallThumb() : null, siteCode);
        }
        // Mask 0x12 covers course and the full pass. With a null course the rate stays 0 and the
        // person and name stay null, and the null person is still passed to teacher_format.
        if ((dirtyFlags & 0x12L) != 0) {


                if (course != null) {
                    // read course.rate
                    courseRate = course.getRate();
                    // read course.person
                    coursePerson = course.getPerson();
                    // read course.cname
                    courseCname = course.getCname();
                }


                // read @string/teacher_format
                titleTextResourcesGetStringR1TeacherFormatCourseGetPerson = titleText.getResources().getString(R.string.teacher_format, coursePerson);
        }

        // Views are written only after all values are computed, under the same masks. For example,
        // a siteCode-only change (0x1) updates the image and leaves the texts and the progress bar
        // as they are.
        if ((dirtyFlags & 0x13L) != 0) {

            BindingAdapters.setImageUrlWithDefault(this.ivTeacher, imageUrlHelperGetImageUrlCourseGetSmallThumbSiteCode);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            BindingAdapters.setProgressRate(this.progressBar, courseRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextResourcesGetStringR1TeacherFormatCourseGetPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, courseCname);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telbemex.siwonlectureroom.data.network.dto.MyClassCourse course = this.mCourse;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        CourseClickCallback2 callback = this.mCallback;



        // Course and callback were copied into locals first, so one tap uses one consistent pair.
        // With no callback the tap is dropped, while a null course is still passed on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(course);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteCode
        flag 1 (0x2L): course
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
