package app;

import android.content.Context;

import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;

import java.util.Map;
import java.util.TreeMap;

/**
 * The assist side's configuration values (BlcConfig). On start the gray-level test file, when
 * there is one, overrides the stored values, and the server addresses it names are applied.
 */
public final class AssistUtils {

    private AssistUtils() {
    }

    public static void init(Context context) {
        TreeMap<String, Integer> intValues = new TreeMap<String, Integer>();
        TreeMap<String, String> stringValues = new TreeMap<String, String>();
        GrayLevelControl.init(intValues, stringValues);
        for (Map.Entry<String, Integer> entry : intValues.entrySet()) {
            BlcConfig.setConfigValue(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, String> entry : stringValues.entrySet()) {
            BlcConfig.setConfigValueString(entry.getKey(), entry.getValue());
            GrayLevelControl.applyServerUrl(entry.getKey());
        }
    }

    /**
     * @return the stored value, or 0 when none is set
     */
    public static int getConfigValue(String key) {
        return BlcConfig.getConfigValue(key);
    }
}
