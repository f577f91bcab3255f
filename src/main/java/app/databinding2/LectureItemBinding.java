/*
 * Binds one lecture row. setLecture and setCallback each store a value and set a dirty bit.
 * executeBindings later takes and clears those bits, then pushes the lecture's thumbnail, title,
 * description and site label into the views when the lecture bit or the full-invalidate bit is
 * set. Row clicks come back through a ClickHandler into _internalCallbackOnClick, which reads the
 * current callback and lecture at click time.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LectureItemBinding extends NewUpdateLectureItemBinding implements callback.ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks the callback, 0x2 the lecture and 0x4 a full invalidation; the -1 start value
     * sets every bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvDescription;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public LectureItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five bound views fill indices 0 to 4 of the mapped array; with sViewsWithIds null, none
        // of them is looked up by resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LectureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x4, which both
                // the 0x6 and 0x4 masks in executeBindings match, so the next pass redoes
                // everything.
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
        // Ids 10 and 84 pick the callback and the lecture; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setCallback((app.callback.LectureCallback) variable);
        }
        else if (84 == variableId) {
            setLecture((com.telbemex.siwonlectureroom.data.network.dto.HomeLecture) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable app.callback.LectureCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x1 on its own, because the click path reads
            // mCallback directly and no view displays the callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLecture(@Nullable com.telbemex.siwonlectureroom.data.network.dto.HomeLecture lecture) {
        this.mLecture = lecture;
        synchronized(this) {
            // Example: with only this bit pending, 0x2 & 0x6 rebinds the texts and thumbnail,
            // while 0x2 & 0x4 is 0, so the click listener is not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is ignored because only one ClickHandler exists. Both fields are copied to locals
     * so one click sees one consistent pair. A null callback makes the click do nothing, while a
     * null lecture is still passed to onClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        app.callback.LectureCallback callback = this.mCallback;
        // lecture
        com.telbemex.siwonlectureroom.data.network.dto.HomeLecture lecture = this.mLecture;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onClick(lecture);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a setter that runs during this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // lecture
        com.telbemex.siwonlectureroom.data.network.dto.HomeLecture lecture = this.mLecture;
        // lecture != null
        boolean lectureJavaLangObjectNull = false;
        // lecture.imageUrl, afterwards the resolved thumbnail URL
        java.lang.String lectureImageUrl = null;
        // lecture.siteCode
        java.lang.String lectureSiteCode = null;
        // lecture.title
        java.lang.String lectureTitle = null;
        // lecture.description
        java.lang.String lectureDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {

            lectureJavaLangObjectNull = (lecture) != (null);
            // With a null lecture all four values stay null, yet ImageUrlHelper.getImageUrl is
            // still called with two nulls and its result is bound to the thumbnail.
            if (lectureJavaLangObjectNull) {


                lectureImageUrl = lecture.getImageUrl();
                lectureSiteCode = lecture.getSiteCode();
                lectureTitle = lecture.getTitle();
                lectureDescription = lecture.getDescription();
            }

            // resolve the thumbnail URL for the lecture's site
            lectureImageUrl = app.util.ImageUrlHelper.getImageUrl(lectureImageUrl, lectureSiteCode);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            app.adapter.BindingAdapters.setImageUrlWithDefault(this.ivThumbnail, lectureImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lectureTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, lectureDescription);
            app.adapter.BindingAdapters.setSiteNameText(this.tvCategory, lectureSiteCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // clickListener is final and never changes, so installing it only on a full
            // invalidation is enough.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
}
