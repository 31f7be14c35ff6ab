/*
 * Holds the remaining and size figures for local, mobile and international minutes, along with
 * update-timing values.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that lacks a key yields zero or an empty string
 * instead of failing.
 */
@Serializable
data class RemainingMinutesUsage(
    val localMinutes: Double = 0.0,
    val mobileMinutes: Double = 0.0,
    val internationalMinutes: Double = 0.0,
    val localMinutesSize: Double = 0.0,
    val mobileMinutesSize: Double = 0.0,
    val internationalMinutesSize: Double = 0.0,
    val lastUpdate: String = "",
    val updateEvery: Int = 0
) : java.io.Serializable
