package ac.jawwal.info.ui.corporate

import ac.jawwal.info.R
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test

class CorpServicesTest : CorpTest() {
    @Test
    fun blackListNumberRemoved() {
        openSubscribers().window.decorView.click("0599555001")
        val details = started()
        details.window.decorView.find("Business 50")
        details.findViewById<android.view.View>(R.id.black_list).performClick()
        dialog().window!!.decorView.find("International calls barred")
        dialog().findViewById<android.view.View>(R.id.remove).performClick()
        confirm()
        waitFor("the removal") { Backend.requests("api/subscriber/RemoveFromBlackList").isNotEmpty() }
        assertEquals("B1", (Backend.parse(Backend.requests("api/subscriber/RemoveFromBlackList").single().body) as Map<*, *>)["blackListId"])
        assertEquals(emptyList<Any>(), (Backend.data["corporate"] as Map<*, *>).let { (it["subscribers"] as List<Map<*, *>>)[0]["blackList"] })
    }
}
