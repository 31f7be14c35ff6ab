/*
 * Shows the lines of one corporate account, picked by navigation arguments, in a list. It fetches
 * them through the view model only when none are held yet. The raw line list and the filtered
 * result both feed the same adapter. The loading flag swaps the progress view for the list. The
 * search box and a filter dialog both act on the view model's filter state.
 */
package ac.jawwal.info.ui.corporate.paltel.accounts_lines.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAccountsInfoPaltelBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.adapter.AccountsPaltelAdapter
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM
import ac.jawwal.info.ui.corporate.paltel.dialog.FilterDialogPaltel
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.filter.BaseFilter.Companion.setupWithFilter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class AccountsInfoPaltelFragment: BaseFragment<FragmentAccountsInfoPaltelBinding>() {

    /**
     * Lazy, so arguments are read on first use. requireArguments throws when the fragment has
     * none, and fromBundle throws when either account key is missing or null.
     */
    private val args by lazy { AccountsInfoPaltelFragmentArgs.fromBundle(requireArguments()) }

    private val viewModel: AccountsLinesVM by appViewModels()

    private val adapter by lazy { AccountsPaltelAdapter() }

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentAccountsInfoPaltelBinding.inflate(inflater)

    override fun initViews() {
        if (Preferences.customerCodeFlag && Preferences.corpTokenPaltel.isNullOrEmpty())
            Preferences.token

        setCorpHeader(CorpHeaderType.DEFAULT)
        // The account name is passed for both title parameters.
        setCorpTitle(args.selectedAccountName, args.selectedAccountName)

        binding.groupSearch.visible(true)
        binding.filter.setOnClickListener {
            showFilter()
        }
        // Search input drives viewModel.filter, and filtered results come back through
        // filterStatus, observed below.
        binding.search.setupWithFilter(viewModel.filter)

        // Skips the request when the view model already holds lines, so a return to this screen
        // does not refetch. A null or empty list still triggers a fetch.
        if (viewModel.linesNumbersValue.isNullOrEmpty()){
            viewModel.getLinesInfo(true,null,args.selectedAccountNo)
        }

        Log.d(args.selectedAccountNo, "args.selectedAccountNo")

        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.adapter = adapter
    }

    private fun showFilter() {
        lifecycleScope.launch {
            // The dialog is handed this same view model and the "isActive" string.
            FilterDialogPaltel(viewModel ,"isActive").show(childFragmentManager)
        }
    }

    private fun observeData() {

        // Both this observer and filterStatus call initAllAccountsAdapter, so whichever emits last
        // decides what the list shows.
        viewModel.linesNumberPaltel.observe(viewLifecycleOwner) {
            initAllAccountsAdapter(it)
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }

        viewModel.filterStatus.observe(viewLifecycleOwner) {
            initAllAccountsAdapter(it)
        }
    }

    /**
     * A null value leaves both views untouched. True shows the progress view and hides the list,
     * and false does the reverse.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.loading.progress.visible(it)
            binding.list.visible(!it)
        }
    }

    /**
     * A null or empty list hides the list and shows tvNoResult, for example when a filter matches
     * nothing. submitList then receives that null or empty value.
     */
    private fun initAllAccountsAdapter(list: List<LinesNumber>?) {
        binding.list.visible(!list.isNullOrEmpty())
        binding.tvNoResult.visible(list.isNullOrEmpty())
        adapter.submitList(list)
        Log.d("list", "$list")
    }

}
