/*
 * Runs an add-address form: three cascading spinners (district, locality, quarter) and a "near to"
 * text field feed the fragment's own view model, and the button submits with the account number
 * held by the activity-scoped main page view model. Each list the view model publishes rebinds its
 * spinner, and a selection there requests the next level's list. When a new address is emitted, it
 * is handed to the shared main page view model and then to the caller's callback. Loading, button
 * animation and error values are handled only when non-null, after which the fragment reports back
 * to the view model that it has shown them.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentIctAddAddressBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.model.IctAddressDetail
import ac.jawwal.info.ui.corporate.paltel.ict_services.add_address.viewmodel.IctAddAddressVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.attachments.model.IctAddress
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.utils.BindingAdapters.bindEditText
import ac.jawwal.info.utils.BindingAdapters.bindNormalSpinner
import ac.jawwal.info.utils.BindingAdapters.visible
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.extensions.isEnable
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * closeBottomSheet defaults to a no-op, so without an argument an added address only updates the
 * main page view model.
 */
class IctAddAddressesFragment(private val closeBottomSheet: (IctAddress) -> Unit = {}) :
    BaseFragment<FragmentIctAddAddressBinding>() {

    // Scoped to the activity, so the selected address and account number are shared with other
    // fragments there, unlike viewModel, which belongs to this fragment alone.
    private val mainPageVM: IctMainPageVM by activityViewModels()
    private val viewModel: IctAddAddressVM by viewModels()


    override fun setupBinding(inflater: LayoutInflater): FragmentIctAddAddressBinding {
        return FragmentIctAddAddressBinding.inflate(inflater)
    }

    override fun initViews() {
        initAction()
        observeData()
        initNearTo()
    }

    private fun initNearTo(){
        bindEditText(binding.nearTo,
            labelRes = R.string.select_near_to,
            onTextChange = {viewModel.onNearToChange(it)}
        )
    }

    private fun observeData() {
        // All observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed
        // rather than when the fragment itself is.
        viewModel.districts.observe(viewLifecycleOwner, ::initDistricts)
        viewModel.localities.observe(viewLifecycleOwner, ::initLocalities)
        viewModel.quarters.observe(viewLifecycleOwner, ::initQuarters)
        viewModel.newAddress.observe(viewLifecycleOwner, ::newAddressAdded)
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::enableButton)
        viewModel.animationLoading.observe(viewLifecycleOwner, ::setButtonLoading)
        viewModel.loading.observe(viewLifecycleOwner, ::setLoading)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    private fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun newAddressAdded(address: IctAddress?) {
        // Null emissions are ignored, so only a real address updates the selection and closes the
        // sheet.
        address?.run {
            mainPageVM.updateSelectedAddress(this)
            closeBottomSheet(this)
        }
    }

    private fun setButtonLoading(loading: Boolean?) {
        loading?.let {
            binding.action.button.setLoading(it)
            // Reported only after the loading state has been applied, so the view model learns the
            // value was consumed.
            viewModel.onAnimationLoadingShown()
        }
    }

    private fun initDistricts(districts: List<IctAddressDetail>?) {
        districts?.run {
            bindNormalSpinner(
                    binding.districts,
                    list = map { it.label },
                    labelRes = R.string.select_district,
                    onItemSelected = {
                        val selected = get(it)
                        viewModel.setSelectedDistrict(selected)
                        viewModel.getLocalities(selected.rowId)
                    }
                )
        }
    }

    private fun initLocalities(localities: List<IctAddressDetail>?) {
        localities?.run {
            bindNormalSpinner(
                    binding.localities,
                    list = map { it.label },
                    labelRes = R.string.select_locality,
                    onItemSelected = {
                        val selected = get(it)
                        viewModel.setSelectedLocality(selected)
                        viewModel.getQuarters(selected.rowId)
                    }
                )
        }
    }

    private fun initQuarters(quarters: List<IctAddressDetail>?) {
        quarters?.run {
            bindNormalSpinner(
                    binding.quarters,
                    list = map { it.label },
                    labelRes = R.string.select_quarter,
                    onItemSelected = { viewModel.setSelectedQuarter(get(it)) }
                )
        }
    }

    private fun showError(error: String?) {
        error?.let {
            FragmentUtils.showMessageDialog(this, it)
            // The dialog is shown before onErrorShown is called, so each non-null error is
            // displayed once for that emission.
            viewModel.onErrorShown()
        }
    }

    private fun setLoading(isLoading: Boolean?) {
        isLoading?.run {
            binding.loading.root.visible(this)
            viewModel.onLoadingShown()
        }

    }

    private fun initAction() {
        binding.action.button.run {
            setText(R.string.add_address)
            setOnClickListener {
                // selectedAccountNumber is read at click time, so it reflects whatever account the
                // main page holds when the button is pressed.
                viewModel.addAddress(mainPageVM.selectedAccountNumber)
            }
        }
    }

}
