/*
 * A home section of type BILLS that wraps a list of PaltelBill entries; data-class equality
 * compares that list.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType

data class BillsSection(
    val bills: List<PaltelBill>
) : HomeSection(
    sectionType = HomeSectionType.BILLS
)
