/*
 * Binds a course detail screen's views to a user info object, a contents object, a site string, a
 * payment flag, a click listener and a view model whose three observable fields are watched for
 * changes. Each setter and each observable change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * only the views whose mask matches. Bit 0x400 is part of every mask, so invalidateAll, which the
 * constructor calls, makes the first pass write every bound view. Views are found once by
 * mapBindings, stored in an indexed array and handed to the superclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class ActivityCourseDetailBindingImpl extends CourseDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that get no bound value to slots 17 to 33 of the bindings array. Slots 0 to
        // 16 hold the views that do receive values, and the constructor clears the tag of each of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ap_detail, 17);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_sub_detail, 18);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.top_line, 19);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.cl_teacher_layout, 20);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_course_cnt, 21);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_course_period, 22);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_course_state, 23);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_exam_state, 24);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.tv_exam_state_value, 25);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.fl_lecture_play, 26);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.middle_line1, 27);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.middle_line2, 28);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.ll_select, 29);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.group_progress_rate, 30);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.rv_lecture_list, 31);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.loading_progress, 32);
        sViewsWithIds.put(com.telbemex.siwonlectureroom.b2b.R.id.action_btn_divider, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flContainer;

    /**
     * mapBindings walks the inflated root and fills a 34-slot array, indices 0 to 33, which the
     * private constructor unpacks by index and casts to each view's type.
     */
    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed as local field count matches the three observables this class registers
        // through updateRegistration, ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[33]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[32]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views in slots 0 to 16. flContainer,
        // slot 12, is kept in a field of this class rather than the superclass.
        this.cilDetail.setTag(null);
        this.coursePeriodValue.setTag(null);
        this.ivTeacher.setTag(null);
        this.llAction.setTag(null);
        this.llLecturePlay.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[12];
        this.flContainer.setTag(null);
        this.progressBarRate.setTag(null);
        this.tvAllSelect.setTag(null);
        this.tvBadgeCount.setTag(null);
        this.tvCourseCntValue.setTag(null);
        this.tvCourseStateValue.setTag(null);
        this.tvDownload.setTag(null);
        this.tvPlay.setTag(null);
        this.tvProgressRate.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSortLecture.setTag(null);
        this.tvTeacherName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x400 alone already selects every view update
     * in executeBindings. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a setter or observable change has not yet
     * been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to the matching setter and returns false for any other id. The
     * casts for ids 72 and 74 unbox to boolean, so a null value there throws NullPointerException.
     * A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setUserInfo((com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo) variable);
        }
        else if (17 == variableId) {
            setContents((com.telbemex.siwonlectureroom.data.network.dto.DetailContents) variable);
        }
        else if (24 == variableId) {
            setCourseDetailViewModel((viewmodel.CourseDetailViewModel) variable);
        }
        else if (72 == variableId) {
            setIsPayment((boolean) variable);
        }
        else if (14 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (135 == variableId) {
            setSite((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setIsRecommendCourse((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and the five after it store the field, set their dirty bit under the lock,
     * notify the property id, then request a rebind. The bit has to be set before requestRebind so
     * the coming pass sees it.
     */
    @Override
    public void setUserInfo(@Nullable com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setContents(@Nullable com.telbemex.siwonlectureroom.data.network.dto.DetailContents Contents) {
        this.contents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCourseDetailViewModel(@Nullable viewmodel.CourseDetailViewModel CourseDetailViewModel) {
        this.courseDetailViewModel = CourseDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsPayment(boolean IsPayment) {
        this.isPayment = IsPayment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSite(@Nullable java.lang.String Site) {
        this.site = Site;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setIsRecommendCourse(boolean IsRecommendCourse) {
        this.isRecommendCourse = IsRecommendCourse;
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 for select mode, 1 for loading, 2 for the selected
     * count. Any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedLectureCnt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the id an ObservableField reports when its value is
     * replaced. Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeSelectMode(androidx.databinding.ObservableField<java.lang.Boolean> SelectMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the loading flag, bit 0x2, which drives flContainer's visibility.
     */
    private boolean onChangeIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the selected count, bit 0x4, which drives tvBadgeCount.
     */
    private boolean onChangeSelectedLectureCnt(androidx.databinding.ObservableField<java.lang.String> SelectedLectureCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;

    }

    /**
     * Takes a snapshot of the flags and clears them under the lock. A setter running during this
     * pass therefore sets fresh bits and schedules another pass instead of being lost. Fields are
     * copied to locals so one pass works from one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telbemex.siwonlectureroom.data.network.dto.DetailUserInfo userInfo = this.userInfo;
        java.lang.String contentsTcnt = null;
        com.telbemex.siwonlectureroom.data.network.dto.DetailContents contents = this.contents;
        java.lang.String contentsAppUser = null;
        viewmodel.CourseDetailViewModel courseDetailViewModel = this.courseDetailViewModel;
        boolean isPayment = this.isPayment;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String site = this.site;
        // Defaults hold when a source object is null: rate 0, strings null, booleans false. Each
        // is written only to views whose mask matched.
        int userInfoRate = 0;
        java.lang.String contentsPerson = null;
        java.lang.String contentsImgSite = null;
        java.lang.String userInfoRateTvProgressRateResourcesGetStringRJavaLangObjectInteger = null;
        java.lang.String courseDetailViewModelSelectedLectureCntGet = null;
        java.lang.String contentsPeriod = null;
        java.lang.String contentsImg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> courseDetailViewModelIsLoading = null;
        java.lang.Boolean courseDetailViewModelIsLoadingGet = null;
        boolean courseDetailViewModelIsLoadingSafeUnbox = false;
        java.lang.String stringFormatTvTeacherNameResourcesGetStringRJavaLangObjectContentsPerson = null;
        java.lang.String stringFormatTvCourseCntValueResourcesGetStringRJavaLangObjectContentsTcnt = null;
        android.content.res.Resources tvTeacherNameResources = null;
        androidx.databinding.ObservableField<java.lang.Boolean> courseDetailViewModelIsSelectMode = null;
        java.lang.Boolean courseDetailViewModelIsSelectModeGet = null;
        boolean courseDetailViewModelIsSelectModeSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> selectedLectureCnt = null;
        android.content.res.Resources tvCourseCntValueResources = null;

        // Mask 0x408 means userInfo changed or everything was invalidated. With userInfo null, the
        // rate stays 0, so the bar shows 0 and the label is course_progress_rate formatted with 0.
        if ((dirtyFlags & 0x408L) != 0) {

                if(userInfo != null) {
                    // read userInfo.rate
                    userInfoRate = userInfo.getRate();
                }
                // read @string/course_progress_rate formatted with userInfo.rate
                userInfoRateTvProgressRateResourcesGetStringRJavaLangObjectInteger = tvProgressRate.getResources().getString(R.string.course_progress_rate, java.lang.Integer.valueOf(userInfoRate));
        }
        // Mask 0x510 covers contents, site and full invalidate, because the image URL depends on
        // both contents.img and site. Example: calling only setSite leaves flags at 0x100. The
        // inner 0x410 test then fails, so the text values are skipped, while img is re-read and
        // the URL rebuilt.
        if ((dirtyFlags & 0x510L) != 0) {

                // The text values depend only on contents, so they are recomputed for bit 0x10 or
                // 0x400 and not for a site change.
                if ((dirtyFlags & 0x410L) != 0) {

                        if(contents != null) {
                            // read contents.app_user
                            contentsAppUser = contents.getAppUser();
                            // read contents.person
                            contentsPerson = contents.getPerson();
                            // read contents.tcnt
                            contentsTcnt = contents.getTcnt();
                            // read contents.period
                            contentsPeriod = contents.getPeriod();
                        }
                        // read @string/teacher_format
                        tvTeacherNameResources = tvTeacherName.getResources();
                        // With contents null, person and tcnt stay null and are passed as null
                        // format arguments.
                        stringFormatTvTeacherNameResourcesGetStringRJavaLangObjectContentsPerson = tvTeacherNameResources.getString(R.string.teacher_format, contentsPerson);
                        // read @string/total_lesson_cnt_format
                        tvCourseCntValueResources = tvCourseCntValue.getResources();
                        stringFormatTvCourseCntValueResourcesGetStringRJavaLangObjectContentsTcnt = tvCourseCntValueResources.getString(R.string.total_lesson_cnt_format, contentsTcnt);
                }

                if(contents != null) {
                    // read contents.img
                    contentsImg = contents.getImg();
                }
                // read ImageUrlHelper.getImageUrl(contents.img, site)
                contentsImgSite = app.util.ImageUrlHelper.getImageUrl(contentsImg, site);
        }
        // Mask 0x427 covers the view model itself (0x20) and its three observables (0x1, 0x2,
        // 0x4). Each inner block re-reads only the field its own bit or a view model swap calls
        // for.
        if ((dirtyFlags & 0x427L) != 0) {

                if ((dirtyFlags & 0x421L) != 0) {

                        if(courseDetailViewModel != null) {
                            // read courseDetailViewModel.isSelectMode
                            courseDetailViewModelIsSelectMode = courseDetailViewModel.isSelectMode();
                        }
                        // Moves the listener for slot 0 onto the current observable, or drops it
                        // when null, so later set calls on that field reach onChangeSelectMode.
                        updateRegistration(0, courseDetailViewModelIsSelectMode);

                        if(courseDetailViewModelIsSelectMode != null) {
                            // read courseDetailViewModel.isSelectMode.get()
                            courseDetailViewModelIsSelectModeGet = courseDetailViewModelIsSelectMode.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model or
                        // empty field yields false.
                        courseDetailViewModelIsSelectModeSafeUnbox = ViewDataBinding.safeUnbox(courseDetailViewModelIsSelectModeGet);
                }
                if ((dirtyFlags & 0x422L) != 0) {

                        if(courseDetailViewModel != null) {
                            // read courseDetailViewModel.isLoading
                            courseDetailViewModelIsLoading = courseDetailViewModel.getMIsLoading();
                        }
                        // Slot 1 tracks the loading observable the same way.
                        updateRegistration(1, courseDetailViewModelIsLoading);

                        if(courseDetailViewModelIsLoading != null) {
                            // read courseDetailViewModel.isLoading.get()
                            courseDetailViewModelIsLoadingGet = courseDetailViewModelIsLoading.get();
                        }
                        courseDetailViewModelIsLoadingSafeUnbox = ViewDataBinding.safeUnbox(courseDetailViewModelIsLoadingGet);
                }
                if ((dirtyFlags & 0x424L) != 0) {

                        if(courseDetailViewModel != null) {
                            // read courseDetailViewModel.selectedLectureCnt
                            selectedLectureCnt = courseDetailViewModel.getSelectedLectureCnt();
                        }
                        // Slot 2 tracks the selected count. Its String is passed on as is, so
                        // setBadgeCnt may receive null.
                        updateRegistration(2, selectedLectureCnt);

                        if(selectedLectureCnt != null) {
                            // read courseDetailViewModel.selectedLectureCnt.get()
                            courseDetailViewModelSelectedLectureCntGet = selectedLectureCnt.get();
                        }
                }
        }
        // Uses the same mask as the computation of these values, so strings left null by a
        // site-only pass are never written to the views.
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coursePeriodValue, contentsPeriod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseCntValue, stringFormatTvCourseCntValueResourcesGetStringRJavaLangObjectContentsTcnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseStateValue, contentsAppUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherName, stringFormatTvTeacherNameResourcesGetStringRJavaLangObjectContentsPerson);
        }
        // Uses the 0x510 mask of the URL computation, so a site change alone is enough to refresh
        // the teacher image.
        if ((dirtyFlags & 0x510L) != 0) {
            app.adapter.BindingAdapters.setImageUrlWithDefault(this.ivTeacher, contentsImgSite);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.llAction, courseDetailViewModelIsSelectModeSafeUnbox);
        }
        // One listener serves all six clickable views. Passing null removes it from all of them.
        if ((dirtyFlags & 0x480L) != 0) {
            this.llLecturePlay.setOnClickListener(clickListener);
            this.tvAllSelect.setOnClickListener(clickListener);
            this.tvDownload.setOnClickListener(clickListener);
            this.tvPlay.setOnClickListener(clickListener);
            this.tvSelect.setOnClickListener(clickListener);
            this.tvSortLecture.setOnClickListener(clickListener);
        }
        // Both adapters receive the same isPayment value for llLecturePlay.
        if ((dirtyFlags & 0x440L) != 0) {
            app.adapter.BindingAdapters.setStateBtnByPayment(this.llLecturePlay, isPayment);
            app.adapter.BindingAdapters.setCustomVisible(this.llLecturePlay, isPayment);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            app.player.binding.BindingAdapters.setVisibility(this.flContainer, courseDetailViewModelIsLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            // The bar and its label both use userInfoRate, so they always show the same number.
            this.progressBarRate.setProgress(userInfoRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressRate, userInfoRateTvProgressRateResourcesGetStringRJavaLangObjectInteger);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            app.adapter.BindingAdapters.setBadgeCnt(this.tvBadgeCount, courseDetailViewModelSelectedLectureCntGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseDetailViewModel.isSelectMode
        flag 1 (0x2L): courseDetailViewModel.isLoading
        flag 2 (0x4L): courseDetailViewModel.selectedLectureCnt
        flag 3 (0x8L): userInfo
        flag 4 (0x10L): contents
        flag 5 (0x20L): courseDetailViewModel
        flag 6 (0x40L): isPayment
        flag 7 (0x80L): clickListener
        flag 8 (0x100L): site
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
