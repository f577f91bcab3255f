/*
 * Binds a recommended course row: the title text is built from the course name, a fixed course
 * string and a color, and taps on the root frame go to a callback together with the current
 * course. Setters store their value, set a bit and request a rebind. executeBindings clears the
 * bits under the lock and reruns the title block when the course bit or the full-pass bit is set.
 * The tap path reads the callback and course at click time instead of relying on a dirty bit.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telbemex.siwonlectureroom.b2b.R;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import app.callback.RecommendCourseClickCallback;

public class RecommendCourseBinding extends RecommendCourseItemBinding implements ClickHandler.OnClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, both slots are filled only from binding tags: slot 0 holds the root and slot
     * 1 the title.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public RecommendCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The base class receives no views, so the title is kept in a private field here instead.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass flag: 0x4 & 0x4 sets the root's listener and 0x4 & 0x5
                // builds the title, so the first pass does both before any setter runs.
                mDirtyFlags = 0x4L;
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
        if (121 == variableId) {
            setRecommendCourse((com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse) variable);
        }
        else if (10 == variableId) {
            setCallback((RecommendCourseClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendCourse(@Nullable com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse RecommendCourse) {
        this.mRecommendCourse = RecommendCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable RecommendCourseClickCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2. The new callback is picked up because the
            // click path reads mCallback when a tap arrives.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse recommendCourse = this.mRecommendCourse;
        java.lang.String recommendCourseName = null;
        java.lang.String titleTextResourcesGetStringR1TextCourseRecommendCourseGetName = null;
        int colorFromResourcesTitleTextAndroidColorColorBlackText2 = 0;

        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Mask 0x5 is the course bit plus the full-pass bit. With a null course the name stays
        // null, while the course string and the color are still read.
        if ((dirtyFlags & 0x5L) != 0) {


                if (recommendCourse != null) {
                    // read recommendCourse.name
                    recommendCourseName = recommendCourse.getName();
                }


                // read @string/text_course
                titleTextResourcesGetStringR1TextCourseRecommendCourseGetName = titleText.getResources().getString(R.string.text_course);
                // read @color/color_black_text2
                colorFromResourcesTitleTextAndroidColorColorBlackText2 = androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.color_black_text2);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The name, the course string and the color go to setTextMatchBold together, so a
            // course change recomputes all three even though only the name depends on the course.
            BindingAdapters.setTextMatchBold(this.titleText, recommendCourseName,
                titleTextResourcesGetStringR1TextCourseRecommendCourseGetName, colorFromResourcesTitleTextAndroidColorColorBlackText2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telbemex.siwonlectureroom.data.network.dto.MyClassRecommendCourse recommendCourse = this.mRecommendCourse;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        RecommendCourseClickCallback callback = this.mCallback;



        // Callback and course were copied into locals first, so one tap uses one pair. With no
        // callback the tap does nothing, while a null course is still passed on.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


                // callback.onClick(recommendCourse)
                callback.onClick(recommendCourse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendCourse
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
