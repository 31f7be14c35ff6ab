package ac.jawwal.info.utils

import ac.jawwal.info.R
import ac.jawwal.info.dialog.model.ClickListener
import ac.jawwal.info.utils.FragmentUtils.showMessageDialog

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Asks the user to authenticate with a fingerprint or face through the system prompt. */
object BiometricUtil {

    interface BiometricAuthListener {
        fun onBiometricAuthenticationSuccess(result: BiometricPrompt.AuthenticationResult)
        fun onBiometricAuthenticationError(errorCode: Int, errString: String)
    }

    private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK

    /**
     * Shows the prompt; its outcome goes to [listener]. When the device can't authenticate with
     * biometrics and [onUnavailable] is given, that runs instead of the prompt.
     */
    fun useBiometric(fragment: Fragment, listener: BiometricAuthListener, onUnavailable: (() -> Unit)? = null) {
        val context = fragment.requireContext()
        if (onUnavailable != null &&
            BiometricManager.from(context).canAuthenticate(AUTHENTICATORS) != BiometricManager.BIOMETRIC_SUCCESS
        ) {
            onUnavailable()
            return
        }
        val prompt = BiometricPrompt(fragment, ContextCompat.getMainExecutor(context),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                    listener.onBiometricAuthenticationSuccess(result)

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                    listener.onBiometricAuthenticationError(errorCode, errString.toString())
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.quick_login))
                .setNegativeButtonText(context.getString(R.string.cancel))
                .setAllowedAuthenticators(AUTHENTICATORS)
                .build()
        )
    }

    /**
     * Shows [errString] unless the user closed the prompt; [onDone] runs after the message is
     * confirmed, or at once when nothing is shown.
     */
    fun showErrorMessage(errorCode: Int, errString: String, fragment: Fragment, onDone: (() -> Unit)? = null) {
        val cancelled = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_CANCELED
        if (cancelled || !fragment.isAdded) onDone?.invoke()
        else fragment.showMessageDialog(errString, onDone?.let { ClickListener(it) })
    }
}
