/*
 * Holds local, mobile and international minute balances as doubles that default to zero, plus an
 * optional usage record, and exposes each balance rounded to a whole minute.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable
import kotlin.math.roundToInt

@Serializable
data class RemainingMinutes(
    val localMinutesRemaining: Double = 0.0,
    val mobileMinutesRemaining: Double = 0.0,
    val internationalMinutesRemaining: Double = 0.0,
    val usage: RemainingMinutesUsage? = null,
) : java.io.Serializable {
    /**
     * roundToInt sends ties upward, so 12.5 gives 13, and a NaN balance throws.
     */
    val roundLocalMinutesRemaining: Int
        get() = this.localMinutesRemaining.roundToInt()
    val roundMobileMinutesRemaining: Int
        get() = this.mobileMinutesRemaining.roundToInt()
    val roundInternationalMinutesRemaining: Int
        get() = this.internationalMinutesRemaining.roundToInt()
}
