/*
 * Home screen section of type TAWJIHI that carries a single integer navigateTo value.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class TawjihiSection(
    val navigateTo: Int
) : HomeSection(HomeSectionType.TAWJIHI)
