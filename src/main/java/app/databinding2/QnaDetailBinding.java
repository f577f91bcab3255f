/*
 * Fills the Q&A detail screen from a QnaContents post and attaches one click listener to its
 * close, modify and delete views. Three dirty bits track the two variables and a full rebind.
 * setStudyQna and setClickListener each set their own bit and schedule a rebind, and
 * executeBindings reads both variables once and updates only the groups whose bits are set. The
 * post group needs a non-null post, while the listener group runs whenever its bit is set, so a
 * null listener removes the handlers. Nothing is observed, so later changes inside the post object
 * show only after setStudyQna or invalidateAll.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.QnaContents;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds activity_study_qna_detail: the root carries the tag "layout/activity_study_qna_detail_0"; each other view is found by its id
 * (the field name in snake case).
 */
public class QnaDetailBinding extends ActivityStudyQnaDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_profile, 1);
        sViewsWithIds.put(R.id.ib_close, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.ll_reply, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.rv_reply, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_modify, 8);
        sViewsWithIds.put(R.id.tv_qna_detail, 9);
        sViewsWithIds.put(R.id.tv_qna_reply_cnt, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_user_name, 12);
        sViewsWithIds.put(R.id.tv_write_date, 13);
        // The fourteen ids fill indices 1 to 14, and the constructor's casts follow this order, so
        // an id moved here must be moved there too.
        sViewsWithIds.put(R.id.view_line, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public QnaDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root at index 0 plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QnaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (RatingBar) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and it falls inside both the 0x5 and the 0x6 masks,
                // so both view groups are refreshed.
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
        // studyQna and clickListener are the only ids accepted. A value of the wrong type fails
        // its cast here with ClassCastException, before any field changes.
        if (BR.studyQna == variableId) {
            setStudyQna((QnaContents) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudyQna(@Nullable QnaContents StudyQna) {
        this.studyQna = StudyQna;
        synchronized(this) {
            // 0x1 alone re-runs only the post group in executeBindings and leaves the listeners as
            // they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studyQna);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x2 alone re-applies the listener to the three views without touching the post's
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed in one locked step, so bits set after this point wait for
            // the next scheduled pass.
            mDirtyFlags = 0;
        }
        // Both variables are read once, so a single pass uses one post and one listener
        // throughout.
        QnaContents studyQna = this.studyQna;
        View.OnClickListener clickListener = this.clickListener;
        // 0x5: studyQna changed or a full rebind. The writer, date, text, rating and replies of
        // the post; edit and delete only on the member's own post.
        if ((dirtyFlags & 0x5L) != 0 && studyQna != null) {
            app.adapter.BindingAdapters.setImageUrl(this.ivProfile, studyQna.getUserImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, studyQna.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWriteDate, studyQna.getWdate());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaDetail, studyQna.getContent());
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, studyQna.getStar());
            app.adapter.BindingAdapters.setVisibleYN(this.tvModify, studyQna.isMine());
            app.adapter.BindingAdapters.setVisibleYN(this.tvDelete, studyQna.isMine());
            // The count is the size of clist, and a missing list shows as 0. For example, a post
            // with three entries in clist shows "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQnaReplyCnt,
                    String.valueOf(studyQna.getClist() == null ? 0 : studyQna.getClist().size()));
        }
        // 0x6: clickListener changed or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share the same listener, so a listener that needs to act per view
            // must tell them apart, for example by view id.
            this.ibClose.setOnClickListener(clickListener);
            this.tvModify.setOnClickListener(clickListener);
            this.tvDelete.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
