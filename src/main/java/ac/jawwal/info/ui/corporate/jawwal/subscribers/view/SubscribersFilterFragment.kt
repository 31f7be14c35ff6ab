/*
 * Shows a list of subscriber filter options and, when an item is clicked, opens a search screen
 * with the chosen items serialized to JSON. A filter passed in the fragment arguments seeds the
 * view model once the view exists. The view model's item list, loading flag and error then feed
 * the adapter, the progress view and a message dialog. On each start, a stored payment selection
 * is read, a non-empty one is handed to the view model, and the stored value is then cleared.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.FragmentCallback
import ac.jawwal.info.SearchActivity
import ac.jawwal.info.SharedPreferencesUtils
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubscribersFilterBinding
import ac.jawwal.info.network.Network
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.ClickCallBacks
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscribersFilterAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.FilterPackage
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.SelectedSubscribersFilter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersFilterVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import com.google.gson.Gson

class SubscribersFilterFragment : BaseFragment<FragmentSubscribersFilterBinding>(), FragmentCallback {

    private val viewModel: SubscribersFilterVM by viewModels()

    /**
     * Built on first use; its click callback routes every item click to getData.
     */
    private val adapter: SubscribersFilterAdapter by lazy {
        SubscribersFilterAdapter(object : ClickCallBacks {
            override fun onClick() {
                getData()
            }
        }, arrayListOf())
    }

    /**
     * Read under the same key that navigateArgs writes with EXTRA_FILTER; it is null when there
     * are no arguments or no value was stored.
     */
    private val filter: SelectedSubscribersFilter?
        get() = arguments?.getSerializable("filter") as SelectedSubscribersFilter?

    override fun setupBinding(inflater: LayoutInflater): FragmentSubscribersFilterBinding {
        return FragmentSubscribersFilterBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }


    override fun onStart() {
        super.onStart()
        val context = context
        val selectedPayment = context?.let {
            SharedPreferencesUtils.getString(
                it,
                "SelectedPayment",
                ""
            )
        }
        selectedPayment?.let {
            Log.i("selectedPayment", it)
        }
        if (selectedPayment != null) {
            if (selectedPayment.isNotEmpty()) {
                viewModel.setPaymentPackage(selectedPayment)
            }
            Log.i("selectedPayment",selectedPayment)
        }

        // Clearing the stored selection after reading it means a later onStart does not apply the
        // same payment again.
        SharedPreferencesUtils.setStringValue(Network.context, "SelectedPayment", "")

    }

    fun getData() {
        val i = Intent(activity, SearchActivity::class.java)
        // The adapter's selected type items are the default payload; if the selected filter has a
        // payment type and the view model resolves items for it, those items replace the default.
        var items = adapter.getSelectedTypeItems()!!
        val paymentType = adapter.getSelectedFilter().paymentType
        if (paymentType != null) {
            val paymentTypeItems = viewModel.getPaymentType(paymentType)
            if (paymentTypeItems != null) {
                items = paymentTypeItems
            }
        }
        // The search screen receives the list as a JSON string under the "items" extra, not as
        // objects.
        val string = Gson().toJson(items)
        // Pass the JSON string as an extra
        i.putExtra("items", string)
        startActivity(i)
    }
    override fun initViews() {
        super.initViews()
        FragmentUtils.setCorpHeader(this, CorpHeaderType.ROOT)
        binding.list.adapter = adapter
    }

    private fun observeData() {
        filter?.let {
            viewModel.setAppliedFilter(it)
        }
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.filterItems.observe(viewLifecycleOwner, adapter::submitList)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading?.let { BindingAdapters.visible(binding.loading.progress, it) }
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let {
                FragmentUtils.showMessageDialog(this, it)
                // Reports the displayed error back to the view model after the dialog is opened.
                viewModel.onErrorShown()
            }
        }
    }

    fun getSelectedFilter(): SelectedSubscribersFilter {
        return adapter.getSelectedFilter()
    }

    companion object {
        const val EXTRA_FILTER = "filter"

        /**
         * A null filter is stored as null, so the filter property stays null and observeData sets
         * no applied filter.
         */
        fun navigateArgs(filter: SelectedSubscribersFilter?): Bundle {
            return Bundle().apply {
                putSerializable(EXTRA_FILTER, filter)
            }
        }
    }

    override fun onDataSent(filterPackage: FilterPackage) {
        Log.i("onDataSent", filterPackage?.name.toString())
    }
}
