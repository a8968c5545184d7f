package com.iflytek.depend.assist.services;

/**
 * Server addresses of the assist side, looked up by their key names (UrlAddressesConstants).
 */
public interface IUrlAddress
{
    /**
     * @return the address known now for the key, or null when none is set; never waits for one
     */
    public String getUrlNonblocking(String key);
}
