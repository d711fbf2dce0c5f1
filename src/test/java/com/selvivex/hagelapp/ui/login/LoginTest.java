/*
 * Drives the login screen through its real views against the local server. loginWith builds a
 * LoginActivity, types into the first two text fields and clicks the first material button;
 * message reads the screen's status text by its place in the layout. The tests cover empty fields,
 * recreation, no server, the skip and forgot-password buttons, credentials left by the old app, a
 * good login and a wrong password. Success is checked through the app's PreferencesRepo, and
 * starts of other screens through the activity's shadow.
 */
package com.selvivex.hagelapp.ui.login;

import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.base.navigator.Navigator;
import com.selvivex.hagelapp.ui.main.MainActivity;
import com.selvivex.hagelapp.ui.webview.WebActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Login as the app wires it (LoginActivity, LoginViewModel, LoginApi) against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class LoginTest {
    /**
     * Starts the local server before each test and stops it after;
     * noServerShowsTheNoConnectionText stops it early.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();


    /**
     * Depth-first, so views come out in layout order: parent before children, children left to
     * right.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }


    /**
     * Field 0 is the user name and field 1 the password; the first MaterialButton is the login
     * button.
     */
    private LoginActivity loginWith(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<TextInputEditText> fields = find(root, TextInputEditText.class, new ArrayList<>());
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        find(root, MaterialButton.class, new ArrayList<>()).get(0).performClick();
        return activity;
    }

    private static String message(LoginActivity activity) {
        // The status text is the third child of the first child of loginDataLayout; a change to
        // that layout breaks this lookup.
        return ((TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.loginDataLayout)).getChildAt(0)).getChildAt(2)).getText().toString();
    }

    @Test
    public void emptyFieldsAreNamedBeforeAnyRequest() {
        // Each case is user name, password and the name of the expected message string; all three
        // must stop before any request.
        String[][] cases = {{"", "", "login_message_enter_both"}, {"", "x", "login_message_enter_username"}, {"demo", "", "login_message_enter_password"}};
        for (String[] c : cases) {
            LoginActivity activity = loginWith(c[0], c[1]);
            shadowOf(Looper.getMainLooper()).idle();
            // Resolves the string name to its resource id so the expected text follows the current
            // locale's resources.
            int id = activity.getResources().getIdentifier(c[2], "string", activity.getPackageName());
            assertEquals(activity.getString(id), message(activity));
            // No screen is started for any empty-field case.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void typedNameAndMessageSurviveRecreation() {
        // The controller is kept so the same activity can be recreated, as on a configuration
        // change.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        find(root, TextInputEditText.class, new ArrayList<>()).get(0).setText("demo");
        find(root, MaterialButton.class, new ArrayList<>()).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation builds a new LoginActivity instance; the typed name and the message must come
        // back from saved state.
        LoginActivity recreated = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("demo", find(recreated.getWindow().getDecorView(), TextInputEditText.class, new ArrayList<>()).get(0).getText().toString());
        assertEquals(recreated.getString(R.string.login_message_enter_password), message(recreated));
    }

    @Test
    public void noServerShowsTheNoConnectionText() throws Exception {
        // The server is stopped before the request, so the login fails to connect.
        local.server.stop();
        LoginActivity activity = loginWith("demo", "hagel2026");
        String expected = activity.getString(R.string.login_message_no_connection);
        waitUntil(() -> message(activity).equals(expected));

        assertEquals(expected, message(activity));
        // A failed connection leaves no tokens stored.
        assertFalse(HagelApp.Companion.getAppComponent().preferencesRepo().isLoggedIn());
    }

    @Test
    public void skipOpensMainAndForgotPasswordOpensItsWebPage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Button 1 opens forgot password and button 2 skips; button 0 is the login button.
        List<Button> buttons = find(activity.getWindow().getDecorView(), Button.class, new ArrayList<>());

        buttons.get(1).performClick();
        Intent forgot = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), forgot.getComponent().getClassName());
        // The web page is chosen by this key in the intent's argument extra, not by a URL.
        assertEquals("com.selvivex.hagelapp.data.model.remote.config.forgot_password", forgot.getStringExtra(Navigator.EXTRA_ARG));

        buttons.get(2).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldAppCredentialsLogInByThemselvesAndAreThenDeleted() throws Exception {
        // Preferences of the old app: a logged-in flag with user name and password in plain text.
        SharedPreferences old = ApplicationProvider.getApplicationContext().getSharedPreferences("MY_PREFS", Context.MODE_PRIVATE);
        // commit writes at once, so the LoginActivity built next sees the values.
        old.edit().putBoolean("IsLogedIn", true).putString("Username", "demo").putString("Password", "hagel2026").commit();
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No typing or click: the activity logs in with the old credentials by itself.
        waitUntil(prefs::isLoggedIn);

        assertTrue(prefs.isLoggedIn());
        // The old user name is gone from the old preferences after the login.
        assertFalse(old.contains("Username"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginStoresBothTokensAndOpensTheMainScreen() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        LoginActivity activity = loginWith("demo", "hagel2026");
        waitUntil(prefs::isLoggedIn);

        assertTrue(prefs.isLoggedIn());
        assertNotNull(prefs.getToken());
        assertNotNull(prefs.getRefreshToken());
        // The two tokens must come from different headers, not one value stored twice.
        assertNotEquals(prefs.getToken(), prefs.getRefreshToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStoresNoTokenAndShowsTheServerMessage() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        LoginActivity activity = loginWith("demo", "falsch");
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.loginDataLayout)).getChildAt(0)).getChildAt(2);
        // Waits for the server's reply text, which names the wrong input, to reach the message
        // view.
        waitUntil(() -> message.getText().toString().contains("falsch"));

        assertEquals("Benutzername oder Kennwort ist falsch.", message.getText().toString());
        assertFalse(prefs.isLoggedIn());
        assertEquals(null, prefs.getToken());
        // A failed login starts no other screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
