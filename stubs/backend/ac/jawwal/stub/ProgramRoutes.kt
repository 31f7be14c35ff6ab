// Backend stand-in routes of plans, offers, usage, recharge, profile, gifts and the Ramadan campaign.
// Offers are the maps in Backend.data["offers"] (the Offer fields the app reads); a customer's
// subscribed bundles are the service ids in its "bundles" list, paid from its "balance" ({"mainAccountValue": …}, as the app reads it).
package ac.jawwal.stub

object ProgramRoutes {
    @Suppress("UNCHECKED_CAST")
    fun list(m: MutableMap<String, Any?>, key: String) = m.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>

    @Suppress("UNCHECKED_CAST")
    private fun offers() = list(Backend.data, "offers") as List<MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun balance(c: MutableMap<String, Any?>) = c.getOrPut("balance") { mutableMapOf("mainAccountValue" to 0.0) } as MutableMap<String, Any?>

    private fun price(o: Map<String, Any?>) = (o["bundlePrice"]?.toString()?.toDoubleOrNull() ?: (o["price"] as? Number)?.toDouble() ?: 0.0)

    /** Takes [amount] from the customer's balance, refusing when it does not cover it. */
    private fun charge(c: MutableMap<String, Any?>, amount: Double) {
        val b = balance(c)
        val have = (b["mainAccountValue"] as? Number)?.toDouble() ?: 0.0
        if (have < amount) fail(-10, "Your balance is not enough")
        b["mainAccountValue"] = have - amount
    }

    fun register() {
        Backend.route("GET", "api/Offers/GetOffers") { req ->
            // The home screen asks for its offers as a plain list.
            if (req.param("option") == "home") return@route offers()
            val mine = list(req.customer, "bundles")
            val all = offers().map { o -> o + mapOf("subscribe" to (o["serviceId"] !in mine), "unSubscribe" to (o["serviceId"] in mine)) }
            mapOf("available" to mapOf("offers" to all), "special" to null, "crossSelling" to null, "recommended" to null)
        }
        Backend.route("POST", "api/Bundles/ExecuteCommand") { req ->
            val code = req.field("serviceCode")?.toString()
            val offer = offers().firstOrNull { it["serviceId"] == code } ?: fail(-2, "This bundle is not available")
            val dest = req.field("destMsisdn")?.toString()
            val owner = if (dest == null) req.customer else Backend.customer(dest) ?: fail(-3, "This number is not a customer")
            val bundles = list(owner, "bundles")
            if (req.field("action") == "Add") {
                charge(req.customer, price(offer))
                bundles.add(code)
                Envelope(null, 0, "You have subscribed to ${offer["serviceName"]}")
            } else {
                // A service of the customer's active services (HomeRoutes' "activeServices") goes from them too.
                val active = list(owner, "activeServices").removeAll { (it as Map<*, *>)["serviceId"] == code }
                if (!bundles.remove(code) && !active) fail(-4, "You are not subscribed to this bundle")
                Envelope(null, 0, "You have unsubscribed from ${offer["serviceName"]}")
            }
        }

        offerPayment()
        campaignOffers()
        profile()
        recharge()
        transactions()
        plans()
        ramadan()
        // Usage history: the customer's "usage" records (type, date dd/MM/yyyy, name, value, displayValue) between two dates, by type.
        Backend.route("POST", "api/usage") { req ->
            val f = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
            fun day(s: Any?) = runCatching { java.time.LocalDate.parse(s.toString(), f) }.getOrNull()
            val from = day(req.field("startDate")) ?: fail(-2, "Choose the start date")
            val to = day(req.field("endDate")) ?: fail(-2, "Choose the end date")
            @Suppress("UNCHECKED_CAST")
            val used = (list(req.customer, "usage") as List<Map<String, Any?>>).filter { u -> day(u["date"])?.let { !it.isBefore(from) && !it.isAfter(to) } == true }
            listOf("internet", "minutes", "sms").associateWith { type ->
                val items = used.filter { it["type"] == type }
                mapOf("sum" to items.sumOf { (it["value"] as Number).toInt() }, "traffic" to items.map {
                    if (type == "internet") mapOf("displayValue" to it["displayValue"], "name" to it["name"], "valueInMegaBytes" to it["value"])
                    else mapOf("name" to it["name"], "value" to it["value"])
                })
            }
        }
        Backend.route("GET", "api/Bundles/GetCampaignCategories") {
            // Each category of data["giftCategories"] lists its bundles by service id, served from the offers.
            @Suppress("UNCHECKED_CAST")
            (Backend.data["giftCategories"] as? List<Map<String, Any?>> ?: emptyList()).map { c ->
                c - "bundleIds" + ("bundles" to (c["bundleIds"] as List<*>).mapNotNull { id -> offers().firstOrNull { it["serviceId"] == id } })
            }
        }
    }

