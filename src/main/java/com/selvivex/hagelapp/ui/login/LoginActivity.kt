package com.selvivex.hagelapp.ui.login

import android.os.Bundle
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.ActivityLoginBinding
import com.selvivex.hagelapp.manager.MaintenanceManager
import com.selvivex.hagelapp.ui.ScreenName
import com.selvivex.hagelapp.ui.base.BaseActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginMvvm.ViewModel>(), LoginMvvm.View {

	@Inject
	lateinit var maintenanceManager: MaintenanceManager
	private var cameFromScreen: ScreenName? = null
	override fun getCameFromScreen() = cameFromScreen
	override fun setCameFromScreen(value: ScreenName?) { cameFromScreen = value }

	companion object {
		const val CAME_FROM_SCREEN = "CAME_FROM_SCREEN"
	}

	private val disposable = CompositeDisposable()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activityComponent().inject(this)
		setAndBindContentView(savedInstanceState, R.layout.activity_login)

		cameFromScreen = intent.getSerializableExtra(CAME_FROM_SCREEN) as ScreenName?
	}

	override fun onDestroy() {
		super.onDestroy()
		disposable.dispose()
	}

	override fun onStart() {
		super.onStart()
		disposable.add(
			maintenanceManager
				.checkMaintenanceStatus()
		)
	}
}
