/*
 * Binds a question-writing screen: two spinners get entry lists and selection listeners, and one
 * click listener goes to the register button, the back button and the loading overlay. The
 * overlay's visibility follows an observable loading flag taken from the view model. That flag is
 * the only observed field (slot 0): executeBindings subscribes to it through updateRegistration,
 * and its changes come back through onFieldChange and onIsLoadingChanged, which set bit 0x1 so a
 * rebind follows. Setters own the bits 0x2 to 0x40, 0x80 means refresh everything, and each block
 * in executeBindings runs only when its mask meets the snapshot. Selection listeners pass through
 * cached wrapper objects that are reused across rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;

import com.telbemex.siwonlectureroom.b2b.R;

public class QnaWritingBinding2 extends QnaWritingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take indexes 6 to 15, after the tagged views
        // at 0 to 5.
        sViewsWithIds.put(R.id.main_appbar, 6);
        sViewsWithIds.put(R.id.main_toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_text_count, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.fl_site, 11);
        sViewsWithIds.put(R.id.fl_type, 12);
        sViewsWithIds.put(R.id.et_title, 13);
        sViewsWithIds.put(R.id.et_write_text, 14);
        sViewsWithIds.put(R.id.loading_progress, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private TypeSpinnerListener mTypeListener;
    /**
     * The wrappers are created on the first rebind that has a non-null listener and are reused
     * after that; setValue swaps the listener they forward to.
     */
    @Nullable
    private SiteSpinnerListener mSiteListener;

    public QnaWritingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 5 for tagged views and 6 to 15 for the id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QnaWritingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings uses for the view model's
        // loading flag.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.btnRegistration.setTag(null);
        this.flLoading.setTag(null);
        this.ibBack.setTag(null);
        // The root layout is not passed to the superclass, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerSite.setTag(null);
        this.spinnerType.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x80 set, so both spinners, the overlay and the click
        // listeners are bound even while every variable is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies above the seven bits 0x1 to 0x40, and every mask in executeBindings
                // contains it.
                mDirtyFlags = 0x80L;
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
        // Ids other than these six return false. The list casts are unchecked, so an ArrayList
        // holding other element types passes them without error.
        if (137 == variableId) {
            setSiteSpinnerList((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (138 == variableId) {
            setSiteSpinnerSelectedListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (118 == variableId) {
            setQnaWritingViewModel((viewmodel.QnaWritingViewModel) variable);
        }
        else if (154 == variableId) {
            setTypeSpinnerList((java.util.ArrayList<java.lang.String>) variable);
        }
        else if (155 == variableId) {
            setTypeSpinnerSelectedListener((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteSpinnerList(@Nullable java.util.ArrayList SiteSpinnerList) {
        this.siteSpinnerList = SiteSpinnerList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setSiteSpinnerSelectedListener(@Nullable android.widget.AdapterView.OnItemSelectedListener SiteSpinnerSelectedListener) {
        this.siteSpinnerSelectedListener = SiteSpinnerSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setQnaWritingViewModel(@Nullable viewmodel.QnaWritingViewModel QnaWritingViewModel) {
        this.qnaWritingViewModel = QnaWritingViewModel;
        synchronized(this) {
            // Bit 0x8 meets only mask 0x89. That block reads the loading flag from the new view
            // model and moves the slot-0 subscription to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setTypeSpinnerList(@Nullable java.util.ArrayList TypeSpinnerList) {
        this.typeSpinnerList = TypeSpinnerList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setTypeSpinnerSelectedListener(@Nullable android.widget.AdapterView.OnItemSelectedListener TypeSpinnerSelectedListener) {
        this.typeSpinnerSelectedListener = TypeSpinnerSelectedListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x40 meets only mask 0xc0, which puts the new listener on all three clickable
            // views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag registered in executeBindings; changes reported for any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onIsLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        switch (fieldId) {
            // An ObservableBoolean reports fieldId 0 when its value is set. Returning true tells
            // the base class to schedule a rebind, and that rebind then finds bit 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
        // siteSpinnerList
        java.util.ArrayList<java.lang.String> siteSpinnerList = this.siteSpinnerList;
        // qnaWritingViewModel.mIsLoading
        androidx.databinding.ObservableBoolean qnaWritingViewModelIsLoading = null;
        // qnaWritingViewModel
        viewmodel.QnaWritingViewModel qnaWritingViewModel = this.qnaWritingViewModel;
        // qnaWritingViewModel.mIsLoading.get()
        boolean qnaWritingViewModelIsLoadingGet = false;
        // siteSpinnerSelectedListener
        android.widget.AdapterView.OnItemSelectedListener siteSpinnerSelectedListener = this.siteSpinnerSelectedListener;
        // This stays null unless the site listener is non-null, so a cleared listener reaches the
        // spinner adapter as null.
        SiteSpinnerListener siteSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull = null;
        // typeSpinnerSelectedListener
        android.widget.AdapterView.OnItemSelectedListener typeSpinnerSelectedListener = this.typeSpinnerSelectedListener;
        TypeSpinnerListener typeSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull = null;
        // typeSpinnerList
        java.util.ArrayList<java.lang.String> typeSpinnerList = this.typeSpinnerList;
        // clickListener
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x84 means the site listener changed (0x4) or a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {


                if (siteSpinnerSelectedListener != null) {
                    // wrap siteSpinnerSelectedListener, reusing the cached wrapper
                    if (mSiteListener == null) {
                        mSiteListener = new SiteSpinnerListener();
                    }
                    siteSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull = mSiteListener.setValue(siteSpinnerSelectedListener);
                }
        }
        // Mask 0x89 means the loading flag changed (0x1), the view model was replaced (0x8), or a
        // full refresh. Example: a new view model sets 0x8, and 0x8 & 0x89 is 0x8, so its flag is
        // read and subscribed. A null view model leaves the flag null, and the overlay receives
        // false.
        if ((dirtyFlags & 0x89L) != 0) {


                if (qnaWritingViewModel != null) {
                    // read qnaWritingViewModel.mIsLoading
                    qnaWritingViewModelIsLoading = qnaWritingViewModel.getMIsLoading();
                }
            // This runs even with a null observable, so slot 0 drops its subscription to the
            // previous view model's flag.
            updateRegistration(0, qnaWritingViewModelIsLoading);


                if (qnaWritingViewModelIsLoading != null) {
                    // read qnaWritingViewModel.mIsLoading.get()
                    qnaWritingViewModelIsLoadingGet = qnaWritingViewModelIsLoading.get();
                }
        }
        // Mask 0xa0 means the type listener changed (0x20) or a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (typeSpinnerSelectedListener != null) {
                    // wrap typeSpinnerSelectedListener, reusing the cached wrapper
                    if (mTypeListener == null) {
                        mTypeListener = new TypeSpinnerListener();
                    }
                    typeSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull = mTypeListener.setValue(typeSpinnerSelectedListener);
                }
        }
        // Mask 0x82 means the site list changed (0x2) or a full refresh. A null list is still
        // passed to setEntries.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerSite, siteSpinnerList);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The nothing-selected and inverse-binding arguments are always null here, so only
            // item selection is forwarded.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSite, siteSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            BindingAdapters.setCustomVisible(this.flLoading, qnaWritingViewModelIsLoadingGet);
        }
        // One listener serves the register button, the loading overlay and the back button, so it
        // has to tell them apart by the clicked view.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnRegistration.setOnClickListener(clickListener);
            this.flLoading.setOnClickListener(clickListener);
            this.ibBack.setOnClickListener(clickListener);
        }
        // Mask 0x90 means the type list changed (0x10) or a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.spinnerType, typeSpinnerList);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerType, typeSpinnerSelectedListenerAndroidWidgetAdapterViewOnItemSelectedListenerNull, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * Adapts a plain OnItemSelectedListener to the binding adapter's item-selected interface.
     * setValue returns null for a null value, so the spinner then gets no wrapper.
     */
    public static class SiteSpinnerListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private android.widget.AdapterView.OnItemSelectedListener mValue;
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2,long arg3) {
            mValue.onItemSelected(arg0, arg1, arg2, arg3);
        }
        public SiteSpinnerListener setValue(android.widget.AdapterView.OnItemSelectedListener value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }
    }
    /**
     * Works the same way as SiteSpinnerListener, but is kept separate so each spinner has its own
     * cached wrapper.
     */
    public static class TypeSpinnerListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected{
        private android.widget.AdapterView.OnItemSelectedListener mValue;
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2,long arg3) {
            mValue.onItemSelected(arg0, arg1, arg2, arg3);
        }
        public TypeSpinnerListener setValue(android.widget.AdapterView.OnItemSelectedListener value) {
            this.mValue = value;
            return (value == null) ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
