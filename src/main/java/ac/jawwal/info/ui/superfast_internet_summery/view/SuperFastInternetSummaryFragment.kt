/*
 * Shows a summary of the chosen fiber offer and its extra services, taken from the navigation
 * arguments, and lets the user submit it as an order. onViewCreated fills the rows from the
 * arguments, wires the submit button, then starts observing the view model. The total monthly fee
 * is not computed here: it is requested from the view model and written into the total row when
 * its LiveData emits. Loading, error and success values from the view model drive the button
 * spinner, an error dialog, and a success dialog followed by a return home.
 */
package ac.jawwal.info.ui.superfast_internet_summery.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSuperFastInternetSummaryBinding
import ac.jawwal.info.ui.fiber_migration_summary.adapter.PriceSummaryAdapter
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.ui.superfast_internet_summery.viewmodel.SuperFastInternetSummeryVm
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import kotlin.math.roundToInt

class SuperFastInternetSummaryFragment :
    BaseFragment<FragmentSuperFastInternetSummaryBinding>() {
    /**
     * Deferred so the arguments bundle is first read in initSummary, after the fragment is
     * attached; requireArguments throws if no bundle was supplied.
     */
    private val args by lazy {
        SuperFastInternetSummaryFragmentArgs
            .fromBundle(requireArguments())
    }
    private val viewModel by viewModels<SuperFastInternetSummeryVm>()

    /**
     * Assigned only by initAdapter, so reading it before that call throws.
     */
    private lateinit var adapter: PriceSummaryAdapter
    override fun setupBinding(inflater: LayoutInflater): FragmentSuperFastInternetSummaryBinding {
        return FragmentSuperFastInternetSummaryBinding.inflate(inflater)
    }

    /**
     * getTotal is called inside initSummary before observeData registers observers; LiveData hands
     * its latest value to a new observer, so a total already set is still shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSummary()
        initAction()
        observeData()
    }

    private fun initSummary() {
        val superFastInternet: FiberOffer = args.superfastOffer
        with(binding) {
            with(speed) {
                title.text = superFastInternet.productName

                price.text = getString(R.string.price_with_ils, superFastInternet.price.toString())
            }
            with(secondYearSpeed) {
                // Hidden when the second-year price is null or exactly 0.0; the title and price
                // text are still filled in either case.
                root.visible(
                    superFastInternet.secondYearPrice != null && superFastInternet.secondYearPrice != 0.0
                )
                title.text = getString(R.string.price_for_the_second_year)
                price.text = getString(
                    R.string.price_with_ils,
                    superFastInternet.secondYearPrice.toString()
                )
            }
            with(minutesPrice) {
                // The fixed-line label and divider inside this row are always switched on, so they
                // appear whenever the row itself is visible.
                root.visible(superFastInternet.minutesPrice != null)
                fixeLineServiceLabel.visible(true)
                devicesDivider.visible(true)
                title.text = getString(R.string.minutes_price_text)
                price.text =
                    getString(R.string.fiber_minutes_price, superFastInternet.minutesPrice?.toString())
            }
            with(local) {
                val visible = superFastInternet.localMinutes != null
                root.visible(visible)
                if (visible) {
                    title.text = getString(R.string.local_minutes)
                    // Rounded to the nearest whole minute, e.g. 99.5 shows as 100 and 99.4 as 99.
                    number.text = superFastInternet.localMinutes?.roundToInt().toString()
                }
            }
            with(cellular) {
                val visible = superFastInternet.mobileMinutes != null
                root.visible(visible)
                if (visible) {
                    title.text = getString(R.string.cellular_minutes)
                    number.text = superFastInternet.mobileMinutes?.roundToInt().toString()
                }
            }
            with(international) {
                val visible = superFastInternet.internationalMinutes != null
                root.visible(visible)
                if (visible) {
                    title.text = getString(R.string.international_minutes)
                    number.text = superFastInternet.internationalMinutes?.roundToInt().toString()
                }
            }
            with(total) {
                title.text = getString(R.string.total_monthly_fees)
                title.typeface = ResourcesCompat.getFont(requireContext(),R.font.sst_arabic_bold)
            }
            // When the list is empty, the label and divider are hidden, but the adapter is still
            // attached with the empty list.
            val services: List<FiberService> = args.services.toList()
            devicesLabel.visible(services.isNotEmpty())
            mainServiceDivider.visible(services.isNotEmpty())
            initAdapter(services)
        }
        // The view model works out the total from the same offer and services; its result reaches
        // setTotalPrice through the total LiveData.
        viewModel.getTotal(superFastInternet, args.services.toList())
    }

    private fun initAdapter(services: List<FiberService>?) {
        services?.let {
            adapter = PriceSummaryAdapter(it)
            binding.devicesList.adapter = adapter
        }
    }

    private fun initAction() {
        with(binding.action) {
            button.setText(R.string.submit)
            button.setOnClickListener {
                viewModel.addOrderSuperFast(
                    args.superfastOffer, args.services.toList()
                )
            }
        }
    }

    private fun observeData() {
        // Tied to the view lifecycle so the callbacks stop once the view is destroyed and do not
        // touch a stale binding.
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.total.observe(viewLifecycleOwner, ::setTotalPrice)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
    }

    private fun setTotalPrice(price: Double?) {
        // A null emission is ignored, so the previous total text stays.
        price?.let {
            binding.total.price.text = getString(R.string.price_with_ils, it.toString())
        }
    }

    private fun setLoading(loading: Boolean?) {
        loading?.let { binding.action.button.setLoading(it) }
    }

    private fun showError(message: String?) {
        message?.let {
            FragmentUtils.showMessageDialog(this, it)
            // Clearing the error means an observer registered later, for example after the view is
            // recreated, does not get the same message again and reopen the dialog.
            viewModel.setError(null)
        }
    }

    private fun showSuccessMessage(response: String?) {
        // After showing the dialog, navigation goes straight back to home.
        response?.let {
            openSuccessDialog(it)
            FragmentUtils.backToHome(this)
        }
    }

}
