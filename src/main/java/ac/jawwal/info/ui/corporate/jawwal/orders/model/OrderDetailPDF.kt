/*
 * Holds a PDF file value that can be serialized by both kotlinx.serialization and Java
 * serialization.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailPDF(
    val pdfFile: String
) : java.io.Serializable
