/*
 * Pairs a Tawjihi ID string with an integer region, under the same PascalCase keys for both
 * serializers.
 */
package ac.jawwal.info.tawjihi.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, Region defaults to 0 and TawjihiId is required.
 */
@Serializable
data class Subscriptions(
    @SerialName("TawjihiId")
    @SerializedName("TawjihiId")
    val tawjihiId: String,
    @SerialName("Region")
    @SerializedName("Region")
    val region: Int = 0,
)
