/*
 * Concrete binding for fragment_course_list. The constructor maps the root and nine views with ids
 * into a ten-slot array, hands slots 1 to 9 to the superclass as typed views, and schedules a
 * first rebind. Each setter stores its variable, sets its dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits and applies
 * what changed. The dirty bits are 0x1 for the click listener and 0x2 for the view model, and
 * invalidateAll sets 0x4.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.LectureSearchViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds fragment_course_list: the root carries the tag "layout/fragment_course_list_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class CourseListBinding extends FragmentCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so indices
     * start at 1 and the size passed to mapBindings is 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_sort_course_name, 1);
        sViewsWithIds.put(R.id.btn_sort_difficulty, 2);
        sViewsWithIds.put(R.id.btn_sort_favorite, 3);
        sViewsWithIds.put(R.id.fl_category, 4);
        sViewsWithIds.put(R.id.ib_category, 5);
        sViewsWithIds.put(R.id.loading_progress, 6);
        sViewsWithIds.put(R.id.rv_course_list, 7);
        sViewsWithIds.put(R.id.tv_course_category, 8);
        sViewsWithIds.put(R.id.view_line_bottom, 9);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public CourseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CourseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageButton) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        // The root's layout tag is only needed to find the layout. Clearing it and then calling
        // setRootTag leaves the root tagged with this binding instead.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a rebind is scheduled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bits left by earlier setter calls are dropped;
        // hasPendingBindings still reports true because the value is non-zero.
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
        // An id not listed here, for example BR.spinnerList, makes the method return false, so a
        // caller setting variables generically can tell this layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.courseListViewModel == variableId) {
            setCourseListViewModel((LectureSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        // The lock keeps this OR from racing with the read-and-clear in executeBindings, which may
        // run on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setCourseListViewModel(@Nullable LectureSearchViewModel CourseListViewModel) {
        this.courseListViewModel = CourseListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.courseListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a bit that a setter sets after this
        // point waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The five clickable views get the listener only when bit 0x1 is set; a null listener
        // removes their click handlers.
        if ((dirtyFlags & 0x1L) != 0) {
            for (View v : new View[] {btnSortCourseName, btnSortDifficulty, btnSortFavorite, flCategory, ibCategory}) v.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
