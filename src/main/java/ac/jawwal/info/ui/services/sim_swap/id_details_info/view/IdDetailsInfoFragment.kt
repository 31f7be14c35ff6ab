/*
 * Shows an editable form of ID details for a SIM swap, driven by IdDetailsInfoVM and sharing state
 * with a SimSwapMainVM scoped to the nav_sim_swap graph. initViews seeds the screen's view model
 * from details stored in the graph model, wires the continue button, then observes the view
 * model's LiveData. Most observers act only on non-null values and then call a view model reset
 * method, so each event is handled once. On click, the edited details go back to the graph model
 * before the ID image, video, ID number and mobile number are sent for checking, and a true result
 * navigates to verification methods.
 */
package ac.jawwal.info.ui.services.sim_swap.id_details_info.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentSimSwapIdDetailsInfoBinding
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.sim_swap.id_details_info.viewmodel.IdDetailsInfoVM
import ac.jawwal.info.ui.services.sim_swap.main.viewmodel.SimSwapMainVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels

class IdDetailsInfoFragment : BaseFragment<FragmentSimSwapIdDetailsInfoBinding>() {

    private val viewModel: IdDetailsInfoVM by viewModels()
    /**
     * Scoped to the navigation graph, so it outlives this fragment and carries ID details and
     * captured media between the flow's screens.
     */
    private val graphViewModel: SimSwapMainVM by navGraphViewModels(R.id.nav_sim_swap)
    /**
     * The adapter on the current view's list, or a new one for it, so a recreated view gets its own;
     * it reads binding, so use it only while the view exists. It is reused for every list emission.
     */
    private val adapter: FormItemsAdapter
        get() = binding.formItemsList.adapter as? FormItemsAdapter ?: with(binding) {
            FormItemsAdapter(
                this@IdDetailsInfoFragment,
                formItemsList,
                ::onFormItemValueChanged,
            )
        }


    override fun setupBinding(inflater: LayoutInflater) = FragmentSimSwapIdDetailsInfoBinding.inflate(inflater)

    override fun initViews() {
        // Restores details entered earlier in the flow; skipped when the graph model holds none.
        graphViewModel.idDetails?.let { viewModel.initIdDetails(it) }
        initAction()
        observeData()
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner) { setActionEnable(it) }
        viewModel.formItems.observe(viewLifecycleOwner) { initAdapter(it) }
        viewModel.invalidItemsIndexes.observe(viewLifecycleOwner) { showInvalidForItemsDialog(it) }
        viewModel.isSuccess.observe(viewLifecycleOwner) { navigateToVerificationMethods(it) }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading(it) }
        viewModel.animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
        viewModel.error.observe(viewLifecycleOwner) { showError(it) }
    }

    fun showInvalidForItemsDialog(indexes: List<Int>?) {
        indexes?.let {
            // The indexes are cleared right after the adapter marks the rows, so a restarted
            // observation does not apply them again.
            adapter.updateInvalidItemsIndexes(it)
            viewModel.emptyInvalidItemsIndexes()
        }
    }

    fun initAdapter(items: List<FormItem>?) {
        items?.let {
            // Until an adapter is attached, the getter builds a new instance on every call, so it
            // must be set on the list first; otherwise submitList would reach a discarded adapter.
            binding.formItemsList.adapter = adapter
            adapter.submitList(it)
        }
    }

    fun showError(error: String?) {
        error?.let {
            with(FragmentUtils) { showMessageDialog(it) }
            viewModel.onErrorShown()
        }
    }

    fun isLoading(loading: Boolean?) {
        loading?.let {
            // The form and the loading view are shown inversely: loading true hides the form and
            // shows the loader.
            BindingAdapters.visible(binding.mainLayoutGroup, !it)
            BindingAdapters.visible(binding.loading.root, it)
            viewModel.onLoadingShown()
        }
    }

    fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    fun setActionEnable(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)

            setOnClickListener {
                // This must run first so that viewModel.idDetails reflects the form before it is
                // copied into the graph model.
                viewModel.updateIdDetailsInfo()
                graphViewModel.idDetails = viewModel.idDetails
                viewModel.checkIdImageAndVideo(
                    idImage = graphViewModel.idImageBase64,
                    video = graphViewModel.videoBase64,
                    idNumber = graphViewModel.msisdnIdNumber,
                    mobileNumber = graphViewModel.mobileNumber
                )
            }
        }
    }

    fun navigateToVerificationMethods(isSuccess: Boolean?) {
        isSuccess?.let {
            if (it) {
                with(FragmentUtils) {
                    navigateAnim(
                        IdDetailsInfoFragmentDirections.verificationMethods()
                    )
                }
            }
            // The reset also runs for false, so a failed result is consumed without navigating.
            viewModel.emptyIsSuccess()
        }
    }

    /**
     * Passed to the adapter as its callback, so every field edit is sent to the view model for
     * checking.
     */
    fun onFormItemValueChanged(item: FormItem) {
        viewModel.checkFormItem(item)
    }
}
