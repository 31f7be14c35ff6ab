/*
 * A field-less home section whose only content is the BALANCE_SKELETON section type it passes to
 * SkeletonHomeSection.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.SkeletonHomeSection

class BalanceSkeletonSection: SkeletonHomeSection(
    sectionType = HomeSectionType.BALANCE_SKELETON
)
