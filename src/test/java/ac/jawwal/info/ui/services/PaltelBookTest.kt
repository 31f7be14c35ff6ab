/*
 * Searches the fixed-line directory as the signed-in fixed-line customer, then checks both the
 * listed results and the one LineEnquiry request body.
 */
package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class PaltelBookTest : PaltelTest() {
    @Test
    fun homeLineEnquiry() {
        signInPaltel()
        val screen = open(Routes.PALTEL_BOOK).window.decorView
        val governorate = screen.findViewById<View>(R.id.governorate)
        // A count of 2 means the governorate options have arrived, so selecting index 1 below has
        // something to select.
        waitFor("the governorates") { governorate.findViewById<Spinner>(R.id.spinner).count == 2 }
        // Picks the second contact type; settle lets the selection that the click posts take
        // effect before the form is filled.
        screen.findViewById<RecyclerView>(R.id.contact_types_list).getChildAt(1).performClick(); settle()
        screen.findViewById<View>(R.id.name).findViewById<EditText>(R.id.text).setText("nasser")
        governorate.performClick()
        governorate.findViewById<Spinner>(R.id.spinner).setSelection(1)
        screen.findViewById<View>(R.id.action).findViewById<View>(R.id.button).performClick()
        val contacts = screen.findViewById<RecyclerView>(R.id.contacts_list)
        waitFor("the result") { contacts.shows("Khalil Nasser") }
        // Two other entries that also contain the searched name must not be listed.
        assertFalse(contacts.shows("Nasser Bakery") || contacts.shows("Rami Nasser"))
        // The request must be sent once, carrying the typed name, the selected governorate's city
        // code and a false isCommercial flag.
        assertEquals(mapOf("searchParam" to "nasser", "cityCode" to "09", "isCommercial" to false),
            Backend.requests("api/FixedLineServices/LineEnquiry").single().json)
    }
}
