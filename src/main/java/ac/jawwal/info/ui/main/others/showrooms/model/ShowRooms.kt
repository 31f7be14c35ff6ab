/*
 * Groups one city's list of showrooms.
 */
package ac.jawwal.info.ui.main.others.showrooms.model

import kotlinx.serialization.Serializable

/**
 * Only showRooms can be reassigned after construction.
 */
@Serializable
data class ShowRooms(
    val city: String,
    var showRooms: List<Room>,
)
