// Backend stand-in routes of Paltel/fixed-line services: Wi-Fi, line test, points, speed upgrade, fibre, SIM swap (issue 8).
// A fixed-line customer's record holds its own lists (e.g. "paltelServices", "orders"); the offers and
// forms all customers see are in Backend.data["fixedLine"]. Requests change the customer's record.
package ac.jawwal.stub

object PaltelRoutes {
    @Suppress("UNCHECKED_CAST")
    private fun list(m: MutableMap<String, Any?>, key: String) = m.getOrPut(key) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun fixed(key: String) = (Backend.data["fixedLine"] as? Map<String, Any?>)?.get(key)

    @Suppress("UNCHECKED_CAST")
    private fun items(v: Any?) = (v as? List<Map<String, Any?>>).orEmpty()

    /** Keeps [order] in the customer's "orders" and answers [message] as the envelope's message. */
    private fun order(req: Request, type: String, order: Map<String, Any?>, message: String): Envelope {
        list(req.customer, "orders").add(LinkedHashMap(order + ("type" to type)))
        return Envelope(null, 0, message)
    }

    @Suppress("UNCHECKED_CAST")
    fun register() {
        Backend.route("GET", "api/FixedLineServices/GetServices") { req -> list(req.customer, "paltelServices") }
        Backend.route("GET", "api/FixedLineServices/GetSOHOServices") { req -> list(req.customer, "paltelServices") }
        Backend.route("GET", "api/FixedLineServices/PingTraceRoute/GetId") { req ->
            req.customer["lineTest"] ?: fail(-1, "The line test is not available")
        }

        // Change of location: the form's districts > localities > quarters and the disconnection types.
        Backend.route("GET", "api/FixedLineServices/ChangeLocationTC") { fixed("changeLocationTerms") }
        Backend.route("GET", "api/FixedLineServices/GetChangeLocationData") { fixed("changeLocation") }
        Backend.route("POST", "api/FixedLineServices/ChangeLocation") { req ->
            val form = fixed("changeLocation") as Map<*, *>
            val district = items(form["districts"]).firstOrNull { it["code"] == req.field("district") } ?: fail(-1, "Choose a governorate")
            val locality = items(district["localities"]).firstOrNull { it["code"] == req.field("locality") } ?: fail(-1, "Choose a city")
            items(locality["quarters"]).firstOrNull { it["code"] == req.field("quarter") } ?: fail(-1, "Choose an area")
            if (items(form["disconnectionTypes"]).none { it["id"].toString() == req.field("disconnectionType").toString() }) fail(-1, "Choose a disconnection type")
            order(req, "ChangeLocation", req.json as Map<String, Any?>, "Your request to move the line was received")
        }
        // Change of number: GetServiceDetails?categoryId=ChangeNumber gives its price and reasons.
        Backend.route("GET", "api/FixedLineServices/GetServiceDetails") { req ->
            (fixed("serviceDetails") as? Map<*, *>)?.get(req.param("categoryId")) ?: fail(-1, "No such service")
        }
        Backend.route("POST", "api/FixedLineServices/ChangeNumber") { req ->
            val details = (fixed("serviceDetails") as Map<*, *>)["ChangeNumber"] as Map<*, *>
            if (items(details["reasons"]).none { it["code"] == req.field("reason") }) fail(-1, "Choose a reason")
            order(req, "ChangeNumber", req.json as Map<String, Any?>, "Your request for a new number was received")
        }

        // Wi-Fi: the customer's router networks by frequency ("wifiNetworks" enabled, "disabledWifiNetworks"),
        // each network with its "devices". No router: -620 as the app expects.
        fun groups(req: Request, key: String) = (req.customer[key] ?: fail(-620, "No device is connected to your line")) as List<Map<String, Any?>>
        fun networks(req: Request, key: String) = groups(req, key).flatMap { items(it["networks"]) }.map { it as MutableMap<String, Any?> }
        fun network(req: Request, key: String = "wifiNetworks") = networks(req, key).firstOrNull {
            it["deviceId"] == req.field("networkDeviceId") && it["index"].toString() == req.field("networkIndex").toString()
        }
        Backend.route("GET", "api/FixedLineServices/GetWIFINetworks") { req -> groups(req, "wifiNetworks") }
        Backend.route("GET", "api/FixedLineServices/GetDisabledWIFINetworks") { req -> groups(req, "disabledWifiNetworks") }
        Backend.route("GET", "api/FixedLineServices/GetWIFIChannels") { fixed("wifiChannels") }
        Backend.route("GET", "api/FixedLineServices/GetWIFIBandwidth") { fixed("wifiBandwidths") }
        Backend.route("POST", "api/FixedLineServices/EditNetworkSettings") { req ->
            val enable = req.field("enableNetwork") == "true"
            val n = (if (enable) network(req, "disabledWifiNetworks") else network(req)) ?: fail(-1, "Network not found")
            req.field("ssidName")?.let { n["ssidName"] = it }
            req.field("password")?.let { n["ssidPassword"] = it }
            req.field("channel")?.let { n["ssidChannel"] = it }
            req.field("enableBandwidthSteering")?.let { n["bandStearingEnable"] = it == "true" }
            req.field("meshBandwidth")?.let { n["bandwidth"] = it }
            req.field("showNetwork")?.let { n["hidden"] = it != "true" }
            if (enable) {
                groups(req, "disabledWifiNetworks").forEach { (it["networks"] as MutableList<*>).remove(n) }
                val group = groups(req, "wifiNetworks").firstOrNull { it["frequency"] == "${n["frequency"]}GHz" }
                    ?: LinkedHashMap<String, Any?>(mapOf("frequency" to "${n["frequency"]}GHz", "networks" to ArrayList<Any?>())).also { (req.customer["wifiNetworks"] as MutableList<Any?>).add(it) }
                (group["networks"] as MutableList<Any?>).add(n)
            }
            Envelope(emptyList<String>(), 0, if (enable) "The network is on" else "Your changes were saved")
        }
        Backend.route("POST", "api/FixedLineServices/GetNetworkDevices") { req ->
            val devices = items((network(req) ?: fail(-1, "Network not found"))["devices"])
            mapOf("totalNumberOfDevices" to devices.size, "totalActiveDevices" to devices.count { it["isBlocked"] != true }, "devices" to devices)
        }
        Backend.route("POST", "api/FixedLineServices/BlockNetworkDevice") { req ->
            val device = items((network(req) ?: fail(-1, "Network not found"))["devices"]).firstOrNull { it["macAddress"] == req.field("macaddress") }
                ?: fail(-1, "Device not found")
            (device as MutableMap<String, Any?>)["isBlocked"] = req.field("willBlock") == true
            Envelope(null, 0, if (device["isBlocked"] == true) "The device is blocked" else "The device is unblocked")
        }

        // Points: the customer's "pointsAccount" {remaining, transactions (lists by month)}; offers in fixedLine "pointsOffers".
        // An offer with a "serviceCode" needs that fixed-line service: without addService the app is asked (8000) first.
        fun points(req: Request) = req.customer.getOrPut("pointsAccount") { LinkedHashMap<String, Any?>(mapOf("remaining" to "0", "transactions" to ArrayList<Any?>())) } as MutableMap<String, Any?>
        Backend.route("GET", "api/FixedlineServices/Points/GetTransactions") { req ->
            points(req).let { mapOf("remainingPoints" to it["remaining"], "transactions" to it["transactions"]) }
        }
        Backend.route("GET", "api/FixedlineServices/Points/GetOffers") { fixed("pointsOffers") }
        Backend.route("POST", "api/FixedLineServices/Points/Redeem") { req ->
            val offer = items(fixed("pointsOffers")).firstOrNull { it["productId"] == req.field("productId") } ?: fail(-1, "Offer not found")
            val p = points(req)
            val left = p["remaining"].toString().toDouble() - offer["priceInPoints"].toString().toDouble()
            if (left < 0) fail(-1, "You don't have enough points")
            val service = offer["serviceCode"]
            val services = list(req.customer, "paltelServices").flatMap { items(it["services"]) }
            if (service != null && services.none { it["serviceCode"] == service && it["activeService"] == true }) {
                if (req.field("addService") != true) return@route Envelope(null, 8000, "${offer["productName"]} needs the $service service. Activate it and redeem?")
                services.firstOrNull { it["serviceCode"] == service }?.let { (it as MutableMap<String, Any?>)["activeService"] = true }
            }
            p["remaining"] = left.toInt().toString()
            (p["transactions"] as MutableList<Any?>).add(0, listOf(mapOf("remaining" to p["remaining"], "count" to "-${offer["priceInPoints"]}", "isConsumed" to true,
                "date" to java.time.LocalDate.now().toString())))
            list(req.customer, "redeemed").add(LinkedHashMap(mapOf("productId" to (if (req.field("currentMonth") == true) offer["productId"] else offer["nextMonthProductId"]))))
            Envelope(null, 0, "${offer["productName"]} is yours")
        }

        // Phone book: fixedLine "phoneBook" {governorates, entries}; a signed-in customer's enquiries go to "enquiryHistory".
        fun book(key: String) = items((fixed("phoneBook") as? Map<*, *>)?.get(key))
        fun enquiry(req: Request) = book("entries").filter {
            it["cityCode"] == req.field("cityCode") && it["isCommercial"] == req.field("isCommercial") &&
                it["fullName"].toString().contains(req.field("searchParam").toString(), ignoreCase = true)
        }
        Backend.route("GET", "api/ExtraServices/PaltelBook/GetDistricts", auth = false) { book("governorates") }
        Backend.route("POST", "api/ExtraServices/PaltelBook/Enquiry", auth = false) { req -> enquiry(req) }
        Backend.route("GET", "api/FixedLineServices/GetDistricts") { book("governorates") }
        Backend.route("GET", "api/FixedLineServices/LineEnquiryHistory") { req -> list(req.customer, "enquiryHistory") }
        Backend.route("POST", "api/FixedLineServices/LineEnquiry") { req ->
            list(req.customer, "enquiryHistory").add(0, LinkedHashMap(mapOf("name" to req.field("searchParam"), "cityCode" to req.field("cityCode"),
                "date" to java.time.LocalDate.now().toString(), "isCommercial" to req.field("isCommercial"))))
            enquiry(req)
        }
    }
}
