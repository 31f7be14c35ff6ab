/*
 * Shows a searchable list of corporate subscribers where the user picks one or several numbers,
 * then either returns the choice through callbacks or sends a request for the picked numbers.
 * initViews binds the list, search box and action button, starts the subscriber fetch through
 * SubscribersVM and wires the observers. The adapter's selectedNumbersIDS list of (subscription
 * id, MSISDN) pairs is the shared selection state: select-all, deselect-all and the view model's
 * preselection write it, and its observer keeps the button and the select-all box in step. For
 * multiple selection, multipleSelectionApiType chooses which of three request view models is
 * called, and stored success lists are handed back when the user confirms the success dialog.
 * Callers set the callbacks through the setters, and the arguments must hold a
 * "corporate_sub_account" string before the view is created.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateNumberPickerDialogBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.corporate.jawwal.subscriber_disconnect_reconnect.viewmodel.SubscriberDisconnectReconnectVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscribersAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.notifyObserver
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceParam
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MultipleSelectionApiType
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.viewmodel.McnAndReconnectVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.showOrHide
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.theme.Theme

import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * MCN and reconnect requests use accountNumber, while the subscriber fetch, service requests and
 * connect-your-line requests read the sub account from the fragment arguments instead.
 */
class NumberPickerCorporateDialogFragment(
    val type: SubscriberAdapterType,
    val multipleSelectionApiType: MultipleSelectionApiType? = MultipleSelectionApiType.MCN,
    val accountNumber: String,
    val subBundleServiceId: String = "",
    val subBundleServiceType: String? = null,
    val selectedSubscribersFilter: SelectedSubscribersFilter? = null,
    val serviceType: String? = null,
    val subAccountNumber: String = "",
    val onApproveOrderSuccess: (String?) -> Unit = {}
) : BaseFragment<FragmentCorporateNumberPickerDialogBinding>() {

    // Each callback stays null until its setter is called, and every call site uses a safe call,
    // so an unset callback turns that action into a no-op.
    private var onDetailsChoice: ((msisdn: String) -> Unit)? = null
    private var onNumbersChoice: ((selected: MutableList<Pair<String, String>>) -> Unit)? = null
    // Receives the stored success list, the order id from BundleServiceDetailsVM and its response
    // code when the success dialog is confirmed.
    private var onSuccessNumberReturned: ((successList: List<AddServiceResponse>, orderId: String, responseCode: Int) -> Unit)? =
        null
    private var onSuccessNumberCanceled: (() -> Unit)? = null
    private var succesfilter: List<Subscriber>? = null

    // Scoped to this fragment with viewModels(), so each picker instance gets its own view model
    // instances and their state.
    private val dataVM by viewModels<SubscribersVM>()
    private val mcnAndReconnectVM by viewModels<McnAndReconnectVM>()
    private val bundleServiceDetailsVM by viewModels<BundleServiceDetailsVM>()
    private val subscriberDisconnectReconnectVM by viewModels<SubscriberDisconnectReconnectVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateNumberPickerDialogBinding {
        return FragmentCorporateNumberPickerDialogBinding.inflate(inflater)
    }

    // Called by the adapter with whether a single selection exists; selectAll and deselectAll also
    // call it with true and false to enable or disable the action button.
    private val hasValueCallback = GenericClick<Boolean> {
        binding.action.button.isEnable(it)
    }

    // Built on first access; the adapter type set here decides between single selection, multiple
    // selection and a plain list.
    internal val adapter by lazy {
        SubscribersAdapter(
            type,
            singleSelectionCheck = hasValueCallback
        )
    }

    override fun initViews() {
        binding.list.adapter = adapter
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing further; filtering happens on every text change instead.
            override fun onQueryTextSubmit(query: String?) = true

            override fun onQueryTextChange(query: String?): Boolean {
                // A null query is sent as an empty string, and the whole list is redrawn so rows
                // show the new filter state.
                dataVM.onQueryChanged(query.orEmpty())
                adapter.notifyDataSetChanged()
                return true
            }
        })
        binding.groupSearch.visible(true)

        // The label follows multipleSelectionApiType: connect-your-line gets the
        // confirm-connection text and every other type gets the add/remove text.
        if (multipleSelectionApiType == MultipleSelectionApiType.CONNECT_YOUR_LINE)
            binding.action.button.applyCorporateTheme(getString(R.string.confirm_connection))
        else
            binding.action.button.applyCorporateTheme(getString(R.string.corp_number_picker_remove_add))

        // The select-all box is hidden only in single-check mode, where selecting everything has
        // no meaning.
        binding.check.showOrHide(type != SubscriberAdapterType.SINGLE_CHECK)
        // Starts disabled until a selection exists; selectionNumberCountChange and
        // hasValueCallback enable it later.
        binding.action.button.disable()
        observeData()
        actions()
        handleEmptyState()
    }

    private fun handleEmptyState() {
        // collectLatest drops work for an old load state as soon as a newer one arrives, so only
        // the latest state decides the empty view.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadState ->
                if (loadState.source.refresh is LoadState.NotLoading) {
                    // Checked only once the source refresh has finished; while a refresh is
                    // loading or has failed, the empty view keeps its previous visibility.
                    binding.emptyState.visible(adapter.snapshot().items.isEmpty())
                }
            }
        }
    }

    private fun actions() {
        binding.action.button.setOnClickListener {
            // SINGLE_CHECK returns the one MSISDN, MULTIPLE_CHECK sends a request, LIST does
            // nothing, and MULTIPLE_CHECK_WITH_CALLBACK hands the pairs to the caller.
            when (type) {
                SubscriberAdapterType.SINGLE_CHECK -> {
                    // An empty or null selection leaves the click with no effect, so the details
                    // callback never receives a blank number.
                    if (adapter.selectedSubscriptionNumber.isNullOrEmpty()) return@setOnClickListener
                    onDetailsChoice?.invoke(adapter.selectedSubscriptionNumber ?: return@setOnClickListener)
                }

                SubscriberAdapterType.MULTIPLE_CHECK -> {
                    callApiBaseOnType()
                }

                SubscriberAdapterType.LIST -> return@setOnClickListener

                SubscriberAdapterType.MULTIPLE_CHECK_WITH_CALLBACK -> {
                    if (adapter.selectedNumbersIDS.value.isNullOrEmpty()) return@setOnClickListener
                    // toMutableList passes the caller a copy, so later changes the caller makes do
                    // not alter the adapter's selection.
                    onNumbersChoice?.invoke(
                        adapter.selectedNumbersIDS.value?.toMutableList() ?: return@setOnClickListener
                    )
                }
            }
        }
        binding.deselect.setOnClickListener {
            // Single-check mode clears its one selection inside the adapter; other modes also
            // untick the select-all box before clearing every row.
            if (type == SubscriberAdapterType.SINGLE_CHECK)
                adapter.emptySingleSelection()
            else {
                binding.check.isChecked = false
                deselectAll()
            }
        }
        binding.check.setOnCheckedChangeListener { checkbox, state ->
            if (!checkbox.isPressed) return@setOnCheckedChangeListener
            if (state) selectAll()
            else deselectAll()
        }
    }

    // Only items in the adapter's current snapshot are marked, so rows that have not loaded yet
    // stay unselected.
    private fun selectAll() {
        adapter.snapshot().items.forEach {
            it.checked = true
            // Removing an existing pair before adding it back keeps each pair in the list exactly
            // once, even when some rows were already selected.
            if (adapter.selectedNumbersIDS.value?.contains(
                    Pair(it.subscriptionId, it.msisdn)
                ) == true
            ) adapter.selectedNumbersIDS.value
                ?.remove(Pair(it.subscriptionId, it.msisdn))

            adapter.selectedNumbersIDS.value
                ?.add(Pair(it.subscriptionId, it.msisdn))
        }

        hasValueCallback.onClick(true)
        // Re-posts the changed list so its observer recounts the selection and updates the button
        // and the select-all box.
        adapter.selectedNumbersIDS.notifyObserver()
        adapter.notifyDataSetChanged()
    }

    // Removes only the pairs of snapshot rows; any pair in the list that belongs to no loaded row
    // is kept.
    private fun deselectAll() {
        adapter.snapshot().items.forEach {
            it.checked = false
            adapter.selectedNumbersIDS.value
                ?.remove(Pair(it.subscriptionId, it.msisdn))
        }
        hasValueCallback.onClick(false)
        adapter.selectedNumbersIDS.notifyObserver()
        adapter.notifyDataSetChanged()
    }

    private fun observeData() {
        // Throws if the arguments lack the "corporate_sub_account" string, because the value is
        // force-unwrapped.
        dataVM.fetchSubscribers(
            arguments?.getString("corporate_sub_account")!!,
            selectedSubscribersFilter
        )
        dataVM.error.observe(viewLifecycleOwner) {
            // A null error is skipped; clearing it through onErrorShown before the dialog opens
            // stops the same error from being shown again.
            if (it == null) return@observe
            dataVM.onErrorShown()
            FragmentUtils.showMessageDialog(this, it)
        }
        viewLifecycleOwner.lifecycleScope.launch {

            // The block runs each time the view reaches STARTED and is cancelled when the view
            // drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchSubscriberAction(dataVM, this@NumberPickerCorporateDialogFragment)
            }
        }
        mcnAndReconnectVM.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        // Preselected pairs from SubscribersVM replace the adapter's selection once they arrive.
        dataVM.selectedSubscribers.observe(viewLifecycleOwner, ::allNumbersForAccount)
        // Every change to the selection list goes through selectionNumberCountChange.
        adapter.selectedNumbersIDS.observe(viewLifecycleOwner, ::selectionNumberCountChange)
        mcnAndReconnectVM.addMcn.observe(viewLifecycleOwner) {
        }
        // MCN, reconnect and service success lists all end up in successList through the same
        // handler, so the list returned on confirm is the last one received.
        mcnAndReconnectVM.addMcnListSuccess.observe(
            viewLifecycleOwner,
            ::onAddServiceSuccessListReceived
        )
        mcnAndReconnectVM.error.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mcnAndReconnectVM.onErrorShown()
            showMessage(it)
        }
        mcnAndReconnectVM.reconnectMsisdnsListSuccess.observe(
            viewLifecycleOwner,
            ::onAddServiceSuccessListReceived
        )
        mcnAndReconnectVM.connect.observe(viewLifecycleOwner) {
        }
        observeBundleServiceDetailsVMData()
        observeSubscriberDisconnectReconnectVMData()
    }

    private fun observeBundleServiceDetailsVMData() {
        bundleServiceDetailsVM.animationLoading.observe(
            viewLifecycleOwner,
            ::isAnimationLoading
        )
        bundleServiceDetailsVM.addServiceToMultipleSubscribersSuccess.observe(
            viewLifecycleOwner
        ) {

        }
        bundleServiceDetailsVM.addServiceToMultipleSubscribersListSuccess.observe(
            viewLifecycleOwner,
            ::onAddServiceSuccessListReceived
        )
        bundleServiceDetailsVM.error.observe(
            viewLifecycleOwner
        ) {

        }
        // Forwards the approve-order message straight to the constructor's onApproveOrderSuccess
        // callback.
        bundleServiceDetailsVM.approveOrderSuccess.observe(viewLifecycleOwner, ::onApproveOrderSuccess)
        // A non-null response message opens the success dialog.
        bundleServiceDetailsVM.responseMessage.observe(viewLifecycleOwner, ::onCreateOrderSuccess)
    }

    private fun onCreateOrderSuccess(message: String?) {
        // The view model's init (cleanup) sets null, which reaches a new observer: no order yet.
        message ?: return
        // The dialog uses the order-details text for its confirm button and the success text as
        // its header.
        onAddServiceSucceeded(message, getString(R.string.order_details), getString(R.string.success))
    }

    private fun onApproveOrderSuccess(message: String?) {
        onApproveOrderSuccess.invoke(message)
    }

    private fun observeSubscriberDisconnectReconnectVMData() {
        // Its request group reports loading from creation until a request of its own ends: only
        // a reconnect (sent from here) has one, so other pickers would keep Send loading for good.
        subscriberDisconnectReconnectVM.animationLoading.observe(viewLifecycleOwner) {
            // Any other selection type ignores this loading flag, and the button's loading state
            // then follows the other view models alone.
            if (multipleSelectionApiType == MultipleSelectionApiType.RECONNECT) isAnimationLoading(it)
        }
        subscriberDisconnectReconnectVM.reconnectMsisdnsSuccess.observe(
            viewLifecycleOwner
        ) {

        }
        subscriberDisconnectReconnectVM.reconnectMsisdnsListSuccess.observe(
            viewLifecycleOwner,
            ::onAddServiceSuccessListReceived
        )
        subscriberDisconnectReconnectVM.error.observe(
            viewLifecycleOwner
        ) {

        }
    }

    // Shows the message in the corporate theme; the listener, when given, receives the dialog's
    // confirmation.
    internal fun showMessage(message: String, confirmationListener: ClickListener? = null) {
        FragmentUtils.showMessageDialog(this, message, confirmationListener, Theme.CORPORATE)
    }

    private fun isAnimationLoading(loading: Boolean?) {
        // A null loading value is ignored, so the button keeps its current loading state.
        loading?.also {
            binding.action.button.setLoading(it)
        }
    }

    // These setters must be called before the user acts; a callback set later applies only to
    // clicks that follow.
    fun setOnNumbersChoiceChoice(onNumbersChoice: (selected: MutableList<Pair<String, String>>) -> Unit) {
        this.onNumbersChoice = onNumbersChoice
    }

    fun setOnDetailsChoice(onDetailsChoice: (String) -> Unit) {
        this.onDetailsChoice = onDetailsChoice
    }

    fun setOnSuccessNumberReturned(onSuccessNumberReturned: (successList: List<AddServiceResponse>, orderId: String, responseCode: Int) -> Unit) {
        this.onSuccessNumberReturned = onSuccessNumberReturned
    }

    fun setOnSuccessNumberCanceled(onSuccessNumberCanceled: () -> Unit) {
        this.onSuccessNumberCanceled = onSuccessNumberCanceled
    }


    private fun callApiBaseOnType() {
        when (multipleSelectionApiType) {
            // Keeps only the MSISDN of each pair and drops its first character, so a stored "0123"
            // is sent as "123".
            MultipleSelectionApiType.MCN -> adapter.selectedNumbersIDS.value?.map { it.second }
                ?.map { it.substring(1) }?.toMutableList()?.also {
                    mcnAndReconnectVM.addMcn(AddServiceParam(it), accountNumber)
                }

            // The service type is sent as null when it is null or empty, and the sub account comes
            // from the arguments and must be present.
            MultipleSelectionApiType.SERVICES -> adapter.selectedNumbersIDS.value?.map { it.second }
                ?.also {
                    bundleServiceDetailsVM.addServiceToMultipleSubscribers(
                        subBundleServiceId,
                        it.map { numWithoutZero -> numWithoutZero.substring(1) }
                            .toMutableList(),
                        arguments?.getString("corporate_sub_account")!!,
                        subBundleServiceType.takeUnless { it.isNullOrEmpty() },
                        serviceType
                    )
                }

            MultipleSelectionApiType.RECONNECT -> adapter.selectedNumbersIDS.value?.map { it.second.substring(1) }
                ?.also { numbers ->
                    subscriberDisconnectReconnectVM.currentServiceClientType = ServiceClientType.NO_NUMBER_PICKED
                    subscriberDisconnectReconnectVM.reconnectMsisdns(
                        accountNumber,
                        numbers.toMutableList()
                    )
                }

            MultipleSelectionApiType.CONNECT_YOUR_LINE -> {
                binding.action.button.applyCorporateTheme(getString(R.string.confirm_connection))

                // The request is sent only when the user confirms; dismissing the dialog sends
                // nothing.
                openConfirmationDialog(getString(R.string.connect_your_line), theme = Theme.CORPORATE) {
                    adapter.selectedNumbersIDS.value?.map { it.second }
                        ?.map { it.substring(1) }?.toMutableList()?.also {
                            mcnAndReconnectVM.reconnectLine(
                                AddServiceParam(it),
                                arguments?.getString("corporate_sub_account")!!
                            )
                        }
                }
            }

            MultipleSelectionApiType.DISCONNECT -> {
                Log.w("NumberPickerCorporateDialogFragment", "MultipleSelectionApiType.DISCONNECT is not implemented")
            }

            null -> Unit
        }
    }

    private fun allNumbersForAccount(subscribers: List<Pair<String, String>>?) {
        // A null or empty preselection returns early, so it never clears a selection the user has
        // made.
        if (subscribers.isNullOrEmpty()) {
            return
        }
        subscribers.also { it ->
            adapter.selectedNumbersIDS.postValue(it.toMutableList())
            Log.d("sadxad", "" + adapter.selectedNumbersIDS)

            // Redraws every row so the check marks follow the new selection.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)

        }
    }

    private fun selectionNumberCountChange(list: MutableList<Pair<String, String>>) {
        val selectedCount = list.count()
        Log.d("TAG", "selectionNumberCountChange: ${list.count()}")
        binding.action.button.isEnable(selectedCount != 0)

        // The box is ticked only when every adapter item is selected and at least one exists: 3 of
        // 3 ticks it, 2 of 3 or 0 of 0 do not.
        binding.check.isChecked = selectedCount == adapter.itemCount && selectedCount != 0

    }

    // Set by the success-list observers and read when the success dialog is confirmed; it is null
    // until the first list arrives.
    private var successList: List<AddServiceResponse>? = null

    internal fun onAddServiceSucceeded(
        msg: String?,
        confirmMsg: String = getString(R.string.home_details),
        headerMsh: String = ""
    ) {
        // Cancelling calls onSuccessNumberCanceled, while confirming calls
        // onSuccessNumberReturned.
        openConfirmationDialog(
            msg.toString(),
            headerMsh = headerMsh,
            confirmMsg = confirmMsg,
            cancelMsg = getString(R.string.cancel),
            theme = Theme.CORPORATE,
            onCancel = { onSuccessNumberCanceled?.invoke() }) {

            // A missing list is sent as empty, a missing order id as an empty string and a missing
            // response code as 0.
            onSuccessNumberReturned?.invoke(
                successList.orEmpty(),
                bundleServiceDetailsVM.orderId.value.orEmpty(),
                bundleServiceDetailsVM.responseCode.value ?: 0
            )

        }
    }

    private fun onAddServiceSuccessListReceived(list: List<AddServiceResponse>?) {
        // Stores a null list too, which is later sent as an empty list.
        successList = list
    }
}
