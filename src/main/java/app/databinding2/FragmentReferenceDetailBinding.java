/*
 * Gives typed access to the views of the reference detail layout and holds two bindable values, a
 * ReferenceContent item and a click listener. The inflate overloads build the layout and bind
 * wraps an existing view; each passes the layout id to ViewDataBinding, which returns the concrete
 * subclass. The subclass implements the abstract setters, and the getters only return the
 * protected fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.ReferenceContent;

public abstract class FragmentReferenceDetailBinding
    extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RecyclerView rvReferenceList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpenCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Never assigned here; getContent returns the value the subclass setter stored, or null before
   * any call.
   */
  @Bindable
  protected ReferenceContent content;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views must arrive in this parameter order; clTitle, rvReferenceList and the three plain View
   * lines are easy to mix up because the types repeat.
   */
  protected FragmentReferenceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, RecyclerView rvReferenceList, View topLine,
      TextView tvDate, TextView tvOpenCount, TextView tvTitle, View viewDivider, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.rvReferenceList = rvReferenceList;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvOpenCount = tvOpenCount;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentReferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot carry their LayoutInflater meaning; passing null for root gives the view
   * no parent layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentReferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReferenceDetailBinding>inflateInternal(inflater, R.layout.fragment_reference_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferenceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReferenceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be attached by the caller.
    return ViewDataBinding.<FragmentReferenceDetailBinding>inflateInternal(inflater, R.layout.fragment_reference_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reference_detail.
   */
  public static FragmentReferenceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferenceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferenceDetailBinding)bind(component, view, R.layout.fragment_reference_detail);
  }

  /**
   * Abstract, so how the listener is wired to views depends on the subclass; getClickListener
   * returns only the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * The subclass decides which views show the content; this class keeps the reference for
   * getContent.
   */
  public abstract void setContent(@Nullable ReferenceContent content);

  @Nullable
  public ReferenceContent getContent() {
    return content;
  }
}
