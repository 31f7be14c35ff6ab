// Backend stand-in routes of the More area: support, follow ups, trouble tickets, order tracking, settings, cards, video chat (issue 4).
package ac.jawwal.stub

object OthersRoutes {
    /** The content blocks of the CMS, by key: data["content"][key]. */
    private fun content(req: Request): Any? =
        (Backend.data["content"] as? Map<*, *>)?.entries?.firstOrNull { it.key.toString().equals(req.param("key"), true) }?.value
            ?: fail(-1, "No content for ${req.param("key")}")

    fun register() {
        Backend.route("GET", "api/ContentManagement/GetContent") { content(it) }
        Backend.route("GET", "api/guest/GetContent", auth = false) { content(it) }
    }
}
