/*
 * A screen for choosing a switch option in a dialog and confirming it through ManageSwitchVM.
 * Clicks on the chooser open SwitchManagementDialog with the view model, and the confirm button
 * sends the selected option's id. Observers on the view model's LiveData fill the option labels,
 * toggle the loading views, and show the success and error dialogs. A refresh reloads the allowed
 * options.
 */
package ac.jawwal.info.ui.main.manage_switch.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentManageSwitchBinding
import ac.jawwal.info.dialog.DialogType
import ac.jawwal.info.dialog.SwitchManagementDialog
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.ui.main.manage_switch.viewmodel.ManageSwitchVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.info.utils.theme.ThemeUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ManageSwitchFragment : BaseFragment<FragmentManageSwitchBinding>() {
    override fun setupBinding(inflater: LayoutInflater): FragmentManageSwitchBinding =
        FragmentManageSwitchBinding.inflate(inflater)

    /**
     * Gives BaseFragment the layout's swipe-refresh view, and isLoading also enables, disables and
     * stops this same view.
     */
    override val swipeRefresh: SwipeRefreshLayout
        get() = binding.swipeRefresh

    private val viewModel: ManageSwitchVM by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.action.button.apply {
            setText(R.string.confirm)
            setOnClickListener {
                // Sends the id of selectedOption, the value shown in currentOption; while none is
                // set, nothing is sent.
                viewModel.selectedOption.value?.let { viewModel.switch(it.id) }
            }
        }
        binding.chooseOption.setOnClickListener {
            openOptionsDialog()
        }

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and added again each time onViewCreated runs.
        observeData()
    }

    /**
     * The route id is ignored, so every refresh reloads the allowed switch options the same way.
     */
    override fun onRefresh(routId: String) {
        viewModel.getAllowedSwitchOptions()
    }

    override fun router() = Routes.NUMBER_MANAGEMENT

    private fun observeData() {
        viewModel.options.observe(viewLifecycleOwner) {
        }
        // The chooser label follows pendingOption, and a null value clears its text.
        viewModel.pendingOption.observe(viewLifecycleOwner) {
            binding.chooseOption.text = it?.name
        }
        viewModel.responseResult.observe(viewLifecycleOwner) {
            // Only a true result shows the success dialog; false and null are ignored. The message
            // names pendingOption.
            if (it == true) {
                with(Utils) {
                    childFragmentManager.showDialog(
                        "TAG",
                        DialogType.SUCCESS,
                        getString(R.string.success_changed),
                        getString(R.string.success_option, viewModel.pendingOption.value?.name),
                        getString(R.string.great),
                        confirmationListener = ClickListener { }
                    )
                }
            }
        }
        viewModel.selectedOption.observe(viewLifecycleOwner) {
            binding.currentOption.text = it?.name
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // Null loading values are skipped, so the screen keeps its last loading state.
            it?.let { load -> isLoading(load) }
        }
        viewModel.animationLoading.observe(viewLifecycleOwner) {
            it?.let { load -> binding.action.button.setLoading(load) }
        }

        // After the message dialog for a non-null error, onErrorShown is called on the view model.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                with(FragmentUtils) {
                    showMessageDialog(it)
                }
                viewModel.onErrorShown()
            }
        }
    }

    /**
     * With loading true the progress shows while the button and scroll hide and swipe is disabled.
     * With false this reverses and any running refresh spinner stops. The spinner is not stopped
     * when loading starts.
     */
    private fun isLoading(loading: Boolean) {
        BindingAdapters.visible(binding.loading.progress, loading)
        BindingAdapters.visible(binding.action.button, !loading)
        BindingAdapters.visible(binding.scroll, !loading)
        if (!loading) {
            binding.swipeRefresh.isRefreshing = false
        }
        binding.swipeRefresh.isEnabled = !loading
    }

    private fun openOptionsDialog() {
        // The dialog gets this fragment's own view model instance, not a copy of its data.
        SwitchManagementDialog(viewModel).show(childFragmentManager)
    }

    /**
     * The progress indicator is tinted from the current theme's primary solid colour, and the
     * default theme's colour is passed too.
     */
    override fun setThemeOnView(current: ThemeInfo, default: ThemeInfo) {
        ThemeUtil.setTintColor(
            binding.loading.progress,
            current.primarySolidColor.hex,
            default.primarySolidColor.hex
        )
    }
}
