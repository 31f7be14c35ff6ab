// Backend stand-in routes of guest home, new subscription requests and the Tawjihi results server.
// Guest offers are Backend.data["guestOffers"]; the Tawjihi server's state is
// Backend.data["tawjihi"]: "students" (result records by tawjihiId) and "subscriptions" (the ids each
// session's owner registered, by owner). Tawjihi answers its own body {statusCode, ...}, not the envelope.
package ac.jawwal.stub

object GuestRoutes {
    @Suppress("UNCHECKED_CAST")
    private fun tawjihi() = Backend.data.getOrPut("tawjihi") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun students() = tawjihi()["students"] as? List<Map<String, Any?>> ?: emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun subscribed(req: Request): MutableList<String> {
        val all = tawjihi().getOrPut("subscriptions") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
        return all.getOrPut(req.session!!.msisdn) { ArrayList<String>() } as MutableList<String>
    }

    /** The new subscription requests' state: "governorates" (of the covered area), "fiberAvailability", "otp" by number, "orders". */
    @Suppress("UNCHECKED_CAST")
    private fun newSubscription() = Backend.data.getOrPut("newSubscription") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun pending() = newSubscription().getOrPut("otp") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    private fun ok(vararg fields: Pair<String, Any?>) = Reply(200, mapOf("statusCode" to 0, *fields))

    private fun tokens(owner: String) = Backend.issueToken(owner).let { ok("token" to it.token, "refreshToken" to it.refreshToken) }

    fun register() {
        Backend.route("GET", "api/Guest/getoffers", auth = false) { Backend.data["guestOffers"] ?: emptyList<Any?>() }

        Backend.route("POST", "api/Guest/NewSubscription/SendOTP", auth = false) { req ->
            val number = req.field("mobileNo")?.toString().orEmpty()
            if (number.length != 10) fail(-2, "Enter a valid mobile number")
            val code = kotlin.random.Random.nextInt(100000, 1000000).toString()
            pending()[number] = code
            Backend.sms.add(number to code)
            null
        }
        // A wrong code is answered with 9000; a right one with the token that carries the request on.
        Backend.route("POST", "api/Guest/NewSubscription/VerifyOTP", auth = false) { req ->
            val number = req.field("mobileNo")?.toString().orEmpty()
            if (pending()[number] == null || pending()[number] != req.field("pinCode")?.toString()) Envelope(null, 9000, "The code is incorrect")
            else { pending().remove(number); Backend.issueToken(number).token }
        }
        Backend.route("GET", "api/Guest/NewSubscription", auth = false) { req ->
            if (req.param("latitude").isNullOrEmpty() || req.param("longitude").isNullOrEmpty()) fail(-2, "Choose a location")
            mapOf("districts" to (newSubscription()["governorates"] ?: emptyList<Any?>()), "fiberAvailability" to (newSubscription()["fiberAvailability"] == true))
        }

        Backend.route("GET", "api/Guest/NewSubscription/GetOffers", auth = false) { req ->
            if (req.param("latitude").isNullOrEmpty()) fail(-2, "Choose a location")
            newSubscription()["offers"] ?: emptyList<Any?>()
        }
        // The order carries the token that verifying the number gave.
        Backend.route("POST", "api/Guest/NewSubscription/AddOrder", auth = false) { req ->
            val verified = Backend.sessions[req.field("otpResult")?.toString()] ?: fail(-1, "Verify your mobile number first")
            @Suppress("UNCHECKED_CAST")
            val orders = newSubscription().getOrPut("orders") { ArrayList<Any?>() } as MutableList<Any?>
            orders.add((req.json as Map<*, *>) + ("number" to verified.msisdn))
            Envelope(null, 0, "Your request has been received")
        }

        Backend.route("POST", "api/auth", auth = false) { req ->
            val key = req.field("SubscriptionKey")?.toString().orEmpty()
            if (key.isEmpty()) Reply(400, mapOf("statusCode" to 1, "msg" to "Subscription key required")) else tokens("tawjihi:$key")
        }
        Backend.route("GET", "api/auth/renew", auth = false) { req ->
            val old = Backend.sessions.values.firstOrNull { it.refreshToken == req.header("Refresh-Token") }
                ?: return@route Reply(401, mapOf("statusCode" to 401))
            Backend.sessions.remove(old.token)
            tokens(old.msisdn)
        }
        Backend.route("GET", "api/Subscription") { req ->
            ok("subscriptions" to subscribed(req).map { id -> students().firstOrNull { it["tawjihiId"] == id } ?: mapOf("tawjihiId" to id) })
        }
        Backend.route("POST", "api/Subscription") { req ->
            val ids = subscribed(req)
            val item = (req.field("Subscriptions") as? List<*>)?.firstOrNull() as? Map<*, *>
            val id = item?.entries?.firstOrNull { it.key.toString().equals("TawjihiId", true) }?.value?.toString().orEmpty()
            when {
                students().none { it["tawjihiId"] == id } -> Reply(200, mapOf("statusCode" to 9))
                id in ids -> Reply(200, mapOf("statusCode" to 7))
                ids.size >= 10 -> Reply(200, mapOf("statusCode" to 5))
                else -> { ids.add(id); ok("result" to true) }
            }
        }
        Backend.route("DELETE", "api/Subscription") { req -> ok("result" to subscribed(req).remove(req.param("tawjihiId"))) }
        // Results of the registered students, once they are issued.
        Backend.route("GET", "api/Subscription/Result") { req ->
            ok("subscriptions" to students().filter { it["tawjihiId"] in subscribed(req) && it["grade"] != null })
        }
        Backend.route("GET", "api/Enquiry/{tawjihiId}") { req ->
            ok("subscriptions" to students().filter { it["tawjihiId"] == req.pathParams["tawjihiId"] && it["grade"] != null })
        }
    }
}
