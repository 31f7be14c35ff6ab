// Stand-in for Firebase Performance's Trace: times start() to stop() and logs the duration while
// collection is enabled (nothing is sent).
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.perf.FirebasePerformance;

public class Trace {
    private final String name;
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt < 0) return;
        long ms = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            Log.d("FirebasePerformance", "trace " + name + ": " + ms + " ms");
        }
    }
}
