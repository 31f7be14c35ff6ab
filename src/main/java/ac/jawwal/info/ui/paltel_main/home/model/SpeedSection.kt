/*
 * Home screen section of type SPEED that pairs internet details with remaining minutes, which may
 * be null.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class SpeedSection(
    val internet: PaltelInternet,
    val remainingMinutes: RemainingMinutes?
) : HomeSection(HomeSectionType.SPEED)
