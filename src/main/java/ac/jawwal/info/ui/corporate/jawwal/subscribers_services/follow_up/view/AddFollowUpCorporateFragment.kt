/*
 * Builds a corporate follow-up complaint form: complaint types are fetched for the root account,
 * and picking a type stores its id and fetches that type's areas. Picking an area stores its id.
 * The type and area ids live in the view model, so validation and submission read them from there.
 * The send button is enabled only while the comment, area id and type id are all non-empty. A
 * click sends them with the number list in an AddFollowUpParam, and the response is shown in a
 * corporate-themed dialog.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.view

import ac.jawwal.info.R
import ac.jawwal.info.base.view.BaseFragment
import ac.jawwal.info.databinding.FragmentAddFollowUpBinding
import ac.jawwal.info.ui.corporate.jawwal.subscribers_services.follow_up.viewmodel.FollowUpCorporateVM
import ac.jawwal.info.ui.main.others.follow_up.model.AddFollowUpParam
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.FragmentUtils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.disable
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setOnItemSelected
import ac.jawwal.info.utils.theme.Theme

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels

import timber.log.Timber

/**
 * When rootAccountNumber is null no types are fetched, so the form stays empty. The list is passed
 * unchanged as listOfMsisdn on submit.
 */
class AddFollowUpCorporateFragment(
    val rootAccountNumber: String? = null,
    var list: List<String> = emptyList()
) : BaseFragment<FragmentAddFollowUpBinding>() {
    private val viewModel by viewModels<FollowUpCorporateVM>()

    override fun setupBinding(inflater: LayoutInflater): FragmentAddFollowUpBinding = FragmentAddFollowUpBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeData()
        actions()
    }

    private fun initView() {
        // The button starts disabled and stays so until checkValidation passes on an area pick, a
        // comment edit or a click.
        binding.btnSend.disable()
        binding.etCommentValue.text.clear()

        binding.btnSend.applyCorporateTheme(getString(R.string.send))
    }

    /**
     * All three checks must pass. For example, comment "abc" with areaId set but typeId null gives
     * false, which disables the button. The result is both applied to the button and returned, so
     * the click handler can reuse it.
     */
    fun checkValidation(): Boolean {
        val isValid = !binding.etCommentValue.text.isNullOrEmpty() &&
                !viewModel.areaId.value.isNullOrEmpty() &&
                !viewModel.typeId.value.isNullOrEmpty()
        binding.btnSend.isEnable(isValid)
        return isValid
    }

    private fun observeData() {
        rootAccountNumber?.let { viewModel.fetchComplainTypes(it) }

        viewModel.complainType.observe(viewLifecycleOwner) { types ->
            types?.let {
                Timber.d("--- > $types")
                // The g1 group is shown only once a non-null type list arrives.
                BindingAdapters.visible(binding.g1, true)
                // Spinner positions follow the order of complainType's list, which the selection
                // handlers rely on to map a position back to its item.
                binding.sprType.adapter = createAdapter(types.map { it.name })
            }
        }

        viewModel.complainArea.observe(viewLifecycleOwner) {
            it?.let {
                binding.sprArea.adapter = createAdapter(it.map { it.name })
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            loading?.let { BindingAdapters.visible(binding.loading.progress, it) }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it?.let {
                with(FragmentUtils) { showMessageDialog(it) }
                // The error is reported back to the view model only after its dialog has been
                // shown.
                viewModel.onErrorShown()
            }
        }

        viewModel.animationLoading.observe(viewLifecycleOwner, ::isAnimationLoading)
        viewModel.submitComplain.observe(viewLifecycleOwner, ::onComplainSubmitted)
    }

    private fun createAdapter(items: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(requireContext(), R.layout.dropdown_menu, items)
    }

    private fun isAnimationLoading(loading: Boolean?) {
        loading?.let { binding.btnSend.setLoading(it) }
    }

    private fun showMessage(error: String?) {
        with(FragmentUtils) {
            showMessageDialog(
                error,
                theme = Theme.CORPORATE
            )
        }
    }

    private fun actions() {
        binding.sprType.setOnItemSelected {
            // A type pick stores the id but does not call checkValidation, so the button state is
            // refreshed later by an area pick or a comment edit.
            viewModel.complainType.value?.get(it)?.also {
                viewModel.typeId.value = it.id
                // A null rootAccountNumber is sent as an empty string here.
                viewModel.fetchComplainAreas(it.id, rootAccountNumber ?: "")
            }
        }
        binding.sprArea.setOnItemSelected {
            viewModel.complainArea.value?.get(it)?.also {
                viewModel.areaId.value = it.id
                checkValidation()
            }
        }

        binding.etCommentValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation re-runs on every text change, so clearing the comment disables the
                // button at once.
                checkValidation()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.btnSend.setOnClickListener {
            // Validation is repeated on click, so the empty-string fallbacks below are only
            // reached if the check passes.
            if (checkValidation()) {
                viewModel.submitComplain(
                    AddFollowUpParam(
                        typeId = viewModel.typeId.value ?: "",
                        areaId = viewModel.areaId.value ?: "",
                        Description = binding.etCommentValue.text.toString(),
                        listOfMsisdn = list
                    ), rootAccountNumber!!
                )
            }
        }
    }


    /**
     * Every response, null included, logs the complaint_management analytics event before it is
     * shown.
     */
    private fun onComplainSubmitted(response: String?) {
        AnalyticsUtil.submitAnalytics(AnalyticsInfo("complaint_management"))
        showMessage(response)
    }
}
