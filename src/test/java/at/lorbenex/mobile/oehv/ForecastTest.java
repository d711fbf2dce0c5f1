/*
 * Robolectric tests for the forecast screens, each opened from the menu or the logged-in start
 * screen. The tests check which activity each menu button starts, and that back asks for
 * confirmation before leaving. A logged-out user must be sent to Login on resume. The 24-hour and
 * 5-day screens are checked for period icons, detail texts and chart views, including switching
 * diagrams in their spinners. The radar is checked for an animation built from the server's
 * frames.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import at.lorbenex.mobile.oehv.graph.Prognose24;
import at.lorbenex.mobile.oehv.graph.Prognose5;
import at.lorbenex.mobile.oehv.gui.Login;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.gui.Radar;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.achartengine.GraphicalView;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The forecast menu, the 24-hour chart, the 5-day chart and the radar. */
@RunWith(RobolectricTestRunner.class)
public class ForecastTest {

  @Before
  public void setUp() throws Exception {
    OehvRun.freshProcess();
  }

  /**
   * Reads a TextView's text by id under any root view, so it works for list children and decor
   * views alike.
   */
  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void menuOpensItsThreeForecastsAsksBeforeLeavingAndSendsLoggedOutUsersToLogin() {
    ActivityController<PrognoseMenu> controller = OehvRun.nextController(PrognoseMenu.class, OehvRun.launch());
    PrognoseMenu menu = controller.get();
    // Each pair maps a button id to an index in the class array, e.g. {btn5T, 1} expects Prognose5
    // to be the next started activity.
    for (int[] button : new int[][] {{R.id.btn24h, 0}, {R.id.btn5T, 1}, {R.id.btnRadar, 2}}) {
      menu.findViewById(button[0]).performClick();
      String expected = new Class<?>[] {Prognose24.class, Prognose5.class, Radar.class}[button[1]].getName();
      assertEquals(expected, OehvRun.waitForStart().getComponent().getClassName());
    }
    // Back is sent as a down and up pair; the menu must show a dialog and stay open instead of
    // finishing.
    menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(menu.isFinishing());
    MyApplication.setLogedIn(false);
    // The login check runs on resume, so clearing the flag and cycling pause and resume must start
    // Login.
    controller.pause().resume();
    assertEquals(Login.class.getName(), OehvRun.waitForStart().getComponent().getClassName());
  }

  @Test
  public void dayForecastShowsPeriodsWithIconsAndChartsTheChosenDiagram() {
    Prognose24 p = OehvRun.click(OehvRun.loggedIn(), R.id.btn24h, Prognose24.class);
    LinearLayout icons = p.findViewById(R.id.PrognoseImage);
    // The 24-hour view shows four periods, each labelled as two digits, a hyphen, two digits and
    // "Uhr", with an icon.
    OehvRun.waitFor("forecast", () -> icons.getChildCount() == 4);
    assertTrue(text(icons.getChildAt(0), R.id.tv_prognose_imageDescription).matches("\\d\\d-\\d\\d Uhr"));
    assertTrue(((ImageView) icons.getChildAt(0).findViewById(R.id.iv_prognoseImage)).getDrawable() != null);
    View details = ((LinearLayout) p.findViewById(R.id.prognoseFeuchtNieder)).getChildAt(0);
    // The first details entry shows a percentage and the wind as direction and speed.
    assertEquals("8%", text(details, R.id.prognose_percent));
    assertEquals("NW 14 km/h", text(details, R.id.tv_wind));
    // Temperature is the starting diagram, in the first chart child.
    assertEquals("Temperatur (°C)", text(p.getWindow().getDecorView(), R.id.tv_PrognoseIdentifier));
    LinearLayout chart = p.findViewById(R.id.chart);
    assertTrue(chart.getChildAt(0) instanceof GraphicalView);
    assertEquals(View.VISIBLE, chart.getChildAt(0).getVisibility());

    ((Spinner) p.findViewById(R.id.spinnerPrognose24)).setSelection(0);
    // Position 0 switches to precipitation bars, which hides the first chart child and shows the
    // second.
    OehvRun.waitFor("precipitation bars", () -> "Niederschlag (mm/3 h)".equals(text(p.getWindow().getDecorView(), R.id.tv_PrognoseIdentifier))
        && chart.getChildAt(0).getVisibility() == View.GONE);
    assertEquals(View.VISIBLE, chart.getChildAt(1).getVisibility());
  }

  @Test
  public void fiveDayForecastShowsDaysFromTodayWithEvaporation() {
    OehvRun.loggedIn().findViewById(R.id.btn5T).performClick();
    ActivityController<Prognose5> controller = OehvRun.nextController(Prognose5.class);
    Prognose5 p = controller.get();
    LinearLayout icons = p.findViewById(R.id.PrognoseImage);
    // Five days, and the first label ends with today's day and month, so the days start today.
    OehvRun.waitFor("forecast", () -> icons.getChildCount() == 5);
    String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM."));
    assertTrue(text(icons.getChildAt(0), R.id.tv_prognose_imageDescription).endsWith(today));
    // The second details entry shows a percentage and an amount in mm.
    View details = ((LinearLayout) p.findViewById(R.id.prognoseFeuchtNieder)).getChildAt(1);
    assertEquals("48%", text(details, R.id.prognose_percent));
    assertEquals("1.8 mm", text(details, R.id.prognose_wahrscheinlichkeit));
    assertTrue(((LinearLayout) p.findViewById(R.id.chart)).getChildAt(0) instanceof GraphicalView);
    Bundle state = new Bundle();
    controller.saveInstanceState(state);
    // The y-axis maximum is read from the renderer saved under "renderer", then read again after
    // switching to position 1 and back to 0.
    XYMultipleSeriesRenderer axis = (XYMultipleSeriesRenderer) state.getSerializable("renderer");
    double top = axis.getYAxisMax();
    for (int position : new int[] {1, 0}) {
      // Each switch waits for a dialog other than the previous one and for it to close, so the
      // prior load's dialog cannot satisfy the wait.
      Dialog loading = ShadowDialog.getLatestDialog();
      ((Spinner) p.findViewById(R.id.spinnerPrognose5)).setSelection(position);
      OehvRun.waitFor("diagram " + position, () -> ShadowDialog.getLatestDialog() != loading && !ShadowDialog.getLatestDialog().isShowing());
    }
    assertEquals("the axis of the same diagram after switching back", top, axis.getYAxisMax(), 0);
  }

  @Test
  public void radarAnimatesTheServersFrames() {
    Radar radar = OehvRun.click(OehvRun.loggedIn(), R.id.btnRadar, Radar.class);
    ImageView image = radar.findViewById(R.id.iv_radar);
    OehvRun.waitFor("radar", () -> image.getDrawable() instanceof AnimationDrawable);
    // The radar image becomes an AnimationDrawable with four frames, and the title shows the
    // station name.
    assertEquals(4, ((AnimationDrawable) image.getDrawable()).getNumberOfFrames());
    assertEquals("Josefstadt (Wien)", text(radar.getWindow().getDecorView(), R.id.tv_rader_title));
  }
}
