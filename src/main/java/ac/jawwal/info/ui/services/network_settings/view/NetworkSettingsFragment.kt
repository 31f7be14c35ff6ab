/*
 * Lets the user edit a Wi-Fi network's name and password, plus settings that are set up here but
 * hidden. Every edit is stored on NetworkSettingsVM and passed to checkNewData, while the view
 * model drives the Save button's enabled state through isSaveChangeEnable. initViews reads
 * starting values from viewModel.network, asks for channel lists (and bandwidths for mesh
 * networks), then subscribes to LiveData whose handlers rebuild spinners, swap loading views and
 * show dialogs. After handling errors, the no-device dialog and the button animation, the fragment
 * calls a view-model method to clear that value. Saving asks for confirmation before calling
 * editNetwork, and a success message closes the host activity.
 */
package ac.jawwal.info.ui.services.network_settings.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentNetworkSettingsBinding
import ac.jawwal.info.databinding.ItemNetworkVisibilityBinding
import ac.jawwal.info.ui.services.network_settings.model.WifiChannel
import ac.jawwal.info.ui.services.network_settings.viewmodel.NetworkSettingsVM
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.bindTextView
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.hideSoftKeyboard
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setStartDrawable
import android.text.InputType
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

class NetworkSettingsFragment : BaseFragment<FragmentNetworkSettingsBinding>() {

    override fun setupBinding(inflater: LayoutInflater): FragmentNetworkSettingsBinding {
        return FragmentNetworkSettingsBinding.inflate(inflater)
    }

    private val viewModel: NetworkSettingsVM by viewModels()
    override fun initViews() {

        initName()
        initPassword()
        initFrequency()
        initFrequencyBandwidth()
        // Uses the network's frequency string; the resulting list arrives through the channels
        // LiveData observed in observeData and is bound by bindChannels.
        viewModel.getWifiChannels(viewModel.network.frequencyWithUnit)
        initBandSteering()
        initNetworkVisibility()
        observeData()
        viewModel.disableSaveChange()
        onSaveChangeClick()
        // Runs after every init step, so it overrides the visible(isMesh) set in
        // initFrequencyBandwidth; these views keep their listeners but stay hidden.
        hideFields()

    }

    private fun hideFields() {
        binding.frequencyBandwidth.root.visible(false)
        binding.channels.root.visible(false)
        binding.bandSteering.root.visible(false)
        binding.divider.visible(false)
        binding.showNetwork.root.visible(false)
        binding.hideNetwork.root.visible(false)
    }

    private fun onSaveChangeClick() {
        binding.saveChanges.setOnClickListener {
            // editNetwork runs only when the user accepts the dialog; cancelling leaves the view
            // model untouched.
            openConfirmationDialog(
                titleMsg = getString(R.string.edit_network_confirmation),
                confirmMsg = getString(R.string.save),
                cancelMsg = getString(R.string.cancel),
                onAccept = {
                    viewModel.editNetwork()
                }

            )

        }
    }


    private fun initNetworkVisibility() {

        binding.showNetwork.title.text = getString(R.string.show_network)
        binding.showNetwork.root.setOnClickListener {
            viewModel.changeNotworkVisibility(true)
        }

        binding.hideNetwork.title.text = getString(R.string.hide_network)
        binding.hideNetwork.root.setOnClickListener {
            viewModel.changeNotworkVisibility(false)
        }

        // The two options are mutually exclusive: a hidden network selects "hide" and unselects
        // "show", and the reverse otherwise.
        val hidden = viewModel.network.hidden
        binding.showNetwork.select(!hidden)
        binding.hideNetwork.select(hidden)
    }

    private fun initFrequencyBandwidth() {
        val isMesh = viewModel.network.isMesh
        binding.frequencyBandwidth.root.visible(isMesh)

        // Bandwidths are requested only for mesh networks, so bindFrequencyBandwidth is reached
        // only in that case.
        if (isMesh) {
            viewModel.getWifiBandwidth(viewModel.network.frequencyWithUnit)
        }
    }


    private fun initBandSteering() {
        bindNormalSpinner(
            binding.bandSteering,
            listOf(getString(R.string.activated), getString(R.string.not_activated)),
            R.string.band_steering,
            defaultIndex = if (viewModel.selectedIsBandSteering) 0 else 1
        ) {
            // Position 0 means activated; any other position stores false.
            viewModel.selectedIsBandSteering = it == 0
            viewModel.checkNewData(
                isBandSteering = viewModel.selectedIsBandSteering
            )
        }
    }

    private fun observeData() {
        viewModel.apply {
            bandwidths.observe(viewLifecycleOwner, ::bindFrequencyBandwidth)
            channels.observe(viewLifecycleOwner, ::bindChannels)
            isNetworkVisible.observe(viewLifecycleOwner, ::changeNetworkVisibility)
            animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
            isSaveChangeEnable.observe(viewLifecycleOwner, ::enableSaveChange)
            showNoDeviceConnectedDialog.observe(viewLifecycleOwner,::showNoDeviceConnectedDialog)
            successMessage.observe(viewLifecycleOwner,::showSuccessDialog)
            error.observe(viewLifecycleOwner,::showError)
            loading.observe(viewLifecycleOwner,::isLoading)
        }
    }

