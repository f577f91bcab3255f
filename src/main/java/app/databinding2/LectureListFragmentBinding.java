/*
 * Gives typed access to the fragment_lecture_list layout: a lecture list, text views for selecting
 * and downloading, a badge count, and a PDFView with a cover layout and a show-note button. Two
 * bindable variables, a Boolean fromDownload flag and a click listener, are set through abstract
 * setters and read back from their fields. Every inflate and bind overload reaches the
 * ViewDataBinding base with R.layout.fragment_lecture_list.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class LectureListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowNote;

  @NonNull
  public final LinearLayout llBtnLayout;

  /**
   * noteView is a PDFView from the pdfviewer library, so documents are loaded through that view's
   * own API, not through the bindable variables of this binding.
   */
  @NonNull
  public final PDFView noteView;

  @NonNull
  public final RelativeLayout rlNoteCover;

  @NonNull
  public final RecyclerView rvLectureList;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvBadgeCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSelect;

  /**
   * A boxed Boolean has three states, true, false and null, and it stays null until
   * setFromDownload assigns it, so code that reads getFromDownload must allow for null.
   */
  @Bindable
  protected Boolean mFromDownload;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The base class receives the component, the root and the observed field count; the nine views
   * are stored as given.
   */
  protected LectureListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowNote, LinearLayout llBtnLayout, PDFView noteView,
      RelativeLayout rlNoteCover, RecyclerView rvLectureList, TextView tvAllSelect,
      TextView tvBadgeCount, TextView tvDownload, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowNote = btnShowNote;
    this.llBtnLayout = llBtnLayout;
    this.noteView = noteView;
    this.rlNoteCover = rlNoteCover;
    this.rvLectureList = rvLectureList;
    this.tvAllSelect = tvAllSelect;
    this.tvBadgeCount = tvBadgeCount;
    this.tvDownload = tvDownload;
    this.tvSelect = tvSelect;
  }

  /**
   * Abstract, so storing and rebinding are left to the subclass; null is accepted.
   */
  public abstract void setFromDownload(@Nullable Boolean fromDownload);

  @Nullable
  public Boolean getFromDownload() {
    return mFromDownload;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: true adds the hierarchy to root, and false
   * uses root only for layout parameters.
   */
  @NonNull
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LectureListFragmentBinding>inflateInternal(inflater, R.layout.fragment_lecture_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LectureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LectureListFragmentBinding>inflateInternal(inflater, R.layout.fragment_lecture_list, null, false, component);
  }

  public static LectureListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LectureListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_lecture_list.
    return (LectureListFragmentBinding)bind(component, view, R.layout.fragment_lecture_list);
  }
}
