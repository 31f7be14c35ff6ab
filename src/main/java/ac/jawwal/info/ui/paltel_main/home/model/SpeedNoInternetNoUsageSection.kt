/*
 * A home section of type SPEED_NO_INTERNET_NO_USAGE that carries only internet data, which may be
 * null.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class SpeedNoInternetNoUsageSection(
    val internet: PaltelInternet?,
) : HomeSection(HomeSectionType.SPEED_NO_INTERNET_NO_USAGE)
