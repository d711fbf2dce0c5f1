package com.selvivex.hagelapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.selvivex.hagelapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every data-binding layout inflates through DataBindingUtil, i.e. through the shipped mappers, into
 * its pre-generated *BindingImpl: the root tag, binding_N tags, ids, includes and view classes of the
 * XML fit the slots the Impl casts. The inflater is a created activity's, as in the app (a
 * FragmentContainerView naming its fragment needs the activity's fragment manager).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

  private static final Object[][] LAYOUTS = {
      {R.layout.activity_addplaces, ActivityAddplacesBindingImpl.class},
      {R.layout.activity_login, ActivityLoginBindingImpl.class},
      {R.layout.activity_main, ActivityMainBindingImpl.class},
      {R.layout.activity_maintenance, ActivityMaintenanceBindingImpl.class},
      {R.layout.activity_myplaces, ActivityMyplacesBindingImpl.class},
      {R.layout.activity_onboarding, ActivityOnboardingBindingImpl.class},
      {R.layout.activity_web, ActivityWebBindingImpl.class},
      {R.layout.app_webview, AppWebviewBindingImpl.class},
      {R.layout.fragment_analysis, FragmentAnalysisBindingImpl.class},
      {R.layout.fragment_contact, FragmentContactBindingImpl.class},
      {R.layout.fragment_my_hv, FragmentMyHvBindingImpl.class},
      {R.layout.fragment_onboarding_content, FragmentOnboardingContentBindingImpl.class},
      {R.layout.fragment_precipitation, FragmentPrecipitationBindingImpl.class},
      {R.layout.fragment_prediction, FragmentPredictionBindingImpl.class},
      {R.layout.fragment_settings, FragmentSettingsBindingImpl.class},
      {R.layout.fragment_web, FragmentWebBindingImpl.class},
      {R.layout.item_addplaces_currentitem, ItemAddplacesCurrentitemBindingImpl.class},
      {R.layout.item_addplaces_searchitem, ItemAddplacesSearchitemBindingImpl.class},
      {R.layout.item_contact, ItemContactBindingImpl.class},
      {R.layout.item_my_hv, ItemMyHvBindingImpl.class},
      {R.layout.item_myplaces_item, ItemMyplacesItemBindingImpl.class},
      {R.layout.item_prediction, ItemPredictionBindingImpl.class},
      {R.layout.item_prediction_list, ItemPredictionListBindingImpl.class},
      {R.layout.item_prediction_master_chart, ItemPredictionMasterChartBindingImpl.class},
      {R.layout.layout_contact_topbar, LayoutContactTopbarBindingImpl.class},
      {R.layout.layout_precipitation_colorbar, LayoutPrecipitationColorbarBindingImpl.class},
      {R.layout.layout_prediction_no_places_yet, LayoutPredictionNoPlacesYetBindingImpl.class},
      {R.layout.overlay_login_to_use_feature, OverlayLoginToUseFeatureBindingImpl.class},
  };

  @Test
  public void everyBindingLayoutInflatesIntoItsImpl() {
    FragmentActivity context = Robolectric.buildActivity(FragmentActivity.class).create().get();
    LayoutInflater inflater = context.getLayoutInflater();
    List<String> failures = new ArrayList<>();
    for (Object[] row : LAYOUTS) {
      int layoutId = (Integer) row[0];
      String name = context.getResources().getResourceEntryName(layoutId);
      try {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
        if (binding == null || binding.getClass() != row[1]) {
          failures.add(name + ": " + (binding == null ? "no binding" : binding.getClass().getSimpleName()));
        } else {
          assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
      } catch (RuntimeException | LinkageError e) {
        failures.add(name + ": " + e);
      }
    }
    assertEquals(new ArrayList<String>(), failures);
  }
}
