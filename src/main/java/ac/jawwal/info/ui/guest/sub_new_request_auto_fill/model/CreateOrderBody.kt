/*
 * Holds one order request as an immutable value that kotlinx.serialization turns into a body.
 * Properties with SerialName use the PascalCase keys given there, and the rest keep their Kotlin
 * names. It also implements java.io.Serializable, so the same object can go through Java
 * serialization.
 */
package ac.jawwal.info.ui.guest.sub_new_request_auto_fill.model

import ac.jawwal.info.ui.fiber_services.model.FiberService
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields without defaults, such as id, wifeId and idImageBase64, must still be passed.
 * Properties left at their defaults, like addToAddressBook true or an empty addOnProducts, are
 * left out of the output unless the format encodes defaults.
 */
@Serializable
data class CreateOrderBody(
    @SerialName("FullName") val fullName: String,
    @SerialName("ID") val id: String?,
    val ekycOrderId: String? = null,
    val otpResult: String,
    val passportId: String? = null,
    val palestinianId: Boolean,
    @SerialName("WifeId") val wifeId: String?,
    val email: String,
    @SerialName("FirstContact") val firstContact: String,
    @SerialName("SecondContact") val secondContact: String,
    @SerialName("District") val district: String,
    @SerialName("Locality") val locality: String,
    @SerialName("Quarter") val quarter: String,
    @SerialName("NearTo") val nearTo: String,
    @SerialName("BuildingNo") val buildingNo: String,
    @SerialName("Street") val street: String,
    @SerialName("BuildingFloor") val buildingFloor: String? = null,
    @SerialName("Longitude") val longitude: String,
    @SerialName("Latitude") val latitude: String,
    @SerialName("EmailNotification") val emailNotification: Boolean,
    @SerialName("SMSNotification") val smsNotification: Boolean,
    @SerialName("Gender") val gender: String,
    @SerialName("SocialStatus") val socialStatus: String,
    @SerialName("AddToAddressBook") val addToAddressBook: Boolean = true,
    @SerialName("IdImageBase64") val idImageBase64: String?,
    @SerialName("FatherIdImageBase64") val fatherIdImageBase64: String? = null,
    @SerialName("DOB") val dob: String,
    @SerialName("Speed") val speed: String,
    val productId: String,
    @SerialName("AddOnProducts") val addOnProducts: List<FiberService> = emptyList()
) : java.io.Serializable
