/*
 * Shows a summary of an ICT order built from the request body held in the activity-scoped
 * main-page view model, and lets the user confirm it. On setup, the fragment first hands that body
 * to its own view model. It then subscribes to the list, loading, error and success streams and
 * configures the confirm action. Tapping the action sends the same body to addOrder. Loading
 * drives the button spinner, errors open a message dialog, and a success message opens a dialog
 * that closes the activity. Handled error and loading values are reported back to the view model.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.summary.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctSummaryBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.adapter.IctSummaryItemsAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.model.IctSummaryItem
import ac.jawwal.info.ui.corporate.paltel.ict_services.summary.viewmodel.IctSummaryVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.setMarginTop
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

class IctSummaryFragment : BaseFragment<FragmentIctSummaryBinding>() {
    private val viewModel by viewModels<IctSummaryVM>()
    /**
     * Activity-scoped, so it shares the order request body with other screens hosted by the same
     * activity.
     */
    private val mainPageVM: IctMainPageVM by activityViewModels()
    private val adapter by lazy { IctSummaryItemsAdapter() }
    override fun setupBinding(inflater: LayoutInflater): FragmentIctSummaryBinding {
        return FragmentIctSummaryBinding.inflate(inflater)
    }

    override fun initViews() {
        // initData runs before the observers attach; LiveData hands its latest value to a new
        // observer, so values it sets are still shown.
        viewModel.initData(mainPageVM.addOrderRequestBody)
        observeData()
        initAction()
    }

    /**
     * A null list is ignored, and the adapter is attached only once a non-null list arrives.
     */
    private fun initAdapter(list: List<IctSummaryItem>?) {
        list?.let {
            binding.list.adapter = adapter
            adapter.submitList(it)
        }
    }

    private fun initAction() {
        binding.action.run {
            BindingAdapters.visible(buttonHint, false)
            button.setMarginTop(8)
            buttonHint.text = getString(R.string.ict_confirm_order_button_hint)
            button.setText(R.string.confirm_order)
            // The click listener sits on the action's root view, not on the inner button.
            root.setOnClickListener {
                viewModel.addOrder(mainPageVM.addOrderRequestBody)
            }

        }

    }

    private fun observeData() {
        viewModel.apply {
            list.observe(viewLifecycleOwner, ::initAdapter)
            animationLoading.observe(viewLifecycleOwner, ::setButtonLoading)
            error.observe(viewLifecycleOwner, ::showError)
            animationLoading.observe(viewLifecycleOwner, ::setButtonLoading)
            successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        }
    }

    private fun showSuccessMessage(message: String?) {
        message?.let {
            openSuccessDialog(it) {
                // Finishing the activity ends the whole flow it hosts, not just this fragment.
                requireActivity().finish()
            }
        }
    }

    private fun showError(error: String?) {
        error?.let {
            with(FragmentUtils) { showMessageDialog(it) }
            viewModel.onErrorShown()
        }
    }

    private fun setButtonLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }
}
