/*
 * Lists fourteen kinds of static content, identified only by their constant names.
 */
package ac.jawwal.info.ui.main.estore.model

enum class StaticContentType {
    CHOOSE_YOUR_NUMBER,
    VIDEO_CHAT,
    E_STORE,
    FAQ,
    CHAT_BOT,
    SIM_SWAP,
    VIDEO_CHAT_MUTE_AND_DEAF,
    FIBER,
    NEW_SIM,
    DIGITAL_GOODS,
    SPEED_TEST,
    DIRECT_PAY,
    VISA,
    SIM_REACTIVATION,
}
