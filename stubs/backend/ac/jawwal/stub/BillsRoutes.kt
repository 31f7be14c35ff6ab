// Backend stand-in routes of bills, invoices, payments, Jawwal Pay and wire payment (issue 5).
package ac.jawwal.stub

object BillsRoutes {
    fun register() {
    }
}
