/*
 * Loads and shows a plan's details for the given account and service numbers, rendering them as
 * HTML text, toggling a loading view and showing errors in a dialog. initViews attaches observers
 * to the view model's details, loading and error data before it starts the fetch.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPlanDetailsBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.PlanDetailsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme

import android.view.LayoutInflater

import androidx.fragment.app.viewModels

/**
 * If the system re-creates this fragment through its no-argument constructor, the defaults apply:
 * empty numbers and a no-op dismiss callback.
 */
class PlanDetailsFragment(
    val accountNumber: String = "",
    val serviceNumber: String = "",
    val dismissCallback: () -> Unit = {}
) : BaseFragment<FragmentPlanDetailsBinding>() {
    private val viewmodel: PlanDetailsVM by viewModels()

    override fun setupBinding(inflater: LayoutInflater): FragmentPlanDetailsBinding =
        FragmentPlanDetailsBinding.inflate(inflater)

    override fun initViews() {
        // Observers are attached first so the view reacts to the loading, details and error values
        // the fetch produces.
        observeData()
        //fetch plan details
        viewmodel.fetchPlanDetails(accountNumber, serviceNumber)
    }

    fun observeData() {
        with(viewmodel) {
            planDetails.observe(viewLifecycleOwner) { setPackageDetails(it) }
            // The qualifier picks the fragment's setLoading over any same-named view model member
            // in scope inside with.
            loading.observe(viewLifecycleOwner) { this@PlanDetailsFragment.setLoading(it) }
            error.observe(viewLifecycleOwner) { showError(it) }
        }
    }

    private fun setPackageDetails(details: String?) {
        // A null value is ignored, leaving the previous text in place.
        details?.let { BindingAdapters.setTextHtml(binding.planDetails, it) }
    }

    private fun setLoading(isLoading: Boolean?) {
        isLoading?.let { BindingAdapters.visible(binding.loading.root, it) }
    }

    private fun showError(errorMessage: String?) {
        errorMessage?.let {
            // Closing the dialog runs dismissCallback, which lets the caller react to the failed
            // load.
            FragmentUtils.showMessageDialog(
                this,
                it,
                ClickListener { dismissCallback.invoke() },
                Theme.CORPORATE
            )
        }
    }
}
