// Stand-in for OpenTok's Session: there is no video service here, so the session is local.
// connect reports connected at once; publish and subscribe keep their clients and report to
// their listeners; signals go to this session's own signal listener; disconnect ends it all.
package com.opentok.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    private final String sessionId;
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private Connection connection;
    private PublisherKit publisher;
    private final List<SubscriberKit> subscribers = new ArrayList<>();
    private boolean paused;

    private Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() { return sessionId; }

    /** This client's connection, null while not connected. */
    public Connection getConnection() { return connection; }

    public void setSessionListener(SessionListener listener) { sessionListener = listener; }

    public void setSignalListener(SignalListener listener) { signalListener = listener; }

    /**
     * The token is never checked in this stub, so any string connects, unlike OpenTok, where a
     * token the service rejects ends in onError instead of onConnected.
     */
    public void connect(String token) {
        if (connection != null) return;
        connection = new Connection();
        if (sessionListener != null) sessionListener.onConnected(this);
    }

    public void publish(PublisherKit publisher) {
        if (connection == null) {
            if (publisher.getListener() != null) {
                publisher.getListener().onError(publisher, new OpentokError("Session is not connected"));
            }
            return;
        }
        this.publisher = publisher;
        publisher.stream = new Stream();
        if (publisher.getListener() != null) publisher.getListener().onStreamCreated(publisher, publisher.stream);
    }

    public void subscribe(SubscriberKit subscriber) {
        if (connection == null) {
            if (subscriber.getListener() != null) {
                subscriber.getListener().onError(subscriber, new OpentokError("Session is not connected"));
            }
            return;
        }
        subscribers.add(subscriber);
        if (subscriber.getListener() != null) subscriber.getListener().onConnected(subscriber);
    }

    public void sendSignal(String type, String data) {
        if (connection != null && signalListener != null) {
            signalListener.onSignalReceived(this, type, data, connection);
        }
    }

    /**
     * Here onPause and onResume only set a flag that nothing reads, while OpenTok's pause and
     * resume the session's video.
     */
    public void onPause() { paused = true; }

    public void onResume() { paused = false; }

    public void disconnect() {
        if (connection == null) return;
        if (publisher != null && publisher.getListener() != null) {
            publisher.getListener().onStreamDestroyed(publisher, publisher.stream);
        }
        publisher = null;
        for (SubscriberKit s : subscribers) {
            if (s.getListener() != null) s.getListener().onDisconnected(s);
        }
        subscribers.clear();
        connection = null;
        if (sessionListener != null) sessionListener.onDisconnected(this);
    }

    public static class Builder {
        private final String sessionId;

        /**
         * The context and apiKey are dropped in this stub, unlike OpenTok, whose session needs the
         * apiKey to reach its service.
         */
        public Builder(Context context, String apiKey, String sessionId) {
            this.sessionId = sessionId;
        }

        public Session build() { return new Session(sessionId); }
    }
}
