/*
 * Binds the item_search layout for one search entry: a remove area, a remove image, the entry text
 * and a divider. It carries a SearchCallback and the entry string as bindable values, set through
 * abstract setters and read back through plain getters. Both inflate paths and both bind paths
 * reach ViewDataBinding with R.layout.item_search.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callback.SearchCallback;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRemove;

  /**
   * Declared as ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView ibRemove;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SearchCallback mCallback;

  /**
   * Null until assigned; getSearchInfo returns that null rather than an empty string.
   */
  @Bindable
  protected String mSearchInfo;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRemove, ImageView ibRemove, TextView tvSearch, View viewLine) {
    // The four views arrive by position right after the base arguments and are stored once in
    // final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRemove = flRemove;
    this.ibRemove = ibRemove;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
  }

  public abstract void setCallback(@Nullable SearchCallback callback);

  @Nullable
  public SearchCallback getCallback() {
    return mCallback;
  }

  public abstract void setSearchInfo(@Nullable String searchInfo);

  @Nullable
  public String getSearchInfo() {
    return mSearchInfo;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the row is sized against root but
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an entry with no parent, since the chain passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the base bind returns a binding of another type for
    // item_search.
    return (SearchItemBinding)bind(component, view, R.layout.item_search);
  }
}
