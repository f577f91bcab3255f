/*
 * Exposes the lesson top bar's nine views as final public fields, filled from the inflated layout
 * by the constructor. The ImageViews come first, then the LinearLayout, then the TextViews.
 * Callers set text, visibility and listeners on these fields directly, since the layout binds
 * nothing itself.
 */
package app.videoplayer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_lecture_top_bar: the lesson's top bar over the player, no variables.
 */
public abstract class LectureTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEtc;

  @NonNull
  public final android.widget.ImageView ivMinimize;

  @NonNull
  public final android.widget.ImageView ivScreenLock;

  @NonNull
  public final android.widget.LinearLayout llShowNoteOnOff;

  @NonNull
  public final android.widget.TextView tvCourseName;

  @NonNull
  public final android.widget.TextView tvFreeTag;

  @NonNull
  public final android.widget.TextView tvLessonName;

  @NonNull
  public final android.widget.TextView tvOnOff;

  @NonNull
  public final android.widget.TextView tvShowNote;

  /**
   * The parameter order must match indices 1 to 9 in LectureTopBarBindingImpl's id table. Swapping
   * two parameters of the same type would still compile but would bind the wrong view.
   */
  protected LectureTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivEtc,
      android.widget.ImageView ivMinimize,
      android.widget.ImageView ivScreenLock,
      android.widget.LinearLayout llShowNoteOnOff,
      android.widget.TextView tvCourseName,
      android.widget.TextView tvFreeTag,
      android.widget.TextView tvLessonName,
      android.widget.TextView tvOnOff,
      android.widget.TextView tvShowNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEtc = ivEtc;
    this.ivMinimize = ivMinimize;
    this.ivScreenLock = ivScreenLock;
    this.llShowNoteOnOff = llShowNoteOnOff;
    this.tvCourseName = tvCourseName;
    this.tvFreeTag = tvFreeTag;
    this.tvLessonName = tvLessonName;
    this.tvOnOff = tvOnOff;
    this.tvShowNote = tvShowNote;
  }
}
