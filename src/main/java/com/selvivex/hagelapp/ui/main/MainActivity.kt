package com.selvivex.hagelapp.ui.main

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.local.PreferencesRepo
import com.selvivex.hagelapp.databinding.ActivityMainBinding
import com.selvivex.hagelapp.manager.MaintenanceManager
import com.selvivex.hagelapp.ui.base.BaseActivity
import com.selvivex.hagelapp.ui.base.BaseFragment
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.main.analysis.AnalysisFragment
import com.selvivex.hagelapp.ui.main.myhv.MyHvFragment
import com.selvivex.hagelapp.ui.main.precipitation.PrecipitationFragment
import com.selvivex.hagelapp.ui.main.prediction.PredictionFragment
import com.selvivex.hagelapp.ui.webview.WebFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class MainActivity : BaseActivity<ActivityMainBinding, MainMvvm.ViewModel>(), MainMvvm.View {

	@Inject
	lateinit var maintenanceManager: MaintenanceManager

	@Inject
	lateinit var navigator: Navigator

	@Inject
	lateinit var repo: PreferencesRepo

	private val disposable = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityComponent().inject(this)
		setAndBindContentView(savedInstanceState, R.layout.activity_main)

		binding.bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->

			val id: Int = item.getItemId()

			val fragment: BaseFragment<*, *>
			var tag: String? = PRECIPITATION_FRAGMENT_TAG
			var args: Bundle? = null

			fragment = when (id) {

					R.id.menu_main_bottomnavigation_analysis -> {
						tag = ANALYSIS_FRAGMENT_TAG
						args = Bundle.EMPTY
						AnalysisFragment()
					}

					R.id.menu_main_bottomnavigation_my_hv -> {
						tag = MY_HV_FRAGMENT_TAG
						MyHvFragment()
					}

					R.id.menu_main_bottomnavigation_precipitation -> {
						PrecipitationFragment()
					}

					R.id.menu_main_bottomnavigation_prediction -> {
						tag = PREDICTION_FRAGMENT_TAG
						PredictionFragment()
					}

					else -> {
						PrecipitationFragment()
					}
			}

			navigator.replaceFragment(R.id.main_container, fragment, tag, args)

			true
		}
		binding.bottomNavigationView.setOnNavigationItemReselectedListener {
			// Neutralize the reselection behavior of Bottom Navigation:
			// nothing happens on additional clicks on tab icons when they are already selected
		}

		val fragment = savedInstanceState?.run {
			savedInstanceState.getInt(FRAGMENT_OUT_STATE, R.id.menu_main_bottomnavigation_precipitation)
		} ?: run {
			intent.getIntExtra("_arg", R.id.menu_main_bottomnavigation_precipitation)
		}

		Timber.d("starting with id: $fragment")
		this.startWithFragment(fragment)
	}

	override fun updateMyHvBadgeBottomNav(number: Int) {
		val bottomNavigationView: BottomNavigationView = this.binding.bottomNavigationView
		val unreadDocBadgeId: Int = R.id.menu_main_bottomnavigation_my_hv
		val badge = bottomNavigationView.getOrCreateBadge(unreadDocBadgeId)
		badge.number = number
		badge.badgeTextColor = ContextCompat.getColor(this, R.color.foregroundBadge)
		badge.backgroundColor = ContextCompat.getColor(this, R.color.backgroundBadge)
		badge.isVisible = number > 0
	}

	private fun startWithFragment(id: Int) {
		when (id) {
			R.id.menu_main_bottomnavigation_analysis -> {
				navigator.replaceFragment(R.id.main_container, AnalysisFragment(), ANALYSIS_FRAGMENT_TAG, Bundle.EMPTY)
			}
			R.id.menu_main_bottomnavigation_my_hv -> {
				navigator.replaceFragment(R.id.main_container, MyHvFragment(), MY_HV_FRAGMENT_TAG, null)
			}
			R.id.menu_main_bottomnavigation_precipitation -> {
				navigator.replaceFragment(R.id.main_container, PrecipitationFragment(), PRECIPITATION_FRAGMENT_TAG, null)
			}
			R.id.menu_main_bottomnavigation_prediction -> {
				navigator.replaceFragment(R.id.main_container, PredictionFragment(), PREDICTION_FRAGMENT_TAG, null)
			}
			else -> {
				navigator.replaceFragment(R.id.main_container, PrecipitationFragment(), PRECIPITATION_FRAGMENT_TAG, null)
			}
		}
		binding.bottomNavigationView.setSelectedItemId(id)
	}

	override fun onBackPressed() {
		// intercept back navigation to allow the user to go back while in the analysis tab
		val fragment = supportFragmentManager.findFragmentByTag(ANALYSIS_FRAGMENT_TAG)
		if (fragment is WebFragment && fragment.canGoBack()) {
			fragment.goBack()
		} else {
			super.onBackPressed()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		disposable.dispose()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putInt(FRAGMENT_OUT_STATE, binding.bottomNavigationView.selectedItemId)
		super.onSaveInstanceState(outState)
	}

	override fun onStart() {
		super.onStart()
		disposable.add(
			maintenanceManager
				.checkMaintenanceStatus()
		)
	}

	companion object {
		const val ANALYSIS_FRAGMENT_TAG = "com.selvivex.hagelapp.ui.main.ANAlYSIS"
		const val MY_HV_FRAGMENT_TAG = "com.selvivex.hagelapp.ui.main.MY_HV"
		const val PRECIPITATION_FRAGMENT_TAG = "com.selvivex.hagelapp.ui.main.PRECIPITATION"
		const val PREDICTION_FRAGMENT_TAG = "com.selvivex.hagelapp.ui.main.PREDICTION"

		private const val FRAGMENT_OUT_STATE = "com.selvivex.hagelapp.ui.main.opened_fragment"
	}
}
