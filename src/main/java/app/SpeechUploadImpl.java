package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.figi.FIGI;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The speech upload the program registers as IBinderMsc: contacts go to the voice input's online
 * recognizer, which also renews its authorization here; the contacts of the current import (call and
 * SMS ones apart from the others) and the user-word lists synchronized are kept in preferences.
 */
public class SpeechUploadImpl implements IBinderMsc {

    private static final String PREFS = "speech_upload";
    private static final String KEY_USERWORDS = "msc_upload_userwords";
    private static final String KEY_CONTACTS = "import_contacts";
    private static final String KEY_CALL_SMS_CONTACTS = "import_call_sms_contacts";

    private final Context mContext;

    public SpeechUploadImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private SpeechInput input() {
        return SpeechInput.obtain(mContext, FIGI.getBundleContext());
    }

    @Override
    public boolean mscUploadContact(String[] contacts) {
        return input().uploadContact(contacts);
    }

    @Override
    public void updateAuthInfo() {
        input().updateAuthInfo();
    }

    @Override
    public void saveCurrentImportContacts(String[] cacheList, boolean iscallsms) {
        prefs().edit().putString(iscallsms ? KEY_CALL_SMS_CONTACTS : KEY_CONTACTS,
                new JSONArray(Arrays.asList(cacheList)).toString()).apply();
    }

    @Override
    public void deleteCurrentImportContacts(boolean is_call_sms) {
        prefs().edit().remove(is_call_sms ? KEY_CALL_SMS_CONTACTS : KEY_CONTACTS).apply();
    }

    @Override
    public List<String> getMScUploadUserword() {
        List<String> words = new ArrayList<String>();
        try {
            JSONArray saved = new JSONArray(prefs().getString(KEY_USERWORDS, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                words.add(saved.getString(i));
            }
        } catch (JSONException e) {
            // an unreadable list counts as none
        }
        return words;
    }

    @Override
    public void saveMscUploadUserword(String synchro_str) {
        List<String> words = getMScUploadUserword();
        words.add(synchro_str);
        prefs().edit().putString(KEY_USERWORDS, new JSONArray(words).toString()).apply();
    }
}
