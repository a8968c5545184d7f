/*
 * Tests the contact manager service, taken from the FIGI bundle context, against an in-memory
 * contacts provider and the journal that MSC keeps of speech service calls. setUp registers
 * PhoneContacts under the contacts authority and obtains SpeechInput. It then runs the queued work
 * on the main looper and on the engine thread, so the manager is fetched after setup has finished.
 * Each test inserts data rows, runs initContactDb, and reads back names, grouped contact sets,
 * upload calls and the change time.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import com.iflytek.common.lib.speech.msc.impl.MscRecognizer;
import com.iflytek.depend.assist.data.contact.ContactEngineItem;
import com.iflytek.depend.assist.services.IContactManager;
import com.iflytek.figi.FIGI;
import com.iflytek.msc.MSC;
import com.iflytek.sdk.thread.ctl.ThreadPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactManagerImplTest {

    /** The phone's contacts provider: the data rows put in it, each with the columns queried. */
    public static class PhoneContacts extends ContentProvider {
        private final List<ContentValues> mRows = new ArrayList<ContentValues>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, selection, arguments and order are all ignored, so every query returns every
            // row. A column that a row lacks comes out as null, and the projection must not be
            // null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : mRows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The given values object itself is kept, and the given uri comes back in place of a
            // row uri.
            mRows.add(values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private IContactManager mManager;

    @Before
    public void setUp() {
        // Registering under ContactsContract.AUTHORITY makes resolver calls for contacts URIs
        // reach this provider.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        // the cloud speech service that the program's speech upload sends the names to, logged in
        SpeechInputTest.bindMscService();
        SpeechInput.obtain(RuntimeEnvironment.getApplication(), FIGI.getBundleContext());
        shadowOf(Looper.getMainLooper()).idle();
        // The engine thread's looper is idled after the main one, so work that setup queued on
        // that thread also runs before any test starts.
        shadowOf(ThreadPool.getHandlerThread(MscRecognizer.MSC_ENGINE_THREAD, 0).getLooper()).idle();
        // The manager is looked up by its interface's class name.
        mManager = (IContactManager) FIGI.getBundleContext().getService(IContactManager.class.getName());
    }

    /** The last call the cloud speech service received. */
    private static String lastCall() {
        List<String> journal = MSC.getJournal();
        // An empty journal makes get(-1) throw, so this may only be called after at least one
        // service call.
        return journal.get(journal.size() - 1);
    }

    /**
     * Writes one data row with its contact id, display name, MIME type, value in DATA1 and type
     * code in DATA2. Rows that share a contact id belong to one contact.
     */
    private static void addRow(long contactId, String name, String mimeType, String value, int type) {
        ContentValues values = new ContentValues();
        values.put(Data.CONTACT_ID, contactId);
        values.put(Data.DISPLAY_NAME, name);
        values.put(Data.MIMETYPE, mimeType);
        values.put(Data.DATA1, value);
        values.put(Data.DATA2, type);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Data.CONTENT_URI, values);
    }

    @Test
    public void importReadsThePhoneContactsAndUploadsTheirNames() {
        addRow(1, "张三", Phone.CONTENT_ITEM_TYPE, "13800000000", Phone.TYPE_MOBILE);
        addRow(2, "李四", Email.CONTENT_ITEM_TYPE, "li@example.com", Email.TYPE_WORK);

        mManager.initContactDb(false);

        // Names come back in the order their rows were inserted.
        assertEquals(Arrays.asList("张三", "李四"), mManager.queryAllContactsName(false));
        String upload = lastCall();
        // The upload text ends with each name followed by CRLF, placed after the last '|'.
        assertTrue(upload, upload.startsWith("upload contacts|") && upload.endsWith("|张三\r\n李四\r\n"));
        assertTrue(mManager.getLastContactsChangedTime() > 0);
    }

    @Test
    public void aContactsRowsBecomeOneItemWithItsLabelledDetails() {
        addRow(1, "张三", Phone.CONTENT_ITEM_TYPE, "138", Phone.TYPE_MOBILE);
        addRow(1, "张三", Email.CONTENT_ITEM_TYPE, "z@example.com", Email.TYPE_HOME);
        addRow(1, "张三", Organization.CONTENT_ITEM_TYPE, "Acme", Organization.TYPE_CUSTOM);

        mManager.initContactDb(false);

        // The three rows share contact id 1, so they form one set holding one item whose extra
        // gathers every detail.
        List<ContactEngineItem> sets = mManager.queryContactSetByName(false, "张三", false);
        // The keys come out as email, numbers, department, not in insert order. Each entry carries
        // the type code, its label from the same mapping ContactLabels gives, and the value.
        assertEquals("{\"email\":[{\"type\":1,\"label\":\"Home\",\"value\":\"z@example.com\"}],"
                + "\"numbers\":[{\"type\":2,\"label\":\"Mobile\",\"value\":\"138\"}],"
                + "\"department\":[{\"type\":0,\"label\":\"Custom\",\"value\":\"Acme\"}]}",
                sets.get(0).getContactItems().get(0).getExtra());
    }

    @Test
    public void unchangedContactsGoToTheUploadOnlyWhenImporting() {
        addRow(1, "张三", Phone.CONTENT_ITEM_TYPE, "138", Phone.TYPE_MOBILE);
        mManager.initContactDb(false);
        long changed = mManager.getLastContactsChangedTime();
        List<String> uploaded = MSC.getJournal();
        assertTrue(lastCall().startsWith("upload contacts|"));

        // A second import with nothing changed adds no upload call. Passing true uploads again
        // even though the contacts are the same, and it leaves the change time as it was.
        mManager.initContactDb(false);
        assertEquals(uploaded, MSC.getJournal());
        mManager.initContactDb(true);
        assertNotEquals(uploaded, MSC.getJournal());
        assertTrue(lastCall().startsWith("upload contacts|"));
        assertEquals(changed, mManager.getLastContactsChangedTime());
    }

    @Test
    public void setsHoldTheContactsOfANameAndPinyinMatchesNamesThatSoundAlike() {
        addRow(1, "张三", Phone.CONTENT_ITEM_TYPE, "138", Phone.TYPE_MOBILE);
        addRow(2, "张三", Phone.CONTENT_ITEM_TYPE, "139", Phone.TYPE_HOME);
        // Contacts 1 and 2 share a name and make one set of two items. Contact 3's name is written
        // differently and matches only in pinyin mode, where it comes as the second set, while
        // contact 4 matches in neither mode.
        addRow(3, "章三", Phone.CONTENT_ITEM_TYPE, "137", Phone.TYPE_WORK);
        addRow(4, "李四", Phone.CONTENT_ITEM_TYPE, "136", Phone.TYPE_WORK);
        mManager.initContactDb(false);

        List<ContactEngineItem> exact = mManager.queryContactSetByName(false, "张三", false);
        assertEquals(1, exact.size());
        assertEquals(2, exact.get(0).getContactItems().size());

        List<ContactEngineItem> pinyin = mManager.queryContactSetByName(true, "张三", false);
        assertEquals(2, pinyin.size());
        assertEquals("章三", pinyin.get(1).getEngineName());
    }
}
