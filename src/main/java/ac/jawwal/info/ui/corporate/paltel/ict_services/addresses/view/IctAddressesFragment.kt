/*
 * Hosts the address picker, which fills the list from navigation arguments and lets the user add
 * an address or confirm one. A confirmed address goes to the activity-scoped view model and to the
 * caller's callback, and both callbacks do nothing by default.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctAddressesBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.addresses.adapter.IctAddressesAdapter
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM

import android.view.LayoutInflater

import androidx.fragment.app.activityViewModels

internal class IctAddressesFragment(
    private val closeBottomSheet: (IctAddress) -> Unit = {},
    private val openAddAddress: () -> Unit = {}
) : BaseFragment<FragmentIctAddressesBinding>() {

    private val mainPageVM by activityViewModels<IctMainPageVM>()
    private val adapter by lazy { IctAddressesAdapter() }
    // Resolved on first use in initAdapter; requireArguments throws if the fragment has no
    // arguments.
    private val args by lazy { IctAddressesFragmentArgs.fromBundle(requireArguments()) }

    override fun setupBinding(inflater: LayoutInflater) = FragmentIctAddressesBinding.inflate(inflater)

    override fun initViews() {
        initAdapter()
        initAction()
        onAddAddressClick()
    }

    private fun onAddAddressClick() {
        binding.addAddress.setOnClickListener { openAddAddress() }
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string.confirm_address)
            setOnClickListener {
                // With no row selected the tap is ignored; otherwise the view model is updated
                // before the sheet is closed.
                val selectedAddress = adapter.getSelectedAddress() ?: return@setOnClickListener
                mainPageVM.updateSelectedAddress(selectedAddress)
                closeBottomSheet(selectedAddress)
            }
        }
    }

    private fun initAdapter() {
        binding.addressesList.adapter = adapter
        // toMutableList gives the adapter a new list, but the items in it are the same objects as
        // in the arguments.
        adapter.submitList(args.addresses.toMutableList())
    }
}
