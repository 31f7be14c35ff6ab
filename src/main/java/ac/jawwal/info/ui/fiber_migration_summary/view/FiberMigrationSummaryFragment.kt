/*
 * Shows a confirmation summary of a fiber offer built only from navigation arguments: the offer
 * price, an optional second-year price, fixed-line minutes when the customer keeps the fixed line,
 * and the list of chosen services. onViewCreated first fills these static rows and asks the view
 * model for a total, then points the host activity's shared action button at order placement, then
 * observes the view model's error, total, loading and success streams. The total request and the
 * order both receive the same offer, service list and keep-fixed-line flag. The host activity must
 * be a NavigationActivity, or the casts throw.
 */
package ac.jawwal.info.ui.fiber_migration_summary.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentFiberMigrationSummaryBinding
import ac.jawwal.info.ui.fiber_migration_summary.adapter.FiberSummaryAdapter
import ac.jawwal.info.ui.fiber_migration_summary.viewmodel.FiberMigrationSummaryVM
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import kotlin.math.roundToInt

class FiberMigrationSummaryFragment : BaseFragment<FragmentFiberMigrationSummaryBinding>() {

    /**
     * Resolved on first use, which happens inside onViewCreated; requireArguments throws if the
     * fragment was created without a bundle.
     */
    private val args by lazy { FiberMigrationSummaryFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: FiberMigrationSummaryVM by viewModels()
    private lateinit var adapter: FiberSummaryAdapter

    companion object {
        const val SECOND_PROGRESS_STEP_INDEX = 2
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentFiberMigrationSummaryBinding {
        return FragmentFiberMigrationSummaryBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSummary()
        initAction()
        // Observers are attached after getTotal has already been called, so a total set
        // synchronously still reaches setTotalPrice because LiveData hands its current value to a
        // newly active observer.
        observeData()
        (requireActivity() as NavigationActivity).setCurrentStep(3)
    }

    private fun initSummary() {
        val fiberServiceOffer = args.fiberOffer
        binding.speed.apply {
            title.text = fiberServiceOffer.productName
            price.text = fiberServiceOffer.price.toString()
        }
        binding.secondYearSpeed.apply {
            // The row is hidden when the price is null or exactly 0.0, but its text is still set,
            // so a null price becomes the string "null" in a hidden view.
            root.visible(fiberServiceOffer.secondYearPrice != null && fiberServiceOffer.secondYearPrice != 0.0)
            title.text = getString(R.string.price_for_the_second_year)
            price.text = fiberServiceOffer.secondYearPrice.toString()
        }

        binding.fixedLineContainer.visible(args.keepFixedLine)
        val keepFixedLine = args.keepFixedLine
        // The minutes row needs both the flag and a non-null price; when the flag is false its
        // texts are never filled, only hidden.
        binding.minutesPrice.root.visible(keepFixedLine && fiberServiceOffer.minutesPrice != null)
        binding.fixeLineServiceLabel.visible(keepFixedLine)
        if (keepFixedLine) {
            binding.minutesPrice.apply {
                title.text = getString(R.string.minutes_price_text)
                price.text = fiberServiceOffer.minutesPrice.toString()
                installmentMonths.text = getString(R.string.monthly_installment)
            }
        }

        binding.local.apply {
            val showLocal = args.keepFixedLine && fiberServiceOffer.localMinutes != null
            root.visible(showLocal)
            if (showLocal) {
                title.text = getString(R.string.local_minutes)
                // showLocal guarantees a non-null value here; roundToInt rounds ties upward, so
                // 99.5 minutes shows as 100.
                number.text = fiberServiceOffer.localMinutes?.roundToInt().toString()
            }
        }
        binding.cellular.apply {
            val showCellular = args.keepFixedLine && fiberServiceOffer.mobileMinutes != null
            root.visible(showCellular)
            if (showCellular) {
                title.text = getString(R.string.cellular_minutes)
                number.text = fiberServiceOffer.mobileMinutes?.roundToInt().toString()
            }
        }
        binding.international.apply {
            val showInternational = args.keepFixedLine && fiberServiceOffer.internationalMinutes != null
            root.visible(showInternational)
            if (showInternational) {
                title.text = getString(R.string.international_minutes)
                number.text = fiberServiceOffer.internationalMinutes?.roundToInt().toString()
            }
        }
        binding.fixedLineContainer.visible(keepFixedLine)
        val services = args.services.toList()
        // An empty list hides the section, yet an adapter is still built for it below.
        binding.devicesContainer.visible(services.isNotEmpty())
        initAdapter(services)
        viewModel.getTotal(fiberServiceOffer, args.services.toList(), args.keepFixedLine)
    }

    private fun initAdapter(services: List<FiberService>?) {
        services?.let {
            adapter = FiberSummaryAdapter(it)
            binding.devicesList.adapter = adapter
        }
    }

    private fun observeData() {
        viewModel.apply {
            error.observe(viewLifecycleOwner, ::showError)
            total.observe(viewLifecycleOwner, ::setTotalPrice)
            animationLoading.observe(viewLifecycleOwner, ::setButtonLoadingState)
            successMessage.observe(viewLifecycleOwner, ::showSuccessDialog)
        }
    }

    @VisibleForTesting
    fun setButtonLoadingState(isLoading: Boolean?) {
        // Null values are ignored; each real state is forwarded to the activity's button and then
        // acknowledged through onAnimationLoadingShown.
        isLoading?.let {
            (requireActivity() as NavigationActivity).setButtonLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    @VisibleForTesting
    fun showSuccessDialog(successMessage: String?) {
        successMessage?.let {
            // Confirming the dialog finishes the whole activity, ending the migration flow rather
            // than just popping this screen.
            openDialog(it, getString(R.string.fiber_migration), getString(R.string.ok), Theme.DEFAULT) {
                requireActivity().finish()
            }
        }
    }

    @VisibleForTesting
    fun showError(message: String?) {
        if (message != null) {
            FragmentUtils.showMessageDialog(this, message)
            // Clearing the error after display stops the same message from being shown again when
            // the observer is reattached, for example after the view is recreated.
            viewModel.setError(null)
        }
    }

    @VisibleForTesting
    fun setTotalPrice(price: Double?) {
        price?.let {
            // The raw Double is shown with no formatting, so 120 appears as "120.0".
            binding.totalPrice.text = it.toString()
        }
    }

    private fun initAction() {
        (requireActivity() as NavigationActivity).apply {
            // Arguments are read when the button is tapped, so each tap submits the same offer,
            // services and flag as the total request.
            setActionButtonAction {
                viewModel.addFiberMigrationOrder(
                    args.fiberOffer,
                    args.services.toList(),
                    args.keepFixedLine
                )
            }
            setActionButtonEnabled(true)
            setActionButtonText(R.string.confirm_order)
        }
    }

}
