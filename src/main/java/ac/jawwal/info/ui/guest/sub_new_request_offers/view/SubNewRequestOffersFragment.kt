/*
 * Shows offers for the map location chosen earlier and lets the user pick one before continuing.
 * Coordinates from SubNewRequestMapVM start the request, and the offers, loading, selection and
 * error LiveData from SubNewRequestOffersVM drive the screen. A tapped row sends its position to
 * selectOffer, and the resulting selectedPosition change redraws the adapter's highlight. Continue
 * then routes by whether the selected offer has add-on products.
 */
package ac.jawwal.info.ui.guest.sub_new_request_offers.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSubNewRequestOffersBinding
import ac.jawwal.info.ui.guest.sub_new_request_map.viewmodel.SubNewRequestMapVM
import ac.jawwal.info.ui.guest.sub_new_request_offers.adapter.SubNewRequestOffersAdapter
import ac.jawwal.info.ui.guest.sub_new_request_offers.model.SubNewRequestOffer
import ac.jawwal.info.ui.guest.sub_new_request_offers.viewmodel.SubNewRequestOffersVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.isEnable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

class SubNewRequestOffersFragment : BaseFragment<FragmentSubNewRequestOffersBinding>() {
    private var adapter: SubNewRequestOffersAdapter? = null
    private val viewModel: SubNewRequestOffersVM by appViewModels()
    private val mapViewModel: SubNewRequestMapVM by appViewModels()
    override fun setupBinding(inflater: LayoutInflater): FragmentSubNewRequestOffersBinding {
        return FragmentSubNewRequestOffersBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getOffers()
        observeData()
        initAction()
    }

    override fun emptyData() {
        viewModel.emptyData()
    }

    private fun initAction() {
        binding.action.button.apply {
            // Starts disabled; initAdapter enables it once an offer list arrives, and loading
            // disables it again.
            isEnable(false)
            setText(R.string.Continue)
            setOnClickListener {
                // An offer with add-on products goes to the services step first; otherwise the
                // flow skips straight to the summary.
                val navDirection =if(viewModel.selectedOffer!!.addOnProducts.isNotEmpty()) SubNewRequestOffersFragmentDirections.subNewRequestServices() else SubNewRequestOffersFragmentDirections.subNewRequestSummary()
                navigateAnim(navDirection)
            }
        }
    }

    private fun getOffers() {
        // When no location was stored, no offers are requested.
        mapViewModel.latLng?.let {
            viewModel.getOffers(it.latitude.toString(), it.longitude.toString())
        }
    }

    private fun observeData() {
        viewModel.offers.observe(viewLifecycleOwner) {
            initAdapter(it)
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            isLoading(it)
        }
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            notifyAdapter(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            showError(it)
        }
    }

    private fun showError(error: String?) {
         error?.let {
             showMessageDialog(it)
            // Tells the view model this error has been shown.
            viewModel.onErrorShown()
        }
    }

    /**
     * A null list shows the no-result view, while a non-null list, even an empty one, builds a
     * fresh adapter seeded with the current selection, or 0 when none is set.
     */
    private fun initAdapter(list: List<SubNewRequestOffer>?) {
        list?.let { result ->
            binding.action.button.isEnable(true)
            binding.tvNoResult.root.visible(false)
            result.let {
                adapter = SubNewRequestOffersAdapter(it, viewModel.selectedPosition.value ?: 0) {
                    viewModel.selectOffer(it)
                }
                binding.offers.adapter = adapter
            }
        } ?: binding.tvNoResult.root.visible(true)
    }

    private fun notifyAdapter(position: Int) {
        adapter?.updateSelectedPosition(position)
    }

    /**
     * While loading, the list is hidden and both the button and the no-result view are turned off;
     * when loading ends, only the list and spinner visibility flip back.
     */
    private fun isLoading(it: Boolean?) {
        it?.let {
            binding.loading.root.visible(it)
            binding.offers.visible(!it)
            if (it) {
                binding.action.button.isEnable(false)
                binding.tvNoResult.root.visible(false)
            }
        }
    }
}
