package com.iflytek.inputmethod.aix.net;

import java.util.List;

/**
 * Addresses found by DNS that also tell how they were found: the steps, the source, the exceptions
 * met and the HTTP and system lookups.
 */
public interface ITypedDnsAddress {

    Object getSteps();

    String getSource();

    List<Exception> getExceptions();

    DnsRequestInfo getHttpDnsInfo();

    DnsRequestInfo getSystemDnsInfo();

    /**
     * One DNS lookup: its answer code and text, exception, addresses, trace, times and TTL.
     */
    class DnsRequestInfo {
        public int mCode;
        public String mDesc;
        public Exception mException;
        public String mAddresses;
        public String mTraceId;
        public String mSRand;
        public long mTTL;
        public long mStartTime;
        public long mEndTime;
    }
}
