// Backend stand-in routes of Jawwal services: transfer, loans, gifts, favourites, bundles, roaming, recurring payment, direct debit (issue 7).
package ac.jawwal.stub

object ServicesRoutes {
    fun register() {
    }
}
