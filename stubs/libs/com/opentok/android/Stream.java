// Stand-in for OpenTok's Stream: a published stream, known by its id.
package com.opentok.android;

import java.util.UUID;

public class Stream {
    private final String streamId = UUID.randomUUID().toString();

    Stream() {}

    public String getStreamId() { return streamId; }
}
