/*
 * Keeps phrase groups in memory (mData) and in one JSON file, and read and toJson are the only
 * code that parses and writes that file. Load, save and import set mData. The deletes instead work
 * on a fresh read of the file, write it back, and leave mData as it was. Import runs parseCsv or
 * parseIni to get [group, phrase] rows, with null marking a row that could not be read, then
 * merges those rows into the groups and rewrites the file. All public instance methods are
 * synchronized on the manager, so within one manager file writes and cache changes never
 * interleave.
 */
package app;

import android.content.Context;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.depend.common.userphrase.entities.NewUserPhraseData;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.inputmethod.service.data.impl.RemoteUserPhrase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user-phrase store, kept as JSON in the app's custom-phrase file. A load reads the file; a
 * save writes the groups it is given; deleting a phrase or group removes it from the file at once.
 * Import reads a CSV ("group,phrase" rows, quoted as RFC 4180) or INI file ("[group]" sections of
 * "n=phrase" lines) into the groups last loaded or saved: with cover, a group of the file replaces
 * the group of that name, else its phrases are added to it. The limits of 20 groups and 100
 * phrases a group hold, and rows past them or that cannot be read are skipped; a file with no
 * readable row changes nothing. Export writes CSV,
 * INI or JSON. Every call answers before it returns. As IRemoteUserPhraseService it hands out one
 * binder over the store to all users until the last one releases it.
 */
public class UserPhraseManager implements IRemoteUserPhraseService {

    private static final String TAG = "UserPhraseManager";

    /**
     * Full path of the custom-phrase file, fixed at construction.
     */
    private final String mPath;
    /**
     * Groups from the last load, save or import. It stays null until one of these runs, and until
     * then import and export read the file instead.
     */
    private UserPhraseGroupData mData;
    /**
     * The single binder handed to every caller. It is created on the first getUserPhraseData and
     * dropped when mUsers falls back to zero.
     */
    private RemoteUserPhrase mRemote;
    /**
     * Number of getUserPhraseData calls not yet matched by a release.
     */
    private int mUsers;

    public UserPhraseManager(Context context) {
        mPath = ResourceFile.getCustomPhraseFullName(context);
    }

    @Override
    public synchronized IRemoteUserPhrase getUserPhraseData() {
        if (mRemote == null) {
            mRemote = new RemoteUserPhrase(this);
        }
        mUsers++;
        return mRemote;
    }

    @Override
    public synchronized void releaseUserPhraseData() {
        // The mUsers > 0 guard turns a surplus release into a no-op. For example, two gets
        // followed by three releases destroy the binder once, at the second release, and the third
        // release does nothing.
        if (mUsers > 0 && --mUsers == 0) {
            mRemote.destory();
            mRemote = null;
        }
    }

    public synchronized void loadUserPhrase(UserPhraseGroupCallback<UserPhraseGroupData> callback) {
        // Replaces the cache with whatever the file holds, which is an empty group list when the
        // file is missing or unreadable.
        mData = read();
        callback.onFinish(mData);
    }

    public synchronized void saveUserPhrase(UserPhraseGroupData data, ResultCallback<Integer> callback) {
        // The data passed in becomes the cache before the write, so it is kept even when the write
        // fails.
        mData = data;
        boolean saved = FileUtils.writeStringToFile(toJson(data), mPath, true);
        // Save is the only operation here that accepts a null callback.
        if (callback != null) {
            callback.onFinish(saved, saved ? UserPhraseConstants.OPERATION_OK : UserPhraseConstants.E_SAVE_FAIL, data);
        }
    }

    public synchronized void deleteUserPhraseContent(NewUserPhraseData content) {
        // Matches the phrase by its parent group id and its exact text, and removes only the first
        // equal phrase.
        UserPhraseGroupData saved = read();
        UserGroupItem group = saved.findById(content.getParent());
        int index = group != null ? indexOf(group, content.getContent()) : -1;
        // A missing group or phrase leaves the file untouched.
        if (index >= 0) {
            group.delete(index);
            FileUtils.writeStringToFile(toJson(saved), mPath, true);
        }
    }

