/*
 * Drives the course-status screen's visibility and click wiring from a MyPageViewModel and a click
 * listener. The binding reads two observables from the view model, an empty-status flag and a
 * loading flag, and registers them as local fields 0 and 1, so their changes come back through
 * onFieldChange as dirty bits. executeBindings snapshots the bits and re-reads only the values
 * whose bits are set. It then re-registers the observables it read and updates the progress bar,
 * the list, the empty text and the sort text's click listener. A new view model or a full rebind
 * sets bits that force both observables to be re-read.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.player.binding.BindingAdapters;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.MyPageViewModel;

public class MyPageBinding extends FragmentCourseStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.tv_lecture_list, 6);
        sViewsWithIds.put(R.id.lecture_list_total_count, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 empty-status observable changed, 0x2 loading observable changed, 0x4 view model
     * replaced, 0x8 click listener replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public MyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root, slots 1 to 4 come from the layout's binding tags and
        // slots 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (View) bindings[8]
                , (ProgressBar) bindings[4]
                , (ExpandableListView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
        );
        this.loadingProgress.setTag(null);
        this.lvCourseStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmptyCourseStatus.setTag(null);
        this.tvSortLecture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 100 and 14 route to the two setters; any other id returns false and changes nothing.
        if (100 == variableId) {
            setMyPageViewModel((MyPageViewModel) variable);
        } else if (14 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyPageViewModel(@Nullable MyPageViewModel MyPageViewModel) {
        this.myPageViewModel = MyPageViewModel;
        synchronized (this) {
            // Only a flag is set here. The new model's observables are fetched and registered in
            // the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids come from the updateRegistration calls in executeBindings: 0 for the
        // empty-status flag and 1 for the loading flag.
        switch (localFieldId) {
            case 0: {
                return onChangeMyPageViewModelMIsEmptyCourseStatus((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeMyPageViewModelMIsLoading((ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeMyPageViewModelMIsEmptyCourseStatus(ObservableBoolean MyPageViewModelMIsEmptyCourseStatus, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMyPageViewModelMIsLoading(ObservableField<Boolean> MyPageViewModelMIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myPageViewModelIsLoadingGet = false;
        boolean myPageViewModelIsEmptyCourseStatusGet = false;
        MyPageViewModel myPageViewModel = this.myPageViewModel;
        boolean myPageViewModelNotLoading = false;
        View.OnClickListener clickListener = this.clickListener;
        ObservableField<Boolean> myPageViewModelIsLoading = null;
        Boolean myPageViewModelIsLoadingValue = null;
        ObservableBoolean myPageViewModelIsEmptyCourseStatus = null;

        // 0x17 covers every bit except the click listener. For example, a change to the listener
        // alone (0x8) skips all view-model reads.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (myPageViewModel != null) {
                        myPageViewModelIsEmptyCourseStatus = myPageViewModel.getMIsEmptyCourseStatus();
                    }
                    // Registering a null observable still drops the listener on the one registered
                    // before, so a replaced or null view model stops triggering rebinds.
                    updateRegistration(0, myPageViewModelIsEmptyCourseStatus);

                    if (myPageViewModelIsEmptyCourseStatus != null) {
                        myPageViewModelIsEmptyCourseStatusGet = myPageViewModelIsEmptyCourseStatus.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (myPageViewModel != null) {
                        myPageViewModelIsLoading = myPageViewModel.getMIsLoading();
                    }
                    updateRegistration(1, myPageViewModelIsLoading);

                    if (myPageViewModelIsLoading != null) {
                        myPageViewModelIsLoadingValue = myPageViewModelIsLoading.get();
                    }

                    // A null view model or a null value in the observable unboxes to false. The
                    // progress bar then gets false and the list gets true.
                    myPageViewModelIsLoadingGet = ViewDataBinding.safeUnbox(myPageViewModelIsLoadingValue);

                    // the course list is shown only while not loading
                    myPageViewModelNotLoading = !myPageViewModelIsLoadingGet;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvSortLecture.setOnClickListener(clickListener);
        }
        // Visibility is applied under the same mask that computed its inputs, so the false
        // defaults above are never written for a value that was not read. For example, a loading
        // change (0x2) matches 0x16 but not 0x15, which leaves tvEmptyCourseStatus alone.
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapters.setVisibility(this.loadingProgress, myPageViewModelIsLoadingGet);
            BindingAdapters.setVisibility(this.lvCourseStatus, myPageViewModelNotLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            BindingAdapters.setVisibility(this.tvEmptyCourseStatus, myPageViewModelIsEmptyCourseStatusGet);
        }
    }
}
