/*
 * Shows the available fiber offers in a list, lets the user pick one and moves on to the next
 * screen with that offer. The view model is the only source of state: `offers`,
 * `selectedPosition`, `loading` and `error` are observed, and each drives one part of the view. A
 * tap in the list only reports the position to the view model; the highlight is moved only when
 * `selectedPosition` comes back through `notifyAdapter`.
 */
package ac.jawwal.info.ui.superfast_internet.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentSuperFastInternetBinding
import ac.jawwal.info.ui.fiber_migration.adapter.FiberOffersAdapter
import ac.jawwal.info.ui.speed_upgrade.model.FiberOffer
import ac.jawwal.info.ui.superfast_internet.viewmodel.SuperFastInternetVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.solvera.gateway.base.view.BaseFragment

class SuperFastInternetFragment : BaseFragment<FragmentSuperFastInternetBinding>() {

    /**
     * `viewModels()` scopes the view model to this fragment, so the offers and the selection
     * outlive view recreation.
     */
    private val viewModel: SuperFastInternetVM by viewModels()
    private lateinit var adapter: FiberOffersAdapter

    override fun setupBinding(inflater: LayoutInflater): FragmentSuperFastInternetBinding {
        return FragmentSuperFastInternetBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAction()
        observeData()
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.next)
            setOnClickListener {
                // The argument is whatever offer the view model reports as selected at tap time,
                // not a value held by the fragment.
                navigateAnim(
                    SuperFastInternetFragmentDirections.superfastServices(viewModel.getSelectedOffer())
                )
            }
        }
    }

    private fun initAdapter(list: List<FiberOffer>?) {
        // A null or empty list counts as having no offers. It hides the next button and shows the
        // empty-state message.
        val noOffers = list.isNullOrEmpty()
        // A null list keeps the previously shown adapter in place
        list?.let {
            // The new adapter starts from the view model's current selection, with 0 when none is
            // set. So rebuilding after a fresh offers list keeps the highlighted row, for example
            // position 2.
            adapter = FiberOffersAdapter(it, viewModel.selectedPosition.value ?: 0) { position ->
                viewModel.selectFiberOffer(position)
            }
            binding.rvSpeeds.adapter = adapter
        }

        binding.apply {
            action.button.visible(!noOffers)
            tvNoResult.root.visible(noOffers)
            // The text is set on every call, including when the message stays hidden.
            tvNoResult.title.text = getString(R.string.there_is_no_available_offer)
            tvNoResult.description.visible(false)
        }
    }

    private fun notifyAdapter(selectedPosition: Int) {
        // `selectedPosition` can emit before any non-null offers list has built an adapter.
        // Without this check, reading the `lateinit` field would throw
        // `UninitializedPropertyAccessException`.
        if (::adapter.isInitialized) {
            adapter.updateSelectedPosition(selectedPosition)
        }
    }

    private fun observeData() {
        with(viewModel) {
            selectedPosition.observe(viewLifecycleOwner, ::notifyAdapter)
            offers.observe(viewLifecycleOwner, ::initAdapter)
            loading.observe(viewLifecycleOwner, ::setLoading)
            error.observe(viewLifecycleOwner, ::showError)
        }
    }

    private fun back() = (requireActivity() as NavigationActivity).back()

    private fun showError(msg: String?) {
        msg?.let {
            showMessageDialog(it)
            // LiveData hands its last value to every new observer. Clearing the error stops the
            // same dialog from showing again after the view is recreated.
            viewModel.setError(null)
        }
    }

    private fun setLoading(state: Boolean?) {
        // A null state leaves the current visibility unchanged.
        state?.let {
            binding.apply {
                loading.root.isVisible = it
                tvTitle.isVisible = !it
                action.button.isGone = it
            }
        }
    }
}
