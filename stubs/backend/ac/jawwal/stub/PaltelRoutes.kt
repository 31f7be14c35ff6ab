// Backend stand-in routes of Paltel/fixed-line services: Wi-Fi, line test, points, speed upgrade, fibre, SIM swap (issue 8).
package ac.jawwal.stub

object PaltelRoutes {
    fun register() {
    }
}
