// Backend stand-in routes of bills, invoices, payments, Jawwal Pay and wire payment (issue 5).
// A customer's "invoices" (Invoice fields) and "installments" (Installment fields) are served from
// state; an invoice's "details" is its BillResponse (a list of them, one per line, for customers with
// "isPaltelCustomer"), its "calls" the CallDetails rows with the "infoId" they belong to; devices are
// Backend.data["devices"] (DeviceDetails fields). PDFs are the Base64 of a one-line text naming the invoice.
package ac.jawwal.stub

import java.util.Base64

object BillsRoutes {
    @Suppress("UNCHECKED_CAST")
    private fun list(c: Map<String, Any?>, key: String) = (c[key] as? List<MutableMap<String, Any?>>).orEmpty()

    private fun invoice(req: Request, id: String?) =
        list(req.customer, "invoices").firstOrNull { it["invoiceID"] == id || it["pdfParam"] == id } ?: fail(-2, "Invoice not found")

    fun register() {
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
        Backend.route("GET", "api/CustomerInfo/Installments") { list(it.customer, "installments") }
        Backend.route("POST", "api/Invoices/GetInvoicePDF") { req ->
            val inv = invoice(req, req.field("pdfParam")?.toString())
            Base64.getEncoder().encodeToString("%PDF invoice ${inv["invoiceNumber"]}".toByteArray())
        }
    }
}
