/*
 * Shows the corporate services list for one selected account and routes each tapped service to its
 * own screen. A two-segment tab sets the view model's line type and reloads its services, which
 * arrive through observed LiveData into a list adapter that a search box can filter by title. A
 * tap is matched by its title against string resources, then a nested destination opens in
 * CorporateActivity with the account number, account name, all accounts and the current tab
 * position. Loading and direct debit eligibility are observed too, and a toZeros argument opens
 * the zeros screen once on start.
 */
package ac.jawwal.info.ui.corporate.paltel.services.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentServicesCorpPaltelBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.view.IctMainPageFragmentArgs
import ac.jawwal.info.ui.corporate.paltel.services.speed_upgrde.viewmodel.ServicesPaltelVM
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.support_help.adapter.HelpAndSupportAdapter
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.ui.services.direct_debit.index.model.DirectDebitUserType
import ac.jawwal.info.ui.services.direct_debit.index.view.DirectDebitIndexFragmentArgs
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import java.io.Serializable

class ServicesCorpPaltelFragment : BaseFragment<FragmentServicesCorpPaltelBinding>() {

    /**
     * Updated only by the segment callback and sent as the "linesTabs" int in every navigation
     * bundle, so it is 0 until a segment is selected.
     */
    private var selectedTabPosition = 0
    /**
     * Read afresh on each use, so a toZeros cleared in the arguments reads as cleared;
     * requireArguments throws IllegalStateException if the fragment has no arguments.
     */
    private val args get() = ServicesCorpPaltelFragmentArgs.fromBundle(requireArguments())

    private val internetTab = "internet"
    private val fixedTab = "fixed"
    /**
     * Segment order: internet at position 0, fixed at 1; the callback compares the selected name
     * with fixedTab.
     */
    private val linesTabs = arrayOf(internetTab, fixedTab)

    private val viewModel by viewModels<ServicesPaltelVM>()

    /**
     * Items are matched by title against localized strings, so a title that differs from those
     * resources, or an item that is not an OtherItem, does nothing on tap.
     */
    private val otherServicesAdapter by lazy {
        HelpAndSupportAdapter(GenericClick<DestinationInfo> { item ->
            if (item is OtherItem) {
                when (item.title) {
                    getString(R.string.speed_upgrade) -> {
                        val bundle = Bundle()
                        bundle.putString("selectedAccountNo", args.selectedAccountNo)
                        // The cast throws at runtime if allAccounts is null or not Serializable.
                        bundle.putSerializable("allAccounts", args.allAccounts as Serializable)
                        // The key holds the tab position (0 or 1), not the tab name.
                        bundle.putInt("linesTabs", selectedTabPosition)
                        bundle.putString("selectedAccountName",args.selectedAccountName)

                        FragmentUtils.navigateNestedDestination(
                            fragment = this,
                            graphId = R.navigation.nav_paltel_corporate,
                            destId = R.id.nav_speed_upgrade,
                            args = bundle,
                            activityName = CorporateActivity::class.java
                        )
                    }

                    getString(R.string.add_zeros) -> {
                        val bundle = Bundle()
                        bundle.putString("selectedAccountNo", args.selectedAccountNo)
                        bundle.putSerializable("allAccounts", args.allAccounts as Serializable)
                        bundle.putString("selectedAccountName",args.selectedAccountName)
                        bundle.putInt("linesTabs", selectedTabPosition)


                        FragmentUtils.navigateNestedDestination(
                            fragment = this,
                            graphId = R.navigation.nav_paltel_corporate,
                            destId = R.id.nav_zeros,
                            args = bundle,
                            activityName = CorporateActivity::class.java
                        )
                    }

                    getString(R.string.direct_debit) -> {
                        navigateToDirectDebit()
                    }

                    getString(R.string.ict_installation) -> {
                        navigateToIctInstallation()
                    }

                }
            }
        }, true)

    }


    private val dataServicesAdapter by lazy {
        HelpAndSupportAdapter(GenericClick<DestinationInfo> { item ->
            if (item is OtherItem) {
                when (item.title) {
                    getString(R.string.speed_upgrade) -> {
                        val bundle = Bundle()
                        bundle.putString("selectedAccountNo", args.selectedAccountNo)
                        bundle.putString("selectedAccountName",args.selectedAccountName)
                        bundle.putSerializable("allAccounts", args.allAccounts as Serializable)
                        bundle.putInt("linesTabs", selectedTabPosition)


                        FragmentUtils.navigateNestedDestination(
                            fragment = this,
                            graphId = R.navigation.nav_paltel_corporate,
                            destId = R.id.nav_speed_upgrade,
                            args = bundle,
                            activityName = CorporateActivity::class.java
                        )
                    }



                }
            }
        }, true)

    }


    override fun setupBinding(inflater: LayoutInflater): FragmentServicesCorpPaltelBinding =
        FragmentServicesCorpPaltelBinding.inflate(inflater)

    /**
     * Account name and number are passed positionally, in that order, into the generated
     * arguments.
     */
    private fun navigateToIctInstallation() {
        FragmentUtils.navigateNestedDestination(
            this,
            R.navigation.nav_paltel_corporate,
            R.id.nav_ict_main_page,
            IctMainPageFragmentArgs(args.selectedAccountName, args.selectedAccountNo).toBundle(),
            CorporateActivity::class.java
        )
    }

