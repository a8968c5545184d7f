package com.iflytek.inputmethod.aix.service;

import java.net.InetAddress;
import java.util.List;

/**
 * Times of the DNS lookup and of the connection of one aix transport, and the addresses found.
 */
public interface TransportInfo {

    long getDnsStartTime();

    long getDnsEndTime();

    long getSocketCreatedTime();

    long getReadyTime();

    List<InetAddress> getDnsAddresses();
}
