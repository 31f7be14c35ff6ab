// Backend stand-in routes of bills, invoices, payments, Jawwal Pay and wire payment.
// A customer's "invoices" (Invoice fields) and "installments" (Installment fields) are served from
// state; an invoice's "details" is its BillResponse (a list of them, one per line, for customers with
// "isPaltelCustomer"), its "calls" the CallDetails rows with the "infoId" they belong to; devices are
// Backend.data["devices"] (DeviceDetails fields). Payments (a billing service): Backend.data["paymentTypes"]
// lists the enabled types, a customer's "cards" the saved cards. A card payment (of invoices or a recharge) is an order the card
// page (payment host) shows as a form; it stays unpaid, since only the card network could settle it.
// Jawwal Pay (gateway host, its own tokens) sends a code to the wallet and settles the order only for a
// wallet in Backend.data["wallets"] ({number, balance}) that a test funds; otherwise it declines.
// Wire payment: accounts in a customer's "wireAccounts" may pay by wire; banks and exchange rates are
// Backend.data["banks"] / ["exchangeRates"]; a validated wire is created pending (the bank settles it). PDFs are the Base64 of a one-line text naming the invoice.
package ac.jawwal.stub

import ac.jawwal.info.CyberSourceHash
import com.solvera.gateway.payment.model.SolveRaHash
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

object BillsRoutes {
    @Suppress("UNCHECKED_CAST")
    private fun list(c: Map<String, Any?>, key: String) = (c[key] as? List<MutableMap<String, Any?>>).orEmpty()

    private fun invoice(req: Request, id: String?) =
        list(req.customer, "invoices").firstOrNull { it["invoiceID"] == id || it["pdfParam"] == id } ?: fail(-2, "Invoice not found")

    @Suppress("UNCHECKED_CAST")
    private fun state(key: String) = Backend.data.getOrPut(key) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    /** The customer's open invoices named by [numbers] and their amount due. */
    private fun openInvoices(c: Map<String, Any?>, numbers: List<String>): Pair<List<MutableMap<String, Any?>>, Double> {
        val invoices = numbers.map { n -> list(c, "invoices").firstOrNull { it["invoiceNumber"] == n } ?: fail(-2, "Invoice $n not found") }
        if (invoices.any { it["status"] == 1L }) fail(-3, "This invoice is already paid")
        return invoices to invoices.sumOf { ((it["remainingAmount"] ?: it["amount"]) as Number).toDouble() }
    }

    private fun numbers(req: Request) = (req.field("invoices") as? List<*>).orEmpty().map { (it as Map<*, *>)["invoiceNumber"].toString() }

    private fun gatewayOrder(req: Request): MutableMap<String, Any?> {
        val token = Backend.bearer(req)?.takeIf { t -> state("gatewayTokens").any { it["token"] == t } } ?: fail(401, "Unauthorized")
        return state("walletOrders").firstOrNull { it["orderId"] == req.field("OrderId") && it["token"] == token } ?: fail(-901, "Order not found")
    }

    /** A recharge's card order for the request's amount and number (DestNum), as the card page's fields. */
    private fun rechargeOrder(req: Request, type: String, paymentToken: Any? = null): List<Map<String, Any?>> {
        val dest = Backend.customer(req.field("DestNum")?.toString()?.takeLast(9).orEmpty()) ?: fail(-2, "This number is not a customer")
        val amount = req.field("amount")?.toString()?.toDoubleOrNull()?.takeIf { it > 0 } ?: fail(-2, "Choose an amount")
        val order = mutableMapOf<String, Any?>("reference_number" to UUID.randomUUID().toString(), "amount" to "%.2f".format(amount),
            "currency" to "ILS", "transaction_type" to type, "recharge" to dest["msisdn"], "status" to "pending")
        paymentToken?.let { order["payment_token"] = it }
        state("cardOrders").add(order)
        return order.filterKeys { it != "recharge" && it != "status" }.map { (k, v) -> mapOf("key" to k, "value" to v) }
    }

