/*
 * Gives typed access to the views of R.layout.item_study_helper: an alarm icon, a remove icon, a
 * Switch and three text views. It also holds three @Bindable values: an AlarmClickCallback, a
 * position and a StudyHelper item. Instances come from the static inflate and bind factories. View
 * fields are fixed in the constructor, and bindable fields change only through the abstract
 * setters that a subclass implements, with the getters returning them as stored.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.network.dto.StudyHelper;
import app.callback.AlarmClickCallback;

public abstract class StudyHelperItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivRemove;

  /**
   * switchAlarm keeps its own checked state, and nothing in this class links that state to
   * mStudyHelper.
   */
  @NonNull
  public final Switch switchAlarm;

  @NonNull
  public final TextView tvAlarmInfo;

  @NonNull
  public final TextView tvAlarmSubTitle;

  @NonNull
  public final TextView tvAlarmTitle;

  @Bindable
  protected AlarmClickCallback mCallback;

  /**
   * This is a primitive int that stays 0 until set, so an unset row cannot be told apart from
   * index 0.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected StudyHelper mStudyHelper;

  /**
   * The three TextView parameters are positional, so swapping any two compiles but points
   * tvAlarmInfo, tvAlarmSubTitle and tvAlarmTitle at the wrong views.
   */
  protected StudyHelperItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlarm, ImageView ivRemove, Switch switchAlarm, TextView tvAlarmInfo,
      TextView tvAlarmSubTitle, TextView tvAlarmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlarm = ivAlarm;
    this.ivRemove = ivRemove;
    this.switchAlarm = switchAlarm;
    this.tvAlarmInfo = tvAlarmInfo;
    this.tvAlarmSubTitle = tvAlarmSubTitle;
    this.tvAlarmTitle = tvAlarmTitle;
  }

  public abstract void setCallback(@Nullable AlarmClickCallback callback);

  @Nullable
  public AlarmClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setStudyHelper(@Nullable StudyHelper studyHelper);

  @Nullable
  public StudyHelper getStudyHelper() {
    return mStudyHelper;
  }

  @NonNull
  public static StudyHelperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyHelperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyHelperItemBinding>inflateInternal(inflater, R.layout.item_study_helper, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params are ignored and
   * the caller attaches getRoot().
   */
  @NonNull
  public static StudyHelperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudyHelperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyHelperItemBinding>inflateInternal(inflater, R.layout.item_study_helper, null, false, component);
  }

  public static StudyHelperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyHelperItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.item_study_helper; a binding of another type
    // throws ClassCastException.
    return (StudyHelperItemBinding)bind(component, view, R.layout.item_study_helper);
  }
}
