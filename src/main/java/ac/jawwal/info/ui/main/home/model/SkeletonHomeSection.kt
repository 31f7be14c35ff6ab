/*
 * Base for skeleton home sections, where equals treats any two SkeletonHomeSection instances as
 * equal, whatever their subclass or section type.
 */
package ac.jawwal.info.ui.main.home.model

abstract class SkeletonHomeSection(sectionType: HomeSectionType) : HomeSection(sectionType) {

    override fun equals(other: Any?): Boolean = other is SkeletonHomeSection

}
