/*
 * Does two jobs. applyServerUrl copies one server address for a given config key out of BlcConfig
 * into UrlAddresses. init loads a line-based config file from external storage and hands its
 * lines, with two caller-supplied maps, to BlcUtils.resolveGetConfigConfig. init builds the single
 * static instance once and reads the file only at that moment; later init calls do nothing until
 * reset clears the instance. So reset followed by init is the way to read the file again.
 */
package app;

import android.os.Environment;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.blc.BlcUtils;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.inputmethod.depend.config.urladdress.UrlAddresses;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class GrayLevelControl {
    /**
     * Path relative to the external storage root, joined with the platform file separator.
     */
    private static final String GRAYLEVEL_FILE_PATH = "iFlyIME" + File.separator + "GraylevelControl.ini";
    /**
     * Null until the first init and again after reset; its presence alone decides whether init
     * reads the file.
     */
    private static GrayLevelControl instance = null;

    /**
     * If an instance already exists, the maps passed in are left untouched, so a second call with
     * fresh maps fills nothing.
     */
    public static void init(TreeMap<String, Integer> intValues, TreeMap<String, String> stringValues) {
        if (instance == null) {
            instance = new GrayLevelControl();
            instance.loadConfigFile(intValues, stringValues);
        }
    }

    /**
     * Only drops the reference; values already written into the callers' maps or into UrlAddresses
     * stay as they are.
     */
    public static void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Each handled key maps to one server name. For example, for "300001" a non-null string stored
     * under that key becomes the "base" address, while a null value leaves the address unchanged.
     * Keys not listed fall to default and change nothing.
     */
    public static void applyServerUrl(String str) {
        switch (str) {
            case "300001": {
                String configValueString = BlcConfig.getConfigValueString("300001");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("base", configValueString);
                }
                break;
            }
            case "300002": {
                String configValueString = BlcConfig.getConfigValueString("300002");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("uplog", configValueString);
                }
                break;
            }
            case "300003": {
                String configValueString = BlcConfig.getConfigValueString("300003");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("login", configValueString);
                }
                break;
            }
            case "300004": {
                String configValueString = BlcConfig.getConfigValueString("300004");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("register", configValueString);
                }
                break;
            }
            case "300005": {
                String configValueString = BlcConfig.getConfigValueString("300005");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("pinyincloud", configValueString);
                }
                break;
            }
            case "300006": {
                String configValueString = BlcConfig.getConfigValueString("300006");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("notice", configValueString);
                }
                break;
            }
            case "300007": {
                String configValueString = BlcConfig.getConfigValueString("300007");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("upmd", configValueString);
                }
                break;
            }
            case "300008": {
                String configValueString = BlcConfig.getConfigValueString("300008");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("redirect", configValueString);
                }
                break;
            }
            case "300009": {
                String configValueString = BlcConfig.getConfigValueString("300009");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("operationblc", configValueString);
                }
                break;
            }
            case "300010":
                if (BlcConfig.getConfigValueString("300010") != null) {
                }
                break;
            case "300011": {
                String configValueString = BlcConfig.getConfigValueString("300011");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("defmspaddr", configValueString);
                }
                break;
            }
            case "300012": {
                String configValueString = BlcConfig.getConfigValueString("300012");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("speechtutorialaddr", configValueString);
                }
                break;
            }
            // This key lies outside the 3000xx range but follows the same copy-if-non-null
            // pattern, here for "persionalizespeechaddr".
            case "410001": {
                String configValueString = BlcConfig.getConfigValueString("410001");
                if (configValueString != null) {
                    UrlAddresses.setUrlForServer("persionalizespeechaddr", configValueString);
                }
                break;
            }
            case "300015": {
                String configValueString = BlcConfig.getConfigValueString("300015");
                // Here an empty string is also skipped, whereas the cases above would pass "" on
                // to setUrlForServer.
                if (configValueString != null && !TextUtils.isEmpty(configValueString)) {
                    UrlAddresses.setUrlForServer("speechindependentaddr", configValueString);
                }
                break;
            }
            case "300016": {
                String configValueString = BlcConfig.getConfigValueString("300016");
                if (configValueString != null && !TextUtils.isEmpty(configValueString)) {
                    UrlAddresses.setUrlForServer("speechviptestaddr", configValueString);
                }
                break;
            }
            case "300017": {
                String configValueString = BlcConfig.getConfigValueString("300017");
                if (!TextUtils.isEmpty(configValueString) && !TextUtils.isEmpty(configValueString)) {
                }
                break;
            }
            default:
                break;
        }
    }

    private void loadConfigFile(TreeMap<String, Integer> intValues, TreeMap<String, String> stringValues) {
        // The storage root is resolved each time this runs, not cached.
        File file = new File(Environment.getExternalStorageDirectory(), GRAYLEVEL_FILE_PATH);
        // A missing file only logs an error, and the maps stay as the caller passed them.
        if (!file.exists()) {
            Logging.e("BlcConfigTestHelper", "FileNotFound  " + GRAYLEVEL_FILE_PATH);
        } else {
            applyFileConfig(file, intValues, stringValues);
        }
    }

    private void applyFileConfig(File file, TreeMap<String, Integer> intValues, TreeMap<String, String> stringValues) {
        List<String> readLines = readLines(file);
        // Parsing is skipped both when readLines returns null after an open or read failure and
        // when the file has no lines.
        if (readLines != null && readLines.size() > 0) {
            BlcUtils.resolveGetConfigConfig("BlcConfigTestHelper", intValues, stringValues, readLines);
        }
    }

    /**
     * Returns every line without its terminator. It returns null when opening fails or an
     * IOException occurs mid-read, so a partial list is never returned. The reader is closed on
     * each path, and close failures are logged only in debug mode.
     */
    private List<String> readLines(File file) {
        BufferedReader openReader = openReader(file);
        if (openReader != null) {
            List<String> arrayList = new ArrayList<>();
            try {
                while (true) {
                    String readLine = openReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    arrayList.add(readLine);
                }
                if (openReader != null) {
                    try {
                        openReader.close();
                    } catch (IOException e) {
                        if (Logging.isDebugLogging()) {
                            Logging.d("BlcConfigTestHelper", "gray File readIOException", e);
                        }
                    }
                }
                return arrayList;
            } catch (IOException e2) {
                if (openReader != null) {
                    try {
                        openReader.close();
                    } catch (IOException e3) {
                        if (Logging.isDebugLogging()) {
                            Logging.d("BlcConfigTestHelper", "gray File readIOException", e3);
                        }
                    }
                }
                return null;
            } catch (Throwable th) {
                if (openReader != null) {
                    try {
                        openReader.close();
                    } catch (IOException e4) {
                        if (Logging.isDebugLogging()) {
                            Logging.d("BlcConfigTestHelper", "gray File readIOException", e4);
                        }
                    }
                }
                // Unchecked failures are rethrown after the reader has been closed.
                throw th;
            }
        } else {
            return null;
        }
    }

    /**
     * Only FileNotFoundException is caught, and it yields null. The file can disappear between the
     * exists check and this open.
     */
    private BufferedReader openReader(File file) {
        BufferedReader bufferedReader;
        try {
            // Bytes are decoded as UTF-8 whatever the platform default charset.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charset.forName("utf-8")));
        } catch (FileNotFoundException e) {
            if (Logging.isDebugLogging()) {
                Logging.d("BlcConfigTestHelper", "Create BufferedReader failed", e);
            }
            bufferedReader = null;
        }
        return bufferedReader;
    }
}
