/*
 * Supplies pages of HistoryData for one account number to Paging. Each page is fetched through the
 * view model's getHistoryAccountNo with a zero-based page index and the requested load size. A
 * failed fetch is reported to the view model through setError and also returned as a load error.
 * updateItem rewrites a list it is given and then invalidates this source so that Paging asks for
 * a fresh one.
 */
package ac.jawwal.info.ui.corporate.jawwal.orders.datasource

import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.model.HistoryData
import ac.jawwal.info.ui.corporate.paltel.trouble_ticket.main_page.viewModel.TroubleTicketCorpVM

import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState

class LineNumbersPagingSource(
    private val viewModel: TroubleTicketCorpVM,
    private val accounNo:String
) : PagingSource<Int, HistoryData>() {
    val items = mutableListOf<HistoryData>()
    override fun getRefreshKey(state: PagingState<Int, HistoryData>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition) ?: return null

        // Rebuilds the key of the page that holds the anchor. A closest page with prevKey 2 gives
        // 3, and a first page with prevKey null and nextKey 1 gives 0.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryData> {

        return try {
            // A null key means the first load, which starts at page 0 here, unlike the order
            // source, which starts at STARTING_PAGE_INDEX.
            val pageNumber = params.key ?: 0
            val pageSize = params.loadSize

            val result = viewModel.getHistoryAccountNo( accounNo,pageNumber, pageSize)
            Log.d("dcnkls","kcodspacj")
            when (result) {
                is Result.Success -> {
                 val histories =  result.response.result ?: emptyList()
                    // A full page means more rows may follow. With loadSize 20, a page of 20 rows
                    // gives nextKey pageNumber + 1, while a page of 7 rows ends paging.
                    LoadResult.Page(
                        data = histories,
                        prevKey = if (pageNumber > 0) pageNumber - 1 else null,
                        nextKey = if (histories.size == pageSize) pageNumber + 1 else null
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

    /**
     * Replaces the item with the same fault number in [list], then returns a copy of the list
     * in which that item's open state is toggled, and invalidates this source.
     *
     * @param updatedItem The item that replaces the existing one with the same fault number.
     * @param list The current list of items.
     */

    fun updateItem(updatedItem: HistoryData,list: MutableList<HistoryData>): List<HistoryData> {
        var index = list.indexOfFirst { it.faultNo == updatedItem.faultNo }
        Log.d("index","$index$list")
        if (index != -1) {
            list[index] = updatedItem
        }

        val clone = list.toMutableList()
        index = clone.indexOfFirst { it.faultNo == updatedItem.faultNo }

        clone[index].isOpen = !(clone.find { it.faultNo == updatedItem.faultNo }?.isOpen ?: false)


        // Invalidating makes Paging drop this source and request a new one, which reloads the
        // data.
        invalidate()
        return clone
    }



}
