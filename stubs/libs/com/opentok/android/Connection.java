// Stand-in for OpenTok's Connection: one client's link to a session, known by its id.
package com.opentok.android;

import java.util.UUID;

public class Connection {
    private final String connectionId = UUID.randomUUID().toString();

    Connection() {}

    public String getConnectionId() { return connectionId; }
}
