/*
 * Shows the microloans a user can take, lets them pick one and asks the view model to buy it.
 * observeData binds the view model's LiveData to the views: loading state, the terms HTML, the
 * balances list with its empty state and history amounts, errors and the success message. A list
 * tap stores the chosen loan in the view model, and checkButton then enables the action button.
 * The action button calls purchaseMicroLoans, and a success message opens a dialog whose button
 * goes back. The terms bottom sheet opens only after the terms LiveData has delivered non-null
 * HTML.
 */
package ac.jawwal.info.ui.services.microloans.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentMicroloansBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.microloans.adapter.MicroloansBalancesAdapter
import ac.jawwal.info.ui.services.microloans.model.MicroloansBalanceClick
import ac.jawwal.info.ui.services.microloans.viewmodel.MicroloansViewModel
import ac.jawwal.info.ui.speed_upgrade_summary.view.TermsAndConditionsFragment
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.widget.BottomSheet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class MicroloansFragment : BaseFragment<FragmentMicroloansBinding>() {

    private val viewModel: MicroloansViewModel by viewModels()
    private lateinit var termsFragment: TermsAndConditionsFragment

    /**
     * The selection is stored in the view model before checkButton runs, so the enabled state
     * reflects the item just tapped.
     */
    private val clickCallback = MicroloansBalanceClick {
        viewModel.setSelectedLoan(it)
        checkButton()
    }

    /**
     * Built lazily so the adapter gets the click callback when initViews first attaches it to the
     * list.
     */
    private val adapter: MicroloansBalancesAdapter by lazy { MicroloansBalancesAdapter(clickCallback) }

    override fun setupBinding(inflater: LayoutInflater): FragmentMicroloansBinding =
        FragmentMicroloansBinding.inflate(inflater)

    /**
     * The adapter is attached before the observers, so the first balances emission has a list to
     * fill. The final checkButton sets the button from whatever selection the view model already
     * holds.
     */
    override fun initViews() {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("microloans_view"))
        binding.microloanBalances.adapter = adapter
        initAction()
        observeData()
        checkButton()
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.terms.observe(viewLifecycleOwner, ::initTermsFragment)
        viewModel.animationLoading.observe(viewLifecycleOwner) { loading ->
            loading?.let { binding.action.button.setLoading(it) }
        }
        // The empty-state container starts visible on each emission and is hidden only when loans
        // is non-empty. For example, null eligibleLoans leaves it visible, and microloansValue is
        // left unchanged.
        viewModel.balances.observe(viewLifecycleOwner) {
            binding.contentNoMicroloans.container.visibility = View.VISIBLE
            if (!it?.eligibleLoans?.loans.isNullOrEmpty()) {
                binding.contentNoMicroloans.container.visibility = View.GONE
                binding.microloansValue.visibility = View.VISIBLE
            }

            // A non-null eligibility reason replaces the empty-state title even when loans exist
            // and that container is hidden.
            it?.eligibleLoans?.eligibilityReason?.let { message ->
                binding.contentNoMicroloans.title.text = message
            }

            if (it?.eligibleLoans?.loans.isNullOrEmpty()) {
                binding.contentNoMicroloans.container.visibility = View.VISIBLE
            }

            // Youth customers get their own no microloans icon
            binding.contentNoMicroloans.icon.setImageResource(
                if (UserInfoManager.userInfo.value?.isYouth == true)
                    R.drawable.microloans_youth
                else
                    R.drawable.microloans
            )

            // A null list is submitted as is when eligibleLoans or loans is missing.
            adapter.submitList(it?.eligibleLoans?.loans)

            // check remaining loan and show loan history group
            binding.microloansHistoryGroup.visibility = View.GONE
            // The history group is reset to GONE and made visible if either amount is non-null.
            // For example, remainingLoan "50" and a null remainingBalance show the group with "50"
            // and "0", each followed by the ILS string.
            val outstandingBalance =
                it?.remainingLoan?.also { binding.microloansHistoryGroup.visibility = View.VISIBLE } ?: "0"
            val remainingBalance =
                it?.remainingBalance?.also { binding.microloansHistoryGroup.visibility = View.VISIBLE } ?: "0"
            binding.microloansHistory.amountOfOutstandingBalanceValue.text =
                "$outstandingBalance ${resources.getString(R.string.ils)}"
            binding.microloansHistory.amountOfRemainingBalanceValue.text =
                "$remainingBalance ${resources.getString(R.string.ils)}"
        }
        binding.terms.agreeTo.text = getString(R.string.view_the_service)

        // The terms checkbox is hidden, so the terms row only offers the view link.
        BindingAdapters.visible(binding.terms.isChecked, false)
        binding.terms.termsAndConditions.setOnClickListener {
            // termsFragment is lateinit, so a tap before the terms HTML arrives does nothing.
            if (::termsFragment.isInitialized)
                BottomSheet.show(
                    childFragmentManager,
                    getString(R.string.termsAndCondition),
                    termsFragment
                )
        }
        // swipeRefresh may be null, and the refresh listener is set only when it exists.
        swipeRefresh?.setOnRefreshListener { onRefresh() }
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.subscribeMessage.observe(viewLifecycleOwner, ::onSubscribeMessage)
    }

    private fun showError(message: String?) {
        FragmentUtils.showMessageDialog(this, message)
    }

    private fun onSubscribeMessage(message: String?) {
        // A null message shows nothing. Pressing the dialog's done button leaves the screen
        // through the activity's back press.
        message?.let {
            Utils.showDialog(
                childFragmentManager,
                TAG,
                DialogType.SUCCESS,
                "",
                message,
                getString(R.string.done),
                null,
                null,
                false,
                null,
                ClickListener {
                    activity?.onBackPressed()
                }
            )
        }

    }

    /**
     * A null value leaves the views unchanged. While loading, the content is hidden and
     * pull-to-refresh is disabled. The refresh spinner is stopped only when loading ends.
     */
    private fun isLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            BindingAdapters.visible(binding.loading.progress, isLoading)

            BindingAdapters.visible(binding.scrollView, !isLoading)
            swipeRefresh?.also {
                if (!isLoading)
                    it.isRefreshing = false
                it.isEnabled = !isLoading
            }
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }

    /**
     * A null value keeps any terms fragment built earlier.
     */
    private fun initTermsFragment(termsHtml: String?) {
        if (termsHtml != null)
            termsFragment = TermsAndConditionsFragment(termsHtml)
    }

    private fun isButtonLoading(isLoading: Boolean?) {
        isLoading?.let { binding.action.button.setLoading(it, false) }
    }


    /**
     * The button is enabled only while the view model holds a non-null selected loan.
     */
    private fun checkButton() {
        binding.action.button.isEnable(viewModel.getSelectedLoan() != null)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.add_button_text)
            // The purchase runs in the view model. This fragment reacts to the outcome only
            // through the LiveData it observes in observeData.
            setOnClickListener {
                viewModel.purchaseMicroLoans()
            }
        }
    }

    companion object {
        private const val TAG = "MicroloansFragment"
    }
}
