package app;

import android.content.Context;

import com.iflytek.depend.assist.data.contact.ContactEngineItem;
import com.iflytek.depend.assist.services.IContactManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The assist bundle's IContactManager over its store. Importing and querying the contacts come
 * with the contacts issue; until then there are none.
 */
public class ContactManagerImpl implements IContactManager {

    private final Context mContext;
    private final AssistStorage mStore;

    public ContactManagerImpl(Context context, AssistStorage store) {
        mContext = context;
        mStore = store;
    }

    @Override
    public void create() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initContactDb(boolean isImporting) {
    }

    @Override
    public List<String> queryAllContactsName(boolean blDebug) {
        return new ArrayList<String>();
    }

    @Override
    public List<ContactEngineItem> queryContactSetByName(boolean isMatchPinyin, String query, boolean blDebug) {
        return new ArrayList<ContactEngineItem>();
    }

    @Override
    public long getLastContactsChangedTime() {
        return 0;
    }
}
