package com.iflytek.inputmethod.aix.service;

/**
 * Figures of one session of the aix speech transport: its id, answer code, response times, transport
 * and, when it was retried, the retried session's figures.
 */
public interface Statistics {

    TransportInfo getTransportInfo();

    String getSessionId();

    int getRetCode();

    String getRetDesc();

    long getRespStartTime();

    long getRespEndTime();

    Statistics getRetriedStatistics();
}
