package app;

/**
 * Stand-in for the QQ open SDK's listener (the SDK is not served; this is the name its obfuscated
 * callers use). It hears how a sign-in or a share through QQ ended.
 */
public interface fxc {

    void onComplete(Object response);

    void onError(int code, String message);

    void onCancel();
}
