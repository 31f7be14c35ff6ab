/*
 * Pairs a provider kind with the string resource used as its label.
 */
package ac.jawwal.info.ui.corporate.providers.model

import androidx.annotation.StringRes

data class Provider(
    val type: ProviderType, @StringRes val nameRes: Int
)
