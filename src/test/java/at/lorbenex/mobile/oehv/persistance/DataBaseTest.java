package at.lorbenex.mobile.oehv.persistance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites store: readable again after close (the screens close it after every read), in stored order. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseTest {

  @Test
  public void rowsKeepTheirOrderAndTheStoreWorksAgainAfterClose() {
    DataBase db = new DataBase(ApplicationProvider.getApplicationContext());
    db.insertRow("Hof", "Gänserndorf", "483400", "632410");
    long second = db.insertRow(null, "Brno", "691760", "507030");
    db.insertRow("Wiese", "Linz", "483060", "541720");
    db.close();
    db.close();

    List<Row> rows = db.fetchAllRows();
    assertEquals(3, rows.size());
    assertEquals("Hof", rows.get(0).getName());
    assertNull(rows.get(1).getName());
    assertEquals("Brno", rows.get(1).getPlace_name());
    db.close();

    db.deleteRow(second);
    assertFalse(db.deleteRow(second));
    rows = new DataBase(ApplicationProvider.getApplicationContext()).fetchAllRows();
    assertEquals(2, rows.size());
    assertEquals("541720", rows.get(1).getLon());
  }
}
