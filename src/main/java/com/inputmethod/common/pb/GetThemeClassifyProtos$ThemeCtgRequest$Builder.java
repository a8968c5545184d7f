/*
 * Fills a ThemeCtgRequest through chained setters, each assigning one field and returning the
 * builder.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetThemeClassifyProtos$ThemeCtgRequest: each setter fills one field, build() hands the message out.
 */
public final class GetThemeClassifyProtos$ThemeCtgRequest$Builder {

    /**
     * Created once per builder; all setters write into this object.
     */
    private final GetThemeClassifyProtos$ThemeCtgRequest message = new GetThemeClassifyProtos$ThemeCtgRequest();

    public GetThemeClassifyProtos$ThemeCtgRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetThemeClassifyProtos$ThemeCtgRequest$Builder setAppVer(String value) { message.appVer = value; return this; }
    public GetThemeClassifyProtos$ThemeCtgRequest$Builder setUptime(String value) { message.uptime = value; return this; }

    /**
     * Returns this same instance rather than a copy, so setters called after build() still change
     * it.
     */
    public GetThemeClassifyProtos$ThemeCtgRequest build() {
        return message;
    }
}
