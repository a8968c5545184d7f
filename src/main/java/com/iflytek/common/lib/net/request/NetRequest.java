package com.iflytek.common.lib.net.request;

/**
 * A request that RequestManager sends: its id, where it goes and by which method.
 */
public abstract class NetRequest {

    public enum RequestType {
        GET, POST
    }

    protected final long mId = RequestIds.next();
    protected String mUrl;
    protected RequestType mMethod = RequestType.POST;

    public long getId() {
        return mId;
    }

    public String getUrl() {
        return mUrl;
    }

    public RequestType getMethod() {
        return mMethod;
    }

    /**
     * Sends the request and tells its listener, on the calling thread.
     */
    public abstract void execute();

    private static final class RequestIds {
        private static long sLast;

        static synchronized long next() {
            long now = System.currentTimeMillis();
            sLast = now > sLast ? now : sLast + 1;
            return sLast;
        }
    }
}
