/*
 * Holds a title, icon, graph and destination ids and optional Bundle args; every property has a
 * default.
 */
package ac.jawwal.info.ui.main.services.model

import android.os.Bundle

open class DestinationInfo(
    val title: String = "",
    var icon: String? = null,
    val graphId: Int = 0,
    var destId: Int = 0,
    val args: Bundle? = null,
    val iconRes: Int? = null,
    val isRamadan: Boolean = false,
    val titleRes: Int? = null,
)
