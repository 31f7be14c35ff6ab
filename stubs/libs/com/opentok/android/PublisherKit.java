// Stand-in for OpenTok's PublisherKit: the local camera/microphone stream (no media here); keeps
// what is switched on and tells its listener when the session creates or ends its stream.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final BaseVideoRenderer renderer;
    private PublisherListener listener;
    private boolean publishVideo = true;
    private boolean publishAudio = true;
    Stream stream;

    PublisherKit(Context context) {
        renderer = new BaseVideoRenderer(context);
    }

    public void setPublisherListener(PublisherListener listener) { this.listener = listener; }

    PublisherListener getListener() { return listener; }

    public boolean getPublishVideo() { return publishVideo; }

    public void setPublishVideo(boolean publishVideo) { this.publishVideo = publishVideo; }

    public boolean getPublishAudio() { return publishAudio; }

    public void setPublishAudio(boolean publishAudio) { this.publishAudio = publishAudio; }

    public BaseVideoRenderer getRenderer() { return renderer; }

    public View getView() { return renderer.getView(); }
}
