/*
 * Binds the fragment_faq_list layout, which holds the category spinner, its frame and the FAQ
 * RecyclerView. It also carries three bindable values: a click listener, the spinner's list and
 * its selection listener. Callers get instances from the static inflate or bind methods, and the
 * view fields are fixed in the constructor. Values go in through setters that a concrete subclass
 * implements, and the getters read the protected fields back. Each shorter factory overload adds
 * DataBindingUtil's default component and passes the call to a deprecated overload that names the
 * layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;

import java.util.ArrayList;

public abstract class FaqListBinding extends ViewDataBinding {
  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final FrameLayout flCategory;

  @NonNull
  public final RecyclerView rvFaqList;

  @Bindable
  protected View.OnClickListener clickListener;

  @Bindable
  protected ArrayList spinnerList;

  @Bindable
  protected AdapterView.OnItemSelectedListener spinnerSelectedListener;

  protected FaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner categorySpinner, FrameLayout flCategory, RecyclerView rvFaqList) {
    // The views arrive already looked up; the component and local field count go unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.flCategory = flCategory;
    this.rvFaqList = rvFaqList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  public abstract void setSpinnerList(@Nullable ArrayList spinnerList);

  @Nullable
  public ArrayList getSpinnerList() {
    return spinnerList;
  }

  public abstract void setSpinnerSelectedListener(
      @Nullable AdapterView.OnItemSelectedListener spinnerSelectedListener);

  @Nullable
  public AdapterView.OnItemSelectedListener getSpinnerSelectedListener() {
    return spinnerSelectedListener;
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the root only for layout
    // parameters and leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_faq_list with LayoutInflater's rules for root and attachToRoot, then
    // returns the binding created for that layout.
    return ViewDataBinding.<FaqListBinding>inflateInternal(inflater, R.layout.fragment_faq_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FaqListBinding>inflateInternal(inflater, R.layout.fragment_faq_list, null, false, component);
  }

  @Deprecated
  public static FaqListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqListBinding)bind(component, view, R.layout.fragment_faq_list);
  }
}
