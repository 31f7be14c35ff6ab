// Backend stand-in routes of the corporate area (Paltel): accounts, lines, invoices, trouble tickets, ICT orders (issue 10).
package ac.jawwal.stub

object CorpPaltelRoutes {
    fun register() {
    }
}
