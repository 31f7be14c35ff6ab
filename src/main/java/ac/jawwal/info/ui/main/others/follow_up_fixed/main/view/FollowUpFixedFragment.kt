/*
 * Shows the fixed-line follow-up list: the view model loads the items, and its list and loading
 * LiveData drive the adapter, the empty state and the progress bar. Tapping a row navigates to its
 * details with the item as the argument. The action button opens an add form in a bottom sheet.
 * The search field filters the loaded list locally without calling the view model again.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.main.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentFollowUpFixedBinding
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.view.AddFollowUpFixedFragment
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.adapter.FollowUpFixedAdapter
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.model.FollowUpFixedItem
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.viewModel.FollowUpFixedVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.widget.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels

class FollowUpFixedFragment : BaseFragment<FragmentFollowUpFixedBinding>() {

    private val viewModel by viewModels<FollowUpFixedVM>()
    /**
     * Lazy, so it is built on first use in initView; each row click is forwarded to
     * onFollowUpItemClicked.
     */
    private val adapter by lazy { FollowUpFixedAdapter(::onFollowUpItemClicked) }
    private var bottomSheet: BottomSheet? = null
    private lateinit var addFollowUpFixedFragment: AddFollowUpFixedFragment

    override fun setupBinding(inflater: LayoutInflater) =
        FragmentFollowUpFixedBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before loading starts, so the first submitted list already has a
        // list view to fill.
        initView()
        viewModel.getAllFollowUp()
        observeData()
        onSearchChange()
    }

    private fun observeData() {
        viewModel.followUpList.observe(viewLifecycleOwner, ::setupList)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
    }

    private fun setupList(list: List<FollowUpFixedItem>?) {
        // The empty state shows for both null and empty lists; submitList then replaces whatever
        // the search filter last showed.
        binding.emptyStateGroup.visible(list.isNullOrEmpty())
        adapter.submitList(list)
    }

    private fun initView() = binding.apply {
        followUpListAdapter.adapter = adapter
        binding.action.button.apply {
            isEnable(true)
            setText(R.string.add_new_follow_up)
            setOnClickListener { openAddNewFollowUp() }
        }
    }

    private fun onFollowUpItemClicked(item: FollowUpFixedItem) {
        navigateAnim(
            FollowUpFixedFragmentDirections.actionToFollowUpFixedDetails(item)
        )
    }

    private fun openAddNewFollowUp() {
        // A new form fragment is created on each click, replacing the previous reference.
        addFollowUpFixedFragment = AddFollowUpFixedFragment()
        bottomSheet = BottomSheet.show(
            childFragmentManager, getString(R.string.add_new_follow_up),
            addFollowUpFixedFragment
        )
    }

    private fun setLoading(loading: Boolean?) {
        // A null value changes nothing; otherwise the progress bar and the list are shown one at a
        // time, never together.
        loading?.let {
            binding.loading.progress.visible(it)
            binding.followUpListAdapter.visible(!it)
        }
    }

    private fun onSearchChange() {
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = true

            // Filters the loaded items by row id as the query text changes
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every string contains "", so clearing the search shows all items again; items
                // with a null row id match only then.
                val query = newText ?: ""
                // Filtering always starts from the view model's full list rather than the
                // adapter's list, so deleting characters widens the results.
                val list = viewModel.followUpList.value?.filter {
                    it.followUpRowId.orEmpty().contains(query)
                }
                adapter.submitList(list)
                binding.emptyStateGroup.visible(list.isNullOrEmpty())

                return true
            }

        })
    }
}
