/*
 * Binds a course status row: eighteen views found by id, among them a frame, two groups, an image
 * and many text views, plus one variable, the class being shown. Construction maps the view tree,
 * passes the views to the superclass in slot order and requests a full bind. setMyClass stores the
 * value, sets bit 0x1 and asks for a rebind. executeBindings only resets the dirty bits, so the
 * stored class drives no view from here and is only kept for reading back.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.MyClass;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import app.databinding.BR;

/**
 * Binds item_course_status: the root carries the tag "layout/item_course_status_0"; each other view is found by its id
 * (the field name in snake case). The variables are stored for their getters.
 */
public class ItemCourseStatusBindingImpl extends CourseStatusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id below maps to its slot in the bindings array, and
        // slot 0 is reserved for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ff_lecture_play, 1);
        sViewsWithIds.put(R.id.group_category, 2);
        sViewsWithIds.put(R.id.group_detail, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tv_category, 6);
        sViewsWithIds.put(R.id.tv_course_date, 7);
        sViewsWithIds.put(R.id.tv_course_date_value, 8);
        sViewsWithIds.put(R.id.tv_course_name, 9);
        sViewsWithIds.put(R.id.tv_last_course_date, 10);
        sViewsWithIds.put(R.id.tv_last_course_date_value, 11);
        sViewsWithIds.put(R.id.tv_payment_date, 12);
        sViewsWithIds.put(R.id.tv_payment_date_value, 13);
        sViewsWithIds.put(R.id.tv_product_name, 14);
        sViewsWithIds.put(R.id.tv_recent_lesson, 15);
        sViewsWithIds.put(R.id.tv_recent_lesson_value, 16);
        sViewsWithIds.put(R.id.tv_total_lesson_cnt, 17);
        sViewsWithIds.put(R.id.tv_total_lesson_cnt_value, 18);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ItemCourseStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 19 slots: the root at 0 and the eighteen ids in slots 1 to 18, in the order
        // they are registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCourseStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in slot order. Each cast must match the view type in the
        // layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (Group) bindings[2]
            , (Group) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's layout tag is cleared once it has been mapped. The root is then tagged with
        // this binding so the binding can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above myClass's 0x1 and stands for every input at once.
                mDirtyFlags = 0x2L;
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
        // myClass is the only variable here. Every other id returns false, and a value that is not
        // a MyClass throws at the cast.
        if (BR.myClass == variableId) {
            setMyClass((MyClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClass(@Nullable MyClass MyClass) {
        this.myClass = MyClass;
        // The bit is set under the lock that executeBindings clears it with, so the update cannot
        // be dropped by a rebind running at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myClass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings false until the next setter call or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
