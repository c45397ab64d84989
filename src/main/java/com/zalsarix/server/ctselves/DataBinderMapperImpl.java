/*
 * Turns a layout resource id plus the root view inflated from it into the data-binding object
 * generated for that layout, and turns a root view's tag string back into its layout resource id.
 * getDataBinder passes the id through layoutIds to a dense case number, checks the root view's tag
 * against the one tag accepted for that case, and constructs the matching binding with the given
 * component. getLayoutId runs the reverse direction through InnerLayoutIdLookup.sKeys. Both tables
 * are static, filled once by static initializers and only read afterwards. collectDependencies
 * supplies other modules' mappers for ids and tags this class answers with null or 0.
 */
package com.zalsarix.server.ctselves;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AgreeDialogBinding;
import app.ui.binding.AppLayoutNetworkVelocityBinding;
import app.ui.binding.AppLayoutSafetyInfoGroupViewBinding;
import app.ui.binding.AppLayoutVelocityResultBinding;
import app.ui.binding.ButtonItemBinding;
import app.ui.binding.ContainerBindingImpl;
import app.ui.binding.DayListBindingImpl;
import app.ui.binding.DialogBaseBinding;
import app.ui.binding.DialogBindingImpl;
import app.ui.binding.EditBinding;
import app.ui.binding.ExpandableFileBinding;
import app.ui.binding.FileItemBindingImpl;
import app.ui.binding.FileScanBindingImpl;
import app.ui.binding.FragmentSignalEnhancementResultBinding;
import app.ui.binding.FrameBindingImpl;
import app.ui.binding.GridBinding;
import app.ui.binding.HeaderListBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.InputDialogBinding;
import app.ui.binding.ItemDisplayExpandItemViewBinding;
import app.ui.binding.ItemHomeWifiViewBinding;
import app.ui.binding.LottieFileBinding;
import app.ui.binding.LottieIpBindingImpl;
import app.ui.binding.MainFrameBinding;
import app.ui.binding.PolicyDialogBindingImpl;
import app.ui.binding.PolicyFrameBindingImpl;
import app.ui.binding.PrivacyInfoBinding;
import app.ui.binding.SafetyScanBinding;
import app.ui.binding.SettingItemBindingImpl;
import app.ui.binding.SignalEnhanceBinding;
import app.ui.binding.SpeedTestBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.StepsBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.TipBinding;
import app.ui.binding.WifiDetailBinding;
import app.ui.binding.YydsFragmentCameraResultBinding;
import app.ui.binding.YydsLayoutAdBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout resource of this module to the binding class built for it. Three tables must
 * agree: layoutIds (resource id to case index), the switch in getDataBinder (case index to binding class plus
 * expected tag), and InnerLayoutIdLookup.sKeys (tag to resource id). A layout added to one but not
 * the others is either ignored (getDataBinder returns null) or rejected with an IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Resource ids are large, scattered ints, so they are packed into the dense indices 1 to 38 that
   * the switch in getDataBinder can use. Index 0 is never assigned, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not this module's layout". The capacity 38 equals the number of
   * entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Each index here must match the case of the same number in getDataBinder. Renumbering one entry without
    // its case makes the layout build the wrong binding class or fail its tag check.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_dump, 1);
    // Indices run in the alphabetical order of the layout names, one per entry with no gaps, so
    // the highest index equals the entry count. A new entry needs a matching case in getDataBinder
    // and a key in sKeys as well.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_main, 2);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_policy_guide_agree, 3);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_propose, 4);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_setting, 5);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_signal_enhancement, 6);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.activity_splash, 7);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_activity_how_to_safe_network, 8);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_activity_safety_opt, 9);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_dialog_wifi_input_password, 10);
    // SparseIntArray.put replaces any value already stored under the same key. If two of these
    // resource ids were equal, only the later index would remain, and the earlier layout would
    // resolve to the wrong case.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_layout_network_velocity, 11);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_layout_safety_info_group_view, 12);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.app_layout_velocity_result, 13);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.dialog_back, 14);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.dialog_base, 15);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.dialog_permission_style, 16);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.dialog_policy_guide_agree, 17);
    // dialog_policy_guide_agree and dialog_policy_guide_agree_style are separate layouts with
    // indices 17 and 18. Each case compares the whole tag string, so neither tag is accepted by
    // the other's case.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.dialog_policy_guide_agree_style, 18);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_compute_file, 19);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_display_file, 20);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_dump_file, 21);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_home_layouts, 22);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_signal_enhancement, 23);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.fragment_signal_enhancement_result, 24);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.item_display_expand_item_view, 25);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.item_home_wifi_view, 26);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.item_mine, 27);
    // Worked trace: getDataBinder receives R.layout.view_bar, and layoutIds.get yields 28. Case 28
    // accepts only the tag "layout/view_bar_0" and builds a ButtonItemBinding.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.view_bar, 28);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.view_collect_expand_item, 29);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.view_display_item, 30);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_activity_camera_check_result, 31);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_activity_camera_scan, 32);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_activity_opt_result, 33);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_activity_wifi_detail, 34);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_activity_wifi_velocity, 35);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_app_dialog_network_disconnected, 36);
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_fragment_camera_result, 37);
    // This is the highest index. The switch in getDataBinder has no default branch, so an index
    // above 38 put here without its own case would fall through the switch, and getDataBinder
    // would return null instead of a binding.
    layoutIds.put(com.lightningandroid.server.ctslink.R.layout.yyds_layout_ad, 38);
  }

  // Mappers of the library modules whose layouts also use data binding.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below. A new instance of each mapper is
    // created on every call, and the list itself is returned to the caller.
    ArrayList<DataBinderMapper> list = new ArrayList<>(3);
    // Entries are added in a fixed order, so the caller sees these three mappers in the same
    // sequence on every call.
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.chad.library.DataBinderMapperImpl());
    list.add(new com.torsavio.library.DataBinderMapperImpl());
    return list;
  }

  /**
   * Returns a binding only for this module's layouts, in a fixed order of steps: translate the id,
   * require a tag, then compare the tag with the one literal accepted for that case. A null result
   * means the id was not found. An id that is found but paired with a missing or wrong tag throws
   * instead, so a caller can tell an unknown layout from a mismatched root view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, and that is how foreign layout
    // ids are recognised. For example, an id from a library module's layout yields 0 and skips
    // straight to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views inflated
      // from foreign layouts are never checked for a tag here.
      final Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any case runs. Without this check
      // it would reach a case and be reported as an invalid tag instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one dense index with one binding class and one accepted tag. The class is
      // fixed by the case and does not follow from the layout name: activity_dump builds
      // FrameBindingImpl and item_mine builds SettingItemBindingImpl.
      switch(localizedLayoutId) {
        case 1: {
          // The literal is the receiver of equals, so the comparison cannot throw for any tag
          // value. A tag that is not a String, such as an Integer, fails to match and leads to the
          // throw below.
          if ("layout/activity_dump_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          // Only the exact "_0" tag is accepted. Any other value, for example
          // "layout/activity_dump_1" or a tag belonging to another layout, ends here with an
          // IllegalArgumentException whose message includes the received tag.
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_dump is invalid. Received: ", tag));
        }
        case 2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainFrameBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case 3: {
          if ("layout/activity_policy_guide_agree_0".equals(tag)) {
            return new AgreeDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_policy_guide_agree is invalid. Received: ", tag));
        }
        case 4: {
          if ("layout/activity_propose_0".equals(tag)) {
            return new EditBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_propose is invalid. Received: ", tag));
        }
        case 5: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new DayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_setting is invalid. Received: ", tag));
        }
        case 6: {
          if ("layout/activity_signal_enhancement_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_signal_enhancement is invalid. Received: ", tag));
        }
        case 7: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case 8: {
          if ("layout/app_activity_how_to_safe_network_0".equals(tag)) {
            return new StepsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_activity_how_to_safe_network is invalid. Received: ", tag));
        }
        case 9: {
          if ("layout/app_activity_safety_opt_0".equals(tag)) {
            return new SafetyScanBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_activity_safety_opt is invalid. Received: ", tag));
        }
        case 10: {
          if ("layout/app_dialog_wifi_input_password_0".equals(tag)) {
            return new InputDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_dialog_wifi_input_password is invalid. Received: ", tag));
        }
        case 11: {
          if ("layout/app_layout_network_velocity_0".equals(tag)) {
            return new AppLayoutNetworkVelocityBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_layout_network_velocity is invalid. Received: ", tag));
        }
        case 12: {
          if ("layout/app_layout_safety_info_group_view_0".equals(tag)) {
            return new AppLayoutSafetyInfoGroupViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_layout_safety_info_group_view is invalid. Received: ", tag));
        }
        case 13: {
          if ("layout/app_layout_velocity_result_0".equals(tag)) {
            return new AppLayoutVelocityResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for app_layout_velocity_result is invalid. Received: ", tag));
        }
        case 14: {
          if ("layout/dialog_back_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for dialog_back is invalid. Received: ", tag));
        }
        // Worked trace: R.layout.dialog_base maps to 15 in layoutIds. A root tagged
        // "layout/dialog_base_0" yields a DialogBaseBinding. A root tagged "layout/dialog_back_0"
        // throws here, even though that tag is valid for case 14.
        case 15: {
          if ("layout/dialog_base_0".equals(tag)) {
            return new DialogBaseBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for dialog_base is invalid. Received: ", tag));
        }
        case 16: {
          if ("layout/dialog_permission_style_0".equals(tag)) {
            return new PrivacyInfoBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for dialog_permission_style is invalid. Received: ", tag));
        }
        case 17: {
          if ("layout/dialog_policy_guide_agree_0".equals(tag)) {
            return new PolicyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for dialog_policy_guide_agree is invalid. Received: ", tag));
        }
        case 18: {
          if ("layout/dialog_policy_guide_agree_style_0".equals(tag)) {
            return new PolicyFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for dialog_policy_guide_agree_style is invalid. Received: ", tag));
        }
        case 19: {
          if ("layout/fragment_compute_file_0".equals(tag)) {
            return new FileScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_compute_file is invalid. Received: ", tag));
        }
        case 20: {
          if ("layout/fragment_display_file_0".equals(tag)) {
            return new ExpandableFileBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_display_file is invalid. Received: ", tag));
        }
        case 21: {
          if ("layout/fragment_dump_file_0".equals(tag)) {
            return new LottieFileBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_dump_file is invalid. Received: ", tag));
        }
        case 22: {
          if ("layout/fragment_home_layouts_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_home_layouts is invalid. Received: ", tag));
        }
        case 23: {
          if ("layout/fragment_signal_enhancement_0".equals(tag)) {
            return new SignalEnhanceBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_signal_enhancement is invalid. Received: ", tag));
        }
        case 24: {
          if ("layout/fragment_signal_enhancement_result_0".equals(tag)) {
            return new FragmentSignalEnhancementResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for fragment_signal_enhancement_result is invalid. Received: ", tag));
        }
        case 25: {
          if ("layout/item_display_expand_item_view_0".equals(tag)) {
            return new ItemDisplayExpandItemViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for item_display_expand_item_view is invalid. Received: ", tag));
        }
        case 26: {
          if ("layout/item_home_wifi_view_0".equals(tag)) {
            return new ItemHomeWifiViewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for item_home_wifi_view is invalid. Received: ", tag));
        }
        case 27: {
          if ("layout/item_mine_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for item_mine is invalid. Received: ", tag));
        }
        case 28: {
          if ("layout/view_bar_0".equals(tag)) {
            return new ButtonItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for view_bar is invalid. Received: ", tag));
        }
        case 29: {
          if ("layout/view_collect_expand_item_0".equals(tag)) {
            return new GridBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for view_collect_expand_item is invalid. Received: ", tag));
        }
        case 30: {
          if ("layout/view_display_item_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for view_display_item is invalid. Received: ", tag));
        }
        case 31: {
          if ("layout/yyds_activity_camera_check_result_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_activity_camera_check_result is invalid. Received: ", tag));
        }
        case 32: {
          if ("layout/yyds_activity_camera_scan_0".equals(tag)) {
            return new LottieIpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_activity_camera_scan is invalid. Received: ", tag));
        }
        case 33: {
          if ("layout/yyds_activity_opt_result_0".equals(tag)) {
            return new HeaderListBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_activity_opt_result is invalid. Received: ", tag));
        }
        case 34: {
          if ("layout/yyds_activity_wifi_detail_0".equals(tag)) {
            return new WifiDetailBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_activity_wifi_detail is invalid. Received: ", tag));
        }
        case 35: {
          if ("layout/yyds_activity_wifi_velocity_0".equals(tag)) {
            return new SpeedTestBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_activity_wifi_velocity is invalid. Received: ", tag));
        }
        case 36: {
          if ("layout/yyds_app_dialog_network_disconnected_0".equals(tag)) {
            return new TipBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_app_dialog_network_disconnected is invalid. Received: ", tag));
        }
        case 37: {
          if ("layout/yyds_fragment_camera_result_0".equals(tag)) {
            return new YydsFragmentCameraResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_fragment_camera_result is invalid. Received: ", tag));
        }
        // Case 38 is the highest index and must stay in step with the final put in layoutIds and
        // the final key in sKeys.
        case 38: {
          if ("layout/yyds_layout_ad_0".equals(tag)) {
            return new YydsLayoutAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.core.common.PathUtils.concat("The tag for yyds_layout_ad is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds had no entry for the id, or when the index had no case. Every
    // matched case either returns a binding or throws.
    return null;
  }

  /**
   * This array form receives a layout's root views as an array. It repeats the early steps of the
   * single-view form but constructs no binding: every path that does not throw ends in return
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so indexing the first element
    // below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form. An id missing from layoutIds yields 0 and skips
    // the tag check entirely.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for a known id whose first view carries a tag, the result is null. A caller therefore
    // gets no binding from this mapper for any view array.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to a layout resource id. A result of 0 means no match,
   * the same sentinel that getDataBinder treats as a foreign layout when it comes back from
   * layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so this call does not trigger loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here first triggers the nested class's static initializer. The map matches
    // exact strings only: "layout/view_bar_0" finds R.layout.view_bar, while "view_bar" or
    // "layout/view_bar_1" find nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here. Returning it directly would
    // throw a NullPointerException when it is unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource table in its own nested class. It is filled only when the class is
   * first used, on the first call to getLayoutId, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Changing a tag in one place but
     * not the other breaks the round trip from tag to id to binding. The initial capacity of 38
     * equals the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key carries the "layout/" prefix and the "_0" suffix exactly as the tag checks in getDataBinder
      // expect. The value is the resource id, not the dense index from layoutIds.
      sKeys.put("layout/activity_dump_0", com.lightningandroid.server.ctslink.R.layout.activity_dump);
      // Keys follow the same alphabetical order as layoutIds, so the nth key here corresponds to
      // index n there. For example, this second key pairs with index 2 and case 2, which builds
      // MainFrameBinding.
      sKeys.put("layout/activity_main_0", com.lightningandroid.server.ctslink.R.layout.activity_main);
      sKeys.put("layout/activity_policy_guide_agree_0", com.lightningandroid.server.ctslink.R.layout.activity_policy_guide_agree);
      sKeys.put("layout/activity_propose_0", com.lightningandroid.server.ctslink.R.layout.activity_propose);
      sKeys.put("layout/activity_setting_0", com.lightningandroid.server.ctslink.R.layout.activity_setting);
      sKeys.put("layout/activity_signal_enhancement_0", com.lightningandroid.server.ctslink.R.layout.activity_signal_enhancement);
      sKeys.put("layout/activity_splash_0", com.lightningandroid.server.ctslink.R.layout.activity_splash);
      sKeys.put("layout/app_activity_how_to_safe_network_0", com.lightningandroid.server.ctslink.R.layout.app_activity_how_to_safe_network);
      sKeys.put("layout/app_activity_safety_opt_0", com.lightningandroid.server.ctslink.R.layout.app_activity_safety_opt);
      sKeys.put("layout/app_dialog_wifi_input_password_0", com.lightningandroid.server.ctslink.R.layout.app_dialog_wifi_input_password);
      sKeys.put("layout/app_layout_network_velocity_0", com.lightningandroid.server.ctslink.R.layout.app_layout_network_velocity);
      sKeys.put("layout/app_layout_safety_info_group_view_0", com.lightningandroid.server.ctslink.R.layout.app_layout_safety_info_group_view);
      sKeys.put("layout/app_layout_velocity_result_0", com.lightningandroid.server.ctslink.R.layout.app_layout_velocity_result);
      // HashMap.put overwrites an existing key, so a duplicated tag string would keep only the
      // later resource id without any error.
      sKeys.put("layout/dialog_back_0", com.lightningandroid.server.ctslink.R.layout.dialog_back);
      sKeys.put("layout/dialog_base_0", com.lightningandroid.server.ctslink.R.layout.dialog_base);
      sKeys.put("layout/dialog_permission_style_0", com.lightningandroid.server.ctslink.R.layout.dialog_permission_style);
      sKeys.put("layout/dialog_policy_guide_agree_0", com.lightningandroid.server.ctslink.R.layout.dialog_policy_guide_agree);
      sKeys.put("layout/dialog_policy_guide_agree_style_0", com.lightningandroid.server.ctslink.R.layout.dialog_policy_guide_agree_style);
      sKeys.put("layout/fragment_compute_file_0", com.lightningandroid.server.ctslink.R.layout.fragment_compute_file);
      sKeys.put("layout/fragment_display_file_0", com.lightningandroid.server.ctslink.R.layout.fragment_display_file);
      sKeys.put("layout/fragment_dump_file_0", com.lightningandroid.server.ctslink.R.layout.fragment_dump_file);
      sKeys.put("layout/fragment_home_layouts_0", com.lightningandroid.server.ctslink.R.layout.fragment_home_layouts);
      sKeys.put("layout/fragment_signal_enhancement_0", com.lightningandroid.server.ctslink.R.layout.fragment_signal_enhancement);
      sKeys.put("layout/fragment_signal_enhancement_result_0", com.lightningandroid.server.ctslink.R.layout.fragment_signal_enhancement_result);
      sKeys.put("layout/item_display_expand_item_view_0", com.lightningandroid.server.ctslink.R.layout.item_display_expand_item_view);
      sKeys.put("layout/item_home_wifi_view_0", com.lightningandroid.server.ctslink.R.layout.item_home_wifi_view);
      sKeys.put("layout/item_mine_0", com.lightningandroid.server.ctslink.R.layout.item_mine);
      sKeys.put("layout/view_bar_0", com.lightningandroid.server.ctslink.R.layout.view_bar);
      sKeys.put("layout/view_collect_expand_item_0", com.lightningandroid.server.ctslink.R.layout.view_collect_expand_item);
      sKeys.put("layout/view_display_item_0", com.lightningandroid.server.ctslink.R.layout.view_display_item);
      sKeys.put("layout/yyds_activity_camera_check_result_0", com.lightningandroid.server.ctslink.R.layout.yyds_activity_camera_check_result);
      sKeys.put("layout/yyds_activity_camera_scan_0", com.lightningandroid.server.ctslink.R.layout.yyds_activity_camera_scan);
      sKeys.put("layout/yyds_activity_opt_result_0", com.lightningandroid.server.ctslink.R.layout.yyds_activity_opt_result);
      sKeys.put("layout/yyds_activity_wifi_detail_0", com.lightningandroid.server.ctslink.R.layout.yyds_activity_wifi_detail);
      sKeys.put("layout/yyds_activity_wifi_velocity_0", com.lightningandroid.server.ctslink.R.layout.yyds_activity_wifi_velocity);
      sKeys.put("layout/yyds_app_dialog_network_disconnected_0", com.lightningandroid.server.ctslink.R.layout.yyds_app_dialog_network_disconnected);
      sKeys.put("layout/yyds_fragment_camera_result_0", com.lightningandroid.server.ctslink.R.layout.yyds_fragment_camera_result);
      // This is the 38th key, matching the last put in layoutIds. getLayoutId on
      // "layout/yyds_layout_ad_0" returns R.layout.yyds_layout_ad, and passing that id to
      // getDataBinder leads to case 38 and a YydsLayoutAdBinding.
      sKeys.put("layout/yyds_layout_ad_0", com.lightningandroid.server.ctslink.R.layout.yyds_layout_ad);
    }
  }
}
