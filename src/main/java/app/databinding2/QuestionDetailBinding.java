/*
 * Binds a question-and-answer detail screen. Six setter-supplied values drive it: a subject, two
 * dates, question and answer bodies rendered as HTML, and a click listener for the close button.
 * Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. Construction maps the layout into twelve slots, passes them to the QnaDetailBinding3
 * superclass, and forces a first full pass through invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

import app.adapter.BindingAdapters;

public class QuestionDetailBinding extends QnaDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.tv_question, 9);
        sViewsWithIds.put(R.id.li_answer, 10);
        sViewsWithIds.put(R.id.tv_answer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public QuestionDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 entries, which covers the highest slot index, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private QuestionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                );
        this.ibClose.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnswerDate.setTag(null);
        this.tvAnswerDetail.setTag(null);
        this.tvQuestionDate.setTag(null);
        this.tvQuestionDetail.setTag(null);
        this.tvQuestionTitle.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty, so the first pass fills every view
        // even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this one bit refreshes all six
                // outputs.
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
            setClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setAskSubject((String) variable);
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
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setAskSubject(@Nullable String AskSubject) {
        this.askSubject = AskSubject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String askDate = this.askDate;
        java.lang.String answerContent = this.answerContent;
        java.lang.String answerDate = this.answerDate;
        java.lang.String askContent = this.askContent;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String askSubject = this.askSubject;

        // Each mask is one variable's bit plus 0x40. For example, setAnswerDate leaves 0x4, which
        // matches only 0x44, so only tvAnswerDate is rewritten.
        if ((dirtyFlags & 0x50L) != 0) {

            this.ibClose.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerDate, answerDate);
        }
        // The answer and question bodies go through setHtmlText, while the dates and subject use
        // plain setText.
        if ((dirtyFlags & 0x42L) != 0) {

            BindingAdapters.setHtmlText(this.tvAnswerDetail, answerContent);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionDate, askDate);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            BindingAdapters.setHtmlText(this.tvQuestionDetail, askContent);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTitle, askSubject);
        }
    }
    /* flag mapping
        flag 0 (0x1L): askDate
        flag 1 (0x2L): answerContent
        flag 2 (0x4L): answerDate
        flag 3 (0x8L): askContent
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): askSubject
        flag 6 (0x40L): null
    flag mapping end*/
}
