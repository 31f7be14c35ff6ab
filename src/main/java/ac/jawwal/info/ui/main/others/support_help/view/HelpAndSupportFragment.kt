/*
 * Hosts the help-and-support screen. The view model's services LiveData fills the list, and its
 * loading LiveData shows or hides an overlay. A tap on an OtherItem row navigates when a direction
 * is set, then opens WhatsApp or Messenger with the item's content according to its type.
 * setupView attaches the adapter before observeData starts delivering lists.
 */
package ac.jawwal.info.ui.main.others.support_help.view

import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentHelpAndSupportBinding
import ac.jawwal.info.ui.main.others.main.model.OtherItem
import ac.jawwal.info.ui.main.others.main.model.OtherType
import ac.jawwal.info.ui.main.others.rating.model.GenericClick
import ac.jawwal.info.ui.main.others.support_help.adapter.HelpAndSupportAdapter
import ac.jawwal.info.ui.main.others.support_help.viewmodel.HelpAndSupportVM
import ac.jawwal.info.ui.main.services.model.DestinationInfo
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils.navigateAnim
import ac.jawwal.info.utils.extensions.openMessenger
import ac.jawwal.info.utils.extensions.openWhatsApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

class HelpAndSupportFragment : BaseFragment<FragmentHelpAndSupportBinding>() {

    private val viewModel: HelpAndSupportVM by viewModels()

    /**
     * Created on first use in setupView, with isSpoc left at false. Taps on rows that are not
     * OtherItem are dropped.
     */
    private val otherServicesAdapter: HelpAndSupportAdapter by lazy {
        HelpAndSupportAdapter(GenericClick<DestinationInfo> { item ->
            if (item is OtherItem) {
                onItemClick(item)
            }
        })
    }

    override fun setupBinding(inflater: LayoutInflater): FragmentHelpAndSupportBinding {
        return FragmentHelpAndSupportBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeData()
    }

    /**
     * Navigation and the external app are chosen separately. An item with both a direction and a
     * WhatsApp type navigates and then opens WhatsApp, while other types only navigate.
     */
    private fun onItemClick(item: OtherItem) {
        item.navigationDirection?.let {
            navigateAnim(it)
        }

        when (item.otherType) {
            OtherType.WHATSAPP -> {
                // When the fragment is detached, context is null and nothing opens.
                context?.openWhatsApp(item.content)
            }

            OtherType.MESSENGER -> {
                context?.openMessenger(item.content)
            }

            else -> {}
        }

    }

    private fun setupView() {
        binding.rvHelp.adapter = otherServicesAdapter
    }


    private fun observeData() {

        // Tying the observers to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is not touched afterward.
        viewModel.services.observe(viewLifecycleOwner, ::moreServicesReceived)

        viewModel.loading.observe(viewLifecycleOwner, ::isLoading)

    }

    /**
     * A null value is ignored. For both true and false, the view model is told through
     * onLoadingShown after the overlay changes.
     */
    fun isLoading(isLoading: Boolean?) {

        isLoading?.let {loading->
            binding.loading.root.visible(loading)
            viewModel.onLoadingShown()
        }
    }

    fun moreServicesReceived(list: List<OtherItem>){
        // The adapter was built with DIFF_CALLBACK_TRAVEL, so rows are matched by destId.
        otherServicesAdapter.submitList(list)
    }
}
