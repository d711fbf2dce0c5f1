package com.selvivex.hagelapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvivex.hagelapp.databinding.ActivityAddplacesBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityLoginBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityMainBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityMaintenanceBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityMyplacesBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityOnboardingBindingImpl;
import com.selvivex.hagelapp.databinding.ActivityWebBindingImpl;
import com.selvivex.hagelapp.databinding.AppWebviewBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentAnalysisBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentContactBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentMyHvBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentOnboardingContentBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentPrecipitationBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentPredictionBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentSettingsBindingImpl;
import com.selvivex.hagelapp.databinding.FragmentWebBindingImpl;
import com.selvivex.hagelapp.databinding.ItemAddplacesCurrentitemBindingImpl;
import com.selvivex.hagelapp.databinding.ItemAddplacesSearchitemBindingImpl;
import com.selvivex.hagelapp.databinding.ItemContactBindingImpl;
import com.selvivex.hagelapp.databinding.ItemMyHvBindingImpl;
import com.selvivex.hagelapp.databinding.ItemMyplacesItemBindingImpl;
import com.selvivex.hagelapp.databinding.ItemPredictionBindingImpl;
import com.selvivex.hagelapp.databinding.ItemPredictionListBindingImpl;
import com.selvivex.hagelapp.databinding.ItemPredictionMasterChartBindingImpl;
import com.selvivex.hagelapp.databinding.LayoutContactTopbarBindingImpl;
import com.selvivex.hagelapp.databinding.LayoutPrecipitationColorbarBindingImpl;
import com.selvivex.hagelapp.databinding.LayoutPredictionNoPlacesYetBindingImpl;
import com.selvivex.hagelapp.databinding.OverlayLoginToUseFeatureBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDPLACES = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 4;

  private static final int LAYOUT_ACTIVITYMYPLACES = 5;

  private static final int LAYOUT_ACTIVITYONBOARDING = 6;

  private static final int LAYOUT_ACTIVITYWEB = 7;

  private static final int LAYOUT_APPWEBVIEW = 8;

  private static final int LAYOUT_FRAGMENTANALYSIS = 9;

  private static final int LAYOUT_FRAGMENTCONTACT = 10;

  private static final int LAYOUT_FRAGMENTMYHV = 11;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONTENT = 12;

  private static final int LAYOUT_FRAGMENTPRECIPITATION = 13;

  private static final int LAYOUT_FRAGMENTPREDICTION = 14;

  private static final int LAYOUT_FRAGMENTSETTINGS = 15;

  private static final int LAYOUT_FRAGMENTWEB = 16;

  private static final int LAYOUT_ITEMADDPLACESCURRENTITEM = 17;

  private static final int LAYOUT_ITEMADDPLACESSEARCHITEM = 18;

  private static final int LAYOUT_ITEMCONTACT = 19;

  private static final int LAYOUT_ITEMMYHV = 20;

  private static final int LAYOUT_ITEMMYPLACESITEM = 21;

  private static final int LAYOUT_ITEMPREDICTION = 22;

  private static final int LAYOUT_ITEMPREDICTIONLIST = 23;

  private static final int LAYOUT_ITEMPREDICTIONMASTERCHART = 24;

  private static final int LAYOUT_LAYOUTCONTACTTOPBAR = 25;

  private static final int LAYOUT_LAYOUTPRECIPITATIONCOLORBAR = 26;

  private static final int LAYOUT_LAYOUTPREDICTIONNOPLACESYET = 27;

  private static final int LAYOUT_OVERLAYLOGINTOUSEFEATURE = 28;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_addplaces, LAYOUT_ACTIVITYADDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_myplaces, LAYOUT_ACTIVITYMYPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.app_webview, LAYOUT_APPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_analysis, LAYOUT_FRAGMENTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_my_hv, LAYOUT_FRAGMENTMYHV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_onboarding_content, LAYOUT_FRAGMENTONBOARDINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_precipitation, LAYOUT_FRAGMENTPRECIPITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_prediction, LAYOUT_FRAGMENTPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_addplaces_currentitem, LAYOUT_ITEMADDPLACESCURRENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_addplaces_searchitem, LAYOUT_ITEMADDPLACESSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_my_hv, LAYOUT_ITEMMYHV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_myplaces_item, LAYOUT_ITEMMYPLACESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_prediction, LAYOUT_ITEMPREDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_prediction_list, LAYOUT_ITEMPREDICTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.item_prediction_master_chart, LAYOUT_ITEMPREDICTIONMASTERCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.layout_contact_topbar, LAYOUT_LAYOUTCONTACTTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.layout_precipitation_colorbar, LAYOUT_LAYOUTPRECIPITATIONCOLORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.layout_prediction_no_places_yet, LAYOUT_LAYOUTPREDICTIONNOPLACESYET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selvivex.hagelapp.R.layout.overlay_login_to_use_feature, LAYOUT_OVERLAYLOGINTOUSEFEATURE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPLACES: {
          if ("layout/activity_addplaces_0".equals(tag)) {
            return new ActivityAddplacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addplaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTENANCE: {
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new ActivityMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPLACES: {
          if ("layout/activity_myplaces_0".equals(tag)) {
            return new ActivityMyplacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_myplaces is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_APPWEBVIEW: {
          if ("layout/app_webview_0".equals(tag)) {
            return new AppWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSIS: {
          if ("layout/fragment_analysis_0".equals(tag)) {
            return new FragmentAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYHV: {
          if ("layout/fragment_my_hv_0".equals(tag)) {
            return new FragmentMyHvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_hv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGCONTENT: {
          if ("layout/fragment_onboarding_content_0".equals(tag)) {
            return new FragmentOnboardingContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRECIPITATION: {
          if ("layout/fragment_precipitation_0".equals(tag)) {
            return new FragmentPrecipitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_precipitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREDICTION: {
          if ("layout/fragment_prediction_0".equals(tag)) {
            return new FragmentPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPLACESCURRENTITEM: {
          if ("layout/item_addplaces_currentitem_0".equals(tag)) {
            return new ItemAddplacesCurrentitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addplaces_currentitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPLACESSEARCHITEM: {
          if ("layout/item_addplaces_searchitem_0".equals(tag)) {
            return new ItemAddplacesSearchitemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_addplaces_searchitem is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHV: {
          if ("layout/item_my_hv_0".equals(tag)) {
            return new ItemMyHvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_hv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPLACESITEM: {
          if ("layout/item_myplaces_item_0".equals(tag)) {
            return new ItemMyplacesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myplaces_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTION: {
          if ("layout/item_prediction_0".equals(tag)) {
            return new ItemPredictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prediction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTIONLIST: {
          if ("layout/item_prediction_list_0".equals(tag)) {
            return new ItemPredictionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prediction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTIONMASTERCHART: {
          if ("layout/item_prediction_master_chart_0".equals(tag)) {
            return new ItemPredictionMasterChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prediction_master_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTTOPBAR: {
          if ("layout/layout_contact_topbar_0".equals(tag)) {
            return new LayoutContactTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRECIPITATIONCOLORBAR: {
          if ("layout/layout_precipitation_colorbar_0".equals(tag)) {
            return new LayoutPrecipitationColorbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_precipitation_colorbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREDICTIONNOPLACESYET: {
          if ("layout/layout_prediction_no_places_yet_0".equals(tag)) {
            return new LayoutPredictionNoPlacesYetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_prediction_no_places_yet is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERLAYLOGINTOUSEFEATURE: {
          if ("layout/overlay_login_to_use_feature_0".equals(tag)) {
            return new OverlayLoginToUseFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overlay_login_to_use_feature is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "api");
      sKeys.put(2, "badgeCount");
      sKeys.put(3, "contact");
      sKeys.put(4, "onCallClick");
      sKeys.put(5, "onLoginClick");
      sKeys.put(6, "onMailClick");
      sKeys.put(7, "onMobileCallClick");
      sKeys.put(8, "onMyHvItemClick");
      sKeys.put(9, "startIcon");
      sKeys.put(10, "title");
      sKeys.put(11, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_addplaces_0", com.selvivex.hagelapp.R.layout.activity_addplaces);
      sKeys.put("layout/activity_login_0", com.selvivex.hagelapp.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.selvivex.hagelapp.R.layout.activity_main);
      sKeys.put("layout/activity_maintenance_0", com.selvivex.hagelapp.R.layout.activity_maintenance);
      sKeys.put("layout/activity_myplaces_0", com.selvivex.hagelapp.R.layout.activity_myplaces);
      sKeys.put("layout/activity_onboarding_0", com.selvivex.hagelapp.R.layout.activity_onboarding);
      sKeys.put("layout/activity_web_0", com.selvivex.hagelapp.R.layout.activity_web);
      sKeys.put("layout/app_webview_0", com.selvivex.hagelapp.R.layout.app_webview);
      sKeys.put("layout/fragment_analysis_0", com.selvivex.hagelapp.R.layout.fragment_analysis);
      sKeys.put("layout/fragment_contact_0", com.selvivex.hagelapp.R.layout.fragment_contact);
      sKeys.put("layout/fragment_my_hv_0", com.selvivex.hagelapp.R.layout.fragment_my_hv);
      sKeys.put("layout/fragment_onboarding_content_0", com.selvivex.hagelapp.R.layout.fragment_onboarding_content);
      sKeys.put("layout/fragment_precipitation_0", com.selvivex.hagelapp.R.layout.fragment_precipitation);
      sKeys.put("layout/fragment_prediction_0", com.selvivex.hagelapp.R.layout.fragment_prediction);
      sKeys.put("layout/fragment_settings_0", com.selvivex.hagelapp.R.layout.fragment_settings);
      sKeys.put("layout/fragment_web_0", com.selvivex.hagelapp.R.layout.fragment_web);
      sKeys.put("layout/item_addplaces_currentitem_0", com.selvivex.hagelapp.R.layout.item_addplaces_currentitem);
      sKeys.put("layout/item_addplaces_searchitem_0", com.selvivex.hagelapp.R.layout.item_addplaces_searchitem);
      sKeys.put("layout/item_contact_0", com.selvivex.hagelapp.R.layout.item_contact);
      sKeys.put("layout/item_my_hv_0", com.selvivex.hagelapp.R.layout.item_my_hv);
      sKeys.put("layout/item_myplaces_item_0", com.selvivex.hagelapp.R.layout.item_myplaces_item);
      sKeys.put("layout/item_prediction_0", com.selvivex.hagelapp.R.layout.item_prediction);
      sKeys.put("layout/item_prediction_list_0", com.selvivex.hagelapp.R.layout.item_prediction_list);
      sKeys.put("layout/item_prediction_master_chart_0", com.selvivex.hagelapp.R.layout.item_prediction_master_chart);
      sKeys.put("layout/layout_contact_topbar_0", com.selvivex.hagelapp.R.layout.layout_contact_topbar);
      sKeys.put("layout/layout_precipitation_colorbar_0", com.selvivex.hagelapp.R.layout.layout_precipitation_colorbar);
      sKeys.put("layout/layout_prediction_no_places_yet_0", com.selvivex.hagelapp.R.layout.layout_prediction_no_places_yet);
      sKeys.put("layout/overlay_login_to_use_feature_0", com.selvivex.hagelapp.R.layout.overlay_login_to_use_feature);
    }
  }
}
