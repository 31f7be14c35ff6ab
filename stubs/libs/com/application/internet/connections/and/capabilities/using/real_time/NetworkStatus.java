// Stand-in for the network-status library's NetworkStatus: whether a network is available.
package com.application.internet.connections.and.capabilities.using.real_time;

public enum NetworkStatus {
    Available,
    Unavailable
}
