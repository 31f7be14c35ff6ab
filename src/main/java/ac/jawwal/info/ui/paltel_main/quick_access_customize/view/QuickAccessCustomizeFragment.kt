/*
 * A screen that lets the user pick quick access items from a four-column grid and save the choice.
 * On view creation it hands the incoming list to QuickAccessVM, then reacts to the view model's
 * LiveData. The first items list builds the adapter, later newItems lists refresh it, and loading,
 * error and success values drive the progress view, the save button and message dialogs. Grid taps
 * go back to the view model through selectedItem, and the save button calls saveAction. On success
 * it opens a dialog with close as its callback and asks the shared PaltelHomeVM to reload its
 * data.
 */
package ac.jawwal.info.ui.paltel_main.quick_access_customize.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentQuickAccessCustomizeBinding
import ac.jawwal.info.ui.paltel_main.home.model.QuickAccessItem
import ac.jawwal.info.ui.paltel_main.home.veiwmodel.PaltelHomeVM
import ac.jawwal.info.ui.paltel_main.quick_access_customize.adapter.QuickAccessItemsAdapter
import ac.jawwal.info.ui.paltel_main.quick_access_customize.viewmodel.QuickAccessVM
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.appViewModels
import ac.jawwal.info.utils.extensions.isEnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

class QuickAccessCustomizeFragment(
    private val list: List<QuickAccessItem> = emptyList(),
    private val close: () -> Unit = {}
    ) :
    BaseFragment<FragmentQuickAccessCustomizeBinding>() {

    private val viewModel: QuickAccessVM by viewModels()
    // Screen-independent home view model, told to reload after a successful save.
    private val paltelHomeVM: PaltelHomeVM by appViewModels()
    override fun setupBinding(inflater: LayoutInflater): FragmentQuickAccessCustomizeBinding {
        return FragmentQuickAccessCustomizeBinding.inflate(inflater)
    }
    private lateinit var adapter: QuickAccessItemsAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the view model with the items given to the constructor before any observer is
        // attached.
        viewModel.setCurrentQuickAccess(list)
        observeData()
    }

    private fun observeData() {
        // Each items emission builds a new adapter, while newItems only refreshes the current one.
        viewModel.items.observe(viewLifecycleOwner, ::initAdapter)
        viewModel.newItems.observe(viewLifecycleOwner, ::notifyAdapter)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.buttonLoading.observe(viewLifecycleOwner, ::setButtonLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.errorRes.observe(viewLifecycleOwner, ::showErrorRes)
        viewModel.isSuccess.observe(viewLifecycleOwner, ::showSuccessMessage)
    }

    private fun showSuccessMessage(isSuccess: Boolean?) {
        // A null or false value does nothing, so only an explicit true triggers the dialog and
        // reload.
        if (isSuccess == true){
            openSuccessDialog(getString(R.string.updated_successfully)) {
                close()
            }
            paltelHomeVM.getAllData()
        }
    }
    private fun initAdapter(list: List<QuickAccessItem>) {
        // Turns back on the save button that initAction disables, once there are items to save.
        binding.action.button.isEnable(true)
        adapter = QuickAccessItemsAdapter(list) {
            viewModel.selectedItem(it)
        }
        val manager: GridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvQuickAccess.adapter = adapter
        binding.rvQuickAccess.layoutManager = manager
    }

    private fun notifyAdapter(list: List<QuickAccessItem>) {
        // Items may change before the adapter has been created
        if (::adapter.isInitialized) {
            adapter.updateList(list)
        }
    }

    private fun setButtonLoading(isLoading: Boolean?){
        // Null values are ignored, leaving the button in its last state.
        if (isLoading!=null){
            binding.action.button.setLoading(isLoading,false)
        }
    }

    private fun setLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            // The grid and the progress view are toggled opposite to each other, so only one shows
            // at a time.
            binding.rvQuickAccess.visible(!isLoading)
            binding.loading.progress.visible(isLoading)
        }
    }

    private fun showError(error: String?) {
        if (error != null) {
            showMessage(error)
            // The view model is told after the dialog is opened.
            viewModel.onErrorShown()
        }
    }

    private fun showErrorRes(errorRes: Int?) {
        if (errorRes != null) {

            showMessage(getString(errorRes))
            viewModel.onErrorResShown()
        }
    }

    private fun showMessage(error: String) {
        with(FragmentUtils) {
            showMessageDialog(error)
        }
    }

    override fun initViews() {
        initAction()
    }

    private fun initAction() {
        binding.action.button.apply {
            // Stays disabled until initAdapter receives a list.
            isEnable(false)
            setText(R.string.save)
            setOnClickListener {
                viewModel.saveAction()
            }
        }
    }
}
