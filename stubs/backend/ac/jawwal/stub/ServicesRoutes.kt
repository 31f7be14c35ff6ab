// Backend stand-in routes of Jawwal services: transfer, loans, gifts, favourites, bundles, roaming, recurring payment, direct debit (issue 7).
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
        c.getOrPut("balance") { LinkedHashMap<String, Any?>(mapOf("balance" to 0.0)) } as MutableMap<String, Any?>

    private fun money(c: MutableMap<String, Any?>) = (balance(c)["balance"] as? Number)?.toDouble() ?: 0.0

    /** Takes [amount] from the customer's balance, refusing when it is short. */
    private fun charge(c: MutableMap<String, Any?>, amount: Double) {
        if (money(c) < amount) fail(-3, "Your balance is not enough")
        balance(c)["balance"] = money(c) - amount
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

    fun register() {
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
            Backend.customer(dest)?.let { balance(it)["balance"] = money(it) + amount }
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
