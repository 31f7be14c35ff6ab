package ac.jawwal.info.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

/** Opens the dialer with [number] filled in. */
fun Context.openDial(number: String) = startView(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${number.trim()}")))

/** Opens a new email to [address]. */
fun Context.openEmail(address: String) = startView(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${address.trim()}")))

/** Opens a WhatsApp chat: [contact] is a link or a phone number. */
fun Context.openWhatsApp(contact: String) =
    openLink(contact) { "https://wa.me/${it.filter(Char::isDigit)}" }

/** Opens a Telegram chat: [contact] is a link or a user name. */
fun Context.openTelegram(contact: String) = openLink(contact) { "https://t.me/${it.removePrefix("@")}" }

/** Opens a Messenger chat: [contact] is a link or a page name. */
fun Context.openMessenger(contact: String) = openLink(contact) { "https://m.me/$it" }

/** Opens the SMS bulk portal page at [url]. */
fun Context.openSMSBulk(url: String) = openLink(url) { it }

private fun Context.openLink(contact: String, toLink: (String) -> String) {
    val value = contact.trim()
    val link = if (value.startsWith("http://") || value.startsWith("https://")) value else toLink(value)
    startView(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}

private fun Context.startView(intent: Intent) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
    }
}
