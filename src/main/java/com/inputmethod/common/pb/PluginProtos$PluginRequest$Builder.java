/*
 * Builds a PluginRequest by writing each setter's value directly into one message instance held
 * for the builder's lifetime.
 */
package com.inputmethod.common.pb;

/**
 * Builder of PluginProtos$PluginRequest: each setter fills one field, build() hands the message out.
 */
public final class PluginProtos$PluginRequest$Builder {

    private final PluginProtos$PluginRequest message = new PluginProtos$PluginRequest();

    public PluginProtos$PluginRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public PluginProtos$PluginRequest$Builder setName(String value) { message.name = value; return this; }
    public PluginProtos$PluginRequest$Builder setOrientation(String value) { message.orientation = value; return this; }
    public PluginProtos$PluginRequest$Builder setArch(String value) { message.arch = value; return this; }

    /**
     * Returns that instance itself, so reusing the builder after build() alters the message
     * already returned.
     */
    public PluginProtos$PluginRequest build() {
        return message;
    }
}
