/*
 * Shows a configurable alert dialog fragment with a title, an HTML message, an optional
 * sub-message, up to three buttons (confirm, cancel, close) and a logo chosen by dialog type.
 * newInstance sends the click listeners to the constructor and puts everything else into the
 * arguments bundle. onCreateDialog inflates the binding and builds the Dialog with its cancel
 * rules. onViewCreated then reads the bundle back, fills and hides views, and applies logo and
 * theme styling. Each button leads to one of three dismiss paths, and each path fires a different
 * listener.
 */
package ac.jawwal.info.dialog

import ac.jawwal.info.R
import ac.jawwal.info.databinding.DialogAlertBinding
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.ui.main.home.model.CustomerInfo
import ac.jawwal.info.ui.main.home.model.ThemeInfo
import ac.jawwal.info.utils.BindingAdapters
import ac.jawwal.info.utils.UserInfoManager
import ac.jawwal.info.utils.Utils
import ac.jawwal.info.utils.analytics.AnalyticsInfo
import ac.jawwal.info.utils.analytics.AnalyticsUtil
import ac.jawwal.info.utils.extensions.setGradientTextColor
import ac.jawwal.info.utils.theme.Theme
import ac.jawwal.info.utils.theme.ThemeUtil
import ac.jawwal.info.utils.theme.ThemeUtil.setGradient
import ac.jawwal.info.utils.theme.ThemeUtil.setImageFromTheme

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * The three listeners live only in constructor fields and are never written to the bundle;
 * onViewCreated still looks up CANCEL_LISTENER in the arguments.
 */
