package com.selvivex.hagelapp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.local.PreferencesRepo;
import com.selvivex.hagelapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Login as the app wires it (LoginActivity, LoginViewModel, LoginApi) against the local server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class LoginTest {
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

    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private LoginActivity loginWith(String username, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<TextInputEditText> fields = find(root, TextInputEditText.class, new ArrayList<>());
        fields.get(0).setText(username);
        fields.get(1).setText(password);
        find(root, MaterialButton.class, new ArrayList<>()).get(0).performClick();
        return activity;
    }

    @Test
    public void loginStoresBothTokensAndOpensTheMainScreen() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        LoginActivity activity = loginWith("demo", "hagel2026");
        waitUntil(prefs::isLoggedIn);

        assertTrue(prefs.isLoggedIn());
        assertNotNull(prefs.getToken());
        assertNotNull(prefs.getRefreshToken());
        assertNotEquals(prefs.getToken(), prefs.getRefreshToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordStoresNoTokenAndShowsTheServerMessage() throws Exception {
        PreferencesRepo prefs = HagelApp.Companion.getAppComponent().preferencesRepo();

        LoginActivity activity = loginWith("demo", "falsch");
        TextView message = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.loginDataLayout)).getChildAt(0)).getChildAt(2);
        waitUntil(() -> message.getText().toString().contains("falsch"));

        assertEquals("Benutzername oder Kennwort ist falsch.", message.getText().toString());
        assertFalse(prefs.isLoggedIn());
        assertEquals(null, prefs.getToken());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
