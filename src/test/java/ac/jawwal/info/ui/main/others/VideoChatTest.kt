/*
 * Robolectric tests for the video chat entries of the help and support page. Each test grants the
 * camera and the microphone first, opens the page with openFromMore and clicks a row by its text.
 * The sign-language entry is checked through its WebView: the URL it loads, and how its
 * WebChromeClient answers a page that asks for the camera and the microphone. The plain video chat
 * entry starts a separate screen. Its test checks that the session is joined and that exactly one
 * token request reached the backend stub.
 */
package ac.jawwal.info.ui.main.others

import ac.jawwal.info.R
import android.Manifest
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import ac.jawwal.stub.Backend
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class VideoChatTest : OthersTest() {
    @Test
    fun videoChatWithSupport() {
        // Both permissions are granted, so the app gets no permission prompt before it opens the
        // chat.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_video_chat_sign_language))
        // The support link of the CMS, with the number, the name the home screen keeps (none yet) and the sign-language queue.
        waitFor("the video chat page") { nav.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // The URL is compared as a whole string, so a change in parameter order, the doubled &&
        // separators or any value fails it; the number goes without its leading 0.
        assertEquals("https://videochat.example/client?room=care&&p1=599123456&&p2=Customer&&p3=DeafAndMuteJawwal",
            shadowOf(nav.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun onlyTheVideoChatPageGetsTheCameraAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_video_chat_sign_language))
        waitFor("the video chat page") { nav.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        // The client the page set on its WebView; its onPermissionRequest is called directly
        // below.
        val chrome = shadowOf(nav.findViewById<WebView>(R.id.webView)).webChromeClient
        // What a page from [origin] is granted when it asks for the camera and the microphone.
        fun granted(origin: String): List<String> {
            // The sentinel tells a request left unanswered apart from a denial, which records an
            // empty list.
            var answer = listOf("no answer")
            // The answer is read as soon as the call returns, so only a grant or deny made within
            // the call counts.
            chrome.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(origin)
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
                // Records exactly what is granted, so a grant of only part of the resources would
                // show.
                override fun grant(resources: Array<String>) { answer = resources.toList() }
                override fun deny() { answer = emptyList() }
            })
            return answer
        }
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted("https://videochat.example/"))
        // A page from any other origin must be denied outright.
        assertEquals(emptyList<String>(), granted("https://other.example/"))
    }

    @Test
    fun videoChatSessionWithSupport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val nav = openFromMore(text(R.string.other_main_help_support))
        nav.clickRow(R.id.rvHelp, text(R.string.other_support_video_chat))
        // started() gives the screen the row launched.
        val chat = started()
        // The server's session is joined: the call timer runs and this device's camera shows.
        waitFor("the session") { chat.findViewById<FrameLayout>(R.id.puplicher).childCount == 1 }
        // A "0:0" prefix holds while the timer shows under ten seconds.
        assertTrue(chat.findViewById<TextView>(R.id.timer).text.startsWith("0:0"))
        val asked = Backend.requests("PaltelVideoChat/generatetokens").single()
        // The parameter names are checked as the request spells them.
        assertEquals(listOf("getClientConnectInfoJawwal", "0599123456"), listOf(asked.param("operation"), asked.param("logedUserName")))
    }
}
