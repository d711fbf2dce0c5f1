/*
 * Loads the contact people for a contact screen from a remote API and exposes them to data binding
 * through observable fields. onRefresh picks the source: a logged-in user, or a device whose
 * location is not permitted or not enabled, gets the customer contact list; otherwise a location
 * is requested and the contact for that position is fetched. Failed or missing locations fall back
 * to the customer list. API results are observed on the main thread and their subscriptions are
 * kept in the base class's disposable, and each result path clears isRefreshing.
 */
package com.selvivex.hagelapp.ui.contact

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.snackbar.Snackbar
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.remote.Contact
import com.selvivex.hagelapp.data.model.remote.ContactKt
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.injection.qualifier.ApplicationContext
import com.selvivex.hagelapp.injection.scope.PerFragment
import com.selvivex.hagelapp.manager.ErrorManager
import com.selvivex.hagelapp.manager.LocationsManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import timber.log.Timber

@PerFragment
class ContactViewModel(@ApplicationContext
                       private val context: Context,
                       private val navigator: Navigator,
                       private val hagelApi: HagelApi,
                       private val preferencesRepo: PreferencesRepo,
                       private val locationsManager: LocationsManager,
                       private val rxPermissions: RxPermissions,
                       private val errorManager: ErrorManager) : RxBaseViewModel<ContactMvvm.View>(), ContactMvvm.ViewModel {

    /**
     * Read from preferencesRepo only when onRefresh runs, so it can lag behind a login made later.
     */
    private val isLoggedIn = ObservableBoolean(false)
    override fun isLoggedIn() = isLoggedIn
    /**
     * Becomes true only in onLocationLoaded, so it marks the shown contact as coming from a
     * location lookup.
     */
    private val isGpsEnabled = ObservableBoolean(false)
    override fun isGpsEnabled() = isGpsEnabled
    private val isRefreshing = ObservableBoolean(false)
    override fun isRefreshing() = isRefreshing
    private val contacts = ObservableField<Array<Contact>>()
    override fun getContacts() = contacts

    /**
     * Clears the refresh flag so that a pending request does not leave the indicator set once the
     * view is gone.
     */
    override fun detachView() {
        isRefreshing.set(false)
        super.detachView()
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing the
     * call.
     */
    override fun onCallClick(phoneNumber: String) {
        navigator.startActivity(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    }

    override fun onMailClick(emailAddress: String) {
        navigator.startActivity(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
    }

    /**
     * ACTION_VIEW with an sms: URI opens a messaging app addressed to the number.
     */
    override fun onMessageClick(mobilePhoneNumber: String) {
        navigator.startActivity(Intent.ACTION_VIEW, Uri.parse("sms:$mobilePhoneNumber"))
    }

    override fun onMobileCallClick(mobilePhoneNumber: String) {
        navigator.startActivity(Intent.ACTION_DIAL, Uri.parse("tel:$mobilePhoneNumber"))
    }

    override fun onRefresh() {
        isRefreshing.set(true)
        // Removes a retry prompt left over from an earlier failure.
        mvvmView.hideRetrySnackbar()

        isLoggedIn.set(preferencesRepo.isLoggedIn())
        // Reset here so that a skipped or failed location lookup leaves the screen marked as not
        // location-based.
        isGpsEnabled.set(false)

        // For example, logged out with location permitted and enabled gives the location path;
        // logged in always gives the customer list.
        if (isLoggedIn.get() || !locationsManager.isLocationPermittedAndEnabled()) {
            loadContact()
        } else {
            locationsManager.checkPermissionAndGetLocation(disposable,
                    rxPermissions,
                    { location -> this@ContactViewModel.onLocationLoaded(location) },
                    { throwable -> this@ContactViewModel.onLocationLoadError(throwable) },
                    { this@ContactViewModel.onNoLocation() })
        }
    }

    override fun onTopbarClick(v: View) {
        // Only a logged-out user with a located contact is sent to the login screen
        if (isLoggedIn.get() || !isGpsEnabled.get()) {
            locationsManager.checkPermissionAndGetLocation(disposable,
                    rxPermissions,
                    { location -> this@ContactViewModel.onLocationLoaded(location) },
                    { throwable -> this@ContactViewModel.onLocationLoadError(throwable) },
                    { this@ContactViewModel.onNoLocation() })
        } else {
            navigator.startLoginActivity(ScreenName.CONTACT)
        }
    }

    /**
     * Fetches the customer's contacts, orders them with ContactKt.orderContacts and hands them to
     * onGetContactSuccess.
     */
    private fun loadContact() {
        disposable.add(hagelApi.getContactCustomer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    onGetContactSuccess(ContactKt.orderContacts(it))
                }, Consumer {
                    onGetContactFailed(it)
                }))
    }

    fun onLocationLoaded(location: Location) {
        isGpsEnabled.set(true)

        // The API takes longitude before latitude.
        disposable.add(hagelApi.getContactFromLocation(location.longitude, location.latitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // Only a non-null contact is wrapped into a one-element list for display.
                    it?.let {
                        onGetContactSuccess(listOf(it))
                    }
                }, Consumer {
                    onGetContactFailed(it)
                }))
    }

    private fun onGetContactFailed(e: Throwable) {
        // The error manager gets a way to show a retry snackbar and a retry action that reruns
        // onRefresh.
        errorManager.showError(e, { message, retry -> mvvmView.showRetrySnackbar(message, retry) }, { this@ContactViewModel.onRefresh() }, ScreenName.CONTACT)
        isRefreshing.set(false)
    }

    private fun onGetContactSuccess(list: List<Contact>) {
        contacts.set(list.toTypedArray())
        isRefreshing.set(false)

        // Picture URLs are passed in the same order as the contacts array.
        mvvmView.setContactImages(list.map { it.pictureURL }.toTypedArray())
    }

    /**
     * A location failure is logged and offered for retry, while the customer list is still loaded
     * so the screen gets content.
     */
    private fun onLocationLoadError(e: Throwable) {
        Timber.e(e, "Error loading current location.")

        isGpsEnabled.set(false)
        mvvmView.showRetrySnackbar(R.string.snackbar_position_not_found, { this@ContactViewModel.onRefresh() })

        loadContact()
    }

    /**
     * Shows a short snackbar with no retry action, then falls back to the customer list.
     */
    fun onNoLocation() {
        mvvmView.showSnackbar(R.string.snackbar_position_not_found, Snackbar.LENGTH_SHORT)

        loadContact()
    }

}