    public synchronized void deleteUserPhraseGroup(UserGroupItem groupItem) {
        UserPhraseGroupData saved = read();
        // Finds the group by id, so a group renamed since it was loaded is still found.
        UserGroupItem group = saved.findById(groupItem.index);
        if (group != null) {
            saved.getGroups().remove(group);
            FileUtils.writeStringToFile(toJson(saved), mPath, true);
        }
    }

    public synchronized void importUserPhrase(String filePath, UserPhraseConstants$FileType type, boolean override,
            ResultCallback<Integer> callback) {
        // With nothing cached yet, the import merges into the groups as they stand in the file.
        UserPhraseGroupData data = mData != null ? mData : read();
        File file = new File(filePath);
        // A path that is not a regular file gives E_FILE_NOT_FOUND. A file whose read returns null
        // gives E_IO_EXCEPTION.
        String text = file.isFile() ? FileUtils.readStringFromFile(file) : null;
        if (text == null) {
            callback.onFinish(false, file.isFile() ? UserPhraseConstants.E_IO_EXCEPTION
                    : UserPhraseConstants.E_FILE_NOT_FOUND, data);
            return;
        }
        // Every type other than INI is parsed as CSV.
        List<String[]> rows = type == UserPhraseConstants$FileType.eIniFile ? parseIni(text) : parseCsv(text);
        boolean readable = false;
        for (String[] row : rows) {
            // readable becomes true once any row parsed. When all rows are null, or there are
            // none, the import fails before the groups or the file change.
            readable |= row != null;
        }
        if (!readable) {
            callback.onFinish(false, UserPhraseConstants.E_COMMON_FAIL, data);
            return;
        }
        int added = 0;
        int skipped = 0;
        // Groups this import created or already cleared. This makes cover clear an existing group
        // at most once, so rows for it that come later are not wiped, and it never clears a group
        // the import just made.
        List<UserGroupItem> covered = new ArrayList<UserGroupItem>();
        for (String[] row : rows) {
            UserGroupItem group = row == null ? null : data.find(row[0]);
            // Once the group limit is reached, a row for an unknown group leaves group null and is
            // counted as skipped below.
            if (row != null && group == null && data.size() < UserPhraseConstants.MAX_GROUP_SIZE) {
                group = data.addGroupItem(row[0]);
                covered.add(group);
            }
            if (group != null && override && !covered.contains(group)) {
                group.getUserPhraseDatas().clear();
                covered.add(group);
            }
            // An unreadable row always lands here because its group is null, so row[1] is only
            // read for a real row. A full group or an over-long phrase also counts as a skip.
            if (group == null || group.size() >= UserPhraseConstants.MAX_ROW_SIZE
                    || row[1].length() > UserPhraseConstants.MAX_CONTENT_SIZE) {
                skipped++;
            } else if (indexOf(group, row[1]) < 0) {
                group.add(group.size(), row[1]);
                added++;
            }
        }
        mData = data;
        // The merged groups are written even when no row was added.
        FileUtils.writeStringToFile(toJson(data), mPath, true);
        // No skips gives OK, even if every row was a duplicate. Skips with at least one addition
        // give E_PART_SUCCESS; skips with no additions give E_COMMON_FAIL. For example, 5 rows
        // with 2 too long and 3 new give E_PART_SUCCESS, with isSuccess true.
        int result = skipped == 0 ? UserPhraseConstants.OPERATION_OK
                : added > 0 ? UserPhraseConstants.E_PART_SUCCESS : UserPhraseConstants.E_COMMON_FAIL;
        callback.onFinish(result != UserPhraseConstants.E_COMMON_FAIL, result, data);
    }

