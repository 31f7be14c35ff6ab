/*
 * Serializable rating question whose star value, previous rating and update flag are mutable.
 */
package ac.jawwal.info.ui.main.others.rating.model

import kotlinx.serialization.Serializable

@Serializable
data class Question(
    val id: String,
    val question: String,
    val range: Int,
    var starValue: Int = 0,
    var oldRating: Int = 0,
    var canUpdate: Boolean = false
)
