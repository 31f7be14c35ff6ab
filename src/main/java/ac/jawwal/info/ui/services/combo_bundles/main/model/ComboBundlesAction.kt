/*
 * Each of the two actions supplies string resources for its button label, confirmation prompt and
 * success message.
 */
package ac.jawwal.info.ui.services.combo_bundles.main.model

import ac.jawwal.info.R
import androidx.annotation.StringRes

/**
 * Every field holds a string resource ID, so callers must resolve the text through Android
 * resources.
 */
enum class ComboBundlesAction(
    @StringRes val buttonTextRes: Int,
    @StringRes val confirmMessageRes: Int,
    @StringRes val successMessageRes: Int
) {
    SUBSCRIBE(
        buttonTextRes = R.string.proceed_to_payment,
        confirmMessageRes = R.string.subscribe_combo_bundle_confirmation_message,
        successMessageRes = R.string.subscribe_combo_bundle_success_message
    ),
    RENEW(
        buttonTextRes = R.string.proceed_to_renewal,
        confirmMessageRes = R.string.renew_combo_bundle_confirmation_message,
        successMessageRes = R.string.renew_combo_bundle_success_message
    )
}
