/*
 * Hosts a nested navigation graph inside a bottom sheet and starts it at the offer payment types
 * screen, handing on the same arguments this fragment received. An activity-scoped view model
 * tells it when to close the sheet through the callback passed to the constructor. back() walks
 * the nested back stack and closes the sheet only once nothing is left to pop. initViews must run
 * before back(), because back() uses navController, which initViews sets.
 */
package ac.jawwal.info.ui.offer.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaymentBinding
import ac.jawwal.info.ui.offer.viewmodel.OfferPaymentTypesVM
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class OfferPaymentFragment(
    private val closeOfferDetailsBottomSheet: () -> Unit = {}
) : BaseFragment<FragmentPaymentBinding>() {

    private val args: OfferPaymentTypesFragmentArgs by lazy {
        OfferPaymentTypesFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel: OfferPaymentTypesVM by activityViewModels()
    private var currentDestinationId: Int = -1

    private var closeBottomSheet: () -> Unit = {}
    private lateinit var navController: NavController

    override fun setupBinding(inflater: LayoutInflater): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(inflater)
    }

    override fun initViews() {
        navController =
            (childFragmentManager.findFragmentById(R.id.navFragment))?.findNavController()!!
        val inflater = navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_program)
        // The graph's own start destination is replaced here, so the nested flow always opens on
        // the payment types screen.
        navGraph.setStartDestination(R.id.nav_offer_payment_types)
        // args.toBundle() passes the offer, payment types, renew flag and destMsisdn on unchanged
        // as the start destination's arguments.
        navController.setGraph(navGraph, args.toBundle())

        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            currentDestinationId = destination.id
        }
        viewModel.hideBottom.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so only a non-null value closes the sheet;
            // emptyHideBottom is then called after each close.
            it ?: return@observe
            closeOfferDetailsBottomSheet()
            viewModel.emptyHideBottom()
        }
    }

    fun back(closeBottomSheet: () -> Unit) {
        this.closeBottomSheet = closeBottomSheet
        // popBackStack returns false when there is nothing left to pop. For example, on the start
        // destination nothing pops, so the passed callback closes the sheet instead.
        if (!navController.popBackStack()) {
            closeBottomSheet()
        }
    }
}
