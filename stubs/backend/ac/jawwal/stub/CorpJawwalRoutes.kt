// Backend stand-in routes of the corporate area (Jawwal): login, accounts, subscribers, invoices, reports, orders.
// State lives in Backend.data["corporate"]: "users" (msisdn -> password and the root account numbers it may see),
// "rootAccounts", "subAccounts" (each with its "root"), "subscribers" (each with its "subAccountNumber"), ...
package ac.jawwal.stub

@Suppress("UNCHECKED_CAST")
object CorpJawwalRoutes {
    private fun corp() = Backend.data.getOrPut("corporate") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
    private fun list(key: String) = corp().getOrPut(key) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>
    private fun user(req: Request) = (corp()["users"] as? Map<String, Map<String, Any?>>)?.get(req.customer["msisdn"].toString())
        ?: fail(-401, "You are not authorized for the business account")

    /** The root accounts the signed-in corporate user may see. */
    private fun roots(req: Request) = list("rootAccounts").filter { it["rootAccountNumber"] in (user(req)["rootAccounts"] as List<*>) }

    private fun subAccounts(req: Request, root: String?) = roots(req).filter { root == null || it["rootAccountNumber"] == root }
        .flatMap { r -> list("subAccounts").filter { it["root"] == r["rootAccountNumber"] } }

    /** Checks that [account] (a root or sub account number) belongs to the user. */
    internal fun account(req: Request, account: String?): String {
        val ok = roots(req).any { it["rootAccountNumber"] == account } || subAccounts(req, null).any { it["accountId"] == account }
        if (!ok) fail(-3, "Account not found")
        return account!!
    }

    /** The user's subscriber with [msisdn] (any form: 0599..., 599...), as the server keeps it. */
    internal fun subscriber(req: Request, msisdn: String?): MutableMap<String, Any?> = list("subscribers").firstOrNull {
        it["msisdn"].toString().takeLast(9) == msisdn?.takeLast(9) && subAccounts(req, null).any { a -> a["accountId"] == it["subAccountNumber"] }
    } ?: fail(-4, "Subscriber not found")

    /** A subscriber as the app's Subscriber model reads it. */
    private fun profile(s: Map<String, Any?>) = s - setOf("assets", "invoices", "installments", "planDescription", "bundles", "blackList")

    /** The invoices of the subscribers of sub-account [acc]. */
    private fun invoices(acc: String) = list("subscribers").filter { it["subAccountNumber"] == acc }
        .flatMap { (it["invoices"] as? List<Map<String, Any?>>).orEmpty() }.map { it + ("accountNumber" to acc) }

    /** A one-page PDF (base64) whose page shows [text]. */
    private fun pdf(text: String): String {
        val stream = "BT /F1 12 Tf 40 760 Td (${text.replace("(", "").replace(")", "")}) Tj ET"
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n"); val offsets = ArrayList<Int>()
        objs.forEachIndexed { i, o -> offsets.add(out.length); out.append("${i + 1} 0 obj\n$o\nendobj\n") }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return java.util.Base64.getEncoder().encodeToString(out.toString().toByteArray())
    }