    /** One offer's details, renewal from the balance, and a bundle's payment choices (data["bundlePaymentTypes"]) and card payment page. */
    private fun offerPayment() {
        // An active service of the customer (HomeRoutes' "activeServices") that renews to this offer.
        fun renewable(c: MutableMap<String, Any?>, id: Any?) = list(c, "activeServices").any { (it as Map<*, *>)["renew"] == true && it["renewalServiceId"] == id }
        fun offer(id: String?) = offers().firstOrNull { it["serviceId"] == id } ?: fail(-2, "This bundle is not available")
        Backend.route("GET", "api/Offers/GetOfferDetails") { req ->
            val o = offer(req.param("offerId"))
            val mine = o["serviceId"] in list(req.customer, "bundles") || renewable(req.customer, o["serviceId"])
            mapOf("code" to o["serviceId"], "title" to o["serviceName"], "price" to price(o), "description" to o["description"],
                "validityDays" to o["validityDays"], "pmsChannelId" to o["pmsChannelId"], "subscribe" to !mine, "unSubscribe" to mine,
                "renew" to (req.param("isRenew") == "true" && mine))
        }
        // Offers of one bundle type ("internet", "minutes", "sms", "others") for a bundle's consumption details.
        Backend.route("GET", "api/offers/getCrossSellingOffers") { req -> mapOf("offers" to offers().filter { it["bundleType"] == req.param("CatType") }) }
        // Extra internet quota of a fixed line (data["extraQuotas"]), added to the customer's "extraQuotas".
        Backend.route("GET", "api/FixedLineServices/GetExtraQuotaOffers") { Backend.data["extraQuotas"] ?: emptyList<Any>() }
        Backend.route("POST", "api/FixedLineServices/ExecuteCommand") { req ->
            @Suppress("UNCHECKED_CAST")
            val quota = (Backend.data["extraQuotas"] as? List<Map<String, Any?>>)?.firstOrNull { it["productId"] == req.field("productId") }
            if (req.field("category") != "extraquota" || quota == null) fail(-2, "This service is not available")
            if (req.field("add") != true) fail(-3, "An extra quota cannot be removed")
            list(req.customer, "extraQuotas").add(quota["productId"])
            Envelope(null, 0, "${quota["name"]} has been added to your line")
        }
        // A fixed line's plan: the services of its "planDetails" with their prices.
        Backend.route("POST", "api/CustomerInfo/GetFixedLinePlanDetails") { req -> req.customer["planDetails"] ?: emptyList<Any>() }
        Backend.route("POST", "api/CustomerInfo/GetSOHOPlanDetails") { req -> req.customer["planDetails"] ?: emptyList<Any>() }
        Backend.route("POST", "api/Offers/RenewOffer") { req ->
            val o = offer(req.field("offerId")?.toString())
            if (!renewable(req.customer, o["serviceId"])) fail(-4, "This bundle cannot be renewed")
            charge(req.customer, price(o))
            list(req.customer, "renewals").add(o["serviceId"])
            Envelope(null, 0, "You have renewed ${o["serviceName"]}")
        }
        Backend.route("GET", "api/payment/Bundle/GetPaymnetTypes") { req ->
            mapOf("types" to (Backend.data["bundlePaymentTypes"] ?: emptyList<String>()), "balance" to (balance(req.customer)["mainAccountValue"]).toString())
        }
        Backend.route("POST", "api/payment/bundle/CreateVisaBundlePayment") { req ->
            // The card payment is only started here: the page is kept unpaid until the card's bank answers.
            val o = offer(req.field("offerId")?.toString())
            val payment = mutableMapOf<String, Any?>("id" to "BP${list(Backend.data, "bundlePayments").size + 1}", "offerId" to o["serviceId"],
                "price" to req.field("price"), "destMsisdn" to req.field("destMsisdn"), "paid" to false)
            list(Backend.data, "bundlePayments").add(payment)
            "<html><body>Pay ${req.field("price")} ILS for ${o["serviceName"]} (${payment["id"]})</body></html>"
        }
    }

