/*
 * Shows an account's contact details (name, email, phone) under a caller-given title, with "-" in
 * place of any blank value. A non-blank email or phone is underlined and made clickable. The email
 * opens a `mailto:` view intent, and the phone opens the dialer. Optional label texts replace the
 * layout's default field labels only when passed. The binding follows the same
 * create-in-`onCreateDialog`, release-in-`onDestroyView` lifecycle, and the confirm button only
 * dismisses.
 */
package ac.jawwal.info.ui.corporate.paltel.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DilogCorpAccountBinding
import ac.jawwal.info.dialog.BaseProfileDialogFragment
import ac.jawwal.info.utils.extensions.setGradientTextColor

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Only `titleDialog` and `nameAccount` are required. Passing null for an email or contact shows
 * "-", and null labels leave the layout text unchanged.
 */
class TechnicalDataDialog(
    val titleDialog: String
    , val nameAccount: String
    , val emailText: String? = null
    , val contactNo: String? = null
    , val nameLabel:String? = null
    , val emailLabel:String? = null
    , val contactLabel:String? = null

) : BaseProfileDialogFragment() {
    private var _binding: DilogCorpAccountBinding? = null

    // This property is only valid between onCreateDialog and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Inflated here because `onCreateDialog` runs before `onCreateView`, which returns this root.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DilogCorpAccountBinding.inflate(LayoutInflater.from(context))
        return Dialog(requireContext(), R.style.HesabiDialogStyle).apply {
            this.setCancelable(true)
            this.setCanceledOnTouchOutside(true)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
        onConfirmClick()
        initData()
    }

    private fun initData() {
        binding.apply {
            confirm.applyCorporateTheme(getString(R.string.done))
            title.text = titleDialog
            title.setGradientTextColor(isCorp = true)
            // `isNullOrBlank` treats null, empty and whitespace-only input alike: the field shows
            // "-" and gets no click listener.
            if (emailText.isNullOrBlank()){
                emailResult.text = "-"
            }else{
                emailResult.text = emailText.toString()
                val content = SpannableString(emailResult.text.toString())
                // The underline spans the whole text from 0 to its length, as the visual cue that
                // the field is tappable.
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                emailResult.text = content
                emailResult.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("mailto:" + emailResult.text))
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Send"
                    )
                    intent.putExtra(Intent.EXTRA_TEXT, "email")
                    startActivity(intent)
                }
            }


            // `nameAccount` is non-null, so only empty or whitespace-only names fall back to "-".
            nameResult.text = nameAccount.ifBlank { "-" }

            if (contactNo.isNullOrBlank()){
                mobileNumberResult.text = "-"
            }else{
                mobileNumberResult.text = contactNo.toString()
                val content = SpannableString(mobileNumberResult.text.toString())
                content.setSpan(UnderlineSpan(), 0, content.length, 0)
                mobileNumberResult.text = content
                mobileNumberResult.setOnClickListener {
                    val phone: String =  mobileNumberResult.text.toString()
                    // `ACTION_DIAL` opens the dialer with the number filled in (for example
                    // "tel:123") but does not place the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                }
            }

            // Each label override applies only when given. Otherwise the text from the layout
            // stays.
            nameLabel?.let {
                name.text = it
            }

            emailLabel?.let {
                email.text = it
            }

            contactLabel?.let {
                mobileNumber.text = it
            }
        }
    }

    private fun onConfirmClick() {
        binding.confirm.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed keeps the dialog from holding stale
        // views.
        _binding = null
    }
}
