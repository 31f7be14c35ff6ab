/*
 * Lists the per-number results of an add-service request and, in create-order mode, lets the user
 * pick flagged numbers and approve the order. The incoming list goes to CorporateServicesVM, whose
 * filtered allMsisdns feed the adapter. Row toggles go through callback into approvedList, which
 * enables the action button via BundleServiceDetailsVM. initActionButton sets the mode and the
 * flagged count, and initApprovedList and initSelectionViews read both. Approval sends the indexes
 * of selected flagged items to approveOrder and passes the success message to
 * onApproveOrderSuccess.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentCorporateNumberStatusDialogBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.bundle_service_details.viewmodel.BundleServiceDetailsVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.AddServiceResponse
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.MsisdnResult
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.mcn_connect_your_line.model.miss
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.adapter.NumberStatusAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.number_picker.viewmodel.CorporateServicesVM
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.filter.BaseFilter
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class NumberServiceStatusCorporateDialogFragment(
    var list: List<AddServiceResponse>,
    var orderId: String = "",
    var responseCode: Int = 0,
    var accountNumber: String = "",
    val onApproveOrderSuccess: (String) -> Unit = {}
) : BaseFragment<FragmentCorporateNumberStatusDialogBinding>() {

    // Lazy so that callback, declared below, is already initialized when the adapter is first
    // built; an eager initializer here would pass a null callback.
    private val adapter by lazy { NumberStatusAdapter(callback) }

    // Keeps approvedList in step with row toggles and enables the button while it is non-empty,
    // which includes any zero-code items seeded by initApprovedList.
    private val callback = GenericClick<AddServiceResponse> {
        it as MsisdnResult
        if (it.result.isSelected) {
            approvedList.add(it)
        } else {
            approvedList.remove(it)
        }
        bundleServiceDetailsVM.changeActionButtonEnable(approvedList.isNotEmpty())
    }
    private val bundleServiceDetailsVM by viewModels<BundleServiceDetailsVM>()
    private val corporatServicesVM by viewModels<CorporateServicesVM>()
    // Set by initActionButton from the first item's msisdn; false until then.
    private var isFromCreateOrder = false
    // Count of items with responseCode above zero; drives the select-all controls and the initial
    // button state.
    private var countOfBlackListedNumbers = 0
    // Assigned only in create-order mode; callback and the button click both read it.
    private lateinit var approvedList: MutableList<AddServiceResponse>
    override fun setupBinding(inflater: LayoutInflater): FragmentCorporateNumberStatusDialogBinding {
        return FragmentCorporateNumberStatusDialogBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()

        corporatServicesVM.setAddServiceResponses(list)

        initApprovedList()
    }

    // Seeds approvedList with every zero-code item so they are approved without being selected;
    // returns early while isFromCreateOrder is still false.
    private fun initApprovedList() {
        if (!isFromCreateOrder)
            return
        approvedList = mutableListOf()
        list.forEach {
            it as MsisdnResult
            if (it.responseCode == 0)
                approvedList.add(it)
        }

    }

    override fun initViews() {
        BaseFilter.setupWithFilter(binding.search, corporatServicesVM.filter)
        binding.list.adapter = adapter
        initActionButton()
        initSelectionViews()
    }

    private fun initSelectionViews() {
        // Select-all, deselect-all and their divider show only when at least one flagged number
        // exists.
        binding.selectAll.visibility =
            if (countOfBlackListedNumbers != 0) View.VISIBLE else View.GONE
        binding.deselectAll.visibility =
            if (countOfBlackListedNumbers != 0) View.VISIBLE else View.GONE
        binding.dividerSelect.visibility =
            if (countOfBlackListedNumbers == 0) View.GONE else View.VISIBLE

        onSelectAllChange()
        onDeSelectClick()
    }

    private fun onSelectAllChange() {
        // The isPressed check ignores programmatic changes, such as the isActionButtonEnable
        // observer setting isChecked, so syncing the checkbox does not call selectAll again.
        binding.selectAll.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed)
                adapter.selectAll(isChecked)
        }
    }

    private fun onDeSelectClick() {
        binding.deselectAll.setOnClickListener {
            adapter.selectAll(false)
        }
    }

    private fun isAllNotAvailableNumbers() =
        responseCode == 99

    private fun initActionButton() {
        // The mode is inferred from the first item alone, so list must hold at least one item; a
        // responseCode of 99 hides the button.
        isFromCreateOrder = list[0].msisdn.isBlank()
        if (!isFromCreateOrder || isAllNotAvailableNumbers()) {
            binding.action.root.visibility = View.GONE

            return
        }

        // Example: codes [0, 2, 5] give 2, leaving the button disabled until callback enables it;
        // codes [0, 0] give 0 and enable it at once.
        countOfBlackListedNumbers = list.count { (it as MsisdnResult).responseCode > 0 }
        binding.action.button.isEnable(false)
        if (countOfBlackListedNumbers == 0)
            binding.action.button.isEnable(true)

        binding.action.button.setBackgroundResource(R.drawable.corp_button_bg)
        binding.action.button.setText(R.string.corp_bundle_service_details_button_add_service)
        binding.action.button.setOnClickListener {
            if (approvedList.isEmpty())
                return@setOnClickListener
            // Zero-code items are skipped, so with approved items coded 0 and 3 only the 3-coded
            // item's result.index is sent.
            val numbersIndexes = mutableListOf<Int>()
            approvedList.forEach {
                it as MsisdnResult
                if (it.responseCode != 0)
                    numbersIndexes.add(it.result.index)
            }
            bundleServiceDetailsVM.approveOrder(
                orderId, numbersIndexes,
                accountNumber,
            )

        }
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
        }
    }

    private fun observeData() {
        corporatServicesVM.allMsisdns.observe(viewLifecycleOwner, ::onAddServiceResponseFilter)
        corporatServicesVM.allprefix.observe(viewLifecycleOwner, ::onPrefixesFiltered)

        bundleServiceDetailsVM.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)

        bundleServiceDetailsVM.approveOrderSuccess.observe(viewLifecycleOwner, ::onApproveOrderSuccess)

        bundleServiceDetailsVM.error.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.action.button.setLoading(false)
                FragmentUtils.showMessageDialog(this, it, theme = Theme.CORPORATE)
                // Called after showing the dialog so the VM can mark the error as handled.
                bundleServiceDetailsVM.onErrorShown()
            }
        }

        // Besides applying the enable state, re-syncs the select-all checkbox after each selection
        // change.
        bundleServiceDetailsVM.isActionButtonEnable.observe(viewLifecycleOwner) {
            it?.let {
                binding.action.button.isEnable(it)
            }
            Log.d("isAllItemSelected", isAllItemSelected().toString())
            binding.selectAll.isChecked = isAllItemSelected()
        }
    }

    // Only flagged items are checked; with none flagged, all over an empty list returns true.
    private fun isAllItemSelected(): Boolean {
        return adapter.getAllItem()
            .filter { (it as MsisdnResult).responseCode > 0 }
            .all { (it as MsisdnResult).result.isSelected }
    }

    private fun onApproveOrderSuccess(message: String?) {
        // Null from the VM becomes an empty string for the caller.
        this.onApproveOrderSuccess.invoke(message ?: "")
    }


    private fun onAddServiceResponseFilter(it: List<AddServiceResponse>?) {
        // A null or empty result hides the list and skips submitList, so the adapter keeps its
        // previous rows; in create-order mode rows are sorted by ascending responseCode, putting
        // zero-code numbers first.
        BindingAdapters.visible(binding.list, !(it.isNullOrEmpty()))
        if (!(it.isNullOrEmpty())) {
            val list = if (isFromCreateOrder) {
                it.sortedBy {
                    (it as MsisdnResult).responseCode
                }
            }else
                it
            adapter.submitList(list)
        }
    }

    // Prefix results only toggle list visibility; their contents are not used here.
    private fun onPrefixesFiltered(it: List<miss>?) {
        BindingAdapters.visible(binding.list, !(it.isNullOrEmpty()))
    }
}
