/*
 * Runs a two-tab screen that temporarily disconnects a SIM or reconnects it, and its view model's
 * LiveData drive the whole UI. The loading flags swap the progress view for the content, and the
 * two allow flags mark each side as received. Terms, reasons and error texts fill the views.
 * Picking a segment calls showDisconnectUI or showReconnectUI, which set `type` and apply the full
 * state only after both allow flags have arrived. The single button reads `type` to send the
 * matching request, and a success message from either path opens a success dialog.
 */
package ac.jawwal.info.ui.services.deactivation_reconnect.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentDeactivationReconnectBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.ui.services.deactivation_reconnect.adapter.DisconnectReasonsAdapter
import ac.jawwal.info.ui.services.deactivation_reconnect.model.DisconnectReasons
import ac.jawwal.info.ui.services.deactivation_reconnect.model.SimTransformationType
import ac.jawwal.info.ui.services.deactivation_reconnect.viewmodel.DeactivationReconnectVM
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.setEditTextStatus
import ac.jawwal.info.utils.BindingAdapters.setTextHtml
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.Utils.handleSelectedTabColor
import ac.jawwal.info.utils.Utils.showDialog
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.enable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.isEnableView
import ac.jawwal.info.utils.theme.ThemeUtil.setTintColor
import ac.jawwal.info.widget.segment.addOnSegmentSelectedListener

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class DeactivationReconnectFragment : BaseFragment<FragmentDeactivationReconnectBinding>() {

    /**
     * isAllowToDisconnect sets this and isAllowToReconnect sets the next one; until both are true,
     * the two show methods stop at their early return.
     */
    var isLoadedDisconnect = false
    var isLoadedReconnect = false
    /**
     * Set to true when the button is clicked while enabled, and to false otherwise.
     */
    var isLoadedView = false
    private val viewModel: DeactivationReconnectVM by viewModels()

    private val adapter by lazy { DisconnectReasonsAdapter() }
    /**
     * Set by the two show methods and read by the click handler to pick the request; it starts as
     * DISCONNECT.
     */
    var type = SimTransformationType.DISCONNECT

    companion object {
        const val TAB_DISCONNECT = "tab_disconnect"
        const val TAB_RECONNECT = "tab_reconnect"
        /**
         * These tags go to the segment listener, and the selected tag is matched against the two
         * constants above.
         */
        val TABS = arrayOf(TAB_DISCONNECT, TAB_RECONNECT)
    }

    override val swipeRefresh: SwipeRefreshLayout get() {
        return binding.swipeRefresh
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentDeactivationReconnectBinding {
        return FragmentDeactivationReconnectBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeData()
        actions()
    }

    private fun setupView() {
        bindEditText(
            binding.mobileNumber,
            R.string.contact_number_feiled,
            InputType.TYPE_CLASS_PHONE
        )
        // Starts disabled. termsDisconnect enables it, and the show methods later set it from the
        // allow flags.
        binding.btnDisconnectReconnect.disable()
        binding.rvReasons.adapter = adapter
        binding.disconnectReconnectSegment.addOnSegmentSelectedListener(
            tags = TABS,
            onSelected = { tag ->
                if (tag == TAB_DISCONNECT) showDisconnectUI()
                else if (tag == TAB_RECONNECT) showReconnectUI()
            }
        )
    }

    /**
     * A null value is ignored. While loading, only the progress view is shown and pull-to-refresh
     * is blocked; when loading ends, the refresh spinner stops and swiping works again.
     */
    private fun isLoading(loading: Boolean?) {

        loading?.let { isLoading ->
            binding.loading.progress.visible(isLoading)
            binding.group.visible(!isLoading)
            binding.scroll.visible(!isLoading)
            if (!isLoading) {
                swipeRefresh.isRefreshing = false
            }
            swipeRefresh.isEnabled = !isLoading

        }
    }

    private fun isAnimationLoading(loading: Boolean?) {

        // Drives the button's own loading animation, separate from the full-screen progress.
        loading?.let { isLoading ->
            binding.btnDisconnectReconnect.setLoading(isLoading)
        }
    }

    private fun actions() {
        binding.btnDisconnectReconnect.setOnClickListener { view ->
            if (view.isEnableView()) {
                isLoadedView = true
                // `type` follows the last tab shown, so the same button sends either request.
                when (type) {
                    SimTransformationType.DISCONNECT -> {
                        // Nothing is sent when validation fails; selectedType is non-null past
                        // this check.
                        if (isValidForm()) {
                            adapter.selectedType?.reasonCode
                            viewModel.deactivationOrDisconnectAction(
                                simTransformationType = SimTransformationType.DISCONNECT,
                                reasonCode = adapter.selectedType?.reasonCode.toString(),
                                alternativeNumber = binding.mobileNumber.text.text.toString()
                            )
                        }
                    }
                    // Reconnect skips form validation and sends empty strings for the reason and
                    // number.
                    SimTransformationType.RECONNECT -> {
                        viewModel.deactivationOrDisconnectAction(
                            simTransformationType = SimTransformationType.RECONNECT,
                            reasonCode = "",
                            alternativeNumber = ""
                        )
                    }
                }
            } else {
                isLoadedView = false
            }
        }
    }

    override fun onRefresh(routId: String) {
        // Pull-to-refresh reloads through loadData, and routId is not used.
        viewModel.loadData()
    }

    override fun router(): Routes {
        return Routes.TEMPORARY_SEPARATION_AND_RECONNECTION
    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        // showDisconnectUI runs before isAllowToDisconnect sets its loaded flag, so on the first
        // value it stops at its gate. It also forces `type` to DISCONNECT whichever tab is
        // selected.
        viewModel.isAllowToDisconnect.observe(viewLifecycleOwner) {
            showDisconnectUI()
            isAllowToDisconnect(it)
        }
        viewModel.isAllowToReconnect.observe(viewLifecycleOwner, ::isAllowToReconnect)
        viewModel.reasonsDisconnect.observe(viewLifecycleOwner, ::reasonsDisconnect)
        viewModel.termsDisconnect.observe(viewLifecycleOwner, ::termsDisconnect)
        viewModel.errorMsgDisconnect.observe(viewLifecycleOwner, ::errorMsgDisconnect)
        viewModel.errorActionDialog.observe(viewLifecycleOwner, ::errorMsgAction)

        // Both success streams share one handler, so both log the same analytics event name.
        viewModel.isDisconnectSucceed.observe(viewLifecycleOwner, ::onSuccessMessageReceived)
        viewModel.isReconnectSucceed.observe(viewLifecycleOwner, ::onSuccessMessageReceived)
    }

    private fun onSuccessMessageReceived(msg : String?) {
        // A null message does nothing; otherwise the analytics event is sent before the dialog,
        // whose confirm listener is empty.
        msg?.let { apiMsg ->
            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo(
                    name = "used_reconnect_after_disconnect"
                )
            )
            childFragmentManager.showDialog(
                tag = "TAG",
                dialogType = DialogType.SUCCESS,
                title = getString(R.string.success_changed),
                message = apiMsg,
                confirmButton = getString(R.string.done),
                confirmationListener = ClickListener {}
            )
        }
    }

    /**
     * Marks the disconnect side as loaded. When not allowed, it hides the form parts and shows the
     * view model's current disconnect error text.
     */
    private fun isAllowToDisconnect(isAllow: Boolean?) {
        isLoadedDisconnect = true
        if (!isAllow!!) {
            binding.mobileNumber.root.visible(false)
            binding.InsertNumberNote.visible(false)
            binding.tvTerms.visible(false)
            binding.rvReasons.visible(false)
            binding.tvErrorMsg.visible(true)
            binding.tvErrorMsg.text = viewModel.errorMsgDisconnect.value
        }
    }

    private fun showDisconnectUI() {
        val isDisconnectLoaded = viewModel.isAllowToDisconnect?.value
        binding.btnDisconnectReconnect.setText(R.string.submit)
        // A null flag counts as false, so the number field and note stay hidden until a true value
        // arrives.
        binding.mobileNumber.root.visible(viewModel.isAllowToDisconnect?.value ?: false)
        binding.InsertNumberNote.visible(viewModel.isAllowToDisconnect?.value ?: false)
        type = SimTransformationType.DISCONNECT
        // The rest waits until both the disconnect and reconnect states have been received
        if (!isLoadedDisconnect || !isLoadedReconnect || viewModel.isAllowToDisconnect?.value == null) return
        // Example: with the flag false, the button is disabled, terms and reasons are hidden, and
        // the error view is shown with errorMsgDisconnect.
        binding.btnDisconnectReconnect.isEnable(viewModel.isAllowToDisconnect?.value ?: false)
        binding.tvTerms.visible(viewModel.isAllowToDisconnect?.value ?: false)
        binding.tvErrorMsg.visible(!(viewModel.isAllowToDisconnect?.value ?: false))
        binding.rvReasons.visible(viewModel.isAllowToDisconnect?.value ?: false)
        binding.tvTerms.setTextHtml(viewModel.termsDisconnect.value)
        binding.tvErrorMsg.text = viewModel.errorMsgDisconnect.value
    }

    private fun reasonsDisconnect(list: List<DisconnectReasons>?) {
        // The list is handed to the adapter as received, null included.
        adapter.submitList(list)
    }

    private fun termsDisconnect(terms: String?) {
        // Runs whenever terms arrive, whatever tab or allow flag is current; a later show call can
        // undo it.
        binding.btnDisconnectReconnect.enable()
        binding.tvTerms.visible(true)
        binding.tvTerms.setTextHtml(terms)
    }

    private fun errorMsgDisconnect(error: String?) {
        // Only the text is set; showDisconnectUI and isAllowToDisconnect decide whether it is
        // visible.
        binding.tvErrorMsg.text = error
    }

    private fun errorMsgAction(error: String?) {
        // Action failures open a message dialog instead of the inline error text.
        showMessageDialog(error)
    }

    /************* Reconnect **************/

    private fun isAllowToReconnect(isAllow: Boolean?) {
        // Only records that the reconnect flag arrived; showReconnectUI reads the value from the
        // view model.
        isLoadedReconnect = true
    }

    /****************************************/

    private fun showReconnectUI() {
        binding.btnDisconnectReconnect.setText(R.string.submit)
        // The reasons and note are hidden right away, but the number field is hidden only after
        // the gate below passes.
        binding.rvReasons.visible(false)
        binding.InsertNumberNote.visible(false)
        type = SimTransformationType.RECONNECT
        // Same gate as the disconnect side, but it needs the reconnect flag to be non-null.
        if (!isLoadedDisconnect || !isLoadedReconnect || viewModel.isAllowToReconnect.value == null) return
        binding.mobileNumber.root.visible(false)
        // Example: with the flag true, the button is enabled, the reconnect terms are shown and
        // the error view is hidden.
        binding.btnDisconnectReconnect.isEnable(viewModel.isAllowToReconnect.value ?: false)
        binding.tvTerms.visible(viewModel.isAllowToReconnect.value ?: false)
        binding.tvErrorMsg.visible(!(viewModel.isAllowToReconnect.value ?: false))
        binding.tvTerms.setTextHtml(viewModel.termsReconnect?.value)
        binding.tvErrorMsg.text = viewModel.errorMsgReconnect.value

    }

    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        // Colors the segment tabs and tints the progress with the current theme's primary solid
        // color, passing the default theme's as well.
        handleSelectedTabColor(binding.disconnectReconnectSegment)
        binding.loading.progress.setTintColor(current.primarySolidColor.hex, default.primarySolidColor.hex)

    }

    private fun isValidForm(): Boolean {
        // Returns false with no visible error when no reason is selected.
        if (adapter.selectedType == null) return false
        var isValid = true

        // Only emptiness is checked, so any non-empty number passes. Example: with a reason chosen
        // and the field empty, the field gets the error and false is returned.
        if (binding.mobileNumber.text.text.isNullOrEmpty()) {
            setEditTextStatus(
                FormEditTextItemStatus.ERROR,
                binding.mobileNumber,
                getString(R.string.please_enter_a_valid_phone_number)
            )
            isValid = false
        }
        return isValid
    }

}
