/*
 * Shows the user's Wi-Fi networks split by band (2.4 GHz and 5 GHz), with segmented tabs to pick
 * the band and a spinner to pick a network within it. From there the user can open network
 * settings, device management or new-network activation. The view model holds both the chosen band
 * and the chosen network, and the click handlers read these values. A tab tap calls
 * changeSelectedNetworkType, and the selectedNetworkType observer then rebuilds the spinner.
 * onResume clicks the tab that matches the stored band, so the tabs show the view model's state
 * again after returning to this screen.
 */
package ac.jawwal.info.ui.services.wifi_settings.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentWifiSettingsBinding
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkType
import ac.jawwal.info.ui.services.wifi_settings.viewmodel.WifiSettingsVM
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.loadImage
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.view.LayoutInflater

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import timber.log.Timber

class WifiSettingsFragment : BaseFragment<FragmentWifiSettingsBinding>() {

    /**
     * These labels are compared with the text the segment listener reports, so they must match the
     * tab texts. Their array order also has to match the tab positions 0 and 1 used in
     * initSelectedTab.
     */
    private val wifi2_4ghzTab = "2.4ghz"
    private val wifi5ghzTab = "5ghz"
    private val networksTypesTabs = arrayOf(wifi2_4ghzTab, wifi5ghzTab)
    private val viewModel by viewModels<WifiSettingsVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentWifiSettingsBinding =
        FragmentWifiSettingsBinding.inflate(inflater)

