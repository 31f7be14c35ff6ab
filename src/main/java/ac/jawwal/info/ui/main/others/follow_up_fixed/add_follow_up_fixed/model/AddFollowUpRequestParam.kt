/*
 * Carries a follow-up request's three area levels, description, contact number and optional order
 * number.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.add_follow_up_fixed.model

import kotlinx.serialization.Serializable

/**
 * Text fields default to empty strings; only orderNumber may be null.
 */
@Serializable
data class AddFollowUpRequestParam(
    val followUpArea: String = "" ,
    val followUpSubArea: String = "",
    val followUpSubSubArea: String = "",
    val description: String = "",
    val contactNumber: String = "",
    val orderNumber:String? = null
):java.io.Serializable
