/*
 * Shows a cancellable dialog that lists disconnection types from the shared view model, shows a
 * price, and offers confirm and cancel buttons. The binding is inflated in onCreateDialog,
 * returned as the root in onCreateView, wired up in onViewCreated and released in onDestroyView.
 * Each list emission rebuilds the adapter, and each selectedPosition emission moves the highlight
 * inside the current adapter. Item clicks go back through viewModel.selectDisconnectionType.
 * Confirm runs the changeLocation callback and then closes the dialog.
 */
package ac.jawwal.info.dialog.disconnection_types

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogDisconnectionTypesBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.change_fixed_line_location.model.DisconnectionType
import ac.jawwal.info.ui.services.change_fixed_line_location.viewmodel.ChangeFixedLineLocationVM
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class DisconnectionTypesDialog(private val viewModel: ChangeFixedLineLocationVM, private val changeLocation: () -> Unit) :
    BaseProfileDialogFragment() {

    private var _binding: DialogDisconnectionTypesBinding? = null
    /**
     * Valid only between onCreateDialog and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Created only once a non-null list arrives, so code that touches it must check isInitialized
     * first.
     */
    private lateinit var adapter: DisconnectionTypesAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView, so the view exists before onCreateView
        // returns its root.
        _binding = DialogDisconnectionTypesBinding.inflate(LayoutInflater.from(context))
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
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        onConfirmClick()
        onCancelClick()
        observeData()
        // LiveData delivers values only after the view lifecycle is started, so a price the view
        // model already holds still replaces this text later.
        binding.amount.text = getString(R.string.price_with_ils,"30")
    }

    private fun observeData() {
        // A selection change only moves the highlight in the existing adapter, while a new list
        // replaces the adapter.
        viewModel.selectedPosition.observe(viewLifecycleOwner) {
            notifyAdapter(it)
        }
        viewModel.disconnectionTypesList.observe(viewLifecycleOwner) {
            initAdapter(it)
        }
        viewModel.price.observe(viewLifecycleOwner) {
            initPrice(it)
        }
    }

    private fun initPrice(it: Double) {
        // Double.toString formats the number, so a price of 30 shows as "30.0".
        binding.amount.text = getString(R.string.price_with_ils, it.toString())
    }

    /**
     * A null list is ignored. Each non-null list builds a fresh adapter that starts at the current
     * selected position, or 0 if none is set yet.
     */
    private fun initAdapter(it: List<DisconnectionType>?) {
        it?.let {
            adapter = DisconnectionTypesAdapter(
                it,
                viewModel.selectedPosition.value ?: 0
            ) {
                // The click is only reported to the view model. The adapter's highlight changes
                // here only through notifyAdapter, when selectedPosition emits.
                viewModel.selectDisconnectionType(it)
            }
            binding.typesList.adapter = adapter
        }
    }

    private fun notifyAdapter(it: Int) {
        // selectedPosition can emit before any list has arrived. In that case there is nothing to
        // update, and initAdapter picks up the position later.
        if (!::adapter.isInitialized)
            return
        adapter.updateSelectedPosition(it)
    }

    private fun initTitle() {
        binding.title.setGradientTextColor()
    }

    private fun onCancelClick() {
        binding.cancel
            .setTint(R.color.windowBackground)

        binding.cancel.button.setOnClickListener {
            dismiss()
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            // Cancel only closes the dialog; only confirm runs the caller's action.
            changeLocation()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the views be collected after the view is destroyed.
        _binding = null
    }

}
