package com.selvivex.hagelapp;

import localserver.LocalServer;
import org.junit.rules.ExternalResource;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvivex.hagelapp.data.model.local.LocalPlace;
import com.selvivex.hagelapp.data.model.local.prediction.ShortPrediction;
import com.selvivex.hagelapp.data.model.remote.SearchPlace;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.LauncherActivity;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Credentials;
import okhttp3.Headers;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test set-up for the job tests: the program's start with consent answered, onboarding done and logged in. */
public final class JobRun {
    private JobRun() {}

    /** The local server around each test: started on a free port before it, stopped after. */
    public static final class LocalServerRule extends ExternalResource {
        public LocalServer server;

        @Override
        protected void before() throws Exception {
            server = LocalServer.start(0);
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty(LocalServer.URL_PROPERTY);
        }
    }

    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the app's threads run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Clicks the shown view whose text is the given string, or else its parent row. */
    public static void clickText(Activity activity, int text, boolean row) {
        for (TextView view : find(activity.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (view.isShown() && view.getText().toString().equals(activity.getString(text))) {
                (row ? (View) view.getParent() : view).performClick();
                return;
            }
        }
        throw new AssertionError("not shown: " + activity.getString(text));
    }

    /** Logs in through the app's LoginApi and stores the tokens as LoginViewModel does. */
    public static void logIn() {
        logIn("demo", "hagel2026");
    }

    /** Logs that user in through the app's LoginApi and stores the tokens as LoginViewModel does. */
    public static void logIn(String user, String password) {
        AppComponent app = HagelApp.Companion.getAppComponent();
        Headers headers = app.loginApi().login(Credentials.basic(user, password)).blockingGet().headers();
        app.preferencesRepo().logIn(headers.get("x-hagel-auth-token"), headers.get("x-hagel-refresh-token"));
    }

    /** The row (parent of the shown title) whose tv_title reads the given text, or null. */
    public static View row(View view, String title) {
        if (view.getId() == R.id.tv_title && title.equals(((TextView) view).getText().toString())) return (View) view.getParent();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = row(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** Saves the server's place of that name with its short forecast and selects it, as AddPlaces does. */
    public static LocalPlace savePlace(String name) {
        AppComponent app = HagelApp.Companion.getAppComponent();
        SearchPlace found = app.hagelApi().getSearchPlaces(name).blockingGet().get(0);
        LocalPlace place = new LocalPlace(1, found, new ShortPrediction(app.hagelApi().getShortPredictionForLocation(found.getGeoLon(), found.getGeoLat()).blockingGet()));
        app.localPlacesRepo().saveOrUpdatePlace(place);
        app.localPlacesRepo().setSelectedPlace(place);
        return place;
    }

    /** Starts LauncherActivity, answers the consent form, skips the login when logged out and returns MainActivity. */
    public static Activity start() throws InterruptedException {
        HagelApp.Companion.getAppComponent().preferencesRepo().setOnBoardingDone();
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Activity launcher = activity;
        waitUntil(() -> ShadowDialog.getLatestDialog() != null || launcher.isFinishing());
        if (!launcher.isFinishing()) {
            ShadowDialog.getLatestDialog().findViewById(R.id.consent_confirm_button).performClick();
            waitUntil(launcher::isFinishing);
        }
        while (!(activity instanceof MainActivity)) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            settle();
            if (activity instanceof LoginActivity) {
                clickText(activity, R.string.login_skip, false);
            }
        }
        return activity;
    }

    public static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }
}
