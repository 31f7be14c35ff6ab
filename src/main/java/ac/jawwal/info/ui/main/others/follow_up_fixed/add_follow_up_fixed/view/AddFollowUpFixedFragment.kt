/*
 * Collects a fixed-line follow-up request and submits it through FollowUpFixedVM. The form has
 * three dependent spinners (area, sub-area, sub-sub-area), a contact number, a description and an
 * order number that only some categories show. onViewCreated asks the view model for areas. The
 * area observer binds the first spinner, and each selection rebinds the next level from the chosen
 * item's children. Every text watcher and spinner selection calls validateFields, which gates the
 * submit button; loading, success and error LiveData drive the overlay, button animation and
 * dialogs.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.base.view.NavigationActivity
import ac.jawwal.info.databinding.FragmentAddFollowUpFixedBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model.Area
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model.SubArea
import ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model.SubSubArea
import ac.jawwal.info.ui.main.others.follow_up_fixed.main.viewModel.FollowUpFixedVM
import ac.jawwal.info.ui.services.change_fixed_line_location.model.FormEditTextItemStatus
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.PatternUtils
import ac.jawwal.info.utils.extensions.isEnable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels

class AddFollowUpFixedFragment : BaseFragment<FragmentAddFollowUpFixedBinding>() {
    private val viewModel: FollowUpFixedVM by viewModels()

    /**
     * Chosen display strings for each spinner level; an empty string means nothing chosen yet,
     * which validateFields treats as invalid.
     */
    private var selectedArea: String = ""
    private var selectedSubArea: String = ""
    private var selectedSubSubArea: String = ""
    private var contactNumber: String = ""
    /**
     * Stays null until text is typed into the order number field, and is passed to createFollowUp
     * as it stands.
     */
    private var selectedOrderNumber: String? = null

    override fun setupBinding(inflater: LayoutInflater): FragmentAddFollowUpFixedBinding {
        return FragmentAddFollowUpFixedBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested before the observers are attached; LiveData hands the latest value to a new
        // observer, so an early result still reaches fetchAreas.
        viewModel.getAllAreas()

        initView()
        observeData()
    }

    private fun observeData() = with(viewModel) {
        // Observing with viewLifecycleOwner detaches these callbacks when the view is destroyed,
        // so none touch a dead binding.
        area.observe(viewLifecycleOwner) { fetchAreas(it) }
        loading.observe(viewLifecycleOwner) { this@AddFollowUpFixedFragment.setLoading(it) }
        successCreateFollowUp.observe(viewLifecycleOwner) { onSuccessAdded(it) }
        error.observe(viewLifecycleOwner) {  showError(it) }
        animationLoading.observe(viewLifecycleOwner) { isAnimationLoading(it) }
    }

    private fun initView() = with(binding) {

        action.button.apply {
            isEnable()
            setText(R.string.submit_follow_up)
            setOnClickListener {
                // Inside with(binding), contactNumber resolves to the binding's view rather than
                // the String property, so the typed contact text is what gets sent.
                viewModel.createFollowUp(
                    selectedArea,
                    selectedSubArea,
                    selectedSubSubArea,
                    followUpDescription.text.toString(),
                    contactNumber.text.text.toString(),
                    selectedOrderNumber
                )
            }
        }

        contactNumber.apply {
            // Each new view starts with empty, unfocused inputs; the Done action on the keyboard
            // closes it and drops focus.
            text.setText("")
            text.clearFocus()
            with(BindingAdapters) {
                this@AddFollowUpFixedFragment.bindEditText(this@apply, R.string.contact_number_feiled, onDoneClick = {
                    FragmentUtils.closeSoftKeyboard(text)
                    text.clearFocus()
                })
            }
        }

        orderNumber.apply {
            text.setText("")
            text.clearFocus()
            with(BindingAdapters) {
                this@AddFollowUpFixedFragment.bindEditText(this@apply, R.string.order_number, onDoneClick = {
                    FragmentUtils.closeSoftKeyboard(text)
                    text.clearFocus()
                })
            }
        }

        // Watchers are attached after the setText("") calls above, so clearing the fields does not
        // trigger validation or an error status.
        contactNumberListener()
        descriptionListener()
        orderNumberListener()
    }

    /**
     * Null area lists or null names are skipped. The spinner index maps into the filtered name
     * list, and the matching Area is found again by name; with two areas named the same, the first
     * one's subAreas are used.
     */
    private fun fetchAreas(areas: List<Area>?) = with(binding){
        areas?.mapNotNull { it.area }?.let { list->
            with(BindingAdapters) {
                this@AddFollowUpFixedFragment.bindNormalSpinner(followUp, list, R.string.follow_up, labelText = getString(R.string.follow_up), onItemSelected = { index ->
                    selectedArea = list[index]

                    areas.firstOrNull { it.area == selectedArea }?.subAreas?.let { fetchSubAreas(it) }

                    validateFields()
                })
            }
        }
    }

    private fun contactNumberListener(){
        binding.contactNumber.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                with(BindingAdapters) {
                    // An empty or pattern-failing number marks the field ERROR with a message; a
                    // valid one marks it SELECTED. Either way the button state is recomputed.
                    if(binding.contactNumber.text.text.isNullOrEmpty() || !PatternUtils.isValidMobileNumber(binding.contactNumber.text.text.toString()) ) {
                        this@AddFollowUpFixedFragment.setEditTextStatus(
                            FormEditTextItemStatus.ERROR,
                            binding.contactNumber,
                            getString(R.string.please_enter_a_valid_phone_number)
                        )

                    } else {
                        this@AddFollowUpFixedFragment.setEditTextStatus(FormEditTextItemStatus.SELECTED, binding.contactNumber)
                    }
                }
                validateFields()
            }
        })
    }

    private fun descriptionListener(){
        binding.followUpDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validateFields()
            }
        })
    }

    private fun orderNumberListener(){
        binding.orderNumber.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the field text into selectedOrderNumber, so erasing the text leaves an
                // empty string, not null.
                selectedOrderNumber = binding.orderNumber.text.text.toString()
                validateFields()
            }
        })
    }

    /**
     * Works like fetchAreas one level down: a selected sub-area rebinds the category spinner with
     * that sub-area's subSubAreas, matched by name.
     */
    private fun fetchSubAreas(subAreas: List<SubArea>?) = with(binding){
        subAreas?.mapNotNull { it.subAreas }?.let { list->
            with(BindingAdapters) {
                this@AddFollowUpFixedFragment.bindNormalSpinner(followUpType, list, R.string.select_follow_up_type, onItemSelected = { index ->
                    selectedSubArea = list[index]

                    subAreas.firstOrNull { it.subAreas == selectedSubArea }?.subSubAreas?.let { fetchSubSubAreas(it) }

                    validateFields()
                })
            }
        }
    }

    private fun fetchSubSubAreas(subSubAreas: List<SubSubArea>?) {
        subSubAreas?.mapNotNull { it.subSubArea }?.let { list->
            with(BindingAdapters) {
                // Not inside with(binding), so the view is reached through binding explicitly. The
                // selected category decides whether the order number field is visible.
                this@AddFollowUpFixedFragment.bindNormalSpinner(binding.followUpCategory, list, R.string.select_follow_up_category, onItemSelected = { index ->

                    selectedSubSubArea = list[index]
                    // The order number field is only shown for categories that require it
                    if(subSubAreas.firstOrNull { it.subSubArea == selectedSubSubArea }?.orderNumRequired == true) binding.orderNumber.root.visibility = View.VISIBLE else binding.orderNumber.root.visibility = View.GONE

                    validateFields()
                })
            }
        }
    }

    fun validateFields(){
        val numberValid = binding.contactNumber.text.text.toString().isNotEmpty() && PatternUtils.isValidMobileNumber(
            binding.contactNumber.text.text.toString()
        )
        // A hidden order field counts as valid whatever it holds; e.g. a category with
        // orderNumRequired false hides it, so an empty order number still passes.
        val orderValid = if (binding.orderNumber.root.visibility == View.VISIBLE) binding.orderNumber.text.text.toString().isNotEmpty() else true
        val areaValid = selectedArea.isNotEmpty()
        val subAreaValid = selectedSubArea.isNotEmpty()
        val subSubAreaValid = selectedSubSubArea.isNotEmpty()
        val descriptionValid = binding.followUpDescription.text.toString().isNotEmpty()

        // The button is enabled only when all six checks hold at once; any one failing disables it
        // again.
        binding.action.button.isEnable(numberValid && orderValid && subAreaValid && subSubAreaValid && areaValid && descriptionValid)
    }

    fun setLoading(loading: Boolean?) {
        // A null value is ignored. true shows the loading view and hides the form group, and false
        // reverses both.
        loading?.let {
            BindingAdapters.visible(binding.loading.root, it)
            BindingAdapters.visible(binding.groupFollowUp, !it)
        }
    }

    fun isAnimationLoading(loading: Boolean?) {
        loading?.let {
            // Applies the button's loading animation, then tells the view model the value was
            // handled.
            binding.action.button.setLoading(it)
            viewModel.onAnimationLoadingShown()
        }
    }

    /**
     * A null response is ignored. Otherwise a dialog shows the message, and its click listener
     * runs later, when the user confirms.
     */
    fun onSuccessAdded(response: String?) {
        response?.let {
            with(FragmentUtils) {
                this@AddFollowUpFixedFragment.showMessageDialog(it, ClickListener {
                    // Go back two screens after the confirmation
                    repeat(2) {
                        (requireActivity() as NavigationActivity).back()
                    }
                })
            }
            // Only after a shown message: clearing on null too would post null to itself forever.
            viewModel.emptySuccessMessage()
        }
    }

    /**
     * A null error is ignored. A non-null one is shown in a dialog and then reported to the view
     * model through onErrorShown.
     */
    fun showError(error: String?) {
        error?.let {
            with(FragmentUtils) {
                this@AddFollowUpFixedFragment.showMessageDialog(it)
            }
            viewModel.onErrorShown()
        }
    }
}
