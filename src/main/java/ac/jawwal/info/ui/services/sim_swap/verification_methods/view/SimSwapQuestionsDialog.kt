/*
 * Shows a non-cancellable dialog that lists verification questions as form items, lets the user
 * answer them and submits the answers. The local QuestionsVM holds the items, checks each edited
 * answer and drives the confirm button's enabled state. The shared VerificationMethodsVM, passed
 * in through the secondary constructor, receives the answers and reports loading and errors back.
 * The binding is inflated in onCreateDialog, which runs before onCreateView, and then reused as
 * the fragment's view.
 */
package ac.jawwal.info.ui.services.sim_swap.verification_methods.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogSimSwapQuestionsBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.direct_debit.activation.adapter.FormItemsAdapter
import ac.jawwal.info.ui.services.direct_debit.activation.model.FormItem
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.QuestionsVM
import ac.jawwal.info.ui.services.sim_swap.verification_methods.viewmodel.VerificationMethodsVM
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.extensions.isEnable
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.extensions.setSecondaryTextColor

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.viewModels

class SimSwapQuestionsDialog(
    private val questions: List<FormItem> = emptyList()
) : BaseProfileDialogFragment() {
    private lateinit var verificationMethodsVM: VerificationMethodsVM
    /**
     * Only this constructor sets verificationMethodsVM, and onViewCreated and the confirm click
     * both read it.
     */
    constructor(verificationMethodsVM: VerificationMethodsVM, questions: List<FormItem>) : this(questions) {
        this.verificationMethodsVM = verificationMethodsVM
    }

    private var _binding: DialogSimSwapQuestionsBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView.
     */
    private val binding: DialogSimSwapQuestionsBinding get() = _binding!!
    private val viewModel by viewModels<QuestionsVM>()
    /**
     * Lazy so that the adapter is built after the binding exists, on the first non-null list from
     * formItems. Every answer edit is routed to onFormItemValueChanged.
     */
    private val adapter: FormItemsAdapter by lazy {
        FormItemsAdapter(this, binding.questionsList, ::onFormItemValueChanged)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here because onCreateDialog runs before onCreateView, which only returns this
        // root.
        _binding = DialogSimSwapQuestionsBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        // With cancelling off, the dialog closes only through the cancel or try-another-method
        // buttons.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Swallow the release of the back key so the dialog can't be dismissed with it
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) return@setOnKeyListener true
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's view model and questions: closed at once.
        if (savedInstanceState != null) return dismiss()
        // The seeded list comes back through formItems and is shown by initAdapter.
        viewModel.initFormItems(questions)
        initTitle()
        onConfirmClick()
        onCancelClick()
        initTryAnotherWay()
        observeData()
    }

    private fun onFormItemValueChanged(item: FormItem) {
        // Each edit is re-checked, and the outcome reaches the dialog through isButtonEnable and
        // error.
        viewModel.checkFormItem(item)
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // Only the answered questions are sent, and progress and failures return through the
            // shared view model's LiveData.
            verificationMethodsVM.confirmAnswers(viewModel.getAnsweredQuestions())
        }
    }

    private fun initTryAnotherWay() {
        binding.tryAnotherMethod.setSecondaryTextColor()
        binding.tryAnotherMethod.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        viewModel.isButtonEnable.observe(viewLifecycleOwner, ::setActionEnable)
        viewModel.formItems.observe(viewLifecycleOwner, ::initAdapter)
        // Loading and errors from the submission come from the shared view model, not the local
        // one.
        verificationMethodsVM.animationLoading.observe(viewLifecycleOwner, ::isButtonLoading)
        verificationMethodsVM.error.observe(viewLifecycleOwner, ::showError)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
    }

    /**
     * Both view models' errors use the same text view, so both are told the message was shown,
     * whichever one sent it.
     */
    private fun showError(error: String?) {
        error?.let {
            BindingAdapters.visible(binding.error)
            binding.error.text = it
            viewModel.onErrorShown()
            verificationMethodsVM.onErrorShown()
        }
    }

    private fun initAdapter(items: List<FormItem>?) {
        items?.let {
            binding.questionsList.adapter = adapter
            adapter.submitList(it)
        }
    }

    private fun setActionEnable(enable: Boolean) {
        binding.confirm.isEnable(enable)
    }

    private fun isButtonLoading(loading: Boolean?) {
        loading?.let {
            // A null value is ignored, and each non-null value is acknowledged back to the shared
            // view model.
            binding.confirm.setLoading(it)
            verificationMethodsVM.onAnimationLoadingShown()
        }
    }

    private fun onCancelClick() {
        binding.cancel.setOnClickListener { dismiss() }
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the dialog does not hold the destroyed view hierarchy.
        _binding = null
    }
}
