/*
 * Reads the phone's contacts from the contacts provider, mirrors them into a contact table of the
 * shared AssistStorage, and answers name and pinyin queries from that table. initContactDb
 * compares the phone's contacts with the stored ones line by line; only a difference rewrites the
 * table and moves the change time. Every store access in this class holds the store's monitor and
 * closes the store afterwards. create must run first, because it makes the table that the other
 * methods read and binds the upload service that supplies names to upload.
 */
package app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.Transliterator;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.text.TextUtils;

import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.assist.data.contact.ContactEngineItem;
import com.iflytek.depend.assist.services.IContactManager;
import com.iflytek.depend.main.services.IBinderMsc;
import com.iflytek.figi.FIGI;
import com.iflytek.figi.osgi.BundleServiceListener;
import com.iflytek.sdk.contact.entity.ContactItem;
import com.iflytek.sdk.contact.entity.PhoneDbContactItem;
import com.iflytek.sdk.contact.entity.PhoneDbContactSubItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The assist bundle's IContactManager over its store. An import reads the phone's contacts from
 * the contacts provider into the store's contact table: one row a contact, its name and, as the
 * extra, the JSON of its numbers, emails, addresses and organizations, each labelled by its type.
 * The names of an import go on to the cloud speech upload (IBinderMsc) that its listener binds.
 */
public class ContactManagerImpl implements IContactManager {

    private static final String TAG = "ContactManagerImpl";
    private static final String TABLE_CONTACT = "contact";
    /**
     * readPhoneContacts reads these columns by index: 0 contact id, 1 display name, 2 mime type, 3
     * value, 4 type code. Reordering them breaks those reads.
     */
    private static final String[] PROJECTION = {Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE,
            Data.DATA1, Data.DATA2};
    /**
     * One placeholder for each entry of MIME_TYPES; the two counts must stay equal.
     */
    private static final String SELECTION = Data.MIMETYPE + " IN (?, ?, ?, ?, ?)";
    private static final String[] MIME_TYPES = {StructuredName.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE,
            Email.CONTENT_ITEM_TYPE, StructuredPostal.CONTENT_ITEM_TYPE, Organization.CONTENT_ITEM_TYPE};

    private final Context mContext;
    private final AssistStorage mStore;
    /**
     * A single instance is kept so that destroy unbinds the very listener that create bound.
     */
    private final BundleServiceListener mUploadListener = new ContactServiceListener(this);
    /**
     * Volatile because the binding callback can set it on another thread; initContactDb copies it
     * into a local before using it.
     */
    private volatile IBinderMsc mMscUpload;
    /**
     * Volatile because getLastContactsChangedTime reads it without any lock.
     */
    private volatile long mLastChangedTime;
    /**
     * Made on first use; toPinyin's synchronization guards both its creation and its use.
     */
    private Transliterator mPinyin;

    public ContactManagerImpl(Context context, AssistStorage store) {
        mContext = context;
        mStore = store;
    }

