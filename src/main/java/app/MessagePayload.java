/*
 * Plain holder pairing a request id with an untyped payload, read by DoutuMessageHandler.
 */
package app;

public final class MessagePayload {

    long requestId;
    
    Object payload;
}
