/*
 * Maps nine layout resources of this module to their binding classes for the data binding library.
 * getDataBinder turns a resource id into a local index through layoutIndexes. It insists that the
 * root view's tag equal "layout/<name>_0" for that layout, and only then constructs the binding.
 * getLayoutId does the reverse mapping from tag to resource id, and convertBrIdToString names
 * binding property ids 0 to 21. All tables are static and built once, so every instance shares
 * them.
 */
package com.obvelio.tortator;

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

import app.tortator.databinding.AlarmSettingDialogBindingImpl;
import app.tortator.databinding.ActionTopBarBinding;
import app.tortator.databinding.ItemHistoryBindingImpl;
import app.tortator.databinding.ItemMissionBindingImpl;
import app.tortator.databinding.MissionBindingImpl;
import app.tortator.databinding.MissionExampleBindingImpl;
import app.tortator.databinding.TortaTorHistoryBindingImpl;
import app.tortator.databinding.TortaTorIntroBindingImpl;
import app.tortator.databinding.TortaTorSettingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Local indexes for the layouts this module binds
  private static final int LAYOUT_ACTIVITYTODAYWORDHISTORY = 1;

  private static final int LAYOUT_ACTIVITYTODAYWORDINTRO = 2;

  private static final int LAYOUT_ACTIVITYTODAYWORDMISSION = 3;

  private static final int LAYOUT_DIALOGTODAYWORDSETTINGALARM = 4;

  private static final int LAYOUT_FRAGMENTMISSIONEXAMPLE = 5;

  private static final int LAYOUT_ITEMHISTORY = 6;

  private static final int LAYOUT_ITEMMISSION = 7;

  private static final int LAYOUT_VIEWACTIONTOPBAR = 8;

  private static final int LAYOUT_VIEWTODAYWORDSETTING = 9;

  private static final SparseIntArray layoutIndexes;
  static {
    // Nine entries, one per index constant. A layout registered here also needs a constant, a
    // switch case in getDataBinder and a tag in InnerLayoutIdLookup to be bound and looked up.
    layoutIndexes = new SparseIntArray(9);
    layoutIndexes.put(R.layout.activity_today_word_history, LAYOUT_ACTIVITYTODAYWORDHISTORY);
    layoutIndexes.put(R.layout.activity_today_word_intro, LAYOUT_ACTIVITYTODAYWORDINTRO);
    layoutIndexes.put(R.layout.activity_today_word_mission, LAYOUT_ACTIVITYTODAYWORDMISSION);
    layoutIndexes.put(R.layout.dialog_today_word_setting_alarm, LAYOUT_DIALOGTODAYWORDSETTINGALARM);
    layoutIndexes.put(R.layout.fragment_mission_example, LAYOUT_FRAGMENTMISSIONEXAMPLE);
    layoutIndexes.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    layoutIndexes.put(R.layout.item_mission, LAYOUT_ITEMMISSION);
    layoutIndexes.put(R.layout.view_action_topbar, LAYOUT_VIEWACTIONTOPBAR);
    layoutIndexes.put(R.layout.view_today_word_setting, LAYOUT_VIEWTODAYWORDSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the one mapper added below. It is consulted too, so layouts
    // from those packages can still be bound.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 21 return null from SparseArray.get. For example, 19 yields "viewModel" and
    // 14 yields "playerViewModel".
    return BrIdNames.namesByBrId.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id not registered above gives 0, so the method skips the tag check entirely and
    // returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view must be non-null here, because its tag is read unconditionally once the layout is
      // known.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout with an untagged root throws instead of returning null, so the caller
        // cannot mistake it for a foreign layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A mismatched tag throws IllegalArgumentException
      // naming the layout and the received tag, so a view inflated from one layout is never bound
      // with another layout's class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTODAYWORDHISTORY: {
          if ("layout/activity_today_word_history_0".equals(tag)) {
            return new TortaTorHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_word_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYWORDINTRO: {
          if ("layout/activity_today_word_intro_0".equals(tag)) {
            return new TortaTorIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_word_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYWORDMISSION: {
          if ("layout/activity_today_word_mission_0".equals(tag)) {
            return new MissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_word_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTODAYWORDSETTINGALARM: {
          // For example, R.layout.dialog_today_word_setting_alarm maps to index 4. With the tag
          // "layout/dialog_today_word_setting_alarm_0", it yields an
          // AlarmSettingDialogBindingImpl.
          if ("layout/dialog_today_word_setting_alarm_0".equals(tag)) {
            return new AlarmSettingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_today_word_setting_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSIONEXAMPLE: {
          if ("layout/fragment_mission_example_0".equals(tag)) {
            return new MissionExampleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mission_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSION: {
          if ("layout/item_mission_0".equals(tag)) {
            return new ItemMissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACTIONTOPBAR: {
          if ("layout/view_action_topbar_0".equals(tag)) {
            // The tag checked is view_action_topbar's, even though the class built is
            // ActionTopBarBinding.
            return new ActionTopBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_action_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTODAYWORDSETTING: {
          if ("layout/view_today_word_setting_0".equals(tag)) {
            return new TortaTorSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_today_word_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, and an unregistered tag also ends in 0. That
    // is the same no-layout value layoutIndexes gives.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key never throws.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returns null for a null or empty array before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // No case here builds a binding from several roots. A known layout with an untagged first view
    // throws RuntimeException, and every other path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class, so the map is built on first use by getLayoutId. Its keys are the exact tags
   * that getDataBinder tests, each paired with its resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_today_word_history_0", R.layout.activity_today_word_history);
      sKeys.put("layout/activity_today_word_intro_0", R.layout.activity_today_word_intro);
      sKeys.put("layout/activity_today_word_mission_0", R.layout.activity_today_word_mission);
      sKeys.put("layout/dialog_today_word_setting_alarm_0", R.layout.dialog_today_word_setting_alarm);
      sKeys.put("layout/fragment_mission_example_0", R.layout.fragment_mission_example);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_mission_0", R.layout.item_mission);
      sKeys.put("layout/view_action_topbar_0", R.layout.view_action_topbar);
      sKeys.put("layout/view_today_word_setting_0", R.layout.view_today_word_setting);
    }
  }

  /**
   * Also built on first use. The key is the property id and the value its name, with 0 mapped to
   * "_all".
   */
  private static class BrIdNames {
    /**
     * Capacity 22 covers ids 0 through 21.
     */
    static final SparseArray<String> namesByBrId = new SparseArray<String>(22);

    static {
      namesByBrId.put(0, "_all");
      namesByBrId.put(1, "actionTopBarTitle");
      namesByBrId.put(2, "clickListener");
      namesByBrId.put(3, "controller");
      namesByBrId.put(4, "date");
      namesByBrId.put(5, "eventType");
      namesByBrId.put(6, "example1");
      namesByBrId.put(7, "example2");
      namesByBrId.put(8, "example3");
      namesByBrId.put(9, "fragmentManager");
      namesByBrId.put(10, "index");
      namesByBrId.put(11, "isFirst");
      namesByBrId.put(12, "isLast");
      namesByBrId.put(13, "listener");
      namesByBrId.put(14, "playerViewModel");
      namesByBrId.put(15, "pushIsEnable");
      namesByBrId.put(16, "settingView");
      namesByBrId.put(17, "time");
      namesByBrId.put(18, "title");
      namesByBrId.put(19, "viewModel");
      namesByBrId.put(20, "word");
      namesByBrId.put(21, "words");
    }
  }
}
