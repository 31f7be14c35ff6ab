/*
 * A field-less skeleton home section whose only distinguishing value is its OFFERS_SKELETON
 * section type.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.SkeletonHomeSection

class OffersSkeletonSection: SkeletonHomeSection(
    sectionType = HomeSectionType.OFFERS_SKELETON
)
