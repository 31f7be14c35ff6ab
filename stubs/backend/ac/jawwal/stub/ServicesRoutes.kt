// Backend stand-in routes of Jawwal services: transfer, loans, gifts, favourites, bundles, roaming, recurring payment, direct debit.
// Area data sits in Backend.data["services"] (terms, option lists); what belongs to a customer sits in their map.
package ac.jawwal.stub

import kotlin.random.Random

object ServicesRoutes {
    @Suppress("UNCHECKED_CAST")
    private val services: MutableMap<String, Any?>
        get() = Backend.data.getOrPut("services") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private fun <T> list(m: MutableMap<String, Any?>, key: String): MutableList<T> =
        m.getOrPut(key) { ArrayList<Any?>() } as MutableList<T>

    /** The terms text named [key], answered in responseMessage as the app reads it. */
    private fun terms(key: String) = Envelope(null, 0, services[key]?.toString() ?: "")

    @Suppress("UNCHECKED_CAST")
    private fun balance(c: MutableMap<String, Any?>): MutableMap<String, Any?> =
        c.getOrPut("balance") { LinkedHashMap<String, Any?>(mapOf("mainAccountValue" to 0.0)) } as MutableMap<String, Any?>

    private fun money(c: MutableMap<String, Any?>) = (balance(c)["mainAccountValue"] as? Number)?.toDouble() ?: 0.0

    /** Takes [amount] from the customer's balance, refusing when it is short. */
    private fun charge(c: MutableMap<String, Any?>, amount: Double) {
        if (money(c) < amount) fail(-3, "Your balance is not enough")
        balance(c)["mainAccountValue"] = money(c) - amount
    }

    /** A one-time code sent by SMS to the customer and kept until it is used. */
    private fun sendPin(c: MutableMap<String, Any?>, key: String = "pendingPin"): String {
        val pin = Random.nextInt(100000, 1000000).toString()
        c[key] = pin
        Backend.sms.add(c["msisdn"].toString() to pin)
        return pin
    }

    private fun checkPin(c: MutableMap<String, Any?>, pin: Any?, key: String = "pendingPin") {
        if (c[key] == null || pin?.toString() != c[key]) fail(-1, "The code is incorrect")
        c.remove(key)
    }

    private fun msisdn(s: Any?) = s?.toString()?.trimStart('0')?.takeLast(9) ?: ""

    private val day = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private fun date(s: Any?) = runCatching { java.time.LocalDate.parse(s.toString(), day) }.getOrNull()

