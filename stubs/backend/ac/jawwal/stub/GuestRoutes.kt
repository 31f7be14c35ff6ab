// Backend stand-in routes of guest home, new subscription requests and Tawjihi results (issue 11).
package ac.jawwal.stub

object GuestRoutes {
    fun register() {
    }
}
