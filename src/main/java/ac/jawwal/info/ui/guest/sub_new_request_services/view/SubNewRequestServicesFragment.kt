/*
 * Shows the add-on services of the offer picked in the offers view model as a selectable list,
 * then moves on to the summary step. On view creation it starts observing the services and the
 * selected positions, passes the offer's add-on products to the services view model, and sets up
 * the Continue button. A new services list rebuilds the adapter and seeds it with the current
 * selections. A change in selections only refreshes the adapter that already exists. Each tap goes
 * back to the view model, which toggles that position and posts the updated list.
 */
package ac.jawwal.info.ui.guest.sub_new_request_services.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubNewRequestServicesBinding
import ac.jawwal.info.ui.fiber_services.adapter.FiberServicesAdapter
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel.SubNewRequestOffersVM
import ac.jawwal.info.ui.guest.sub_new_request_services.viewmodel.SubNewRequestServicesVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.appViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class SubNewRequestServicesFragment :
    BaseFragment<FragmentSubNewRequestServicesBinding>() {

    private val viewModel by appViewModels<SubNewRequestServicesVM>()
    private val offersViewModel by appViewModels<SubNewRequestOffersVM>()


    override fun setupBinding(inflater: LayoutInflater) =
        FragmentSubNewRequestServicesBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the services are set, so the value posted by setServices
        // reaches initAdapter.
        observeData()
        setServices()
        initAction()
    }

    override fun emptyData() {
        viewModel.emptyData()
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.Continue)
            setOnClickListener {
                with(FragmentUtils) {
                    this@SubNewRequestServicesFragment.navigateAnim(
                        SubNewRequestServicesFragmentDirections.subNewRequestSummary()
                    )
                }
            }
        }
    }

    private fun setServices() {
        // A missing offer or an empty add-on list ends up as a null list, which shows the
        // no-result text.
        viewModel.setServices(offersViewModel.selectedOffer?.addOnProducts)
    }

    private fun observeData() {
        viewModel.services.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.selectedServicePositions.observe(viewLifecycleOwner, ::notifyAdapter)
    }

    private lateinit var adapter: FiberServicesAdapter

    /**
     * A null list hides the list and shows the no-result text. Otherwise a fresh adapter starts
     * from the current selections, so items that were already ticked stay ticked.
     */
    fun initAdapter(list: List<FiberService>?) {
        if (list != null) {
            BindingAdapters.visible(binding.rvSpeeds, true)
            BindingAdapters.visible(binding.tvNoResult, false)
            adapter = FiberServicesAdapter(
                list,
                viewModel.selectedServicePositions.value ?: arrayListOf()
            ) { position ->
                viewModel.selectService(position)
            }
            binding.rvSpeeds.adapter = adapter
        } else {
            BindingAdapters.visible(binding.rvSpeeds, false)
            BindingAdapters.visible(binding.tvNoResult, true)
        }
    }

    fun notifyAdapter(positions: List<Int>) {
        // Selections can be posted before any list has built the adapter, and this check skips
        // those updates.
        if (this::adapter.isInitialized)
            adapter.updateSelectedPosition(positions)
    }
}
