/*
 * Dialog fragment that lists root accounts and reports the one the user picks. onCreateDialog
 * inflates the binding, onCreateView returns it as the content, and onViewCreated attaches the
 * adapter and submits the accounts. A click on a row stores its number, calls onSwitchAccount and
 * dismisses the dialog. _binding is held from onCreateDialog until onDestroyView clears it.
 */
package ac.jawwal.info.dialog.corp_switch_account.view

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogCorpSwitchAccountBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.dialog.corp_switch_account.adapter.CorpSwitchAccountAdapter
import ac.jawwal.info.ui.corporate.jawwal.root_accounts.model.RootAccount

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

class CorpSwitchAccountDialog(
    private val accounts: List<RootAccount>,
    private val selectedAccountNumber: String,
    private val onSwitchAccount: (RootAccount) -> Unit
) : BaseProfileDialogFragment() {

    private var _binding: DialogCorpSwitchAccountBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogCorpSwitchAccountBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)

        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // When the dialog is not cancelable, the listener returns true for the back key on
        // ACTION_UP, which consumes that key release. Every other key event returns false and goes
        // on to normal handling.
        if (!isCancelable) {
            dialog.setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Valid only between onCreateDialog and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * Built on first use in initAdapter and reused after that, so the click lambda and the
     * starting selected number are fixed at that point.
     */
    private val adapter: CorpSwitchAccountAdapter by lazy {
        CorpSwitchAccountAdapter({onItemClick(it)},selectedAccountNumber)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()

    }

    private fun initAdapter() {
        binding.list.adapter = adapter
        adapter.submitList(accounts)
    }

    /**
     * The steps run in order: the adapter's selection is updated, the caller is notified, and then
     * the dialog closes.
     */
    private fun onItemClick(account: RootAccount){
        adapter.selectedAccountNumber = account.rootAccountNumber
        onSwitchAccount(account)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
