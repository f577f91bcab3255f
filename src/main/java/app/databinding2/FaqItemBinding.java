/*
 * Binds the item_faq layout to a Faq object, a category name string and an is-new flag, and
 * exposes the layout's title row and detail text view as typed fields. Callers get an instance
 * from one of the static inflate or bind methods, all of which pass the item_faq layout id to
 * ViewDataBinding. Data is then pushed in through the abstract setters that the concrete subclass
 * implements, and the getters read back the protected fields those setters fill.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.Faq;

public abstract class FaqItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDetail;

  @Bindable
  protected String mCategoryName;

  @Bindable
  protected Faq mFaq;

  /**
   * This is a primitive, so it reads false until setIsNew is called, whereas the two reference
   * fields start as null.
   */
  @Bindable
  protected boolean mIsNew;

  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle, TextView tvDetail) {
    // The superclass is initialised before the view fields are assigned, and both view references
    // are final, so they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvDetail = tvDetail;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setFaq(@Nullable Faq faq);

  @Nullable
  public Faq getFaq() {
    return mFaq;
  }

  public abstract void setIsNew(boolean isNew);

  public boolean getIsNew() {
    return mIsNew;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static FaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqItemBinding)bind(component, view, R.layout.item_faq);
  }
}
