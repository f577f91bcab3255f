/*
 * Binds one Q&A list row from a QnaContents item, a reply-count string, a row position and a
 * QnaItemCallback. Each setter stores its value and sets one dirty bit; executeBindings takes and
 * clears the bits under the binding's lock, then updates only the view groups whose masks match.
 * Four ClickHandlers, one per clickable area, call back into _internalCallbackOnClick with their
 * source id. That method reads the current callback, item and position at click time, so changing
 * the position or callback never triggers a view update.
 */
package app.databinding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class QnaItemBinding3 extends StudyQuestionItemBinding implements callback.ClickHandler.OnClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cl_profile is found by resource id and stored at index 10; the other ten bound views are
        // not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 10);
    }
    /**
     * Bits: 0x1 position, 0x2 callback, 0x4 reply count, 0x8 studyQna, 0x10 full invalidation; -1
     * sets every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener replyClickListener;
    @Nullable
    private final android.view.View.OnClickListener modifyClickListener;
    @Nullable
    private final android.view.View.OnClickListener itemClickListener;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    public QnaItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the size of the mapped array, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QnaItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivProfile.setTag(null);
        this.llReply.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.tvDelete.setTag(null);
        this.tvModify.setTag(null);
        this.tvQnaDetail.setTag(null);
        this.tvQnaReplyCnt.setTag(null);
        this.tvUserName.setTag(null);
        this.tvWriteDate.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new callback.ClickHandler(this, 4);
        // Each area gets its own source id: 4 reply, 2 modify, 1 whole row, 3 delete. These must
        // match the case labels in _internalCallbackOnClick.
        modifyClickListener = new callback.ClickHandler(this, 2);
        itemClickListener = new callback.ClickHandler(this, 1);
        deleteClickListener = new callback.ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because each of the 0x18, 0x10 and 0x14 masks in
                // executeBindings includes it.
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
        // Ids 110, 10, 125 and 146 pick position, callback, reply count and studyQna; any other id
        // returns false.
        if (110 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value throws instead of
            // setting the position.
            setPosition((int) variable);
        }
        else if (10 == variableId) {
            setCallback((app.callback.QnaItemCallback) variable);
        }
        else if (125 == variableId) {
            setReplyCount((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setStudyQna((com.telbemex.siwonlectureroom.data.network.dto.QnaContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position gets its own bit, yet no mask in executeBindings tests 0x1; the position
            // only matters when a click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable app.callback.QnaItemCallback callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setReplyCount(@Nullable java.lang.String replyCount) {
        this.mReplyCount = replyCount;
        synchronized(this) {
            // Example: setReplyCount("3") alone leaves dirtyFlags at 0x4. 0x4 & 0x14 sets the
            // count text, while 0x4 & 0x18 is 0, so the item's fields are not re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setStudyQna(@Nullable com.telbemex.siwonlectureroom.data.network.dto.QnaContents StudyQna) {
        this.mStudyQna = StudyQna;
        synchronized(this) {
            // A new studyQna sets 0x8, which matches only the 0x18 mask, so the reply-count text
            // and the click listeners are left as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches on the ClickHandler's source id. Every case copies fields to locals, does nothing
     * when the callback is null, and still passes studyQna when it is null. An id outside 1 to 4
     * matches no case and is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // position
                int position = this.mPosition;
                // studyQna
                com.telbemex.siwonlectureroom.data.network.dto.QnaContents studyQna = this.mStudyQna;
                // callback
                app.callback.QnaItemCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {






                    callback.onClickReply(studyQna, position);
                }
                break;
            }
            // The modify area reports only the item; unlike the other three cases, it passes no
            // position.
            case 2: {
                // localize variables for thread safety
                // studyQna
                com.telbemex.siwonlectureroom.data.network.dto.QnaContents studyQna = this.mStudyQna;
                // callback
                app.callback.QnaItemCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {



                    callback.onClickUpdate(studyQna);
                }
                break;
            }
            // The whole-row click calls onClickReply with the same arguments as the reply area in
            // case 4.
            case 1: {
                // localize variables for thread safety
                // position
                int position = this.mPosition;
                // studyQna
                com.telbemex.siwonlectureroom.data.network.dto.QnaContents studyQna = this.mStudyQna;
                // callback
                app.callback.QnaItemCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {






                    callback.onClickReply(studyQna, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                int position = this.mPosition;
                // studyQna
                com.telbemex.siwonlectureroom.data.network.dto.QnaContents studyQna = this.mStudyQna;
                // callback
                app.callback.QnaItemCallback callback = this.mCallback;
                // callback != null
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {






                    callback.onClickDelete(studyQna, position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy, then clear under the lock, so a setter that runs during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // replyCount
        java.lang.String replyCount = this.mReplyCount;
        // studyQna
        com.telbemex.siwonlectureroom.data.network.dto.QnaContents studyQna = this.mStudyQna;
        // userImage
        java.lang.String studyQnaUserImage = null;
        // star
        int studyQnaStar = 0;
        // isMine
        java.lang.String studyQnaIsMine = null;
        // name
        java.lang.String studyQnaName = null;
        // studyQna != null
        boolean studyQnaJavaLangObjectNull = false;
        // subject
        java.lang.String studyQnaSubject = null;
        // wdate
        java.lang.String studyQnaWdate = null;

        if ((dirtyFlags & 0x18L) != 0) {

            studyQnaJavaLangObjectNull = (studyQna) != (null);
            // With a null studyQna every string stays null and the star count stays 0, so the
            // rating bar is set to 0 and nulls reach the text and image adapters.
            if (studyQnaJavaLangObjectNull) {




                studyQnaUserImage = studyQna.getUserImage();
                studyQnaStar = studyQna.getStar();
                // isMine returns a String here. That one value decides, through setVisibleYN,
                // whether delete and modify are shown together, and it also sets the text colour
                // of the name and date.
                studyQnaIsMine = studyQna.isMine();
                studyQnaName = studyQna.getName();
                studyQnaSubject = studyQna.getSubject();
                studyQnaWdate = studyQna.getWdate();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            app.adapter.BindingAdapters.setImageUrl(this.ivProfile, studyQnaUserImage);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, studyQnaStar);
            app.adapter.BindingAdapters.setVisibleYN(this.tvDelete, studyQnaIsMine);
            app.adapter.BindingAdapters.setVisibleYN(this.tvModify, studyQnaIsMine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaDetail, studyQnaSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, studyQnaName);
            app.adapter.StudyQuestionAdapter.setMyTextColor(this.tvUserName, studyQnaIsMine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriteDate, studyQnaWdate);
            app.adapter.StudyQuestionAdapter.setMyTextColor(this.tvWriteDate, studyQnaIsMine);
        }
        // The four listeners are fixed at construction, so they are installed only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llReply.setOnClickListener(this.replyClickListener);
            this.rootLayout.setOnClickListener(this.itemClickListener);
            this.tvDelete.setOnClickListener(this.deleteClickListener);
            this.tvModify.setOnClickListener(this.modifyClickListener);
        }
        // Mask 0x14 means a reply-count change or a full invalidation; the string is shown exactly
        // as given.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaReplyCnt, replyCount);
        }
    }
}
