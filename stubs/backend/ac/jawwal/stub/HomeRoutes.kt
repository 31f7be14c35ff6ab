// Backend stand-in routes of main screen, home dashboard, services tab, notifications, search and number switching.
// A customer's "bundles" are its dedicated accounts: {group: local|others|roaming, kind: internet|minutes|sms|balance|
// irInternet|nrInternet, dedicatedAccountID, dedicatedAccountUnit, dedicatedAccountValue, description, expiryDate};
// Backend.data["offers"] holds the offers shown to customers, Backend.data["quickAccessPages"] the pages a customer may pin.
// Per customer: "quickAccessPages" (route ids, comma-separated), "activeServices", "isMicroLoanAllowed", "allowedToReconnectAfterBO", "notifications" (NotificationItem
// fields), "myNumbers" (the msisdns linked to it) and "switchOption" (how its own line may be switched to:
// 0 not allowed, 1 with a code sent to it, 2 without a code).
package ac.jawwal.stub

object HomeRoutes {
    @Suppress("UNCHECKED_CAST")
    fun list(m: MutableMap<String, Any?>, key: String) = m.getOrPut(key) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    /**
     * The remaining balances in the app's shape: local kinds with their sum and unit, others and roaming as lists. The
     * accounts are the maps in "bundles" (the offers' routes keep the service ids of bought bundles in the same list).
     */
    private fun remainingBalances(c: MutableMap<String, Any?>): Map<String, Any?> {
        val byGroup = (c["bundles"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>().groupBy { it["group"] ?: "local" }
        fun kinds(group: String) = byGroup[group].orEmpty().groupBy { it["kind"].toString() }
            .mapValues { (_, items) -> items.map { it - "group" - "kind" } }
        return mapOf(
            "local" to kinds("local").mapValues { (_, items) ->
                mapOf("dAs" to items, "unit" to items.first()["dedicatedAccountUnit"],
                    "sum" to items.sumOf { it["dedicatedAccountValue"].toString().toDoubleOrNull() ?: 0.0 })
            },
            "others" to kinds("others"), "roaming" to kinds("roaming"),
        )
    }

    private val optionNames = listOf("Not allowed", "Allowed with a verification code", "Allowed without a code")

    private fun switchOption(c: Map<String, Any?>) = (c["switchOption"] as? Number)?.toInt() ?: 1

    /** The linked number a switch body names, with the option its owner set for being switched to. */
    private fun linked(req: Request): MutableMap<String, Any?> {
        val serial = req.field("serialNumber")?.toString() ?: fail(-2, "Choose a number")
        if ((req.customer["myNumbers"] as? List<*>).orEmpty().none { it.toString().trimStart('0') == serial.trimStart('0') })
            fail(-2, "This number is not linked to your account")
        val target = Backend.customer(serial) ?: fail(-2, "This number is not registered")
        if (switchOption(target) == 0) fail(-6, "The owner of this number does not allow switching to it")
        return target
    }

    private fun switchToken(target: Map<String, Any?>) = mapOf("switchToken" to Backend.issueToken(target["msisdn"].toString()).token)

    fun register() {
        Backend.route("GET", "api/Usage/GetRemainingBalances") { req -> remainingBalances(req.customer) }

        Backend.route("GET", "api/CustomerInfo/GetQuickAccessPagesList") { list(Backend.data, "quickAccessPages") }
        Backend.route("POST", "api/CustomerInfo/UpdateQuickAccess") { req ->
            val routes = (req.field("routes") as? List<*>).orEmpty().map { it.toString() }
            val allowed = list(Backend.data, "quickAccessPages").map { it["routeId"].toString() }
            if (routes.isEmpty() || routes.any { it !in allowed }) fail(-2, "Choose pages from the list")
            req.customer["quickAccessPages"] = routes.joinToString(",")
            "Saved"
        }

        Backend.route("GET", "api/CustomerInfo/GetActiveService") { req -> list(req.customer, "activeServices") }
        Backend.route("GET", "api/microloans/isallowed") { req -> req.customer["isMicroLoanAllowed"] == true }

        Backend.route("GET", "api/CustomerInfo/GetNotifications") { req ->
            val items = list(req.customer, "notifications")
            mapOf("notifications" to items, "unReadCount" to items.count { it["isRead"] != true })
        }
        Backend.route("POST", "api/CustomerInfo/MarkNotificationAsRead") { req ->
            val ids = (req.field("notificationIds") as? List<*>).orEmpty().map { it.toString() }
            list(req.customer, "notifications").filter { it["messageId"] in ids }.forEach { it["isRead"] = true }
            "Success"
        }

        // The offer a notification of the day tells of (Ramadan notifications): Backend.data["notificationOffers"] {from, to
        // (dd/MM/yyyy), OfferDetails fields}, the one running on the notification's date (today without one).
        Backend.route("GET", "api/Offers/GetActiveNotificationOffer") { req ->
            val f = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
            val day = req.param("date")?.let { java.time.LocalDate.parse(it, f) } ?: java.time.LocalDate.now()
            list(Backend.data, "notificationOffers").firstOrNull { o ->
                !day.isBefore(java.time.LocalDate.parse(o["from"].toString(), f)) && !day.isAfter(java.time.LocalDate.parse(o["to"].toString(), f))
            }?.minus(listOf("from", "to")) ?: fail(-2, "No offer is running on this day")
        }
        // The home's popup for a customer with "hasPopup": the one of Backend.data["popups"] (OfferDetails fields) for the
        // trigger, "open" (the app opened signed in) or "login"; none for the trigger: no popup.
        Backend.route("GET", "api/offers/GetAvailablePopup") { req ->
            list(Backend.data, "popups").firstOrNull { it["trigger"] == req.param("trigger") }?.minus("trigger")
        }

        // Each linked number with its switch status as the app reads it: the status mirrors the option its owner set; the
        // number without its leading 0, which the app adds to show it.
        Backend.route("POST", "api/CustomerInfo/GetMyNumbers") { req ->
            (req.customer["myNumbers"] as? List<*>).orEmpty().mapNotNull { Backend.customer(it.toString()) }.map { c ->
                mapOf("serialNumber" to c["msisdn"].toString().trimStart('0'), "status" to switchOption(c), "customerType" to c["customerType"],
                    "isPaltelCustomer" to c["isPaltelCustomer"], "mobileNo" to (c["mobileNo"] ?: c["msisdn"]))
            }
        }
        Backend.route("POST", "api/CustomerInfo/SwitchMyNumbersWithoutPin") { req ->
            val target = linked(req)
            if (switchOption(target) != 2) fail(-7, "Switching to this number needs a verification code")
            switchToken(target)
        }
        // Without a pin a code is sent to the linked number; with one it is checked and the switch token issued.
        Backend.route("POST", "api/CustomerInfo/SwitchToMyNumbers") { req ->
            val target = linked(req)
            val pin = req.field("pin")?.toString()
            if (pin == null) {
                val code = target["otp"]?.toString() ?: kotlin.random.Random.nextInt(100000, 1000000).toString()
                target["pendingSwitchOtp"] = code
                Backend.sms.add(target["msisdn"].toString() to code)
                mapOf("mobileNo" to (target["mobileNo"] ?: target["msisdn"]))
            } else {
                if (pin != target["pendingSwitchOtp"]) fail(-1, "The verification code is incorrect")
                target.remove("pendingSwitchOtp")
                switchToken(target)
            }
        }
        Backend.route("GET", "api/CustomerInfo/GetAllowedSwitchOptions") { req ->
            optionNames.mapIndexed { i, name -> mapOf("id" to i, "name" to name, "selected" to (i == switchOption(req.customer))) }
        }
        Backend.route("GET", "api/CustomerInfo/SetSwitchOption") { req ->
            val option = req.param("option")?.toIntOrNull()?.takeIf { it in optionNames.indices } ?: fail(-2, "Choose an option")
            req.customer["switchOption"] = option
            true
        }
    }
}
