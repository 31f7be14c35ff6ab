/*
 * Language row model, serializable with kotlinx; checked and type are mutable and default to false
 * and ENGLISH.
 */
package ac.jawwal.info.ui.main.others.free_messages.model

import kotlinx.serialization.Serializable

@Serializable
data class FreeMessageLanguage(
    val language: String,
    var checked: Boolean = false,
    var type: LanguageType = LanguageType.ENGLISH
)
