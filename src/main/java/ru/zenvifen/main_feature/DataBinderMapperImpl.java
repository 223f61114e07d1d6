/*
 * Maps layout resource ids and view tags to the binding classes for three fragment layouts, and
 * the data binding library calls it to do so. getDataBinder first turns a resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the
 * matching binding. getLayoutId goes the other way, from a tag to a resource id, and
 * convertBrIdToString turns BR ids into names. collectDependencies returns the library's base
 * adapters mapper as its single dependency.
 */
package ru.zenvifen.main_feature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.zenvifen.main_feature.databinding.MainFragmentLayoutBindingImpl;
import ru.zenvifen.main_feature.databinding.SettingsFragmentLayoutBindingImpl;
import ru.zenvifen.main_feature.databinding.TicketInfoFragmentLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MAINFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_SETTINGSFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_TICKETINFOFRAGMENTLAYOUT = 3;

  /**
   * Translates R.layout ids into the local constants 1 to 3 so getDataBinder can switch on them,
   * and its capacity matches the three layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.zenvifen.main_feature.R.layout.main_fragment_layout, LAYOUT_MAINFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.zenvifen.main_feature.R.layout.settings_fragment_layout, LAYOUT_SETTINGSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.zenvifen.main_feature.R.layout.ticket_info_fragment_layout, LAYOUT_TICKETINFOFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, and the constants start at
    // 1, so an unknown layout skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as an unknown
      // layout, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINFRAGMENTLAYOUT: {
          // The tag must match exactly, for example "layout/main_fragment_layout_0", and any other
          // name or suffix throws, because each case either returns or throws.
          if ("layout/main_fragment_layout_0".equals(tag)) {
            return new MainFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENTLAYOUT: {
          if ("layout/settings_fragment_layout_0".equals(tag)) {
            return new SettingsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TICKETINFOFRAGMENTLAYOUT: {
          if ("layout/ticket_info_fragment_layout_0".equals(tag)) {
            return new TicketInfoFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_info_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from the lookup table, since every known layout
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a missing or empty array this returns null, and for the three known layouts it only
    // checks that the first view is tagged; every path that does not throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: "layout/settings_fragment_layout_0" yields the
    // settings_fragment_layout resource id, while an unknown tag yields 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 or 1 yields null, because SparseArray.get returns null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same ids as BR, kept as names for convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the exact tag strings that getDataBinder compares against, so both places must
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/main_fragment_layout_0", ru.zenvifen.main_feature.R.layout.main_fragment_layout);
      sKeys.put("layout/settings_fragment_layout_0", ru.zenvifen.main_feature.R.layout.settings_fragment_layout);
      sKeys.put("layout/ticket_info_fragment_layout_0", ru.zenvifen.main_feature.R.layout.ticket_info_fragment_layout);
    }
  }
}
