/*
 * Keeps running Firebase Performance traces in a map keyed by name, so stopTrace with the same
 * name stops and removes the trace; unknown names are ignored.
 */
package ac.jawwal.info.utils.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

object PerformanceMonitoringUtil {

    private var activeTraces: MutableMap<String, Trace> = mutableMapOf<String, Trace>()

    fun startTrace(name: String) {
        val trace = FirebasePerformance.getInstance().newTrace(name)
        trace.start()
        activeTraces[name] = trace
    }

    fun stopTrace(name: String) {
        if (activeTraces[name] != null) {
            activeTraces[name]?.stop()
            activeTraces.remove(name)
        }
    }
}
