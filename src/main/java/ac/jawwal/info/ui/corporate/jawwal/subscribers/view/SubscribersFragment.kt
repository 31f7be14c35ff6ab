/*
 * Shows a paged, searchable and filterable list of subscribers for one corporate account, taken
 * from the navigation arguments. initViews wires the adapter, the search box and the filter
 * button, then observeData asks the view model to fetch the account's subscribers and feeds its
 * paging flow into the adapter while the view is at least STARTED. Search text and confirmed
 * filter choices go to the view model. Tapping a row opens the subscriber details destination with
 * the clicked subscriber and the account arguments.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubscribersBinding
import ac.jawwal.info.ui.corporate.index.CorpHeaderType
import ac.jawwal.info.ui.corporate.index.CorporateActivity
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscriberAdapterType
import ac.jawwal.info.ui.corporate.jawwal.subscribers.adapter.SubscribersAdapter
import ac.jawwal.info.ui.corporate.jawwal.subscribers.model.Subscriber
import ac.jawwal.info.ui.corporate.jawwal.subscribers.viewmodel.SubscribersVM
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.index.model.ServiceClientType
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubscribersFragment :
    BaseFragment<FragmentSubscribersBinding>() {
    /*----------------------------------------------------------------------------------------------
    ---- Properties
    ----------------------------------------------------------------------------------------------*/
    private val args by lazy { SubscribersFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel by viewModels<SubscribersVM>()
    /**
     * Built with the fragment and handed to the adapter, so every row click goes through
     * showDetails.
     */
    private val callback=GenericClick<Subscriber> {
        showDetails(it)
    }
    /**
     * Lazy, so one adapter instance serves this fragment object and is reattached to the list each
     * time initViews runs.
     */
    private val adapter by lazy { SubscribersAdapter(SubscriberAdapterType.LIST, callback) }


    /*----------------------------------------------------------------------------------------------
    ---- Functions
    ----------------------------------------------------------------------------------------------*/
    override fun setupBinding(inflater: LayoutInflater): FragmentSubscribersBinding {
        return FragmentSubscribersBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.list.adapter = adapter
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true marks submit as handled; searching already happens on every
                // keystroke in onQueryTextChange.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is sent as an empty term, so clearing the box passes "" to the view
                // model.
                val term = newText ?: ""
                viewModel.onQueryChanged(term)
                return true
            }

        })
        binding.groupSearch.visible(true)
        binding.filter.setOnClickListener {
            showFilter()
        }
        FragmentUtils.setCorpTitle(this@SubscribersFragment,args.account.accountName)
        FragmentUtils.setCorpHeader(this, CorpHeaderType.ROOT)
        observeData()
        // Sets the title again, this time with both the root account name and the account name.
        setToolTitle()
        Log.d("subscriberCountttt", "${args.account.subscriberCount}")
    }

    private fun setToolTitle() {
        FragmentUtils.setCorpTitle(this, args.rootAccount.rootAccountName, args.account.accountName)
    }

    private fun observeData() {
        // Runs on every call to initViews, so each newly created view starts a fetch for this
        // account id.
        viewModel.fetchSubscribers(args.account.accountId)
        viewModel.subscribersResult.observe(viewLifecycleOwner) {
            Log.d("subscribersResult","$it")
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // Null values are skipped; the view model is told the error was shown before the
            // dialog opens.
            it?.let {
                viewModel.onErrorShown()
                FragmentUtils.showMessageDialog(this,it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the view drops below STARTED and restarted on return, so
            // collection and the load-state listener live only while the view is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // collectLatest cancels the previous submitData when a newer PagingData
                    // arrives; the progress indicator is hidden on the first emission.
                    viewModel.subscribers.collectLatest {
                        binding.loading.progress.visible(false)
                        adapter.submitData(it)
                    }
                }
                // show no result state when list is empty after applying search term
                val loadStateListener = { loadState: CombinedLoadStates ->
                    if (loadState.source.refresh is LoadState.NotLoading) {
                        // The snapshot holds only items loaded so far. For example, a search with
                        // no matches finishes refresh as NotLoading with zero items, so tvNoResult
                        // is shown.
                        val result = adapter.snapshot().items.toMutableList()
                        binding.tvNoResult.visible(result.isEmpty())
                    }
                }
                adapter.addLoadStateListener(loadStateListener)
                try {
                    // Keeps this block suspended until the lifecycle leaves STARTED, so the
                    // finally step runs on each stop.
                    awaitCancellation()
                } finally {
                    // Removing the listener on every stop keeps restarts from stacking duplicate
                    // listeners on the adapter.
                    adapter.removeLoadStateListener(loadStateListener)
                }
            }
        }
    }

    /**
     * Navigate to subscriber services for the given subscriber after a short delay
     */
    private fun onAddServiceAdded(subscriber: Subscriber, rootAccountNumber: String) {
        lifecycleScope.launch {
            delay(400L)
            val data =
                Bundle().apply {
                    putSerializable("serviceClientType", ServiceClientType.NUMBER_PICKED)
                    putString("rootAccountNumber", rootAccountNumber)
                    putParcelable("subscriber_object", subscriber)
                }

            FragmentUtils.navigateNestedDestination(
                this@SubscribersFragment,
                R.navigation.nav_corporate, R.id.nav_subscribers_services, data,
                CorporateActivity::class.java
            )
        }
    }

    /**
     * Navigate to screen representing details of clicked subscriber
     */
    private fun showDetails(item: Subscriber) {
        // Passes the clicked subscriber, this account's id, the root account number and the root
        // account object to the details destination.
        val data =
            Bundle().apply {
                putParcelable("subscribers_item", item)
                putString("subscribers_id", args.account.accountId)
                putString("rootAccountNumber", args.rootAccountNumber)
                putSerializable("root_account", args.rootAccount)
            }
        FragmentUtils.navigateNestedDestination(
            this,
            R.navigation.nav_corporate, R.id.nav_subscribers_details, data,
            CorporateActivity::class.java
        )
    }

    /**
     * Show [SubscribersFilterFragment] and pass the selected filter to the view model
     */
    private fun showFilter() {
        // A new sheet content each time; the confirm listener reads the selection from this same
        // instance.
        val filterFragment = SubscribersFilterFragment()
        BottomSheet.show(
            childFragmentManager,
            getString(R.string.subscribers_filter_fargment),
            filterFragment,
            arguments = SubscribersFilterFragment.navigateArgs(viewModel.appliedFilter),
            theme = Theme.CORPORATE,
            onConfirmListener = {
                // apply selected filter
                val filter = filterFragment.getSelectedFilter()
                viewModel.onApplyFilterChanged(filter)
            }
        )
    }
}
