package ac.jawwal.info.ui.profile.transaction.view

import ac.jawwal.info.R
import ac.jawwal.info.ThemeStatic
import ac.jawwal.info.databinding.FragmentTransactionHistoryBinding
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.profile.transaction.adapter.TransactionAdapter
import ac.jawwal.info.ui.profile.transaction.model.Transactions
import ac.jawwal.info.ui.profile.transaction.model.TransactionsType
import ac.jawwal.info.ui.profile.transaction.viewmodel.TransactionHistoryVM
import ac.jawwal.info.utils.AnimationUtils.fade
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.MaterialDatePicker

class TransactionHistoryFragment : Fragment() {
    var user: CustomerInfo? = null
    private lateinit var binding: FragmentTransactionHistoryBinding
    private val viewModel by viewModels<TransactionHistoryVM>()
    private val adapter by lazy {
        TransactionAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTransactionHistoryBinding.inflate(inflater)
        return binding.root
    }

    /**
     * initView runs before observeData, so the adapter and listeners are in place before the first
     * LiveData values reach the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
    }

    private fun setupListener() {
        // The user is read once per view creation and is not refreshed when UserInfoManager later
        // changes.
        user = UserInfoManager.userInfo.value
        val trx = ThemeStatic.trx
        binding.emptyIcon.setImageFromTheme(trx, trx)
        binding.startDate.setOnClickListener {
            showDatePicker(
                R.string.bundle_usage_date_from,
                viewModel.startDateValue
            ).addOnPositiveButtonClickListener { viewModel.setStartDate(it) }
        }

        binding.endDate.setOnClickListener {
            showDatePicker(
                R.string.bundle_usage_date_to,
                viewModel.endDateValue
            ).addOnPositiveButtonClickListener { viewModel.setEndDate(it) }
        }
        // The selected position indexes the current transactionsTypes list, which matches the
        // dropdown because its adapter is built from that same list in the same order; a null list
        // or missing entry leaves the filter unchanged.
        binding.dropdownMenu.setOnItemSelected {
            viewModel.transactionsTypes.value?.get(it)?.let { type ->
                viewModel.setTransactionType(type.id)
            }
        }
    }

    /**
     * The picker opens on the given selection and is shown before it is returned, so callers
     * attach the positive-button listener to a picker already on screen; the chosen value is
     * passed to the view model as a Long.
     */
    private fun showDatePicker(@StringRes title: Int, select: Long?) =
        MaterialDatePicker.Builder.datePicker().setTitleText(title).setSelection(select).build().also {
            it.show(childFragmentManager, TAG)
        }

    private fun createAdapter(data: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(requireContext(), R.layout.dropdown_menu, data)
    }

    private fun observeData() {
        // Loading starts before the observers are registered; LiveData still hands each observer
        // its latest value once the view lifecycle is active.
        viewModel.loadTransactionsTypes()

        viewModel.transactionsTypes.observe(viewLifecycleOwner, ::onTransactionsTypesReceived)
        viewModel.transactions.observe(viewLifecycleOwner, ::onTransactionsReceived)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.startDate.observe(viewLifecycleOwner) {
            it?.let { binding.startDate.setText(it) }
        }
        viewModel.endDate.observe(viewLifecycleOwner) {
            it?.let { binding.endDate.setText(it) }
        }
        // This second observer on transactionsTypes fills the dropdown with the type names, in
        // list order, for each non-null update.
        viewModel.transactionsTypes.observe(viewLifecycleOwner) { item ->
            item?.let { list -> binding.dropdownMenu.adapter = createAdapter(list.map { it.name }) }
        }
        viewModel.error.observe(viewLifecycleOwner, ::showMessage)
    }

    private fun showMessage(it: String?) {
        showMessageDialog(it)
    }

    /**
     * A null flag is ignored. While loading, the list is hidden, the progress view is shown and
     * the empty state is hidden. When loading ends, the empty state is left for
     * onTransactionsReceived to decide.
     */
    private fun isLoading(flag: Boolean?) {
        flag?.let {
            binding.scroll.fade(!it)
            binding.loading.progress.fade(it)
            if (it) binding.emptyState.fade(false)
        }
    }

    /**
     * A null list and an empty list are treated alike. For example, an empty result gives
     * isNullOrEmpty true, which shows the empty state and hides the list and its label, while one
     * or more items do the reverse.
     */
    private fun onTransactionsReceived(transactions: List<Transactions>?) {
        adapter.submitList(transactions)
        transactions.isNullOrEmpty().also {
            binding.emptyState.fade(it)
            binding.rvTransactions.fade(!it)
            binding.detailsLabel.fade(!it)
        }
    }

    private fun onTransactionsTypesReceived(types: List<TransactionsType>?) {
        // The type selector is hidden when there are no types, so an empty or null list gives no
        // choice to pick.
        if (types.isNullOrEmpty()) binding.autoCompleteTextView.visible(false) else {
            binding.autoCompleteTextView.visible(true)
            ArrayAdapter(requireContext(), R.layout.dropdown_menu, types.map { it.name })
        }
    }

    private fun initView() {
        binding.rvTransactions.adapter = adapter
        setupListener()
    }

    companion object {
        /**
         * Fragment tag for each date picker shown on childFragmentManager.
         */
        private const val TAG = "TransactionHistoryFragment"
    }

}
