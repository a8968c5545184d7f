package app;

import com.iflytek.common.util.data.ConvertUtils;
import com.iflytek.inputmethod.service.data.module.plugin.PluginSummary;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A plugin known to the plugin manager: its summary and its config, read from the plugin's file.
 * The file is a zip (an APK for an app plugin) whose entry "plugin.properties" names the plugin:
 * id, name, version, type (0 an app plugin, 1 a dex plugin, the default), key, class, launch,
 * desc, author, icon (an entry of the zip) and share (the text a share plugin shares).
 */
public class PluginEntry {

    private final PluginSummary mSummary;
    private final PluginConfig mConfig;

    public PluginEntry(PluginSummary summary, PluginConfig config) {
        mSummary = summary;
        mConfig = config;
    }

    /**
     * @return the entry, or null when the file is no plugin (no readable zip, or no id)
     */
    public static PluginEntry read(File file) {
        Properties properties = new Properties();
        try {
            ZipFile zip = new ZipFile(file);
            try {
                ZipEntry entry = zip.getEntry("plugin.properties");
                if (entry == null) {
                    return null;
                }
                InputStream in = zip.getInputStream(entry);
                properties.load(in);
                in.close();
            } finally {
                zip.close();
            }
        } catch (Exception e) {
            return null;
        }
        String id = properties.getProperty("id");
        if (id == null) {
            return null;
        }
        PluginSummary summary = new PluginSummary();
        summary.setPluginId(id);
        summary.setPluginName(properties.getProperty("name", id));
        summary.setPluginVersion(ConvertUtils.parseInt(properties.getProperty("version"), 0));
        summary.setPluginType(ConvertUtils.parseInt(properties.getProperty("type"), PluginSummary.EXTERN));
        summary.setPluginDescription(properties.getProperty("desc"));
        summary.setAuthorName(properties.getProperty("author"));
        summary.setPluginIcon(properties.getProperty("icon"));
        summary.setShareText(properties.getProperty("share"));
        summary.setPluginPath(file.getPath());
        return new PluginEntry(summary, new PluginConfig(ConvertUtils.parseInt(properties.getProperty("key"), 0),
                properties.getProperty("class"), properties.getProperty("launch")));
    }

    public PluginSummary getSummary() {
        return mSummary;
    }

    public PluginConfig getPluginConfig() {
        return mConfig;
    }

    /**
     * An entry whose file has gone can be neither enabled nor shown as installed.
     */
    public boolean isInvalid() {
        return !PluginHelper.isPluginFileExists(mSummary);
    }
}
