/*
 * Backs the personal-area screen: attaching a view starts refreshes of the customer flag and the
 * unread-document data in TempDataManager and subscribes to both. Each emission only triggers
 * notifyChange on the main thread, so the bound view re-reads the two getters, which always query
 * the manager directly. The click handlers swap fragments into R.id.main_container and add each to
 * the back stack. Four of them open a WebFragment for a TargetPage, while contact and settings
 * open their own fragments.
 */
package com.selvivex.hagelapp.ui.main.myhv

import android.os.Bundle
import androidx.core.os.bundleOf
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.remote.TargetPage
import com.selvivex.hagelapp.manager.TempDataManager
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import com.selvivex.hagelapp.ui.contact.ContactFragment
import com.selvivex.hagelapp.ui.settings.SettingsFragment
import com.selvivex.hagelapp.ui.webview.WebFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class MyHvViewModel(
    val tempDataManager: TempDataManager,
    val navigator: Navigator
) : RxBaseViewModel<MyHvMvvm.View>(), MyHvMvvm.ViewModel {

    override fun attachView(view: MyHvMvvm.View, state: Bundle?) {
        super.attachView(view, state)
        // Both refreshes receive the base class's disposable container, the same one the
        // subscriptions below are added to.
        tempDataManager.updateIsUserCustomer(disposable)
        tempDataManager.updateUnreadDocs(disposable)
        // Emitted values are ignored. The observables only act as change signals, and observeOn
        // moves notifyChange to the main thread for the bindings.
        disposable.addAll(*arrayOf(
            tempDataManager.isUserCustomerObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({ isCustomer ->
                notifyChange()
            }, { err ->
            }),
            tempDataManager.getUnreadDocsObservable().observeOn(AndroidSchedulers.mainThread()).subscribe({ unreadDocs ->
                notifyChange()
            }, { err ->
            })))
    }

    override fun isUserCustomer() = tempDataManager.isUserCustomer

    override fun getUnReadDocs() = tempDataManager.getUnreadDocs()

    override fun onPolicyOverviewClick() {
        navigateToTargetPage(TargetPage.Policies)
    }

    override fun onDamageStateClick() {
        navigateToTargetPage(TargetPage.DamageState)
    }

    override fun onDamageReportClick() {
        navigateToTargetPage(TargetPage.DamageReport)
    }

    override fun onDocumentsClick() {
        navigateToTargetPage(TargetPage.Documents)
    }

    override fun onContactClick() {
        navigator.replaceFragmentAndAddToBackStack(R.id.main_container, ContactFragment(), Bundle.EMPTY, "Contact")
    }

    override fun onSettingsClick() {
        navigator.replaceFragmentAndAddToBackStack(R.id.main_container, SettingsFragment(), Bundle.EMPTY, "Settings")
    }

    /**
     * Policies, DamageState, DamageReport and Documents share this path: the page travels in the
     * bundle under "KEY_TARGET_PAGE", and its pageName becomes the back-stack tag.
     */
    private fun navigateToTargetPage(page: TargetPage) {
        navigator.replaceFragmentAndAddToBackStack(R.id.main_container, WebFragment(), bundleOf("KEY_TARGET_PAGE" to page), page.pageName)
    }
}
