/*
 * Gives a review list item typed access to its thumbnail and title views, plus two bindable
 * values: a ReviewCallback and the HomeReview being shown. Every inflate and bind variant routes
 * to the library with R.layout.item_real_review, using DataBindingUtil's default component when
 * none is given. The setters are abstract, so a concrete subclass decides how a new callback or
 * review reaches the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.HomeReview;
import app.callback.ReviewCallback;

public abstract class ItemRealReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReviewThumbnail;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ReviewCallback callback;

  @Bindable
  protected HomeReview realReview;

  /**
   * Stores the two views passed in from the inflated item layout and hands the local field count
   * to the base class.
   */
  protected ItemRealReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReviewThumbnail, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReviewThumbnail = ivReviewThumbnail;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public ReviewCallback getCallback() {
    return callback;
  }

  public abstract void setCallback(@Nullable ReviewCallback callback);

  @Nullable
  public HomeReview getRealReview() {
    return realReview;
  }

  public abstract void setRealReview(@Nullable HomeReview realReview);

  /**
   * When attachToRoot is false, root only supplies layout parameters and the item view is returned
   * unattached.
   */
  @NonNull
  public static ItemRealReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRealReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRealReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRealReviewBinding>inflateInternal(inflater, R.layout.item_real_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRealReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRealReviewBinding>inflateInternal(inflater, R.layout.item_real_review, null, false, component);
  }

  /**
   * Wraps an item view that was already inflated from item_real_review, using the default
   * component.
   */
  public static ItemRealReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRealReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRealReviewBinding)bind(component, view, R.layout.item_real_review);
  }
}
