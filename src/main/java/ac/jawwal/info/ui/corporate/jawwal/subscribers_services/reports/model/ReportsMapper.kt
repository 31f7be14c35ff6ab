/*
 * Wraps plain report names as Reports with default id and months, keeping input order and
 * duplicates.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.model

object ReportsMapper {
    fun mapListToReports(list: List<String>): List<Reports> {
        // An empty input list yields an empty result.
        val result = mutableListOf<Reports>()
        list.forEach {
            result.add(Reports(name = it))
        }
        return result
    }
}
