// Backend stand-in routes of Paltel/fixed-line services: Wi-Fi, line test, points, speed upgrade, fibre, SIM swap.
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
    private fun simSwap() = Backend.data.getOrPut("simSwap") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
    private fun idCard(image: Any?) = items(simSwap()["idCards"]).firstOrNull { it["image"] == image }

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
        // The routers (device ids) behind the customer's networks: the services tab's Wi-Fi card opens the screen on any.
        Backend.route("GET", "api/FixedLineServices/HasNetworkDeviceConnected") { req -> networks(req, "wifiNetworks").map { it["deviceId"].toString() }.distinct() }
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

        // Speed upgrade: fixedLine "speeds" faster than the line's own (customer "speedKey", e.g. "100M"); an upgrade
        // changes the line's speed and is kept in "orders".
        fun mbps(v: Any?) = v.toString().filter { it.isDigit() }.toIntOrNull() ?: 0
        Backend.route("POST", "api/FixedLineServices/GetAvailableUpgradeSpeeds") { req ->
            if (req.field("accessKey") != req.customer["accessKey"]) fail(-1, "This line has no internet service")
            items(fixed("speeds")).filter { it["isFiber"] == true || mbps(it["productSpeed"]) > mbps(req.field("speedKey")) }
        }
        Backend.route("POST", "api/FixedLineServices/UpgradeSpeed") { req ->
            if (req.field("accessKey") != req.customer["accessKey"]) fail(-1, "This line has no internet service")
            val speed = items(fixed("speeds")).firstOrNull { it["productId"] == req.field("newSpeedProductId") && it["isFiber"] != true } ?: fail(-1, "This speed is not available")
            req.customer["speedKey"] = "${speed["productSpeed"]}M"
            order(req, "UpgradeSpeed", req.json as Map<String, Any?>, "Your line will run at ${speed["productSpeed"]} ${speed["unit"] ?: "Mbps"} within a day")
        }

        // Superfast internet for a line without internet: fixedLine "superfastOffers" with their add-ons.
        fun offer(key: String, req: Request) = items(fixed(key)).firstOrNull { it["productId"] == req.field("productId") && it["productKey"] == req.field("productKey") }
            ?: fail(-1, "This offer is not available")
        fun addOns(offer: Map<String, Any?>, chosen: Any?) = (chosen as? List<Map<String, Any?>>).orEmpty().onEach { c ->
            if (items(offer["addOnProducts"]).none { it["productId"] == c["productId"] }) fail(-1, "This service can't be added to the offer")
        }
        Backend.route("POST", "api/FixedLineServices/superfast/getoffers") { req ->
            if (req.customer["internet"] != null) fail(-1, "Your line already has internet")
            fixed("superfastOffers")
        }
        Backend.route("POST", "api/FixedLineServices/superfast/addorder") { req ->
            val offer = offer("superfastOffers", req)
            addOns(offer, req.field("AddOnProducts"))
            order(req, "Superfast", req.json as Map<String, Any?>, "Your order for ${offer["productName"]} was received")
        }

        // Fibre migration: fixedLine "fiberOffers"; an order (with or without a visit) goes to the customer's "fiberOrders",
        // visits are booked in fixedLine "timeSlots" {date, timeAndPeriods}; rescheduling (Feedback) moves an order's visit.
        fun fiberOrders(req: Request) = list(req.customer, "fiberOrders")
        Backend.route("GET", "api/FiberSchedule/FiberOffersAndAddOn") { req ->
            if (req.customer["isFiber"] == true) fail(-1, "Your line is already on fibre")
            fixed("fiberOffers")
        }
        Backend.route("POST", "api/FixedLineServices/AddOpportunity") { req -> order(req, "FiberOpportunity", emptyMap(), "We'll call you when fibre reaches your area") }
        Backend.route("POST", "api/FiberSchedule/AddFiberMigrationOrderV2") { req ->
            val offer = items(fixed("fiberOffers")).firstOrNull { it["productId"] == req.field("productId") && it["productKey"] == req.field("productKey") }
                ?: fail(-1, "This offer is not available")
            addOns(offer, req.field("addOnProducts"))
            // A visit booked with the order must be one of the free slots.
            val slots = fixed("timeSlots") as? Map<*, *>
            if (req.field("date") != null && (req.field("date") != slots?.get("date") || items(slots?.get("timeAndPeriods")).none { it["time"] == req.field("time") }))
                fail(-1, "This visit time is no longer free")
            val id = "FM-${1000 + fiberOrders(req).size}"
            fiberOrders(req).add(LinkedHashMap((req.json as Map<String, Any?>) + ("orderNo" to id)))
            Envelope(id, 0, "Your fibre order $id was received")
        }
        Backend.route("POST", "api/FiberSchedule/GetTimeSlots") { fixed("timeSlots") }
        Backend.route("GET", "api/FiberSchedule/GetAvaiableTimeSlot") { fixed("timeSlots") }
        Backend.route("POST", "api/FiberSchedule/Feedback") { req ->
            val o = fiberOrders(req).firstOrNull { it["orderNo"] == req.field("orderId") } ?: fail(-1, "Order not found")
            when (req.field("action")) {
                "RESCHEDULE" -> { o["date"] = req.field("date"); o["time"] = req.field("startTime"); o["isMorning"] = req.field("isMorning") }
                else -> o["status"] = req.field("action")
            }
            Envelope(null, 0, when (req.field("action")) {
                "RESCHEDULE" -> "Your visit was moved to ${req.field("date")} ${req.field("startTime")}"
                "APPROVE" -> "Your visit is confirmed"
                else -> "Your visit was cancelled"
            })
        }

        // Remaining minutes of a fixed line: its "fixedLineMinutes" is the usage as the app reads it (per kind the package
        // "<kind>MinutesSize" and the minutes used "<kind>Minutes"); the remaining are what the package has left. No package: null.
        Backend.route("GET", "api/usage/GetFixedLineRemainingMinutes") { req ->
            val usage = req.customer["fixedLineMinutes"] as? Map<String, Any?> ?: return@route null
            fun left(kind: String) = maxOf(0.0, usage["${kind}MinutesSize"].toString().toDouble() - usage["${kind}Minutes"].toString().toDouble())
            mapOf("localMinutesRemaining" to left("local"), "mobileMinutesRemaining" to left("mobile"),
                "internationalMinutesRemaining" to left("international"), "usage" to usage)
        }

        // Hot offers of the fixed line (fixedLine "hotOffers", Offer fields with "productId" and "type"): the home suggests
        // those the customer hasn't taken (option=all lists all); a subscription is kept in "orders".
        fun taken(req: Request, o: Map<String, Any?>) = list(req.customer, "orders").any { it["type"] == "HotOffer" && it["productId"] == o["productId"] }
        Backend.route("POST", "api/offers/GetFixedLineHotOffers") { req ->
            items(fixed("hotOffers")).filter { req.param("option") == "all" || !taken(req, it) }.map { it + ("subscribe" to !taken(req, it)) }
        }
        Backend.route("POST", "api/offers/SubscribeFixedLineHotOffer") { req ->
            val offer = items(fixed("hotOffers")).firstOrNull { it["productId"] == req.field("productId") && it["type"] == req.field("productType") }
                ?: fail(-1, "This offer is not available")
            if (taken(req, offer)) fail(-1, "You already have ${offer["serviceName"]}")
            order(req, "HotOffer", mapOf("productId" to offer["productId"]), "You have subscribed to ${offer["serviceName"]}")
        }

        // Technician tracking: the customer's "technicianVisit" {pin, lat, long, status}; the pin the technician gave opens it (9000: wrong pin).
        fun visit(req: Request): MutableMap<String, Any?>? {
            val v = req.customer["technicianVisit"] as? MutableMap<String, Any?> ?: fail(-1, "You have no technician visit")
            return v.takeIf { it["pin"] == req.field("pinCode") }
        }
        Backend.route("POST", "api/FixedLineServices/Uber/TechnicalLocation") { req ->
            visit(req)?.let { v -> mapOf("lat" to v["lat"], "long" to v["long"], "status" to v["status"]) } ?: Envelope(null, 9000, "The code is incorrect")
        }
        Backend.route("POST", "api/FixedLineServices/Uber/CallRequest") { req ->
            val v = visit(req) ?: fail(-1, "The code is incorrect")
            v["callRequested"] = true
            Envelope(null, 0, "The technician will call you shortly")
        }

        // SIM swap (signed in: api/simswap, guest: api/guest/simswap): the line's owner is checked by the id number
        // kept on the customer ("idNumber"); the terms of each step are in Backend.data["simSwap"]["terms"].
        for (base in listOf("api/simswap", "api/guest/simswap")) {
            val guest = base.startsWith("api/guest")
            Backend.route("POST", "$base/VerifyMsisdnWithId", auth = !guest) { req ->
                val c = if (guest) Backend.customer(req.field("msisdn").toString()) else req.customer
                if (c == null || c["idNumber"] != req.field("id")) fail(-1, "The id number doesn't match this line's owner")
                null
            }
            Backend.route("GET", "$base/TermsAndConditions", auth = !guest) { req ->
                ((Backend.data["simSwap"] as? Map<*, *>)?.get("terms") as? Map<*, *>)?.get(req.param("type")) ?: fail(-1, "No terms")
            }
            // The swap's progress is kept on the line's customer ("simSwapState"): checked id > verified > executed.
            // A guest names the line as msisdn (ExecuteSimSwap: destMsisdn).
            fun line(req: Request) = (if (guest) Backend.customer((req.field("msisdn") ?: req.field("destMsisdn"))?.toString() ?: req.param("msisdn").orEmpty()) else req.customer)
                ?: fail(-1, "Unknown number")
            fun state(req: Request, needed: String?) = line(req).also { c ->
                if (needed != null && c["simSwapState"] != needed) fail(-1, "Verify your identity first")
            }
            Backend.route("POST", "$base/CheckIdImageAndVideo", auth = !guest) { req ->
                val c = line(req)
                val card = idCard(req.field("base64Image")) ?: fail(-1, "We couldn't read your id card")
                if (req.field("base64Video").toString().isEmpty()) fail(-1, "Record the selfie video")
                if (card["idNumber"] != req.field("idNumber") || card["idNumber"] != c["idNumber"] || req.field("msisdnIdNumber") != c["idNumber"])
                    fail(-1, "The id card doesn't belong to this line's owner")
                c["simSwapState"] = "checked"; null
            }
            Backend.route("GET", "$base/GetVerificationMethods", auth = !guest) { simSwap()["verificationMethods"] }
            Backend.route("POST", "$base/SendPin", auth = !guest) { req ->
                val c = state(req, "checked")
                val pin = (1000..9999).random().toString()
                c["simSwapPin"] = pin; Backend.sms.add(c["msisdn"].toString() to pin); null
            }
            Backend.route("POST", "$base/VerifyPin", auth = !guest) { req ->
                val c = state(req, "checked")
                if (c["simSwapPin"] == null || c["simSwapPin"] != req.field("pin")) fail(-1, "The PIN is incorrect")
                c.remove("simSwapPin"); c["simSwapState"] = "verified"; null
            }
            // An email is verified once its owner opens the link SendEmail mailed ("simSwap" "verifiedEmails").
            Backend.route("POST", "$base/IsEmailVerified", auth = !guest) { req ->
                state(req, "verified")
                if (req.field("email") !in (simSwap()["verifiedEmails"] as? List<*>).orEmpty()) fail(-3, "Your email isn't verified yet")
                true
            }
            Backend.route("POST", "$base/SendEmail", auth = !guest) { req ->
                state(req, "verified")
                (simSwap().getOrPut("sentEmails") { ArrayList<Any?>() } as MutableList<Any?>).add(req.field("email")); null
            }
            Backend.route("GET", "$base/GetPrice", auth = !guest) { simSwap()["price"] }
            Backend.route("GET", "$base/GetPaymnetTypes", auth = !guest) { req ->
                mapOf("balance" to (line(req)["balance"] as? Map<*, *>)?.get("mainAccountValue"), "types" to simSwap()["paymentTypes"])
            }
            Backend.route("POST", "$base/ExecuteSimSwap", auth = !guest) { req ->
                val c = state(req, "verified")
                val balance = (c["balance"] as? MutableMap<String, Any?>) ?: fail(-1, "No balance")
                val price = simSwap()["price"].toString().toDouble()
                val left = balance["mainAccountValue"].toString().toDouble() - price
                if (left < 0) fail(-1, "Your balance is not enough")
                balance["mainAccountValue"] = left
                c["simSwapState"] = "executed"; c["simSwapEmail"] = req.field("email")
                Envelope(null, 0, "Your new SIM is on its way")
            }
        }
        // EKYC reading of an id card's photo: the cards the reader knows are simSwap "idCards" {image (base64), details}.
        Backend.route("POST", "api/Guest/EKYC/GetIdDetails", auth = false) { req ->
            idCard(req.field("base64Image"))?.minus("image") ?: fail(-1, "We couldn't read your id card")
        }

        // Line test: the customer's "lineTest" {id, gateWay}; AddRecord keeps the trace under that id in "lineTestRecords".
        Backend.route("POST", "api/FixedLineServices/PingTraceRoute/AddRecord") { req ->
            val test = req.customer["lineTest"] as? Map<*, *> ?: fail(-1, "The line test is not available")
            if (req.field("id") != test["id"]) fail(-1, "Unknown line test")
            list(req.customer, "lineTestRecords").add(LinkedHashMap(mapOf("id" to req.field("id"), "result" to req.field("result"))))
            Envelope(null, 0, "Thanks, our team will check your line")
        }
    }
}
