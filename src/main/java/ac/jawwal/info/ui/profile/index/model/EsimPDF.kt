/*
 * Serializable holder for an eSIM PDF value that defaults to empty.
 */
package ac.jawwal.info.ui.profile.index.model

import kotlinx.serialization.Serializable

@Serializable
data class EsimPDF(
    val pdfFile: String = ""
)
