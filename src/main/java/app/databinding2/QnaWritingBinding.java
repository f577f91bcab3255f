/*
 * Abstract base binding for the activity_qna_writing screen. It holds fifteen final view
 * references, set once in the constructor, and six bindable values: the site and type spinner
 * lists, a selection listener for each, a QnaWritingViewModel and a click listener. Each value has
 * a concrete getter that returns the protected field and an abstract setter left to the concrete
 * binding. Callers get an instance through the static inflate or bind factories, which pass the
 * activity_qna_writing layout id to ViewDataBinding and, in the shorter forms, DataBindingUtil's
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telbemex.siwonlectureroom.b2b.R;

import java.util.ArrayList;

import viewmodel.QnaWritingViewModel;

public abstract class QnaWritingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegistration;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etWriteText;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final FrameLayout flSite;

  @NonNull
  public final FrameLayout flType;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final Spinner spinnerSite;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * A raw ArrayList, so no element type is checked when it is set; typeSpinnerList is the same.
   */
  @Bindable
  protected ArrayList siteSpinnerList;

  /**
   * Held only as a value here, because this base class attaches no listener to any view itself.
   */
  @Bindable
  protected AdapterView.OnItemSelectedListener siteSpinnerSelectedListener;

  @Bindable
  protected ArrayList typeSpinnerList;

  @Bindable
  protected AdapterView.OnItemSelectedListener typeSpinnerSelectedListener;

  /**
   * The view model is stored like the other bindables, and this class calls nothing on it.
   */
  @Bindable
  protected QnaWritingViewModel qnaWritingViewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Views arrive in alphabetical order of their field names and are stored as given, so a caller
   * must keep the argument order exactly.
   */
  protected QnaWritingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegistration, EditText etTitle, EditText etWriteText, FrameLayout flLoading,
      FrameLayout flSite, FrameLayout flType, ImageButton ibBack, View line,
      ProgressBar loadingProgress, AppBarLayout mainAppbar, Toolbar mainToolbar,
      Spinner spinnerSite, Spinner spinnerType, TextView tvTextCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegistration = btnRegistration;
    this.etTitle = etTitle;
    this.etWriteText = etWriteText;
    this.flLoading = flLoading;
    this.flSite = flSite;
    this.flType = flType;
    this.ibBack = ibBack;
    this.line = line;
    this.loadingProgress = loadingProgress;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
    this.spinnerSite = spinnerSite;
    this.spinnerType = spinnerType;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, like every setter here: storing the value and applying it to the views is left to
   * the concrete binding, while the paired getter only returns the protected field.
   */
  public abstract void setSiteSpinnerList(@Nullable ArrayList siteSpinnerList);

  @Nullable
  public ArrayList getSiteSpinnerList() {
    return siteSpinnerList;
  }

  public abstract void setSiteSpinnerSelectedListener(
      @Nullable AdapterView.OnItemSelectedListener siteSpinnerSelectedListener);

  @Nullable
  public AdapterView.OnItemSelectedListener getSiteSpinnerSelectedListener() {
    return siteSpinnerSelectedListener;
  }

  public abstract void setTypeSpinnerList(@Nullable ArrayList typeSpinnerList);

  @Nullable
  public ArrayList getTypeSpinnerList() {
    return typeSpinnerList;
  }

  public abstract void setTypeSpinnerSelectedListener(
      @Nullable AdapterView.OnItemSelectedListener typeSpinnerSelectedListener);

  @Nullable
  public AdapterView.OnItemSelectedListener getTypeSpinnerSelectedListener() {
    return typeSpinnerSelectedListener;
  }

  public abstract void setQnaWritingViewModel(@Nullable QnaWritingViewModel qnaWritingViewModel);

  @Nullable
  public QnaWritingViewModel getQnaWritingViewModel() {
    return qnaWritingViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static QnaWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnaWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_qna_writing under the given parent and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<QnaWritingBinding>inflateInternal(inflater, R.layout.activity_qna_writing, root, attachToRoot, component);
  }

  @NonNull
  public static QnaWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnaWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false the layout is inflated detached, so the caller, for
    // example an activity setting its content view, must place the root itself.
    return ViewDataBinding.<QnaWritingBinding>inflateInternal(inflater, R.layout.activity_qna_writing, null, false, component);
  }

  public static QnaWritingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnaWritingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_qna_writing instead of inflating a new one, and
    // the cast assumes the view came from that layout.
    return (QnaWritingBinding)bind(component, view, R.layout.activity_qna_writing);
  }
}
