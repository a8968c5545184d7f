/*
 * Gathers ThemeRequest field values through chained setters that store each value as given into
 * one message instance, which build() then returns.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetThemeProtos$ThemeRequest: each setter fills one field, build() hands the message out.
 */
public final class GetThemeProtos$ThemeRequest$Builder {

    private final GetThemeProtos$ThemeRequest message = new GetThemeProtos$ThemeRequest();

    public GetThemeProtos$ThemeRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetThemeProtos$ThemeRequest$Builder setCatId(String value) { message.catId = value; return this; }
    public GetThemeProtos$ThemeRequest$Builder setMaxVer(String value) { message.maxVer = value; return this; }
    public GetThemeProtos$ThemeRequest$Builder setUptime(String value) { message.uptime = value; return this; }
    public GetThemeProtos$ThemeRequest$Builder setMinVer(String value) { message.minVer = value; return this; }

    /**
     * Returns the held instance itself, not a copy, so setter calls made after build() still
     * change it, and calling build() twice yields the same object.
     */
    public GetThemeProtos$ThemeRequest build() {
        return message;
    }
}
