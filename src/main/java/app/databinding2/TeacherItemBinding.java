/*
 * Binds a teacher row, with a teacher image, a formatted teacher label and a course name, to a
 * SearchContents and a CourseClickCallback. Each setter stores its value, ORs in a dirty bit and
 * requests a rebind. executeBindings reads four fields from the contents, builds the image URL
 * with ImageUrlHelper and builds the label from the teacher_format string, then sets the image and
 * both labels. Clicks on the image, not the root, reach _internalCallbackOnClick through the
 * ClickHandler, which passes the current contents to the current callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingAdapters;
import app.util.ImageUrlHelper;
import callback.ClickHandler;
import app.callback.CourseClickCallback;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.SearchContents;

public class TeacherItemBinding extends CourseItemBinding implements ClickHandler.OnClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * With no ID map, all four views are placed by their binding tags: root in slot 0, image in 1,
	 * label in 2, course name in 3.
	 */
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = null;

	@NonNull
	private final ConstraintLayout rootLayout;
	@NonNull
	private final TextView tvTeacherLabel;
	@NonNull
	private final TextView tvCourseName;
	/**
	 * Bit 1 marks the contents, bit 2 the callback and bit 4 a full rebind.
	 */
	private long mDirtyFlags = -1;
	@Nullable
	private final View.OnClickListener mCallback;

	public TeacherItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
	}

	private TeacherItemBinding(DataBindingComponent bindingComponent,
							   View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1]);
		// Only the image goes to the superclass; the label and the course-name view are private to
		// this binding.
		this.ivTeacher.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvTeacherLabel = (TextView) bindings[2];
		this.tvTeacherLabel.setTag(null);
		this.tvCourseName = (TextView) bindings[3];
		this.tvCourseName.setTag(null);
		setRootTag(root);
		// listeners
		mCallback = new ClickHandler(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
		if (17 == variableId) {
			setContents((SearchContents) variable);
		}
		else if (10 == variableId) {
			setCallback((CourseClickCallback) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setContents(@Nullable SearchContents contents) {
		this.contents = contents;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}
	@Override
	public void setCallback(@Nullable CourseClickCallback callback) {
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
		java.lang.String contentsSiteCate = null;
		java.lang.String tvTeacherLabelJavaLangStringTeacherFormat = null;
		java.lang.String contentsSmallThumb = null;
		java.lang.String contentsPerson = null;
		com.telbemex.siwonlectureroom.data.network.dto.SearchContents contents = this.contents;
		java.lang.String contentsCname = null;
		java.lang.String ivTeacherUrl = null;

		// Mask 5 means contents changed or full rebind. A callback-only change (flags 2) skips
		// this block and the view updates below, because the callback is only read when clicked.
		if ((dirtyFlags & 5) != 0) {



				// With null contents the four strings stay null, but ImageUrlHelper and the
				// teacher_format lookup are still called, with null arguments. The person string
				// is formatted through the label's own resources.
				if (contents != null) {
					// read contents.siteCate
					contentsSiteCate = contents.getSiteCate();
					// read contents.smallThumb
					contentsSmallThumb = contents.getSmallThumb();
					// read contents.person
					contentsPerson = contents.getPerson();
					// read contents.cname
					contentsCname = contents.getCname();
				}


				// read ImageUrlHelper.getImageUrl(contents.smallThumb, contents.siteCate)
				ivTeacherUrl = ImageUrlHelper.getImageUrl(contentsSmallThumb, contentsSiteCate);
				// read @string/teacher_format
				tvTeacherLabelJavaLangStringTeacherFormat = tvTeacherLabel.getResources().getString(R.string.teacher_format, contentsPerson);
		}
		if ((dirtyFlags & 4) != 0) {

			// Set once per full rebind; the ClickHandler reads the callback only when the image is
			// clicked.
			this.ivTeacher.setOnClickListener(mCallback);
		}
		if ((dirtyFlags & 5) != 0) {

			BindingAdapters.setImageUrlWithDefault(this.ivTeacher, ivTeacherUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeacherLabel, tvTeacherLabelJavaLangStringTeacherFormat);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, contentsCname);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// contents
		com.telbemex.siwonlectureroom.data.network.dto.SearchContents contents = this.contents;
		// callback
		CourseClickCallback callback = this.callback;
		// callback != null
		boolean callbackJavaLangObjectNull1 = false;



		// A click with no callback is ignored; if a callback is set, null contents are still
		// passed to it.
		callbackJavaLangObjectNull1 = (callback) != (null);
		if (callbackJavaLangObjectNull1) {




			callback.onClick(contents);
		}
	}
}
