/*
 * Shows the "others" menu screen: a header with the title and the user's number, a primary list
 * whose clicks send analytics and navigate, a "more services" list built by OtherServiceVM, and a
 * logout card. On view creation it observes the services list and asks the user view model for
 * user info. Once that info returns, it builds the services from it, and their arrival hides the
 * loading indicator. Logout first asks for confirmation and calls the user view model. A true
 * logout flag then clears stored user info, logs out the API layer and finishes every activity in
 * the task.
 */
package ac.jawwal.info.ui.main.others.main.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentOthersBinding
import ac.jawwal.info.network.helpers.ApiExtension
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.home.viewmodel.UserInfoVM
import ac.jawwal.info.ui.main.others.main.adapter.OtherServicesAdapter
import ac.jawwal.info.ui.main.others.main.adapter.OthersAdapter
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.ui.main.others.main.viewmodel.OtherServiceVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.paltel_main.view.MainActivity
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.CorpUtils
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.FragmentUtils.navigateNestedDestination
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils.handleCoverImageRotation
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme
import ac.jawwal.info.utils.theme.ThemeUtil.setThemeGradientBackground
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

class OthersFragment : BaseFragment<FragmentOthersBinding>() {

    private val viewModel: OtherServiceVM by viewModels()
    private val userVM by appViewModels<UserInfoVM>()
    private val adapter by lazy {
        OthersAdapter(GenericClick {
            sendAnalytics(it.title)
            navigateNestedDestination(it.graphId, it.destId)
        })
    }
    /**
     * Clicks on anything that is not an OtherItem are ignored. SHARE shares the app only while the
     * fragment has a context, CORP opens the corporate login, and every other type navigates to
     * its graph and destination.
     */
    private val otherServicesAdapter by lazy {
        OtherServicesAdapter(GenericClick {
            if (it is OtherItem) {
                when (it.otherType) {
                    OtherType.SHARE -> context?.let { ctx -> GeneralUtils.shareApp(ctx) }
                    OtherType.CORP -> showCorpLogin()
                    else -> {
                        navigateNestedDestination(
                            it.graphId,
                            it.destId
                        )
                    }
                }
            }
        })
    }
    private var loginSheet: BottomSheet? = null

    //Binding
    override fun setupBinding(inflater: LayoutInflater) =  FragmentOthersBinding.inflate(inflater)

    override fun initViews() {

        binding.search.visible(false)

        binding.header.apply {
            title.setText(R.string.menu_others)
            // SOHO customers see the stored msisdn unchanged; everyone else sees it passed through
            // toDisplayMsisdn.
            if (!Preferences.isSohoCustomerType)
                msisdn.text = GeneralUtils.toDisplayMsisdn(Preferences.msisdn)
            else
                msisdn.text = Preferences.msisdn
        }

        binding.services.adapter = adapter
        binding.rvMoreServices.adapter = otherServicesAdapter
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        binding.header.headerBg.handleCoverImageRotation()
        binding.header.headerBg.setThemeGradientBackground()
        binding.ivLogoutValue.setImageFromTheme(current.logoutMobileIcon, default.logoutMobileIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        // Takes a one-time snapshot of the current user info; later changes are not copied into
        // this field.
        _userInfo = UserInfoManager.userInfo.value

        binding.cvLogout.setOnClickListener {
            // On accept, the card is disabled so a second tap cannot start another logout.
            // switchMsisdn is cleared and user info is requested again. Teardown waits for
            // isSuccessFullLogout to turn true in observeData.
            openConfirmationDialog(getString(R.string.logout_dialog), onAccept = {
                AnalyticsUtil.submitAnalytics(AnalyticsInfo("logout"))
                binding.cvLogout.isEnabled = false

                userVM.logout()
                Preferences.switchMsisdn = ""
                userVM.getUserInfo()
                Preferences.didCAll = true
                Preferences.apiCAll = false

            })
        }
        onBackPress()
    }

    private fun onBackPress() {
        // Back press does not pop the fragment; it selects item 0 in MainActivity instead.
        FragmentUtils.onBackPress(this) { (requireActivity() as MainActivity).onItemSelected(0) }
    }

    private fun observeData() {

        viewModel.services.observe(viewLifecycleOwner, ::moreServicesReceived)

        // initOtherServices runs only inside the callback, after the user info request returns, so
        // the services are built from the fetched userInfoValue.
        userVM.getUserInfo {
            viewModel.initOtherServices(userVM.userInfoValue)
        }

        userVM.isSuccessFullLogout.observe(viewLifecycleOwner) {
            when (it) {
                // The order matters: stored user info and the API session are cleared before
                // finishAffinity closes every activity in the task.
                true -> {
                    UserInfoManager.clearUserInfo()
                    ApiExtension.logout()
                    requireActivity().finishAffinity()
                    userVM.isSuccessFullLogout
                }
                false -> {
                }
            }
        }

    }

    var _userInfo: CustomerInfo? = null
    override fun onDestroy() {
        super.onDestroy()
        // Resets the logout flag so a stale true does not trigger teardown again when the flag is
        // next observed.
        userVM.isSuccessFullLogout.value = false
    }

    /**
     * Arrival of the services list is the only place the loading indicator is hidden and the
     * scroll content shown.
     */
    private fun moreServicesReceived(list: List<OtherItem>) {
        binding.loading.progress.visible(false)
        binding.scroll.visible(true)
        otherServicesAdapter.submitList(list)
    }

    private fun showCorpLogin() {
        CorpUtils.showCorpLogin(childFragmentManager, lifecycleScope, requireContext())

    }

    /**
     * Titles are matched against localized strings, so analytics follow the current language's
     * text. Null or any other title sends nothing.
     */
    private fun sendAnalytics(title: String?) {
        when (title) {
            getString(R.string.other_main_about) -> {
                AnalyticsUtil.submitAnalytics(AnalyticsInfo("clicked_about_app"))
            }
            getString(R.string.other_main_corporate) -> {
                AnalyticsUtil.submitAnalytics(AnalyticsInfo("corporate_app"))
            }
        }
    }


}
