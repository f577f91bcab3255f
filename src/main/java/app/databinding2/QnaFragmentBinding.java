/*
 * Binds the fragment_qna layout to seven final view fields, two of them ConstraintLayout Groups,
 * plus two bindable variables: a OneOnOneViewModel exposed under the name qnaViewModel, and a
 * click listener. Callers create it through inflate or bind, which send the fixed layout id to
 * ViewDataBinding. After that they feed data through the abstract setters and read it back through
 * the getters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telbemex.siwonlectureroom.b2b.R;
import viewmodel.OneOnOneViewModel;

public abstract class QnaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQna;

  /**
   * A ConstraintLayout Group only refers to other views by id. Its fields give code one handle for
   * changing the visibility of several views at once.
   */
  @NonNull
  public final Group groupEmptyClass;

  @NonNull
  public final Group groupQnaList;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvQnaList;

  @NonNull
  public final TextView tvEmptyQna;

  @NonNull
  public final TextView tvQna;

  /**
   * The variable's name is qnaViewModel while its type is OneOnOneViewModel, so code must use
   * setQnaViewModel and getQnaViewModel to reach it. It is null until set.
   */
  @Bindable
  protected OneOnOneViewModel qnaViewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Stores each view once. The two Group parameters share a type, as do the two TextViews, so
   * their order must match the fields or they get crossed.
   */
  protected QnaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQna, Group groupEmptyClass, Group groupQnaList, View line, RecyclerView rvQnaList,
      TextView tvEmptyQna, TextView tvQna) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQna = btnQna;
    this.groupEmptyClass = groupEmptyClass;
    this.groupQnaList = groupQnaList;
    this.line = line;
    this.rvQnaList = rvQnaList;
    this.tvEmptyQna = tvEmptyQna;
    this.tvQna = tvQna;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and refreshes the views. The
   * getter just returns the stored reference.
   */
  public abstract void setQnaViewModel(@Nullable OneOnOneViewModel qnaViewModel);

  @Nullable
  public OneOnOneViewModel getQnaViewModel() {
    return qnaViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload, which inflates
    // fragment_qna.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QnaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QnaFragmentBinding>inflateInternal(inflater, R.layout.fragment_qna, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QnaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QnaFragmentBinding>inflateInternal(inflater, R.layout.fragment_qna, null, false, component);
  }

  @Deprecated
  public static QnaFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is typed to return ViewDataBinding, so the cast gives callers a
    // QnaFragmentBinding.
    return (QnaFragmentBinding)bind(component, view, R.layout.fragment_qna);
  }
}