    /**
     * Campaign offers: data["campaigns"][name] has its "terms", the offers of each tab under "<name>_tab<n>" and the
     * "empty" card shown when a tab has none. A taken offer (paid from the balance at its "price", free without one)
     * goes to the "campaignOffers" of the customer, or of the number it is sent to.
     */
    @Suppress("UNCHECKED_CAST")
    private fun campaignOffers() {
        fun campaign(name: String?) = (Backend.data["campaigns"] as? Map<String, Any?>)?.get(name?.substringBefore("_tab")) as? Map<String, Any?>
            ?: fail(-2, "This campaign is not available")
        fun tab(name: String?) = campaign(name)[name] as? List<Map<String, Any?>> ?: emptyList()
        Backend.route("GET", "api/offers/GetCampaignTermsAndConditions") { req -> campaign(req.param("CampaignName"))["terms"] ?: "" }
        Backend.route("GET", "api/offers/GetCampaignOffers") { req ->
            val name = req.param("campaignName")
            // No offers on this tab: code 1 and the campaign's card saying so.
            tab(name).ifEmpty { return@route Envelope(listOf(campaign(name)["empty"]), 1, "No offers") }
        }
        Backend.route("POST", "api/Offers/SubscribeCampaignOffer") { req ->
            val name = req.field("campaignName")?.toString()
            val offer = tab(name).firstOrNull { it["code"] == req.field("offerId") } ?: fail(-3, "This offer is not available")
            val dest = req.field("destMsisdn")?.toString()
            val owner = if (dest == null) req.customer else Backend.customer(dest) ?: fail(-4, "This number is not a customer")
            charge(req.customer, (offer["price"] as? Number)?.toDouble() ?: 0.0)
            list(owner, "campaignOffers").add(offer["code"])
            Envelope(null, 0, if (dest == null) "You have received ${offer["title"]}" else "${offer["title"]} has been sent to 0$dest")
        }
    }

    /** My transactions: the customer's "transactions" of one type ("typeId"; "transactionType" is its name) between two dates (dd/MM/yyyy). */
    private fun transactions() {
        Backend.route("GET", "api/MyTransactions/TransactionsTypes") { Backend.data["transactionTypes"] ?: emptyList<Any>() }
        Backend.route("GET", "api/MyTransactions/Transactions") { req ->
            val f = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
            fun day(s: String?) = runCatching { java.time.LocalDate.parse(s, f) }.getOrNull()
            val from = day(req.param("startDate")) ?: fail(-2, "Choose the start date")
            val to = day(req.param("endDate")) ?: fail(-2, "Choose the end date")
            @Suppress("UNCHECKED_CAST")
            (list(req.customer, "transactions") as List<Map<String, Any?>>).filter { t ->
                val d = day(t["transactionDate"]?.toString())
                t["typeId"]?.toString() == req.param("TransactionType") && d != null && !d.isBefore(from) && !d.isAfter(to)
            }.map { it - "typeId" }
        }
    }