    /**
     * Makes the contact table, takes the time of its last change from it, and binds the speech
     * upload.
     */
    @Override
    public void create() {
        // Locking the store keeps this close from ending another of this class's accesses that is
        // still using the database.
        synchronized (mStore) {
            SQLiteDatabase db = mStore.getWritableDatabase();
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONTACT
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, extra TEXT, time INTEGER)");
                // An aggregate always gives one row, so moveToFirst succeeds even on an empty
                // table. There MAX is NULL, which getLong reads as 0, so the change time starts at
                // 0.
                Cursor cursor = db.rawQuery("SELECT MAX(time) FROM " + TABLE_CONTACT, null);
                try {
                    if (cursor.moveToFirst()) {
                        mLastChangedTime = cursor.getLong(0);
                    }
                } finally {
                    cursor.close();
                }
            } finally {
                mStore.close();
            }
        }
        // The upload reference arrives later through the listener, so names can be uploaded only
        // after the service connects.
        FIGI.getBundleContext().bindService(IBinderMsc.class.getName(), mUploadListener);
    }

    @Override
    public void destroy() {
        FIGI.getBundleContext().unBindService(mUploadListener);
        mMscUpload = null;
    }

    public void setMscUpload(IBinderMsc mscUpload) {
        mMscUpload = mscUpload;
    }

    /**
     * Reads the phone's contacts; when they differ from the stored ones they replace them and the
     * change time is now. The names go to the speech upload when they changed, or always when
     * isImporting, as long as the upload is bound and there are any.
     */
    @Override
    public void initContactDb(boolean isImporting) {
        List<ContactItem> contacts = readPhoneContacts();
        // Each contact becomes "name\nextra" in list order, so a different count, order, name or
        // detail counts as a change. For example, one contact gaining a number changes its extra
        // and triggers a rewrite. Both sides come back in contact-id order, so an unchanged phone
        // compares equal.
        boolean changed = !toLines(contacts).equals(toLines(readStoredContacts()));
        if (changed) {
            mLastChangedTime = System.currentTimeMillis();
            // Every row of one rewrite carries the same time.
            storeContacts(contacts, mLastChangedTime);
        }
        // A local copy, so a disconnect between the null check and the call cannot null it midway.
        IBinderMsc upload = mMscUpload;
        List<String> names = namesOf(contacts);
        // With isImporting false and nothing changed, no upload happens; with isImporting true the
        // names are sent even when nothing changed.
        if ((changed || isImporting) && upload != null && !names.isEmpty()) {
            boolean uploaded = upload.mscUploadContact(names.toArray(new String[names.size()]));
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "upload of " + names.size() + " contact names: " + uploaded);
            }
        }
    }

    @Override
    public List<String> queryAllContactsName(boolean blDebug) {
        List<String> names = namesOf(readStoredContacts());
        if (blDebug) {
            Logging.d(TAG, "contact names: " + names);
        }
        return names;
    }

    /**
     * One set for each stored name that is the query, or, when isMatchPinyin, that reads as the
     * query in pinyin; the set's engine name is that name, its items the contacts of that name.
     */
    @Override
    public List<ContactEngineItem> queryContactSetByName(boolean isMatchPinyin, String query, boolean blDebug) {
        // The query's pinyin is worked out once, not for every stored row.
        String queryPinyin = isMatchPinyin ? toPinyin(query) : null;
        // A linked map, so the sets come out in the order in which each name first appears in the
        // table.
        Map<String, List<ContactItem>> sets = new LinkedHashMap<String, List<ContactItem>>();
        for (ContactItem contact : readStoredContacts()) {
            String name = contact.getName();
            // A match by pinyin lets names written with different characters that sound the same
            // join one query's results.
            if (name.equals(query) || (isMatchPinyin && toPinyin(name).equals(queryPinyin))) {
                List<ContactItem> set = sets.get(name);
                if (set == null) {
                    set = new ArrayList<ContactItem>();
                    sets.put(name, set);
                }
                set.add(contact);
            }
        }
        List<ContactEngineItem> result = new ArrayList<ContactEngineItem>();
        for (Map.Entry<String, List<ContactItem>> set : sets.entrySet()) {
            result.add(new ContactEngineItem(set.getKey(), set.getValue()));
        }
        if (blDebug) {
            Logging.d(TAG, "sets for " + query + ": " + sets.keySet());
        }
        return result;
    }

    @Override
    public long getLastContactsChangedTime() {
        return mLastChangedTime;
    }

    /**
     * The named contacts of the contacts provider in its order, each with its details; the email
     * and postal types share the codes 1 home, 2 work and others.
     */
    private List<ContactItem> readPhoneContacts() {
        List<ContactItem> contacts = new ArrayList<ContactItem>();
        // Sorting by contact id keeps each contact's rows together; the map below would group them
        // even without that order. The provider may return null, which yields an empty list.
        Cursor cursor = mContext.getContentResolver().query(Data.CONTENT_URI, PROJECTION, SELECTION,
                MIME_TYPES, Data.CONTACT_ID);
        if (cursor == null) {
            return contacts;
        }
        Map<Long, PhoneDbContactItem> items = new LinkedHashMap<Long, PhoneDbContactItem>();
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(1);
                // A row with no display name is skipped, so a contact without a name never appears
                // at all.
                if (TextUtils.isEmpty(name)) {
                    continue;
                }
                // The first row seen for a contact id creates its item and sets its name; later
                // rows only add details.
                PhoneDbContactItem item = items.get(cursor.getLong(0));
                if (item == null) {
                    item = new PhoneDbContactItem();
                    item.setName(name);
                    items.put(cursor.getLong(0), item);
                }
                String mimeType = cursor.getString(2);
                String value = cursor.getString(3);
                // A structured-name row matches none of the branches below; it only makes sure the
                // contact exists, even when it has no other details.
                int type = cursor.getInt(4);
                if (Phone.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    item.addNumber(new PhoneDbContactSubItem(type,
                            ContactLabels.getPhoneTypeLabel(mContext, type), value));
                } else if (Email.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    item.addEmail(new PhoneDbContactSubItem(type,
                            ContactLabels.getEmailTypeLabelHomeFirst(mContext, type), value));
                } else if (StructuredPostal.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    item.addAddress(new PhoneDbContactSubItem(type,
                            ContactLabels.getEmailTypeLabelHomeFirst(mContext, type), value));
                } else if (Organization.CONTENT_ITEM_TYPE.equals(mimeType)) {
                    item.addDepartment(new PhoneDbContactSubItem(type,
                            ContactLabels.getDepartmentTypeLabel(mContext, type), value));
                }
            }
        } finally {
            cursor.close();
        }
        // The map's order is the order in which each contact id first appeared, which is
        // contact-id order.
        for (PhoneDbContactItem item : items.values()) {
            contacts.add(item.createContactItem());
        }
        return contacts;
    }

    private List<ContactItem> readStoredContacts() {
        List<ContactItem> contacts = new ArrayList<ContactItem>();
        synchronized (mStore) {
            // Ordered by _id, which is insertion order, so stored contacts come back in the order
            // the phone gave them.
            Cursor cursor = mStore.getWritableDatabase().query(TABLE_CONTACT, new String[] {"name", "extra"},
                    null, null, null, null, "_id");
            try {
                while (cursor.moveToNext()) {
                    ContactItem contact = new ContactItem();
                    contact.setName(cursor.getString(0));
                    contact.setExtra(cursor.getString(1));
                    contacts.add(contact);
                }
            } finally {
                cursor.close();
                mStore.close();
            }
        }
        return contacts;
    }

    private void storeContacts(List<ContactItem> contacts, long time) {
        synchronized (mStore) {
            SQLiteDatabase db = mStore.getWritableDatabase();
            // The delete and all the inserts form one transaction. A failure before
            // setTransactionSuccessful rolls them back and leaves the old rows in place.
            db.beginTransaction();
            try {
                db.delete(TABLE_CONTACT, null, null);
                for (ContactItem contact : contacts) {
                    ContentValues values = new ContentValues();
                    values.put("name", contact.getName());
                    values.put("extra", contact.getExtra());
                    values.put("time", time);
                    db.insert(TABLE_CONTACT, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                mStore.close();
            }
        }
    }

    /**
     * The newline separates the name from its details, so both parts take part in the comparison.
     */
    private static List<String> toLines(List<ContactItem> contacts) {
        List<String> lines = new ArrayList<String>(contacts.size());
        for (ContactItem contact : contacts) {
            lines.add(contact.getName() + "\n" + contact.getExtra());
        }
        return lines;
    }

    /**
     * Duplicate names collapse while first-seen order is kept: contacts named A, B, A give [A, B].
     */
    private static List<String> namesOf(List<ContactItem> contacts) {
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        for (ContactItem contact : contacts) {
            names.add(contact.getName());
        }
        return new ArrayList<String>(names);
    }

    /**
     * The text in toneless lower-case pinyin without spaces, so that names that sound alike match.
     */
    private synchronized String toPinyin(String text) {
        if (mPinyin == null) {
            // Han characters turn into Latin syllables with tone marks, and Latin-ASCII then
            // strips those marks to plain letters.
            mPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        // Removing spaces and lower-casing with the root locale makes the same sounds compare
        // equal whatever the syllable breaks or the device language.
        return mPinyin.transliterate(text).replace(" ", "").toLowerCase(Locale.ROOT);
    }
}
