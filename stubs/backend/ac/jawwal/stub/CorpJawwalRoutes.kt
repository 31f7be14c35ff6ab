// Backend stand-in routes of the corporate area (Jawwal): login, accounts, subscribers, invoices, reports, orders (issue 9).
package ac.jawwal.stub

object CorpJawwalRoutes {
    fun register() {
    }
}
