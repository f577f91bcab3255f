/*
 * Binds a review item, with a thumbnail and a title inside a clickable root, to a HomeReview and a
 * ReviewCallback. Each setter records a dirty bit and requests a rebind. executeBindings reads the
 * image URL and title from the review and passes them to BindingAdapters.setImageUrl and the text
 * adapter. A root click reaches _internalCallbackOnClick through the ClickHandler. That method
 * reads the callback and the review at click time, so a new callback takes effect without any view
 * update.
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

import callback.ClickHandler;
import app.callback.ReviewCallback;

import app.adapter.BindingAdapters;

import com.telbemex.siwonlectureroom.data.network.dto.HomeReview;

public class HomeReviewBinding extends ItemRealReviewBinding implements ClickHandler.OnClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * With no ID map, mapBindings places the views by their binding tags: root in slot 0,
	 * thumbnail in 1, title in 2.
	 */
	@Nullable
	private static final SparseIntArray VIEW_ID_MAP = null;

	@NonNull
	private final ConstraintLayout rootLayout;
	/**
	 * Bit 1 marks the callback, bit 2 the review and bit 4 a full rebind.
	 */
	private long mDirtyFlags = -1;
	@Nullable
	private final View.OnClickListener mCallback;

	public HomeReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
	}

	private HomeReviewBinding(DataBindingComponent bindingComponent,
							  View root, Object[] bindings) {
		super(bindingComponent, root, 0,
				(ImageView) bindings[1],
				(TextView) bindings[2]);
		this.ivReviewThumbnail.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.tvTitle.setTag(null);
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
		if (10 == variableId) {
			setCallback((ReviewCallback) variable);
		}
		else if (120 == variableId) {
			setRealReview((HomeReview) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setCallback(@Nullable ReviewCallback callback) {
		this.callback = callback;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	@Override
	public void setRealReview(@Nullable HomeReview realReview) {
		this.realReview = realReview;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(120);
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
		java.lang.String realReviewImageUrl = null;
		java.lang.String realReviewTitle = null;
		com.telbemex.siwonlectureroom.data.network.dto.HomeReview realReview = this.realReview;

		// Mask 6 means review changed or full rebind. A callback-only change (flags 1) skips the
		// view updates, because the callback is only read when clicked.
		if ((dirtyFlags & 6) != 0) {



				// With a null review both locals stay null, so the thumbnail and the title are
				// each given null.
				if (realReview != null) {
					// read realReview.imageUrl
					realReviewImageUrl = realReview.getImageUrl();
					// read realReview.title
					realReviewTitle = realReview.getTitle();
				}
		}
		if ((dirtyFlags & 6) != 0) {

			BindingAdapters.setImageUrl(this.ivReviewThumbnail, realReviewImageUrl);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, realReviewTitle);
		}
		if ((dirtyFlags & 4) != 0) {

			// The single listener object, built in the constructor with source id 1, is attached
			// only on a full rebind since it never changes.
			this.rootLayout.setOnClickListener(mCallback);
		}
	}
	// callback impls
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// callback
		ReviewCallback callback = this.callback;
		// realReview
		com.telbemex.siwonlectureroom.data.network.dto.HomeReview realReview = this.realReview;
		// callback != null
		boolean callbackJavaLangObjectNull = false;



		// With no callback the click is dropped; if a callback is set, a null review is still
		// passed to it.
		callbackJavaLangObjectNull = (callback) != (null);
		if (callbackJavaLangObjectNull) {




			callback.onClick(realReview);
		}
	}
}
