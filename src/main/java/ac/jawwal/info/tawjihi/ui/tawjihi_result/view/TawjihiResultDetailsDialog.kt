package ac.jawwal.info.tawjihi.ui.tawjihi_result.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogTawjihiResultDetailsBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.tawjihi.model.SubscriptionsData
import ac.jawwal.info.utils.BindingAdapters.visible
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The default arguments let the framework recreate the dialog through a no-argument constructor.
 * Such a recreated instance has an empty item and a no-op share, which is why onViewCreated
 * dismisses it.
 */
class TawjihiResultDetailsDialog(
    private val item: SubscriptionsData = SubscriptionsData(),
    private val onShareClick: (layoutToShare: ConstraintLayout) -> Unit = {}
) : BaseProfileDialogFragment() {

    private var _binding: DialogTawjihiResultDetailsBinding? = null
    // This is valid only from onCreateDialog until onDestroyView, and throws outside that window.
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment calls onCreateDialog before onCreateView, so the binding already exists
        // when onCreateView returns its root.
        _binding = DialogTawjihiResultDetailsBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system without the caller's result and share callback: closed at once.
        if (savedInstanceState != null) return dismiss()
        initUi()
    }

    private fun initUi() {
        with(binding) {
            grade.text = item.grade
            tawjihiId.text = getString(R.string.tawjihi_id_number, item.tawjihiId)
            // The string resource receives school and branch as its two format arguments.
            school.text = getString(R.string.tawjihi_result_school, item.school, item.branch)
            // The close and share buttons are hidden before the callback, so the layout handed
            // over for sharing does not show them.
            share.setOnClickListener {
                dismiss()
                close.visible(false)
                share.visible(false)
                onShareClick(binding.layoutToShare)
            }
            close.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops view references once the views are destroyed, so the fragment does not hold
        // the old hierarchy.
        _binding = null
    }
}
