/*
 * Abstract binding for the activity_curriculum layout that exposes its title bar, exit icon, title
 * text and web view as final fields, plus one bindable click listener. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. Overloads without a component pass DataBindingUtil's default component. The object returned
 * is a concrete subclass, which must implement setClickListener.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;

public abstract class CurriculumActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCurriTitle;

  @NonNull
  public final WebView wvCourse;

  /**
   * Protected so the subclass setter can write the listener directly; getClickListener only reads
   * it back, and it is null until set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  protected CurriculumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ImageView ivExit, TextView tvCurriTitle, WebView wvCourse) {
    // _localFieldCount is forwarded untouched and sizes the base class's observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivExit = ivExit;
    this.tvCurriTitle = tvCurriTitle;
    this.wvCourse = wvCourse;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static CurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root; root may be null to inflate a
    // tree with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CurriculumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurriculumActivityBinding>inflateInternal(inflater, R.layout.activity_curriculum, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CurriculumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurriculumActivityBinding>inflateInternal(inflater, R.layout.activity_curriculum, null, false, component);
  }

  public static CurriculumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurriculumActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_curriculum instead of inflating a new one.
    return (CurriculumActivityBinding)ViewDataBinding.<CurriculumActivityBinding>bind(component, view, R.layout.activity_curriculum);
  }
}
