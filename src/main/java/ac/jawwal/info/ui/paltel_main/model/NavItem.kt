/*
 * Pairs a destination fragment with its image, title, route id and mutable selection flag.
 */
package ac.jawwal.info.ui.paltel_main.model

import androidx.fragment.app.Fragment

data class NavItem(
    val destinationFragment: Fragment,
    val imageRes: Int,
    val titleRes: Int,
    val routId: Int,
    var isSelected: Boolean = false,
)