    private fun navigateToDirectDebit() {
        val subscriber = Subscriber()
        // With no eligibility response the Subscriber keeps its defaults, including account number
        // and name, because those are set only inside this block.
        viewModel.getDirectDebitEligibilityResponse()?.let { directDebit ->
            subscriber.apply {
                isDirectDebitRegistered = directDebit.isDirectDebitRegistered
                directDebitBankCode = directDebit.bankCode
                directDebitBankName = directDebit.bankName
                directDebitAccountNumber = directDebit.directDebitAccountNumber
                accountNumber = args.selectedAccountNo
                accountName = args.selectedAccountName
            }
        }

        val bundle = DirectDebitIndexFragmentArgs(
            subscriber,
            DirectDebitUserType.PALTEL_CORPORATE,
            !viewModel.isFixedLine
        ).toBundle()
        FragmentUtils.navigateNestedDestination(
            fragment = this,
            graphId = R.navigation.nav_direct_debit,
            destId = R.id.nav_direct_debit_index,
            args = bundle,
            activityName = CorporateActivity::class.java
        )
    }


    /**
     * The segment listener and observers are set up, and the header and title set, before
     * navigateToZeros can leave this screen.
     */
    override fun initViews() {
        onSegmentChange()
        observeData()
        FragmentUtils.setCorpHeader(this, CorpHeaderType.ROOT)
        FragmentUtils.setCorpTitle(
            this,
            getString(R.string.servicesPaltet),
            args.selectedAccountName
        )


        // Handle navigation if requested
        navigateToZeros()
    }

    private fun navigateToZeros() {
        // The zeros screen opens straight away only when the caller asked for it through toZeros,
        // once: the flag is cleared, so the screen rebuilt from its arguments stays here.
        if (args.toZeros) {
            val bundle = Bundle()
            bundle.putString("selectedAccountNo", args.selectedAccountNo)
            bundle.putSerializable("allAccounts", args.allAccounts as Serializable)
            bundle.putString("selectedAccountName",args.selectedAccountName)
            bundle.putInt("linesTabs", selectedTabPosition)


            FragmentUtils.navigateNestedDestination(
                fragment = this,
                graphId = R.navigation.nav_paltel_corporate,
                destId = R.id.nav_zeros,
                args = bundle,
                activityName = CorporateActivity::class.java
            )
            // Writes into the same arguments bundle that args rereads, so a later initViews, for
            // example when the view is rebuilt on return, sees false and stays here.
            requireArguments().putBoolean("toZeros", false)
        }
    }

    private fun observeData() {
        // Each emitted list replaces the adapter's contents.
        viewModel.services.observe(viewLifecycleOwner,::initOtherServicesAdapter)



        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed without any action; filtering happens only as the text
            // changes.
            override fun onQueryTextSubmit(query: String?) = true
            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query acts as empty, and an empty query matches every title, so clearing
                // the search restores the full list.
                val q = newText.orEmpty()
                val filtered = viewModel.services.value?.filter {
                    // Matching is case-insensitive: "speed" matches a title "Speed Upgrade".
                    it.title.lowercase().contains(q.lowercase())
                }

                // True when services are not loaded yet or nothing matches; the error message then
                // shows and the list hides.
                val isEmpty = filtered.isNullOrEmpty()

                BindingAdapters.visible(binding.tvErrorMsg, isEmpty)
                BindingAdapters.visible(binding.rvHistory, !isEmpty)

                // Submit filtered list to adapter
                initOtherServicesAdapter(filtered)

                return true
            }


        })

        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.isDirectDebitEligible.observe(viewLifecycleOwner, ::addDirectDebitService)
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun isLoading(loading: Boolean?) {
        // Null values are ignored; each non-null state toggles the loader against the scroll view
        // and is reported back to the view model.
        loading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.scroll, !it)
            viewModel.onLoadingShown()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    internal fun addDirectDebitService(isEligible: Boolean?) {
        // Null and false both leave the services unchanged.
        if (isEligible == true) {
            viewModel.addDirectDebitService()
        }
    }

    // --- Adapter initializers ---

    internal fun initOtherServicesAdapter(data: List<OtherItem>?) {
        // The same lazily built adapter is reattached on every non-null list, so its click
        // handling is unchanged across reloads.
        data?.let {
            binding.rvHistory.adapter = otherServicesAdapter
            otherServicesAdapter.submitList(data)
        }
    }

    private fun onSegmentChange() {
        binding.linesTab.addOnSegmentSelectedListener(
            linesTabs,
            lifecycleScope
        ) { tabName ->
            selectedTabPosition = binding.linesTab.selectedTabPosition
            // "fixed" selects the data-IP type; "internet" or any other name selects the
            // non-data-IP type.
            if (tabName == fixedTab) {
                viewModel.setType(isDataIp = true)
            } else {
                viewModel.setType(isDataIp = false)
            }
            // Reloads services for the new type; the results come back through the services
            // observer.
            viewModel.initServices()
            // Reattaches the adapter so the list shows it even when no services have been observed
            // yet.
            binding.rvHistory.adapter = otherServicesAdapter
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Both theme arguments are unused; only the tab colours are refreshed.
        Utils.handleSelectedTabColor(this, binding.linesTab, true)
    }
}
