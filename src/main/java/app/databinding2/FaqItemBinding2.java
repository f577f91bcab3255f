/*
 * Binds one FAQ row, which has a category label, a question text, a detail text showing the HTML
 * answer and an icon for new entries. Setters for category name, Faq and isNew each set one dirty
 * bit and request a rebind. executeBindings then updates only the views tied to the set bits, and
 * bit 0x8 from invalidateAll refreshes all of them. No observables are registered, so changes
 * inside a Faq object appear only after setFaq is called again or the binding is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import com.telbemex.siwonlectureroom.data.network.dto.Faq;

public class FaqItemBinding2 extends FaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are six slots: the title layout is found by id at slot 5, and slots 0 to 4 are the
        // root and the tagged views taken by mapBindings.
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_title, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView categoryNameView;
    @NonNull
    private final TextView questionView;
    @NonNull
    private final ImageView newIconView;

    public FaqItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
                                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                                                sIncludes, sViewsWithIds));
    }
                private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                super(bindingComponent, root, 0
                                                , (LinearLayout) bindings[5]
                                                , (TextView) bindings[4]
                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameView = (TextView) bindings[1];
        this.categoryNameView.setTag(null);
        this.questionView = (TextView) bindings[2];
        this.questionView.setTag(null);
        this.newIconView = (ImageView) bindings[3];
        this.newIconView.setTag(null);
        this.tvDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidate bit, and it is included in every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Each id equals the one its setter sends to notifyPropertyChanged, and unknown ids return
        // false; a null value for id 71 fails when it is unboxed for setIsNew.
        if (12 == variableId) {
            setCategoryName((String) variable);
        }
        else if (50 == variableId) {
            setFaq((Faq) variable);
        }
        else if (71 == variableId) {
            setIsNew((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryName(@Nullable String categoryName) {
        this.mCategoryName = categoryName;
        synchronized(this) {
            // Setter bits: 0x1 category name, 0x2 faq, 0x4 isNew.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setFaq(@Nullable Faq faq) {
        this.mFaq = faq;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsNew(boolean isNew) {
        this.mIsNew = isNew;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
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
        // localize variables for thread safety
        // categoryName
        String categoryName = this.mCategoryName;
        // faq.question
        String faqQuestion = null;
        // isNew
        boolean isNew = this.mIsNew;
        // faq
        Faq faq = this.mFaq;
        // faq != null
        boolean faqJavaLangObjectNull = false;
        // faq.visible
        boolean faqVisible = false;
        // faq.answer
        String faqAnswer = null;

        // 0xa means faq dirty (0x2) or full invalidate (0x8); the three Faq properties are read
        // together because the same step applies all of them.
        if ((dirtyFlags & 0xaL) != 0) {



                // faq != null
                faqJavaLangObjectNull = (faq) != (null);
                // With no Faq, question and answer stay null and the detail view is passed visible
                // = false.
                if (faqJavaLangObjectNull) {


                    faqQuestion = faq.getQuestion();
                    faqVisible = faq.getVisible();
                    faqAnswer = faq.getAnswer();
                }

                // safeUnbox(faq.visible)
                faqVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(faqVisible));
        }
        // For example, setCategoryName alone gives 0x1; 0x1 & 0x9 is nonzero while 0x1 & 0xa and
        // 0x1 & 0xc are 0, so only the category label is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, categoryName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, faqQuestion);
            // tvDetail takes both its answer text and its visibility from the same Faq, so both
            // change together whenever bit 0x2 or 0x8 is set.
            BindingAdapters.setHtmlText(this.tvDetail, faqAnswer);
            app.player.binding.BindingAdapters.setVisibility(this.tvDetail, faqVisible);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // isNew drives only the icon; 0xc fires on setIsNew (0x4) or on a full invalidate
            // (0x8).
            app.player.binding.BindingAdapters.setVisibility(this.newIconView, isNew);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
