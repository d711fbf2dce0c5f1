/*
 * Shows a web page inside a fragment. It either opens a landing page from a TargetPage argument or
 * starts the view model from a URL string or Uri, and it pops itself off the back stack when none
 * of these is given. A toolbar download item appears only while the JS bridge reports a
 * downloadable file. Choosing it requests document storage access and then fetches the file with
 * the portal token. Flows for the file URL and the download state invalidate the menu, so
 * onPrepareMenu re-reads visibility and progress, while storageAction keeps the pending download
 * for the permission result collector.
 */
package com.selvivex.hagelapp.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.modernstorage.permissions.RequestAccess
import com.google.modernstorage.permissions.StoragePermissions
import com.selvivex.hagelapp.R
import com.selvivex.hagelapp.data.remote.TargetPage
import com.selvivex.hagelapp.databinding.FragmentWebBinding
import com.selvivex.hagelapp.ui.base.BaseFragment
import com.selvivex.hagelapp.ui.main.MainMvvm
import com.selvivex.hagelapp.util.AppBarUtilsKt
import com.selvivex.hagelapp.util.StorageUtilsKt
import com.selvivex.hagelapp.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WebFragment :
    BaseFragment<FragmentWebBinding, WebFragmentMvvm.ViewModel>(),
    WebFragmentMvvm.View {

    companion object {
        const val KEY_TARGET_PAGE = "KEY_TARGET_PAGE"

        const val KEY_URL = "KEY_URL"
        const val KEY_URI = "KEY_URI"
    }

    @Inject
    lateinit var webInteractor: WebInteractor
    /**
     * Pending download set by the menu handler and run by the permission result collector in
     * onViewCreated after access is granted. It is cleared when the bridge holds no file URL.
     */
    private var storageAction: (() -> Unit)? = null
    /**
     * Assigned in onViewCreated before setupMenu is called, so a menu selection finds it
     * initialized.
     */
    private lateinit var permissionRequestLauncher: ActivityResultLauncher<RequestAccess.Args>

    private fun setupMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_web_fragment, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                menu.findItem(R.id.menu_web_fragment_download)
                    .let {
                        // Re-evaluated on every invalidateMenu call, which the flows collected in
                        // setupMenu and onViewCreated trigger when the file URL or download state
                        // changes.
                        it.isVisible = webInteractor.fileJsBridge.downloadAvailable
                        // While a download runs, the item shows a progress bar instead of its
                        // icon.
                        if (viewModel.isDocumentDownloading().value) {
                            it.actionView = AppBarUtilsKt.getAppBarProgressBar(requireContext())
                        }
                    }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.menu_web_fragment_download) {
                    webInteractor.fileJsBridge.downloadableFileUrlSharedFlow.value?.let {
                        // Wrapped in a lambda so it can be handed to the permission helper and
                        // also replayed later from the permission result. A missing portal token
                        // reports failure through the same snackbar as a failed download.
                        val action = {
                            val portalToken = webInteractor.getPortalToken()
                            if (portalToken != null)
                                viewModel.getDocument(it, portalToken)
                            else
                                onDocumentDownloadFinished(false)
                        }

                        StorageUtilsKt.requestPermissionIfNotGranted(
                            this@WebFragment,
                            StoragePermissions.Action.READ_AND_WRITE,
                            listOf(StoragePermissions.FileType.Document),
                            StoragePermissions.CreatedBy.Self,
                            permissionRequestLauncher,
                            action,
                        )
                        // Stored so that a grant delivered later through the result flow repeats
                        // this same download.
                        storageAction = action
                    } ?: run {
                        storageAction = null
                    }
                }
                // Only the download item is consumed; any other item returns false and is left to
                // other handlers.
                return menuItem.itemId == R.id.menu_web_fragment_download
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Each change in download state rebuilds the menu, so the progress bar appears as soon as
        // getDocument starts.
        viewModel.isDocumentDownloading()
            .onEach { requireActivity().invalidateMenu() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDocumentDownloadFinished(successful: Boolean) {
        Snackbar
            .make(
                binding.root,
                if (successful) R.string.toast_msg_file_download_successful else R.string.toast_msg_file_download_failed,
                Snackbar.LENGTH_LONG
            )
            .setAnchorView(R.id.bottom_navigation_view)
            .show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is wired only when the activity implements MainMvvm.View. Up navigation is
        // enabled only if the parent back stack has entries; otherwise the navigation icon is
        // removed.
        Utils.castContextFromActivity(requireActivity(), MainMvvm.View::class.java)
            ?.run {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(canNavigateBack)
                if (canNavigateBack) {
                    binding.toolbar.setNavigationOnClickListener {
                        onNavigationClick(it)
                    }
                } else {
                    binding.toolbar.navigationIcon = null
                }
            }

        // Registers the access request and keeps both its launcher and its result flow. This
        // happens before setupMenu so the launcher exists before the menu can be used.
        StorageUtilsKt.registerRequestAccess(this).let { (resultFlow, requestLauncher) ->
            permissionRequestLauncher = requestLauncher
            resultFlow
                .onEach { success ->
                    if (success) {
                        storageAction?.invoke()
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        setupMenu()

        webInteractor.fileJsBridge.downloadableFileUrlSharedFlow
            .onEach { requireActivity().invalidateMenu() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.appWebView.vm = viewModel
        binding.appWebView.initialize(
            requireActivity(),
            lifecycle,
            webInteractor
        )

        // A TargetPage argument takes priority. It loads the landing page, disables
        // pull-to-refresh, and returns before any URL argument is read.
        @Suppress("DEPRECATION")
        (arguments?.get(KEY_TARGET_PAGE) as TargetPage?)?.let {
            viewModel.setTargetPage(it)
            binding.swipeToRefreshLayout.isEnabled = false
            binding.appWebView.loadLandingPage(it.pageName)
            return
        }

        @Suppress("DEPRECATION")
        val stringUrl = arguments?.getString(KEY_URL)
        @Suppress("DEPRECATION")
        val argUri = arguments?.getParcelable<Uri>(KEY_URI)
        // A URL string wins over a Uri. With neither, the fragment removes itself from the back
        // stack.
        when {
            stringUrl != null -> viewModel.init(stringUrl)
            argUri != null -> viewModel.init(argUri)
            else -> parentFragmentManager.popBackStack()
        }
    }

    fun canGoBack() = binding.appWebView.canGoBack()

    fun goBack() {
        binding.appWebView.goBack()

    }

    override fun loadUrl(url: String) {
        binding.appWebView.loadUrl(url)
    }

    /**
     * True when at least one back stack entry exists, so popping returns to an earlier screen.
     */
    private val canNavigateBack
        get() = parentFragmentManager.backStackEntryCount > 0

    private fun onNavigationClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = fragmentComponent().inject(this).run {
        setHasOptionsMenu(true)
        setAndBindContentView(inflater, container, savedInstanceState, R.layout.fragment_web)
    }
}
