/*
 * Fills a ResFileRequest through chained setters that each assign one public field and return the
 * builder, and build() then hands out that same object.
 */
package com.inputmethod.common.pb;

/**
 * Builder of GetResFileProtos$ResFileRequest: each setter fills one field, build() hands the message out.
 */
public final class GetResFileProtos$ResFileRequest$Builder {

    /**
     * Created once per builder, so every setter and build() work on this single instance.
     */
    private final GetResFileProtos$ResFileRequest message = new GetResFileProtos$ResFileRequest();

    public GetResFileProtos$ResFileRequest$Builder setBase(CommonProtos$CommonRequest value) { message.base = value; return this; }
    public GetResFileProtos$ResFileRequest$Builder setType(String value) { message.type = value; return this; }
    public GetResFileProtos$ResFileRequest$Builder setFileId(String value) { message.fileId = value; return this; }
    public GetResFileProtos$ResFileRequest$Builder setMaxSize(String value) { message.maxSize = value; return this; }

    /**
     * Returns the builder's own instance rather than a copy, so a setter called after build()
     * still changes the returned message.
     */
    public GetResFileProtos$ResFileRequest build() {
        return message;
    }
}
