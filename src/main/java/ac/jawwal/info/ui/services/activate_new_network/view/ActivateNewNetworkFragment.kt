/*
 * Drives a screen where the user picks a Wi-Fi band and one of its networks, edits that network's
 * name, password, bandwidth, channel, band steering and visibility, and then confirms activation.
 * Data moves in a chain of view-model observers: the network list builds the frequency spinner,
 * picking a band rebuilds the network spinner, and picking a network fills the form and requests
 * bandwidths and channels, which then bind their own spinners. Each edit is written back to a
 * view-model field and reported through checkNewData. After one-shot events such as errors,
 * animation loading and the no-device dialog are handled, they are acknowledged back to the view
 * model.
 */
package ac.jawwal.info.ui.services.activate_new_network.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentActivateNewNetworkBinding
import ac.jawwal.info.databinding.ItemNetworkVisibilityBinding
import ac.jawwal.info.ui.services.activate_new_network.viewmodel.ActivateNewNetworkVM
import ac.jawwal.info.ui.services.network_settings.model.WifiChannel
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetwork
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkResponse
import ac.jawwal.info.ui.services.wifi_settings.model.WifiNetworkType
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.text.InputType
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

class ActivateNewNetworkFragment :
    BaseFragment<FragmentActivateNewNetworkBinding>() {

    /**
     * Parsed lazily on first use; requireArguments throws if the fragment was created without a
     * bundle. Only defaultFrequency is read from it.
     */
    private val args by lazy { ActivateNewNetworkFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Fragment-scoped, so the form state outlives configuration changes but not the fragment
     * itself.
     */
    private val viewModel by viewModels<ActivateNewNetworkVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentActivateNewNetworkBinding {
        return FragmentActivateNewNetworkBinding.inflate(inflater)
    }

    override fun initViews() {
        // Observers are registered before the click listener, so LiveData values already present
        // are shown as soon as the view starts.
        observeData()

        onActivateNetworkClick()
    }

    private fun onActivateNetworkClick() {
        binding.activateNetwork.setOnClickListener {
            // The title uses the stored network.ssidName rather than the edited currentName, and
            // activation runs only when the user accepts.
            openConfirmationDialog(
                titleMsg = getString(
                    R.string.activate_network_confirmation,
                    viewModel.network.ssidName
                ),
                headerMsh = getString(R.string.activate_network),
                confirmMsg = getString(R.string.activate),
                cancelMsg = getString(R.string.cancel)
            ) {
                viewModel.activateNetwork()
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and gets the latest value again when the view is recreated.
     */
    private fun observeData() {
        viewModel.allNetworks.observe(viewLifecycleOwner, ::initFrequency)
        viewModel.selectedFrequency.observe(viewLifecycleOwner, ::initNetworks)
        viewModel.selectedNetwork.observe(viewLifecycleOwner, ::initNetwork)
        viewModel.bandwidths.observe(viewLifecycleOwner, ::bindFrequencyBandwidth)
        viewModel.channels.observe(viewLifecycleOwner, ::bindChannels)
        viewModel.isNetworkVisible.observe(viewLifecycleOwner, ::changeNetworkVisibility)

        viewModel.showNoDeviceConnectedDialog.observe(
            viewLifecycleOwner,
            ::showNoDeviceConnectedDialog
        )
        viewModel.isAllNetworksEmpty.observe(viewLifecycleOwner, ::isAllNetworksEmpty)
        viewModel.successMessage.observe(viewLifecycleOwner, ::showSuccessDialog)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
    }

    /**
     * A null value is ignored; true swaps the form and the activate button for the empty-state
     * layout.
     */
    private fun isAllNetworksEmpty(it: Boolean?) {
        it?.let {
            binding.scroll.visible(!it)
            binding.activateNetwork.visible(!it)

            binding.emptyState.root.visible(it)
        }
    }

    /**
     * Both true and false are sent to the button, and the event is then consumed so that a
     * recreated view does not replay it.
     */
    private fun isAnimationLoading(isLoading: Boolean?) {
        isLoading?.let {
            binding.activateNetwork.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * The loading overlay and the form are shown one at a time: true shows the overlay and hides
     * the form, and false does the reverse.
     */
    private fun isLoading(it: Boolean?) {
        it?.let {
            binding.loading.root.visible(it)

            binding.scroll.visible(!it)
            binding.activateNetwork.visible(!it)

        }
    }

    /**
     * Cleared through onErrorShown after display, because LiveData would otherwise show the same
     * error again to a new observer.
     */
    private fun showError(error: String?) {
        error?.let {
            showMessageDialog(
                message = it
            )
            viewModel.onErrorShown()
        }
    }

    /**
     * Closing the success dialog ends the whole host activity, not just this fragment.
     */
    private fun showSuccessDialog(it: String?) {
        it?.let {
            openSuccessDialog(
                message = it
            ) {
                requireActivity().finish()
            }
        }
    }

    /**
     * The whole layout is hidden first, so the dialog's only way out is finishing the activity;
     * the event is then reset in the view model.
     */
    private fun showNoDeviceConnectedDialog(it: Boolean?) {
        it?.let {
            binding.root.visible(false)

            openNoDeviceConnectedDialog(
                title = getString(R.string.no_device_connected_dialog_title),
                message = getString(R.string.no_device_connected_dialog_message),
                confirmMsg = getString(R.string.no_device_connected_dialog_confirm_message)

            ) { requireActivity().finish() }
            viewModel.emptyShowNoDeviceConnectedDialog()
        }
    }


    private fun changeNetworkVisibility(isVisible: Boolean?) {
        isVisible?.let {
            binding.showNetwork.select(it)
            binding.hideNetwork.select(!it)
        }
    }

    /**
     * Selected items get the gradient outer background, the selected inner background and a
     * checked icon. Unselected items get no outer background and an unchecked icon. This needs an
     * attached context.
     */
    private fun ItemNetworkVisibilityBinding.select(isSelected: Boolean) {
        if (isSelected) {
            root.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_item_speed)
            mainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_speed)
            title.setStartDrawable(
                R.drawable.ic_checked_terms
            )
        } else {
            root.background = null
            mainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)
            title.setStartDrawable(
                R.drawable.ic_un_checked_terms_3
            )
        }
    }

    /**
     * The spinner shows channel values, but the view model stores keys. For example, with keys 1
     * and 6 and selectedChannel 6, positionSelected is the second entry and defaultIndex is 1. If
     * no key matches, indexOf(null) gives -1.
     */
    private fun bindChannels(channels: List<WifiChannel>?) {
        channels?.let {
            val positionSelected = it.find { it.key == viewModel.selectedChannel }
            bindNormalSpinner(binding.channels,
                list = it.map { it.value },
                labelRes = R.string.choose_channel,
                onItemSelected = {
                    viewModel.selectedChannel = channels[it].key
                    viewModel.checkNewData(channel = viewModel.selectedChannel)
                },
                defaultIndex = channels.indexOf(positionSelected)
            )
        }
    }

    /**
     * defaultIndex is -1 when selectedBandwidth is not in the list.
     */
    private fun bindFrequencyBandwidth(bandwidths: List<String>?) {
        bandwidths?.let {
            bindNormalSpinner(binding.frequencyBandwidth,
                list = it,
                labelRes = R.string.frequency_bandwidth,
                defaultIndex = bandwidths.indexOf(viewModel.selectedBandwidth),
                onItemSelected = {
                    viewModel.selectedBandwidth = bandwidths[it]
                    viewModel.checkNewData(bandwidth = viewModel.selectedBandwidth)
                }
            )
        }
    }

    /**
     * The argument only acts as a non-null trigger; every field is read from viewModel.network.
     * Channels are always requested for the network's band, but bandwidths are requested only for
     * mesh networks.
     */
    private fun initNetwork(network: WifiNetwork?) {
        network?.let {
            initName()
            initPassword()
            initFrequencyBandwidth()
            viewModel.getWifiChannels(viewModel.network.frequencyWithUnit)
            initBandSteering()
            initNetworkVisibility()
        }
    }

    /**
     * The click listeners only notify the view model, and the highlight changes later through the
     * isNetworkVisible observer. The initial highlight comes from network.hidden, so a hidden
     * network starts with "hide" selected.
     */
    private fun initNetworkVisibility() {
        binding.showNetwork.title.text = getString(R.string.show_network)
        binding.showNetwork.root.setOnClickListener {
            viewModel.changeNotworkVisibility(true)
        }
        binding.hideNetwork.title.text = getString(R.string.hide_network)
        binding.hideNetwork.root.setOnClickListener {
            viewModel.changeNotworkVisibility(false)
        }

        val isVisible = !viewModel.network.hidden
        binding.showNetwork.select(isVisible)
        binding.hideNetwork.select(!isVisible)
    }

    /**
     * Position 0 means activated and position 1 means not activated. Choosing index 1 stores
     * false, and a stored true gives a default index of 0.
     */
    private fun initBandSteering() {
        bindNormalSpinner(binding.bandSteering,
            list = listOf(getString(R.string.activated), getString(R.string.not_activated)),
            labelRes = R.string.band_steering,
            onItemSelected = {
                viewModel.selectedIsBandSteering = it == 0
                viewModel.checkNewData(isBandSteering = viewModel.selectedIsBandSteering)
            },
            defaultIndex = if (viewModel.selectedIsBandSteering) 0 else 1
        )
    }

    /**
     * Non-mesh networks hide the bandwidth field and skip the bandwidth request.
     */
    private fun initFrequencyBandwidth() {
        val isVisible = viewModel.network.isMesh
        binding.frequencyBandwidth.root.visible(isVisible)
        if (isVisible)
            viewModel.getWifiBandwidth(viewModel.network.frequencyWithUnit)
    }

    private fun initPassword() {
        // TYPE_CLASS_TEXT combined with the password variation makes the field mask the characters
        // as they are typed.
        bindEditText(binding.password,
            labelRes = R.string.password,
            defaultValue = viewModel.network.ssidPassword,
            comment = getString(R.string.network_password_comment),
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT,
            onTextChange = ::onPasswordChange
        )
    }

    /**
     * The current value is kept in the view model, and checkNewData receives only the field that
     * changed.
     */
    private fun onPasswordChange(value: String) {
        viewModel.currentPassword = value
        viewModel.checkNewData(password = value)
    }

    /**
     * Pressing the keyboard's done action moves focus to the password field.
     */
    private fun initName() {
        val network = viewModel.network
        bindEditText(binding.networkName,
            labelRes = R.string.network_name,
            defaultValue = network.ssidName,
            onTextChange = ::onNameChange,
            onDoneClick = {
                binding.password.root.requestFocus()
            }
        )
    }

    private fun onNameChange(value: String) {
        viewModel.currentName = value
        viewModel.checkNewData(name = value)
    }

    private fun initNetworks(it: String?) {
        it?.let {
            // The !! throws if no network list exists for this band.
            // openCheckFrequencyNetworksDialog calls changeFrequency only after the list proves
            // non-empty. No defaultIndex is passed to this spinner.
            val selectedNetworks = viewModel.getSelectedNetworks(it)!!
            bindNormalSpinner(binding.networks,
                list = selectedNetworks.map { it.ssidName },
                labelRes = R.string.select_network,
                onItemSelected = {
                    viewModel.changeNetwork(selectedNetworks[it])
                }
            )
        }
    }

    private fun openCheckFrequencyNetworksDialog(frequencyValue: String, list: List<String>) {
        val networks = viewModel.getSelectedNetworks(frequencyValue)
        // If the band has no networks, both dialog buttons switch the spinner back to the other
        // band instead of applying the change.
        if (networks.isNullOrEmpty()) {
            openConfirmationDialog(
                titleMsg = getString(R.string.no_frequency_networks),
                headerMsh = getString(R.string.activate_network),
                confirmMsg = getString(R.string.back_and_change_frequency),
                cancelMsg = getString(R.string.cancel),
                onAccept = {
                    changeFrequencyToOtherValue(frequencyValue)
                },
                onCancel = {
                    changeFrequencyToOtherValue(frequencyValue)
                }
            )
        } else {
            viewModel.changeFrequency(
                frequencyValue,
            )
        }
    }

    // Switches the frequency spinner to the other band
    private fun changeFrequencyToOtherValue(frequencyValue: String) {
        val listOfFrequency = listOf(
            WifiNetworkType._2_4GHZ.value,
            WifiNetworkType._5GHZ.value
        )
        // Index 0 of the two-entry list is the 2.4 GHz value, so that value moves the spinner to
        // position 1. Any other value, including one not in the list (-1), moves it to position 0.
        val index = if (
            listOfFrequency.indexOf(frequencyValue) == 0
        ) 1
        else 0

        binding.frequency.spinner.setSelection(index)
    }

    private fun initFrequency(allNetworks: List<WifiNetworkResponse>?) {
        // The network list itself is not read here; its arrival only triggers building the
        // frequency spinner.
        allNetworks?.let {

            val list = listOf(WifiNetworkType._2_4GHZ.value, WifiNetworkType._5GHZ.value)

            // This is -1 when args.defaultFrequency is neither of the two band values.
            val index = list.indexOf(args.defaultFrequency)

            bindNormalSpinner(binding.frequency,
                list = list,
                labelRes = R.string.select_frequency,
                defaultIndex = index,
                onItemSelected = {
                    openCheckFrequencyNetworksDialog(
                        list[it],
                        list,

                        )
                }
            )
        }
    }
}
