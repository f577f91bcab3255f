/*
 * Fills a search result row from one SearchContents value. ImageUrlHelper builds an image address
 * from its small thumbnail and site for ivTeacher, its person is formatted into mboundView1 with
 * teacher_format, and its Cname goes to mboundView2. Clicks on ivTeacher are given to a
 * ClickHandler built around this binding. _internalCallbackOnClick, the OnClickCallback method,
 * hands the current contents to the current ContentsClickListener. Setters record a dirty bit and
 * request a rebind, and executeBindings rewrites the row only when contents changed or a full pass
 * was forced.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.BindingAdapters;
import callback.ClickHandler;
import app.callback.ContentsClickListener;
import app.util.ImageUrlHelper;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents;

public class TeacherItemBindingImpl extends ItemSearchCourseBinding implements ClickHandler.OnClickCallback {

	@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click listener of ivTeacher
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit 0x1 marks contents, 0x2 the callback and 0x4 a full pass from invalidateAll; the
     * all-ones start is replaced by 0x4 during construction.
     */
    private long mDirtyFlags = -1L;
    
    public TeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contents
        SearchContents contents = mContents;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        ContentsClickListener callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onClick(contents);
        }
    }
    
    private TeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only ivTeacher, slot 1, goes to the superclass; slot 0 is the root layout, and slots 2
        // and 3 are the two text views kept privately here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.ivTeacher.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException from the
        // cast.
        if (17 == variableId) {
            setContents((SearchContents) variable);
        }
        else if (10 == variableId) {
            setCallback((ContentsClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setContents(@Nullable SearchContents Contents) {
        this.mContents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ContentsClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // contents
        SearchContents contents = mContents;
        // These stay null when contents is null, so ImageUrlHelper and the string format receive
        // nulls, and the views are set from whatever those produce.
        java.lang.String contentsSite = null;
        java.lang.String contentsSmallThumb = null;
        java.lang.String contentsPerson = null;
        java.lang.String contentsCname = null;
        java.lang.String imageUrl = null;
        java.lang.String teacherText = null;

        // Only a contents change or a full pass recomputes the strings. Example: setCallback alone
        // leaves the flags at 0x2, which matches neither 0x5 nor 0x4, so no view is touched, yet
        // the next click still reaches the new callback through _internalCallbackOnClick.
        if ((dirtyFlags & 0x5L) != 0) {

            if (contents != null) {
                contentsSite = contents.getSite();
                contentsSmallThumb = contents.getSmallThumb();
                contentsPerson = contents.getPerson();
                contentsCname = contents.getCname();
            }
            // read ImageUrlHelper.getImageUrl(contents.SmallThumb,contents.Site)
            imageUrl = ImageUrlHelper.getImageUrl(contentsSmallThumb, contentsSite);
            // Person is substituted into teacher_format using the resources of mboundView1 itself.
            teacherText = this.mboundView1.getResources().getString(R.string.teacher_format, contentsPerson);
        }
        // The click listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivTeacher.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageUrlWithDefault(this.ivTeacher, imageUrl);
            TextViewBindingAdapter.setText(this.mboundView1, teacherText);
            // read TextViewBindingAdapter.setText(this.mboundView2, contents.Cname)
            TextViewBindingAdapter.setText(this.mboundView2, contentsCname);
        }
    }
}
