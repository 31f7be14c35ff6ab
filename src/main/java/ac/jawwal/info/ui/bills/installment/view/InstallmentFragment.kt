/*
 * Shows installments from the navigation arguments when there are any, and otherwise loads them
 * through BillVM. Preferences.isPaltelCustomer picks the adapter, the toolbar title and the view
 * model request. Row expansion goes through items, which reads received or the argument list, so
 * the isOpen flags live on the shared Installment objects.
 */
package ac.jawwal.info.ui.bills.installment.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseAdapter
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentListBinding
import ac.jawwal.info.ui.bills.device_details.view.DeviceDetailsFragment
import ac.jawwal.info.ui.bills.index.viewmodel.BillVM
import ac.jawwal.info.ui.bills.installment.model.Installment
import ac.jawwal.info.ui.bills.installment.model.InstallmentClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.widget.BottomSheet

import android.view.LayoutInflater

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class InstallmentFragment : BaseFragment<FragmentListBinding>() {

	private val args: InstallmentFragmentArgs by lazy {
		InstallmentFragmentArgs.fromBundle(requireArguments())
	}
	/**
	 * Both adapters get the same two callbacks and args.fromCorp; lazy creation defers reading the
	 * arguments until first use.
	 */
	private val adapter: BaseAdapter<Installment, out RecyclerView.ViewHolder> by lazy {
		if (Preferences.isPaltelCustomer)
			PaltelInstallmentAdapter(InstallmentClick(::onItemClick, ::openCloseItem), args.fromCorp)
		else
			InstallmentAdapter(InstallmentClick(::onItemClick, ::openCloseItem), args.fromCorp)
	}
	private val viewModel: BillVM by viewModels()
	override val swipeRefresh: SwipeRefreshLayout
		get() = binding.swipeRefresh

	override fun setupBinding(inflater: LayoutInflater): FragmentListBinding {
		return FragmentListBinding.inflate(inflater)
	}

	override fun initViews() {

		// Pull-to-refresh starts disabled; isLoading enables it again once loading reports false.
		swipeRefresh.isEnabled = false
		binding.list.adapter = adapter
		// With argument installments the view model is never asked and its results are not
		// observed, so updateList(items) shows the argument list.
		if (args.installments.isNullOrEmpty()) {
			loadData()
			viewModel.installment.observe(viewLifecycleOwner, ::onInstallmentReceived)
		} else
			updateList(items)
		viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
		FragmentUtils.setToolTitle(
			this,
			if (Preferences.isPaltelCustomer) getString(R.string.installments_details) else getString(
				R.string.label_installment
			)
		)
	}

	internal fun onItemClick(item: Installment) {
		BottomSheet.show(
			childFragmentManager,
			getString(R.string.label_device_details),
			DeviceDetailsFragment(),
			arguments = bundleOf(
				"device_id" to item.deviceId,
				"fromCorp" to args.fromCorp,
				"accountNumber" to args.accountNumber,
				"msisdn" to args.msisdn
			),
			tag = "device"
		)
	}

	internal fun openCloseItem(position: Int) {
		// Ignores -1 and positions past the end, so position 3 in a three-item list returns.
		if (position == -1 || items.size <= position) return
		// The old state is read before clearing, so tapping the open row 1 closes every row, while
		// tapping row 2 leaves only row 2 open.
		val open = items[position].isOpen
		items.forEach {
			it.isOpen = false
		}
		items[position].isOpen = !open
		// Up to two rows change, so the whole list is redrawn.
		adapter.notifyDataSetChanged()
	}

	override fun onRefresh(routId: String) {
		loadData()
	}

	fun loadData() {
		if (Preferences.isPaltelCustomer)
			viewModel.getPaltelInstallments()
		else
			viewModel.getJawwalInstallments()
	}

	override fun router(): Routes = Routes.DEVICES

	/**
	 * A null or empty result shows a dialog whose accept action navigates up, and leaves received
	 * and the list unchanged.
	 */
	private fun onInstallmentReceived(installment: List<Installment>?) {
		if (installment.isNullOrEmpty()) {
			openConfirmationDialog(
				getString(R.string.no_installments_for_your_number),
				getString(R.string.all_instalment_details),
				getString(R.string.return_to_the_invoices_page),
				null,
				onAccept = { FragmentUtils.findNavController(this).navigateUp() }
			)
			return
		}
		// Stored so that later openCloseItem calls work on the fetched list instead of the
		// arguments.
		received = installment
		updateList(installment)
	}

	private fun updateList(installment: List<Installment>?) {
		BindingAdapters.visible(binding.loading.progress, false)
		adapter.submitList(installment)
		BindingAdapters.visible(binding.tvErrorMsg, installment.isNullOrEmpty())
	}

	/**
	 * Null is ignored; while loading, the list and error text are hidden and refresh is disabled.
	 */
	internal fun isLoading(loading: Boolean?) {
		loading?.apply {
			BindingAdapters.visible(binding.loading.progress, this)
			BindingAdapters.visible(binding.list, !this)
			if (!this) {
				swipeRefresh.isRefreshing = false
			}
			swipeRefresh.isEnabled = !this
			if (this) BindingAdapters.visible(binding.tvErrorMsg, false)
		}
	}

	/**
	 * Each access builds a new list from the fetched installments, or else the arguments, but it
	 * holds the same Installment objects, so isOpen changes made through it persist.
	 */
	private var received: List<Installment>? = null
	private val items get() = (received ?: args.installments?.toList()).orEmpty().toMutableList()
}
