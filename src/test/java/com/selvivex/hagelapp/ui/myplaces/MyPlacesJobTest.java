package com.selvivex.hagelapp.ui.myplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.LocalPlacesRepo;
import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.ui.myplaces.master.MyPlacesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** J14/J15: my places (opened from the radar title) and adding a place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class MyPlacesJobTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(LocalServer.URL_PROPERTY);
    }

    private static MyPlacesActivity myPlaces() throws InterruptedException {
        Activity main = JobRun.start();
        ((android.view.ViewGroup) main.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyPlacesActivity activity = Robolectric.buildActivity(MyPlacesActivity.class, intent).setup().get();
        LocalPlacesRepo repo = HagelApp.Companion.getAppComponent().localPlacesRepo();
        JobRun.waitUntil(() -> repo.getAllPlaces().stream().allMatch(p -> p.getShortPrediction() != null));
        return activity;
    }

    private static List<String> names(LocalPlacesRepo repo) {
        return repo.getAllPlaces().stream().map(LocalPlace::getName).collect(Collectors.toList());
    }

    @Test
    public void myPlacesListsShortForecastsRenamesDeletesReordersAndSelects() throws Exception {
        JobRun.logIn();
        LocalPlacesRepo repo = HagelApp.Companion.getAppComponent().localPlacesRepo();
        JobRun.savePlace("Graz");
        JobRun.savePlace("Linz");
        JobRun.savePlace("Wien");
        MyPlacesActivity activity = myPlaces();
        RecyclerView list = JobRun.find(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(repo.getAllPlaces().stream().allMatch(p -> p.getShortPrediction() != null));

        // rename through the dialog
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(activity).clickMenuItem(R.id.menu_myplaces_edit);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText("Zuhause");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobRun.settle();
        assertEquals(List.of("Zuhause", "Linz", "Wien"), names(repo));

        // drag the selected place down, swipe another away
        ItemTouchHelper.Callback touch = ReflectionHelpers.getField(activity, "myPlacesItemTouchHelper");
        RecyclerView.ViewHolder selected = list.findViewHolderForAdapterPosition(0);
        touch.onMove(list, selected, list.findViewHolderForAdapterPosition(2));
        touch.clearView(list, selected);
        JobRun.settle();
        assertEquals(List.of("Linz", "Wien", "Zuhause"), names(repo));
        touch.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.END);
        JobRun.settle();
        assertEquals(List.of("Wien", "Zuhause"), names(repo));

        // long press + delete menu
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(activity).clickMenuItem(R.id.menu_myplaces_delete);
        JobRun.settle();
        assertEquals(List.of("Zuhause"), names(repo));

        // a tap selects and returns the result
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Zuhause", repo.getSelectedPlace().getName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
