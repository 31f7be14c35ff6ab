/*
 * Shows a two-column grid of fiber services for the offer passed in the fragment arguments, and
 * lets the user pick services before moving on to the migration summary. On view creation it gives
 * the offer to FiberServicesVM, sets up the host activity's action button, and observes the view
 * model's services, selection, loading and error data. Taps go to the view model, and each
 * selection update redraws the grid. The host activity must be a NavigationActivity, because it is
 * cast to one.
 */
package ac.jawwal.info.ui.fiber_services.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentFiberServicesBinding
import ac.jawwal.info.ui.fiber_services.adapter.FiberMigrationServicesAdapter
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.fiber_services.viewmodel.FiberServicesVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

class FiberServicesFragment : BaseFragment<FragmentFiberServicesBinding>() {

    private val viewModel: FiberServicesVM by viewModels()
    /**
     * Lazy, so requireArguments runs only after the fragment is attached; it throws if no
     * arguments bundle was set.
     */
    private val args: FiberServicesFragmentArgs by lazy { FiberServicesFragmentArgs.fromBundle(requireArguments()) }
    override fun setupBinding(inflater: LayoutInflater): FragmentFiberServicesBinding {
        return FragmentFiberServicesBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelectedSpeed()
        initAction()
        observeData()
        (requireActivity() as NavigationActivity).setCurrentStep(SECOND_PROGRESS_STEP_INDEX)
    }

    private fun setSelectedSpeed() {
        viewModel.setSpeed(args.fiberOffer)
    }

    private fun initAction() {
        (requireActivity() as NavigationActivity).apply {
            // Selected services are read when the button is tapped, so the summary gets the
            // selection as it stands at that moment.
            this.setActionButtonAction {
                this@FiberServicesFragment.navigateAnim(
                    FiberServicesFragmentDirections.fiberMigrationSummary(
                        args.fiberOffer,
                        viewModel.getSelectedServices().toTypedArray(),
                        args.keepFixedLine
                    )
                )
            }
            setActionButtonText(R.string.next)
        }
    }

    private lateinit var adapter: FiberMigrationServicesAdapter

    private fun initAdapter(fiberServices: List<FiberService>?) {
        if (fiberServices != null) {
            // The adapter starts from whatever selection exists when the services arrive, or an
            // empty list if there is none yet.
            adapter =
                FiberMigrationServicesAdapter(viewModel.selectedService.value ?: arrayListOf()) {
                    viewModel.selectService(it)
                }.apply { submitList(fiberServices) }
            binding.rvSpeeds.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvSpeeds.adapter = adapter
        } else {
            binding.rvSpeeds.visible(false)
            binding.tvNoResult.visible(true)
        }
    }

    private fun notifyAdapter(selectedServices: List<FiberService>) {
        // Redraws every item rather than diffing the passed list. Selection can emit before the
        // services arrive, so the adapter may not exist yet.
        if (this::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    private fun observeData() {
        viewModel.selectedService.observe(viewLifecycleOwner) { services ->
            notifyAdapter(
                services
            )
        }
        viewModel.services.observe(viewLifecycleOwner) { initAdapter(it) }
        viewModel.loading.observe(viewLifecycleOwner) { setLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { it?.let { showError(it) } }

    }

    private fun showError(it: String) {
        showMessageDialog(it)
        // Clearing the error stops LiveData from replaying the same message to a new observer, for
        // example after the view is recreated.
        viewModel.setError(null)
    }

    private fun setLoading(isLoading: Boolean?) {
        // A null value leaves the loading indicator as it is.
        isLoading?.let {
            binding.loading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Progress step index that the host activity marks for this screen.
         */
        const val SECOND_PROGRESS_STEP_INDEX = 2
    }

}
