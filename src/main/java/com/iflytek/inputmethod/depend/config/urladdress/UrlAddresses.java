package com.iflytek.inputmethod.depend.config.urladdress;

import java.util.HashMap;
import java.util.Map;

/**
 * The server addresses by their key names (UrlAddressesConstants): none is built in; each is set
 * from the configuration (the operation server's, or the gray-level test file) as it is applied.
 */
public final class UrlAddresses {

    private static final Map<String, String> sUrls = new HashMap<String, String>();

    private UrlAddresses() {
    }

    public static synchronized void setUrlForServer(String name, String url) {
        sUrls.put(name, url);
    }

    /**
     * @return the address set for the name, or null while none is
     */
    public static synchronized String getUrlNonblocking(String name) {
        return sUrls.get(name);
    }
}