    public synchronized void exportUserPhrase(String filePath, UserPhraseConstants$FileType type,
            ResultCallback<Integer> callback) {
        // As in import, the groups come from the file while nothing is cached.
        UserPhraseGroupData data = mData != null ? mData : read();
        String text;
        if (type == UserPhraseConstants$FileType.eJsonFile) {
            text = toJson(data);
        } else {
            StringBuilder out = new StringBuilder();
            for (UserGroupItem group : data.getGroups()) {
                // In INI a group with no phrases still writes its header line. In CSV such a group
                // writes nothing, because each CSV line carries the group name.
                if (type == UserPhraseConstants$FileType.eIniFile) {
                    out.append('[').append(group.name).append("]\n");
                }
                for (int i = 0; i < group.size(); i++) {
                    if (type == UserPhraseConstants$FileType.eIniFile) {
                        // Keys are numbered from 1. Line breaks inside a phrase are written as a
                        // backslash followed by n, which parseIni turns back into a line break.
                        out.append(i + 1).append('=').append(group.getContent(i).replace("\n", "\\n")).append('\n');
                    } else {
                        // Each row ends with CRLF, and both fields are quoted by csvField only
                        // when needed.
                        out.append(csvField(group.name)).append(',').append(csvField(group.getContent(i))).append("\r\n");
                    }
                }
            }
            text = out.toString();
        }
        boolean written = FileUtils.writeStringToFile(text, filePath, true);
        callback.onFinish(written, written ? UserPhraseConstants.OPERATION_OK : UserPhraseConstants.E_IO_EXCEPTION, data);
    }

    /**
     * The index of the group's first phrase equal to content, or -1.
     */
    private static int indexOf(UserGroupItem group, String content) {
        // Uses exact, case-sensitive String.equals.
        for (int i = 0; i < group.size(); i++) {
            if (group.getContent(i).equals(content)) {
                return i;
            }
        }
        return -1;
    }

    private static String csvField(String value) {
        // Quotes only a value that holds a comma, a quote or a line break, and doubles each quote
        // inside it. For example, a"b,c becomes "a""b,c".
        if (value.contains(",") || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
            return '"' + value.replace("\"", "\"\"") + '"';
        }
        return value;
    }

    /**
     * The "group,phrase" rows of CSV text; a row that is not two fields with a group name and a
     * phrase, or a quote left open, reads as null.
     */
    static List<String[]> parseCsv(String text) {
        List<String[]> rows = new ArrayList<String[]>();
        // Fields of the row being read; the current field builds up in field.
        List<String> fields = new ArrayList<String>();
        StringBuilder field = new StringBuilder();
        // True while inside a quoted field, where commas and line breaks are kept as text.
        boolean quoted = false;
        // Removes BOM characters anywhere in the text, not only at its start.
        text = text.replace("\uFEFF", "");
        // Runs one step past the end and treats that step as a line break, so a last row without
        // one is still finished.
        for (int i = 0; i <= text.length(); i++) {
            char c = i < text.length() ? text.charAt(i) : '\n';
            // The i < length check keeps the extra final step out of this branch. An unclosed
            // quote therefore reaches the line-break branch with quoted still set and becomes a
            // null row.
            if (quoted && i < text.length()) {
                if (c != '"') {
                    field.append(c);
                } else if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else {
                    quoted = false;
                }
            } else if (c == '"' && field.length() == 0) {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
            } else if (c == '\n' || c == '\r') {
                fields.add(field.toString());
                field.setLength(0);
                // A line holding one blank field, outside quotes, adds no row at all, so a blank
                // line is neither imported nor skipped.
                if (fields.size() > 1 || fields.get(0).trim().length() > 0 || quoted) {
                    // The group name is trimmed but the phrase keeps its spaces. Both must be
                    // non-blank. For example, " Work ,hi" gives ["Work", "hi"], while "a,b,c" and
                    // "a," each give null.
                    boolean valid = !quoted && fields.size() == 2 && fields.get(0).trim().length() > 0
                            && fields.get(1).trim().length() > 0;
                    rows.add(valid ? new String[] {fields.get(0).trim(), fields.get(1)} : null);
                }
                fields.clear();
                quoted = false;
                // CRLF counts as one line break. A lone CR also ends a row.
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
            } else {
                field.append(c);
            }
        }
        return rows;
    }

