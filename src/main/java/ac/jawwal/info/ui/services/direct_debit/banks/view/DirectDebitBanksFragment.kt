/*
 * Lets the user pick a bank for direct debit from a spinner, then navigates to activation with the
 * chosen bank. Context comes from a view model shared across the direct-debit navigation graph:
 * the corporate flag, account name and service number. The corporate flag is passed to this
 * screen's own view model. Banks, loading state and errors arrive as LiveData from that view model
 * and are observed for the view lifecycle. The spinner's selection is stored in the view model,
 * and the continue click reads it when it navigates.
 */
package ac.jawwal.info.ui.services.direct_debit.banks.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDirectDebitBanksBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.services.direct_debit.banks.model.DirectDebitBank
import ac.jawwal.info.ui.services.direct_debit.banks.viewmodel.DirectDebitBanksVM
import ac.jawwal.info.ui.services.direct_debit.index.viewmodel.DirectDebitIndexVM
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.theme.Theme
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class DirectDebitBanksFragment : BaseFragment<FragmentDirectDebitBanksBinding>() {

    private val viewModel: DirectDebitBanksVM by viewModels()
    /**
     * Scoped to the nav_direct_debit graph, so every destination in that graph shares this
     * instance and its values.
     */
    private val graphViewModel: DirectDebitIndexVM by navGraphViewModels(R.id.nav_direct_debit)

    /**
     * Theme for message dialogs; it stays DEFAULT unless setFromCorpValue finds a corporate flow.
     */
    private var currentTheme = Theme.DEFAULT

    override fun setupBinding(inflater: LayoutInflater): FragmentDirectDebitBanksBinding =
        FragmentDirectDebitBanksBinding.inflate(inflater)

    /**
     * setFromCorpValue runs before observeData, so the theme and corporate flag are set before any
     * LiveData value is delivered.
     */
    override fun initViews() {
        handleHeader()
        setFromCorpValue()
        observeData()
        initContinueTheme()
        onContinueClicked()
    }

    private fun handleHeader() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        showCorpSwitchIcon(false)
        // Uses the service number when the account name is null.
        val name = graphViewModel.paltelAccountName ?: graphViewModel.serviceNumber
        setCorpTitle(getString(R.string.direct_debit), name)
    }

    private fun setFromCorpValue() {
        viewModel.setFromCorp(graphViewModel.fromCorp)
        if (graphViewModel.fromCorp) {
            currentTheme = Theme.CORPORATE
        }
    }

    private fun initContinueTheme(){
        if(graphViewModel.fromCorp) binding.continueRegistration.applyCorporateTheme()
    }

    private fun onContinueClicked(){
        binding.continueRegistration.setOnClickListener {
            navigateAnim(DirectDebitBanksFragmentDirections.directDebitActivation(viewModel.selectedBank))
        }
    }

    private fun observeData() {
        viewModel.apply {
            banks.observe(viewLifecycleOwner, ::initBanksSpinner)
            loading.observe(viewLifecycleOwner, ::isLoading)
            error.observe(viewLifecycleOwner, ::showError)
        }
    }

    /**
     * Null means no pending error; after the dialog is shown, the view model is told the error was
     * shown.
     */
    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(message = it, theme = currentTheme)
            viewModel.onErrorShown()
        }
    }

    /**
     * true hides the content and shows the loading view; false does the reverse.
     */
    private fun isLoading(loading: Boolean?) {
        loading?.let {
            binding.viewGroup.visible(!it)
            binding.loading.root.visible(it)
            viewModel.onLoadingShown()
        }
    }

    /**
     * Spinner labels keep the order of banks, so the selected index int maps straight back to
     * it[int].
     */
    private fun initBanksSpinner(banks: List<DirectDebitBank>?) {
        banks?.let {
            bindNormalSpinner(
                binding = binding.sprBanks,
                list = it.map { i -> i.bankName },
                labelRes = R.string.select_the_bank,
                isCorp = graphViewModel.fromCorp,
                commentRes = R.string.spr_banks_comment
            ) { int -> viewModel.selectedBank = it[int] }
        }
    }
}
