/*
 * Binds one row of a download list, which has a root layout, a FrameLayout, four action TextViews
 * and an included teacher-info binding. Its inputs are a DownloadListViewModel plus string, flag
 * and click-listener variables. Each setter stores its value, sets its own dirty bit and requests
 * a rebind. executeBindings then pushes only the values whose bit, or the full-invalidate bit
 * 0x100, is set. Teacher fields are forwarded to the included binding, which is invalidated,
 * checked, given the lifecycle owner and executed together with this one. The view model's
 * isLoading observable is registered, so its changes re-run the loading visibility step without
 * any setter call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.player.binding.BindingAdapters;
import viewmodel.DownloadListViewModel;

public class DownloadItemBinding2 extends DownloadLectureListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the include fills slot 6 inside root slot 0, ids fill slots 7 to 10,
        // and mapBindings takes the remaining tagged views from the tree.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_download_teacher_info"},
            new int[] {6},
            new int[] {com.telbemex.siwonlectureroom.b2b.R.layout.view_download_teacher_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.view_line, 7);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rv_download_list, 8);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_btn_layout, 9);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_badge_count, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final ViewDownloadTeacherInfoBinding teacherInfoBinding;
    @NonNull
    private final FrameLayout downloadLayout;

    public DownloadItemBinding2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
                                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                                                sIncludes, sViewsWithIds));
    }
                private DownloadItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                                // The 1 passed here is the number of observed local fields; slot 0
                                // holds the isLoading observable, watched through onFieldChange.
                                super(bindingComponent, root, 1
                                                , (LinearLayout) bindings[9]
                                                , (RecyclerView) bindings[8]
                                                , (TextView) bindings[2]
                                                , (TextView) bindings[10]
                                                , (TextView) bindings[4]
                                                , (TextView) bindings[3]
                                                , (TextView) bindings[1]
                                                , (View) bindings[7]
                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.teacherInfoBinding = (ViewDownloadTeacherInfoBinding) bindings[6];
        // Registering the include as contained links it to this binding, so a rebind it requests
        // is routed through this binding.
        setContainedBinding(this.teacherInfoBinding);
        this.downloadLayout = (FrameLayout) bindings[5];
        this.downloadLayout.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPlay.setTag(null);
        this.tvSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-invalidate bit, and every mask in executeBindings includes it, so
            // the next pass re-applies all views; the include is invalidated too because it keeps
            // its own flags.
            mDirtyFlags = 0x100L;
        }
        teacherInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here, because the include is executed
        // as part of this binding's pass.
        if (teacherInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43, 45, 107, 15, 39, 14 and 106 match the ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (43 == variableId) {
            setDownloadListViewModel((DownloadListViewModel) variable);
        }
        else if (45 == variableId) {
            setEdate((String) variable);
        }
        else if (107 == variableId) {
            setPersonImg((String) variable);
        }
        else if (15 == variableId) {
            setCname((String) variable);
        }
        else if (39 == variableId) {
            // The value is unboxed for the boolean setter, so passing null for id 39 throws
            // NullPointerException.
            setDownloadCheck((Boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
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
    public void setDownloadListViewModel(@Nullable DownloadListViewModel downloadListViewModel) {
        this.mDownloadListViewModel = downloadListViewModel;
        synchronized(this) {
            // Setter bits: 0x2 view model, 0x4 edate, 0x8 personImg, 0x10 cname, 0x20
            // downloadCheck, 0x40 clickListener, 0x80 person; 0x1 is set only by isLoading
            // changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setEdate(@Nullable String edate) {
        this.mEdate = edate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPersonImg(@Nullable String personImg) {
        this.mPersonImg = personImg;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setCname(@Nullable String cname) {
        this.mCname = cname;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDownloadCheck(boolean downloadCheck) {
        this.mDownloadCheck = downloadCheck;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPerson(@Nullable String person) {
        this.mPerson = person;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings share one lifecycle owner.
        teacherInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, set up by updateRegistration(0,
                // ...) in executeBindings.
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ObservableBoolean ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set;
        // returning true tells the caller this binding is now dirty through bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // viewModel
        DownloadListViewModel viewModel = mDownloadListViewModel;
        // viewModel.isLoading
        boolean viewModelIsLoadingGet = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // person
        String person = this.mPerson;
        // cname
        String cname = this.mCname;
        // personImg
        String personImg = this.mPersonImg;
        // edate
        String edate = this.mEdate;
        // clickListener
        View.OnClickListener clickListener = this.mClickListener;
        // downloadCheck
        boolean downloadCheck = this.mDownloadCheck;
        // viewModel.isLoading
        ObservableBoolean viewModelIsLoading = null;

        // 0x103 covers an isLoading change, a view model change or a full invalidate; in each of
        // these cases the observable must be read again and registered again.
        if ((dirtyFlags & 0x103L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelIsLoading = viewModel.getMIsLoading();
                }


            // Slot 0 is registered again on every such pass; with a null view model this passes
            // null, which drops any earlier registration so an old observable no longer triggers
            // rebinds.
            updateRegistration(0, viewModelIsLoading);


            if((dirtyFlags & 0x103L) != 0) {
                if(viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            }
        }
        // One click listener goes to six views and to the include, so a single handler receives
        // clicks from all of them.
        if ((dirtyFlags & 0x140L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.teacherInfoBinding.setClickListener(clickListener);
            this.downloadLayout.setOnClickListener(clickListener);
            this.tvAllSelect.setOnClickListener(clickListener);
            this.tvDelete.setOnClickListener(clickListener);
            this.tvPlay.setOnClickListener(clickListener);
            this.tvSelect.setOnClickListener(clickListener);
        }
        // Each teacher field is pushed only when its own bit or 0x100 is set; for example,
        // setCname alone leaves dirtyFlags at 0x10, so 0x10 & 0x110 passes here while 0x10 & 0x103
        // is 0 and the loading step is skipped.
        if ((dirtyFlags & 0x110L) != 0) {

            this.teacherInfoBinding.setCname(cname);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.teacherInfoBinding.setPerson(person);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.teacherInfoBinding.setPersonImg(personImg);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.teacherInfoBinding.setEdate(edate);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.teacherInfoBinding.setDownloadCheck(downloadCheck);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // With a null view model or a null observable, viewModelIsLoadingGet stays false and
            // false is passed.
            BindingAdapters.setVisibility(this.downloadLayout, viewModelIsLoadingGet);
        }
        // Runs the include's pending bindings now, so the values set on it above apply in this
        // same pass.
        executeBindingsOn(teacherInfoBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
