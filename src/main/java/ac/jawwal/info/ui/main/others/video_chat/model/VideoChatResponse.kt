package ac.jawwal.info.ui.main.others.video_chat.model

/**
 * Read with Gson; the three values open an OpenTok session (VideoChatFragment.initializeSession).
 */
data class VideoChatResponse(
    val apiKey: String = "",
    val sessionId: String = "",
    val token: String = ""
)