    fun register() {
        // The corporate password login of the signed-in individual customer; its result is the corporate token.
        Backend.route("POST", "base/api/Auth/Login") { req ->
            val u = user(req)
            if (req.field("password") != u["password"]) fail(-1, "The password is incorrect")
            Backend.issueToken(req.customer["msisdn"].toString()).token
        }
        Backend.route("POST", "base/api/Auth/ForgetPassword") { req ->
            user(req)
            Backend.sms.add(req.customer["msisdn"].toString() to "corporate password reset")
            Envelope(null, 0, "A new password was sent to you by SMS")
        }
        Backend.route("GET", "api/CorporateAccount/RootAccounts") { req -> roots(req) }
        Backend.route("GET", "api/CorporateAccount/SubAccounts") { req ->
            subAccounts(req, req.param("RootAccountNumber")).map { it - "root" }
        }
    
        Backend.route("GET", "api/CorporateAccount/Subscribers") { req ->
            val acc = account(req, req.param("AccountNumber"))
            // A root account's are those of its sub-accounts.
            val accounts = subAccounts(req, acc).map { it["accountId"] } + acc
            list("subscribers").filter {
                it["subAccountNumber"] in accounts && it["region"].toString() == req.param("region") && it["paymentTypeId"].toString() == req.param("PaymentType")
            }.map(::profile)
        }
        Backend.route("GET", "api/Subscriber/SubscriberDetailsV2") { req ->
            account(req, req.param("AccountNumber"))
            val s = subscriber(req, req.param("msisdn"))
            val invoices = s["invoices"] as? List<Map<String, Any?>> ?: emptyList()
            mapOf(
                "assets" to (s["assets"] ?: emptyList<Any>()), "profile" to profile(s), "simNumber" to s["simNo"],
                "invoices" to mapOf("eInvoice" to invoices, "totalUnPaidAmount" to invoices.filter { it["status"].toString() == "0" }.sumOf { (it["amount"] as Number).toDouble() }),
            )
        }
        // The line's installments (Installment fields), its "installments", as a customer's.
        Backend.route("GET", "api/Invoices/Installments") { req ->
            val s = subscriber(req, req.param("Msisdn"))
            if (s["accountNumber"] != account(req, req.param("AccountNumber"))) fail(-4, "Subscriber not found")
            s["installments"] ?: emptyList<Any>()
        }
        // The subscriber's remaining balances, by group (local/others/roaming) and kind, from its "bundles".
        Backend.route("GET", "api/Invoices/GetRemainingBalances") { req ->
            account(req, req.param("AccountNumber"))
            val byGroup = (subscriber(req, req.param("Msisdn"))["bundles"] as? List<Map<String, Any?>>).orEmpty().groupBy { it["group"] ?: "local" }
            fun kinds(group: String) = byGroup[group].orEmpty().groupBy { it["kind"].toString() }.mapValues { (_, items) -> items.map { it - "group" - "kind" } }
            mapOf("local" to kinds("local").mapValues { (_, items) ->
                mapOf("dAs" to items, "unit" to items.first()["dedicatedAccountUnit"], "sum" to items.sumOf { it["dedicatedAccountValue"].toString().toDouble() })
            }, "others" to kinds("others"), "roaming" to kinds("roaming"))
        }
        // The filter's choices: payment types, and the packages offered under each.
        Backend.route("GET", "api/Corporate/PaymentTypes") { mapOf("payments" to list("paymentTypes")) }
        Backend.route("GET", "api/Corporate/Packages") {
            mapOf("packageList" to list("paymentTypes").map { t ->
                mapOf("paymentType" to t["paymentType"], "paymentTypeName" to t["paymentTypeName"],
                    "packages" to list("packages").filter { it["paymentType"] == t["paymentType"] }.map { it - "paymentType" })
            })
        }
        Backend.route("POST", "api/CorporateAccount/GetMobilePackageDetails") { req ->
            val s = subscriber(req, req.field("serviceNumber")?.toString())
            if (s["accountNumber"] != req.field("accountNumber")) fail(-3, "Account not found")
            mapOf("description" to s["planDescription"])
        }
    
        // The bundles of a service type; those the number already has show as pending.
        Backend.route("GET", "api/Services/GetCategoriesBundles") { req ->
            val has = req.param("destMsisdn").orEmpty().takeIf { it.isNotEmpty() }?.let { m ->
                (subscriber(req, m)["assets"] as? List<Map<String, Any?>>).orEmpty().map { it["serviceId"] }
            }.orEmpty()
            list("categoryBundles").filter { it["catType"] == req.param("type") }.map { cat ->
                cat + ("subBundles" to (cat["subBundles"] as List<Map<String, Any?>>).map { it + ("isPending" to (it["serviceId"] in has)) })
            }
        }
        // The Apple bundles (category type "appl") for the numbers picked by payment type and region, which must be the user's.
        Backend.route("POST", "api/services/GetAppleBundles") { req ->
            (req.field("msisdns") as? List<*>).orEmpty().forEach { subscriber(req, it?.toString()) }
            list("categoryBundles").filter { it["catType"] == "appl" }
        }
        // Adds a bundle (or removes it) for one subscriber of the account; the order's id is the result.
        Backend.route("POST", "api/Services/ExecuteCommand") { req ->
            val acc = account(req, req.param("AccountNumber"))
            val s = subscriber(req, req.field("msisdn")?.toString())
            if (s["subAccountNumber"] != acc) fail(-4, "Subscriber not found")
            val bundle = list("categoryBundles").flatMap { it["subBundles"] as List<Map<String, Any?>> }
                .firstOrNull { it["serviceId"] == req.field("serviceCode") } ?: fail(-2, "Choose a bundle")
            val assets = (s["assets"] as? List<Map<String, Any?>>).orEmpty()
            s["assets"] = if (req.field("action") == "ADD") assets + mapOf("serviceId" to bundle["serviceId"], "serviceName" to bundle["serviceName"],
                "serviceDesc" to bundle["serviceDesc"], "unSubscribe" to true) else assets.filter { it["serviceId"] != bundle["serviceId"] }
            val id = "O-${list("orders").size + 72}"
            list("orders").add(mutableMapOf("accountNumber" to acc, "orderId" to id, "serviceName" to bundle["serviceName"], "statusMessage" to "Done",
                "successCount" to 1, "failedCount" to 0, "serviceType" to "Bundle", "status" to 0, "numbers" to listOf(mapOf("msisdn" to s["msisdn"], "status" to 0, "id" to "n1"))))
            Envelope(id, 0, if (req.field("action") == "ADD") "The bundle was added to the number" else "The bundle was removed")
        }
        // A service's description and the filters (payment types, regions) its numbers are picked by.
        Backend.route("GET", "api/Services/GetServiceDescriptionAndFilters") { req ->
            account(req, req.param("accountNumber"))
            mapOf("description" to ((corp()["serviceDescriptions"] as? Map<*, *>)?.get(req.param("type")) ?: emptyList<Any>()), "filters" to listOf(
                mapOf("name" to "paymentType", "values" to list("paymentTypes").map { mapOf("id" to it["id"].toString(), "name" to it["paymentTypeName"], "paymentTypeId" to it["id"]) }),
                mapOf("name" to "region", "values" to list("regions"))))
        }
        // Missed-call notifications (MCN) of the numbers asked ("mcn" flag of each subscriber).
        Backend.route("POST", "api/MCN/HasMCN") { req ->
            (req.field("msisdns") as List<*>).map { m -> mapOf("msisdn" to m, "status" to (subscriber(req, m?.toString())["mcn"] == true), "statusCode" to 0) }
        }
        fun mcn(req: Request, on: Boolean) = (req.field("msisdns") as List<*>).map { m ->
            val s = subscriber(req, m?.toString())
            if (s["subAccountNumber"] != account(req, req.param("AccountNumber"))) fail(-4, "Subscriber not found")
            s["mcn"] = on
            mapOf("msisdn" to s["msisdn"], "status" to 0, "serviceType" to "MCN", "respMessage" to "Done")
        }
        Backend.route("POST", "api/MCN/AddMCN") { req -> Envelope(mcn(req, true), 0, "Missed call notifications were turned on") }
        Backend.route("POST", "api/MCN/RemoveMCN") { req -> Envelope(mcn(req, false), 0, "Missed call notifications were turned off") }
        // Connect your line: lifts the barring of each number asked; one not barred fails (status -1).
        Backend.route("POST", "api/Reconnect/ReconnectAfterBO") { req ->
            val acc = account(req, req.param("AccountNumber"))
            val done = (req.field("msisdns") as List<*>).map { m ->
                val s = subscriber(req, m?.toString())
                val ok = s["subAccountNumber"] == acc && s["barred"] == true
                if (ok) s["barred"] = false
                mapOf("msisdn" to s["msisdn"], "status" to (if (ok) 0 else -1), "serviceType" to "CONNECT_YOUR_LINE", "respMessage" to (if (ok) "Connected" else "The line is not barred"))
            }
            Envelope(done, 0, "Your request was sent")
        }
        Backend.route("GET", "api/SimSwap/GetSimSwapModel") { req -> account(req, req.param("AccountNumber")); mapOf("swapReasons" to list("simSwapReasons")) }
        // Moves the number to a new SIM (or an eSIM); the result is the swap form as a PDF.
        Backend.route("POST", "api/SimSwap/SimSwap") { req ->
            val acc = account(req, req.field("AccountNumber")?.toString())
            val s = subscriber(req, req.field("CurrentMsisdn")?.toString())
            if (s["subAccountNumber"] != acc) fail(-4, "Subscriber not found")
            val reason = list("simSwapReasons").firstOrNull { it["value"].toString() == req.field("Reason")?.toString() } ?: fail(-2, "Choose a reason")
            val esim = req.field("esim") == true
            val sim = req.field("NewSimNo")?.toString().orEmpty()
            if (!esim && sim.isEmpty()) fail(-2, "Enter the new SIM number")
            if (list("subscribers").any { it["simNo"] == sim && sim.isNotEmpty() }) fail(-2, "This SIM is in use")
            s["simNo"] = if (esim) "eSIM" else sim
            mapOf("pdfFile" to pdf("SIM swap of ${s["msisdn"]} to ${s["simNo"]}: ${reason["text"]}"))
        }
        Backend.route("GET", "api/Disconnect/DisconnectReason") { list("disconnectReasons") }
        // Reconnects the account's numbers that were disconnected for a while; any other fails (status -1).
        Backend.route("POST", "api/Reconnect/Reconnect") { req ->
            val acc = account(req, req.param("AccountNumber"))
            Envelope((req.field("msisdns") as List<*>).map { m ->
                val s = subscriber(req, m?.toString())
                val ok = s["subAccountNumber"] == acc && s["disconnected"] == true
                if (ok) s["disconnected"] = false
                mapOf("msisdn" to s["msisdn"], "status" to (if (ok) 0 else -1), "serviceType" to "RECONNECT", "respMessage" to (if (ok) "Reconnected" else "The line is connected"))
            }, 0, "Your reconnect request was sent")
        }
        // The eSIM (its QR) of a number of a SIM swap order, as a PDF.
        Backend.route("GET", "api/simswap/GetEsimPdf") { req ->
            val n = list("orders").filter { it["serviceType"] == "SimSwap" && runCatching { account(req, it["accountNumber"]?.toString()) }.isSuccess }
                .flatMap { (it["numbers"] as? List<Map<String, Any?>>).orEmpty() }.firstOrNull { it["id"].toString() == req.param("orderId") } ?: fail(-5, "Order not found")
            mapOf("pdfFile" to pdf("eSIM of 0${n["msisdn"]}, order ${req.param("orderId")}"))
        }
        Backend.route("GET", "api/Services/GetOrders") { req ->
            val acc = account(req, req.param("accountNumber"))
            mapOf("orders" to list("orders").filter { it["accountNumber"] == acc }.map { it - "numbers" })
        }
        // One page of an order's numbers, filtered by number and status as asked.
        Backend.route("GET", "api/Services/GetOrderDetails") { req ->
            val acc = account(req, req.param("accountNumber"))
            val order = list("orders").firstOrNull { it["orderId"] == req.param("orderId") && it["accountNumber"] == acc } ?: fail(-5, "Order not found")
            val numbers = (order["numbers"] as List<Map<String, Any?>>).filter { n ->
                (req.param("msisdnSearchParam")?.let { n["msisdn"].toString().contains(it.trimStart('0')) } ?: true) &&
                    (req.param("Status")?.let { n["status"].toString() == it } ?: true)
            }
            val size = req.param("pageSize")!!.toInt(); val num = req.param("pageNum")!!.toInt()
            val page = numbers.drop((num - 1) * size).take(size)
            mapOf("orderId" to order["orderId"], "pageNum" to num, "pageSize" to size, "orders" to page, "totalRecords" to numbers.size,
                "totalPages" to maxOf(1, (numbers.size + size - 1) / size), "hasNextPage" to (num * size < numbers.size))
        }
        Backend.route("GET", "api/Complaints/GetHistory") { req ->
            val acc = account(req, req.param("accountNumber"))
            list("complaints").filter { it["accountNumber"] == acc }
        }
    
        Backend.route("GET", "api/Complaints/GetTypes") { req -> account(req, req.param("accountNumber")); list("complaintTypes") }
        Backend.route("GET", "api/Complaints/GetAreas") { req ->
            account(req, req.param("accountNumber"))
            list("complaintAreas").filter { it["typeId"] == req.param("typeId") }.map { it - "typeId" }
        }
        // A complaint about the numbers picked, kept open in the account's history.
        Backend.route("POST", "api/Complaints/Add") { req ->
            val acc = account(req, req.param("accountNumber"))
            val type = list("complaintTypes").firstOrNull { it["id"] == req.field("typeId") } ?: fail(-2, "Choose the complaint's type")
            list("complaintAreas").firstOrNull { it["id"] == req.field("areaId") && it["typeId"] == type["id"] } ?: fail(-2, "Choose the complaint's area")
            val numbers = (req.field("listOfMsisdn") as? List<*>).orEmpty().map { it.toString() }
            if (numbers.isEmpty()) fail(-2, "Choose the numbers")
            numbers.forEach { subscriber(req, it) }
            val id = "C-${list("complaints").size + 9}"
            list("complaints").add(0, mutableMapOf("accountNumber" to acc, "complaintId" to id, "name" to type["name"], "description" to req.field("Description"),
                "msisdn" to numbers.joinToString(","), "complaintDate" to java.time.LocalDate.now().toString(), "status" to "Open", "statusId" to 1))
            "Your complaint $id was received"
        }
        Backend.route("GET", "api/Invoices/GetCustomerInvoices") { req -> invoices(account(req, req.param("AccountNumber"))) }
        // Previous debt: the unpaid invoices whose due date ("yyyy/MM/dd", as the app reads it) has passed.
        Backend.route("GET", "api/Invoices/GetPreviousDebt") { req ->
            val today = java.time.LocalDate.now().toString().replace('-', '/')
            invoices(account(req, req.param("AccountNumber"))).filter { it["status"].toString() == "0" && it["dueDate"].toString() < today }
        }
    
        Backend.route("GET", "api/subscriber/GetSubscriberBlackLists") { req ->
            account(req, req.param("accountNumber"))
            subscriber(req, req.param("msisdn"))["blackList"] ?: emptyList<Any>()
        }
        Backend.route("POST", "api/subscriber/RemoveFromBlackList") { req ->
            account(req, req.field("accountNumber")?.toString())
            val s = subscriber(req, req.field("msisdn")?.toString())
            val left = (s["blackList"] as? List<Map<String, Any?>>).orEmpty().filter { it["id"] != req.field("blackListId") }
            s["blackList"] = left
            left
        }
    
        Backend.route("GET", "api/Report/GetCycles") { list("billingCycles") }
        // One PDF of the invoices of the numbers asked (of the sub-account) in the cycles asked (keys "yyyy-MM"; invoices' cycleDate "yyyy/MM/dd").
        Backend.route("POST", "api/Report/GetAccountInvoices") { req ->
            val acc = account(req, req.field("accountId")?.toString())
            val numbers = (req.field("numbers") as List<*>).map { it.toString().takeLast(9) }
            val cycles = (req.field("cycles") as List<*>).map { it.toString() }
            val found = invoices(acc).filter { i -> i["msisdn"].toString().takeLast(9) in numbers && cycles.any { i["cycleDate"].toString().replace('/', '-').startsWith(it) } }
            if (found.isEmpty()) fail(-7, "No invoices for these numbers in these cycles")
            pdf(found.joinToString(" ") { "${it["invoiceNumber"]} ${it["amount"]}" })
        }
        Backend.route("GET", "api/Report/TermsAndConditions") { listOfNotNull(corp()["reportTerms"]) }
        Backend.route("GET", "api/Report/types") { list("reports") }
        // The report's PDF for the account (and month, for monthly reports).
        Backend.route("GET", "api/Report/Generate") { req ->
            val acc = account(req, req.param("AccountId"))
            val report = list("reports").firstOrNull { it["id"] == req.param("ReportId") } ?: fail(-6, "Report not found")
            pdf("${report["name"]} ${req.param("date").orEmpty()} for account $acc")
        }
    
        Backend.route("GET", "api/Transactions/Types") { list("transactionTypes") }
        // The account's transactions, of the type ("typeId") and within the dates asked (ISO dates compared by day).
        Backend.route("GET", "api/Transactions/Records") { req -> transactions(req) }
    }

