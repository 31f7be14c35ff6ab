/*
 * Hosts a nested payment flow inside a child NavHost. initViews inflates the nav_payment graph,
 * seeds it with this fragment's own arguments, and records each destination change. back() uses
 * that record to choose between popping the inner stack and closing the enclosing sheet.
 */
package ac.jawwal.info.ui.bills.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentPaymentBinding
import ac.jawwal.info.ui.bills.select_invoices.view.SelectInvoicesFragmentArgs
import android.view.LayoutInflater
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

class PaymentFragment(private val updateTitle: (String) -> Unit = {}) : BaseFragment<FragmentPaymentBinding>() {
    private lateinit var navController: NavController
    private val args: SelectInvoicesFragmentArgs by lazy { SelectInvoicesFragmentArgs.fromBundle(requireArguments()) }
    private var closeBottomSheet: () -> Unit = {}

    override fun setupBinding(inflater: LayoutInflater): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(inflater)
    }

    override fun initViews() {
        val fragment = childFragmentManager.findFragmentById(R.id.navFragment)
        navController = fragment?.findNavController()!!

        val navGraph = navController.navInflater.inflate(R.navigation.nav_payment)
        navController.setGraph(navGraph, args.toBundle())

        // A destination without a label reaches updateTitle as the text "null", because toString
        // is called on a nullable value.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            currentDestinationId = destination.id
            updateTitle(destination.label.toString())
        }
    }


    // Call this only after initViews has set navController. On the PDF viewer destination, or when
    // the inner stack has nothing left to pop, the sheet is closed instead of navigating.
    fun back(closeBottomSheet: () -> Unit) {
        this.closeBottomSheet = closeBottomSheet
        if (currentDestinationId == R.id.nav_pdf_viewer){
            closeBottomSheet.invoke()
            return
        }
        if (!navController.popBackStack()) {
            closeBottomSheet.invoke()
        }
    }

    // Stays -1 until the first destination change is reported.
    private var currentDestinationId = -1
}
