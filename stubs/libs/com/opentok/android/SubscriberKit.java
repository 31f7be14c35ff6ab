// Stand-in for OpenTok's SubscriberKit: receives one stream of the session (no media here);
// keeps what is switched on and tells its listener when it connects or disconnects.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    public interface SubscriberListener {
        void onConnected(SubscriberKit subscriber);

        void onDisconnected(SubscriberKit subscriber);

        void onError(SubscriberKit subscriber, OpentokError error);
    }

    private final Stream stream;
    private final BaseVideoRenderer renderer;
    private SubscriberListener listener;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;

    SubscriberKit(Context context, Stream stream) {
        this.stream = stream;
        renderer = new BaseVideoRenderer(context);
    }

    public void setSubscriberListener(SubscriberListener listener) { this.listener = listener; }

    SubscriberListener getListener() { return listener; }

    public Stream getStream() { return stream; }

    public boolean getSubscribeToAudio() { return subscribeToAudio; }

    public void setSubscribeToAudio(boolean subscribeToAudio) { this.subscribeToAudio = subscribeToAudio; }

    public void setSubscribeToVideo(boolean subscribeToVideo) { this.subscribeToVideo = subscribeToVideo; }

    public BaseVideoRenderer getRenderer() { return renderer; }

    public View getView() { return renderer.getView(); }
}
