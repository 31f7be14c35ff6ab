/*
 * Drives the combo bundles entry screen by observing four LiveData streams from the view model and
 * reacting to each non-null value: a loading overlay, navigation to the main destination, a
 * not-eligible dialog and an error dialog. After it handles loading, eligibility and error values,
 * it reports back to the view model. Null values are ignored. Confirming the not-eligible dialog
 * leaves this screen and then either launches the external app or opens its store listing.
 */
package ac.jawwal.info.ui.services.combo_bundles.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentComboBundlesIndexBinding
import ac.jawwal.info.ui.services.combo_bundles.index.viewmodel.ComboBundlesIndexVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateAnim

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater

import androidx.fragment.app.viewModels

class ComboBundlesIndexFragment : BaseFragment<FragmentComboBundlesIndexBinding>() {

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment.
     */
    private val viewModel: ComboBundlesIndexVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentComboBundlesIndexBinding {
        return FragmentComboBundlesIndexBinding.inflate(inflater)
    }

    override fun initViews() {
        observeData()
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and avoids
        // stacking duplicate observers when it is recreated.
        viewModel.isEligible.observe(viewLifecycleOwner, ::navigateToMain)
        viewModel.navigateToPlusMessage.observe(
            viewLifecycleOwner,
            ::openNavigateToPlusAppDialog
        )
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun isLoading(loading: Boolean?) {
        // Any non-null value sets the overlay's visibility to match it, then notifies the view
        // model.
        if (loading != null) {
            BindingAdapters.visible(binding.loading.root, loading)
            viewModel.onLoadingShown()
        }
    }

    private fun navigateToMain(isEligible: Boolean?) {
        // Only nullness is checked, so false navigates exactly as true does.
        if (isEligible != null) {
            navigateAnim(
                ComboBundlesIndexFragmentDirections.main(),
                R.id.nav_combo_bundles_index
            )
            viewModel.emptyIsEligible()
        }
    }

    /**
     * The message text itself is never shown; only its presence opens the dialog.
     */
    private fun openNavigateToPlusAppDialog(message: String?) {
        if (message != null) {
            // Both callbacks pop this fragment first, so the user lands on the previous screen
            // whether they confirm or cancel.
            ComboBundlesNotEligibleDialog(
                onConfirmClick = {
                    back()
                    openPlusApp()
                },
                onCancelClick = {
                    back()
                }
            ).show(childFragmentManager)
        }
    }

    private fun openPlusApp() {
        requireContext().run {
            val pm = packageManager
            var app_installed = false
            try {
                // Throws NameNotFoundException when the package is absent, which leaves
                // app_installed false.
                pm.getPackageInfo("itg.jawwal.jplus", PackageManager.GET_ACTIVITIES)
                app_installed = true
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            if (!app_installed) {

                // Tries the store's market scheme first; if no activity handles it, it falls back
                // to the web listing.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=itg.jawwal.jplus"
                            )
                        ).also {
                            // Runs the external activity in its own task.
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=itg.jawwal.jplus"
                            )
                        ).also {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            } else {
                // Returns null when the package has no launchable activity, in which case nothing
                // is started.
                val intent = pm.getLaunchIntentForPackage("itg.jawwal.jplus")
                intent?.let {
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                }
            }
        }
    }

    private fun showError(error: String?) {
        if (error != null) {
            // Dismissing the error dialog pops this fragment.
            openErrorDialog(error) {
                back()
            }
            viewModel.onErrorShown()
        }
    }

}
