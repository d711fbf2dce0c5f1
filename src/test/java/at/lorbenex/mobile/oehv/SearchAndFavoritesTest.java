/*
 * Covers the search bar inside PrognoseMenu and the favourites kept in SQLite through DataBase.
 * The list fills asynchronously from the local server, from the stored favourites when the text is
 * empty, or from a GPS place. Choosing a row and pressing OK stores the place in MyApplication and
 * Preferences and restarts the menu. Favourites saved in EditFavorites, or deleted or picked in
 * FavoritenList, are checked against the rows read back from the table.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import at.lorbenex.mobile.oehv.data.Places;
import at.lorbenex.mobile.oehv.data.Preferences;
import at.lorbenex.mobile.oehv.gui.EditFavorites;
import at.lorbenex.mobile.oehv.gui.FavoritenList;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.gui.Settings;
import at.lorbenex.mobile.oehv.persistance.DataBase;
import at.lorbenex.mobile.oehv.persistance.Row;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The search bar (place search, GPS place, favourites from SQLite, choose place) and the favourites. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndFavoritesTest {

  @Before
  public void setUp() throws Exception {
    OehvRun.freshProcess();
  }

  /**
   * Fails at once if the search button does not show the bar. The returned list fills later, so
   * callers wait on its count.
   */
  private static ListView openSearch(PrognoseMenu menu, String text) {
    menu.findViewById(R.id.btn_search).performClick();
    assertEquals(View.VISIBLE, menu.findViewById(R.id.searchbar).getVisibility());
    ((AutoCompleteTextView) menu.findViewById(R.id.aCTV_searchPlace)).setText(text);
    return menu.findViewById(R.id.listPlaces);
  }

  @Test
  public void searchedPlaceIsChosenStoredAndTheScreenReopensWithIt() {
    PrognoseMenu menu = OehvRun.loggedIn();
    ListView list = openSearch(menu, "graz");
    OehvRun.waitFor("search hits", () -> list.getAdapter().getCount() == 1);
    assertEquals("Graz", ((Places) list.getAdapter().getItem(0)).getName());
    AutoCompleteTextView field = menu.findViewById(R.id.aCTV_searchPlace);
    field.setText("xyzq");
    // A search without a hit must empty the rows instead of keeping the old one, and must hide the
    // small progress bar.
    OehvRun.waitFor("no hit clears the rows", () -> list.getAdapter().getCount() == 0);
    assertEquals(View.INVISIBLE, menu.findViewById(R.id.pbSmall).getVisibility());
    field.setText("graz");
    OehvRun.waitFor("search hits", () -> list.getAdapter().getCount() == 1);

    list.performItemClick(null, 0, 0);
    assertTrue(menu.findViewById(R.id.btnSearchOk).isEnabled());
    menu.findViewById(R.id.btnSearchOk).performClick();

    // OK finishes this menu and starts a new one, which then shows the chosen place in its title.
    assertTrue(menu.isFinishing());
    assertEquals("470700", MyApplication.getLatitude());
    assertEquals("Graz", Preferences.getPlaceName(menu));
    assertEquals("588410", Preferences.getLongitude(menu));
    PrognoseMenu again = OehvRun.next(PrognoseMenu.class);
    assertEquals("Graz", ((TextView) again.findViewById(R.id.tv_prognoseMenu_title)).getText().toString());
  }

  @Test
  public void gpsPicksTheNearestPlaceAndShortTextListsTheStoredFavourites() {
    // The row is stored before login, so the empty search text lists it as the only entry.
    new DataBase(OehvRun.app()).insertRow("Hof", "Gänserndorf", "483400", "632410");
    shadowOf(OehvRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    PrognoseMenu menu = OehvRun.loggedIn();
    ListView list = openSearch(menu, "");
    assertEquals(1, list.getAdapter().getCount());
    assertEquals("Hof", ((Places) list.getAdapter().getItem(0)).getFavName());

    menu.findViewById(R.id.btnGPS).performClick();
    // With no last known fix, the GPS search only shows and closes its dialog, and the favourite
    // stays in the list.
    OehvRun.waitFor("GPS answer without a fix", () -> !ShadowDialog.getLatestDialog().isShowing());
    // Picking the favourite puts its place name, not its label, into the search field.
    list.performItemClick(null, 0, 0);
    TextView field = menu.findViewById(R.id.aCTV_searchPlace);
    assertEquals("Gänserndorf", field.getText().toString());

    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(48.29);
    here.setLongitude(14.31);
    here.setTime(System.currentTimeMillis());
    // A fresh last known GPS fix lets the second click look up a place; the test expects the
    // server to name it Linz.
    shadowOf((LocationManager) OehvRun.app().getSystemService(Context.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    menu.findViewById(R.id.btnGPS).performClick();
    OehvRun.waitFor("GPS place", () -> "Linz".equals(field.getText().toString()));
    assertTrue(menu.findViewById(R.id.btnSearchOk).isEnabled());
    assertTrue(menu.findViewById(R.id.btnFav).isEnabled());
    menu.findViewById(R.id.btnSearchOk).performClick();
    assertEquals("Linz", MyApplication.getFavName());
  }

  @Test
  public void favouriteIsSavedUnderItsLabelAndOfferedOnReturn() {
    // This overload types the fixed credentials and returns the controller, which is kept so the
    // menu can be paused and resumed later.
    ActivityController<PrognoseMenu> controller = OehvRun.nextController(PrognoseMenu.class, OehvRun.launch());
    PrognoseMenu menu = controller.get();
    ListView list = openSearch(menu, "linz");
    OehvRun.waitFor("search hits", () -> list.getAdapter().getCount() == 1);
    list.performItemClick(null, 0, 0);

    EditFavorites edit = OehvRun.click(menu, R.id.btnFav, EditFavorites.class);
    assertEquals("Linz", ((TextView) edit.findViewById(R.id.tv_fav_place)).getText().toString());
    ((EditText) edit.findViewById(R.id.et_fav_name)).setText("Acker Nord");
    edit.findViewById(R.id.btn_fav_save).performClick();
    // Saving closes the editor and writes one row holding the label, the place name and the
    // place's latitude string.
    assertTrue(edit.isFinishing());
    List<Row> rows = new DataBase(OehvRun.app()).fetchAllRows();
    assertEquals(1, rows.size());
    assertEquals("Acker Nord", rows.get(0).getName());
    assertEquals("Linz", rows.get(0).getPlace_name());
    assertEquals("483060", rows.get(0).getLat());

    // Resuming the menu brings the new favourite back: its label fills the search field and OK is
    // enabled again.
    controller.pause().resume();
    assertEquals("Acker Nord", ((TextView) menu.findViewById(R.id.aCTV_searchPlace)).getText().toString());
    assertTrue(menu.findViewById(R.id.btnSearchOk).isEnabled());
    // Showing the favourite does not yet mark it as current; OK then stores the place name and the
    // label separately.
    assertFalse(MyApplication.isFav());
    menu.findViewById(R.id.btnSearchOk).performClick();
    assertEquals("Linz", MyApplication.getName());
    assertEquals("Acker Nord", MyApplication.getFavName());
  }

  @Test
  public void favouritesListChoosesAndDeletes() {
    DataBase db = new DataBase(OehvRun.app());
    db.insertRow("Hof", "Gänserndorf", "483400", "632410");
    // The empty label checks how such a row is listed, which is by its place name.
    db.insertRow("", "Brno", "691760", "507030");
    PrognoseMenu menu = OehvRun.loggedIn();
    Settings settings = OehvRun.click(menu, R.id.btn_settings, Settings.class);
    FavoritenList favs = OehvRun.click(settings, R.id.settingsMore, FavoritenList.class);
    ListView list = favs.findViewById(R.id.lv_favoriten);
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Brno", list.getAdapter().getItem(1));

    // A long press asks for confirmation, and the positive button deletes the row from both the
    // list and the table.
    list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    OehvRun.waitFor("deleted", () -> list.getAdapter().getCount() == 1);
    assertEquals(1, new DataBase(OehvRun.app()).fetchAllRows().size());

    // After the deletion, row 0 is still Hof; choosing it starts the menu with Hof marked as the
    // current favourite.
    list.performItemClick(null, 0, 0);
    Intent toMenu = OehvRun.waitForStart();
    assertEquals(PrognoseMenu.class.getName(), toMenu.getComponent().getClassName());
    assertTrue(MyApplication.isFav());
    assertEquals("Hof", MyApplication.getFavName());
    assertEquals("Gänserndorf", MyApplication.getName());
  }
}
