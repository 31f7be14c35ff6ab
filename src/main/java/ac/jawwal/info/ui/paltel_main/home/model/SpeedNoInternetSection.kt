/*
 * A home section of type SPEED_NO_INTERNET that carries only remaining-minutes data, which is
 * required.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class SpeedNoInternetSection(
    val remainingMinutes: RemainingMinutes,
) : HomeSection(HomeSectionType.SPEED_NO_INTERNET)
