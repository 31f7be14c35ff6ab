// Backend stand-in routes of main screen, home dashboard, services tab, notifications, search and number switching (issue 3).
package ac.jawwal.stub

object HomeRoutes {
    fun register() {
    }
}