    fun showSuccessDialog(message: String?) {
        if (message != null) {
            // A null value is ignored, and accepting the dialog finishes the whole activity, not
            // just this fragment.
            openSuccessDialog(
                message = message,
                onClick = { requireActivity().finish() }
            )
        }
    }

    fun enableSaveChange(enable: Boolean?) {
        if (enable != null) {
            binding.saveChanges.isEnable(enable)
        }
    }

    fun showNoDeviceConnectedDialog(show: Boolean?){
        if (show != null){
            // Hides the whole form so only the dialog is left, whose button then closes the
            // activity.
            binding.root.visible(false)
            openNoDeviceConnectedDialog(
                title = getString(R.string.no_device_connected_dialog_title), message = getString(R.string.no_device_connected_dialog_message),
                getString(R.string.no_device_connected_dialog_confirm_message),
                onClick = {
                    requireActivity().finish()
                }
            )
            // Clears the event in the view model once the dialog has been opened.
            viewModel.emptyShowNoDeviceConnectedDialog()
        }
    }

    fun isLoading(loading: Boolean?){
        if (loading != null){
            // The loading view swaps places with both the scrolling form and the Save button, so
            // only one of them shows at a time.
            binding.loading.root.visible(loading)
            binding.scroll.visible(!loading)
            binding.saveChanges.visible(!loading)
        }
    }

    fun showError(error: String?){
        if (error != null){
            showMessageDialog(error)
            viewModel.onErrorShown()
        }
    }

    fun changeNetworkVisibility(isVisible: Boolean?) {
        if (isVisible != null) {
            binding.showNetwork.select(isVisible)
            binding.hideNetwork.select(!isVisible)
        }
    }

    /**
     * Selected style uses the gradient outer background, selected inner background and checked
     * icon; unselected removes the outer background and uses the unchecked icon.
     */
    private fun ItemNetworkVisibilityBinding.select(isSelected: Boolean) {
        if (isSelected) {
            root.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gradient_item_speed)
            mainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_selected_speed)
            title.setStartDrawable(R.drawable.ic_checked_terms)

        } else {
            root.background = null
            mainLayout.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_un_selected_speed)
            title.setStartDrawable(R.drawable.ic_un_checked_terms_3)

        }
    }

    fun bindChannels(channels: List<WifiChannel>?) {
        if (channels != null) {
            // Finds the stored channel by key. For example, with keys 1 and 6 and selectedChannel
            // 6 the index is 1; if no key matches, indexOfFirst gives -1.
            val index =
                channels.indexOfFirst { it.key == viewModel.selectedChannel }

            // The spinner shows each channel's value text, and the callback maps the chosen
            // position back to that channel's key.
            bindNormalSpinner(
                binding.channels,
                channels.map { it.value },
                R.string.choose_channel,
                defaultIndex = index
            ) {

                viewModel.selectedChannel = channels[it].key
                viewModel.checkNewData(channel = viewModel.selectedChannel)
            }
        }
    }

    fun isAnimationLoading(loading: Boolean?) {
        if (loading != null) {
            // Starts or stops the Save button's own loading state, then tells the view model this
            // value has been handled.
            binding.saveChanges.setLoading(loading)
            viewModel.onAnimationLoadingShown()

        }
    }

    fun bindFrequencyBandwidth(bandwidths: List<String>?) {
        if (bandwidths != null) {
            // Bandwidths are matched by plain string equality, and indexOf gives -1 when the
            // stored value is not in the list.
            val index = bandwidths.indexOf(viewModel.selectedBandwidth)
            bindNormalSpinner(
                binding.frequencyBandwidth,
                bandwidths,
                R.string.frequency_bandwidth,
                defaultIndex = index
            ) {
                viewModel.selectedBandwidth = bandwidths[it]
                viewModel.checkNewData(bandwidth = viewModel.selectedBandwidth)
            }
        }
    }

    private fun initFrequency() {
        // Frequency is shown read-only and is never passed to checkNewData from this screen.
        bindTextView(
            binding.frequency,
            labelRes = R.string.frequency,
            value = viewModel.network.frequencyWithUnit
        )
    }


    private fun initName() {
        bindEditText(
            binding.networkName,
            labelRes = R.string.network_name,
            defaultValue = viewModel.network.ssidName,
            onTextChange = ::onNameChange,
            onDoneClick = {
                binding.password.root.requestFocus()
            }
        )
    }

    fun onNameChange(name: String) {
        viewModel.currentName = name
        // The name is passed as the first positional argument, while the other fields use named
        // arguments such as password =.
        viewModel.checkNewData(name)
    }

    fun onPasswordChange(password: String) {
        viewModel.currentPassword = password
        viewModel.checkNewData(password = password)
    }

    private fun initPassword() {
        bindEditText(
            binding.password,
            labelRes = R.string.password,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            defaultValue = viewModel.network.ssidPassword,
            comment = getString(R.string.network_password_comment),
            onTextChange = ::onPasswordChange,
            onDoneClick = {
                hideSoftKeyboard(requireActivity())
            }
        )
    }

}
