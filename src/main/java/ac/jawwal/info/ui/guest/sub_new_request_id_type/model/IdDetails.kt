/*
 * Holds identity-document details as strings, each defaulting to empty so partial instances can be
 * built.
 */
package ac.jawwal.info.ui.guest.sub_new_request_id_type.model

/**
 * Supports both kotlinx and Java serialization.
 */
@kotlinx.serialization.Serializable
data class IdDetails(
    val firstName: String = "",
    val fatherName: String = "",
    val grandFatherName: String = "",
    val lastName: String = "",
    val dateOfBirth: String = "",
    val dateOfIssuence: String = "",
    val gender: String = "",
    val idNumber: String = "",
    val motherName: String = "",
    val placeOfIssuence: String = "",
    val placeOfBirth: String = "",
) : java.io.Serializable
