/*
 * Exercises the forecast tab, which works from the stored forecast of the selected place. The main
 * test logs in, saves a place, opens the tab and waits for refreshing to end. It then drives the
 * hourly pages and chart, the wind switch, the detail page links, ten-day mode, list mode and a
 * pull-to-refresh, checking the preference each choice writes. The second test covers the
 * overlays. Logged out, the tab offers a login; logged in with no saved place, it offers adding
 * one and shows no refresh spinner.
 */
package com.selvivex.hagelapp.ui.main.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.data.model.local.prediction.FullPrediction;
import com.selvivex.hagelapp.ui.main.prediction.list.PredictionAdapter;
import com.selvivex.hagelapp.ui.videoplayer.PlayerActivity;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The forecast tab with its chart, detail pages and list, from the stored forecast of the selected place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class ForecastJobTest {
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();


    /**
     * Starts MainActivity and selects the forecast item in the bottom navigation, then settles so
     * the fragment is in place before the caller looks for it.
     */
    private static Activity forecastTab() throws InterruptedException {
        Activity main = JobRun.start();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.menu_main_bottomnavigation_prediction);
        JobRun.settle();
        return main;
    }

    @Test
    public void forecastShowsPagesChartAndListOfTheSelectedPlace() throws Exception {
        JobRun.logIn();
        JobRun.savePlace("Wien");
        Activity main = forecastTab();
        // The forecast fragment is the first fragment after the tab switch, and its view model's
        // refreshing flag drops once loading ends.
        PredictionFragment fragment = (PredictionFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().get(0);
        JobRun.waitUntil(() -> !fragment.viewModel.getRefreshing().get());
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();
        View root = main.getWindow().getDecorView();
        // The first TabLayout and ViewPager2 under the decor view are the forecast's page tabs and
        // pages.
        TabLayout tabs = JobRun.find(root, TabLayout.class, new ArrayList<>()).get(0);
        ViewPager2 pager = JobRun.find(root, ViewPager2.class, new ArrayList<>()).get(0);
        // The expected tab count is read from the stored prediction48HList, so the check follows
        // whatever the stored forecast holds.
        int hours = HagelApp.Companion.getAppComponent().localPlacesRepo().getSelectedPlace().getFullPrediction().realmGet$prediction48HList().size();
        // The short period is on at start, so there is one tab per entry of that list.
        assertTrue(prefs.getTimePeriodShortPrediction());
        assertEquals(hours, tabs.getTabCount());

        // the chart follows the page and switches to wind
        pager.setCurrentItem(3, false);
        // After jumping to page 3 without animation, the chart's selected index must follow to 3.
        JobRun.settle();
        assertEquals(Integer.valueOf(3), fragment.getChartManager().selectedPredictionItemIndexPS.getValue());
        // The wind button switches the diagram, and the choice is saved in preferences.
        main.findViewById(R.id.button_prediction_diagram_wind).performClick();
        assertTrue(prefs.isWindSelected());

        // the detail page's info dialog, probability page and video
        JobRun.clickText(main, R.string.prediction_section_precipitation, true);
        assertNotNull(ShadowDialog.getLatestDialog());
        JobRun.clickText(main, R.string.prediction_section_probability, true);
        Intent page = shadowOf(main).getNextStartedActivity();
        // The probability link starts an activity whose _arg extra is the prec_prob config key.
        assertEquals("com.selvivex.hagelapp.data.model.remote.config.prec_prob", page.getStringExtra("_arg"));
        JobRun.clickText(main, R.string.prediction_explanation_video, true);
        // The video launch needs the looper to run, so the test settles before reading the next
        // started activity.
        JobRun.settle();
        assertEquals(PlayerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 10 days, kept in preferences
        main.findViewById(R.id.button_prediction_period_days).performClick();
        // Switching to days clears the short-period preference and shows ten tabs.
        JobRun.settle();
        assertFalse(prefs.getTimePeriodShortPrediction());
        assertEquals(10, tabs.getTabCount());
        FullPrediction stored = HagelApp.Companion.getAppComponent().localPlacesRepo().getSelectedPlace().getFullPrediction();
        // Collects the text of every visible TextView, then checks that the first daily weather
        // text and the sunrise of the stored forecast are among them.
        List<String> shown = JobRun.find(root, TextView.class, new ArrayList<>()).stream().filter(View::isShown).map(t -> t.getText().toString()).collect(Collectors.toList());
        assertTrue(shown.contains(stored.realmGet$prediction10TList().get(0).getWettertext()));
        assertTrue(shown.contains(stored.realmGet$sunMoonPrediction().getSunRise()));

        // list mode, a tap goes back to that page
        main.findViewById(R.id.mb_show_as_list).performClick();
        JobRun.settle();
        // Picks the visible RecyclerView backed by PredictionAdapter, passing over any other lists
        // in the tree.
        RecyclerView list = JobRun.find(root, RecyclerView.class, new ArrayList<>()).stream().filter(View::isShown).filter(r -> r.getAdapter() instanceof PredictionAdapter).findFirst().get();
        assertTrue(prefs.getShowPredictionAsList());
        assertEquals(10, list.getAdapter().getItemCount());
        // The list is measured and laid out in a 1000 by 4000 box so that view holders exist down
        // to position 2.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        TextView dayAfterTomorrow = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text_day);
        // Day labels look like "Mo, 03.06.": a two-letter weekday, a comma, then day and month.
        // The label text doubles as the failure message.
        assertTrue(dayAfterTomorrow.getText().toString(), dayAfterTomorrow.getText().toString().matches("[A-Z][a-z], \\d\\d\\.\\d\\d\\."));
        // Tapping the third day leaves list mode, stores that in preferences and shows page 2 in
        // the pager.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content_view).performClick();
        JobRun.settle();
        assertFalse(prefs.getShowPredictionAsList());
        assertEquals(2, pager.getCurrentItem());

        // pull-to-refresh fetches again
        fragment.viewModel.onSwipeToRefresh();
        // onSwipeToRefresh sets refreshing at once, before the fetch ends.
        assertTrue(fragment.viewModel.getRefreshing().get());
        JobRun.waitUntil(() -> !fragment.viewModel.getRefreshing().get());
        assertFalse(fragment.viewModel.getRefreshing().get());
    }

    @Test
    public void loggedOutOrWithoutPlacesTheForecastShowsItsOverlayWithoutASpinner() throws Exception {
        // While logged out, the overlay's login text opens LoginActivity.
        Activity main = forecastTab();
        JobRun.clickText(main, R.string.prediction_login, false);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        JobRun.logIn();
        // A new activity is built after the login so the tab starts logged in. With no place
        // saved, it shows the add-place overlay.
        main = forecastTab();
        // The first SwipeRefreshLayout inside the main container is the forecast's, and it must
        // not spin.
        assertFalse(JobRun.find(main.findViewById(R.id.main_container), SwipeRefreshLayout.class, new ArrayList<>()).get(0).isRefreshing());
        JobRun.clickText(main, R.string.prediction_add_place, false);
        assertEquals(AddPlacesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
