/*
 * Takes a request's result code, optional payload bytes, request id and request type number.
 */
package app;

public interface ResponseCallback {
    void onResult(int result, final byte[] data, final long requestId, final int requestType);
}
