/*
 * Maps the five layout resources of this module to their binding classes for the data binding
 * library. getDataBinder turns a resource id into a small local index through layoutIndexes. It
 * then checks that the root view's tag is exactly "layout/<name>_0" for that layout before
 * building the binding. getLayoutId maps such a tag back to its resource id, and
 * convertBrIdToString names binding property ids. All lookup tables are static and filled once, so
 * every instance shares them.
 */
package com.obvelio.loginmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.telbemex.siwonlectureroom.b2b.R;

import app.login.binding.ActivityObvelioLoginBinding;
import app.login.binding.ActivityObvelioWebBinding;
import app.login.binding.LoginBinding;
import app.login.binding.ObvelioLoginBottomLayoutBindingImpl;
import app.login.binding.ObvelioLoginDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indexes for the layouts this module binds
  private static final int LAYOUT_ACTIVITYSIWONLOGIN = 1;

  private static final int LAYOUT_ACTIVITYSIWONWEB = 2;

  private static final int LAYOUT_DIALOGSIWONLOGINNOTI = 3;

  private static final int LAYOUT_VIEWSIWONLOGINBOTTOMLAYOUT = 4;

  private static final int LAYOUT_VIEWSIWONLOGINSCROLLLAYOUT = 5;

  private static final SparseIntArray layoutIndexes;
  static {
    // Capacity 5 matches the five registrations. Each resource id maps to exactly one index
    // constant, which must also appear as a switch case below.
    layoutIndexes = new SparseIntArray(5);
    layoutIndexes.put(R.layout.activity_obvelio_login, LAYOUT_ACTIVITYSIWONLOGIN);
    layoutIndexes.put(R.layout.activity_obvelio_web, LAYOUT_ACTIVITYSIWONWEB);
    layoutIndexes.put(R.layout.dialog_obvelio_login_noti, LAYOUT_DIALOGSIWONLOGINNOTI);
    layoutIndexes.put(R.layout.view_obvelio_login_bottom_layout, LAYOUT_VIEWSIWONLOGINBOTTOMLAYOUT);
    layoutIndexes.put(R.layout.view_obvelio_login_scroll_layout, LAYOUT_VIEWSIWONLOGINSCROLLLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names exist only for ids 0 to 14; any other id gets null from SparseArray.get. For example,
    // 12 yields "obvelioLoginViewModel" and 0 yields "_all".
    return BrIdNames.namesByBrId.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unregistered resource id comes back as 0, fails the check below, skips the tag test and
    // ends in the null return.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null, since its tag is read as soon as the layout is known.
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIWONLOGIN: {
          if ("layout/activity_obvelio_login_0".equals(tag)) {
            return new ActivityObvelioLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_obvelio_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIWONWEB: {
          // For example, R.layout.activity_obvelio_web resolves to index 2, which accepts only
          // "layout/activity_obvelio_web_0". Any other tag throws IllegalArgumentException rather
          // than building the wrong binding.
          if ("layout/activity_obvelio_web_0".equals(tag)) {
            return new ActivityObvelioWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_obvelio_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIWONLOGINNOTI: {
          if ("layout/dialog_obvelio_login_noti_0".equals(tag)) {
            return new ObvelioLoginDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_obvelio_login_noti is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIWONLOGINBOTTOMLAYOUT: {
          if ("layout/view_obvelio_login_bottom_layout_0".equals(tag)) {
            // This binding class takes an array of roots, so the single view is wrapped in a
            // one-element array. The View[] overload below builds the same class.
            return new ObvelioLoginBottomLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_obvelio_login_bottom_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSIWONLOGINSCROLLLAYOUT: {
          if ("layout/view_obvelio_login_scroll_layout_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_obvelio_login_scroll_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "no layout". A null tag and a tag missing from sKeys both give 0, the same
    // value layoutIndexes uses for a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays give null before any lookup. Only the first view's tag is checked, and
    // only the bottom layout accepts several roots. Every other known layout falls through the
    // switch to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSIWONLOGINBOTTOMLAYOUT: {
          if ("layout/view_obvelio_login_bottom_layout_0".equals(tag)) {
            return new ObvelioLoginBottomLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_obvelio_login_bottom_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Nested holder class, so sKeys is built the first time getLayoutId reaches it. Each key is the
   * exact tag that getDataBinder expects for the matching layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_obvelio_login_0", R.layout.activity_obvelio_login);
      sKeys.put("layout/activity_obvelio_web_0", R.layout.activity_obvelio_web);
      sKeys.put("layout/dialog_obvelio_login_noti_0", R.layout.dialog_obvelio_login_noti);
      sKeys.put("layout/view_obvelio_login_bottom_layout_0", R.layout.view_obvelio_login_bottom_layout);
      sKeys.put("layout/view_obvelio_login_scroll_layout_0", R.layout.view_obvelio_login_scroll_layout);
    }
  }

  /**
   * Also filled on first use. Each key is a binding property id and each value its name, with 0
   * mapped to "_all".
   */
  private static class BrIdNames {
    static final SparseArray<String> namesByBrId = new SparseArray<String>(15);

    static {
      namesByBrId.put(0, "_all");
      namesByBrId.put(1, "dialogLeftBtnTitle");
      namesByBrId.put(2, "dialogMsg");
      namesByBrId.put(3, "dialogRightBtnTitle");
      namesByBrId.put(4, "dialogTitle");
      namesByBrId.put(5, "isEnableLeftBtn");
      namesByBrId.put(6, "isEnableRightBtn");
      namesByBrId.put(7, "isShowLink");
      namesByBrId.put(8, "isShowTitle");
      namesByBrId.put(9, "leftBtnClickListener");
      namesByBrId.put(10, "linkClickListener");
      namesByBrId.put(11, "rightBtnClickListener");
      namesByBrId.put(12, "obvelioLoginViewModel");
      namesByBrId.put(13, "obvelioWebViewModel");
      namesByBrId.put(14, "underLineMsg");
    }
  }
}
