/*
 * Enumerates four contact channels: WhatsApp, Telegram, phone dialer and email.
 */
package ac.jawwal.info.ui.main.others.call_us.model

enum class CallUsType {
    WHATSAPP,
    TELEGRAM,
    DIALER,
    EMAIL
}
