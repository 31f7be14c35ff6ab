package ac.jawwal.info.ui.services

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object Dbg {
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf("${v.resources.runCatching { getResourceEntryName(v.id) }.getOrNull()}=${v.text}${if (v.isShown) "" else "(hidden)"}")
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun dump(v: View) {
        println("REQS " + ac.jawwal.stub.Backend.requests.joinToString("\n"))
        println("TEXTS " + texts(v).joinToString(" | "))
    }
}
