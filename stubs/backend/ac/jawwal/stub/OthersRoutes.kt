// Backend stand-in routes of the More area: support, follow ups, trouble tickets, order tracking, settings, cards, video chat (issue 4).
package ac.jawwal.stub

object OthersRoutes {
    fun register() {
    }
}
