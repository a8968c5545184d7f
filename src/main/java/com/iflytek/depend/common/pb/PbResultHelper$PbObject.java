package com.iflytek.depend.common.pb;

/**
 * A parsed response: the object made of it and the server's status code.
 */
public class PbResultHelper$PbObject {
    public Object object;
    public String statuscode;
}
