/*
 * Parses custom candidate configuration from asset files. Types 12, 13 and 14 all read
 * custom/cand/custom.ini, and type 5 reads a style.ini in a directory named after the style.
 * getConfig returns the CONFIG section as a CustomCandInfo. loadSupport first registers the style
 * path and then parses the SUPPORT section into a CustomCandList whose items pull their styles
 * through type 5.
 */
package app;

import android.content.Context;

import com.iflytek.inputmethod.common.parse.PropFileParseFrame;
import com.iflytek.depend.common.customcand.entities.CustomCandInfo;
import com.iflytek.inputmethod.service.data.parser.style.StyleParser;

import java.io.File;

public class CustomCandParseFrame extends PropFileParseFrame {
    private Context context;
    private String styleName;

    public CustomCandParseFrame(Context context) {
        registeParserSearchPath(12, "custom/cand/custom.ini");
        registeParserSearchPath(13, "custom/cand/custom.ini");
        registeParserSearchPath(14, "custom/cand/custom.ini");
        this.context = context;
    }

    public CustomCandList loadSupport(String styleName) {
        this.styleName = styleName;
        // The style path has to be registered before SUPPORT is parsed, because item STYLE keys
        // resolve through type 5. For example, the style "dark" gives custom/cand/dark/style.ini
        // with a '/' separator.
        registeParserSearchPath(5, "custom/cand" + File.separator + this.styleName + File.separator + "style.ini");
        return (CustomCandList) getParserResult(13, "SUPPORT");
    }

    public CustomCandInfo getConfig() {
        return (CustomCandInfo) getParserResult(12, "CONFIG");
    }

    public void destroy() {

    }

    @Override
    public boolean isCacheParsedData() {
        return false;
    }

    @Override
    public Context getApplacationContext() {
        return context;
    }

    @Override
    protected void registerAllDataParser() {
        registeDataParser(12, new CustomCandInfoParser());
        registeDataParser(13, new CustomCandListParser());
        registeDataParser(14, new CustomCandItemParser());
        registeDataParser(5, new StyleParser());
    }

    @Override
    protected boolean isFilesInAssets() {
        return true;
    }

}
