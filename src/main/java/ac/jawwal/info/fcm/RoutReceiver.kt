package ac.jawwal.info.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Local broadcast receiver that hands the route id of an incoming route broadcast to [onRout].
 */
class RoutReceiver(private val onRout: (routId: String) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.getStringExtra(EXTRA_ROUT_ID)?.let(onRout)
    }

    companion object {
        const val ACTION_ROUT = "ac.jawwal.info.fcm.ROUT"
        const val EXTRA_ROUT_ID = "routId"
        val INTENT_FILTER = IntentFilter(ACTION_ROUT)
    }
}
