/*
 * Maps layout resource ids and view tags to binding objects for seventeen layouts, and lists the
 * mappers from other packages that must also be consulted. A static table turns a resource id into
 * a local number from 1 to 17. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId does
 * the reverse lookup from tag to resource id, and convertBrIdToString turns a small variable id
 * into its name. The tables are filled in static blocks and only read afterwards, so adding a
 * layout means adding a constant, a lookup entry, a switch case and a tag entry together.
 */
package com.jallevia.launcher;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;
import com.jallevia.launcher.databinding.ActivityPrimeSubSectionAllBindingImpl;
import com.jallevia.launcher.databinding.ActivityPrimeSubSectionBindingImpl;
import com.jallevia.launcher.databinding.ActivityPrimeSubSectionRemoveadBindingImpl;
import com.jallevia.launcher.databinding.ActivityPrimeSubSectionUnlockFeatureBindingImpl;
import com.jallevia.launcher.databinding.ActivityPrimeSubSectionUnlockThemeBindingImpl;
import com.jallevia.launcher.databinding.ActivitySettingChooseBindingImpl;
import com.jallevia.launcher.databinding.ClockWidgetIos4x2BindingImpl;
import com.jallevia.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.jallevia.launcher.databinding.ClockWidgetIosBindingImpl;
import com.jallevia.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.jallevia.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;
import com.jallevia.launcher.databinding.FlipWidgetItemEditLayoutBindingImpl;
import com.jallevia.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.jallevia.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;
import com.jallevia.launcher.databinding.ThemeIconShapeLayoutBindingImpl;
import com.jallevia.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.jallevia.launcher.databinding.ThemeSelectLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for each layout, used only as switch labels. They start at 1 because the lookup
   * returns 0 for an unknown resource id, so 0 must stay free to mean "not handled here".
   */
  private static final int LAYOUT_ACTIVITYPRIMESUBSECTION = 1;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONALL = 2;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD = 3;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE = 4;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME = 5;

  private static final int LAYOUT_ACTIVITYSETTINGCHOOSE = 6;

  private static final int LAYOUT_CLOCKWIDGETIOS = 7;

  private static final int LAYOUT_CLOCKWIDGETIOS4X2 = 8;

  private static final int LAYOUT_CLOCKWIDGETIOS4X4 = 9;

  private static final int LAYOUT_FLIPWIDGETCONFIGITEM = 10;

  private static final int LAYOUT_FLIPWIDGETCONFIGLAYOUT = 11;

  private static final int LAYOUT_FLIPWIDGETITEMEDITLAYOUT = 12;

  private static final int LAYOUT_PRIMEGUIDEACTIVITY = 13;

  private static final int LAYOUT_PRIMEGUIDEDIALOGLAYOUT = 14;

  private static final int LAYOUT_THEMEICONSHAPELAYOUT = 15;

  private static final int LAYOUT_THEMESELECTITEMLAYOUT = 16;

  private static final int LAYOUT_THEMESELECTLAYOUT = 17;

  /**
   * Maps a resource id to a local number and is sized 17 to match the entries put below. Its get
   * returns 0 for a missing key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section, LAYOUT_ACTIVITYPRIMESUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_all, LAYOUT_ACTIVITYPRIMESUBSECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_removead, LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_feature, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_theme, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_choose, LAYOUT_ACTIVITYSETTINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios, LAYOUT_CLOCKWIDGETIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x2, LAYOUT_CLOCKWIDGETIOS4X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x4, LAYOUT_CLOCKWIDGETIOS4X4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_item, LAYOUT_FLIPWIDGETCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_layout, LAYOUT_FLIPWIDGETCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_item_edit_layout, LAYOUT_FLIPWIDGETITEMEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_activity, LAYOUT_PRIMEGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_dialog_layout, LAYOUT_PRIMEGUIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_icon_shape_layout, LAYOUT_THEMEICONSHAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, LAYOUT_THEMESELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, LAYOUT_THEMESELECTLAYOUT);
  }

  /**
   * Builds the binding for a single root view. It returns null when the resource id is not one of
   * these layouts, and throws when the view is untagged or its tag does not match. For example, a
   * view tagged "layout/theme_select_layout_0" passed with R.layout.theme_select_item_layout maps
   * to case 16 and fails its equals check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id was never put in the table, so the tag is not read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so an untagged root fails with the same message
      // whichever layout was requested.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own _0 tag. Any other value, including the same name with a
      // different suffix, reaches the throw in that case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIMESUBSECTION: {
          if ("layout/activity_prime_sub_section_0".equals(tag)) {
            return new ActivityPrimeSubSectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_prime_sub_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONALL: {
          if ("layout/activity_prime_sub_section_all_0".equals(tag)) {
            return new ActivityPrimeSubSectionAllBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_prime_sub_section_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD: {
          if ("layout/activity_prime_sub_section_removead_0".equals(tag)) {
            return new ActivityPrimeSubSectionRemoveadBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_prime_sub_section_removead is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE: {
          if ("layout/activity_prime_sub_section_unlock_feature_0".equals(tag)) {
            return new ActivityPrimeSubSectionUnlockFeatureBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_prime_sub_section_unlock_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME: {
          if ("layout/activity_prime_sub_section_unlock_theme_0".equals(tag)) {
            return new ActivityPrimeSubSectionUnlockThemeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_prime_sub_section_unlock_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGCHOOSE: {
          if ("layout/activity_setting_choose_0".equals(tag)) {
            return new ActivitySettingChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_choose is invalid. Received: " + tag);
        }
        // This binding's constructor takes an array of root views, so the single view is wrapped
        // in a one-element array. Every other case passes the view directly.
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            return new ClockWidgetIosBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for clock_widget_ios is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKWIDGETIOS4X2: {
          if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
            return new ClockWidgetIos4x2BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for clock_widget_ios_4x2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKWIDGETIOS4X4: {
          if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
            return new ClockWidgetIos4x4BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for clock_widget_ios_4x4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIPWIDGETCONFIGITEM: {
          if ("layout/flip_widget_config_item_0".equals(tag)) {
            return new FlipWidgetConfigItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flip_widget_config_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIPWIDGETCONFIGLAYOUT: {
          if ("layout/flip_widget_config_layout_0".equals(tag)) {
            return new FlipWidgetConfigLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flip_widget_config_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FLIPWIDGETITEMEDITLAYOUT: {
          if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
            return new FlipWidgetItemEditLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for flip_widget_item_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMEGUIDEACTIVITY: {
          if ("layout/prime_guide_activity_0".equals(tag)) {
            return new PrimeGuideActivityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for prime_guide_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PRIMEGUIDEDIALOGLAYOUT: {
          if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
            return new PrimeGuideDialogLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for prime_guide_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMEICONSHAPELAYOUT: {
          if ("layout/theme_icon_shape_layout_0".equals(tag)) {
            return new ThemeIconShapeLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for theme_icon_shape_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMESELECTITEMLAYOUT: {
          if ("layout/theme_select_item_layout_0".equals(tag)) {
            return new ThemeSelectItemLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for theme_select_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMESELECTLAYOUT: {
          if ("layout/theme_select_layout_0".equals(tag)) {
            return new ThemeSelectLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for theme_select_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the lookup table, since every matched case
    // either returns or throws.
    return null;
  }

  /**
   * Builds a binding from several root views. Only clock_widget_ios is handled here. Any other
   * known layout id passes through the switch without a match and returns null, as does an unknown
   * id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views are handed to the constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            return new ClockWidgetIosBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for clock_widget_ios is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its layout resource id; for example,
   * "layout/clock_widget_ios_4x2_0" gives R.layout.clock_widget_ios_4x2. Null and unknown tags
   * both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys first initializes InnerLayoutIdLookup, so its map is filled on the first call
    // rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name, such as 2 to "live_wallpaper". Any id outside 0 to 3 returns
   * null, since SparseArray.get with no default gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one mapper from each of ten other packages. The
    // initial capacity of 10 equals the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.da.config.DataBinderMapperImpl());
    result.add(new com.example.search.DataBinderMapperImpl());
    result.add(new com.extra.iconshape.DataBinderMapperImpl());
    result.add(new com.welrovan.editlib.DataBinderMapperImpl());
    result.add(new com.welrovan.select.DataBinderMapperImpl());
    result.add(new com.welrovan.theme.DataBinderMapperImpl());
    result.add(new com.welrovan.toolboxlib.DataBinderMapperImpl());
    result.add(new com.midelor.wallpaperwall.DataBinderMapperImpl());
    result.add(new com.liveeffectlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested class, it is initialized only
   * when sKeys is first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys 0 through 3 are contiguous, matching the capacity of 4 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "icon_shape");
      sKeys.put(2, "live_wallpaper");
      sKeys.put(3, "pic_motion");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its keys are the same strings the switch cases in
   * getDataBinder compare against, so a tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_prime_sub_section_0", R.layout.activity_prime_sub_section);
      sKeys.put("layout/activity_prime_sub_section_all_0", R.layout.activity_prime_sub_section_all);
      sKeys.put("layout/activity_prime_sub_section_removead_0", R.layout.activity_prime_sub_section_removead);
      sKeys.put("layout/activity_prime_sub_section_unlock_feature_0", R.layout.activity_prime_sub_section_unlock_feature);
      sKeys.put("layout/activity_prime_sub_section_unlock_theme_0", R.layout.activity_prime_sub_section_unlock_theme);
      sKeys.put("layout/activity_setting_choose_0", R.layout.activity_setting_choose);
      sKeys.put("layout/clock_widget_ios_0", R.layout.clock_widget_ios);
      sKeys.put("layout/clock_widget_ios_4x2_0", R.layout.clock_widget_ios_4x2);
      sKeys.put("layout/clock_widget_ios_4x4_0", R.layout.clock_widget_ios_4x4);
      sKeys.put("layout/flip_widget_config_item_0", R.layout.flip_widget_config_item);
      sKeys.put("layout/flip_widget_config_layout_0", R.layout.flip_widget_config_layout);
      sKeys.put("layout/flip_widget_item_edit_layout_0", R.layout.flip_widget_item_edit_layout);
      sKeys.put("layout/prime_guide_activity_0", R.layout.prime_guide_activity);
      sKeys.put("layout/prime_guide_dialog_layout_0", R.layout.prime_guide_dialog_layout);
      sKeys.put("layout/theme_icon_shape_layout_0", R.layout.theme_icon_shape_layout);
      sKeys.put("layout/theme_select_item_layout_0", R.layout.theme_select_item_layout);
      sKeys.put("layout/theme_select_layout_0", R.layout.theme_select_layout);
    }
  }
}
