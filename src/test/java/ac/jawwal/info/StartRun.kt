package ac.jawwal.info

import ac.jawwal.info.ui.StartActivity
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command: StartActivity under Robolectric with the backend stand-in seeded from
 * stubs/backend/start-data.json; each screen it reaches is saved as a picture in target/screens.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartRun : AppTest() {
    override fun seed() = File("stubs/backend/start-data.json").readText()

    private val dir = File("target/screens").apply { mkdirs() }

    private fun picture(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${activity.javaClass.simpleName} -> target/screens/$name.png")
    }

    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        settle()
        picture(activity, "1-${activity.javaClass.simpleName}")
        // Follows the program from screen to screen for as long as it goes on by itself.
        var n = 2
        while (true) {
            try {
                waitFor("the next screen", 10000) { shadowOf(activity).peekNextStartedActivity() != null }
            } catch (e: IllegalStateException) {
                break
            }
            val intent = shadowOf(activity).nextStartedActivity
            val type = Class.forName(intent.component?.className ?: break).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            picture(activity, "${n++}-${activity.javaClass.simpleName}")
        }
    }
}
