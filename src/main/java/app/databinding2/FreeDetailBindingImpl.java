/*
 * Pushes four bindable values into the views of an instructor and lecture detail layout: a teacher
 * name, a FreeDetailResult, a click listener and a FreeLectureViewModel. Each setter records a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and updates only the views whose inputs changed. The view model's isLoading
 * observable is the one watched field: when it fires, onFieldChange sets its own bit, so the
 * progress bar and scroll area refresh without any setter being called.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapter.BindingAdapters;
import com.telbemex.siwonlectureroom.data.network.FreeDetailResult;
import com.telbemex.siwonlectureroom.data.network.dto.FreeDetailLecture;
import viewmodel.FreeLectureViewModel;
import viewmodel.LoadingViewModel;

public class FreeDetailBindingImpl extends InstructorInfoBinding  {

    /**
     * null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three ids need lookup by id, and they fill slots 10 to 12 of the bindings
        // array; slots 0 to 9 are filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_title, 10);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.view_line, 11);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_education_info, 12);
    }
    /**
     * These two views are kept privately here because the base constructor takes no parameter for
     * them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FreeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FreeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the isLoading ObservableField that
        // executeBindings registers at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Each view taken from the bindings array has its tag cleared, and the root is tagged with
        // this binding through setRootTag.
        this.ibClose.setTag(null);
        this.ivInstructor.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBookInfo.setTag(null);
        this.tvCourseDetail.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvEducationInfo.setTag(null);
        this.tvInstructorName.setTag(null);
        setRootTag(root);
        // Requested last, after every field is assigned, so the first executeBindings pass can use
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x20 alone means "everything": each mask
                // tested in executeBindings (0x24, 0x31, 0x28 and 0x22) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unlisted id
        // changes nothing and returns false, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (149 == variableId) {
            setTeacherName((String) variable);
        }
        else if (52 == variableId) {
            setFreeDetailResult((FreeDetailResult) variable);
        }
        else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (54 == variableId) {
            setFreeLectureViewModel((FreeLectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherName(@Nullable String TeacherName) {
        // The field is written before its bit is set and the rebind requested, so the pass
        // triggered by the request reads the new value; bit 0x2 reaches only tvInstructorName,
        // through mask 0x22.
        this.mTeacherName = TeacherName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setFreeDetailResult(@Nullable FreeDetailResult FreeDetailResult) {
        this.mFreeDetailResult = FreeDetailResult;
        synchronized(this) {
            // Bit 0x4 covers the image and the four lecture and teacher text views, through mask
            // 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 reaches only ibClose, through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFreeLectureViewModel(@Nullable FreeLectureViewModel FreeLectureViewModel) {
        this.mFreeLectureViewModel = FreeLectureViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside mask 0x31, so a new view model makes the next pass re-read
            // isLoading and move the observer registration to that view model's field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFreeLectureViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFreeLectureViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> FreeLectureViewModelIsLoading, int fieldId) {
        // Only a change reported with field id 0 marks the loading bit; any other id returns
        // false.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets a new bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherName = mTeacherName;
        java.lang.Boolean freeLectureViewModelIsLoadingGet = null;
        java.lang.String freeDetailLectureAppText = null;
        FreeDetailLecture freeDetailResultLecture = null;
        java.lang.String freeDetailTeacherWritten = null;
        java.lang.String freeDetailLectureCname = null;
        androidx.databinding.ObservableField<java.lang.Boolean> freeLectureViewModelIsLoading = null;
        com.telbemex.siwonlectureroom.data.network.dto.FreeDetailTeacher freeDetailTeacher = null;
        java.lang.String freeDetailLectureImg = null;
        java.lang.String freeDetailTeacherProfile = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxFreeLectureViewModelIsLoadingGet = false;
        boolean viewModelIsLoadingNot = false;
        com.telbemex.siwonlectureroom.data.network.FreeDetailResult freeDetailLectureImgFreeDetailResultGet = mFreeDetailResult;
        LoadingViewModel freeLectureViewModel = mFreeLectureViewModel;


        // Example: a result whose lecture is present but whose teacher is null yields cname, img
        // and appText, while written and profile stay null, so tvBookInfo and tvEducationInfo are
        // set to null. With no result at all, all five values stay null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (freeDetailLectureImgFreeDetailResultGet != null) {
                    // read freeDetailResult.lecture
                    freeDetailResultLecture = freeDetailLectureImgFreeDetailResultGet.getLecture();
                    // read freeDetailResult.teacher
                    freeDetailTeacher = freeDetailLectureImgFreeDetailResultGet.getTeacher();
                }


                if (freeDetailResultLecture != null) {
                    // read freeDetailResult.lecture.cname
                    freeDetailLectureCname = freeDetailResultLecture.getCname();
                    // read freeDetailResult.lecture.img
                    freeDetailLectureImg = freeDetailResultLecture.getImg();
                    // read freeDetailResult.lecture.appText
                    freeDetailLectureAppText = freeDetailResultLecture.getAppText();
                }


                if (freeDetailTeacher != null) {
                    // read freeDetailResult.teacher.written
                    freeDetailTeacherWritten = freeDetailTeacher.getWritten();
                    // read freeDetailResult.teacher.profile
                    freeDetailTeacherProfile = freeDetailTeacher.getProfile();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (freeLectureViewModel != null) {
                    // read freeLectureViewModel.isLoading
                    freeLectureViewModelIsLoading = freeLectureViewModel.getMIsLoading();
                }
                // Runs even when the view model is null; slot 0 then tracks null, so the
                // previously watched field stops triggering rebinds.
                updateRegistration(0, freeLectureViewModelIsLoading);


                if (freeLectureViewModelIsLoading != null) {
                    // read freeLectureViewModel.isLoading.get()
                    freeLectureViewModelIsLoadingGet = freeLectureViewModelIsLoading.get();
                }


                // read safeUnbox(freeLectureViewModel.isLoading.get())
                androidxDatabindingViewDataBindingSafeUnboxFreeLectureViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(freeLectureViewModelIsLoadingGet);


                // read !safeUnbox(freeLectureViewModel.isLoading.get())
                viewModelIsLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxFreeLectureViewModelIsLoadingGet;
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null listener is passed on as it is.
            this.ibClose.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The image URL may be null here if the lecture or the result is missing; it is handed
            // to the adapter unchanged.
            BindingAdapters.setImageUrl(this.ivInstructor, freeDetailLectureImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookInfo, freeDetailTeacherWritten);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseDetail, freeDetailLectureAppText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, freeDetailLectureCname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducationInfo, freeDetailTeacherProfile);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two views always receive opposite booleans from the same isLoading read.
            app.player.binding.BindingAdapters.setVisibility(this.loadingProgress, androidxDatabindingViewDataBindingSafeUnboxFreeLectureViewModelIsLoadingGet);
            app.player.binding.BindingAdapters.setVisibility(this.mboundView2, viewModelIsLoadingNot);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstructorName, teacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
