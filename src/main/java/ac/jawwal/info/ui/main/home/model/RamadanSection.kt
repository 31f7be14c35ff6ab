/*
 * A home section of type RamadanOFFERS that carries one boolean items flag.
 */
package ac.jawwal.info.ui.main.home.model

data class RamadanSection (
    val items : Boolean
) : HomeSection(HomeSectionType.RamadanOFFERS)