    override fun initViews() {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("wifi_settings_view"))
        initUi()
        observeData()
        onNetworkSettingsClick()
        onDeviceManagementClick()
        onNewNetworkClick()
        onSegmentChange()
        hideFields()
    }

    /**
     * Hides the activation card and its divider, plus the empty state's second label and its
     * new-network button, so those parts never show on this screen.
     */
    private fun hideFields() {
        binding.newNetworkDivider.visible(false)
        binding.activateNewNetworkCard.visible(false)
        binding.emptyState.apply {
            label2.visible(false)
            newNetwork.visible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        initSelectedTab()
    }

    /**
     * Does nothing while no band has been chosen yet. Otherwise it clicks the matching tab's view,
     * so the tab layout reacts as if the user had tapped it.
     */
    private fun initSelectedTab() {
        viewModel.selectedNetworkType.value?.let {
            val tab2_4ghz = binding.networksTypesTab.getTabAt(0)
            val tab5ghz = binding.networksTypesTab.getTabAt(1)
            when (it) {
                WifiNetworkType._2_4GHZ -> tab2_4ghz?.view?.performClick()

                WifiNetworkType._5GHZ -> tab5ghz?.view?.performClick()
            }
        }
        Timber.d("initSelectedTab: ${binding.networksTypesTab.selectedTabPosition}")
    }

    private fun onNetworkSettingsClick() {
        binding.networkSettings.root.setOnClickListener {
            // selectedNetwork is set only by the spinner callback, so taps made before any network
            // is picked are ignored.
            val selectedNetwork = viewModel.selectedNetwork ?: return@setOnClickListener
            navigateAnim(
                WifiSettingsFragmentDirections.networkSettings(selectedNetwork)
            )
        }
    }

    private fun onDeviceManagementClick() {
        binding.deviceManagement.root.setOnClickListener {
            val selectedNetwork = viewModel.selectedNetwork ?: return@setOnClickListener
            navigateAnim(
                WifiSettingsFragmentDirections.networkDeviceManagement(selectedNetwork)
            )
        }
    }

    private fun navigateToActivateNewNetwork() {
        // If no band has been chosen yet, the 2.4 GHz value is passed to the activation screen.
        val networkType =
            viewModel.selectedNetworkType.value?.value ?: WifiNetworkType._2_4GHZ.value
        navigateAnim(
            WifiSettingsFragmentDirections.activateNewNetwork(networkType)
        )
    }

    private fun onNewNetworkClick() {
        binding.activateNewNetwork.root.setOnClickListener {
            navigateToActivateNewNetwork()
        }

        binding.emptyState.newNetwork.setOnClickListener {
            navigateToActivateNewNetwork()
        }
    }

    private fun initUi() {
        binding.networkSettings.apply {
            name.text = getString(R.string.network_settings)
            icon.loadImage(R.drawable.ic_wifi_network_settings)
        }

        binding.deviceManagement.apply {
            name.text = getString(R.string.devices_management)
            icon.loadImage(R.drawable.ic_wifi_device_managment)
        }

        binding.activateNewNetwork.apply {
            name.text = getString(R.string.activate_new_network)
            icon.loadImage(R.drawable.ic_add_new_wifi)
        }
    }

    private fun observeData() {
        // Every band change rebuilds the spinner. The list itself comes from
        // getSelectedWifiNetworks, not from the emitted type.
        viewModel.selectedNetworkType.observe(viewLifecycleOwner, ::initNetworksSpinner)
        viewModel.isOneNetworkEmpty.observe(viewLifecycleOwner, ::hideTabLayout)
        viewModel.isAllNetworkEmpty.observe(viewLifecycleOwner, ::showEmptyState)
        viewModel.showNoDeviceConnectedDialog.observe(
            viewLifecycleOwner,
            ::showNoDeviceConnectedDialog
        )
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
    }

    private fun showNoDeviceConnectedDialog(show: Boolean?) {
        // A null value means there is no event. Any other value opens the dialog.
        show ?: return

        // Hides the whole layout behind the dialog. Confirming the dialog closes the activity.
        binding.root.visible(false)
        openNoDeviceConnectedDialog(
            title = getString(R.string.no_device_connected_dialog_title),
            message = getString(R.string.no_device_connected_dialog_message),
            confirmMsg = getString(R.string.no_device_connected_dialog_confirm_message)
        ) {
            requireActivity().finish()
        }

        // Clears the event in the view model after the dialog is opened.
        viewModel.emptyShowNoDeviceConnectedDialog()
    }

    private fun showEmptyState(isAllNetworkEmpty: Boolean?) {
        isAllNetworkEmpty ?: return

        // Swaps the scroll content for the empty state. label1 keeps its layout text when the view
        // model has no message.
        binding.scroll.visible(false)
        viewModel.emptyStateMessage?.let { binding.emptyState.label1.text = it }
        binding.emptyState.root.visible()
    }

    private fun hideTabLayout(isOneNetworkEmpty: Boolean?) {
        isOneNetworkEmpty ?: return

        binding.networksTypesTab.visible(false)
    }

    private fun initNetworksSpinner(type: WifiNetworkType) {
        val selectedWifiNetworks = viewModel.getSelectedWifiNetworks() ?: return

        // indexOf returns -1 when the earlier selection is null or not in this band's list, so the
        // spinner falls back to the first item. If the earlier network is third in the new list,
        // the spinner starts at index 2.
        val selectedNetworkIndex = selectedWifiNetworks.indexOf(viewModel.selectedNetwork)
        val index = if (selectedNetworkIndex == -1) 0 else selectedNetworkIndex
        bindNormalSpinner(
            binding.sprNetworks,
            list = selectedWifiNetworks.map { it.ssidName },
            labelRes = R.string.select_network,
            defaultIndex = index
        ) {
            // The spinner shows the SSIDs mapped from this same list, so its position indexes
            // straight back into selectedWifiNetworks.
            val selectedNetwork = selectedWifiNetworks[it]
            viewModel.selectedNetwork = selectedNetwork
        }
    }

    private fun isLoading(loading: Boolean?) {
        loading ?: return

        // The loading view and the scroll content are always switched in opposite directions.
        binding.loading.root.visible(loading)
        binding.scroll.visible(!loading)
    }

    private fun showError(error: String?) {
        error ?: return

        showMessageDialog(message = error)
        // Clears the error after the dialog is shown.
        viewModel.onErrorShown()
    }

    private fun onSegmentChange() {
        binding.networksTypesTab.addOnSegmentSelectedListener(
            networksTypesTabs,
            lifecycleScope
        ) { selectedTabText ->
            when (selectedTabText) {
                // Any tab text other than the two labels is ignored.
                wifi2_4ghzTab -> viewModel.changeSelectedNetworkType(WifiNetworkType._2_4GHZ)
                wifi5ghzTab -> viewModel.changeSelectedNetworkType(WifiNetworkType._5GHZ)
            }
        }
    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Only the tab colours are adjusted, and neither theme argument is read.
        handleSelectedTabColor(binding.networksTypesTab)
    }
}
