/*
 * Shows form items from a fragment-scoped view model in a list and sends each edited item back to
 * that model for checking. The model also decides when the continue button is enabled. Pressing
 * continue copies the model's new attribute values into the activity-scoped main page model, then
 * runs the close callback.
 */
package ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAttributesBinding
import ac.jawwal.info.ui.corporate.paltel.ict_services.attributes.viewmodel.AttributesVM
import ac.jawwal.info.ui.corporate.paltel.ict_services.main_page.viewmodel.IctMainPageVM
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.utils.extensions.isEnable
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

/**
 * closeBottomSheet defaults to a no-op, so a click without a host callback only hands over the
 * values.
 */
class AttributesFragment(
    private val closeBottomSheet: () -> Unit = {}
) : BaseFragment<FragmentAttributesBinding>() {

    private val viewModel: AttributesVM by viewModels()

    // Activity scope lets the main page keep these values after this fragment closes.
    private val mainPageVM: IctMainPageVM by activityViewModels()

    // Lazy because binding exists only after inflation.
    private val adapter: FormItemsAdapter by lazy {
        FormItemsAdapter(this, binding.attributesList, { onItemValueChanged(it) })
    }

    override fun setupBinding(inflater: LayoutInflater) = FragmentAttributesBinding.inflate(inflater)

    override fun initViews() {
        observeData()
        initAction()
    }

    // A null list is ignored, leaving any earlier list shown.
    private fun initAdapter(items: List<FormItem>?) {
        items?.let {
            binding.attributesList.adapter = adapter
            adapter.submitList(items)
        }
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner) { enableButton(it) }
        viewModel.formItems.observe(viewLifecycleOwner, ::initAdapter)
    }


    private fun onItemValueChanged(item: FormItem) {
        viewModel.checkFormItem(item)
    }

    fun enableButton(enable: Boolean) {
        binding.action.button.isEnable(enable)
    }

    private fun initAction() {
        binding.action.button.apply {
            setText(R.string._continue)
            setOnClickListener {
                // Values are handed over before closing, so the main page already has them.
                mainPageVM.setProductGeneralAttributes(viewModel.newAttributeValues)
                closeBottomSheet()
            }
        }
    }

}
