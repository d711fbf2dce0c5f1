/*
 * Entry screen that waits for the GDPR manager to finish initializing, then opens onboarding,
 * login or the main screen and closes itself. The Dagger activity component is built and injected
 * before any coroutine starts, because routing needs the injected navigator. All asynchronous work
 * runs in a main-thread scope that is cancelled in onDestroy.
 */
package com.selvivex.hagelapp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvivex.hagelapp.HagelApp
import com.selvivex.hagelapp.injection.component.ActivityComponent
import com.selvivex.hagelapp.injection.component.DaggerActivityComponent
import com.selvivex.hagelapp.injection.module.ActivityModule
import com.selvivex.hagelapp.manager.GDPRManager
import com.selvivex.hagelapp.ui.base.navigator.Navigator
import com.selvivex.hagelapp.ui.main.MainActivity
import com.selvivex.hagelapp.ui.onboarding.OnBoardingActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LauncherActivity : AppCompatActivity() {
    private lateinit var mActivityComponent: ActivityComponent
    /**
     * The SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main
     * lets startNextActivity touch the UI directly.
     */
    private val launcherScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent().inject(this)
        launcherScope.launch {
            val manager = HagelApp.appComponent.gdprManager()
            manager.initialize(this@LauncherActivity)
            // The collector is launched as a child of the outer launch, so the cancel below stops
            // both, and routing happens once even if INITIALIZED is emitted again.
            manager.initializationStateSharedFlow
                .onEach { state ->
                    if (state == GDPRManager.InitializationState.INITIALIZED) {
                        startNextActivity()
                        this@launch.cancel()
                    }
                }
                .launchIn(this)
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops a late emission from starting an activity after
        // destruction.
        launcherScope.cancel()
        super.onDestroy()
    }

    private fun activityComponent(): ActivityComponent = DaggerActivityComponent.builder()
        .activityModule(ActivityModule(this))
        .appComponent(HagelApp.appComponent)
        .build()
        .also { mActivityComponent = it }

    private fun startNextActivity() {
        // A missing extra defaults to INTENT_FROM_START, so only an explicit 0 counts as coming
        // from the tutorial.
        val isFromOnBoarding = intent.getIntExtra("_arg", INTENT_FROM_START) == INTENT_FROM_TUTORIAL
        val preferencesRepo = HagelApp.appComponent.preferencesRepo()
        // Onboarding is checked before login: with onboarding done, no login and arg 0, the main
        // screen opens.
        when {
            !preferencesRepo.isOnBoardingDone -> navigator.startActivity(OnBoardingActivity::class.java)
            !isFromOnBoarding && !preferencesRepo.isLoggedIn -> navigator.startLoginActivity(ScreenName.SPLASH)
            else -> navigator.startActivity(MainActivity::class.java)
        }
        finish()
    }

    companion object {
        const val INTENT_FROM_TUTORIAL = 0
        const val INTENT_FROM_START = 1
    }
}
