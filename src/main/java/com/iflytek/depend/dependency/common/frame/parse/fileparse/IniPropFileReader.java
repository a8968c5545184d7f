package com.iflytek.depend.dependency.common.frame.parse.fileparse;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.dependency.common.frame.parse.entity.PropFileReadErrorInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * Reads INI text: "[Section]" lines open a section and "key=value" lines fill it. Blank lines,
 * lines starting with ';' or '#', and pairs before the first section are skipped. Keys and values
 * are trimmed; a repeated key keeps its last value. The stream is closed after reading.
 */
public class IniPropFileReader extends BasePropFileReader {

    private static final String TAG = "IniPropFileReader";

    @Override
    public HashMap<String, HashMap<String, String>> readPropFile(InputStream propFile, String fileCodeEncode,
            PropFileReadErrorInfo errorInfo) {
        HashMap<String, HashMap<String, String>> sections = new HashMap<String, HashMap<String, String>>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(propFile, fileCodeEncode));
            HashMap<String, String> section = null;
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.replace("\uFEFF", "").trim();
                if (line.length() == 0 || line.startsWith(";") || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    String name = line.substring(1, line.length() - 1).trim();
                    section = sections.get(name);
                    if (section == null) {
                        section = new HashMap<String, String>();
                        sections.put(name, section);
                    }
                    continue;
                }
                int index = line.indexOf('=');
                if (section != null && index > 0) {
                    section.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
                }
            }
        } catch (Exception e) {
            // A null or unreadable stream keeps what was read so far.
            Logging.e(TAG, "readPropFile", e);
        } finally {
            try {
                if (propFile != null) {
                    propFile.close();
                }
            } catch (Exception e) {
                Logging.e(TAG, "close", e);
            }
        }
        return sections;
    }
}
