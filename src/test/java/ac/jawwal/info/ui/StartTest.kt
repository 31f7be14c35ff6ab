package ac.jawwal.info.ui

import ac.jawwal.info.AppTest
import ac.jawwal.info.ui.auth.AuthActivity
import ac.jawwal.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun supportedVersionGoesOnToWelcome() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitFor("the next screen") { shadowOf(start).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(start).nextStartedActivity.component?.className)
        assertEquals(1, Backend.requests("api/ContentManagement/GetSupportedVersions").size)
    }
}
