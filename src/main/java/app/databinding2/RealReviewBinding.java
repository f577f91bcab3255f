/*
 * Wraps a layout whose only mapped child is a review RecyclerView, with no variables to bind. The
 * constructor maps that view by ID into slot 1 and the root into slot 0, then calls invalidateAll.
 * executeBindings only clears the pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

public class RealReviewBinding extends RealReviewVideoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1;

	static {
		INCLUDES = null;

		VIEW_ID_MAP.put(R.id.rv_real_review, 1);
	}

	public RealReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: the root at 0 and the RecyclerView at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
	}

	private RealReviewBinding(DataBindingComponent bindingComponent,
							  View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(RecyclerView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only dirty flag, so hasPendingBindings returns true from here until
			// executeBindings resets the flags to 0.
			mDirtyFlags = 1;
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
		// No variables exist, yet every ID is reported as set.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
