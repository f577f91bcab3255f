/*
 * Abstract binding for the item_qna row layout that exposes an arrow icon and three text views. It
 * also holds five bindable inputs: date, status and title strings, a OneOnOne item and a
 * QnaClickCallback. Each input pairs an abstract setter, left to the subclass, with a getter here
 * that only returns the protected field. Every inflate and bind overload ends in ViewDataBinding
 * with the item_qna layout id, using the default component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOne;
import app.callback.QnaClickCallback;

public abstract class QnaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvQna;

  @NonNull
  public final TextView tvQnaDate;

  @NonNull
  public final TextView tvQnaStatus;

  /**
   * date, status and title are fields kept apart from oneOnOne; nothing here fills them from the
   * item, so a caller must set each one.
   */
  @Bindable
  protected String date;

  @Bindable
  protected OneOnOne oneOnOne;

  /**
   * Stays null until setQnaClickCallback runs; the getter returns whatever the subclass last
   * stored.
   */
  @Bindable
  protected QnaClickCallback qnaClickCallback;

  @Bindable
  protected String status;

  @Bindable
  protected String title;

  protected QnaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TextView tvQna, TextView tvQnaDate, TextView tvQnaStatus) {
    // The view fields are set once from the subclass's lookups and never change afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.tvQna = tvQna;
    this.tvQnaDate = tvQnaDate;
    this.tvQnaStatus = tvQnaStatus;
  }

  /**
   * The setter is abstract, while getDate below just reads the field, so it returns null until a
   * subclass setter has written it.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return date;
  }

  public abstract void setOneOnOne(@Nullable OneOnOne oneOnOne);

  @Nullable
  public OneOnOne getOneOnOne() {
    return oneOnOne;
  }

  public abstract void setQnaClickCallback(@Nullable QnaClickCallback qnaClickCallback);

  @Nullable
  public QnaClickCallback getQnaClickCallback() {
    return qnaClickCallback;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return status;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static QnaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root still supplies layout parameters when
    // attachToRoot is false, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a row with no parent, through the component overload with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All deprecated overloads take the component as Object and point at the item_qna layout.
    return ViewDataBinding.<QnaItemBinding>inflateInternal(inflater, R.layout.item_qna, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QnaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QnaItemBinding>inflateInternal(inflater, R.layout.item_qna, null, false, component);
  }

  public static QnaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row view already inflated from item_qna instead of creating one.
    return (QnaItemBinding)ViewDataBinding.<QnaItemBinding>bind(component, view, R.layout.item_qna);
  }
}
