// Backend stand-in routes of plans, offers, usage, recharge, profile, gifts and the Ramadan campaign (issue 6).
package ac.jawwal.stub

object ProgramRoutes {
    fun register() {
    }
}
