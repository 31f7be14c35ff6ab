/*
 * A skeleton home section with no fields of its own, tagged LARGE_CARD_SKELETON as its section
 * type.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.SkeletonHomeSection

class LargeCardSkeletonSection : SkeletonHomeSection(
    sectionType = HomeSectionType.LARGE_CARD_SKELETON
)
