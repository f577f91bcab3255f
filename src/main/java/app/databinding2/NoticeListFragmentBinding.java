/*
 * Provides typed access to the single RecyclerView in the fragment_notice_list layout. It declares
 * no bindable values, so it has no setters and only the view reference is exposed. Callers get an
 * instance from one of the static inflate or bind factories, which all pass this layout id to
 * ViewDataBinding.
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

public abstract class NoticeListFragmentBinding extends ViewDataBinding {
  /**
   * A non-null, final reference to the list view; nothing in this type sets its adapter or layout
   * manager, so callers must do so.
   */
  @NonNull
  public final RecyclerView rvNoticeList;

  protected NoticeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNoticeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNoticeList = rvNoticeList;
  }

  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NoticeListFragmentBinding bind(@NonNull View view) {
    // Turns an already inflated fragment_notice_list view into this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoticeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view is detached, and the caller
    // must place it.
    return ViewDataBinding.<NoticeListFragmentBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
  }

  @Deprecated
  public static NoticeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeListFragmentBinding)bind(component, view, R.layout.fragment_notice_list);
  }
}
