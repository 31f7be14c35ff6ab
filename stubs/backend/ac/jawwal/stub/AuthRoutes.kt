// Backend stand-in routes of the start and sign-in path: supported versions, Tawjihi configs and
// result availability, OTP / Mobile Connect / biometric login, token renewal, logout, customer info
// and FCM token registration. Customers are the maps in Backend.data["customers"]: the CustomerInfo
// fields the app reads, plus "msisdn", "otp" (the code to send), "customerCode", "mobileNo",
// "isPaltelCustomer", "customerType", "mobileConnect" and "biometricKeys".
package ac.jawwal.stub

import ac.jawwal.info.ui.auth.login.model.HashLogin
import kotlin.random.Random

object AuthRoutes {
    /** Keys of a customer record that stay on the server. */
    private val serverOnly = setOf("otp", "pendingOtp", "biometricKeys", "fcm", "mobileConnect")

    private fun hashed(s: String): String = runCatching { HashLogin.msisdnHashing(s) }.getOrDefault(s)

    /** The customer that a login body's serialNumber names: the app sends its (hashed) number or customer code. */
    private fun customerFor(req: Request): MutableMap<String, Any?> {
        val serial = req.field("serialNumber")?.toString() ?: fail(-2, "Enter your mobile number")
        val byCode = req.field("customerCode")?.toString() == "true"
        return Backend.customers().firstOrNull { c ->
            val ids = if (byCode) listOfNotNull(c["customerCode"]?.toString())
            else c["msisdn"]?.toString()?.let { listOf(it, it.trimStart('0'), it.takeLast(9), it.takeLast(8)) }.orEmpty()
            ids.any { it == serial || hashed(it) == serial }
        } ?: fail(-2, if (byCode) "This customer ID is not registered" else "This number is not registered")
    }

    private fun login(c: Map<String, Any?>): Map<String, Any?> {
        val s = Backend.issueToken(c["msisdn"].toString())
        return mapOf(
            "token" to s.token, "refreshToken" to s.refreshToken, "mobileNo" to (c["mobileNo"] ?: c["msisdn"]),
            "isPaltelCustomer" to c["isPaltelCustomer"], "customerType" to c["customerType"],
        )
    }

    private fun info(req: Request) = req.customer.filterKeys { it !in serverOnly }

    @Suppress("UNCHECKED_CAST")
    private fun biometricKeys(c: MutableMap<String, Any?>) =
        c.getOrPut("biometricKeys") { ArrayList<Any?>() } as MutableList<Map<String, Any?>>

    fun register() {
        Backend.route("GET", "api/ContentManagement/GetSupportedVersions", auth = false) {
            Backend.data["supportedVersions"] ?: emptyList<String>()
        }
        Backend.route("GET", "api/guest/Tawjihi/GetConfigs", auth = false) {
            val t = Backend.data["tawjihi"] as? Map<*, *>
            mapOf("isTawjihiDay" to (t?.get("isTawjihiDay") ?: false), "tawjihiURL" to (t?.get("tawjihiURL") ?: ""))
        }
        // Called by Retrofit on the configured Tawjihi URL; answers the Tawjihi body, not the envelope.
        Backend.route("GET", "api/GetResultAvailability", auth = false) {
            val t = Backend.data["tawjihi"] as? Map<*, *>
            val now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            Reply(200, mapOf(
                "statusCode" to 200, "result" to (t?.get("resultAvailable") == true), "exist" to (t?.get("exist") == true),
                "issuanceDate" to (t?.get("issuanceDate") ?: now), "searchDate" to (t?.get("searchDate") ?: now), "serverDate" to now,
            ))
        }

        // Without a pin the code is sent by SMS; with one it is checked and the session is issued.
        Backend.route("POST", "api/Auth/LoginViaOTP", auth = false) { req ->
            val c = customerFor(req)
            val pin = req.field("pin")?.toString()
            if (pin == null) {
                val code = c["otp"]?.toString() ?: Random.nextInt(100000, 1000000).toString()
                c["pendingOtp"] = code
                Backend.sms.add(c["msisdn"].toString() to code)
                mapOf("mobileNo" to (c["mobileNo"] ?: c["msisdn"]))
            } else {
                val expected = c["pendingOtp"] ?: fail(-3, "The verification code has expired, request a new one")
                if (pin != expected) fail(-1, "The verification code is incorrect")
                c.remove("pendingOtp")
                login(c)
            }
        }
        Backend.route("POST", "api/Auth/LoginViaMC", auth = false) { req ->
            val c = customerFor(req)
            if (c["mobileConnect"] != true) fail(-4, "Quick login works only over this line's mobile data")
            login(c)
        }
        Backend.route("POST", "api/Auth/BiometricLogin", auth = false) { req ->
            val key = req.field("biometricKey")?.toString()
            val c = Backend.customers().firstOrNull { c -> biometricKeys(c).any { it["biometricKey"] == key } }
                ?: fail(-26, "Biometric login is no longer valid on this device, sign in with your number")
            login(c)
        }
        Backend.route("POST", "api/CustomerInfo/AddBiometric") { req ->
            biometricKeys(req.customer).add(
                mapOf("biometricKey" to req.field("biometricKey"), "deviceName" to req.field("deviceName"),
                    "osType" to req.field("osType"), "osVersion" to req.field("osVersion"))
            )
            null
        }
        Backend.route("POST", "api/Auth/RenewToken", auth = false) { req ->
            val old = Backend.sessions.values.firstOrNull { it.refreshToken == req.header("Refresh-Token") }
                ?: fail(-5, "Your session has ended, please sign in again")
            Backend.sessions.remove(old.token)
            val s = Backend.issueToken(old.msisdn)
            mapOf("token" to s.token, "refreshToken" to s.refreshToken)
        }
        Backend.route("POST", "api/Auth/Logout", auth = false) { req ->
            Backend.bearer(req)?.let { Backend.sessions.remove(it) }
            null
        }

        Backend.route("GET", "api/CustomerInfo/GetCustomerInfoLite") { info(it) }
        Backend.route("POST", "api/CustomerInfo/GetFixedLineCustomerInfo") { info(it) }
        Backend.route("POST", "api/CustomerInfo/GetFixedLineSOHOCustomerInfo") { info(it) }
        Backend.route("POST", "api/CustomerInfo/RegisterFCMToken") { req ->
            req.customer["fcm"] = req.json
            null
        }
    }
}
