/*
 * Loads pages of LinesNumber records for one account through getOrderDetails on AccountsLinesVM,
 * using zero-based integer page keys. Each successful call becomes one page whose only element is
 * the whole returned list. A null result gives an empty final page. Error results are passed to
 * setError and returned as LoadResult.Error, and thrown exceptions are returned the same way.
 */
package ac.jawwal.info.ui.corporate.paltel.customer_network.adapter

import ac.jawwal.info.network.helpers.Result
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.model.LinesNumber
import ac.jawwal.info.ui.corporate.paltel.accounts_lines.viewmodel.AccountsLinesVM

import androidx.paging.PagingSource
import androidx.paging.PagingState

import java.io.IOException

class GroupedLinesNumberPagingSource(
    val accountNumber: String,
    private val linesNumberRepository: AccountsLinesVM
) :
    PagingSource<Int, List<LinesNumber>>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, List<LinesNumber>> {
        return try {
            // The first load has no key, so it starts at page 0; params.loadSize is sent as the
            // page size.
            val nextPage = params.key ?: 0
            when (val result = linesNumberRepository.getOrderDetails(
                accountNumber,
                page = nextPage,
                pageSize = params.loadSize
            )) {
                is Result.Success -> {
                    val data = result.response.result
                    data?.let {
                        // Categories are trimmed and lower-cased before grouping, so " Water" and
                        // "water" fall into one group; only the number of groups is used below.
                        val groups: Map<String, List<LinesNumber>> = data.groupBy {
                            it.category
                                .trim()
                                .lowercase()
                        }
                        val key = groups.keys.toList()
                        // Example: with loadSize 20, page 2 whose records span 20 distinct
                        // categories gives nextKey 3, while 19 categories ends paging. prevKey is
                        // the page number minus one, and null at page 0.
                        LoadResult.Page(
                            data = listOf(data),
                            prevKey = if (nextPage > 0) nextPage - 1 else null,
                            nextKey = if (key.size == params.loadSize) nextPage + 1 else null
                        )
                    } ?: run {
                        // Handle the case when result.response.result is null
                        LoadResult.Page(
                            data = emptyList(),
                            prevKey = null,
                            nextKey = null
                        )
                    }
                }

                is Result.Error -> {
                    linesNumberRepository.setError(result.error)
                    LoadResult.Error(
                        Exception(
                            result.error
                        )
                    )
                }
            }
        } catch (e: IOException) {
            LoadResult.Error(
                e
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Picks the key to reload around the anchor: the closest page's prevKey plus one, or its
     * nextKey minus one when it has no previous page. With no anchor it returns null, so the
     * reload starts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, List<LinesNumber>>) =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
}
