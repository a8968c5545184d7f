/*
 * Loads, merges and writes the emoticon groups of one JSON store file, and hands out one shared
 * RemoteEmoticon. Every public method is synchronized on the manager, so a load, import or export
 * never overlaps another. Each one answers its callback before returning. Import and export reread
 * the file rather than using the mGroups cache; only loadEmoticons and a successfully saved import
 * set that cache.
 */
package app;

import android.content.Context;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.depend.common.emoticon.IRemoteEmoticon;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.depend.main.services.IRemoteEmoticonService;
import com.iflytek.inputmethod.service.data.impl.RemoteEmoticon;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

/**
 * The main process's emoticon store: named groups of emoticons, kept in the app's files as a JSON
 * array of {"name", "emoticons": [...]} objects. Group files are imported and exported in the same
 * form; an import adds its groups, and the emoticons of groups already there, to the store. Other
 * processes reach it through the RemoteEmoticon that getEmoticon hands out.
 */
public class EmoticonManager implements IRemoteEmoticonService {

    private static final String STORE_FILE_NAME = "emoticon.json";

    private final String mStorePath;
    /**
     * Null until a load succeeds or an import is saved; set back to null when a load meets
     * malformed JSON.
     */
    private ArrayList<EmoticonGroupData> mGroups;
    private RemoteEmoticon mRemote;

    public EmoticonManager(Context context) {
        mStorePath = ResourceFile.getPathInAppFiles(context, STORE_FILE_NAME);
    }

    /**
     * Answers the groups; reload reads the store again instead of using the groups already loaded.
     * An unreadable store answers no data.
     */
    public synchronized void loadEmoticons(ResultCallback<ArrayList<EmoticonGroupData>> callback, boolean reload) {
        // A missing store reads as an empty list through readStore, so only malformed JSON ends in
        // the failure answer.
        if (mGroups == null || reload) {
            try {
                mGroups = readStore();
            } catch (JSONException e) {
                mGroups = null;
            }
        }
        if (mGroups == null) {
            callback.onFinish(false, null, null);
        } else {
            // The caller gets a new list, so adding or removing groups there leaves the cache
            // alone; the group objects themselves are shared.
            callback.onFinish(true, new ArrayList<EmoticonGroupData>(mGroups), null);
        }
    }

    public synchronized void importEmoticon(String filePath, ResultCallback<Integer> callback) {
        int result;
        try {
            ArrayList<EmoticonGroupData> groups = readStore();
            ArrayList<EmoticonGroupData> imported = readGroups(filePath);
            // Null here means the import file's text could not be read, which is reported as file
            // not found; malformed JSON throws instead and ends as E_COMMON_FAIL.
            if (imported == null) {
                result = UserPhraseConstants.E_FILE_NOT_FOUND;
            } else {
                // Example: the store holds A [":)"] and the file holds A [":)", ":D"] and B
                // ["^_^"]. A becomes [":)", ":D"], because add skips the repeat, and B is appended
                // after A.
                for (EmoticonGroupData group : imported) {
                    EmoticonGroupData own = find(groups, group.getName());
                    if (own == null) {
                        groups.add(group);
                    } else {
                        for (String emoticon : group.getEmoticons()) {
                            own.add(emoticon);
                        }
                    }
                }
                result = writeGroups(groups, mStorePath) ? UserPhraseConstants.OPERATION_OK
                        : UserPhraseConstants.E_SAVE_FAIL;
                // The cache is replaced only after the merged groups were written; on E_SAVE_FAIL
                // mGroups keeps its old value.
                if (result == UserPhraseConstants.OPERATION_OK) {
                    mGroups = groups;
                }
            }
        } catch (JSONException e) {
            result = UserPhraseConstants.E_COMMON_FAIL;
        }
        // The success flag is derived from the code, so the flag and the result always agree.
        callback.onFinish(result == UserPhraseConstants.OPERATION_OK, result, null);
    }

    public synchronized void exportEmoticon(String filePath, ResultCallback<Integer> callback) {
        int result;
        try {
            // Exports what is on disk; with no store file, readStore gives an empty list and the
            // export file gets "[]".
            result = writeGroups(readStore(), filePath)
                    ? UserPhraseConstants.OPERATION_OK : UserPhraseConstants.E_IO_EXCEPTION;
        } catch (JSONException e) {
            result = UserPhraseConstants.E_COMMON_FAIL;
        }
        callback.onFinish(result == UserPhraseConstants.OPERATION_OK, result, null);
    }

    @Override
    public synchronized IRemoteEmoticon getEmoticon() {
        // One instance is built lazily and handed to every caller until releaseEmoticon drops it.
        if (mRemote == null) {
            mRemote = new RemoteEmoticon(this);
        }
        return mRemote;
    }

    @Override
    public synchronized void releaseEmoticon() {
        if (mRemote != null) {
            // The remote is destroyed before the reference is cleared, so the next getEmoticon
            // builds a new one.
            mRemote.destroy();
            mRemote = null;
        }
    }

    private static EmoticonGroupData find(ArrayList<EmoticonGroupData> groups, String name) {
        for (EmoticonGroupData group : groups) {
            // Names match exactly and case-sensitively, and the first match wins.
            if (group.getName().equals(name)) {
                return group;
            }
        }
        return null;
    }

    /**
     * @return the stored groups, none before the first import
     */
    private ArrayList<EmoticonGroupData> readStore() throws JSONException {
        ArrayList<EmoticonGroupData> groups = readGroups(mStorePath);
        return groups != null ? groups : new ArrayList<EmoticonGroupData>();
    }

    /**
     * @return the groups of the file, or null when it cannot be read
     */
    private static ArrayList<EmoticonGroupData> readGroups(String path) throws JSONException {
        // A null text from FileUtils means the file could not be read; the callers map this to
        // file not found or to an empty store.
        String text = FileUtils.readStringFromFile(new File(path));
        if (text == null) {
            return null;
        }
        JSONArray array = new JSONArray(text);
        ArrayList<EmoticonGroupData> groups = new ArrayList<EmoticonGroupData>();
        for (int i = 0; i < array.length(); i++) {
            // A missing or mistyped "name" or "emoticons" throws JSONException, so one bad entry
            // fails the whole file.
            JSONObject object = array.getJSONObject(i);
            EmoticonGroupData group = new EmoticonGroupData(object.getString("name"));
            JSONArray emoticons = object.getJSONArray("emoticons");
            for (int j = 0; j < emoticons.length(); j++) {
                // Repeats within one group's array are dropped by add, which keeps the first
                // occurrence in place.
                group.add(emoticons.getString(j));
            }
            groups.add(group);
        }
        return groups;
    }

    private static boolean writeGroups(ArrayList<EmoticonGroupData> groups, String path) throws JSONException {
        JSONArray array = new JSONArray();
        for (EmoticonGroupData group : groups) {
            array.put(new JSONObject().put("name", group.getName())
                    .put("emoticons", new JSONArray(group.getEmoticons())));
        }
        // Answers whatever FileUtils reports for the write; false becomes E_SAVE_FAIL on import
        // and E_IO_EXCEPTION on export.
        return FileUtils.writeStringToFile(array.toString(), path, true);
    }
}