    /** Recharge: amounts, favourite numbers, and scratch vouchers (data["vouchers"]: code, amount, used) added to the balance. */
    private fun recharge() {
        Backend.route("GET", "api/TopupTransfer/GetRefilAmount") { Backend.data["refillAmounts"] ?: emptyList<Int>() }
        Backend.route("GET", "api/MixRef/MixRefillOptions") { Backend.data["mixRefillAmounts"] ?: emptyList<Int>() }
        Backend.route("GET", "api/guest/recharge/amounts", auth = false) { Backend.data["refillAmounts"] ?: emptyList<Int>() }
        // Mix refill: a mix line (customerPaymentType 3) adds one of the mix amounts to its own balance; the amount goes on its
        // next bill ("mixRefills").
        Backend.route("POST", "api/MixRef/MixRefill") { req ->
            val c = req.customer
            if ((c["customerPaymentType"] as? Number)?.toInt() != 3) fail(-2, "Mix refill is for mix lines only")
            if (req.field("destinationNumber")?.toString()?.takeLast(9) != c["msisdn"].toString().takeLast(9)) fail(-3, "Mix refill is for your own line only")
            val amount = (req.field("amount") as? Number)?.toInt()?.takeIf { it in list(Backend.data, "mixRefillAmounts").map { a -> (a as Number).toInt() } }
                ?: fail(-4, "Choose one of the mix refill amounts")
            val b = balance(c)
            b["mainAccountValue"] = ((b["mainAccountValue"] as? Number)?.toDouble() ?: 0.0) + amount
            list(c, "mixRefills").add(amount)
            Envelope(null, 0, "$amount ILS were added to your balance and will be on your next bill")
        }
        Backend.route("POST", "api/RefillVoucher/RefillVoucher") { req ->
            @Suppress("UNCHECKED_CAST")
            val voucher = (list(Backend.data, "vouchers") as List<MutableMap<String, Any?>>).firstOrNull { it["code"] == req.field("SecretCode") }
                ?: fail(-2, "The voucher number is incorrect")
            if (voucher["used"] == true) fail(-3, "This voucher has already been used")
            // The app sends the server form of the number: a one-digit prefix and the 9-digit number.
            val dest = Backend.customer(req.field("DestinationMsisdn")?.toString()?.takeLast(9) ?: "") ?: fail(-4, "This number is not a customer")
            val b = balance(dest)
            b["mainAccountValue"] = ((b["mainAccountValue"] as? Number)?.toDouble() ?: 0.0) + (voucher["amount"] as Number).toDouble()
            voucher["used"] = true
            Envelope(null, 0, "Your balance has been recharged with ${voucher["amount"]} ILS")
        }
    }

    /** Profile: email and ID check, mobile change with a PIN sent by SMS, picture upload (kept as received). */
    private fun profile() {
        Backend.route("GET", "api/CustomerInfo/ProfileData") { req ->
            mapOf("recurringService" to (req.customer["recurringService"] ?: mapOf<String, Any?>()), "simNo" to (req.customer["simNo"] ?: ""),
                "isEsim" to req.customer["isEsim"], "hasBo" to false)
        }
        // An eSIM's activation (its QR) as a PDF naming the SIM, for the customer's own eSIM.
        Backend.route("GET", "api/CustomerInfo/GetEsimPDF") { req ->
            if (req.customer["isEsim"] != true || req.param("simNo") != req.customer["simNo"]) fail(-2, "This SIM is not an eSIM of your line")
            mapOf("pdfFile" to java.util.Base64.getEncoder().encodeToString("%PDF eSIM ${req.customer["simNo"]} of 0${req.customer["msisdn"].toString().takeLast(9)}".toByteArray()))
        }
        Backend.route("GET", "api/CustomerInfo/UpdateProfileSendPin") { req ->
            val pin = kotlin.random.Random.nextInt(100000, 1000000).toString()
            req.customer["profilePin"] = pin
            Backend.sms.add((req.customer["mobileNo"] ?: req.customer["msisdn"]).toString() to pin)
            null
        }
        Backend.route("POST", "api/CustomerInfo/UpdateProfile") { req ->
            val c = req.customer
            req.field("email")?.let { email ->
                if (req.field("idNum")?.toString() != c["idNumber"]?.toString()) fail(-3, "The ID number does not match this line")
                c["email"] = email
            }
            req.field("mobileNumber")?.let { mobile ->
                if (req.field("pin")?.toString() != c["profilePin"]) fail(-2, "The verification code is incorrect")
                c.remove("profilePin")
                c["mobileNumber"] = mobile
            }
            Envelope(null, 0, "Your profile has been updated")
        }
        Backend.route("POST", "api/CustomerInfo/UploadUserPic") { req ->
            // The multipart body read one character a byte (ISO-8859-1), so that every byte of the picture survives.
            val body = String(req.bytes, Charsets.ISO_8859_1)
            val part = body.substringAfter("name=\"Image\"", "")
            if (part.isEmpty()) fail(-2, "No picture received")
            val image = part.substringAfter("\r\n\r\n").substringBefore("\r\n" + body.substringBefore("\r\n"))
            req.customer["picture"] = java.util.Base64.getEncoder().encodeToString(image.toByteArray(Charsets.ISO_8859_1))
            null
        }
        Backend.route("GET", "api/CustomerInfo/DownloadUserPicBase64") { req -> req.customer["picture"] }
    }

