/*
 * Tracks a paging offset and runs a load callback when a NestedScrollView is scrolled down to its
 * bottom. Callers set the loading and last-page flags around each request, so the callback stays
 * silent during a load and after the final page.
 */
package ac.jawwal.info.utils

import androidx.core.widget.NestedScrollView

class LocalPaginationUtil {
    var pageSize = 20
    var currentPage = 0
    private var isLastPage = false
    private var isLoading = false

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    fun setIsLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
    }

    fun setUpNestedScrollWithScrollPagination(nestedScrollView: NestedScrollView, onScrolled: () -> Unit) {
        nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY: Int ->
            v?.run {
                val view = getChildAt(childCount - 1)
                // Fires only on downward scrolls once the last child's bottom is in view.
                if (view != null && scrollY >= (view.measuredHeight - measuredHeight) && scrollY > oldScrollY) {
                    if (!isLoading && !isLastPage) {
                        onScrolled()
                    }
                }
            }
        }
    }

    fun nextPage() {
        // currentPage holds an item offset: with pageSize 20 it goes 0, 20, 40.
        currentPage += pageSize
    }

}
