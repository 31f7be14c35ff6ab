/*
 * Sections diff by their type's ordinal, so each type identifies one section.
 */
package ac.jawwal.info.ui.main.home.model

import ac.jawwal.info.base.view.DiffItem

abstract class HomeSection(val sectionType: HomeSectionType) : DiffItem {
    override val diffId: Any get() = sectionType.ordinal
}
