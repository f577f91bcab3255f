/*
 * Binds a lesson row to a LessonInfo and a LessonCallback: three labels for course name, lesson
 * name and total time, plus a checkbox and thumbnail that get no values. Each setter stores its
 * value, ORs in its dirty bit and requests a rebind. executeBindings clears the flags under the
 * lock, reads the three strings from the LessonInfo and sets them on the labels. The root click
 * listener is attached once on a full rebind. On click it hands the current LessonInfo to the
 * current callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.callback.LessonCallback;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.LessonInfo;

public class LessonItemBinding2 extends LessonItemBinding implements ClickHandler.OnClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Bit 1 marks the lesson info, bit 2 the callback and bit 4 a full rebind.
	 */
	private long mDirtyFlags = -1;
	@Nullable
	private final View.OnClickListener mCallback;

	static {
		INCLUDES = null;

		// The checkbox and thumbnail are found by ID and put in slots 4 and 5. The three labels,
		// in slots 1 to 3, carry binding tags that the constructor clears once they are mapped.
		VIEW_ID_MAP.put(R.id.cb_select_lesson, 4);
		VIEW_ID_MAP.put(R.id.iv_thumbnail, 5);
	}

	public LessonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
	}

	private LessonItemBinding2(DataBindingComponent bindingComponent,
							   View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(CheckBox) bindings[4],
				(ImageView) bindings[5],
				(TextView) bindings[2],
				(TextView) bindings[3],
				(TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvCourseName.setTag(null);
		this.tvLessonName.setTag(null);
		this.tvTotalTime.setTag(null);
		setRootTag(root);
		// listeners
		mCallback = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Set to 4 instead of OR-ed in; 4 still passes both the 5 mask for the text and the 4
			// mask for the listener.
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
		if (88 == variableId) {
			setLessonInfo((LessonInfo) variable);
		}
		else if (10 == variableId) {
			setCallback((LessonCallback) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLessonInfo(@Nullable LessonInfo LessonInfo) {
		this.lessonInfo = LessonInfo;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(88);
		super.requestRebind();
	}
	@Override
	public void setCallback(@Nullable LessonCallback callback) {
		this.callback = callback;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(10);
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
		java.lang.String LessonInfoCourseName = null;
		java.lang.String LessonInfoTotalTime = null;
		com.telbemex.siwonlectureroom.data.local.LessonInfo LessonInfo = this.lessonInfo;
		java.lang.String LessonInfoLessonName = null;

		// Mask 5 means lesson info changed or full rebind. For example, setCallback alone leaves
		// the flags at 2, and 2 & 5 is 0, so no getters run.
		if ((dirtyFlags & 5) != 0) {



				// A null LessonInfo leaves all three strings null, which clears all three labels.
				if (LessonInfo != null) {
					// read LessonInfo.courseName
					LessonInfoCourseName = LessonInfo.getCourseName();
					// read LessonInfo.lessonName
					LessonInfoLessonName = LessonInfo.getLessonName();
					// read LessonInfo.totalTime
					LessonInfoTotalTime = LessonInfo.getTotalTime();
				}
		}
		if ((dirtyFlags & 4) != 0) {

			// Attached only on a full rebind, because mCallback never changes and the callback is
			// looked up only when clicked.
			this.rootLayout.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 5) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, LessonInfoCourseName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLessonName, LessonInfoLessonName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, LessonInfoTotalTime);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// LessonInfo
		com.telbemex.siwonlectureroom.data.local.LessonInfo LessonInfo = this.lessonInfo;
		// callback
		LessonCallback callback = this.callback;
		// callback != null
		boolean callbackJavaLangObjectNull1 = false;



		// With no callback the click does nothing; if a callback is set, the LessonInfo passed may
		// be null.
		callbackJavaLangObjectNull1 = (callback) != (null);
		if (callbackJavaLangObjectNull1) {




			callback.onClick(LessonInfo);
		}
	}
}