    fun register() {
        // Balance deduction history (job 29): the customer's "deductions" between startDate and endDate (dd/MM/yyyy).
        Backend.route("GET", "api/Usage/GetBalanceDeductionHistory") { req ->
            val from = date(req.param("startDate")) ?: fail(-2, "Choose a start date")
            val to = date(req.param("endDate")) ?: fail(-2, "Choose an end date")
            list<Map<String, Any?>>(req.customer, "deductions").filter { d -> date(d["deductionDate"])?.let { it in from..to } == true }
        }
        // Micro-loans (job 31): offers in services.loanOffers; the customer's open loan in "loan" (amount still owed).
        Backend.route("GET", "api/MicroLoans/TC") { services["loanTerms"] ?: "" }
        Backend.route("GET", "api/MicroLoans/EligibleAndCurrentLoans") { req ->
            val owed = (req.customer["loan"] as? Number)?.toDouble()
            mapOf(
                "remainingLoan" to owed?.toString(), "remainingBalance" to owed?.let { money(req.customer).toString() },
                "eligibleLoans" to if (owed == null) mapOf("isEligible" to true, "loans" to services["loanOffers"])
                else mapOf("isEligible" to false, "loans" to emptyList<Any>(), "eligibilityReason" to "Pay back your current loan first"),
            )
        }
        Backend.route("POST", "api/MicroLoans/Purchase") { req ->
            val c = req.customer
            if (c["loan"] != null) fail(-5, "Pay back your current loan first")
            val loan = list<Map<String, Any?>>(services, "loanOffers").firstOrNull { it["productId"] == req.field("LoanId") }
                ?: fail(-2, "This loan is not available")
            val price = (loan["price"] as Number).toDouble()
            balance(c)["mainAccountValue"] = money(c) + price
            c["loan"] = price
            Envelope(null, 0, "${loan["name"]} was added to your balance")
        }

        // Maddedha (job 32): bundles in services.maddedhaBundles, subscriptions kept in the target customer's "maddedha".
        Backend.route("GET", "api/ExtraServices/Maddedha/TC") { services["maddedhaTerms"] ?: "" }
        Backend.route("GET", "api/ExtraServices/Maddedha/GetBundles") { req ->
            Backend.customer(msisdn(req.param("destMsisdn"))) ?: fail(-2, "This number is not a subscriber")
            services["maddedhaBundles"] ?: emptyList<Any>()
        }
        Backend.route("POST", "api/ExtraServices/Maddedha/Subscribe") { req ->
            val dest = Backend.customer(msisdn(req.field("destMsisdn"))) ?: fail(-2, "This number is not a subscriber")
            val bundle = list<Map<String, Any?>>(services, "maddedhaBundles").firstOrNull { it["productId"] == req.field("serviceCode") }
                ?: fail(-2, "This bundle is not available")
            list<Any?>(dest, "maddedha").add(bundle["productId"])
            Envelope(null, 0, "${bundle["serviceName"]} was added")
        }

        // Call me back (job 33): a text asking to call back goes to the number; the latest ones are kept in "callMeBack".
        Backend.route("GET", "api/ExtraServices/CMBTermsAndConditions") { services["callMeBackTerms"] ?: "" }
        Backend.route("GET", "api/ExtraServices/LatestTransactions") { req -> list<Any?>(req.customer, "callMeBack").takeLast(5).reversed() }
        Backend.route("POST", "api/ExtraServices/CMBSMS") { req ->
            val c = req.customer
            val dest = req.field("DestinationNumber")?.toString()?.takeIf { it.length in 9..15 } ?: fail(-2, "Enter a valid number")
            val sent = list<Map<String, Any?>>(c, "callMeBack")
            val today = java.time.LocalDate.now().format(day)
            if (sent.count { it["trnasactionDate"] == today } >= ((services["callMeBackDailyLimit"] as? Number)?.toInt() ?: 5))
                fail(-3, "You have used all your call me back messages for today")
            Backend.sms.add(dest to "Please call me back: ${c["msisdn"]}")
            sent.add(mapOf("destNumber" to dest, "trnasactionDate" to today))
            Envelope(null, 0, "Your message was sent to $dest")
        }

        // Gift sharing (job 50): gifts by category in services.gifts; a sent gift is paid from the balance and kept in the receiver's "gifts".
        Backend.route("GET", "api/Gifting/CheckEligibility") { req ->
            val dest = msisdn(req.param("destMsisdn"))
            if (dest == msisdn(req.customer["msisdn"])) fail(-2, "You can not send a gift to your own number")
            Backend.customer(dest) ?: fail(-2, "This number can not receive gifts")
            Envelope(null, 0, "Eligible")
        }
        Backend.route("GET", "api/Gifting/TermsAndConditions") { services["giftTerms"] ?: "" }
        Backend.route("GET", "api/Gifting/GetRecommendedGifts") { req ->
            Backend.customer(msisdn(req.param("destMsisdn"))) ?: fail(-2, "This number can not receive gifts")
            (services["gifts"] as? Map<*, *>)?.get(req.param("category")) ?: emptyList<Any>()
        }
        Backend.route("POST", "api/Gifting/SendGift") { req ->
            val dest = Backend.customer(msisdn(req.field("msisdn"))) ?: fail(-2, "This number can not receive gifts")
            val gift = (services["gifts"] as? Map<*, *>)?.values?.flatMap { it as List<*> }?.map { it as Map<*, *> }
                ?.firstOrNull { it["serviceId"] == req.field("serviceId") && it["pmsChannelId"] == req.field("ChannelId") }
                ?: fail(-2, "This gift is not available")
            charge(req.customer, (gift["price"] as? Number)?.toDouble() ?: 0.0)
            list<Any?>(dest, "gifts").add(gift["serviceId"])
            Envelope(null, 0, "${gift["serviceName"]} was sent to 0${msisdn(dest["msisdn"])}")
        }

        // Favourite numbers (job 51): types in services.fafTypes; the customer's numbers by fafTypeID in "faf".
        fun fafType(id: Any?) = list<Map<String, Any?>>(services, "fafTypes").firstOrNull { it["fafTypeID"] == id || it["fafIndicator"] == id }
            ?: fail(-2, "Choose a service")
        @Suppress("UNCHECKED_CAST")
        fun fafs(req: Request, type: Map<String, Any?>) =
            (req.customer.getOrPut("faf") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>)
                .getOrPut(type["fafTypeID"].toString()) { ArrayList<String>() } as MutableList<String>
        Backend.route("POST", "api/Faf/GetListOfAllowedFafs") { services["fafTypes"] ?: emptyList<Any>() }
        Backend.route("POST", "api/Faf/showfafnumbers") { req -> fafs(req, fafType(req.field("FafID"))) }
        Backend.route("POST", "api/Faf/AddFaf") { req ->
            val type = fafType(req.field("Faf"))
            val numbers = fafs(req, type)
            val n = req.field("NewMsisdn")?.toString()?.takeIf { it.length >= 9 } ?: fail(-2, "Enter a valid number")
            if (n in numbers) fail(-3, "This number is already in your list")
            if (numbers.size >= (type["maxCount"] as Number).toInt()) fail(-4, "Your list is full, replace a number instead")
            numbers.add(n)
            Envelope(null, 0, "$n was added to ${type["name"]}")
        }
        Backend.route("POST", "api/Faf/ReplaceFaf") { req ->
            val numbers = fafs(req, fafType(req.field("Faf")))
            val i = numbers.indexOf(req.field("OldMsisdn")?.toString()).takeIf { it >= 0 } ?: fail(-2, "This number is not in your list")
            val n = req.field("NewMsisdn")?.toString()?.takeIf { it.length >= 9 } ?: fail(-2, "Enter a valid number")
            numbers[i] = n
            Envelope(null, 0, "${req.field("OldMsisdn")} was replaced with $n")
        }

        // MCN (job 52): the customer's "mcn" flag; IsServiceActive answers code 0 when on, 1 when off (the app reads the code).
        Backend.route("GET", "api/MCN/TermsAndConditions") { terms("mcnTerms") }
        Backend.route("GET", "api/MCN/IsServiceActive") { req ->
            if (req.customer["mcn"] == true) Envelope(null, 0, "Active") else Envelope(null, 1, "Not active")
        }
        Backend.route("PUT", "api/MCN/AddMcn") { req ->
            if (req.customer["mcn"] == true) fail(-3, "MCN is already active on your line")
            req.customer["mcn"] = true
            Envelope(null, 0, "MCN is now active on your line")
        }
        Backend.route("DELETE", "api/MCN/RemoveMcn") { req ->
            if (req.customer["mcn"] != true) fail(-3, "MCN is not active on your line")
            req.customer["mcn"] = false
            Envelope(null, 0, "MCN was removed from your line")
        }

        // Temporary disconnect and reconnect (job 53): the customer's "disconnected" flag and the reason given.
        Backend.route("GET", "api/Disconnect/IsCustomerAllowedToDisconnect") { req ->
            if (req.customer["disconnected"] == true) fail(-3, "Your line is already disconnected")
            Envelope(null, 0, "Allowed")
        }
        Backend.route("GET", "api/Reconnect/IsCustomerAllowedToReconnect") { req ->
            if (req.customer["disconnected"] != true) fail(-3, "Your line is connected")
            Envelope(null, 0, "Allowed")
        }
        Backend.route("GET", "api/Disconnect/DisconnectTermsAndConditions") { terms("disconnectTerms") }
        Backend.route("GET", "api/Reconnect/ReconnectTermsAndConditions") { terms("reconnectTerms") }
        Backend.route("GET", "api/Disconnect/DisconnectReasons") { services["disconnectReasons"] ?: emptyList<Any>() }
        Backend.route("POST", "api/Disconnect/Disconnect") { req ->
            // A corporate user's request names the account (query) and one of its numbers (body): that subscriber is disconnected.
            req.param("AccountNumber")?.let { acc ->
                val s = CorpJawwalRoutes.subscriber(req, req.field("msisdn")?.toString())
                if (s["subAccountNumber"] != CorpJawwalRoutes.account(req, acc)) fail(-4, "Subscriber not found")
                if (s["disconnected"] == true) fail(-3, "This number is already disconnected")
                ((Backend.data["corporate"] as Map<*, *>)["disconnectReasons"] as List<*>).map { it as Map<*, *> }
                    .firstOrNull { it["code"] == req.field("reasonCode") } ?: fail(-2, "Choose a reason")
                s["disconnected"] = true
                s["disconnectReason"] = req.field("reasonCode")
                return@route Envelope(null, 0, "The number was disconnected for now")
            }
            val c = req.customer
            if (c["disconnected"] == true) fail(-3, "Your line is already disconnected")
            val reason = list<Map<String, Any?>>(services, "disconnectReasons").firstOrNull { it["reasonCode"] == req.field("reasonCode") }
                ?: fail(-2, "Choose a reason")
            c["disconnected"] = true
            c["disconnectReason"] = reason["reasonCode"]
            c["alternativeNumber"] = req.field("alternativeNumber")
            Envelope(null, 0, "Your line was disconnected for now")
        }
        Backend.route("GET", "api/Reconnect/Reconnect") { req ->
            if (req.customer["disconnected"] != true) fail(-3, "Your line is connected")
            req.customer["disconnected"] = false
            Envelope(null, 0, "Your line was reconnected")
        }

        // Connect your line after barring (job 54): the customer's "barred" flag; unpaid dues ("dueAmount") keep it barred.
        Backend.route("GET", "api/Reconnect/ReconnectAfterBOTermsAndConditions") { terms("connectLineTerms") }
        // The services tab reads the result as a Boolean, the connect screen the code (0 when allowed).
        Backend.route("GET", "api/Reconnect/IsCustomerAllowedToReconnectAfterBO") { req ->
            if (req.customer["barred"] == true) Envelope(true, 0, "Allowed") else Envelope(false, 1, "Your line is not barred")
        }
        Backend.route("GET", "api/Reconnect/ReconnectAfterBO") { req ->
            val c = req.customer
            if (c["barred"] != true) fail(-3, "Your line is not barred")
            if (((c["dueAmount"] as? Number)?.toDouble() ?: 0.0) > 0) fail(-4, "Pay your bill first")
            c["barred"] = false
            Envelope(null, 0, "Your line was connected")
        }

        // Service bundles (jobs 36, 39, 40): the offers of Backend.data["offers"] (shared with the offers screens, whose
        // api/Bundles/ExecuteCommand subscribes); the owner's subscribed ids are in its "bundles".
        fun offers() = list<Map<String, Any?>>(Backend.data, "offers")
        fun mark(o: Map<String, Any?>, owner: MutableMap<String, Any?>) =
            o + mapOf("subscribe" to (o["serviceId"] !in list<Any?>(owner, "bundles")), "unSubscribe" to (o["serviceId"] in list<Any?>(owner, "bundles")))
        Backend.route("GET", "api/Bundles/GetAccountBundlesByCatType") { req ->
            val owner = req.param("destMsisdn")?.let { Backend.customer(msisdn(it)) ?: fail(-2, "This number is not a subscriber") } ?: req.customer
            offers().filter { it["serviceType"].toString().equals(req.param("catType"), true) }.map { mark(it, owner) }
        }
        Backend.route("GET", "api/NewGifting/CheckEligibility") { req ->
            val dest = msisdn(req.param("destMsisdn"))
            if (dest == msisdn(req.customer["msisdn"])) fail(-2, "Enter another number than yours")
            Backend.customer(dest) ?: fail(-2, "This number can not receive bundles")
            Envelope(null, 0, "Eligible")
        }
        Backend.route("GET", "api/Bundles/GetBundlesByCategory") { req -> (services["bundleCategories"] as? Map<*, *>)?.get(req.param("BundleCategory")) }
        Backend.route("GET", "api/Bundles/GetBundlesAndServicesByCategoryId") { req ->
            offers().filter { it["category"].toString() == req.param("CategoryId") }.map { mark(it, req.customer) }
        }
        // Internet stop: the customer's "internetStop" flag; the product to send is services.internetStopProductId.
        Backend.route("GET", "api/InternetStop/IsInternetStopActive") { req ->
            Envelope(services["internetStopProductId"], if (req.customer["internetStop"] == true) 0 else 1, "")
        }
        for ((path, on) in listOf("ActivateInternetStoppage" to true, "DeactivateInternetStoppage" to false))
            Backend.route("POST", "api/InternetStop/$path") { req ->
                if (req.field("productId") != services["internetStopProductId"]) fail(-2, "This service is not available")
                req.customer["internetStop"] = on
                Envelope(null, 0, if (on) "Internet is stopped on your line" else "Internet is back on your line")
            }

        // Direct debit (job 26): banks in services.banks (with the fields each requires); activation by PIN sets the
        // customer's isDirectDebitRegistered, directDebitBankName/Code and directDebitAccountNumber.
        Backend.route("GET", "api/DirectDebit/TermsAndConditions") { services["directDebitTerms"] ?: "" }
        Backend.route("GET", "api/DirectDebit/LoadBanks") { services["banks"] ?: emptyList<Any>() }
        fun bankRequest(req: Request): Map<String, Any?> {
            val bank = list<Map<String, Any?>>(services, "banks").firstOrNull { it["bankCode"] == req.field("bankCode") } ?: fail(-2, "Choose a bank")
            val info = req.field("extraInfo") as? Map<*, *> ?: emptyMap<String, Any?>()
            (bank["requiredFields"] as? List<*>).orEmpty().map { it as Map<*, *> }
                .firstOrNull { it["isMandatory"] == true && info[it["name"]]?.toString().isNullOrBlank() }
                ?.let { fail(-2, "Enter ${it["label"]}") }
            return bank
        }
        Backend.route("POST", "api/DirectDebit/SendPinCode") { req ->
            bankRequest(req)
            sendPin(req.customer, "directDebitPin")
            val ref = "DD" + Random.nextInt(100000, 1000000)
            req.customer["directDebitReference"] = ref
            mapOf("transactionReference" to ref)
        }
        Backend.route("POST", "api/DirectDebit/ConfirmPinCode") { req ->
            val c = req.customer
            val bank = bankRequest(req)
            if (req.field("transactionReference") != c["directDebitReference"]) fail(-2, "Start the activation again")
            checkPin(c, req.field("otp"), "directDebitPin")
            c.putAll(mapOf("isDirectDebitRegistered" to true, "directDebitBankName" to bank["bankName"], "directDebitBankCode" to bank["bankCode"],
                "directDebitAccountNumber" to (req.field("extraInfo") as? Map<*, *>)?.get("accountNumber")))
            Envelope(mapOf("transactionReference" to c.remove("directDebitReference")), 0, "Direct debit is active with ${bank["bankName"]}")
        }

        // Roaming (job 46): in-flight bundles, countries and roaming bundles in services (bundles by "countryCode", 0 for local
        // roaming); the customer's in-flight subscription in "inFlight". Travel tips and links come from the CMS content
        // (data["content"][key], as the other areas' GetContent).
        Backend.route("GET", "api/Roaming/GetInFlightInternetBrowsing") { req ->
            mapOf("country" to services["inFlightOperator"], "listOfBundles" to list<Map<String, Any?>>(services, "inFlightBundles")
                .map { it + ("isSubscribe" to (it["productId"] == req.customer["inFlight"])) })
        }
        Backend.route("POST", "api/Roaming/SubscribeInFlightInternetBrowsing") { req ->
            val b = list<Map<String, Any?>>(services, "inFlightBundles").firstOrNull { it["productId"] == req.field("ProductId") }
                ?: fail(-2, "This bundle is not available")
            if (req.field("Action") == "Add") req.customer["inFlight"] = b["productId"] else req.customer.remove("inFlight")
            Envelope(null, 0, if (req.field("Action") == "Add") "${b["title"]} is active" else "${b["title"]} was stopped")
        }
        Backend.route("GET", "api/Roaming/GetCountries") { services["countries"] ?: emptyList<Any>() }
        fun countryBundles(code: Long): Map<String, Any?> {
            val country = list<Map<String, Any?>>(services, "countries").firstOrNull { (it["countryCode"] as Number).toLong() == code }
                ?: if (code == 0L) mapOf("countryCode" to 0, "countryName" to "Local") else fail(-2, "No bundles for this country")
            return mapOf("country" to country, "listOfBundles" to list<Map<String, Any?>>(services, "roamingBundles")
                .filter { (it["countryCode"] as Number).toLong() == code })
        }
        Backend.route("GET", "api/Roaming/GetNationalRoamingBundles") { countryBundles(0) }
        Backend.route("GET", "api/Roaming/GetCountryBundles") { req -> countryBundles(req.param("countryCode")?.toLongOrNull() ?: fail(-2, "Choose a country")) }

        // Combo bundles (job 41): products by period in services.combo[type] ({threeG, minutes, sms}); the customer's
        // subscribed product ids in "combo", paid from the balance; "comboEligible": false refuses the customer.
        Backend.route("GET", "api/NewPlus/IsEligible") { req ->
            if (req.customer["comboEligible"] == false) fail(-3, "Combo bundles are not available for your line")
            true
        }
        Backend.route("GET", "api/NewPlus/GetComboProducts") { req ->
            val mine = list<Any?>(req.customer, "combo").map { (it as Number).toLong() }
            ((services["combo"] as? Map<*, *>)?.get(req.param("type")) as? Map<*, *> ?: fail(-2, "No bundles for this period"))
                .mapValues { (_, v) -> (v as? List<*>)?.map { b -> (b as Map<*, *>) + ("isActive" to ((b["productId"] as Number).toLong() in mine)) } ?: v }
        }
        Backend.route("POST", "api/NewPlus/SubscribeComboProducts") { req ->
            val all = (services["combo"] as? Map<*, *>)?.values?.flatMap { t -> listOf("threeG", "minutes", "sms").flatMap { ((t as Map<*, *>)[it] as? List<*>).orEmpty() } }
                .orEmpty().map { it as Map<*, *> }
            val ids = (req.field("ProductIds") as? List<*>).orEmpty().map { (it as Number).toLong() }
            val chosen = ids.map { id -> all.firstOrNull { (it["productId"] as Number).toLong() == id } ?: fail(-2, "This bundle is not available") }
            if (chosen.size != 3) fail(-2, "Choose internet, minutes and SMS")
            charge(req.customer, chosen.sumOf { it["totalFees"].toString().toDouble() })
            req.customer["combo"] = ids
            Envelope(null, 0, "Subscribed")
        }

        // Recurring payment (job 27): the customer's subscriptions in "recurring"; changes are confirmed by a code sent to
        // the subscription's email (kept in Backend.sms as (email, code)). New subscriptions need one of the customer's "cards".
        Backend.route("GET", "api/payment/RecurringService/TermsAndConditions") { services["recurringTerms"] ?: "" }
        Backend.route("GET", "api/payment/RecurringService/Notes") { services["recurringNotes"] ?: "" }
        Backend.route("GET", "api/payment/RecurringService/Subscriptions") { req -> list<Any?>(req.customer, "recurring") }
        Backend.route("GET", "api/payment/RecurringService/Transactions") { req ->
            list<Map<String, Any?>>(req.customer, "recurring").flatMap { (it["details"] as? List<*>).orEmpty() }
        }
        fun emailCode(c: MutableMap<String, Any?>, email: Any?, key: String): String {
            val code = Random.nextInt(100000, 1000000).toString()
            c["recurringPin"] = code
            c["recurringKey"] = key
            Backend.sms.add(email.toString() to code)
            return key
        }
        Backend.route("POST", "api/payment/RecurringService/Subscribe") { req ->
            val c = req.customer
            val card = list<Map<String, Any?>>(c, "cards").firstOrNull { it["id"] == req.field("CardId") } ?: fail(-2, "Choose a card")
            val id = "S" + Random.nextInt(1000, 10000)
            list<Map<String, Any?>>(c, "recurring").add(mapOf("subscriptionId" to id, "isActive" to false, "type" to req.field("SubscriptionType"),
                "email" to req.field("Email"), "cardNo" to card["cardNumber"], "cardType" to card["cardType"]))
            emailCode(c, req.field("Email"), id)
        }
        Backend.route("POST", "api/payment/RecurringService/UpdateService") { req ->
            val sub = list<Map<String, Any?>>(req.customer, "recurring").firstOrNull { it["subscriptionId"] == req.field("SubscriptionId") }
                ?: fail(-2, "This subscription was not found")
            emailCode(req.customer, req.field("Email") ?: sub["email"], "${req.field("Action")}:${sub["subscriptionId"]}")
            Envelope(null, 0, "A code was sent to your email")
        }
        Backend.route("POST", "api/payment/RecurringService/VerifyOtp") { req ->
            val c = req.customer
            checkPin(c, req.field("OTP"), "recurringPin")
            val key = c.remove("recurringKey").toString()
            val subs = list<Map<String, Any?>>(c, "recurring")
            val i = subs.indexOfFirst { key.endsWith(it["subscriptionId"].toString()) }.takeIf { it >= 0 } ?: fail(-2, "This subscription was not found")
            subs[i] = subs[i] + ("isActive" to !key.startsWith("Delete:"))
            Envelope(null, 0, if (key.startsWith("Delete:")) "Your recurring payment was stopped" else "Your recurring payment is active")
        }

        // Paltel reconnect line (job 55): the fixed-line customer's disconnected services in "disconnectedServices".
        Backend.route("GET", "api/FixedLineServices/GetReconnectionEligbleServices") { req -> list<Any?>(req.customer, "disconnectedServices") }
        Backend.route("POST", "api/FixedLineServices/Reconnect") { req ->
            val codes = (req.field("codes") as? List<*>).orEmpty()
            val off = list<Map<String, Any?>>(req.customer, "disconnectedServices")
            if (codes.isEmpty() || codes.any { code -> off.none { it["code"] == code } }) fail(-2, "Choose the services to reconnect")
            off.removeAll { it["code"] in codes }
            Envelope(null, 0, "Your services were reconnected")
        }

        // Transfer balance (job 28)
        Backend.route("GET", "api/TopupTransfer/GetBalanceTransferTermsAndConditions") { terms("transferTerms") }
        Backend.route("GET", "api/TopupTransfer/GetTopupTransferOptions") { services["transferOptions"] ?: emptyList<Int>() }
        Backend.route("POST", "api/TopupTransfer/SendTopUpPin") { req -> sendPin(req.customer); null }
        Backend.route("POST", "api/TopupTransfer/ExecuteCommand") { req ->
            val c = req.customer
            checkPin(c, req.field("pinCode"))
            val dest = msisdn(req.field("destinationNumber"))
            if (dest.length != 9) fail(-2, "Enter a valid number")
            val amount = req.field("amount")?.toString()?.toDoubleOrNull() ?: fail(-2, "Choose an amount")
            charge(c, amount)
            Backend.customer(dest)?.let { balance(it)["mainAccountValue"] = money(it) + amount }
            list<Map<String, Any?>>(c, "transfers").add(mapOf("to" to "0$dest", "amount" to amount))
            Envelope(null, 0, "${amount.toInt()} NIS were sent to 0$dest")
        }
        Backend.route("GET", "api/TopupTransfer/GetFavoriteNumbers") { req -> list<String>(req.customer, "favoriteNumbers") }
        Backend.route("POST", "api/TopupTransfer/SaveFavoriteNumber") { req ->
            val n = req.field("number")?.toString() ?: fail(-2, "Enter a number")
            list<String>(req.customer, "favoriteNumbers").apply { if (none { msisdn(it) == msisdn(n) }) add(n) }
            null
        }
        Backend.route("POST", "api/TopupTransfer/RemoveFromFavoriteNumber") { req ->
            val n = msisdn(req.field("number"))
            list<String>(req.customer, "favoriteNumbers").removeAll { msisdn(it) == n }
            null
        }
    }
}
