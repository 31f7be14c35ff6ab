/*
 * Shows one bill's details. It asks the view model for the bill whose id comes from the navigation
 * arguments, then observes its LiveData to fill a list, the VAT fields, the loading fade and error
 * dialogs. Paltel customers get a numbers adapter whose rows expand and collapse, and everyone
 * else gets a flat details adapter. Opening a row pushes that bill response into the view model as
 * the selected one. Tapping a detail hands it, with the view model's current bill response, to the
 * constructor callback.
 */
package ac.jawwal.info.ui.bills.details.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentBillDetailsBinding
import ac.jawwal.info.ui.bills.details.adapter.BillDetailsAdapter
import ac.jawwal.info.ui.bills.details.adapter.BillsNumbersAdapter
import ac.jawwal.info.ui.bills.details.model.BillDetails
import ac.jawwal.info.ui.bills.details.model.BillResponse
import ac.jawwal.info.ui.bills.details.viewmodel.BillDetailsVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.extensions.rotationVerticalRtl
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

/**
 * When no callback is given, bill detail clicks do nothing. Restored by the system, which cannot give
 * back the callback, it closes the bottom sheet that holds it.
 */
class BillDetailsFragment(private val getInvoiceDetails: ((BillDetails, BillResponse) -> Unit)? = null) :
    BaseFragment<FragmentBillDetailsBinding>() {


    override fun setupBinding(inflater: LayoutInflater): FragmentBillDetailsBinding =
        FragmentBillDetailsBinding.inflate(inflater)


    private val viewModel by viewModels<BillDetailsVM>()
    private val adapter by lazy { BillDetailsAdapter() }
    /**
     * The adapter holds references to this fragment's two handlers, so row clicks and expand taps
     * route back here.
     */
    private val paltelAdapter by lazy { BillsNumbersAdapter(::onBillDetailsClick, ::onOpenCloseClick) }
    /**
     * Read lazily from the fragment arguments; requireArguments throws if none were set.
     */
    private val args by lazy { BillDetailsFragmentArgs.fromBundle(requireArguments()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            (parentFragment as? DialogFragment)?.dismiss()
            // Returning here skips the adapter setup and every observer, so a restored view is
            // never filled while its parent closes.
            return
        }
        // Only the attached adapter is visible, though both the details and the responses
        // observers submit lists to their own adapter.
        binding.details.adapter = if (Preferences.isPaltelCustomer) paltelAdapter else adapter
        observerDate()
    }

    /**
     * Paltel and Soho customer types never see the no-data group; for others it follows show,
     * which defaults to true.
     */
    private fun showGroupNoData(show: Boolean = true) {
        if (Preferences.isPaltelOrSohoCustomerType) {
            binding.groupNoData.visible(false)
        } else {
            binding.groupNoData.visible(show)
        }

    }

    private fun observerDate() {
        viewModel.getDetails(args.id)
        viewModel.billDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it)
                showGroupNoData()
                binding.noteBalance.setGradientTextColor()
                binding.arrow.setImageFromTheme(ThemeStatic.arrowRightIcon)
                binding.arrow.rotationVerticalRtl()
                binding.noteBalance.setOnClickListener {
                    navigateNestedDestination(
                        R.navigation.nav_others,
                        R.id.nav_follow
                    )
                }
            }
            // A null list skips the block above and just hides VAT and shows the empty message. An
            // empty non-null list runs both blocks: the group is first shown, then hidden again
            // here.
            if (it.isNullOrEmpty()) {
                showGroupNoData(show = false)
                binding.vatLabel.visible(false)
                binding.vat.visible(false)
                binding.emptyMessage.visible()
            }
        }

        viewModel.vat.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.vatLabel.visible()
                binding.vat.visible()
                // An empty VAT string is displayed as 0.0 with the currency format.
                binding.vat.text = getString(
                    R.string.price_with_ils, if (it.isEmpty()) "0.0" else it
                )
            }
        }
        viewModel.paltelVat.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.paltelVatCard.visible()
                binding.paltelVat.text = getString(R.string.price_with_ils, it)
            }
        }

        // A non-null list fills the numbers adapter and links the note to the trouble ticket
        // screen. Null hides the list and VAT and shows the no-result view instead.
        viewModel.billsResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.detailsLabel.visible()
                paltelAdapter.submitList(it)
                showGroupNoData()
                binding.noteBalance.setGradientTextColor()
                binding.arrow.setImageFromTheme(ThemeStatic.arrowRightIcon)
                binding.arrow.rotationVerticalRtl()
                binding.noteBalance.setOnClickListener {
                    navigateNestedDestination(
                        R.navigation.nav_others,
                        R.id.nav_trouble_ticket
                    )
                }
            } else {
                binding.run {
                    details.visible(false)
                    noResult.visible(true)
                    vatLabel.visible(false)
                    vat.visible(false)
                }
            }

        }

        viewModel.loading.observe(viewLifecycleOwner) {
            if (it != null) {
                // The progress and the list fade in opposite directions, so only one is visible
                // for a given loading value.
                binding.loading.progress.fade(it)
                binding.details.fade(!it)
                viewModel.onLoadingShown()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                // The error is reported as shown before the dialog opens.
                viewModel.onErrorShown()
                showMessageDialog(it)
            }
        }

    }

    private fun onBillDetailsClick(billDetails: BillDetails) {
        getInvoiceDetails?.invoke(billDetails, viewModel.billResponse)
    }

    // Collapses every bill, toggles the tapped one and selects whichever is left open.
    private fun onOpenCloseClick(position: Int) {
        val list = paltelAdapter.currentList
        // The state must be captured before the collapse below. For example, tapping an open row
        // at 2 gives lastState true, so row 2 ends closed, no row is open and the selection stays
        // unchanged.
        val lastState = list[position].isOpen

        list.forEach { it.isOpen = false }

        list[position].isOpen = !lastState
        // Rows are mutated in place, so a list diff would see the same objects; the full refresh
        // redraws them.
        paltelAdapter.notifyDataSetChanged()
        list.firstOrNull { it.isOpen }?.let { viewModel.changeSelectedResponse(it) }
    }


    companion object {
        /**
         * Builds the arguments under the keys id and cycle_date, and cycle may be null.
         */
        fun navigateArgs(id: String, cycle: String?): Bundle {
            return bundleOf(
                "id" to id,
                "cycle_date" to cycle
            )
        }
    }

}
