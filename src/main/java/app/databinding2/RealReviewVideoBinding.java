/*
 * Binding for the fragment_real_review_video layout that exposes only a RecyclerView and has no
 * bindable variables. Instances come from the static inflate or bind overloads, and each of those
 * ends in ViewDataBinding with this layout id, so the caller just needs to fill the list by giving
 * it an adapter.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

/**
 * With no variables, nothing is bound through setters; the RecyclerView is filled directly by
 * whoever owns the binding.
 */
public abstract class RealReviewVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRealReview;

  /**
   * Forwards the first three values to ViewDataBinding, then keeps the single view reference.
   */
  protected RealReviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRealReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRealReview = rvRealReview;
  }

  /**
   * Delegates with the default component; attaching to root happens only when attachToRoot is
   * true.
   */
  @NonNull
  public static RealReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static RealReviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RealReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parented inflate is the one that names fragment_real_review_video, matching the id used
    // by bind.
    return ViewDataBinding.<RealReviewVideoBinding>inflateInternal(inflater, R.layout.fragment_real_review_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RealReviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RealReviewVideoBinding>inflateInternal(inflater, R.layout.fragment_real_review_video, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static RealReviewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealReviewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RealReviewVideoBinding)bind(component, view, R.layout.fragment_real_review_video);
  }
}
