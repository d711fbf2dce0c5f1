package com.selvivex.hagelapp

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.squareup.picasso.Picasso
import com.selvivex.hagelapp.injection.component.AppComponent
import com.selvivex.hagelapp.injection.component.DaggerAppComponent
import com.selvivex.hagelapp.injection.module.AppModule
import io.realm.Realm
import timber.log.Timber

/**
 * Sets up Realm, the application component, logging, Picasso and WorkManager (with the component's
 * worker factory, which alone can build WidgetWorker). Picasso and WorkManager are set up here
 * because their library content providers are not started on this host.
 */
class HagelApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Realm first: the Realm configuration provider reads the context Realm.init stores.
        Realm.init(this)
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        // Picasso keeps its first singleton for the process, so a later set is ignored.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(this).build()) }
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(
                this,
                Configuration.Builder().setWorkerFactory(appComponent.customWorkerFactory()).build()
            )
        }
    }

    companion object {
        lateinit var appComponent: AppComponent
    }
}
