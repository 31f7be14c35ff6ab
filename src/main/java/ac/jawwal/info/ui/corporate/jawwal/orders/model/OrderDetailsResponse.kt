/*
 * Carries one page of orders for an order id, with page number, page size and paging totals.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * hasNextPage, totalPages and totalRecords may be left out when constructing, giving false, 1 and
 * 0.
 */
@Serializable
data class OrderDetailsResponse(
    val orderId: String,
    val hasNextPage: Boolean = false,
    val pageNum: Int,
    val pageSize: Int,
    @SerializedName("orders")
    val orders: MutableList<OrderNumber>,
    val totalPages: Int = 1,
    val totalRecords: Int = 0
)
