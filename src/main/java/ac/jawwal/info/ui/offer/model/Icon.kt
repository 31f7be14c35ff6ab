/*
 * Holds nullable pdf and svg strings with no defaults, so both must be passed, even if null.
 */
package ac.jawwal.info.ui.offer.model

import kotlinx.serialization.Serializable

@Serializable
data class Icon(
    val pdf: String?,
    val svg: String?
   ) : java.io.Serializable
