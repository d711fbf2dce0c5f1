/*
 * Shows a maintenance screen whose content travels in intent extras. getIntent writes the title
 * and subtext and, for a window, the from and to times as LocalDateTime strings. onCreate reads
 * these back and initialises the view model with ActiveWithWindow or ActiveWithoutWindow, or
 * finishes if the extras are incomplete. A NotActive status adds no extras, so an activity started
 * with it closes at once.
 */
package com.selvivex.hagelapp.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.databinding.ActivityMaintenanceBinding
import com.selvivex.hagelapp.manager.MaintenanceManager.MaintenanceStatus
import com.selvivex.hagelapp.ui.base.BaseActivity
import kotlinx.datetime.LocalDateTime

class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding, MaintenanceMvvm.ViewModel>(), MaintenanceMvvm.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setAndBindContentView(savedInstanceState, R.layout.activity_maintenance)

        val title = intent.getStringExtra(EXTRA_TITLE)
        val subtext = intent.getStringExtra(EXTRA_SUBTEXT)
        // A missing or blank value becomes null. LocalDateTime.parse reads the ISO text that
        // toString writes in getIntent and throws on text it cannot parse.
        val from = intent.getStringExtra(EXTRA_FROM)?.takeIf { it.isNotBlank() }?.let { LocalDateTime.parse(it) }
        val to = intent.getStringExtra(EXTRA_TO)?.takeIf { it.isNotBlank() }?.let { LocalDateTime.parse(it) }

        when {
            // The window case must be checked first, because the next branch also matches when the
            // dates are present.
            title != null && subtext != null && from != null && to != null -> viewModel.init(
                MaintenanceStatus.ActiveWithWindow(title, subtext, from, to)
            )

            title != null && subtext != null -> viewModel.init(
                MaintenanceStatus.ActiveWithoutWindow(title, subtext)
            )

            else                             -> finish()
        }
    }

    companion object {
        /**
         * These keys are shared by getIntent and onCreate; renaming one side alone breaks the
         * round trip.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SUBTEXT = "subtext"
        private const val EXTRA_FROM = "from"
        private const val EXTRA_TO = "to"


        fun getIntent(context: Context, maintenanceStatus: MaintenanceStatus): Intent =
            Intent(context, MaintenanceActivity::class.java).apply {
                // NotActive puts nothing into the intent, which leads onCreate to its finish
                // branch.
                when (maintenanceStatus) {
                    is MaintenanceStatus.NotActive             -> Unit
                    is MaintenanceStatus.ActiveWithWindow      -> {
                        putExtra(EXTRA_TITLE, maintenanceStatus.title)
                        putExtra(EXTRA_SUBTEXT, maintenanceStatus.subtext)
                        putExtra(EXTRA_FROM, maintenanceStatus.from.toString())
                        putExtra(EXTRA_TO, maintenanceStatus.to.toString())
                    }

                    is MaintenanceStatus.ActiveWithoutWindow -> {
                        putExtra(EXTRA_TITLE, maintenanceStatus.title)
                        putExtra(EXTRA_SUBTEXT, maintenanceStatus.subtext)
                    }
                }
            }
    }
}
