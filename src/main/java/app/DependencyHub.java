package app;

import android.content.Context;

/**
 * Handed to the logger and the operation requests, made with the context, the app configuration
 * and the server addresses and later given the logger; nothing reads them, so it keeps none.
 */
public class DependencyHub {

    public DependencyHub(Context context, AppConfigImpl appConfig, UrlAddressManager urlAddress) {
    }

    public void setLogger(AssistLogger logger) {
    }
}
