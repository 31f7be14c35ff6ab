/*
 * Acts as a routing step: when its views are set up it gathers the user's direct debit state and
 * navigates straight on, showing nothing of its own. The navigation arguments choose the source of
 * the registration flag, bank name and account number: a corporate subscriber argument, or the
 * signed-in user. For corporate users it also fills fields on a view model scoped to the direct
 * debit navigation graph, so later screens in that graph read the same values. Registered users go
 * to the info screen with their bank details, and everyone else goes to bank selection.
 */
package ac.jawwal.info.ui.services.direct_debit.index.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDirectDebitIndexBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.services.direct_debit.activation.model.UserBankInfo
import ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType
import ac.jawwal.info.ui.services.direct_debit.index.viewmodel.DirectDebitIndexVM
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.UserInfoManager

import android.view.LayoutInflater

import androidx.navigation.navGraphViewModels

class DirectDebitIndexFragment : BaseFragment<FragmentDirectDebitIndexBinding>() {

    private val args by lazy {
        DirectDebitIndexFragmentArgs.fromBundle(requireArguments())
    }
    private var isDirectDebitRegistered = false
    /**
     * Scoped to the nav_direct_debit graph, so the values set here stay shared with the other
     * destinations of that graph that request this view model, rather than ending with this
     * fragment.
     */
    private val viewModel by navGraphViewModels<DirectDebitIndexVM>(R.id.nav_direct_debit)
    private var bankName = ""
    private var accountNumber = ""


    override fun setupBinding(inflater: LayoutInflater): FragmentDirectDebitIndexBinding =
        FragmentDirectDebitIndexBinding.inflate(inflater)

    override fun initViews() {

        FragmentUtils.setCorpHeader(this, CorpHeaderType.TITLE_SUB_HOME)
        FragmentUtils.showCorpSwitchIcon(this, show = false)

        // Cleared before the branches run because the graph-scoped view model outlives this
        // fragment, and the INDIVIDUAL branch sets none of its fields.
        viewModel.resetValues()

        when (args.userType) {
            DirectDebitUserType.JAWWAL_CORPORATE -> {
                viewModel.fromCorp = true
                viewModel.isPaltelCorp = false
                val subscriber = args.corpSubscriber
                // With no subscriber argument nothing is read, so on a first pass the flag stays
                // false and the flow goes to bank selection with empty bank details.
                if (subscriber != null) {
                    isDirectDebitRegistered = subscriber.isDirectDebitRegistered
                    bankName = subscriber.directDebitBankName
                    accountNumber = subscriber.directDebitAccountNumber
                    // The Jawwal corporate service number is the msisdn with a zero in front, so
                    // "123" becomes "0123".
                    viewModel.serviceNumber = "0" + subscriber.msisdn
                }
            }
            DirectDebitUserType.PALTEL_CORPORATE -> {
                viewModel.fromCorp = true
                viewModel.isPaltelCorp = true
                viewModel.isDataIp = args.isDataIp
                val paltelSubscriber = args.corpSubscriber
                if (paltelSubscriber != null) {
                    isDirectDebitRegistered = paltelSubscriber.isDirectDebitRegistered
                    bankName = paltelSubscriber.directDebitBankName
                    accountNumber = paltelSubscriber.directDebitAccountNumber
                    // Paltel corporate users are keyed by their account number instead of the
                    // msisdn, with no zero added.
                    viewModel.serviceNumber = paltelSubscriber.accountNumber
                    viewModel.paltelAccountName = paltelSubscriber.accountName
                }
            }
            DirectDebitUserType.INDIVIDUAL -> {
                // The force unwrap throws if the shared user info has not been loaded when this
                // screen opens.
                val currentUser = UserInfoManager.userInfo.value!!
                isDirectDebitRegistered = currentUser.isDirectDebitRegistered
                bankName = currentUser.directDebitBankName
                accountNumber = currentUser.directDebitAccountNumber
            }
        }

        val userBankInfo = UserBankInfo(bankName, accountNumber)

        val dir = if (isDirectDebitRegistered)
            //already direct Debited
            DirectDebitIndexFragmentDirections.directDebitInfo(userBankInfo)
        else
            DirectDebitIndexFragmentDirections.directDebitBanks()

        // Navigation runs inside initViews, so this destination is passed through as soon as its
        // views are set up.
        FragmentUtils.navigateAnim(this, dir, R.id.nav_direct_debit_index)
    }

}
