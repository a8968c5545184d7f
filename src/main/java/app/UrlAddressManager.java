package app;

import android.content.Context;

import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

/**
 * The assist bundle's IUrlAddress, over the addresses the configuration has set (UrlAddresses).
 */
public class UrlAddressManager implements IUrlAddress {

    public UrlAddressManager(Context context) {
    }

    @Override
    public String getUrlNonblocking(String key) {
        return UrlAddresses.getUrlNonblocking(key);
    }
}