    /** Plans: data["packages"] (CurrentPackageDetails fields, "isRequiredEKYC"); the customer's "packageCode"; a change is paid from the balance. */
    @Suppress("UNCHECKED_CAST")
    private fun plans() {
        fun packages() = list(Backend.data, "packages") as List<Map<String, Any?>>
        fun ekycOrders() = list(Backend.data, "ekycOrders") as MutableList<MutableMap<String, Any?>>
        fun details(code: Any?) = packages().firstOrNull { it["code"] == code }?.let { p ->
            listOf("code", "description", "endDate", "internet", "isForPublicOnly", "minutes", "price", "properties", "sms", "startDate", "title", "packageImage").associateWith { p[it] }
        }
        Backend.route("GET", "api/CustomerInfo/GetCurrentPackageDetails") { req -> details(req.customer["packageCode"]) ?: fail(-2, "No plan found for this line") }
        Backend.route("GET", "api/Package/GetPackageDetails") { req -> details(req.param("packageCode")) ?: fail(-2, "This plan is not available") }
        Backend.route("GET", "api/Package/GetEligiblePackages") { req ->
            packages().filter { it["code"] != req.customer["packageCode"] }.map {
                mapOf("id" to it["code"], "packageCode" to it["code"], "name" to it["title"], "price" to it["price"], "currency" to "ILS", "isRequiredEKYC" to (it["isRequiredEKYC"] == true))
            }
        }
        Backend.route("GET", "api/Package/GetPackageTermsAndConditions") { mapOf("value" to (Backend.data["packageTerms"] ?: "")) }
        Backend.route("POST", "api/Package/ExecuteCommand") { req ->
            val c = req.customer
            if (req.field("packageCode") != c["packageCode"]) fail(-3, "Your current plan has changed, try again")
            val new = packages().firstOrNull { it["code"] == req.field("newPackageCode") } ?: fail(-2, "This plan is not available")
            // An eKYC plan needs an order of this line validated for the ID sent; the change uses it up.
            val order = ekycOrders().firstOrNull { it["msisdn"] == c["msisdn"] && it["idNumber"] == req.field("id") && it["state"] == "validated" }
            if (new["isRequiredEKYC"] == true && order == null) fail(-4, "This plan needs your ID to be verified")
            charge(c, (new["price"] as? Number)?.toDouble() ?: 0.0)
            c["packageCode"] = new["code"]
            if (new["isRequiredEKYC"] == true) order!!["state"] = "used"
            Envelope(null, 0, "Your plan has been changed to ${new["title"]}")
        }
        // eKYC: data["ekyc"]["idCards"] are the cards the reader knows {image (base64), video (base64 of a selfie of
        // the card's owner), IdDetails fields}; a liveness check opens an order in data["ekycOrders"], validated when the face matches.
        fun card(image: Any?) = ((Backend.data["ekyc"] as? Map<*, *>)?.get("idCards") as? List<Map<String, Any?>>).orEmpty().firstOrNull { it["image"] == image }
        Backend.route("POST", "api/Package/EKYC/GetIdDetails") { req -> card(req.field("base64Image"))?.minus(listOf("image", "video")) ?: fail(-1, "We couldn't read your ID card") }
        Backend.route("POST", "api/Package/Ekyc/liveness") { req ->
            val card = card(req.field("base64image"))?.takeIf { it["idNumber"] == req.field("IdNumber") } ?: fail(-1, "Take a photo of your ID card first")
            if (req.customer["idNumber"] != card["idNumber"]) fail(-2, "This ID card is not of this line's owner")
            val orders = ekycOrders()
            val id = "EK${orders.size + 1}"
            orders.add(mutableMapOf("orderId" to id, "msisdn" to req.customer["msisdn"], "idNumber" to card["idNumber"],
                "state" to if (req.field("base64video") == card["video"]) "matched" else "notMatched"))
            mapOf("orderId" to id)
        }
        Backend.route("GET", "api/Package/Ekyc/validate") { req ->
            val order = ekycOrders().firstOrNull { it["orderId"] == req.param("orderId") && it["msisdn"] == req.customer["msisdn"] && it["state"] != "used" }
                ?: return@route Envelope(null, 400, "This verification has expired, start again")
            if (order["state"] == "notMatched") fail(-40, "Your face doesn't match your ID card's photo")
            order["state"] = "validated"
            Envelope(mapOf("orderId" to order["orderId"]), 0, "Your identity is verified")
        }
    }

