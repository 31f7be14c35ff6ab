/*
 * Holds one follow-up record as nullable fields that kotlinx.serialization can encode and decode,
 * and that java.io.Serializable also lets Java serialization handle.
 */
package ac.jawwal.info.ui.main.others.follow_up_fixed.main.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a field is absent from the
 * input; statusId is the only numeric field, and every other value stays a string.
 */
@Serializable
data class FollowUpFixedItem(
    val respStatus: String? = null,
    val followUpRowId: String? = null,
    val followUpDescription: String? = null,
    val followUpLastUpdatedBy: String? = null,
    val respDescription: String? = null,
    val followUpSubSubArea: String? = null,
    val followUpResponseMessage: String? = null,
    val followUpStatus: String? = null,
    val followUpNumber: String? = null,
    val statusUpdatedDate: String? = null,
    val followUpCreationDate: String? = null,
    val followUpMobileNumber: String? = null,
    val followUpArea: String? = null,
    val followUpSubArea: String? = null,
    val statusId: Int? = null,
): java.io.Serializable
