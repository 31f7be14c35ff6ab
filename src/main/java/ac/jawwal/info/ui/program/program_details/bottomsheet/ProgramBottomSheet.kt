/*
 * Shows a modal bottom sheet with static content that its close icon dismisses, and TAG is a
 * string a caller can pass when showing it.
 */
package ac.jawwal.info.ui.program.program_details.bottomsheet

import ac.jawwal.info.databinding.ModalBottomSheetContentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ProgramBottomSheet:BottomSheetDialogFragment() {
    private lateinit var binding: ModalBottomSheetContentBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // It is inflated without the container, so no parent layout params apply.
        binding = ModalBottomSheetContentBinding.inflate(LayoutInflater.from(context))
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        return binding.root
    }
    companion object {
        const val TAG = "ModalBottomSheet"
    }
}
