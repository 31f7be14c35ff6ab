/*
 * Shows the account information list for the chosen corporate root account and lets the user
 * switch root account or open an item. initViews seeds the viewmodel from the navigation
 * arguments, then wires the adapter, the LiveData observers, the header and the click listeners.
 * The observers push viewmodel state into the UI: the item list into the adapter, the selected
 * account's name into the switch row, and the loading flag into the content card's visibility.
 * Tapping an item either navigates to a nested destination or opens a dialog with the selected
 * account's manager details.
 */
package ac.jawwal.info.ui.corporate.jawwal.account_information.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAccountInformationJawwalBinding
import ac.jawwal.info.dialog.corp_switch_account.view.CorpSwitchAccountDialog
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.account_information.viewmodel.AccountInformationViewmodel
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileCategoryTypes
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ProfileServicesItem
import ac.jawwal.info.ui.corporate.paltel.dialog.TechnicalDataDialog
import ac.jawwal.info.ui.corporate.paltel.profile_account.adapter.InformationAccountAdapter
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences

import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class JawwalAccountInformationFragment : BaseFragment<FragmentAccountInformationJawwalBinding>() {
    private val viewmodel: AccountInformationViewmodel by viewModels()
    private var accountMangerDialog: TechnicalDataDialog? = null
    /**
     * Parsed lazily from the fragment's arguments; requireArguments throws if the fragment was
     * created without a bundle, so first use must come after arguments are attached.
     */
    val args: JawwalAccountInformationFragmentArgs by lazy {
        JawwalAccountInformationFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    /**
     * Lazy, so it is created on first use in initAdapters; every row click is routed to
     * onAccountInformationItemClicked.
     */
    private val accountInformationAdapter: InformationAccountAdapter by lazy {
        InformationAccountAdapter(GenericClick {
            onAccountInformationItemClicked(it)
        })
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentAccountInformationJawwalBinding {
        return FragmentAccountInformationJawwalBinding.inflate(inflater)
    }

    override fun initViews() {
        // The account list and initial selection come from the arguments and are set before the
        // observers attach, so the first observed values reflect them.
        viewmodel.setAccounts(args.rootAccounts, args.rootAccount)
        initAdapters()
        observeData()
        setupHeader()
        setupListeners()
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner so they stop delivering once the view is
        // destroyed and are not duplicated when the view is recreated.
        viewmodel.accountInformationList.observe(viewLifecycleOwner, ::updateAccountInformation)
        viewmodel.selectedAccount.observe(viewLifecycleOwner, ::setSelectedAccount)
        viewmodel.loading.observe(viewLifecycleOwner, ::setLoading)
    }


    private fun setupHeader() {
        FragmentUtils.setCorpHeader(this, CorpHeaderType.NoROOt)
        binding.header.run {
            title.setText(R.string.account_info)
            // With customerCodeFlag set, the stored msisdn is shown as is; otherwise it is passed
            // through toDisplayMsisdn for display.
            msisdn.text =
                if (Preferences.customerCodeFlag) Preferences.msisdn else GeneralUtils.toDisplayMsisdn(
                    Preferences.msisdn
                )
            // Only the sub-level back button is shown; its click handler is set in setupListeners.
            backHome.visible(false)
            backSub.visible(true)
        }

    }

    private fun setupListeners() {

        binding.run {
            changeAccount.root.setOnClickListener {
                showSwitchDialog(it)
            }

            header.backSub.setOnClickListener {
                (requireActivity() as CorporateActivity).back()
            }
        }

    }

    fun setLoading(loading: Boolean?) {
        // A null value leaves the card unchanged; true hides cvMyData and false shows it.
        loading?.let {
            binding.cvMyData.visible(!loading)
        }
    }

    private fun initAdapters() {
        binding.rvProfileServices.adapter = accountInformationAdapter
    }

    fun updateAccountInformation(informationList: List<ProfileServicesItem?>?) {
        accountInformationAdapter.submitList(informationList)
    }

    fun setSelectedAccount(account: RootAccount) {
        val rootAccountName = account.rootAccountName
        binding.run {
            changeAccount.title.text = rootAccountName
        }

    }

    private fun showSwitchDialog(view: View) {
        val list = viewmodel.rootAccountsList
        // Falls back to an empty string when no account has been selected yet.
        val currentRootAccountNumber = viewmodel.selectedAccount.value?.rootAccountNumber ?: ""
        CorpSwitchAccountDialog(
            accounts = list.toList(),
            selectedAccountNumber = currentRootAccountNumber, onSwitchAccount = {
                onSwitchAccount(it)
            }).show(childFragmentManager)
    }

    fun onSwitchAccount(account: RootAccount) {
        viewmodel.setSelectedAccount(account)

    }


    private fun onAccountInformationItemClicked(item: ProfileServicesItem) {
        // A default RootAccount is used when nothing is selected, so the manager dialog still
        // opens with that object's field values.
        val account = viewmodel.selectedAccount.value ?: RootAccount()
        when (item.serviceType) {


            ProfileCategoryTypes.AccountNumbers -> {

                // Inside run, graphId, destId and args resolve to the clicked item's values
                item.run {

                    FragmentUtils.navigateNestedDestination(
                        this@JawwalAccountInformationFragment,
                        graphId,
                        destId,
                        args,
                        CorporateActivity::class.java
                    )
                }


            }

            ProfileCategoryTypes.AccountManager -> {

                // Each label gets a trailing colon; the dialog is kept in a field and rebuilt on
                // every click.
                accountMangerDialog = TechnicalDataDialog(
                    getString(R.string.account_manager),
                    account.accountManagerName,
                    account.accountManagerEmail,
                    account.accountManagerMobileNumber,
                    getString(R.string.name) + ":",
                    getString(R.string.email_address) + ":",
                    getString(R.string.contact_number_feiled) + ":"
                )
                // Non-null here because it was assigned on the line above.
                accountMangerDialog!!.show(childFragmentManager)

            }

            else -> {}

        }
    }
}