    /** The Paltel corporate area's CancelWire for a cellular root account: cancels the pending wire transaction of it or its sub-accounts. */
    fun cancelWire(req: Request): Envelope {
        val acc = account(req, req.field("accountNo")?.toString())
        val accounts = subAccounts(req, acc).map { it["accountId"] } + acc
        return cancelPendingWire(list("transactions").firstOrNull { it["accountNumber"] in accounts && it["transactionId"].toString() == req.field("id").toString() }, -2)
    }

    /** Cancels a pending wire transaction (statusId 1; 4 once cancelled) of either corporate area; none or another status fails with [code]. */
    fun cancelPendingWire(t: MutableMap<String, Any?>?, code: Int): Envelope {
        t ?: fail(code, "Transaction not found")
        if ((t["statusId"] as? Number)?.toInt() != 1) fail(code, "Only a pending wire can be cancelled")
        t["statusId"] = 4; t["status"] = "Canceled"
        return Envelope(null, 0, "Your wire was cancelled")
    }

    /** Also answers the Paltel corporate area's route of the same path for a cellular account. */
    fun transactions(req: Request): Any? {
            val acc = account(req, req.param("AccountNumber"))
            fun day(p: String) = req.param(p)?.take(10)?.takeIf { Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) }
            return list("transactions").filter { t ->
                val d = t["transactionDate"].toString().take(10)
                t["accountNumber"] == acc && (req.param("TransactionId") == null || t["typeId"] == req.param("TransactionId")) &&
                    day("startDate").let { it == null || d >= it } && day("endDate").let { it == null || d <= it }
            }.map { it - "accountNumber" - "typeId" }
    }
}
