/*
 * Drives a direct-debit activation screen: a form, a terms checkbox, a PIN confirmation dialog and
 * a final success dialog that closes the activity. The screen's own view model holds form, terms,
 * button, loading, error and result state. The nav-graph view model supplies the service number,
 * account name and corporate flags shared across the direct-debit flow. Pressing continue asks for
 * a PIN, and a non-null transaction reference opens the PIN dialog, whose confirm and resend
 * actions call back into the view model. While that dialog is visible, this screen leaves errors
 * and button loading to the dialog, and a success message dismisses it first.
 */
package ac.jawwal.info.ui.services.direct_debit.activation.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDirectDebitActivationBinding
import ac.jawwal.info.dialog.DirectDebitPinDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.direct_debit.activation.viewmodel.DirectDebitActivationVM
import ac.jawwal.info.ui.services.direct_debit.index.viewmodel.DirectDebitIndexVM
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class DirectDebitActivationFragment : BaseFragment<FragmentDirectDebitActivationBinding>() {

    private val viewModel by viewModels<DirectDebitActivationVM>()
    /**
     * Scoped to the nav_direct_debit graph, so it holds the values set by the other destinations
     * of that graph rather than fresh defaults.
     */
    private val graphViewModel by navGraphViewModels<DirectDebitIndexVM>(R.id.nav_direct_debit)
    /**
     * Lazy because it needs binding.formItemsList. It is first touched in initAdapter, which runs
     * only once formItems emits a non-null list, so the view already exists by then.
     */
    private val adapter by lazy {
        FormItemsAdapter(
            this,
            binding.formItemsList,
            onItemValueChanged = ::onFormItemValueChanged,
            fromCorp = graphViewModel.fromCorp
        )
    }
    /**
     * Kept so a repeated transaction reference does not open a second dialog over a visible one,
     * and so a success message can dismiss it.
     */
    private var pinDialog: DirectDebitPinDialog? = null
    private var termsFragment: TermsAndConditionsFragment? = null
    /**
     * Theme for the error and success dialogs; setFromCorpValue switches it to corporate.
     */
    private var currentTheme: Theme = Theme.DEFAULT

    override fun setupBinding(inflater: LayoutInflater): FragmentDirectDebitActivationBinding {
        return FragmentDirectDebitActivationBinding.inflate(inflater)
    }

    /**
     * setFromCorpValue runs before observeData, so viewModel.fromCorp and currentTheme are already
     * set when the first observed error or success message builds a dialog.
     */
    override fun initViews() {
        handleHeader()
        setFromCorpValue()
        initTerms()
        observeData()
        onContinueClicked()
        initContinueTheme()
    }

    private fun handleHeader() {
        FragmentUtils.setCorpHeader(
            this@DirectDebitActivationFragment,
            CorpHeaderType.TITLE_SUB_HOME
        )
        FragmentUtils.showCorpSwitchIcon(this@DirectDebitActivationFragment, show = false)
        // Prefers the account name; when it is null the subtitle falls back to the service number.
        val subHeader = graphViewModel.paltelAccountName ?: graphViewModel.serviceNumber
        FragmentUtils.setCorpTitle(
            fragment = this@DirectDebitActivationFragment,
            title = getString(R.string.direct_debit),
            subtitle = subHeader
        )
    }

    private fun setFromCorpValue() {
        viewModel.fromCorp = graphViewModel.fromCorp
        if (graphViewModel.fromCorp)
            currentTheme = Theme.CORPORATE
    }

    private fun initContinueTheme() {
        if (graphViewModel.fromCorp) {
            binding.continueRegistration.applyCorporateTheme()
        }
    }

    private fun onContinueClicked() {
        binding.continueRegistration.setOnClickListener {
            viewModel.sendPinCode(
                graphViewModel.serviceNumber,
                graphViewModel.isPaltelCorp,
                graphViewModel.isDataIp
            )
        }
    }

    private fun showPinDialog(transactionReference: String?) {
        transactionReference?.let {
            // The return inside this inline block leaves showPinDialog itself, so a visible dialog
            // blocks any new one.
            pinDialog.run {
                if (this?.isVisible == true) {
                    return
                }

                // Receives the view model's animationLoading and error LiveData and onErrorShown,
                // so the dialog shows those states itself while this fragment's handlers stand
                // aside.
                DirectDebitPinDialog(
                    confirmClick = {
                        viewModel.confirmPinCode(
                            it,
                            graphViewModel.serviceNumber,
                            graphViewModel.isPaltelCorp,
                            graphViewModel.isDataIp
                        )
                    },
                    sendOtpAgain = {
                        viewModel.sendPinCode(
                            graphViewModel.serviceNumber,
                            graphViewModel.isPaltelCorp,
                            graphViewModel.isDataIp
                        )
                    },
                    animationLoading = viewModel.animationLoading,
                    error = viewModel.error,
                    onErrorShown = viewModel::onErrorShown,
                    isCorp = graphViewModel.fromCorp,
                ).also {
                    pinDialog = it
                }.show(childFragmentManager)
            }
        }
    }

    private fun initTerms() {
        binding.termsLayout.apply {
            ofTheService.visible()
            termsAndConditions.setGradientTextColor(isCorp = graphViewModel.fromCorp)
            termsAndConditions.setOnClickListener {
                showTermsBottomSheet()
            }
            root.setOnClickListener {
                viewModel.changeIsTermsChecked()
            }
        }
    }

    private fun showTermsBottomSheet() {
        // Does nothing until initTermsFragment has received non-null terms.
        termsFragment?.let {
            BottomSheet.show(
                childFragmentManager,
                title = getString(R.string.termsAndCondition),
                fragment = it
            )
        }
    }

    private fun initTermsFragment(terms: String?) {
        terms?.let {
            termsFragment = TermsAndConditionsFragment(terms)
        }
    }

    private fun observeData() {
        viewModel.formItems.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.terms.observe(viewLifecycleOwner, ::initTermsFragment)
        viewModel.isTermsChecked.observe(viewLifecycleOwner, ::notifyIsTermsChecked)
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::setActionEnable)
        viewModel.transactionReference.observe(viewLifecycleOwner, ::showPinDialog)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessMessage)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun showSuccessMessage(message: String?) {
        message?.let {
            // With no dialog, or one already hidden, nothing is dismissed and the success dialog
            // still opens.
            pinDialog.apply {
                if (this?.isVisible == true) {
                    this.dismiss()
                }
            }
            openDialog(
                message = message,
                title = getString(R.string.direct_debit),
                theme = currentTheme
            ) {
                // Closing the success dialog ends the whole activity, not just this fragment.
                requireActivity().finish()
            }
        }
    }

    private fun onFormItemValueChanged(item: FormItem) {
        viewModel.checkFormItem(item)
    }

    private fun setActionEnable(isEnable: Boolean) {
        binding.continueRegistration.isEnable(isEnable)
    }

    private fun notifyIsTermsChecked(isTermsChecked: Boolean) {
        binding.termsLayout.apply {
            val checkedTerms =
                if (graphViewModel.fromCorp) R.drawable.radio_button_checked else R.drawable.ic_checked_terms
            // Unchecked always shows ic_un_checked_terms; checked shows radio_button_checked for
            // corporate users and ic_checked_terms otherwise.
            BindingAdapters.loadImage(isChecked, if (!isTermsChecked) R.drawable.ic_un_checked_terms else checkedTerms)
        }
    }

    private fun initAdapter(items: List<FormItem>?) {
        items?.let {
            // Re-assigning the same lazy adapter on every emission is harmless; submitList then
            // replaces the shown items.
            binding.formItemsList.adapter = adapter
            adapter.submitList(items)
        }
    }

    private fun showError(message: String?) {
        message?.let {
            // While the PIN dialog is up, the error is left unacknowledged here, because the
            // dialog observes the same error and was given onErrorShown.
            if (pinDialog?.isVisible == true)
                return

            FragmentUtils.showMessageDialog(
                this@DirectDebitActivationFragment,
                message,
                theme = currentTheme
            )

            viewModel.onErrorShown()
        }
    }

    private fun isAnimationLoading(isLoading: Boolean?) {
        isLoading?.let {
            // Same rule as showError: the visible PIN dialog owns the loading animation, so the
            // button is left untouched and onAnimationLoadingShown is not called.
            if (pinDialog?.isVisible == true)
                return

            binding.continueRegistration.setLoading(isLoading)
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun isLoading(isLoading: Boolean?) {
        isLoading?.let {
            // Hides the form while the full-screen loader shows, and the reverse, then reports
            // back to the view model as the other handlers do.
            binding.scroll.visible(!isLoading)
            binding.loading.root.visible(isLoading)
            viewModel.onLoadingShown()
        }
    }
}
