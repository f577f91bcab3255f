/*
 * Binds the item_course_section layout, which exposes one text view, tvSection, and one bindable
 * CourseInfo variable. Instances come from inflate or bind, each of which reaches the base binding
 * with the same layout id. The CourseInfo is then passed to the abstract setter and read back from
 * mCourseInfo, which is null until assigned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telbemex.siwonlectureroom.b2b.R;
import com.telbemex.siwonlectureroom.data.local.CourseInfo;

public abstract class CourseSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSection;

  @Bindable
  protected CourseInfo mCourseInfo;

  protected CourseSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSection = tvSection;
  }

  /**
   * Abstract, so the subclass stores the value; null is accepted and leaves getCourseInfo
   * returning null.
   */
  public abstract void setCourseInfo(@Nullable CourseInfo courseInfo);

  @Nullable
  public CourseInfo getCourseInfo() {
    return mCourseInfo;
  }

  /**
   * Called with a RecyclerView as root and attachToRoot false, the item gets the list's layout
   * parameters without being added to it, and the list can attach it later.
   */
  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.item_course_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CourseSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseSectionItemBinding>inflateInternal(inflater, R.layout.item_course_section, null, false, component);
  }

  public static CourseSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to CourseSectionItemBinding holds only for a view inflated from
    // item_course_section.
    return (CourseSectionItemBinding)bind(component, view, R.layout.item_course_section);
  }
}
