// Stand-in for the traceroute library's TraceRoute: runs the system `traceroute` (or `ping` when
// there is none) on the calling thread, hands each output line to update, then reports success
// with the whole output or failed with the exit code and last line.
package com.synaptictools.traceroute

import java.io.IOException

class TraceRouteCallback {
    internal var onSuccess: (String) -> Unit = {}
    internal var onUpdate: (String) -> Unit = {}
    internal var onFailed: (Int, String) -> Unit = { _, _ -> }

    fun success(block: (String) -> Unit) { onSuccess = block }

    fun update(block: (String) -> Unit) { onUpdate = block }

    fun failed(block: (Int, String) -> Unit) { onFailed = block }
}

object TraceRoute {
    private var callback = TraceRouteCallback()

    fun setCallback(init: (TraceRouteCallback) -> Unit) {
        callback = TraceRouteCallback().also(init)
    }

    fun traceroute(hostname: String) {
        val cb = callback
        val process = listOf(listOf("traceroute", hostname), listOf("ping", "-c", "4", hostname))
            .firstNotNullOfOrNull { command ->
                try {
                    ProcessBuilder(command).redirectErrorStream(true).start()
                } catch (e: IOException) {
                    null
                }
            }
        if (process == null) {
            cb.onFailed(-1, "neither traceroute nor ping can be run here")
            return
        }
        val output = StringBuilder()
        var lastLine = ""
        process.inputStream.bufferedReader().forEachLine { line ->
            output.append(line).append('\n')
            lastLine = line
            cb.onUpdate(line + "\n")
        }
        val code = process.waitFor()
        if (code == 0) cb.onSuccess(output.toString()) else cb.onFailed(code, lastLine)
    }
}
