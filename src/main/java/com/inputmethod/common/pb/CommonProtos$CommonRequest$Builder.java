/*
 * Fills a CommonRequest one string field at a time; every setter returns this so calls can be
 * chained, and build() ends the chain.
 */
package com.inputmethod.common.pb;

/**
 * Builder of CommonProtos$CommonRequest: each setter fills one field, build() hands the message out.
 */
public final class CommonProtos$CommonRequest$Builder {

    /**
     * This object is created once per builder. build() returns this same object rather than a
     * copy, so setters called after build() change a message already handed out, and two build()
     * calls return one instance.
     */
    private final CommonProtos$CommonRequest message = new CommonProtos$CommonRequest();

    /**
     * Each setter stores the value as given; a field never set keeps the empty-string default.
     */
    public CommonProtos$CommonRequest$Builder setAppId(String value) { message.appId = value; return this; }
    public CommonProtos$CommonRequest$Builder setUid(String value) { message.uid = value; return this; }
    public CommonProtos$CommonRequest$Builder setImei(String value) { message.imei = value; return this; }
    public CommonProtos$CommonRequest$Builder setMac(String value) { message.mac = value; return this; }
    public CommonProtos$CommonRequest$Builder setImsi(String value) { message.imsi = value; return this; }
    public CommonProtos$CommonRequest$Builder setOsid(String value) { message.osid = value; return this; }
    public CommonProtos$CommonRequest$Builder setUa(String value) { message.ua = value; return this; }
    public CommonProtos$CommonRequest$Builder setVersion(String value) { message.version = value; return this; }
    public CommonProtos$CommonRequest$Builder setDf(String value) { message.df = value; return this; }
    public CommonProtos$CommonRequest$Builder setCaller(String value) { message.caller = value; return this; }
    public CommonProtos$CommonRequest$Builder setCpu(String value) { message.cpu = value; return this; }
    public CommonProtos$CommonRequest$Builder setAndroidId(String value) { message.androidId = value; return this; }
    public CommonProtos$CommonRequest$Builder setCellId(String value) { message.cellId = value; return this; }
    public CommonProtos$CommonRequest$Builder setState(String value) { message.state = value; return this; }
    public CommonProtos$CommonRequest$Builder setUserId(String value) { message.userId = value; return this; }
    public CommonProtos$CommonRequest$Builder setSid(String value) { message.sid = value; return this; }
    public CommonProtos$CommonRequest$Builder setAp(String value) { message.ap = value; return this; }
    /**
     * Setter order does not matter: writeTo in CommonRequest fixes the field order, whatever order
     * the setters ran in.
     */
    public CommonProtos$CommonRequest$Builder setBundleInfo(String value) { message.bundleInfo = value; return this; }

    /**
     * Nothing is checked here, so a message built with no setters called holds empty strings
     * throughout.
     */
    public CommonProtos$CommonRequest build() {
        return message;
    }
}
