/*
 * Gives typed access to the views of fragment_my_lecture_list: a tab layout over a view pager, a
 * note button, a PDFView and a RelativeLayout cover. It declares no bindable variables and has no
 * setters, so its static inflate and bind methods are its only entry points. These delegate to
 * ViewDataBinding and use the default binding component when none is supplied.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
import com.telbemex.siwonlectureroom.b2b.R;

public abstract class FragmentMyLectureListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowNote;

  /**
   * No bindable variable exists here, so PDF content has to be loaded through the PDFView
   * library's own loading calls, not through data binding.
   */
  @NonNull
  public final PDFView noteView;

  @NonNull
  public final RelativeLayout rlNoteCover;

  @NonNull
  public final View tabLine;

  /**
   * The tabs and the pager are separate fields, and nothing in this class links them to each
   * other.
   */
  @NonNull
  public final TabLayout tabsCategory;

  @NonNull
  public final ViewPager viewpagerMyLecture;

  /**
   * The constructor only stores the six views and passes _localFieldCount to the base class.
   */
  protected FragmentMyLectureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShowNote, PDFView noteView, RelativeLayout rlNoteCover,
      View tabLine, TabLayout tabsCategory, ViewPager viewpagerMyLecture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowNote = btnShowNote;
    this.noteView = noteView;
    this.rlNoteCover = rlNoteCover;
    this.tabLine = tabLine;
    this.tabsCategory = tabsCategory;
    this.viewpagerMyLecture = viewpagerMyLecture;
  }

  @NonNull
  public static FragmentMyLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLectureListBinding>inflateInternal(inflater, R.layout.fragment_my_lecture_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; if it is false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMyLectureListBinding>inflateInternal(inflater, R.layout.fragment_my_lecture_list, root, attachToRoot, component);
  }

  public static FragmentMyLectureListBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (FragmentMyLectureListBinding)bind(component, view, R.layout.fragment_my_lecture_list);
  }
}
