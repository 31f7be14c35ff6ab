/*
 * Shows the bundles of one campaign category in a list and lets the user subscribe to one after a
 * confirmation dialog, or opens the recharge screen for the refill category. On view creation the
 * fragment asks BundlesCategoryVM to load the category, attaches the adapter and observes four
 * LiveData streams: result fills the list, error shows a message dialog, loading swaps progress
 * bar and list, and subscibeBundleResult shows a success dialog that navigates back. Adapter taps
 * arrive through onItemClick, which routes through openDialog. Confirming calls
 * getSubscibeBundleById, whose outcome returns only through the observed subscribe stream.
 */
package ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentRamadanBundlesBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.program.recharge.view.RechargeBalanceFragment
import ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.adapter.RamadanBundlesAdapter
import ac.jawwal.info.ui.ramadan_campaign.ramadan_bundles.modle.RamadanItem
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers.model.OnBundleItemClick
import ac.jawwal.info.ui.ramadan_campaign.ramadan_offers_bundles.viewmodel.BundlesCategoryVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.back
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.FragmentUtils.setToolTitle
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class RamadanBundlesFragment: BaseFragment<FragmentRamadanBundlesBinding>(), OnBundleItemClick {


    private val viewModel: BundlesCategoryVM by viewModels()
    /**
     * Parsed lazily because requireArguments throws when the fragment has no arguments, so this
     * must not run before the arguments are set.
     */
    private val args by lazy {
        RamadanBundlesFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * Built once per fragment instance from args.category, with this fragment as the click
     * receiver that onItemClick implements.
     */
    private val adapter by lazy {
        RamadanBundlesAdapter(args.category, this)
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentRamadanBundlesBinding {
       return FragmentRamadanBundlesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("args.category", args.category)
        setToolTitle(args.title)
        // Loading starts before observeData, which does not lose the result, since a LiveData
        // observer receives the latest value once it becomes active.
        viewModel.getBundlesCategory(args.category)
        binding.bundlesAndOffersList.adapter = adapter
        observeData()
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("quick_access_campaign"))
    }

    private fun observeData() {
        // Observers are bound to viewLifecycleOwner so they stop delivering when the view is
        // destroyed and never touch a released binding.
        viewModel.result.observe(viewLifecycleOwner, {
            showCategory(it)
        })
        viewModel.error.observe(viewLifecycleOwner, {
            showError(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, {
            setLoading(it)
        })
        viewModel.subscibeBundleResult.observe(viewLifecycleOwner, {
            showSuccessMessage(it)
        })
    }

    private fun showSuccessMessage(message: String?) {
        // A null message is ignored; a non-null one opens the success dialog, whose callback pops
        // this screen.
        message?.let {
            openSuccessDialog(it){
                back()
            }
        }
    }

    override fun setThemeOnView(current: ThemeInfo,default: ThemeInfo) {
        // Tints the progress indicator with the current theme's primary color, with the default
        // theme's color passed as the fallback.
        ThemeUtil.setTintColor(binding.loading.progress,current.primarySolidColor.hex,default.primarySolidColor.hex)
    }

    private fun setLoading(result: Boolean?) {
       // Null leaves the views unchanged; true shows the progress bar and hides the list, false
       // does the reverse.
       result?.let {
           binding.loading.progress.visible(result)
           binding.bundlesAndOffersList.visible(!result)
       }
    }

    private fun showError(error: String?) {
        showMessageDialog(error)
    }

    private fun showCategory(result: List<RamadanItem>?) {
        result?.let {
            // An empty or null list is not submitted, so the list keeps whatever it showed before.
            if (result.isNotEmpty()) {
                adapter.submitList(it)
            }
        }
    }

    override fun onItemClick(category: String?, item: RamadanItem) {
       // The bundle and gift names are formatted into the confirmation string, which is then
       // bolded, and the numeric bundle id is turned into a string for the subscribe call.
       openDialog(titleMsg = GeneralUtils.bold(getString(R.string.transfer_confirm_message_bundles_ramadan,item.bundleName,item.giftName)),
           bundleId = item.bundleId.toString(),
           category = category
           )
    }

    private fun openDialog(
        titleMsg: String,
        headerMsh: String = getString(R.string.confirmation),
        confirmMsg: String = getString(R.string.confirm),
        theme: Theme = Theme.DEFAULT,
        bundleId: String,
        category: String?
    ) {

        // Refill offers open the recharge screen instead of a subscribe confirmation
        if (category == "refill"){
           // Balance and customer type are read from the shared user info and may be null if it
           // has not loaded; they are passed on as they are.
           val mainBalance = UserInfoManager.userInfo.value?.balance?.mainAccountValue
           navigateNestedDestination(
               R.navigation.nav_program,
               R.id.nav_recharge_balance,
               RechargeBalanceFragment.navigateArgs(
                   mainBalance,
                   UserInfoManager.userInfo.value?.customerType
               )
           )
        }else {
            // The cancel listener does nothing, and confirming only starts the subscribe request,
            // whose message later arrives through subscibeBundleResult.
            childFragmentManager.showDialog(
                tag = javaClass.name,
                dialogType = DialogType.CONFIRMATION,
                title = headerMsh,
                message = titleMsg,
                confirmButton = confirmMsg,
                cancelButton =  getString(R.string.later),
                cancelListener = ClickListener {} ,
                confirmationListener = ClickListener { viewModel.getSubscibeBundleById(bundleId)},
                theme = theme
                )
        }
    }




}
