/*
 * Lets the user pick numbers from the list passed in the fragment arguments, filter them by a
 * search query, and submit one order for the picked numbers through ZerosVM. The adapter owns the
 * selection as a LiveData list; this fragment observes it to refresh the count caption, the
 * confirm button and the select-all checkbox. The selectAll and deselectAll helpers change both
 * each row's checked flag and that shared list, then force a LiveData re-emit and a full adapter
 * refresh. Order results from the view model open a dialog that leads to an order-details bottom
 * sheet.
 */
package ac.jawwal.info.ui.corporate.paltel.services.zeros.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateNumberPickerDialogBinding
import ac.jawwal.info.ui.corporate.jawwal.orders.view.OrderDetailsCorporateDialogFragment
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.notifyObserver
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.services.zeros.adapter.MultiLinesNumberAdapter
import ac.jawwal.info.ui.corporate.paltel.services.zeros.model.OrderModel
import ac.jawwal.info.ui.corporate.paltel.services.zeros.viewModel.ZerosVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels

import java.util.Locale

class ChooseNumberZerosFragment : BaseFragment<FragmentCorporateNumberPickerDialogBinding>() {

    /**
     * Parsed lazily on first use; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val args by lazy { ChooseNumberZerosFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Handed to the adapter so a selection change can toggle the confirm button, and also called
     * directly by selectAll and deselectAll.
     */
    private val hasValueCallback = GenericClick<Boolean> {
        binding.action.button.isEnable(it)
    }

    private val viewModel: ZerosVM by viewModels()

    private val adapter: MultiLinesNumberAdapter by lazy {
        MultiLinesNumberAdapter(
            singleSelectionCheck = hasValueCallback
        )
    }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentCorporateNumberPickerDialogBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        onSearchTextChange()
        binding.list.adapter = adapter
        BindingAdapters.visible(binding.loading.root, false)
        allNumbersForAccount()
        // The button stays disabled until the selection observer reports a non-zero count.
        binding.action.button.disable()
        binding.deselect.setOnClickListener {
            binding.check.isChecked = false
            deselectAll()
        }
        BindingAdapters.visible(binding.action.text, true)
        binding.action.button.applyCorporateTheme(getString(R.string.confirm_order))
        binding.action.button.setOnClickListener {
            // counts holds the last size seen by selectionNumberCountChange, so with 3 rows picked
            // the dialog text uses the plural form for 3.
            val countMessage = context?.resources?.getQuantityString(
                R.plurals.plural_corporate_subscribers_count, counts,
                counts
            )
            val message = getString(R.string.confirmation_zeros, countMessage)
            openConfirmationDialog(message, theme = Theme.CORPORATE) {
                // Runs only when the selection LiveData holds a value; the serviceNo of each
                // selected row becomes the number list sent in the order.
                adapter.selectedNumbersIDS.value?.let { item -> item.map { it.serviceNo }.toMutableList() }
                    ?.let { tomuxlist ->
                        viewModel.createOrder(
                            args.selectedAccountNo,
                            OrderModel(
                                args.serviceId,
                                "Barring",
                                tomuxlist,
                                "Fixedline"
                            )
                        )
                    }
            }
        }
        binding.check.setOnCheckedChangeListener { compoundButton, checked ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            if (checked) {
                selectAll()
            } else {
                deselectAll()
            }
        }
    }

    private fun onSearchTextChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is handled as an empty one, which keeps every row in the filtered
                // list.
                val query = newText ?: ""
                adapter.submitList(searchRootAccount(query))
                return true
            }
        })
    }

    /**
     * Matches against the display form of each number, lowercased with Locale.ROOT so the
     * comparison does not depend on the device locale.
     */
    fun searchRootAccount(query: String): List<LinesNumber> {
        /*
         * Here we search for related query
         * return element from data
         */
        return args.list.filter {
            GeneralUtils.toDisplayMsisdn(it.serviceNo).lowercase(Locale.ROOT)
                .contains(query.lowercase(Locale.ROOT))
        }
    }

    fun observeData() {
        adapter.selectedNumbersIDS.observe(viewLifecycleOwner, ::selectionNumberCountChange)
    }

    private fun deselectAll() {
        // Walks the full argument list, not only the rows the search currently shows.
        args.list.forEach {
            it.checked = false
            adapter.selectedNumbersIDS.value?.remove(it)
        }
        hasValueCallback.onClick(false)
        // The list was mutated in place, so this re-emit is what makes the count observer run.
        adapter.selectedNumbersIDS.notifyObserver()
        adapter.notifyDataSetChanged()
    }

    private fun allNumbersForAccount() {
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
        // Submits a copy of the argument list; the row objects themselves are shared with
        // args.list.
        adapter.submitList(args.list.toMutableList())
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        // Each emission shows its text in a dialog; choosing details opens the order sheet with
        // the id held in createOrderResult.
        viewModel.createOrder.observe(viewLifecycleOwner, {
            openConfirmationDialog(
                it.toString(),
                confirmMsg = getString(R.string.details),
                cancelMsg = getString(R.string.cancel),
                theme = Theme.CORPORATE
            ) {
                BottomSheet.show(
                    childFragmentManager, getString(R.string.order_details),
                    OrderDetailsCorporateDialogFragment(),
                    this,
                    Bundle().apply {
                        putString("orderId", viewModel.createOrderResult.value)
                        putString("accountNumber", args.selectedAccountNo.orEmpty())
                        putString("serviceType", "")
                    },
                    Theme.CORPORATE
                )
            }
        })
    }

    private fun selectAll() {
        args.list.forEach {
            it.checked = true
            // Removing before adding keeps each row in the selection once, so with 2 of 5 rows
            // already picked the count becomes 5, not 7.
            if (adapter.selectedNumbersIDS.value?.contains(it) == true) {
                adapter.selectedNumbersIDS.value?.remove(it)
            }
            adapter.selectedNumbersIDS.value?.add(it)
        }
        hasValueCallback.onClick(true)
        adapter.selectedNumbersIDS.notifyObserver()
        adapter.notifyDataSetChanged()
    }

    /**
     * A null value leaves the button's loading state unchanged.
     */
    internal fun isAnimationLoading(loading: Boolean?) {
        loading?.let { binding.action.button.setLoading(it) }
    }

    var firstTime = true
    var counts = 0
    /**
     * Observer of the adapter's selection; stores the size for the confirm dialog, rewrites the
     * caption and enables the button only for a non-zero count.
     */
    private fun selectionNumberCountChange(list: MutableList<LinesNumber>) {
        val count = list.size
        counts = count
        Log.d("TAG", "selectionNumberCountChange: $count")
        binding.action.text.text =
            getString(
                R.string.lines_zeros,
                context?.resources?.getQuantityString(
                    R.plurals.plural_corporate_subscribers_count, count,
                    count
                )
            )
        binding.action.button.isEnable(count != 0)
        // Ticks the box only when every row currently shown is selected. The shown rows are the
        // search-filtered list, and zero selected always leaves it unchecked.
        val shown = searchRootAccount(binding.search.query.toString())
        binding.check.isChecked = shown.isNotEmpty() && shown.all { list.contains(it) } && count != 0
    }

}
