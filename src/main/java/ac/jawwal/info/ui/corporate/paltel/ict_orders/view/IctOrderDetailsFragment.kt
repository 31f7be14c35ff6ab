/*
 * Shows one ICT order received through navigation arguments, with a coloured status label above a
 * list of labelled detail rows. The order is read lazily from the fragment arguments, so it can
 * only be touched once arguments are attached. initViews styles the status view first and then
 * fills the list.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_orders.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctOrderDetailsBinding
import ac.jawwal.info.ui.corporate.paltel.ict_orders.adapter.IctOrderDetailsAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrder
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderDetails
import ac.jawwal.info.ui.corporate.paltel.ict_orders.model.IctOrderStatusTypes
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

class IctOrderDetailsFragment : BaseFragment<FragmentIctOrderDetailsBinding>() {
    private val adapter: IctOrderDetailsAdapter by lazy { IctOrderDetailsAdapter() }

    /**
     * Parsed once on first access; fromBundle throws if the order argument is missing or null.
     */
    private val args: IctOrderDetailsFragmentArgs by lazy {
        IctOrderDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Goes through the cached args each time, so every access returns the same parsed order.
     */
    private val order: IctOrder
        get() = args.order

    override fun setupBinding(inflater: LayoutInflater): FragmentIctOrderDetailsBinding {
        return FragmentIctOrderDetailsBinding.inflate(inflater)
    }

    override fun initViews() {
        initStatus()
        initAdapter()
    }

    private fun initStatus() {
        binding.status.apply {
            // The label always shows the order's own status text; only the colours come from the
            // enum.
            text = order.status

            // If statusId matches no entry, for example 4, the text is still shown but the view
            // keeps its default colours.
            IctOrderStatusTypes.entries.firstOrNull { it.id == order.statusId }?.let { status ->
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        status.textColorRes
                    )
                )
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        status.backgroundColorRes
                    )
                )
            }

        }
    }

    private fun initAdapter() {
        // Rows appear in the listed order: service name, account name, account number, order id,
        // date, each pairing a label resource with the order's value.
        binding.list.adapter = adapter

        adapter.submitList(
            listOf(
                IctOrderDetails(R.string.ict_order_service_name, order.serviceName),
                IctOrderDetails(R.string.ict_order_account_name, order.accountName),
                IctOrderDetails(R.string.ict_order_account_number, order.accountId),
                IctOrderDetails(R.string.ict_order_id, order.orderId),
                IctOrderDetails(R.string.ict_order_date, order.displayedDate),
            )
        )
    }
}
