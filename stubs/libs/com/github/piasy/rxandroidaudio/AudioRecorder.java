// Stand-in for RxAndroidAudio's AudioRecorder: one shared recorder that hands on to
// android.media.MediaRecorder.
package com.github.piasy.rxandroidaudio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

public final class AudioRecorder {
    private static final String TAG = "AudioRecorder";
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private MediaRecorder recorder;
    private boolean recording;
    private long startedAt;

    private AudioRecorder() {}

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    /** Sets up a recording into file; any recording still open is released first. */
    public synchronized boolean prepareRecord(int audioSource, int outputFormat, int audioEncoder, File file) {
        stopRecord();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(audioSource);
            recorder.setOutputFormat(outputFormat);
            recorder.setAudioEncoder(audioEncoder);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            return true;
        } catch (Exception e) {
            Log.w(TAG, "prepareRecord failed", e);
            release();
            return false;
        }
    }

    public synchronized boolean startRecord() {
        if (recorder == null) return false;
        try {
            recorder.start();
            recording = true;
            startedAt = System.currentTimeMillis();
            return true;
        } catch (RuntimeException e) {
            Log.w(TAG, "startRecord failed", e);
            release();
            return false;
        }
    }

    /** Ends the recording; returns its length in whole seconds, or -1 if none was running. */
    public synchronized int stopRecord() {
        if (recorder == null) return -1;
        int seconds = -1;
        if (recording) {
            try {
                recorder.stop();
                seconds = (int) ((System.currentTimeMillis() - startedAt) / 1000);
            } catch (RuntimeException e) {
                Log.w(TAG, "stopRecord failed", e);
            }
        }
        release();
        return seconds;
    }

    private void release() {
        if (recorder != null) recorder.release();
        recorder = null;
        recording = false;
    }
}
