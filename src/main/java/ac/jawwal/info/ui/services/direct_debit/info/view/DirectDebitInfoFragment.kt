/*
 * Shows direct debit details passed in the navigation arguments as read-only fields: the bank name
 * in a disabled spinner, the account number, and a link to the terms. initViews sets up the
 * header, the theme, the fields and the terms link, then starts observing the screen's own view
 * model. The view model shared across the direct debit navigation graph supplies the corporate
 * flag and the header title. Terms text arrives through LiveData and builds the bottom-sheet
 * content, and errors appear in a dialog in the current theme.
 */
package ac.jawwal.info.ui.services.direct_debit.info.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDirectDebitInfoBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.services.direct_debit.index.viewmodel.DirectDebitIndexVM
import ac.jawwal.info.ui.services.direct_debit.info.viewmodel.DirectDebitInfoVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.bindTextView
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.setCorpHeader
import ac.jawwal.info.utils.FragmentUtils.setCorpTitle
import ac.jawwal.info.utils.FragmentUtils.showCorpSwitchIcon
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class DirectDebitInfoFragment : BaseFragment<FragmentDirectDebitInfoBinding>() {
    /**
     * Set only when the terms LiveData emits a non-null value, so every read must first check
     * isInitialized.
     */
    private lateinit var termsFragment: TermsAndConditionsFragment
    private val args: DirectDebitInfoFragmentArgs by lazy {
        DirectDebitInfoFragmentArgs.fromBundle(requireArguments())
    }
    private val viewModel by viewModels<DirectDebitInfoVM>()
    /**
     * Scoped to the nav_direct_debit graph, so it shares fromCorp, the account name and the
     * service number with the other screens in that flow.
     */
    private val graphViewModel by navGraphViewModels<DirectDebitIndexVM>(R.id.nav_direct_debit)
    /**
     * Used only for error dialogs. It changes to CORPORATE when the flow was entered from the
     * corporate side.
     */
    private var currentTheme = Theme.DEFAULT

    override fun setupBinding(inflater: LayoutInflater): FragmentDirectDebitInfoBinding {
        return FragmentDirectDebitInfoBinding.inflate(inflater)
    }

    override fun initViews() {
        handleHeader()
        // Runs before observeData so that an error delivered as soon as observing starts is
        // already shown in the right theme.
        setFromCorpValue()
        initBank()
        initAccountNumber()
        initTerms()
        observeData()
    }

    private fun handleHeader() {
        setCorpHeader(CorpHeaderType.TITLE_SUB_HOME)
        showCorpSwitchIcon(false)
        // Falls back to the service number when no account name is known
        val title = graphViewModel.paltelAccountName ?: graphViewModel.serviceNumber
        setCorpTitle(
            getString(R.string.direct_debit),
            title
        )
    }

    private fun setFromCorpValue() {
        viewModel.setFromCorpValue(graphViewModel.fromCorp)
        if(graphViewModel.fromCorp)  currentTheme = Theme.CORPORATE
    }

    private fun observeData() {
        viewModel.terms.observe(viewLifecycleOwner) { initTermsFragment(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    private fun showError(error: String?) {
        // A null error shows nothing and is not acknowledged to the view model.
        error?.let {
            showMessageDialog(it, theme = currentTheme)
            viewModel.onErrorShown()
        }
    }

    private fun initTerms() {
        with(binding.termsLayout) {
            isChecked.visible(false)
            agreeTo.text = getString(R.string.read)
            ofTheService.visible()
            termsAndConditions.setGradientTextColor(isCorp = graphViewModel.fromCorp)
            termsAndConditions.setOnClickListener { showTermsBottomSheet() }
        }
    }

    private fun initTermsFragment(terms: String?) {
        // Each non-null emission replaces the fragment. A null emission keeps the previous one, or
        // leaves it unset.
        terms?.let {
            termsFragment = TermsAndConditionsFragment(it)
        }
    }

    private fun showTermsBottomSheet() {
        // Terms are shown only once they have been loaded
        if (::termsFragment.isInitialized) {
            BottomSheet.show(
                childFragmentManager,
                getString(R.string.termsAndCondition),
                termsFragment
            )
        }
    }

    private fun initAccountNumber() {
        bindTextView(
            binding.accountNumber,
            R.string.account_number,
            args.bankInfo.accountNumber
        )
    }

    private fun initBank() {
        bindNormalSpinner(
            binding.sprBanks,
            listOf(args.bankInfo.bankName),
            R.string.select_the_bank,
            graphViewModel.fromCorp,
            isSpinnerEnable = false
        )
    }
}
