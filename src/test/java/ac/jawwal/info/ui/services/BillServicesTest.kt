package ac.jawwal.info.ui.services

import ac.jawwal.info.R
import ac.jawwal.info.utils.direction.Routes
import ac.jawwal.stub.Backend
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test

class BillServicesTest : PaltelTest() {
    @Test
    fun eBillToANewEmail() {
        signInPaltel()
        val screen = open(Routes.E_BILL).window.decorView
        waitFor("the bill services") { screen.shows(screen.context.getString(R.string.e_bill_service)) }
        screen.findViewById<View>(R.id.e_bill_service).performClick()
        val form = dialog().window!!.decorView
        form.findViewById<EditText>(R.id.email).setText("omar.bills@mail.example")
        form.findViewById<EditText>(R.id.identity).setText("852147963")
        form.findViewById<View>(R.id.confirm).performClick()
        waitFor("the new e-mail") { Backend.customer("022981234")!!["email"] == "omar.bills@mail.example" }
        assertEquals(mapOf("email" to "omar.bills@mail.example", "idNum" to "852147963"), Backend.requests("api/CustomerInfo/UpdateProfile").single().json)
    }
}
