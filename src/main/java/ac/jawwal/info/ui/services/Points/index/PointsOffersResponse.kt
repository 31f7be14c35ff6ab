/*
 * Serializable description of one points offer: its product ids, its name and its price in points,
 * all held as strings.
 */
package ac.jawwal.info.ui.services.Points.index

import kotlinx.serialization.Serializable

@Serializable
data class PointsOffersResponse(
  var productId: String,
  var nextMonthProductId: String,
  var productName: String,
  var priceInPoints: String
)
