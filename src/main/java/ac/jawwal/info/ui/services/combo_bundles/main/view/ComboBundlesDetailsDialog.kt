/*
 * Fills a dialog with the internet, minutes and SMS parts of the combo bundle chosen in the shared
 * view model, plus a back button that closes it. The binding is inflated in onCreateDialog, handed
 * to the fragment as its view in onCreateView, filled in onViewCreated and released in
 * onDestroyView. Each section reads its bundle from the view model, and a null bundle leaves that
 * section as the layout defines it.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogComboBundlesDetailsBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.ui.services.combo_bundles.main.viewmodel.ComboBundlesVM
import ac.jawwal.info.utils.extensions.setPrimaryTextColor
import ac.jawwal.info.utils.extensions.setStartDrawable

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class ComboBundlesDetailsDialog(viewModel: ComboBundlesVM) : BaseProfileDialogFragment() {
    /**
     * Held so the dialog shows whichever bundles the caller selected in this view model before
     * showing it.
     */
    private val viewModel: ComboBundlesVM = viewModel
    private var _binding: DialogComboBundlesDetailsBinding? = null
    /**
     * Throws if read before onCreateDialog has run or after onDestroyView has cleared the backing
     * field.
     */
    private val binding get() = _binding!!
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated here rather than in onCreateView because onCreateDialog runs first, and
        // onCreateView only returns this root.
        _binding = DialogComboBundlesDetailsBinding.inflate(LayoutInflater.from(context))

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
        initTitle()
        initInternet()
        initMinutes()
        initSms()
        onBackClick()
    }

    private fun onBackClick() {
        binding.back.setOnClickListener {
            dismiss()
        }
    }

    private fun initTitle() {

        binding.title.apply {
            setPrimaryTextColor()
        }

    }

    private fun initSms() {
        binding.sms.apply {
            // Because apply is inline, this return exits initSms itself, so no title or
            // description is set when no SMS bundle is selected.
            val sms = viewModel.selectedSmsBundle ?: return
            title.apply {
                // The bundle's totalAmount fills the placeholder in the SMS string resource.
                text = getString(
                    R.string.sms_with_sms,
                    sms.totalAmount
                )
                setStartDrawable(R.drawable.ic_combo_sms)
                setPrimaryTextColor()
            }
            description.setText(sms.description)
        }
    }

    private fun initMinutes() {

        binding.min.apply {
            val minutes = viewModel.selectedMinutesBundle ?: return
            title.apply {
                text = getString(
                    R.string.min_with_mins,
                    minutes.totalAmount
                )
                setStartDrawable(R.drawable.ic_combo_mins)
                setPrimaryTextColor()
            }
            description.setText(minutes.description)
        }
    }

    private fun initInternet() {
        binding.net.apply {
            val internet = viewModel.selectedInternetBundle ?: return
            title.apply {
                text = getString(
                    R.string.net_with_giga,
                    internet.totalAmount
                )
                setStartDrawable(R.drawable.ic_combo_net)
                setPrimaryTextColor()
            }
            description.setText(internet.description)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }

    companion object {
        // Consumes the release of the back key
        private fun onDialogKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean =
            i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
    }
}
