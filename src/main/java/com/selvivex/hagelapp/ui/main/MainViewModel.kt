package com.selvivex.hagelapp.ui.main

import android.os.Bundle
import com.cyvazo.android.core.api.Smartlook
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.data.model.remote.UserProfileResponse
import com.selvivex.hagelapp.data.remote.HagelApi
import com.selvivex.hagelapp.injection.scope.PerActivity
import com.selvivex.hagelapp.manager.TempDataManager
import com.selvivex.hagelapp.manager.Tracker
import com.selvivex.hagelapp.ui.base.viewmodel.RxBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@PerActivity
class MainViewModel
    (
        val hagelApi: HagelApi,
        val tempDataManager: TempDataManager,
        val preferencesRepo: PreferencesRepo,
        val tracker: Tracker
    )
	: RxBaseViewModel<MainMvvm.View>(), MainMvvm.ViewModel {

	override fun attachView(view: MainMvvm.View?, savedInstanceState: Bundle?) {
		super.attachView(view, savedInstanceState)

		// observe new unreadDocs bodyResponse
		disposable.addAll(
			tempDataManager.unreadDocsObservable
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe( { mvvmView.updateMyHvBadgeBottomNav(it) }, {} ),

			preferencesRepo.isLoggedInObservable()
				.distinctUntilChanged()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe( {
					tempDataManager.updateIsUserCustomer(disposable)
					tempDataManager.updateUnreadDocs(disposable)

					updateUserTrackingData()
				}
					, {} )
		)

		// trigger bodyResponse require
		tempDataManager.updateIsUserCustomer(disposable)
		tempDataManager.updateUnreadDocs(disposable)

		updateUserTrackingData()
	}

	private fun updateUserTrackingData() {
		if (preferencesRepo.isLoggedIn() && tracker.isTrackingEnabled()) {
			if (!tracker.isUserTrackingDataSet) {
				disposable.add(
					hagelApi.getUserProfile()
						.subscribeOn(Schedulers.io())
						.subscribe({ response: UserProfileResponse ->
							Smartlook.instance.user
							tracker.setUserId(response.data.personalIdNumber.toString())
							tracker.setUserProperties(response.smartlookData)
						},
							{ Timber.e("user profile couldn't be loaded") }
						)
				)
			}
		} else {
			tracker.clearUserTrackingData()
		}
	}
}
