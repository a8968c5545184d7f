/*
 * Exercises the user-phrase store from the client side. UserPhraseManagerTest seeds the groups,
 * MainAppService is bound, and the store is reached through the hub and the user-phrase binder.
 * load fetches the group data through a listener stub, and recorder logs each save, export or
 * import as resultCode:totalCount. Edits made on the proxied group data reach storage only on
 * save. deleteContent and deleteGroup on the store change storage at once and are then mirrored on
 * the local data, keeping the two alike.
 */
package com.iflytek.inputmethod.service.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.IBinder;

import app.AppMainBinderProxy;
import app.RemoteNewUserPhraseDataProxy;
import app.RemoteUserGroupItemProxy;
import app.RemoteUserPhraseGroupDataProxy;
import app.RemoteUserPhraseProxy;
import app.UserPhraseBinderProxy;
import app.UserPhraseManagerTest;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener$Stub;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.depend.mainapp.IAppMainBinder;
import com.iflytek.inputmethod.remote.main.MainAppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Another process reaches the user-phrase store through MainAppService's user-phrase binder; every
 * call crosses a proxy and the stub's onTransact.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteUserPhraseTest {

    /**
     * Each entry is "resultCode:totalCount", in call order.
     */
    private final List<String> results = new ArrayList<String>();

    /**
     * The array lets the anonymous listener pass the data out. It is read straight after get
     * returns, so the callback must already have run, or asBinder fails on null.
     */
    private IRemoteUserPhraseGroupData load(IRemoteUserPhrase phrases) throws Exception {
        final IRemoteUserPhraseGroupData[] loaded = new IRemoteUserPhraseGroupData[1];
        phrases.get(new IRemoteUserPhraseListener$Stub() {
            @Override
            public void onFinish(IRemoteUserPhraseGroupData groupData) {
                loaded[0] = groupData;
            }
        });
        return new RemoteUserPhraseGroupDataProxy(loaded[0].asBinder());
    }

    private IRemoteUserPhraseOperaterListener$Stub recorder() {
        return new IRemoteUserPhraseOperaterListener$Stub() {
            @Override
            public void onFinish(int resultCode, IRemoteUserPhraseGroupData groupData) throws android.os.RemoteException {
                results.add(resultCode + ":" + groupData.getTotalCount());
            }
        };
    }

    @Test
    public void anotherProcessReadsSavesAndDeletesPhrases() throws Exception {
        // Each seed string is a group name, a colon and its phrases split by "|".
        UserPhraseManagerTest.seed("Work:a|b", "Home:x");
        IBinder binder = Robolectric.buildService(MainAppService.class).create().get().onBind(new Intent());
        IAppMainBinder hub = new AppMainBinderProxy(binder);
        hub.create("main");
        IRemoteUserPhrase phrases = new RemoteUserPhraseProxy(
                new UserPhraseBinderProxy(hub.getUserPhrase().asBinder()).getUserPhraseData().asBinder());

        IRemoteUserPhraseGroupData data = load(phrases);
        assertEquals(2, data.size());
        assertEquals("Home", data.getName(1));
        assertEquals(UserPhraseConstants.NOMAL_GROUP_MARK, data.getType(1));
        IRemoteUserGroupItem work = new RemoteUserGroupItemProxy(data.get(0).asBinder());
        // Trace of the Work group: add at 2 gives a|b|c, setTop(2) moves c to the front giving
        // c|a|b, and updateContent(0, 1, "A") replaces a, giving c|A|b.
        work.add(2, "c");
        work.setTop(2);
        data.updateContent(0, 1, "A");
        // The new group takes index 2, which addContent uses next.
        data.addGroupItem("New");
        data.addContent(2, "n");
        assertEquals("c", new RemoteNewUserPhraseDataProxy(data.getContent(0, 0).asBinder()).getContent());
        // Index 5 is past the three groups and returns null rather than throwing.
        assertNull(data.get(5));
        phrases.save(data, recorder());
        // Save records "0:5", one for each of c, A, b, x and n.
        assertEquals("Work:c|A|b; Home:x; New:n", UserPhraseManagerTest.stored());

        // As the manager does: the store drops the phrase and the group at once, then the list.
        phrases.deleteContent(new RemoteNewUserPhraseDataProxy(data.getContent(0, 2).asBinder()));
        // Content (0, 2) is b and group 1 is Home; storage loses both at once.
        phrases.deleteGroup(new RemoteUserGroupItemProxy(data.get(1).asBinder()));
        assertEquals("Work:c|A; New:n", UserPhraseManagerTest.stored());
        // Mirroring the deletes locally keeps later indices and totals in step with storage: three
        // phrases remain.
        data.deleteContent(0, 2);
        data.delete(1);

        String csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p.csv").getPath();
        phrases.exportUserPhrase(csv, UserPhraseConstants.eCsvFile, recorder());
        // CSV rows are group,phrase ending in CRLF, in group then phrase order.
        assertEquals("Work,c\r\nWork,A\r\nNew,n\r\n", FileUtils.readStringFromFile(new File(csv)));
        phrases.importUserPhrase(csv, UserPhraseConstants.eCsvFile, false, recorder());
        // Save gives 5 phrases; export and the re-import of the same three rows (false passed)
        // both report 3.
        assertEquals("[0:5, 0:3, 0:3]", results.toString());
    }
}