    /** Ramadan: Gaza gifting sends data["ramadan"]["giftAmount"] from the customer's balance to another customer's; bundles and their gifts. */
    private fun ramadan() {
        fun ramadan() = Backend.data["ramadan"] as? Map<*, *> ?: emptyMap<String, Any?>()
        Backend.route("GET", "api/Ramadan/TermsAndConditions") { ramadan()["terms"] ?: "" }
        Backend.route("GET", "api/Ramadan/GetAmount") { ramadan()["giftAmount"] ?: fail(-2, "Gifting is not open now") }
        // Gifting is open to a customer whose balance covers the gift.
        Backend.route("GET", "api/Ramadan/IsAllowedToSendBalance") { req ->
            val amount = (ramadan()["giftAmount"] as? Number)?.toDouble()
            amount != null && ((balance(req.customer)["mainAccountValue"] as? Number)?.toDouble() ?: 0.0) >= amount
        }
        Backend.route("POST", "api/Ramadan/SendAmount") { req ->
            val amount = (ramadan()["giftAmount"] as? Number)?.toDouble() ?: fail(-2, "Gifting is not open now")
            val dest = Backend.customer(req.field("destMsisdn")?.toString() ?: "") ?: fail(-3, "This number is not a customer")
            if (dest === req.customer) fail(-4, "You cannot send a gift to your own number")
            charge(req.customer, amount)
            val b = balance(dest)
            b["mainAccountValue"] = ((b["mainAccountValue"] as? Number)?.toDouble() ?: 0.0) + amount
            Envelope(null, 0, "Your gift has been sent to 0${req.field("destMsisdn")}")
        }
        // Offers and bundles: data["ramadan"]["bundles"] {bundleId, bundleName, category, price, giftId, giftName}; a
        // customer's subscriptions are the ids in its "ramadanBundles" (paid from its balance), each earning its gift,
        // which is activated once (the ids in "ramadanGifts").
        @Suppress("UNCHECKED_CAST")
        fun bundles() = ramadan()["bundles"] as? List<Map<String, Any?>> ?: emptyList()
        fun item(b: Map<String, Any?>) = listOf("bundleId", "bundleName", "giftName", "giftId").associateWith { b[it] }
        fun gifts(c: MutableMap<String, Any?>) = bundles().filter { it["bundleId"] in list(c, "ramadanBundles") && it["giftId"] != null && it["giftId"] !in list(c, "ramadanGifts") }
        Backend.route("GET", "api/Ramadan/GetBundlesByCategory") { req -> bundles().filter { it["category"] == req.param("category") }.map(::item) }
        Backend.route("POST", "api/Ramadan/SubscibeBundleById") { req ->
            val b = bundles().firstOrNull { it["bundleId"] == req.field("bundleId") } ?: fail(-2, "This bundle is not available")
            val mine = list(req.customer, "ramadanBundles")
            if (b["bundleId"] in mine) fail(-3, "You are already subscribed to ${b["bundleName"]}")
            charge(req.customer, (b["price"] as? Number)?.toDouble() ?: 0.0)
            mine.add(b["bundleId"])
            Envelope(null, 0, "You have subscribed to ${b["bundleName"]}")
        }
        Backend.route("GET", "api/Ramadan/GetGift") { req ->
            gifts(req.customer).map { mapOf("giftId" to it["giftId"], "giftName" to it["giftName"]) }.ifEmpty { fail(-4, "You have no gift to activate") }
        }
        Backend.route("POST", "api/Ramadan/SubscibeGiftById") { req ->
            val g = gifts(req.customer).firstOrNull { it["giftId"] == req.field("giftId") } ?: fail(-4, "You have no such gift to activate")
            list(req.customer, "ramadanGifts").add(g["giftId"])
            Envelope(null, 0, "Your gift ${g["giftName"]} has been activated")
        }
    }
}