class AlertDialog(
    private var confirmationListener: ClickListener? = null,
    private var cancelListener: ClickListener? = null,
    private val subMessageClickListener: ClickListener? = null
) : BaseDialogFragment() {

    /**
     * These are plain properties, not bundle entries. newInstance assigns them and onViewCreated
     * restores them from the arguments.
     */
    var confirmationBtn: String = ""
    /**
     * When false, onViewCreated hides both the close icon and the price label, so the price can
     * only appear next to the close icon.
     */
    var closeBtn: Boolean = false
    /**
     * A value of exactly "0.0" hides the price label even when closeBtn is true.
     */
    var price: String = ""

    /**
     * closeDialog compares this with DialogType.POPUP.value to decide whether to send the
     * popup_dismissed analytics event.
     */
    var alertDialogType: String? = null
    /**
     * Resolved in onViewCreated from a serialized CANCEL_LISTENER argument, falling back to
     * cancelListener; used only by the close icon.
     */
    private var closeListener: ClickListener? = null

    companion object {

        /**
         * Bundle keys shared by newInstance (writer) and onCreateDialog/onViewCreated (readers);
         * renaming one side alone silently drops that setting.
         */
        private const val CONFIRMATION_LISTENER = "CONFIRMATION_LISTENER"
        private const val CANCEL_LISTENER = "CANCEL_LISTENER"
        private const val EXTRA_DIALOG_CONFIRMATION_BUTTON = "EXTRA_DIALOG_CONFIRMATION_BUTTON"
        private const val EXTRA_DIALOG_CANCEL_BUTTON = "EXTRA_DIALOG_CANCEL_BUTTON"
        private const val EXTRA_DIALOG_TITLE = "EXTRA_DIALOG_TITLE"
        private const val EXTRA_DIALOG_MESSAGE = "EXTRA_DIALOG_MESSAGE"
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"
        private const val EXTRA_DIALOG_CANCELABLE = "EXTRA_DIALOG_CANCELABLE"
        private const val EXTRA_SHOW_DIVIDER = "EXTRA_SHOW_DIVIDER"
        private const val EXTRA_SUB_MESSAGE = "EXTRA_SUB_MESSAGE"
        private const val EXTRA_DIALOG_CALLER_TAG = "EXTRA_DIALOG_CALLER_TAG"
        private const val EXTRA_THEME = "extra_theme"
        private const val EXTRA_DIALOG_CLOSE_BUTTON = "EXTRA_DIALOG_CLOSE_BUTTON"
        private const val EXTRA_DIALOG_PRICE = "EXTRA_DIALOG_PRICE"
        /**
         * Builds the dialog with everything except the listeners in arguments. A null dialogType
         * stores a null type string, so no logo branch runs and the layout's logo stays. Example:
         * cancelButton = null leaves the key absent, which hides the cancel button.
         */
        @kotlin.jvm.JvmStatic
        fun newInstance(
            callerTag: String,
            dialogType : DialogType?= null,
            title: String,
            message: String,
            confirmationButton: String,
            cancelButton: String? = null,
            closeButton: Boolean = false,
            pricesLabel: String = "",
            cancelListener: ClickListener? = null,
            confirmationListener: ClickListener? = null,
            subMessageClickListener: ClickListener? = null,
            cancelable: Boolean = false,
            showDivider: Boolean = false,
            subMessage: CharSequence? = null,
            theme: Theme = Theme.DEFAULT
        ): AlertDialog {
            val dialog =
                AlertDialog(
                    confirmationListener = confirmationListener,
                    cancelListener = cancelListener,
                    subMessageClickListener = subMessageClickListener
                )
            val bundle = Bundle()
            bundle.putString(EXTRA_DIALOG_CALLER_TAG, callerTag)
            bundle.putString(EXTRA_DIALOG_TYPE, dialogType?.value)
            bundle.putString(EXTRA_DIALOG_TITLE, title)
            bundle.putString(EXTRA_DIALOG_MESSAGE, message)
            bundle.putString(EXTRA_DIALOG_CONFIRMATION_BUTTON, confirmationButton)
            bundle.putBoolean(EXTRA_DIALOG_CANCELABLE, cancelable)
            bundle.putBoolean(EXTRA_SHOW_DIVIDER, showDivider)
            bundle.putCharSequence(EXTRA_SUB_MESSAGE, subMessage)
            bundle.putSerializable(EXTRA_THEME, theme)
            bundle.putBoolean(EXTRA_DIALOG_CLOSE_BUTTON, closeButton)
            bundle.putString(EXTRA_DIALOG_PRICE, pricesLabel)

            // Writing the key only for non-null labels matters because onViewCreated treats a
            // missing key as "hide the cancel button".
            if (cancelButton != null) {
                bundle.putString(EXTRA_DIALOG_CANCEL_BUTTON, cancelButton)
            }
            // These copies make the values readable before the view exists; onViewCreated
            // overwrites them with the same values from the bundle.
            dialog.confirmationBtn = confirmationButton
            dialog.closeBtn = closeButton
            dialog.price = pricesLabel
            dialog.alertDialogType = dialogType?.value
            dialog.arguments = bundle
            return dialog
        }
    }

    private var _binding: DialogAlertBinding? = null
    /**
     * Valid only from onCreateDialog until onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val defaultTheme: ThemeInfo by lazy { ThemeUtil.getDefaultTheme() }

    /**
     * Lazy because requireContext throws until the fragment is attached; the first read happens in
     * onViewCreated.
     */
    private val currentTheme: ThemeInfo by lazy {
        ThemeUtil.getCurrentTheme(requireContext())
    }

    /**
     * The binding is inflated here because DialogFragment creates its dialog while getting its
     * layout inflater, before onCreateView, which returns binding.root.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = Dialog(requireContext(), R.style.HesabiDialogStyle)
        // Missing arguments count as not cancelable; one flag controls both the back key and
        // touches outside the window.
        val isCancelable = arguments?.getBoolean(EXTRA_DIALOG_CANCELABLE) ?: false
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (!isCancelable) {
            // Consume the back key release so a non-cancelable dialog stays open
            dialog.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    event.action == KeyEvent.ACTION_UP
                } else {
                    // Keys other than back are not consumed, so their default handling still runs.
                    false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Restores the plain properties from the bundle so they hold the right values even if
            // newInstance was bypassed.
            confirmationBtn = getString(EXTRA_DIALOG_CONFIRMATION_BUTTON) ?: ""
            closeBtn = getBoolean(EXTRA_DIALOG_CLOSE_BUTTON)
            price = getString(EXTRA_DIALOG_PRICE) ?: ""
            alertDialogType = getString(EXTRA_DIALOG_TYPE)
            Log.d(closeBtn.toString(), "closeBtn")
            if (!closeBtn) {
                BindingAdapters.visible(binding.close, false)
                BindingAdapters.visible(binding.price, false)
            }
            // An empty label hides the confirm button, though its click listener is still attached
            // further down.
            if (confirmationBtn.isEmpty()) {
                BindingAdapters.visible(binding.btnConfirm, false)
            }
            // The label text is still assigned below even when hidden, so toggling visibility
            // elsewhere would show it.
            if (price == "0.0") {
                BindingAdapters.visible(binding.price, false)
            }
            binding.price.text = price

            val user: CustomerInfo? = UserInfoManager.userInfo.value
            // A null user, or a user who is not youth, keeps the price background from the layout.
            if (user?.isYouth == true) {
                binding.price.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.group_19937_2)
            }
            Log.d("price", price)
            val title = getString(EXTRA_DIALOG_TITLE)
            if (title != null) {
                binding.tvTitle.text = title
            }
            val message = getString(EXTRA_DIALOG_MESSAGE)
            if (message != null) {
                // The message is parsed as HTML in legacy mode, so tags in it are rendered and not
                // shown as text.
                binding.tvMessage.text =
                    HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val tvMassage = getString(EXTRA_DIALOG_MESSAGE)
            if (tvMassage != null) {
                binding.tvMessage.text =
                    HtmlCompat.fromHtml(tvMassage, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
            val confirmationButton = getString(EXTRA_DIALOG_CONFIRMATION_BUTTON)
            if (confirmationButton != null) {
                binding.btnConfirm.text = confirmationButton
            }
            // No cancel label means the cancel button is hidden rather than shown with the
            // layout's text.
            val cancelButton = getString(EXTRA_DIALOG_CANCEL_BUTTON)
            if (cancelButton != null) {
                binding.btnCancel.setText(cancelButton)
            } else {
                BindingAdapters.visible(binding.btnCancel, false)
            }
            val showDivider = getBoolean(EXTRA_SHOW_DIVIDER)
            BindingAdapters.visible(binding.titleDivider, showDivider)

            // A null sub-message leaves the view untouched. An empty one hides it but still wires
            // the click. A click runs subMessageClickListener, then dismissDialog, which also
            // fires cancelListener.
            val subMsg = getCharSequence(EXTRA_SUB_MESSAGE)
            if (subMsg != null) {
                val showMsg = subMsg.isNotEmpty()
                BindingAdapters.visible(binding.subMessage, showMsg)
                binding.subMessage.apply {
                    text = subMsg
                    setOnClickListener {
                        subMessageClickListener?.onClick()
                        dismissDialog()
                    }

                }
            }

            // An unrecognized type string matches no branch and leaves the logo as the layout
            // defines it.
            val dialogType = getString(EXTRA_DIALOG_TYPE)
            if (dialogType != null) {
                when (dialogType) {
                    DialogType.SUCCESS.value -> {
                        val imgDialogLogo = binding.ivDialogLogo
                        // Takes the current theme's success icon, with the default theme's icon as
                        // the fallback.
                        imgDialogLogo.setImageFromTheme(
                            currentTheme.successfullIcon,
                            defaultTheme.successfullIcon
                        )
                        Utils.updateViewSize(imgDialogLogo, 60, 60)
                    }

                    DialogType.NO_DEVICE_CONNECTED.value -> {
                        val icon = binding.ivDialogLogo
                        BindingAdapters.loadImage(icon, R.drawable.ic_no_device_connected)
                        Utils.updateViewSize(icon, 48, 48)

                    }
                    DialogType.JAWWAL_PAY.value -> {
                        val icon = binding.ivDialogLogo
                        icon.setImageResource(R.drawable.jawwal_pay)
                        Utils.updateViewSize(icon, 110, 48)

                    }

                    DialogType.CONFIRMATION.value -> {
                        BindingAdapters.visible(binding.ivDialogLogo, false)
                    }

                    DialogType.POPUP.value -> {
                        val imgDialogLogo = binding.ivDialogLogo
                        // The logo stays visible only when the current theme has a non-blank popup
                        // icon.
                        BindingAdapters.visible(imgDialogLogo, currentTheme.popUpIcon.isNotBlank())
                        imgDialogLogo.setImageFromTheme(
                            currentTheme.popUpIcon,
                            defaultTheme.popUpIcon
                        )
                        Utils.updateViewSize(imgDialogLogo, 60, 60)
                    }
                }
            }

            // Reads the logo visibility after the type branch. Example: CONFIRMATION hides the
            // logo, so an empty title gives false and the whole top area is hidden.
            val isTitleShowing =
                !title.isNullOrEmpty() || binding.ivDialogLogo.visibility == View.VISIBLE
            BindingAdapters.visible(binding.llTop, isTitleShowing)

            (getSerializable(CANCEL_LISTENER) as ClickListener? ?: cancelListener)?.let {
                // Dialogs from newInstance carry no CANCEL_LISTENER entry, so this ends up as the
                // constructor's cancelListener whenever that is non-null.
                closeListener = it
            }
            // Cancel and close use different paths: cancel fires cancelListener, close fires
            // closeListener, which is the caller's cancel listener.
            binding.btnCancel.button.setOnClickListener {
                // Runs cancelListener before dismissing, so the caller sees the cancel even while
                // the dialog is closing.
                dismissDialog()
            }
            binding.close.setOnClickListener {
                closeDialog()
            }
            binding.btnConfirm.setOnClickListener {
                onConfirmationButtonClicked()
            }

            // A missing theme argument reads as null and takes the else branch with the themed
            // gradient styling.
            when (getSerializable(EXTRA_THEME) as Theme?) {
                Theme.CORPORATE -> {
                    binding.btnConfirm.setBackgroundResource(R.drawable.corp_button_bg)
                    binding.ivDialogLogo.setImageResource(R.drawable.ic_check_circle)
                    binding.tvTitle.setGradientTextColor()
                    binding.btnCancel.changeThemeToCorp()
                }

                // Same as CORPORATE except the title uses a flat orange color instead of the
                // gradient.
                Theme.CORPORATE_ERROR -> {
                    binding.btnConfirm.setBackgroundResource(R.drawable.corp_button_bg)
                    binding.ivDialogLogo.setImageResource(R.drawable.ic_check_circle)
                    binding.tvTitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orange
                        )
                    )
                    binding.btnCancel.changeThemeToCorp()
                }
                // Forces white backgrounds and black message text, independent of the current app
                // theme.
                Theme.JAWWAL_PAY -> {
                    binding.btnConfirm.setBackgroundResource(R.drawable.button_bg)
                    binding.btnConfirm.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.cardView2.backgroundTintList =
                        AppCompatResources.getColorStateList(requireContext(), R.color.white)
                    binding.mainLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                }

                else -> {
                    binding.tvTitle.setGradientTextColor()
                    // Gradient colors come from the current theme, with default-theme colors
                    // passed as the fallback pair.
                    binding.btnConfirm.setGradient(
                        currentTheme.primaryButtonGradient1Color.hex,
                        currentTheme.primarySolidColor.hex,
                        defaultTheme.primaryButtonGradient1Color.hex,
                        defaultTheme.primarySolidColor.hex
                    )
                }
            }
            BindingAdapters.visible(binding.titleDivider, getBoolean(EXTRA_SHOW_DIVIDER))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced by the
        // fragment.
        _binding = null
    }

    /**
     * The listener always runs first. dismiss() commits a fragment transaction, which throws
     * IllegalStateException after the state is saved, so in that case the dialog is left open.
     */
    private fun onConfirmationButtonClicked() {
        confirmationListener?.onClick()
        if (!parentFragmentManager.isStateSaved) {
            dismiss()
        }
    }

    /**
     * Shared by the cancel button and the sub-message click, so both report to the caller as a
     * cancel.
     */
    private fun dismissDialog() {
        cancelListener?.onClick()
        dismiss()
    }

    /**
     * Fires closeListener, dismisses, and then for POPUP dialogs only sends the popup_dismissed
     * analytics event; alertDialogType comes from the arguments restored in onViewCreated.
     */
    private fun closeDialog() {
        closeListener?.onClick()
        dismiss()
        if (alertDialogType == DialogType.POPUP.value) {
            AnalyticsUtil.submitAnalytics(
                AnalyticsInfo("popup_dismissed")
            )
        }
    }
}
