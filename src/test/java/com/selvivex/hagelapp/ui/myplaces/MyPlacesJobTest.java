/*
 * Drives the saved-places screens end to end under Robolectric against the local server rule.
 * myPlaces opens the places list from the main screen's toolbar and waits until every stored place
 * has a short forecast. addPlaces goes one step further through the floating button, and rowsFor
 * and confirm drive a search and the naming dialog. The first test takes one list through refresh,
 * selection, rename, drag, swipe, delete and a selecting tap, checking the repository's order
 * after each step. The second adds places from a search hit, an already stored hit and the device
 * location. Both tests read state through the repository from the app component, so each step's
 * assertions depend on the steps before it.
 */
package com.selvivex.hagelapp.ui.myplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.myplaces.addplaces.AddPlacesActivity;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** My places (opened from the radar title) and adding a place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class MyPlacesJobTest {
    /**
     * Each test runs with the local server from JobRun.LocalServerRule; JUnit requires rule fields
     * to be public.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();


    /**
     * Clicks the first child of the main screen's toolbar and builds the activity that click
     * started from its own intent, so MyPlacesActivity gets the same extras it would get in the
     * app.
     */
    private static MyPlacesActivity myPlaces() throws InterruptedException {
        Activity main = JobRun.start();
        ((android.view.ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // Robolectric's getNextStartedActivity removes the intent from its queue, so a second call
        // would not return it again.
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyPlacesActivity activity = Robolectric.buildActivity(MyPlacesActivity.class, intent).setup().get();
        LocalPlacesRepo repo = HagelApp.Companion.getAppComponent().localPlacesRepo();
        // Blocks until every stored place has a short prediction, because the forecast text and
        // update time read later would otherwise be null; with no places stored, allMatch is true
        // at once.
        JobRun.waitUntil(() -> repo.getAllPlaces().stream().allMatch(p -> p.getShortPrediction() != null));
        return activity;
    }

    /**
     * Reads the places in their stored order, so comparing with a list checks both the names and
     * their order.
     */
    private static List<String> names(LocalPlacesRepo repo) {
        return repo.getAllPlaces().stream().map(LocalPlace::getName).collect(Collectors.toList());
    }

    @Test
    public void myPlacesListsShortForecastsRenamesDeletesReordersAndSelects() throws Exception {
        // The three saves set the starting order Graz, Linz, Wien that the rename, drag and swipe
        // checks below are traced from.
        JobRun.logIn();
        LocalPlacesRepo repo = HagelApp.Companion.getAppComponent().localPlacesRepo();
        JobRun.savePlace("Graz");
        JobRun.savePlace("Linz");
        JobRun.savePlace("Wien");
        MyPlacesActivity activity = myPlaces();
        // Takes the first RecyclerView found under the decor view, so the places list must be the
        // first one in the layout.
        RecyclerView list = JobRun.find(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        assertEquals(3, list.getAdapter().getItemCount());
        // rename and delete only for a selection
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_myplaces_edit).isVisible());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_myplaces_delete).isVisible());
        // Collects the text of every TextView in the list, so the check passes wherever in a row
        // the name and the temperature appear.
        List<String> shown = JobRun.find(list, TextView.class, new ArrayList<>()).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
        assertTrue(shown.containsAll(List.of("Graz", repo.getAllPlaces().get(0).getShortPrediction().getTemperatureString())));

        // pull-to-refresh fetches the short forecasts again
        Date before = repo.getAllPlaces().get(0).getShortPrediction().realmGet$dateUpdated();
        // The refresh listener is read from the private mListener field and called directly; this
        // runs the same refresh a pull would, without simulating the gesture.
        SwipeRefreshLayout swipe = JobRun.find(activity.getWindow().getDecorView(), SwipeRefreshLayout.class, new ArrayList<>()).get(0);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        // Keeps waiting until the first place's forecast has a strictly later update time than the
        // one read before the refresh; an equal time does not end the wait.
        JobRun.waitUntil(() -> repo.getAllPlaces().get(0).getShortPrediction().realmGet$dateUpdated().after(before));
        assertTrue(repo.getAllPlaces().get(0).getShortPrediction().realmGet$dateUpdated().after(before));
        JobRun.settle();

        // back first clears a long-press selection
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // While a selection is active, back must clear it instead of finishing the activity, so
        // the activity stays open and the delete item is hidden again.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_myplaces_delete).isVisible());

        // rename through the dialog
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Row 0 is Graz, so the rename changes the first name and the order stays the same.
        shadowOf(activity).clickMenuItem(R.id.menu_myplaces_edit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText("Zuhause");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobRun.settle();
        // Traced: Graz, Linz, Wien with Graz renamed gives Zuhause, Linz, Wien.
        assertEquals(List.of("Zuhause", "Linz", "Wien"), names(repo));

        // drag the selected place down, swipe another away
        ItemTouchHelper.Callback touch = ReflectionHelpers.getField(activity, "myPlacesItemTouchHelper");
        // The drag is completed by calling onMove and then clearView, and the order is checked
        // only after that and settle. Moving row 0 to position 2 turns Zuhause, Linz, Wien into
        // Linz, Wien, Zuhause.
        RecyclerView.ViewHolder selected = list.findViewHolderForAdapterPosition(0);
        touch.onMove(list, selected, list.findViewHolderForAdapterPosition(2));
        touch.clearView(list, selected);
        JobRun.settle();
        assertEquals(List.of("Linz", "Wien", "Zuhause"), names(repo));
        // Swiping row 0, which is now Linz, to the END side removes it from the repository and
        // leaves Wien, Zuhause.
        touch.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        JobRun.settle();
        assertEquals(List.of("Wien", "Zuhause"), names(repo));

        // long press + delete menu
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // A long press on row 0 (Wien) followed by the delete item leaves only Zuhause.
        shadowOf(activity).clickMenuItem(R.id.menu_myplaces_delete);
        JobRun.settle();
        assertEquals(List.of("Zuhause"), names(repo));

        // a tap selects and returns the result
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A plain tap on the one remaining row makes it the selected place and finishes the screen
        // with RESULT_OK.
        assertEquals("Zuhause", repo.getSelectedPlace().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Goes through myPlaces first, so the forecast wait applies here too. It then clicks the first
     * floating action button and builds AddPlacesActivity from the intent that click started.
     */
    private static AddPlacesActivity addPlaces() throws InterruptedException {
        MyPlacesActivity myPlaces = myPlaces();
        JobRun.find(myPlaces.getWindow().getDecorView(), FloatingActionButton.class, new ArrayList<>()).get(0).performClick();
        return Robolectric.buildActivity(AddPlacesActivity.class, shadowOf(myPlaces).getNextStartedActivity()).setup().get();
    }

    /**
     * Types the query into the first EditText and waits until the first list has more than one
     * row. The tests use row 0 as the current-location row and row 1 as the first search hit.
     */
    private static RecyclerView rowsFor(AddPlacesActivity activity, String query) throws InterruptedException {
        JobRun.find(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0).setText(query);
        RecyclerView rows = JobRun.find(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        JobRun.waitUntil(() -> rows.getAdapter().getItemCount() > 1);
        return rows;
    }

    /**
     * Waits for an AlertDialog that contains the edit field, so a notice dialog without that field
     * is not taken for the naming dialog. It then enters the name, confirms, and waits until the
     * activity finishes.
     */
    private static void confirm(AddPlacesActivity activity, String name) throws InterruptedException {
        JobRun.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edit) != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobRun.waitUntil(activity::isFinishing);
    }

    @Test
    public void addPlaceFromSearchOrDeviceLocationSavesAndSelectsIt() throws Exception {
        JobRun.logIn();
        LocalPlacesRepo repo = HagelApp.Companion.getAppComponent().localPlacesRepo();
        JobRun.savePlace("Graz");

        // search result -> name dialog -> saved with its short forecast and selected
        AddPlacesActivity activity = addPlaces();
        // Row 1 is the first search hit for the query.
        RecyclerView rows = rowsFor(activity, "Wien");
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        confirm(activity, "Daheim");
        LocalPlace added = repo.getSelectedPlace();
        assertEquals("Daheim", added.getName());
        // The id joins latitude and longitude with a colon; the current-location case below shows
        // this with 48.31 and 14.29 giving "48.31:14.29".
        assertEquals("48.2082:16.3738", added.getId());
        assertNotNull(added.getShortPrediction());

        // a stored place is only selected, with the "place exists" notice
        activity = addPlaces();
        // Graz is already stored, so picking it only selects the stored place and shows the exists
        // notice instead of the naming dialog; no place is added.
        rows = rowsFor(activity, "Graz");
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Graz", repo.getSelectedPlace().getName());
        assertEquals(activity.getString(R.string.dialog_place_exists_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // current location: the device fix -> the local server's place there -> saved under the fix's id
        Application app = ApplicationProvider.getApplicationContext();
        // The location permission and an enabled GPS provider are needed before the
        // current-location row asks for a fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // no fix within 3 s: the no-location notice, without a retry
        activity = addPlaces();
        rows = JobRun.find(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        // Row 0 is the current-location row, and no location has been simulated yet.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The variable activity is reassigned later, so the lambda below needs this final copy.
        AddPlacesActivity noFix = activity;
        JobRun.waitUntil(() -> noFix.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.snackbar_position_not_found),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // An action view that is GONE means the snackbar offers no retry.
        assertEquals(View.GONE, activity.findViewById(com.google.android.material.R.id.snackbar_action).getVisibility());
        // The fix is pushed to the shadow location manager before the next add screen opens, so
        // that screen's request can find it.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.31);
        fix.setLongitude(14.29);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        activity = addPlaces();
        rows = JobRun.find(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // An empty name is entered, and the place is saved as Linz, the name the local server
        // gives for that position.
        confirm(activity, "");
        assertEquals("48.31:14.29", repo.getSelectedPlace().getId());
        assertEquals("Linz", repo.getSelectedPlace().getName());
        // Three places in total: Graz, Daheim and the located place.
        assertEquals(3, repo.getAllPlaces().size());
    }
}
