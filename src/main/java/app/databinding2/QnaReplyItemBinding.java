/*
 * Binding for a Q&A reply row, built on StudyReplyItemBinding. It writes the reply's name and
 * write date into tvUserName and tvWriteDate. The profile image, detail, modify and delete views
 * are found by id and handed to the base class without any binding. setQnaReply sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings rewrites both texts when either bit is set.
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

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.QnaReply;

public class QnaReplyItemBinding extends StudyReplyItemBinding {
    // includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so they are located by id into slots 3 to
        // 6.
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.tv_qna_detail, 4);
        sViewsWithIds.put(R.id.tv_modify, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;


    public QnaReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 and 2 the two tagged text views, and 3 to 6 the id-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QnaReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {

        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order; zero local fields because QnaReply is not observed.
        super(bindingComponent, root, 0,
                (ImageView) boundViews[3],
                (TextView) boundViews[6],
                (TextView) boundViews[5],
                (TextView) boundViews[4],
                (TextView) boundViews[1],
                (TextView) boundViews[2]
        );

        this.rootLayout = (ConstraintLayout) boundViews[0];
        this.rootLayout.setTag(null);

        // Only the two tagged text views and the root carried binding tags, so only these are
        // cleared.
        tvUserName.setTag(null);
        tvWriteDate.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 116 is the qnaReply variable id; any other id is reported as not set.
        if(116 == variableId) {
            setQnaReply((QnaReply) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    } // fun setVariable()

    // ## 변수: qnaReply
    ////////////////////////////////////////////////////////////////////////////
    @Override
    public void setQnaReply(@Nullable QnaReply qnaReply) {
        this.qnaReply = qnaReply;

        synchronized(this) {
            // Bit 0x1 marks the reply as changed for the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit; assigning it alone is enough to make the next pass
            // rewrite both texts.
            mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setQnaReply call made during
            // binding is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // if qnaReply
        QnaReply qnaReply = this.qnaReply;
        String qnaReplyName = null;
        String qnaReplyDate = null;


        // qnaReply?
        if((dirtyFlags & 0x3L) != 0) {
            // With a null reply both strings stay null and are still written below, so the row
            // shows no name or date instead of the previous reply's values.
            if(qnaReply != null) {
                // read name
                qnaReplyName = qnaReply.getName();
                qnaReplyDate = qnaReply.getWdate();
            }
        }

        // if qnaReply

        if((dirtyFlags & 0x3L) != 0) {
            // Both views are written together because a single bit covers the whole reply object.
            TextViewBindingAdapter.setText(this.tvUserName, qnaReplyName);
            TextViewBindingAdapter.setText(this.tvWriteDate, qnaReplyDate);
        }
    }
}
