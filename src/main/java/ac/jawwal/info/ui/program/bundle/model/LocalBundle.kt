/*
 * Groups optional internet, minutes and sms items, each null when absent; both serialization forms
 * supported.
 */
package ac.jawwal.info.ui.program.bundle.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalBundle(
    val internet: LocalBundleItem? = null,
    val minutes: LocalBundleItem? = null,
    val sms: LocalBundleItem? = null
) : java.io.Serializable
