/*
 * Describes one quick-access entry, with English and Arabic titles, a route id and optional icon
 * sources.
 */
package ac.jawwal.info.ui.paltel_main.home.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input with any field missing;
 * java.io.Serializable also allows Java serialization.
 */
@Serializable
data class QuickAccessItem(
    val titleEn: String = "",
    val imageRes: Int? = null,
    val titleAr: String = "",
    val routeId: Int = 0,
    var isSelected: Boolean = false,
    var icon: String? = null,
    var iconInt:Int? = null,
    var isRamadan:Boolean = false,
) :java.io.Serializable
