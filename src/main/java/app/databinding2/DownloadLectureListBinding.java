/*
 * Ties the fragment_download_lecture_list layout to code: it exposes the layout's RecyclerView,
 * button row, divider and text controls as fixed fields and carries seven bindable variables: four
 * Strings, a download check flag, a click listener and a DownloadListViewModel. Each variable has
 * an abstract setter left to a subclass and a getter that just returns the backing field. The
 * static factories inflate or bind the layout through the base binding, using the default
 * component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import viewmodel.DownloadListViewModel;

public abstract class DownloadLectureListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBtnLayout;

  @NonNull
  public final RecyclerView rvDownloadList;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewLine;

  /**
   * The four String variables start null, and because this class never assigns them, getCname,
   * getPerson, getPersonImg and getEdate return null until the subclass setters store values.
   */
  @Bindable
  protected String mCname;

  @Bindable
  protected String mPerson;

  @Bindable
  protected String mPersonImg;

  @Bindable
  protected String mEdate;

  /**
   * A primitive, so getDownloadCheck returns false before any setter runs and can never return
   * null.
   */
  @Bindable
  protected boolean mDownloadCheck;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected DownloadListViewModel mDownloadListViewModel;

  /**
   * The base constructor runs first with the local field count, which sizes the base binding's
   * table of observed fields; the eight views are then kept in the order the caller passes them.
   */
  protected DownloadLectureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnLayout, RecyclerView rvDownloadList, TextView tvAllSelect,
      TextView tvBadgeCount, TextView tvDelete, TextView tvPlay, TextView tvSelect,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnLayout = llBtnLayout;
    this.rvDownloadList = rvDownloadList;
    this.tvAllSelect = tvAllSelect;
    this.tvBadgeCount = tvBadgeCount;
    this.tvDelete = tvDelete;
    this.tvPlay = tvPlay;
    this.tvSelect = tvSelect;
    this.viewLine = viewLine;
  }

  public abstract void setCname(@Nullable String cname);

  @Nullable
  public String getCname() {
    return mCname;
  }

  public abstract void setPerson(@Nullable String person);

  @Nullable
  public String getPerson() {
    return mPerson;
  }

  public abstract void setPersonImg(@Nullable String personImg);

  @Nullable
  public String getPersonImg() {
    return mPersonImg;
  }

  public abstract void setEdate(@Nullable String edate);

  @Nullable
  public String getEdate() {
    return mEdate;
  }

  public abstract void setDownloadCheck(boolean downloadCheck);

  public boolean getDownloadCheck() {
    return mDownloadCheck;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDownloadListViewModel(@Nullable DownloadListViewModel downloadListViewModel);

  @Nullable
  public DownloadListViewModel getDownloadListViewModel() {
    return mDownloadListViewModel;
  }

  @NonNull
  public static DownloadLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static DownloadLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_download_lecture_list; the base lookup is keyed to
   * that layout id, and the result is cast to this type.
   */
  public static DownloadLectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, passing the fixed layout
    // id so the base binding builds the concrete subclass for that layout.
    return ViewDataBinding.<DownloadLectureListBinding>inflateInternal(inflater, com.telbemex.siwonlectureroom.b2b.R.layout.fragment_download_lecture_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DownloadLectureListBinding>inflateInternal(inflater, com.telbemex.siwonlectureroom.b2b.R.layout.fragment_download_lecture_list, null, false, component);
  }

  @Deprecated
  public static DownloadLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadLectureListBinding)bind(component, view, com.telbemex.siwonlectureroom.b2b.R.layout.fragment_download_lecture_list);
  }
}
