/*
 * Carries the viewer's three string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "fileName", "invoiceNumber" and "title". The writers and readers
 * must use identical key names, since a mismatch makes the readers fall back to defaults or throw.
 * invoiceNumber has no default: its key must be present, though its value may be null. A missing
 * fileName becomes null and a missing title becomes an empty string.
 */
package ac.jawwal.info.ui.corporate.jawwal.subscribers_services.reports.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PDFViewerArgs(
    val invoiceNumber: String?,
    val fileName: String? = null,
    val title: String? = ""
) : NavArgs {
    /**
     * Every key is written, null values included, so a round trip through fromBundle keeps nulls
     * as nulls instead of applying defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fileName", this.fileName)
        result.putString("invoiceNumber", this.invoiceNumber)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("fileName", this.fileName)
        result.set("invoiceNumber", this.invoiceNumber)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PDFViewerArgs {
            // Set before any read so the bundle unparcels with this class's loader.
            bundle.classLoader = PDFViewerArgs::class.java.classLoader
            val __fileName: String?
            if (bundle.containsKey("fileName")) {
                __fileName = bundle.getString("fileName")
            } else {
                __fileName = null
            }
            // The requirement is met by the key being present, not by a non-null value; a key
            // mapped to null yields a null invoiceNumber.
            val __invoiceNumber: String?
            if (bundle.containsKey("invoiceNumber")) {
                __invoiceNumber = bundle.getString("invoiceNumber")
            } else {
                throw IllegalArgumentException("Required argument \"invoiceNumber\" is missing and does not have an android:defaultValue")
            }
            // A title key that holds null stays null; only a missing key gives the empty string.
            var __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = ""
            }
            return PDFViewerArgs(__invoiceNumber, __fileName, __title)
        }

        /**
         * Applies the same presence rules and defaults as fromBundle, without the class-loader
         * step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PDFViewerArgs {
            val __fileName: String?
            if (savedStateHandle.contains("fileName")) {
                __fileName = savedStateHandle["fileName"]
            } else {
                __fileName = null
            }
            val __invoiceNumber: String?
            if (savedStateHandle.contains("invoiceNumber")) {
                __invoiceNumber = savedStateHandle["invoiceNumber"]
            } else {
                throw IllegalArgumentException("Required argument \"invoiceNumber\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle.get<String>("title")
            } else {
                __title = ""
            }
            return PDFViewerArgs(__invoiceNumber, __fileName, __title)
        }
    }
}
