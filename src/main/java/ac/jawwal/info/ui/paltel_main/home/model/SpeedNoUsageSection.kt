/*
 * A home section of type SPEED_NO_USAGE that pairs required internet data with remaining minutes,
 * which may be null.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class SpeedNoUsageSection(
    val internet: PaltelInternet,
    val remainingMinutes: RemainingMinutes?,
) : HomeSection(HomeSectionType.SPEED_NO_USAGE)
