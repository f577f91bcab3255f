/*
 * Wraps a layout holding a divider view and a DraggablePanel, with no data variables to bind. The
 * constructor finds both views by ID and puts them in array slots 1 and 2, with the root in slot
 * 0. The dirty-flag methods only track whether the one pending rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.github.pedrovgs.DraggablePanel;

public class DraggablePanelBinding extends LectureBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Starts at -1 so a rebind counts as pending at once; invalidateAll then sets the only bit, 1.
	 */
	private long mDirtyFlags = -1;

	static {
		INCLUDES = null;

		VIEW_ID_MAP.put(R.id.view_line, 1);
		VIEW_ID_MAP.put(R.id.draggable_panel, 2);
	}

	public DraggablePanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}

	private DraggablePanelBinding(DataBindingComponent bindingComponent,
								  View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(DraggablePanel) bindings[2],
				(View) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 1 is the only flag; executeBindings has no views to update and just clears it.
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
		// This layout has no variables, yet every variable ID is reported as set.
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
