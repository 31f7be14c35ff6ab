/*
 * Wraps a list of quick-access entries as a home section tagged QUICK_ACCESS.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class QuickAccessSection(
    val items: List<QuickAccessItem>
) : HomeSection(HomeSectionType.QUICK_ACCESS)
