/*
 * Tests the contact page reached from the "My HV" tab, with data from the local server. Logged in,
 * it shows the user's contacts on up to three cards, and the action buttons hand the first
 * contact's number and mail to other apps as intents. Logged out with a GPS fix it shows the
 * nearest country manager and a top bar that opens login; logged out without a location it shows
 * the head office. A pure test checks orderContacts. Each screen test waits until the card text is
 * filled, as the data arrives from background work.
 */
package com.selvivex.hagelapp.ui.contact;

import static com.selvivex.hagelapp.JobRun.row;
import static com.selvivex.hagelapp.JobRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.selvivex.hagelapp.JobRun;
import com.selvivex.hagelapp.HagelApp;
import com.selvivex.hagelapp.R;
import com.selvivex.hagelapp.data.model.remote.Contact;
import com.selvivex.hagelapp.data.model.remote.ContactKt;
import com.selvivex.hagelapp.databinding.FragmentContactBinding;
import com.selvivex.hagelapp.injection.component.AppComponent;
import com.selvivex.hagelapp.ui.login.LoginActivity;
import com.selvivex.hagelapp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;


import okhttp3.Credentials;
import okhttp3.Headers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The contact page from "My HV", logged in (the user's contacts) and logged out (nearest country manager). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HagelApp.class)
public class ContactJobTest {
    /**
     * Starts the local server before each test and stops it after.
     */
    @Rule
    public final JobRun.LocalServerRule local = new JobRun.LocalServerRule();



    /** Opens the main screen, taps "My HV", then its "Kontakt" row. */
    private static FragmentContactBinding openContact(MainActivity activity) {
        // The tab and the row clicks each queue a fragment change that only takes effect once the
        // main looper is idled.
        activity.findViewById(R.id.menu_main_bottomnavigation_my_hv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(activity.findViewById(R.id.main_container), "Kontakt").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the data binding of whatever fragment is now in main_container, so this fails if
        // the row did not open the contact page.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView());
    }

    @Test
    public void loggedInShowsTheUsersContactsAndHandsTheirNumbersToOtherApps() throws Exception {
        AppComponent app = HagelApp.Companion.getAppComponent();
        // Stores real tokens before MainActivity is built, so the page loads the user's own
        // contacts.
        JobRun.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentContactBinding contact = openContact(activity);
        waitUntil(() -> contact.contactWindowName.getText().length() > 0);

        assertEquals("Johann Gruber", contact.contactWindowName.getText().toString());
        assertEquals("Berater", contact.contactWindowRole.getText().toString());
        assertEquals("Karl Bauer", contact.contactCard2.contactWindowName.getText().toString());
        // Checks the third card is shown and the login top bar is hidden while logged in.
        assertTrue(contact.contactCard3.getRoot().isShown());
        assertFalse(contact.contactTopbar.isShown());
        // The action buttons sit one per child of the floating button's grandparent, with the
        // clickable view as each child's first child.
        ViewGroup actions = (ViewGroup) contact.floatingActionButton.getParent().getParent();
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ((ViewGroup) actions.getChildAt(i)).getChildAt(0).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            sent.add(intent.getAction() + " " + intent.getData());
        }
        // Order of the three actions: message, dial, then mail, each with the first contact's
        // data.
        assertEquals(List.of(Intent.ACTION_VIEW + " sms:+43 664 1000 010", Intent.ACTION_DIAL + " tel:+43 664 1000 010",
                Intent.ACTION_SENDTO + " mailto:j.gruber@hagel.example"), sent);
    }

    @Test
    public void loggedOutLocatesTheNearestCountryManagerThenOffersLogin() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        // The location can only be read with permission granted, location services on and GPS
        // enabled.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location graz = new Location(LocationManager.GPS_PROVIDER);
        graz.setLatitude(47.07);
        graz.setLongitude(15.44);
        // Stamped with the current time so the fix is recent.
        graz.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(graz);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentContactBinding contact = openContact(activity);
        waitUntil(() -> contact.contactWindowName.getText().length() > 0);

        assertEquals("Franz Pichler", contact.contactWindowName.getText().toString());
        assertEquals("Landesleiter", contact.contactWindowRole.getText().toString());
        // Only the country manager card is shown; the second card stays hidden.
        assertFalse(contact.contactCard2.getRoot().isShown());
        assertEquals(activity.getString(R.string.contact_login_for_consultant),
                ((TextView) ((ViewGroup) contact.contactTopbar.getChildAt(0)).getChildAt(1)).getText().toString());
        // The top bar as a whole is clickable and starts LoginActivity.
        contact.contactTopbar.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutWithoutLocationShowsTheHeadOffice() throws Exception {
        // No permission is granted and no location given, so the page falls back to the head
        // office.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentContactBinding contact = openContact(activity);
        // Waits on the role, not the name, as the head office card is checked by its role.
        waitUntil(() -> contact.contactWindowRole.getText().length() > 0);

        assertEquals("Versicherungsverein auf Gegenseitigkeit", contact.contactWindowRole.getText().toString());
        assertFalse(contact.contactCard2.getRoot().isShown());
        assertEquals(activity.getString(R.string.contact_next_country_director),
                ((TextView) ((ViewGroup) contact.contactTopbar.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    /**
     * Only role and name matter to the ordering; every other field is the same dummy value.
     */
    private static Contact contact(String role, String name) {
        return new Contact(role, 1010, "Wien", "", "", "", "", "", "", name, "");
    }

    @Test
    public void contactsAreOrderedAdvisorCountryManagerHeadOffice() {
        // Input order is head office, country manager, advisor, country manager, so ordering
        // cannot pass by keeping input order.
        List<Contact> ordered = ContactKt.orderContacts(List.of(contact("Versicherungsverein auf Gegenseitigkeit", "Zentrale"),
                contact("Landesleiter", "Bauer"), contact("Berater", "Gruber"), contact("Landesleiter", "Novak")));

        List<String> names = new ArrayList<>();
        ordered.forEach(c -> names.add(c.getName()));
        // Advisor first, then the country managers in their input order, then the head office.
        assertEquals(List.of("Gruber", "Bauer", "Novak", "Zentrale"), names);
    }
}
