/*
 * Runs a one-to-one video call screen. On creation it asks for internet, camera and microphone
 * permissions, requests a call token using the stored phone number and full name, and builds an
 * OpenTok session from the returned key, session id and token. Once the session connects with
 * camera and microphone granted, it starts an elapsed-time display, publishes the local camera
 * into one container and subscribes to the first remote stream in another. The session, publisher
 * and subscriber fields are shared by the click handlers and the listener objects, and stay null
 * until their callbacks run, so every handler must tolerate null.
 */
package ac.jawwal.info.ui.main.others.video_chat.view

import ac.jawwal.info.R
import ac.jawwal.info.ui.main.others.video_chat.model.VideoChatResponse
import ac.jawwal.info.ui.main.others.videochat.model.VideoChatAPIInterface
import ac.jawwal.info.ui.main.others.videochat.network.PaltelNetwork
import ac.jawwal.info.utils.GeneralUtils
import ac.jawwal.info.utils.Preferences

import android.Manifest
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.opentok.android.BaseVideoRenderer
import com.opentok.android.Connection
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit

import java.util.Timer

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives permission results and session signals itself, while session, publisher and subscriber
 * events go to the separate listener objects further down.
 */
class VideoChatFragment : AppCompatActivity(), EasyPermissions.PermissionCallbacks,
    Session.SignalListener {
    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 124
    }

     /**
      * Bound in onCreate before the timer can start, since the runnable writes into it on every
      * tick.
      */
     lateinit var timertext: TextView
    var timer = Timer()
    var starttime: Long = 0
    var timerHandler: Handler = Handler()
    /**
     * Recomputes the elapsed time from starttime on each run rather than counting ticks, so late
     * posts do not add up. For example, 125,300 ms elapsed gives 125 seconds, which is 2 minutes
     * and 5 seconds, shown as "2:05". Minutes are not capped at 59, so 3,700 seconds shows
     * "61:40".
     */
    var timerRunnable: Runnable = object : Runnable {
        override fun run() {
            val millis = System.currentTimeMillis() - starttime
            val seconds = (millis / 1000).toInt()
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            timertext.text = String.format(
                "%d:%02d",
                minutes, remainingSeconds
            )
            // Reposting every half second keeps the shown second at most about half a second
            // behind. The loop stops only when onDestroy removes the callback.
            timerHandler.postDelayed(this, 500)
        }
    }

    /**
     * Stays null until the token response arrives and initializeSession runs.
     */
    private var session: Session? = null
    /**
     * Created only in sessionListener.onConnected, so the camera and mute handlers must check it
     * for null.
     */
    private var publisher: Publisher? = null
    /**
     * Holds at most one remote stream, and is cleared again in onStreamDropped.
     */
    private var subscriber: Subscriber? = null
    lateinit var ConstraintLayout1: ConstraintLayout
     lateinit var ConstraintLayout2: ConstraintLayout
     lateinit var publisherContainer: FrameLayout
     lateinit var subscriberContainer: FrameLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_videochat)
        // The permission result arrives later through the EasyPermissions callbacks, so the rest
        // of onCreate does not wait for it.
        requestPermissions()
        timertext=findViewById(R.id.timer)

        val Mute = findViewById<AppCompatImageView>(R.id.ivIcon)
        val camera = findViewById<AppCompatImageView>(R.id.ivIcon3)
        val mute2=findViewById<AppCompatImageView>(R.id.ivIcon2)
        val hangup2=findViewById<AppCompatImageView>(R.id.ivIcon5)
        var cameraOffCard=findViewById<CardView>(R.id.view2)
        val hangup=findViewById<AppCompatImageView>(R.id.ivIcon4)
        ConstraintLayout1=findViewById(R.id.con1)
        ConstraintLayout2=findViewById(R.id.con2)
        val namecus=findViewById<TextView>(R.id.namecus)
        val namecal=findViewById<TextView>(R.id.name)
        val back=findViewById<TextView>(R.id.backvideo)
        val back2=findViewById<TextView>(R.id.backvideo2)
        // Starts with con1 shown and con2 hidden. onConnected sets the same state again.
        ConstraintLayout1.visibility=View.VISIBLE
        ConstraintLayout2.visibility=View.GONE
        publisherContainer = findViewById<FrameLayout>(R.id.puplicher)
        subscriberContainer =
            findViewById<FrameLayout>(R.id.subscriber_container)

        // Does nothing before a session exists. Otherwise it disconnects and then pauses the
        // session, and the screen stays open.
        hangup2.setOnClickListener {
            session?.disconnect()
            session?.onPause()
        }
       back.setOnClickListener { onBackPressed() }
        back2.setOnClickListener { onBackPressed() }



            // The same full name fills both name labels and is sent with the token request.
            val name=Preferences.getFullName()
                namecus.text=name
                namecal.text=name
        // The session comes from the video chat server's tokens for this customer.
        PaltelNetwork.getInstance().create(VideoChatAPIInterface::class.java)
            .generateVideoChatToken("0${Preferences.getMsisdn()}", name)
            .enqueue(object : Callback<VideoChatResponse> {
                // Retrofit gives a body only for a successful status. With a body, the session is
                // built on the UI thread; without one, the screen closes and shows the HTTP status
                // code.
                override fun onResponse(call: Call<VideoChatResponse>, response: Response<VideoChatResponse>) {
                    response.body()?.let { runOnUiThread { initializeSession(it.apiKey, it.sessionId, it.token) } }
                        ?: runOnUiThread { finishWithMessage("Token request failed: ${response.code()}") }
                }
                // A network or parsing failure closes the screen and shows the exception text.
                override fun onFailure(call: Call<VideoChatResponse>, t: Throwable) = runOnUiThread { finishWithMessage(t.toString()) }
            })


        // Video and audio are switched together. If a publisher exists with video off, both are
        // turned on and the camera-off card is hidden. In every other case, including a null
        // publisher, both are turned off and the card is shown, so before connecting a tap only
        // changes the icon and the card.
        camera.setOnClickListener {
            if (publisher != null && !publisher!!.publishVideo) {
                publisher!!.setPublishVideo(true)
            publisher!!.setPublishAudio(true)
                camera.setImageResource(R.drawable.ic_group_10)
                cameraOffCard.visibility=View.GONE
            } else {
                publisher?.setPublishVideo(false)
            publisher?.setPublishAudio(false)
                camera.setImageResource(R.drawable.ic_group_7)
                cameraOffCard.visibility=View.VISIBLE
            }
        }
        // Switches only the local microphone. With no publisher yet, the else branch runs and just
        // shows the muted icon.
        Mute.setOnClickListener {
            if (publisher != null && !publisher!!.publishAudio) {
                publisher!!.setPublishAudio(true)
                Mute.setImageResource(R.drawable.ic_group_12)
            } else {
                publisher?.setPublishAudio(false)
                Mute.setImageResource(R.drawable.ic_group_9)
            }
        }
        // Switches whether remote audio is received, independent of the local microphone. A later
        // subscriber onConnected turns it back on.
        mute2.setOnClickListener{
            if (subscriber != null && !subscriber!!.subscribeToAudio) {
                subscriber!!.setSubscribeToAudio(true)
                mute2.setImageResource(R.drawable.ic_group_11)
                Log.d("subscriber?","subscriber?")
            } else {
                subscriber?.setSubscribeToAudio(false)
                mute2.setImageResource(R.drawable.ic_group_8)
                Log.d("notsubscriber?","notsubscriber?")
            }
        }

        // Only disconnects the session. The activity is not finished.
        hangup.setOnClickListener {
            session?.disconnect()
        }

    }


    // mange request permissions call back
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String?>
    ) {
        Log.d("Tag", "onPermissionsGranted:" + requestCode + ": " + perms)
        // If the session connected before the grant arrived, onConnected returned early without
        // publishing, so it is run again here. The publisher null check prevents a second
        // publisher and a second timer start.
        session?.let { if (it.connection != null && publisher == null) sessionListener.onConnected(it) }
    }



    /**
     * Denying any requested permission closes the screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        finishWithMessage("onPermissionsDenied: $requestCode: $perms")
    }

    /**
     * Shared exit path for every error case: it logs, shows a long toast and finishes the
     * activity.
     */
    private fun finishWithMessage(message: String) {
        Log.e("PUSH_NOT", message)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        finish()
    }






    /**
     * Pausing also disconnects, so the call ends whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        session?.onPause()
        session?.disconnect()
    }



    override fun onResume() {
        super.onResume()
        session?.onResume()
    }

    // Request permission results callback
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions calls this again once every permission for this code is granted. At that
     * point hasPermissions is true, so the second call does nothing.
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST_CODE)
    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // When all permissions are already held, no request and no callback happen. onConnected's
        // own permission check then lets the call proceed.
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.my_numbers),
                PERMISSIONS_REQUEST_CODE,
                *perms
            )
        }
    }


    /**
     * Called only from the token response, on the UI thread. The connect outcome arrives in
     * sessionListener.onConnected or onError.
     */
    private fun initializeSession(apiKey: String, sessionId: String, token: String) {
        Log.i("PUSH_NOT", "apiKey: $apiKey")
        Log.i("PUSH_NOT", "sessionId: $sessionId")

        /*
      Set up a new Session object for an OpenTok Video Call.
      After a successful connection to the OpenTok session, a Publisher is created.
      In the onStreamReceived() callback of the SessionListener object, a Subscriber object is created.
     */session = Session.Builder(this, apiKey, sessionId).build()
        session!!.setSessionListener(sessionListener)
        session!!.setSignalListener(this)
        // Both listeners are attached before connect, so no connection event can arrive without a
        // listener.
        session!!.connect(token)
    }

    /*
      To publish a stream to the session, implement the Session.SessionListener interface.
      Initialize a Publisher object and publish the stream when Session.SessionListener.onConnected is called.
     */

    /*
     * Given to the Session object to listen to session events,
     * such as when a stream is received.
     */
    private val sessionListener: Session.SessionListener = object : Session.SessionListener {
        // The call timer counts from the moment the session connects with camera and microphone
        // granted, not from when the screen opened.
        override fun onConnected(session: Session) {
            Log.d("PUSH_NOT", "onConnected: Connected to session: "
                    + session.sessionId
            )
            // Without camera and microphone it returns before starting the timer or publishing,
            // and leaves the retry to onPermissionsGranted.
            if (!EasyPermissions.hasPermissions(this@VideoChatFragment, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) return
            // The timer is reset here, and a zero delay makes the first display update run on the
            // next loop pass.
            starttime = System.currentTimeMillis()
            timerHandler.postDelayed(timerRunnable, 0)



            ConstraintLayout2.visibility=View.GONE
            ConstraintLayout1.visibility=View.VISIBLE



            // These calls affect only a subscriber that already exists. Otherwise they do nothing.
            subscriber?.setSubscribeToAudio(true)
            subscriber?.setSubscribeToVideo(true)
            publisher = Publisher.Builder(this@VideoChatFragment).build()
            publisher?.setPublisherListener(publisherListener)
            publisher?.renderer?.setStyle(
                BaseVideoRenderer.STYLE_VIDEO_SCALE,
                BaseVideoRenderer.STYLE_VIDEO_FILL
            )
            // The fill style set above scales the local video to cover the container.
            publisherContainer.addView(publisher?.view)

            // Placing the GL surface on top keeps the local preview from being covered by the
            // remote video surface.
            if (publisher?.view is GLSurfaceView) {
                (publisher?.view as GLSurfaceView?)!!.setZOrderOnTop(true)
            }
            // Starts sending the local stream, and the outcome is reported to publisherListener.
            session.publish(publisher)
        }

        override fun onDisconnected(session: Session) {
            Log.d(
                "PUSH_NOT",
                "onDisconnected: Disconnected from session: " + session.sessionId
            )
        }

        // Only the first received stream is subscribed. Streams arriving while a subscriber is set
        // are ignored.
        override fun onStreamReceived(sdkSession: Session?, stream: Stream?) {
            Log.d(
                "PUSH_NOT",
                "onStreamReceived: New Stream Received " + stream?.streamId
                        + " in session: " + session?.sessionId
            )
            if (subscriber == null) {
                subscriber =
                    Subscriber.Builder(this@VideoChatFragment, stream).build()
                subscriber!!.renderer?.setStyle(
                    BaseVideoRenderer.STYLE_VIDEO_SCALE,
                    BaseVideoRenderer.STYLE_VIDEO_FILL
                )
                subscriber!!.setSubscriberListener(subscriberListener)
                // Uses the field session rather than the sdkSession parameter.
                session?.subscribe(subscriber)
                subscriberContainer.addView(subscriber?.view)
            }
        }

        // The dropped stream is not compared with the subscribed one, so any drop clears the
        // subscriber and empties its container. This lets the next received stream be subscribed.
        override fun onStreamDropped(sdkSession: Session?, stream: Stream?) {
            Log.d(
                "PUSH_NOT",
                "onStreamDropped: Stream Dropped: " + stream?.streamId + " in session: " + session?.sessionId
            )
            if (subscriber != null) {
                subscriber = null
                subscriberContainer.removeAllViews()
            }
        }

        // Any session error closes the screen with the error message.
        override fun onError(session: Session, opentokError: OpentokError) {
            finishWithMessage("Session error: " + opentokError.message)
        }
    }

    /*
      To use an OpenTok SDK method to send end-to-end messages to the session,
      implement the Session.SignalListener interface.
     */
    override fun onSignalReceived(
        session: Session,
        type: String?,
        data: String?,
        connection: Connection?
    ) {
        val connectionId = session.connection.connectionId
        if (connection == null || !connection.connectionId.equals(connectionId)) {

        }
    }

    /*
     * Given to the Publisher object to listen to publisher events,
     * such as when a stream is created.
     */
    private val publisherListener: PublisherKit.PublisherListener = object : PublisherKit.PublisherListener {
        override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
            Log.d(
                "PUSH_NOT",
                "onStreamCreated: Publisher Stream Created. Own stream " + stream?.streamId
            )
        }

        override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
            Log.d(
                "PUSH_NOT",
                "onStreamDestroyed: Publisher Stream Destroyed. Own stream " + stream?.streamId
            )
        }

        // A publisher error closes the screen, which ends the call.
        override fun onError(publisherKit: PublisherKit, opentokError: OpentokError) {
            finishWithMessage("PublisherKit onError: " + opentokError.message)
        }
    }


    /*
     * Given to the Subscriber object to listen to events,
     * such as when the stream becomes available.
     */
    var subscriberListener: SubscriberKit.SubscriberListener = object : SubscriberKit.SubscriberListener {
        // Turning audio and video back on here also undoes an earlier mute2 tap made before the
        // subscriber connected.
        override fun onConnected(subscriberKit: SubscriberKit) {
            subscriber?.setSubscribeToAudio(true)
            subscriber?.setSubscribeToVideo(true)
            Log.d(
                "PUSH_NOT",
                "onConnected: Subscriber connected. Stream: " + subscriberKit.stream.streamId
            )
            val name = Preferences.getFullName()
            // Sends a "textMessage" signal with no target connection, carrying the name and the
            // converted number joined by a slash. For example, name "X" and a converted number
            // "123" give "X/0123".
            session?.sendSignal("textMessage", "${name}/0${GeneralUtils.toServerMsisdn(Preferences.getMsisdn())}")
        }

        override fun onDisconnected(subscriberKit: SubscriberKit) {
            Log.d(
                "PUSH_NOT",
                "onDisconnected: Subscriber disconnected. Stream: " + subscriberKit.stream.streamId
            )
        }

        override fun onError(subscriberKit: SubscriberKit, opentokError: OpentokError) {
            finishWithMessage("SubscriberKit onError: " + opentokError.message)
        }
    }

    /**
     * Disconnects before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        session?.disconnect()
        super.onBackPressed()
    }
    override fun onDestroy() {
        // Disconnect the session when the Activity is destroyed.
        session?.disconnect()
        // Removing the callback ends the self-reposting runnable, which would otherwise keep
        // writing into timertext after destruction.
        timerHandler.removeCallbacks(timerRunnable)
        timer.cancel()
        super.onDestroy()
    }

}
