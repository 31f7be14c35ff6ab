// Backend stand-in routes of the More area: support, follow ups, trouble tickets, order tracking, settings, cards, video chat.
// Shared lists live in Backend.data ("content" by CMS key, "complaintTypes", "complaintAreas" by type id,
// "troubleTicketTypes", "followUpAreas", "orderTypes", "showRooms", "pollQuestions", "videoChats"); each customer keeps
// its own "complaints", "troubleTickets", "followUps", "orders", "freeSms", "poll", "notificationAds",
// "smsAds", "biometricKeys" and "cards".
package ac.jawwal.stub

import java.time.LocalDateTime

object OthersRoutes {
    /** The content blocks of the CMS, by key: data["content"][key]. */
    private fun content(req: Request): Any? =
        (Backend.data["content"] as? Map<*, *>)?.entries?.firstOrNull { it.key.toString().equals(req.param("key"), true) }?.value
            ?: fail(-1, "No content for ${req.param("key")}")

    @Suppress("UNCHECKED_CAST")
    private fun list(owner: MutableMap<String, Any?>, key: String) = owner.getOrPut(key) { ArrayList<Any?>() } as MutableList<Any?>

    private fun maps(key: String) = (Backend.data[key] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()

    private fun now() = LocalDateTime.now().withNano(0).toString()

    fun register() {
        Backend.route("GET", "api/ContentManagement/GetContent") { content(it) }
        Backend.route("GET", "api/guest/GetContent", auth = false) { content(it) }
        Backend.route("GET", "api/ContentManagement/GetAllShowRooms") { Backend.data["showRooms"] ?: emptyList<Any>() }

        // Complaints (follow up and mobile trouble tickets): a case gets the name of its type and starts open.
        Backend.route("GET", "api/Complaints/GetComplaints") { list(it.customer, "complaints") }
        Backend.route("GET", "api/Complaints/GetComplaintsTypes") { maps("complaintTypes") }
        Backend.route("GET", "api/Complaints/GetComplaintsAreas") { req ->
            (Backend.data["complaintAreas"] as? Map<*, *>)?.get(req.param("complaintsTypeId")) ?: emptyList<Any>()
        }
        Backend.route("POST", "api/Complaints/AddCase") { req ->
            val type = maps("complaintTypes").firstOrNull { it["complaintTypeId"] == req.field("typeId") }
                ?: fail(-1, "Choose the complaint type")
            val description = req.field("Description")?.toString().orEmpty()
            if (description.isBlank()) fail(-1, "Describe the problem")
            list(req.customer, "complaints").add(0, mapOf(
                "complaintTypeId" to type["complaintTypeId"], "complaintAreaId" to req.field("areaId"), "name" to type["complaintType"],
                "description" to description, "msisdn" to req.field("MSISDN"), "complaintDate" to now(), "status" to "Open", "statusId" to 1,
            ))
            Envelope(null, message = "Your complaint was received")
        }

        // Fixed-line trouble tickets.
        Backend.route("GET", "api/FixedlineServices/TroubleTicket/Types") { maps("troubleTicketTypes") }
        Backend.route("POST", "api/FixedlineServices/TroubleTicket/Add") { req ->
            if (req.field("feedback")?.toString().isNullOrBlank()) fail(-1, "Describe the problem")
            list(req.customer, "troubleTickets").add(0, (req.json as Map<*, *>) + ("date" to now()))
            Envelope(null, message = "Your ticket was received")
        }

        // Fixed-line follow ups.
        Backend.route("GET", "api/FollowUp/GetAllFollowUp") { list(it.customer, "followUps") }
        Backend.route("GET", "api/FollowUp/GetAllAreas") { maps("followUpAreas") }
        Backend.route("POST", "api/FollowUp/CreateFollowUp") { req ->
            val follows = list(req.customer, "followUps")
            val number = "FU-${1000 + follows.size + 1}"
            follows.add(0, mapOf(
                "followUpNumber" to number, "followUpArea" to req.field("followUpArea"), "followUpSubArea" to req.field("followUpSubArea"),
                "followUpSubSubArea" to req.field("followUpSubSubArea"), "followUpDescription" to req.field("description"),
                "followUpMobileNumber" to req.field("contactNumber"), "followUpCreationDate" to now(), "followUpStatus" to "Open", "statusId" to 1,
            ))
            Envelope(number, message = "Follow up $number was created")
        }

        // Order tracking: the customer's orders, and any order by its number.
        Backend.route("POST", "api/FixedLineServices/TrackOrders") { list(it.customer, "orders") }
        Backend.route("GET", "api/Guest/TrackOrder/{orderNo}", auth = false) { req ->
            val order = Backend.customers().flatMap { list(it, "orders") }.filterIsInstance<Map<*, *>>()
                .firstOrNull { it["orderNo"] == req.pathParams["orderNo"] }
            if (order == null) Envelope(emptyList<Any>(), message = "No order has this number") else listOf(order)
        }
        // Registered after the route above, so that it is matched first.
        Backend.route("GET", "api/Guest/TrackOrder/types", auth = false) { mapOf("types" to (Backend.data["orderTypes"] ?: emptyList<String>())) }

        // Free text messages: a count left, each message sent lowers it.
        Backend.route("GET", "api/SmsFree/FreeSmsCount") { it.customer["freeSms"]?.toString() ?: "0" }
        Backend.route("POST", "api/SmsFree/SendFreeSMS") { req ->
            val left = req.customer["freeSms"]?.toString()?.toIntOrNull() ?: 0
            if (left <= 0) fail(-1, "You have no free messages left today")
            val to = req.field("destmsisdn")?.toString() ?: fail(-1, "Enter the number")
            req.customer["freeSms"] = left - 1
            Backend.sms.add(to to req.field("msgText").toString())
            Envelope(null, message = "Message sent")
        }

        // Rating poll: the questions with the customer's last answers; one answer per customer.
        Backend.route("GET", "api/Poll/GetQuestions") { req ->
            val poll = req.customer["poll"] as? Map<*, *>
            val answers = (poll?.get("polls") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            mapOf(
                "polls" to maps("pollQuestions").map { q -> q + ("oldRating" to (answers.firstOrNull { it["PollId"] == q["id"] }?.get("Value") ?: 0)) },
                "canUpdate" to (poll == null), "feedback" to poll?.get("feedback"),
            )
        }
        Backend.route("POST", "api/Poll/AddPoll") { req ->
            if (req.customer["poll"] != null) fail(-1, "You have already rated our service")
            req.customer["poll"] = req.json
            Envelope(null, message = "Thank you for your rating")
        }

        // Settings: advertisement switches, internet settings by SMS, biometric devices.
        Backend.route("GET", "api/CustomerInfo/GetNotificationAdvertismentStatus") { it.customer["notificationAds"] ?: false }
        Backend.route("GET", "api/CustomerInfo/SetNotificationAdvertismentStatus") { req ->
            (req.param("notificationStatus") == "true").also { req.customer["notificationAds"] = it }
        }
        Backend.route("GET", "api/CustomerInfo/GetSMSAdvertismentStatus") { it.customer["smsAds"] ?: false }
        Backend.route("GET", "api/CustomerInfo/SetSMSAdvertismentStatus") { req ->
            (req.param("smsStatus") == "true").also { req.customer["smsAds"] = it }
        }
        Backend.route("GET", "api/InternetServices/SendInternetSettings") { req ->
            Backend.sms.add(req.customer["msisdn"].toString() to "Internet settings")
            Envelope(null, message = "The internet settings were sent to you by SMS")
        }
        Backend.route("GET", "api/CustomerInfo/GetListOfBioDevices") { req ->
            list(req.customer, "biometricKeys").filterIsInstance<Map<*, *>>().mapIndexed { i, d -> d + ("id" to i + 1) }
        }
        Backend.route("POST", "api/CustomerInfo/InvalidateBiometric") { req ->
            val keys = list(req.customer, "biometricKeys")
            val id = req.field("biometricId")?.toString()?.toIntOrNull()
            val i = id?.minus(1) ?: keys.indexOfFirst { (it as Map<*, *>)["biometricKey"] == req.field("biometricKey") }
            if (i !in keys.indices) fail(-1, "This device is not registered")
            keys.removeAt(i)
            null
        }

        // Saved payment cards.
        Backend.route("POST", "api/payment/CardManagement/InvalidateCard") { req ->
            val cards = list(req.customer, "cards")
            if (!cards.removeAll { (it as Map<*, *>)["id"] == req.field("cardId") }) fail(-1, "Card not found")
            cards.map { (it as Map<*, *>)["id"] }
        }

        // Video chat with support: each call opens a session for the caller in the queue the operation names (kept in "videoChats").
        Backend.route("POST", "PaltelVideoChat/generatetokens", auth = false) { req ->
            val chats = list(Backend.data, "videoChats")
            val chat = mapOf("apiKey" to "47000001", "sessionId" to "care-${chats.size + 1}", "token" to java.util.UUID.randomUUID().toString(),
                "operation" to req.param("operation"), "user" to req.param("logedUserName"), "name" to req.param("accountUserName"))
            chats.add(chat)
            Reply(200, chat)
        }
    }
}
