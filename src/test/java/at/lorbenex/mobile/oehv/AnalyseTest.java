/*
 * Robolectric tests driving the analysis screen from the logged-in menu. Each test starts from
 * OehvRun.freshProcess and reads views by id. The tests then check the header range, the legend,
 * the chart view and the saved dataset. The info page is checked for statistics over the same
 * range. A range across a month end is checked for being widened, and a reversed range for being
 * rejected with a toast.
 */
package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import at.lorbenex.mobile.oehv.graph.Analyse;
import at.lorbenex.mobile.oehv.gui.AnalyseInfo;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.achartengine.GraphicalView;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Analysis chart over a date range, its statistics page, and the date rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyseTest {

  @Before
  public void setUp() throws Exception {
    OehvRun.freshProcess();
  }

  /**
   * Reads a TextView's current text by id from the analysis activity.
   */
  private static String text(Analyse a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  @Test
  public void analysisChartsTheLastWeekAndItsInfoPageShowsStatistics() {
    OehvRun.loggedIn().findViewById(R.id.btnAnalyse).performClick();
    ActivityController<Analyse> controller = OehvRun.nextController(Analyse.class);
    Analyse analyse = controller.get();
    OehvRun.waitFor("analysis", () -> analyse.findViewById(R.id.ll_analyse).getVisibility() == View.VISIBLE);
    DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    // The header spans seven days back through today, formatted as day, month and year.
    String week = LocalDate.now().minusDays(7).format(day) + " - " + LocalDate.now().format(day);
    assertEquals(week, text(analyse, R.id.tvZeitraum));
    assertEquals("Analyse", text(analyse, R.id.main_title));
    LinearLayout legend = analyse.findViewById(R.id.ll_analyse_legend);
    assertEquals(1, legend.getChildCount());
    assertEquals("Tagesniederschlag (mm)", ((TextView) legend.getChildAt(0).findViewById(R.id.tv_legend)).getText().toString());
    LinearLayout chart = analyse.findViewById(R.id.chart);
    // The chart is the second child of the chart layout, and it must be visible once loaded.
    assertTrue(chart.getChildAt(1) instanceof GraphicalView);
    assertEquals(View.VISIBLE, chart.getChildAt(1).getVisibility());
    Bundle state = new Bundle();
    controller.saveInstanceState(state);
    // The dataset is read back from the saved state under "dataset", so the activity must store it
    // there as a serializable.
    XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) state.getSerializable("dataset");
    // Seven days back through today, counting both ends, is 8 days, so the last series needs 8
    // points.
    assertEquals("a point for each day of the header, end day included", 8,
        dataset.getSeriesAt(dataset.getSeriesCount() - 1).getItemCount());

    AnalyseInfo info = OehvRun.click(analyse, R.id.btnInfo, AnalyseInfo.class);
    TextView title = info.findViewById(R.id.tv_analyseinfo_title);
    OehvRun.waitFor("statistics", () -> title.getText().length() > 0);
    // The title joins the legend label, the station name and the same week range as the header.
    assertEquals("Tagesniederschlag (mm), Josefstadt (Wien), " + week, title.getText().toString());
    assertTrue(((TextView) info.findViewById(R.id.tv_analyseinfo_texte)).getText().toString().startsWith("Summe\n"));
    String[] values = ((TextView) info.findViewById(R.id.tv_analyseinfo_werte)).getText().toString().split("\n");
    // Four value lines, one per statistic; the texts column begins with "Summe", and the first
    // value is in mm.
    assertEquals(4, values.length);
    assertTrue(values[0].endsWith(" mm"));
  }

  @Test
  public void rangeAcrossMonthEndsCountsRealDaysAndIsWidenedToAWeek() {
    // Month values are one-based, as the expected header shows; the range covers the 31st through
    // the 2nd, three real days.
    MyApplication.setStartYear(2026);
    MyApplication.setStartMonth(1);
    MyApplication.setStartDay(31);
    MyApplication.setEndYear(2026);
    MyApplication.setEndMonth(2);
    MyApplication.setEndDay(2);
    Analyse analyse = OehvRun.click(OehvRun.loggedIn(), R.id.btnAnalyse, Analyse.class);
    OehvRun.waitFor("analysis", () -> analyse.findViewById(R.id.ll_analyse).getVisibility() == View.VISIBLE);
    // Three days is shorter than a week, so the header is widened to start seven days before the
    // end day.
    assertEquals("26.01.2026 - 02.02.2026", text(analyse, R.id.tvZeitraum));

    analyse.findViewById(R.id.btn_analye_ok).performClick();
    LinearLayout legend = analyse.findViewById(R.id.ll_analyse_legend);
    OehvRun.waitFor("reload", () -> legend.getChildCount() == 1);
    // No toast after confirming means the widened range was accepted.
    assertNull(ShadowToast.getLatestToast());

    // The end is moved before the start in the same month, so confirming must fail with the
    // invalid-range toast.
    MyApplication.setEndDay(20);
    MyApplication.setEndMonth(1);
    Analyse reversed = OehvRun.click(OehvRun.loggedIn(), R.id.btnAnalyse, Analyse.class);
    reversed.findViewById(R.id.btn_analye_ok).performClick();
    assertEquals(reversed.getString(R.string.MSG_INVALID_TIMERANGE), ShadowToast.getTextOfLatestToast());
  }
}
