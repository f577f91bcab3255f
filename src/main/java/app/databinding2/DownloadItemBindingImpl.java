/*
 * Binds six values to the views of a download list row. Cname goes to tvCourseName and Edate to
 * tvEdate. Person goes to two text views, an image address goes to ivPersonImg through
 * BindingAdapters.setImageUrl, and a boolean plus a click listener control ivRedownload. Each
 * setter stores its value in an inherited field, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * are set, while invalidateAll sets a bit that every mask includes, forcing a full pass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;

public class DownloadItemBindingImpl extends ViewDownloadTeacherInfoBinding  {

	@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_thumbnail, 7);
        sViewsWithIds.put(R.id.tv_slash, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView ivPersonImg;
    @NonNull
    private final android.widget.TextView tvTeacherName;

    /**
     * Bits 0x1 to 0x20 mark Edate, PersonImg, Cname, DownloadCheck, ClickListener and Person in
     * that order, and 0x40 means rebind everything; the all-ones start is replaced by 0x40 when
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    
    public DownloadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-slot array of views, which the private
        // constructor then hands out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    private DownloadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are kept as private fields here because the superclass takes only the
        // other seven views; the 0 tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it.
        this.clTeacherLayout.setTag(null);
        this.ivRedownload.setTag(null);
        this.ivPersonImg = (android.widget.ImageView) bindings[1];
        this.ivPersonImg.setTag(null);
        this.tvTeacherName = (android.widget.TextView) bindings[2];
        this.tvTeacherName.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvEdate.setTag(null);
        this.tvPersonName.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Forces a first full pass so every bound view is written once, even before any setter is
        // called.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its variable id to the matching typed setter; each id checked here is
        // the one that setter passes to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException. A null for id 39 throws NullPointerException when it is unboxed into
        // setDownloadCheck's boolean. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (45 == variableId) {
            setEdate((String) variable);
        }
        else if (107 == variableId) {
            setPersonImg((String) variable);
        }
        else if (15 == variableId) {
            setCname((String) variable);
        }
        else if (39 == variableId) {
            setDownloadCheck((Boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            setPerson((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setEdate(@Nullable String Edate) {
        this.mEdate = Edate;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPersonImg(@Nullable String PersonImg) {
        this.mPersonImg = PersonImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setCname(@Nullable String Cname) {
        this.mCname = Cname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDownloadCheck(boolean DownloadCheck) {
        this.mDownloadCheck = DownloadCheck;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable String Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs while views are being
        // written marks a fresh bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass sees the same values.
        java.lang.String edate = mEdate;
        java.lang.String personImg = mPersonImg;
        java.lang.String cname = mCname;
        boolean downloadCheck = mDownloadCheck;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String person = mPerson;


        // Each mask pairs one value's bit with 0x40. Example: after setCname alone the flags are
        // 0x4, and 0x4 & 0x44 is nonzero while every other mask gives zero, so only tvCourseName
        // is rewritten; after invalidateAll the flags are 0x40 and every block runs.
        if ((dirtyFlags & 0x50L) != 0) {

                // read ivRedownload.setOnClickListener(clickListener)
                this.ivRedownload.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // read BindingAdapters.setCustomVisible(this.ivRedownload, downloadCheck)
                BindingAdapters.setCustomVisible(this.ivRedownload, downloadCheck);
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // read BindingAdapters.setImageUrl(this.ivPersonImg, personImg)
                BindingAdapters.setImageUrl(this.ivPersonImg, personImg);
        }
        // One Person value fills both tvTeacherName and tvPersonName, so after this block the two
        // show the same text.
        if ((dirtyFlags & 0x60L) != 0) {

                // read TextViewBindingAdapter.setText(this.tvTeacherName, person)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, person);
                // read TextViewBindingAdapter.setText(this.tvPersonName, person)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonName, person);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                // read TextViewBindingAdapter.setText(this.tvCourseName, cname)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, cname);
        }
        if ((dirtyFlags & 0x41L) != 0) {

                // read TextViewBindingAdapter.setText(this.tvEdate, edate)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdate, edate);
        }
    }
}
