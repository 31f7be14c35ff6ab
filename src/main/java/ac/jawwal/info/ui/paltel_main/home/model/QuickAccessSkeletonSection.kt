/*
 * Declares a home section of type QUICK_ACCESS_SKELETON that holds no entries.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import ac.jawwal.info.ui.main.home.model.HomeSectionType
import ac.jawwal.info.ui.main.home.model.SkeletonHomeSection

class QuickAccessSkeletonSection() : SkeletonHomeSection(HomeSectionType.QUICK_ACCESS_SKELETON)
