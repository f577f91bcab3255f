/*
 * Binds a course header, with a back button, a course-name label, a title and a progress
 * RecyclerView, to two variables: a course name and a click listener. The constructor collects the
 * views through mapBindings and then calls invalidateAll. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and updates only the views whose bits are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

public class CourseHeaderBinding extends ActivityDetailProgressRateBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextView tvCourseName;
	/**
	 * Bit 1 marks the course name, bit 2 the click listener and bit 4 a full rebind. The -1 start
	 * value is replaced when the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1;

	static {
		INCLUDES = null;

		// Views without a binding tag are found by ID and put in these array slots, so bindings[3]
		// is the title and bindings[4] is the RecyclerView.
		VIEW_ID_MAP.put(R.id.tv_title, 3);
		VIEW_ID_MAP.put(R.id.rv_progress_rate, 4);
	}

	public CourseHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
	}

	private CourseHeaderBinding(DataBindingComponent bindingComponent,
								View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageButton) bindings[1],
				(RecyclerView) bindings[4],
				(TextView) bindings[3]);
		this.ibBack.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvCourseName = (TextView) bindings[2];
		this.tvCourseName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 4 instead of OR-ing is enough, because 4 passes both the 6 and the 5 masks
			// in executeBindings.
			mDirtyFlags = 4;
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
		if (28 == variableId) {
			setCourseName((String) variable);
		}
		else if (14 == variableId) {
			setClickListener((View.OnClickListener) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCourseName(@Nullable String CourseName) {
		this.courseName = CourseName;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}
	@Override
	public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String CourseName = this.courseName;
		android.view.View.OnClickListener clickListener = this.clickListener;
		// Mask 6 means listener changed or full rebind. For example, after only setCourseName the
		// flags are 1: 1 & 6 is 0, so the listener is left alone, while 1 & 5 is nonzero, so the
		// text is updated.
		if ((dirtyFlags & 6) != 0) {

			this.ibBack.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 5) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, CourseName);
		}
	}
}