    /**
     * The phrases of INI text as (section, value) rows; ';' and '#' lines are comments, and a line
     * outside a section or without "key=" reads as null.
     */
    static List<String[]> parseIni(String text) {
        List<String[]> rows = new ArrayList<String[]>();
        String section = null;
        // Splits on LF or CRLF, so a lone CR stays inside a line.
        for (String line : text.replace("\uFEFF", "").split("\r?\n")) {
            String trimmed = line.trim();
            // Blank and comment lines add no row, so they are neither imported nor counted as
            // skipped.
            if (trimmed.length() == 0 || trimmed.startsWith(";") || trimmed.startsWith("#")) {
                continue;
            }
            int split = trimmed.indexOf('=');
            // A header needs at least one character between the brackets. "[]" has no '=' and so
            // reads as null.
            if (trimmed.startsWith("[") && trimmed.endsWith("]") && trimmed.length() > 2) {
                section = trimmed.substring(1, trimmed.length() - 1).trim();
            } else if (section == null || split <= 0 || trimmed.substring(split + 1).trim().length() == 0) {
                rows.add(null);
            } else {
                // For example, "[Work]" followed by "1= Hi\nthere" gives ["Work", "Hi" + line
                // break + "there"].
                rows.add(new String[] {section, trimmed.substring(split + 1).trim().replace("\\n", "\n")});
            }
        }
        return rows;
    }

    private UserPhraseGroupData read() {
        UserPhraseGroupData data = new UserPhraseGroupData();
        File file = new File(mPath);
        // A missing file reads as an empty group list, the same as a file with no groups.
        String text = file.exists() ? FileUtils.readStringFromFile(file) : null;
        if (text == null) {
            return data;
        }
        try {
            JSONArray groups = new JSONObject(text).getJSONArray("groups");
            for (int i = 0; i < groups.length(); i++) {
                JSONObject json = groups.getJSONObject(i);
                UserGroupItem group = new UserGroupItem();
                group.name = json.getString("name");
                group.index = json.getInt("index");
                // When "type" is absent the group is given NOMAL_GROUP_MARK. When "time" is
                // absent, optLong gives 0.
                group.type = json.optInt("type", UserPhraseConstants.NOMAL_GROUP_MARK);
                group.time = json.optLong("time");
                JSONArray phrases = json.getJSONArray("phrases");
                for (int j = 0; j < phrases.length(); j++) {
                    // Each phrase is rebuilt with its group's id and its position in the array.
                    group.getUserPhraseDatas().add(new NewUserPhraseData(group.index, j, phrases.getString(j)));
                }
                data.getGroups().add(group);
            }
        } catch (JSONException e) {
            Logging.e(TAG, "unreadable phrase file " + mPath, e);
            // Any malformed part throws away every group, including those read before it, so the
            // result is all or nothing.
            data.getGroups().clear();
        }
        return data;
    }

    /**
     * Writes the same keys that read expects, so a save followed by a load keeps each group's
     * name, index, type, time and phrase texts.
     */
    private static String toJson(UserPhraseGroupData data) {
        try {
            JSONArray groups = new JSONArray();
            for (UserGroupItem group : data.getGroups()) {
                JSONArray phrases = new JSONArray();
                for (int i = 0; i < group.size(); i++) {
                    phrases.put(group.getContent(i));
                }
                groups.put(new JSONObject().put("name", group.name).put("index", group.index)
                        .put("type", group.type).put("time", group.time).put("phrases", phrases));
            }
            return new JSONObject().put("groups", groups).toString();
        } catch (JSONException e) {
            // Only a non-finite number is refused, and the values here are ints, longs and text.
            throw new IllegalStateException(e);
        }
    }
}
