/*
 * Holds references to a player settings panel's rows, labels, divider lines and two toggle
 * buttons, with no variables bound to them. The constructor maps fifteen views by ID into slots 1
 * to 15, with the root in slot 0. It passes them to the superclass and clears the root's tag. The
 * dirty flag only marks a rebind as pending until executeBindings runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public class PlaybackSettingsBinding extends MenuPlayerHorizontalSettingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1;

	static {
		INCLUDES = null;

		// These slot numbers must match the indexes cast in the constructor. For example,
		// tb_autoplay_on_off goes to slot 13, which is read as a ToggleButton; a mismatch would
		// throw a ClassCastException.
		VIEW_ID_MAP.put(R.id.cl_skip, 1);
		VIEW_ID_MAP.put(R.id.tv_skip, 2);
		VIEW_ID_MAP.put(R.id.line_skip, 3);
		VIEW_ID_MAP.put(R.id.cl_speed, 4);
		VIEW_ID_MAP.put(R.id.tv_playback_speed, 5);
		VIEW_ID_MAP.put(R.id.line_speed, 6);
		VIEW_ID_MAP.put(R.id.cl_background, 7);
		VIEW_ID_MAP.put(R.id.line_background, 8);
		VIEW_ID_MAP.put(R.id.cl_fullscreen, 9);
		VIEW_ID_MAP.put(R.id.tb_fullscreen_on_off, 10);
		VIEW_ID_MAP.put(R.id.line_fullscreen, 11);
		VIEW_ID_MAP.put(R.id.cl_autoplay, 12);
		VIEW_ID_MAP.put(R.id.tb_autoplay_on_off, 13);
		VIEW_ID_MAP.put(R.id.line_autoplay, 14);
		VIEW_ID_MAP.put(R.id.cl_lesson, 15);
	}

	public PlaybackSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The size 16 covers the root plus the fifteen mapped slots.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_ID_MAP));
	}

	private PlaybackSettingsBinding(DataBindingComponent bindingComponent,
									View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ConstraintLayout) bindings[12],
				(ConstraintLayout) bindings[7],
				(ConstraintLayout) bindings[9],
				(ConstraintLayout) bindings[15],
				(ConstraintLayout) bindings[1],
				(ConstraintLayout) bindings[4],
				(View) bindings[14],
				(View) bindings[8],
				(View) bindings[11],
				(View) bindings[3],
				(View) bindings[6],
				(ToggleButton) bindings[13],
				(ToggleButton) bindings[10],
				(TextView) bindings[5],
				(TextView) bindings[2]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 1 exists; executeBindings clears it without touching any view.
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
		// With no variables declared, any ID is reported as set.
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
