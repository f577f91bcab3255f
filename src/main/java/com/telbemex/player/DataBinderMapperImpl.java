/*
 * Turns an inflated root view into its binding object for three layouts. getDataBinder maps the
 * layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number, then requires the view's
 * tag to be the "layout/<name>_0" string for that layout before constructing the binding.
 * getLayoutId answers the reverse question, from a tag string to a layout id, through sKeys. Both
 * tables are filled once in the static initializer and only read afterwards.
 */
package com.telbemex.player;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import com.telbemex.siwonlectureroom.b2b.R;

import app.videoplayer.DefaultTopBarBindingImpl;
import app.videoplayer.LectureTopBarBindingImpl;
import databinding.ActivityPlayerBindingImpl;

/**
 * Maps the player module's layouts (the player activity and the two top bars) and their view tags
 * to their binding classes. Anything it does not know gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 1;

  private static final int LAYOUT_DEFAULTVIEWLECTURETOPBAR = 2;

  private static final int LAYOUT_VIEWLECTURETOPBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_view_lecture_top_bar, LAYOUT_DEFAULTVIEWLECTURETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lecture_top_bar, LAYOUT_VIEWLECTURETOPBAR);
    sKeys.put("layout/activity_player_0", R.layout.activity_player);
    sKeys.put("layout/default_view_lecture_top_bar_0", R.layout.default_view_lecture_top_bar);
    sKeys.put("layout/view_lecture_top_bar_0", R.layout.view_lecture_top_bar);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id from another module gives 0 here, skips the tag checks and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tagless root counts as an error rather than an unknown layout, so it throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          // Only an exact match of the expected tag builds the binding; any other tag on this
          // layout throws, naming the tag received.
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DEFAULTVIEWLECTURETOPBAR: {
          if ("layout/default_view_lecture_top_bar_0".equals(tag)) {
            return new DefaultTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_view_lecture_top_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLECTURETOPBAR: {
          if ("layout/view_lecture_top_bar_0".equals(tag)) {
            return new LectureTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_lecture_top_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a merge root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null and unknown tags both give 0, the same value a missing key gives in the layout
      // lookup.
      return 0;
    }
    Integer tmpVal = sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // These layouts declare no variables.
    return null;
  }
}
