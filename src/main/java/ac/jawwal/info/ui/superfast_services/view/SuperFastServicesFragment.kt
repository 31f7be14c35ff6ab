/*
 * Shows the super-fast internet services for the fiber offer passed in the navigation arguments,
 * lets the user toggle them, and moves on to a summary screen with the chosen ones. On view
 * creation the offer goes to SuperfastServicesVM, the next button is wired, and then the LiveData
 * observers are attached. The services list builds the adapter when it arrives, and selected
 * positions from the view model are pushed into that adapter. Loading and error values drive a
 * spinner and a one-shot dialog.
 */
package ac.jawwal.info.ui.superfast_services.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSuperFastInternetServicesBinding
import ac.jawwal.info.ui.fiber_services.model.FiberService
import ac.jawwal.info.ui.superfast_services.adapter.SuperFastInternetServicesAdapter
import ac.jawwal.info.ui.superfast_services.viewmodel.SuperfastServicesVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

class SuperFastServicesFragment :
    BaseFragment<FragmentSuperFastInternetServicesBinding>() {


    /**
     * Parsed lazily from the fragment arguments on first use.
     */
    private val args by lazy { requireArguments().let { SuperFastServicesFragmentArgs.fromBundle(it) } }
    private val viewModel:SuperfastServicesVM by viewModels()
    private lateinit var adapter:SuperFastInternetServicesAdapter


    override fun setupBinding(inflater: LayoutInflater): FragmentSuperFastInternetServicesBinding =
        FragmentSuperFastInternetServicesBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offer is handed to the view model before the observers are attached.
        setSelectedSpeed()
        initAction()
        observeData()

    }

    private fun setSelectedSpeed() {
        viewModel.setSpeed(args.fiberOffer)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.next)
            setOnClickListener {
                // The selection is read from the view model at click time and passed as an array,
                // together with the same offer.
                navigateAnim(
                    SuperFastServicesFragmentDirections.superFastSummary(args.fiberOffer, viewModel.getSelectedServices().toTypedArray())
                )
            }
        }
    }

    /**
     * A null list hides the recycler and shows the no-result text instead. Otherwise a new adapter
     * starts from the current selection, or an empty list if there is none, and forwards each
     * tap's position to selectService.
     */
    internal fun initAdapter(list: List<FiberService>?) {
        if (list != null ){
                adapter =
                    SuperFastInternetServicesAdapter(
                        list,
                       viewModel.selectedServicePositions.value  ?: arrayListOf()
                    ) { position ->
                        viewModel.selectService(position)
                    }
            binding.rvSpeeds.adapter = adapter
        }else {
            binding.rvSpeeds.visible(false)
            binding.tvNoResult.visible(true)
        }
    }

    // Selection updates can arrive before the services list has created the adapter
    internal fun notifyAdapter(positions :List<Int>){
        if(this::adapter.isInitialized)
        adapter.updateSelectedPosition(positions)
    }

    private fun observeData(){
        with(viewModel){
            selectedServicePositions.observe(viewLifecycleOwner){
                notifyAdapter(it)
            }
            services.observe(viewLifecycleOwner){
                initAdapter(it)
            }
            loading.observe(viewLifecycleOwner){
                this@SuperFastServicesFragment.setLoading(it)
            }
            error.observe(viewLifecycleOwner){
                showError(it)
            }
        }
    }
    internal fun showError(message: String?){
        message?.let {
            showMessageDialog(it)
            // Clearing the error stops the dialog from showing again when LiveData re-delivers its
            // last value to a new observer.
            viewModel.setError(null)
        }
    }
    internal fun setLoading(isLoading: Boolean?){
        // A null value leaves the spinner as it is.
        isLoading?.let {
            binding.loading.root.isVisible = it
        }
    }



}
