/*
 * Pairs each of the two video chat kinds with the string stored in its value.
 */
package ac.jawwal.info.ui.main.estore.model

enum class VideoChatType(val value:String) {
    JAWWAL("Jawwal"),
    DEAF_JAWWAL("DeafAndMuteJawwal")
}
