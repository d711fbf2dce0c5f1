package at.lorbenex.mobile.oehv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import androidx.test.core.app.ApplicationProvider;
import at.lorbenex.mobile.oehv.data.User;
import at.lorbenex.mobile.oehv.gui.Login;
import at.lorbenex.mobile.oehv.gui.PrognoseMenu;
import at.lorbenex.mobile.oehv.location.MyLocation;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Runs the older app as Android does: the launcher intent for gui.Login, then each screen it starts. */
final class OehvRun {
  static final String USER = "landwirt";
  static final String PASSWORD = "hagel2024";
  private static LocalServer server;

  private OehvRun() {}

  /** Starts the local server once and clears the app's process-wide state, as a fresh process has it. */
  static void freshProcess() throws IOException {
    if (server == null) {
      server = LocalServer.start(0);
    }
    System.setProperty(LocalServer.URL_PROPERTY, server.url());
    MyApplication.setLogedIn(false);
    MyApplication.setFav(false);
    MyApplication.setFavName("");
    MyApplication.setCountry(null);
    MyApplication.setWebViewParameter("");
    MyApplication.setImages(null);
    MyApplication.setCurrentActivity(1);
    MyApplication.setStartYear(-1);
    MyApplication.setEndYear(-1);
    MyApplication.setSelectAnalyse(0);
    MyApplication.setGetLokalisierungSearchString(null);
    User.setJsessionid(null);
    User.setStatus("0");
    MyLocation.setLatitude(Double.NaN);
    MyLocation.setLongitude(Double.NaN);
  }

  static Application app() {
    return ApplicationProvider.getApplicationContext();
  }

  static Login launch() {
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app(), Login.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return Robolectric.buildActivity(Login.class, intent).setup().get();
  }

  /** Waits (running the main looper) until the condition holds. */
  static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    fail("timed out waiting for " + what);
  }

  /** Waits until some screen starts another activity. */
  static Intent waitForStart() {
    waitFor("a started activity", () -> shadowOf(app()).peekNextStartedActivity() != null);
    return shadowOf(app()).getNextStartedActivity();
  }

  /** Takes the next started activity, checks its class and creates it as Android would. */
  static <T extends Activity> T next(Class<T> expected) {
    return nextController(expected).get();
  }

  static <T extends Activity> ActivityController<T> nextController(Class<T> expected) {
    Intent intent = waitForStart();
    assertNotNull(intent.getComponent());
    assertEquals(expected.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(expected, intent).setup();
  }

  /** Logs in on the given Login screen and returns the forecast menu's controller. */
  static ActivityController<PrognoseMenu> nextController(Class<PrognoseMenu> menu, Login login) {
    ((EditText) login.findViewById(R.id.oehv_login_user)).setText(USER);
    ((EditText) login.findViewById(R.id.oehv_login_pw)).setText(PASSWORD);
    ((Button) login.findViewById(R.id.oehv_btn_login)).performClick();
    return nextController(menu);
  }

  /** Clicks a view of the screen and takes the screen it starts. */
  static <T extends Activity> T click(Activity screen, int id, Class<T> expected) {
    screen.findViewById(id).performClick();
    return next(expected);
  }

  /** From the launcher to the forecast menu, as a user logs in. */
  static PrognoseMenu login(Login login, String user, String password) {
    ((EditText) login.findViewById(R.id.oehv_login_user)).setText(user);
    ((EditText) login.findViewById(R.id.oehv_login_pw)).setText(password);
    ((Button) login.findViewById(R.id.oehv_btn_login)).performClick();
    return next(PrognoseMenu.class);
  }

  static PrognoseMenu loggedIn() {
    return login(launch(), USER, PASSWORD);
  }
}
