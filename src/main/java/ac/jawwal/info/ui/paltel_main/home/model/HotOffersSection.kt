/*
 * A home section of type OFFERS that holds Offer items; data-class equality and copy involve only
 * the items list.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSection
import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.Offer

data class HotOffersSection(
    val items: List<Offer>
) : HomeSection(
    sectionType = HomeSectionType.OFFERS
)
