// Backend stand-in routes of the corporate area (Paltel): accounts, lines, invoices, trouble tickets, ICT orders.
package ac.jawwal.stub

@Suppress("UNCHECKED_CAST")
object CorpPaltelRoutes {
    /** The Paltel corporate data of the stand-in (data["corpPaltel"]), seeded by tests. */
    private val corp get() = Backend.data.getOrPut("corpPaltel") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
    private fun list(name: String) = corp.getOrPut(name) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>
    private fun account(no: Any?) = list("accounts").firstOrNull { it["accountNo"] == no?.toString() } ?: fail(-1, "Account not found")

    fun register() {
        // The accounts of the signed-in customer's Paltel corporate customer code.
        Backend.route("GET", "api/fixedline/CorporateAccount/GetAccounts") { req ->
            list("accounts").filter { it["customerCode"] != null && it["customerCode"] == req.customer["paltelCustomerCode"] }
        }
        Backend.route("POST", "api/Reconnect/Fixedline/IsAllowed") { req ->
            if (account(req.field("AccountNum"))["reconnectAllowed"] != true) fail(-1, "Reconnect is not allowed for this account")
            Envelope(null, 0, "Reconnect is allowed")
        }
        Backend.route("POST", "api/Reconnect/Fixedline/Execute") { req ->
            val acc = account(req.field("AccountNum"))
            if (acc["reconnectAllowed"] != true) fail(-1, "Reconnect is not allowed for this account")
            acc["reconnected"] = true
            "Your lines were reconnected"
        }
        Backend.route("GET", "api/fixedline/CorporateAccount/GetLines") { req ->
            val lines = linesOf(req.param("accountNo"))
            val page = req.param("pageNum")?.toInt() ?: return@route lines
            // Pages hold the lines of pageSize categories, as the app groups them by category.
            val size = req.param("pageSize")?.toInt() ?: 1
            val categories = lines.map { it["category"].toString().trim().lowercase() }.distinct().drop(page * size).take(size)
            lines.filter { it["category"].toString().trim().lowercase() in categories }
        }
        Backend.route("POST", "api/fixedline/SpeedChange/EligibleSpeeds") { req ->
            val line = list("lines").firstOrNull { it["serviceNo"] == req.field("serviceNo") } ?: fail(-1, "Line not found")
            list("speeds").filter { it["type"] == req.field("type") && it["transactionType"] == req.field("Transactiontype") && it["productId"] != line["productId"] }
        }
        Backend.route("POST", "api/Fixedline/SpeedChange/Execute") { req ->
            val line = list("lines").firstOrNull { it["serviceNo"] == req.field("telNo") } ?: fail(-1, "Line not found")
            val speed = list("speeds").firstOrNull { it["productId"] == req.field("productId") } ?: fail(-1, "Speed not found")
            line["productId"] = speed["productId"]
            list("speedOrders").add(linkedMapOf("telNo" to line["serviceNo"], "productId" to speed["productId"], "transactiontype" to req.field("transactiontype")))
            Envelope(null, 0, "Your speed change request for ${line["serviceNo"]} was submitted")
        }
        Backend.route("POST", "api/DirectDebit/IsEligible") { req ->
            val acc = list("accounts").firstOrNull { it["accountNo"] == req.field("accountNumber") } ?: fail(-1, "Account not found")
            val dd = acc["directDebit"] as? Map<*, *>
            mapOf("isDirectDebitEligible" to (dd != null), "isDirectDebitRegistered" to (dd?.get("registered") == true),
                "directDebitAccountNumber" to (dd?.get("accountNumber") ?: ""), "bankName" to (dd?.get("bankName") ?: ""), "bankCode" to (dd?.get("bankCode") ?: ""))
        }
        Backend.route("GET", "api/fixedline/Barring/GetServices") { req -> account(req.param("accountNo")); list("barringServices") }
        Backend.route("POST", "api/services/CreateOrder") { req ->
            account(req.param("accountNumber"))
            val service = list("barringServices").firstOrNull { it["serviceId"] == req.field("serviceID") } ?: fail(-1, "Service not found")
            val orderId = "ORD-${list("orders").size + 1}"
            list("orders").add(linkedMapOf("orderId" to orderId, "accountNumber" to req.param("accountNumber"), "serviceID" to service["serviceId"],
                "serviceType" to req.field("serviceType"), "msisdns" to req.field("msisdns")))
            Envelope(orderId, 0, "Your order $orderId was created")
        }
        Backend.route("GET", "api/invoices/Fixedline/GetAccountInvoices") { req ->
            account(req.param("accountNo")); list("invoices").filter { it["accountNumber"] == req.param("accountNo") }.map { it - "details" }
        }
        Backend.route("GET", "api/invoices/fixedline/GetBillDetails") { req -> invoice(req.param("InvoiceId"))["details"] }
        Backend.route("POST", "api/invoices/Fixedline/GetInvoicePDF") { req ->
            val inv = invoice(req.field("invoiceID"))
            val text = "%PDF-1.4\n% Invoice ${inv["invoiceNumber"]} (${req.field("dataIPType")}) of account ${inv["accountNumber"]}\n%%EOF\n"
            java.util.Base64.getEncoder().encodeToString(text.toByteArray())
        }
        Backend.route("GET", "api/fixedline/TroubleTicket/History") { req ->
            val size = req.param("pageSize")?.toInt() ?: 10
            val tickets = list("tickets").filter { it["accountNo"] == account(req.param("accountNo"))["accountNo"] }.reversed()
            tickets.drop((req.param("pageNum")?.toInt() ?: 0) * size).take(size)
        }
        Backend.route("GET", "api/fixedline/TroubleTicket/GetTypes") { req ->
            val line = list("lines").firstOrNull { it["serviceId"] == req.param("subscriptionId") } ?: fail(-1, "Line not found")
            list("faultTypes").filter { it["dataLine"] == line["isDataLine"] }.map { mapOf("mainType" to it["mainType"], "type" to it["type"]) }
        }
        Backend.route("GET", "api/Fixedline/TroubleTicket/GetServicesTypes") { req ->
            list("lines").firstOrNull { it["serviceId"] == req.param("subscriptionId") } ?: fail(-1, "Line not found")
            list("serviceTypes")
        }
        Backend.route("GET", "api/Fixedline/TroubleTicket/GetQuestionaire") { req ->
            list("questionnaires").firstOrNull { it["faultType"] == req.param("faultType") }
                ?: Envelope(null, 0, "No questionnaire for this service")
        }
        Backend.route("POST", "api/fixedline/TroubleTicket/Add") { req ->
            val acc = account(req.field("accountNo"))
            val line = list("lines").firstOrNull { it["serviceNo"] == req.field("serialNo") && it["accountNo"] == acc["accountNo"] }
                ?: fail(-1, "The line is not on this account")
            if (req.field("mobileNumber")?.toString().isNullOrBlank()) fail(-1, "Contact number is required")
            val no = "TT-${1000 + list("tickets").size + 1}"
            list("tickets").add(linkedMapOf("faultNo" to no, "accountNo" to acc["accountNo"], "serialNo" to line["serviceNo"],
                "type" to (req.field("type")?.toString()?.ifEmpty { null } ?: req.field("faultType") ?: req.field("description")),
                "reason" to req.field("mainType"), "description" to req.field("description"), "mobileNumber" to req.field("mobileNumber"),
                "answers" to req.field("answers"), "questionnaireId" to req.field("questionnaireId"), "attachment" to req.field("attachment"),
                "creationDate" to java.time.LocalDate.now().toString(), "status" to "Open", "statusId" to 1, "isDataLine" to line["isDataLine"]))
            Envelope(no, 0, "Your trouble ticket $no was added")
        }
        Backend.route("GET", "api/Transactions/FixedLineTypes") { list("transactionTypes") }
        Backend.route("GET", "api/Transactions/Records") { req ->
            if (list("accounts").none { it["accountNo"] == req.param("AccountNumber") }) return@route CorpJawwalRoutes.transactions(req)
            val day = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")
            fun date(s: Any?) = s?.toString()?.substringBefore(' ')?.let { java.time.LocalDate.parse(it, day) }
            val from = date(req.param("startDate")); val to = date(req.param("endDate"))
            list("transactions").filter { t ->
                t["accountNumber"] == account(req.param("AccountNumber"))["accountNo"] &&
                    (req.param("TransactionId") == null || t["typeId"] == req.param("TransactionId")) &&
                    date(t["transactionDate"])!!.let { (from == null || it >= from) && (to == null || it <= to) }
            }.map { it - "accountNumber" - "typeId" }
        }
        Backend.route("GET", "api/ict/GetICTStatuses") { list("ictStatuses") }
        Backend.route("GET", "api/ict/GetIctOrders") { req ->
            val day = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
            fun date(s: Any?) = s?.toString()?.let { java.time.LocalDate.parse(it, day) }
            val from = date(req.param("fromDate")); val to = date(req.param("toDate"))
            list("ictOrders").filter { o ->
                o["accountId"] == account(req.param("accountId"))["accountNo"] &&
                    date(o["date"])!!.let { (from == null || it >= from) && (to == null || it <= to) }
            }
        }
        Backend.route("GET", "api/ict/GetMainProducts") { list("ictProducts") }
        Backend.route("GET", "api/ict/GetSectionProducts") { req ->
            list("ictSectionProducts").filter { it["sectionId"] == req.param("sectionId") && it["priceListId"] == req.param("priceListId") }
                .map { it - "sectionId" - "priceListId" }
        }
        // A product's attributes to fill in ("ictProductDetails", by "productId") and its sub-products in the price list
        // ("ictSubProducts", by "parentId" and "priceListId").
        Backend.route("GET", "api/ict/GetProductDetails") { req -> list("ictProductDetails").filter { it["productId"] == req.param("productId") }.map { it - "productId" } }
        Backend.route("GET", "api/ict/GetSubProducts") { req ->
            list("ictSubProducts").filter { it["parentId"] == req.param("productId") && it["priceListId"] == req.param("priceListId") }.map { it - "parentId" - "priceListId" }
        }
        // Cancels a pending wire transaction of the account; a cellular account's go to the Jawwal area.
        Backend.route("POST", "api/Payment/CancelWire") { req ->
            if (list("accounts").none { it["accountNo"] == req.field("accountNo") }) return@route CorpJawwalRoutes.cancelWire(req)
            CorpJawwalRoutes.cancelPendingWire(list("transactions").firstOrNull {
                it["accountNumber"] == req.field("accountNo") && it["transactionId"].toString() == req.field("id").toString()
            }, -1)
        }
        // Biometric sign-in of the business area: the key goes with the signed-in customer's "biometricKeys", which the
        // biometric login checks; turning it off removes the key.
        fun keys(req: Request) = req.customer.getOrPut("biometricKeys") { ArrayList<Any?>() } as MutableList<Map<String, Any?>>
        Backend.route("POST", "api/corporate/biometric/add") { req ->
            keys(req).add(mapOf("biometricKey" to req.field("biometricKey"), "deviceName" to req.field("deviceName"), "osType" to req.field("osType"), "osVersion" to req.field("osVersion")))
            null
        }
        Backend.route("POST", "api/corporate/biometric/remove") { req ->
            if (!keys(req).removeIf { it["biometricKey"] == req.field("biometricKey") }) fail(-1, "Biometric login is not on for this device")
            null
        }
        Backend.route("GET", "api/ict/GetAvaiableTimeSlot") { req ->
            // A district's working slots less those already reserved on that date.
            val taken = list("ictOrders").filter { it["reserveDate"] == req.param("date") }.map { it["reserveTime"] }
            val times = list("ictTimeSlots").filter { it["district"] == req.param("district") && it["startTime"].toString().replace(".", ":") !in taken }
            mapOf("date" to req.param("date"), "times" to times.map { it - "district" })
        }
        Backend.route("GET", "api/ict/GetDistricts") { list("ictDistricts").map { it - "parentId" } }
        Backend.route("GET", "api/ict/GetLocalities") { req -> list("ictLocalities").filter { it["parentId"] == req.param("districtId") }.map { it - "parentId" } }
        Backend.route("GET", "api/ict/GetQuarters") { req -> list("ictQuarters").filter { it["parentId"] == req.param("localityId") }.map { it - "parentId" } }
        Backend.route("POST", "api/ict/AddAddress") { req ->
            val acc = account(req.field("accountId"))
            val district = list("ictDistricts").firstOrNull { it["label"] == req.field("district") } ?: fail(-1, "Unknown district")
            val locality = list("ictLocalities").firstOrNull { it["label"] == req.field("locality") && it["parentId"] == district["row_id"] } ?: fail(-1, "Unknown locality")
            list("ictQuarters").firstOrNull { it["label"] == req.field("quarter") && it["parentId"] == locality["row_id"] } ?: fail(-1, "Unknown quarter")
            val id = "SA-${list("ictAddresses").size + 1}"
            list("ictAddresses").add(linkedMapOf("accountId" to acc["accountNo"], "serviceAccountId" to id, "district" to district["label"],
                "locality" to locality["label"], "quarter" to req.field("quarter"), "nearTo" to req.field("nearTo"), "isMainAddress" to false))
            mapOf("addressId" to id)
        }
        Backend.route("GET", "api/ict/GetAddresses") { req ->
            list("ictAddresses").filter { it["accountId"] == account(req.param("accountId"))["accountNo"] }.map { it - "accountId" }
        }
        Backend.route("GET", "api/ict/GetAttachments") { req ->
            list("ictAttachments").filter { it["productId"] == req.param("productId") }.map { it - "productId" }
        }
        Backend.route("POST", "api/ict/AddICTOrder") { req ->
            val acc = account(req.field("accountId"))
            val product = list("ictProducts").firstOrNull { it["productId"] == req.field("rootProductId") } ?: fail(-1, "Product not found")
            val items = (req.field("items") as? List<Map<*, *>>).orEmpty()
            (product["productSections"] as List<Map<*, *>>).filter { it["isRequired"] == true }.forEach { section ->
                if (items.none { i -> list("ictSectionProducts").any { it["sectionId"] == section["sectionId"] && it["productId"] == i["productid"] } })
                    fail(-1, "Choose a product of ${section["sectionName"]}")
            }
            list("ictAddresses").firstOrNull { it["accountId"] == acc["accountNo"] && it["serviceAccountId"] == req.field("serviceAccountId") }
                ?: fail(-1, "Choose an installation address")
            if (product["needSchedule"] == true && req.field("reserveDate") == null) fail(-1, "Choose an installation time")
            val id = "ICT-${400 + list("ictOrders").size + 1}"
            list("ictOrders").add(linkedMapOf("orderId" to id, "status" to "Submitted", "statusId" to 1, "serviceName" to product["productName"],
                "date" to java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")),
                "accountId" to acc["accountNo"], "accountName" to acc["accountName"], "productId" to product["productId"],
                "priceListId" to req.field("priceListId"), "serviceAccountId" to req.field("serviceAccountId"), "items" to req.field("items"), "attachments" to req.field("attachments"),
                "reserveDate" to req.field("reserveDate"), "reserveTime" to req.field("reserveTime"), "team" to req.field("team")))
            Envelope(id, 0, "Your ICT order $id was submitted")
        }
    }

    private fun invoice(no: Any?) = list("invoices").firstOrNull { it["invoiceNumber"] == no?.toString() } ?: fail(-1, "Invoice not found")
    private fun linesOf(accountNo: String?) = account(accountNo).let { list("lines").filter { it["accountNo"] == accountNo } }
}
