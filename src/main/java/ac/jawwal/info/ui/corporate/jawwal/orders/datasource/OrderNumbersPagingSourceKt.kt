/*
 * Holds the first page index used by the order paging source.
 */
@file:JvmName("OrderNumbersPagingSourceKt")

package ac.jawwal.info.ui.corporate.jawwal.orders.datasource

const val STARTING_PAGE_INDEX = 1
