/*
 * Opens the system share chooser for plain text.
 */
package ac.jawwal.info.utils.extensions

import ac.jawwal.info.R
import android.content.Context
import android.content.Intent

fun Context.shareTextUrl(text: String, subject: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    // The subject is appended to the text after a newline in the same EXTRA_TEXT, so targets
    // receive both as one message. The chooser title comes from share_app_title.
    shareIntent.putExtra(Intent.EXTRA_TEXT, "$text\n$subject")
    startActivity(Intent.createChooser(shareIntent, this.getString(R.string.share_app_title)))
}