    private fun checkHash(req: Request, vararg values: String) {
        if (req.field("hash") != SolveRaHash.calculateHash(arrayOf(Backend.bearer(req).orEmpty(), *values))) fail(-901, "Invalid request")
    }

    fun register() {
        Backend.route("GET", "api/Payment/GetPaymnetTypes") { Backend.data["paymentTypes"] ?: emptyList<String>() }
        Backend.route("GET", "api/payment/CardManagement/GetCards") { list(it.customer, "cards") }
        Backend.route("POST", "api/payment/CreateTokenizationInvoicePayment") { req ->
            val (_, amount) = openInvoices(req.customer, numbers(req))
            // A saved card pays by its token; "1" (or none) is a new card, whose token the payment creates.
            val cardId = req.field("cardId")?.toString().orEmpty()
            val card = list(req.customer, "cards").firstOrNull { it["id"] == cardId }
            if (card == null && cardId.isNotEmpty() && cardId != "1") fail(-2, "Card not found")
            val order = mutableMapOf<String, Any?>("reference_number" to UUID.randomUUID().toString(), "amount" to "%.2f".format(amount),
                "currency" to "ILS", "transaction_type" to if (card != null) "sale" else "sale,create_payment_token", "invoices" to numbers(req), "status" to "pending")
            card?.let { order["payment_token"] = it["token"] }
            state("cardOrders").add(order)
            order.filterKeys { it != "invoices" && it != "status" }.map { (k, v) -> mapOf("key" to k, "value" to v) }
        }
        // Recharge by card: an order for the amount and the number recharged (DestNum, the 9-digit number or the server
        // form with a one-digit prefix), paid by a saved card's token or a new card ("1" or none); unpaid until the card network settles it.
        Backend.route("POST", "api/Recharge/CreateCardsPayment") { req ->
            val cardId = req.field("cardId")?.toString().orEmpty()
            val card = list(req.customer, "cards").firstOrNull { it["id"] == cardId }
            if (card == null && cardId.isNotEmpty() && cardId != "1") fail(-2, "Card not found")
            rechargeOrder(req, if (card != null) "sale" else "sale,create_payment_token", card?.get("token"))
        }
        // A guest's recharge by card, on the gateway host with a token of its generateToken (not a sign-in): a new card's sale,
        // signed with the gateway's hash of the device, the number (destNum = srcNum), the amount and that token.
        Backend.route("POST", "api/Recharge/CreateCardsPayment", auth = false, host = "onlinepayment.example") { req ->
            val token = Backend.bearer(req)?.takeIf { t -> state("gatewayTokens").any { it["token"] == t } } ?: fail(401, "Unauthorized")
            if (req.field("hash") != CyberSourceHash.calculateHash(arrayOf(req.field("deviceId").toString(), req.field("destNum").toString(),
                    req.field("amount").toString(), token, req.field("srcNum").toString()))) fail(-901, "Invalid request")
            rechargeOrder(req, "sale")
        }
        // The card page of the payment host: the order's fields as the form the customer fills, sent as the page's HTML.
        Backend.route("POST", "CardsPayment/CreatePayment", auth = false) { req ->
            val fields = (req.json as? List<*>).orEmpty().associate { (it as Map<*, *>)["key"].toString() to it["value"].toString() }
            val order = state("cardOrders").firstOrNull { it["reference_number"] == fields["reference_number"] } ?: fail(-901, "Unknown order")
            val inputs = fields.entries.joinToString("") { "<input type='hidden' name='${it.key}' value='${it.value}'/>" }
            Reply(200, "<html><body><form method='post' action='https://payment.example/CardsPayment/Pay'>$inputs" +
                "<p>Amount ${order["amount"]} ${order["currency"]}</p><input name='card_number'/><input name='card_expiry_date'/>" +
                "<button type='submit'>Pay</button></form></body></html>", "text/html; charset=utf-8")
        }

        Backend.route("GET", "api/payment/AllowedToUseWire") { req ->
            val account = req.param("accountNumber")
            if (account !in (req.customer["wireAccounts"] as? List<*>).orEmpty()) fail(-1, "This account cannot pay by wire")
            mapOf("isDirectDebitEligible" to true, "isDirectDebitRegistered" to false, "directDebitAccountNumber" to account, "bankName" to "", "bankCode" to "")
        }
        Backend.route("GET", "api/Payment/GetBanks") { Backend.data["banks"] ?: emptyList<Any>() }
        Backend.route("GET", "api/Payment/GetExchangeRates") { Backend.data["exchangeRates"] ?: emptyList<Any>() }
        Backend.route("POST", "api/Payment/ValidateWire") { req ->
            val wireId = req.field("wireId").toString()
            if (state("wires").any { it["wireId"] == wireId }) fail(-2, "This wire was already used")
            if (list(Backend.data, "banks").none { it["bankName"] == req.field("bankName") }) fail(-3, "Unknown bank")
            val rate = (req.field("exchangeRate") as? Number)?.toDouble() ?: 1.0
            if ((req.field("wireAmount") as Number).toDouble() * rate < (req.field("toPayAmount") as Number).toDouble()) fail(-4, "The wire does not cover the invoices")
            state("wireValidations").removeIf { it["wireId"] == wireId }
            state("wireValidations").add((req.json as Map<String, Any?>).toMutableMap().apply { put("msisdn", req.customer["msisdn"]) })
            "Valid"
        }
        Backend.route("POST", "api/Payment/CreateWire") { req ->
            val v = state("wireValidations").firstOrNull { it["wireId"] == req.field("wireId") && it["msisdn"] == req.customer["msisdn"] }
                ?: fail(-2, "Validate the wire first")
            state("wires").add((v + mapOf("treatmentType" to req.field("treatmentType"), "treatmentNumber" to req.field("treatmentNumber"), "status" to "pending")).toMutableMap())
            mapOf("status" to "pending", "message" to "Your wire ${v["wireId"]} was received and will be applied once the bank confirms it")
        }
        Backend.route("GET", "api/Payment/GetReciept") { req ->
            val w = state("wires").firstOrNull { it["wireId"] == req.param("id") && it["accountNumber"] == req.param("accountNo") } ?: fail(-2, "Wire not found")
            Base64.getEncoder().encodeToString("%PDF wire ${w["wireId"]} ${w["wireAmount"]} ${w["wireCurrency"]} ${w["status"]}".toByteArray())
        }

        Backend.route("POST", "api/auth/generateToken", auth = false) { req ->
            UUID.randomUUID().toString().also { state("gatewayTokens").add(mutableMapOf("token" to it, "apiKey" to req.field("apiKey"), "deviceId" to req.field("deviceId"))) }
        }
        Backend.route("POST", "api/InvoicePayment/CreatePayment", auth = false) { req ->
            val token = Backend.bearer(req)?.takeIf { t -> state("gatewayTokens").any { it["token"] == t } } ?: fail(401, "Unauthorized")
            val msisdn = req.field("msisdn").toString()
            val wallet = req.field("WalletNumber").toString()
            checkHash(req, msisdn, req.field("deviceId").toString(), req.field("lang").toString(), wallet, *numbers(req).toTypedArray(),
                *listOfNotNull(req.field("fixedLineNum")?.toString()).toTypedArray())
            val c = Backend.customer(msisdn.removePrefix("970")) ?: fail(-2, "Customer not found")
            val (_, amount) = openInvoices(c, numbers(req))
            val order = mutableMapOf<String, Any?>("orderId" to UUID.randomUUID().toString().take(8), "token" to token, "msisdn" to c["msisdn"],
                "wallet" to wallet, "invoices" to numbers(req), "amount" to amount, "otp" to Random.nextInt(10000, 100000).toString(), "status" to "pending")
            state("walletOrders").add(order)
            Backend.sms.add(wallet to order["otp"].toString())
            mapOf("orderId" to order["orderId"], "amount" to "%.2f".format(amount))
        }
        Backend.route("POST", "api/InvoicePayment/ConfirmPayment", auth = false) { req ->
            val order = gatewayOrder(req)
            checkHash(req, req.field("deviceId").toString(), req.field("lang").toString(), req.field("otp").toString(), order["orderId"].toString())
            if (order["status"] != "pending") fail(-901, "This order is closed")
            if (req.field("otp") != order["otp"]) fail(-8, "The code is incorrect")
            val wallet = state("wallets").firstOrNull { it["number"] == order["wallet"] }
            val amount = order["amount"] as Double
            if (wallet == null || (wallet["balance"] as Number).toDouble() < amount) { order["status"] = "declined"; fail(-901, "Payment declined") }
            wallet["balance"] = (wallet["balance"] as Number).toDouble() - amount
            val c = Backend.customer(order["msisdn"].toString())!!
            openInvoices(c, (order["invoices"] as List<*>).map { it.toString() }).first.forEach { it["status"] = 1L; it["remainingAmount"] = 0.0 }
            order["status"] = "paid"
            "paid"
        }
        Backend.route("POST", "api/InvoicePayment/CancelPayment", auth = false) { req ->
            gatewayOrder(req).also { if (it["status"] == "pending") it["status"] = "cancelled" }["status"]
        }

        Backend.route("GET", "api/Invoices/GetInvoiceDetailsV2") { req ->
            val details = invoice(req, req.param("InvoiceID"))["details"] ?: fail(-2, "No details for this invoice")
            if (req.customer["isPaltelCustomer"] == true) details else (details as List<*>).first()
        }
        Backend.route("GET", "api/invoices/GetCallsDetails") { req ->
            val inv = list(req.customer, "invoices").firstOrNull { i ->
                (i["details"] as? List<*>).orEmpty().any { (it as Map<*, *>)["billId"] == req.param("billNo") }
            } ?: fail(-2, "Invoice not found")
            list(inv, "calls").filter { it["infoId"] == req.param("infoId") }
        }
        Backend.route("POST", "api/customerinfo/UpdateFixedLineCallDetailsFlag") { req ->
            req.customer["callDetailsFlag"] = true
            Envelope(null, message = "Call details are now on for your line")
        }
        Backend.route("GET", "api/CustomerInfo/GetDeviceDetails") { req ->
            list(Backend.data, "devices").firstOrNull { it["deviceID"] == req.param("deviceId") } ?: fail(-2, "Device not found")
        }
        Backend.route("GET", "api/Invoices/Lastinvoices") { list(it.customer, "invoices") }
        // A fixed line's bills are its customer info's "bills" (Bill fields: billNo, amount, cycle "MM/yyyy", dueDate "yyyy/MM/dd",
        // billType "p" paid / "u" unpaid); its installments are its "installments", as a mobile line's.
        Backend.route("GET", "api/Invoices/GetInstallments") { mapOf("installments" to list(it.customer, "installments")) }
        Backend.route("GET", "api/Invoices/GetOpenFLInvoices") { req ->
            val today = java.time.LocalDate.now().toString()
            mapOf("bills" to list(req.customer, "bills").filter { it["billType"] != "p" }.map { b ->
                mapOf("billNo" to b["billNo"].toString(), "amount" to b["amount"].toString(), "amountToPay" to b["amount"].toString(), "status" to b["billType"],
                    "date" to b["cycle"].toString().replace('/', '-'), "dueDate" to b["dueDate"], "isDue" to (b["dueDate"].toString().replace('/', '-') < today))
            })
        }
        Backend.route("GET", "api/Invoices/FixedlineGetBillPDF") { req ->
            val bill = list(req.customer, "bills").firstOrNull { it["billNo"].toString() == req.param("invoiceNo") } ?: fail(-2, "Invoice not found")
            Base64.getEncoder().encodeToString("%PDF bill ${bill["billNo"]} ${bill["cycle"]} ${bill["amount"]}".toByteArray())
        }
        Backend.route("GET", "api/CustomerInfo/Installments") { list(it.customer, "installments") }
        Backend.route("POST", "api/Invoices/GetInvoicePDF") { req ->
            val inv = invoice(req, req.field("pdfParam")?.toString())
            Base64.getEncoder().encodeToString("%PDF invoice ${inv["invoiceNumber"]}".toByteArray())
        }
    }
}
