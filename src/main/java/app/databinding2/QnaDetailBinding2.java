/*
 * Binds a question-and-answer detail screen with six variables: the close button's click listener,
 * the title, the question date and text, and the answer date and text. Each variable owns one bit
 * of mDirtyFlags from 0x1 to 0x20, and bit 0x40 stands for a full refresh. Each setter stores its
 * value, sets its bit under the lock and requests a rebind. executeBindings then clears the flags
 * and touches only the views whose mask (their own bit or'ed with 0x40) matches.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import app.util.HtmlBindings;

import com.telbemex.siwonlectureroom.b2b.R;

public class QnaDetailBinding2 extends ActivityFaqNoticeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the answer image are found by id at slots 7 and 8. The other seven
        // views take slots 0 to 6, so the array size below is 9.
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.iv_answer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QnaDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QnaDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over by position and must match the parent constructor's parameter
        // order. The 0 means no observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the views this class updates or keeps, then links the binding
        // to the root with setRootTag.
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswerDate.setTag(null);
        this.tvAnswerDetail.setTag(null);
        this.tvQuestionDate.setTag(null);
        this.tvQuestionDetail.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this one bit makes the next
                // pass refresh all six targets.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setAskDate((String) variable);
        }
        else if (3 == variableId) {
            setAnswerContent((String) variable);
        }
        else if (4 == variableId) {
            setAnswerDate((String) variable);
        }
        else if (5 == variableId) {
            setAskContent((String) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAskDate(@Nullable String AskDate) {
        this.askDate = AskDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAnswerContent(@Nullable String AnswerContent) {
        this.answerContent = AnswerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAnswerDate(@Nullable String AnswerDate) {
        this.answerDate = AnswerDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAskContent(@Nullable String AskContent) {
        this.askContent = AskContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(151);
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
            // Read and zeroed in one locked step, so a setter that runs during the pass sets a bit
            // for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String askDate = this.askDate;
        java.lang.String answerContent = this.answerContent;
        java.lang.String answerDate = this.answerDate;
        java.lang.String askContent = this.askContent;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String title = this.title;
        // Example: setTitle("A") sets 0x20. 0x60 & 0x20 is nonzero, so tvTitle gets "A". 0x50 &
        // 0x20 is zero, so the close button's listener is left as it was.
        if ((dirtyFlags & 0x50L) != 0) {
            this.ibClose.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Both answer fields go through HtmlBindings.bindHtmlText and the question detail
            // through BindingAdapters.setHtmlText. The question date and the title use plain
            // setText.
            HtmlBindings.bindHtmlText(this.tvAnswerDate, answerDate);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            HtmlBindings.bindHtmlText(this.tvAnswerDetail, answerContent);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionDate, askDate);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setHtmlText(this.tvQuestionDetail, askContent);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): askDate
        flag 1 (0x2L): answerContent
        flag 2 (0x4L): answerDate
        flag 3 (0x8L): askContent
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): title
        flag 6 (0x40L): null
    flag mapping end*/
}
