/*
 * Supplies paged OrderNumber results to Paging, fetching each page from the view model's
 * getOrderDetails with the MSISDN search text and status filters. Pages are one-based and start at
 * STARTING_PAGE_INDEX, and the page count the server reports decides where paging ends. Each
 * successful load also pushes the total record count to the view model, and failures go to
 * setError before they become load errors.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.datasource

import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.jawwal.orders.model.OrderNumber
import ac.jawwal.info.ui.corporate.jawwal.orders.viewmodel.OrderDetailsViewModel

import androidx.paging.PagingSource
import androidx.paging.PagingState

class OrderNumbersPagingSource(
    private val viewModel: OrderDetailsViewModel,
    private val msisdnSearchParam: String? = null,
    private val status: Int? = null,
    private val serviceType: String? = null
) : PagingSource<Int, OrderNumber>() {

    override fun getRefreshKey(state: PagingState<Int, OrderNumber>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null

        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderNumber> {


        return try {
            val pageNumber = params.key ?: STARTING_PAGE_INDEX
            val pageSize = params.loadSize

            when (val result = viewModel.getOrderDetails(msisdnSearchParam, status, pageNumber, pageSize)) {
                is Result.Success -> {
                    val totalCount = result.response.result?.totalRecords ?: 0
                    val totalPage = result.response.result?.totalPages ?: 1

                    when {
                        // A zero total is pushed only on page 1, so a later empty page does not
                        // reset a count already shown. Any nonzero total is pushed on every load.
                        totalCount == 0 -> if (pageNumber == 1) viewModel.changeCount(0)
                        else -> viewModel.changeCount(totalCount)
                    }


                    // With totalPages 3, page 3 returns nextKey null. A missing totalPages
                    // defaults to 1, so page 1 is then the last page.
                    LoadResult.Page(
                        data = result.response.result?.orders ?: emptyList(),
                        nextKey = if (totalPage==pageNumber) null else pageNumber +1,
                        prevKey = if (pageNumber == STARTING_PAGE_INDEX) null else pageNumber - 1

                    )
                }
                is Result.Error -> {
                    viewModel.setError(result.error)
                    LoadResult.Error(Exception(result.error))
                }
            }
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }

}
