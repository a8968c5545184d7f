/*
 * Tests importing and exporting user phrase groups through the store that the bundle context
 * registers as the remote user-phrase service. seed saves groups written as "name:phrase|phrase",
 * and stored reads the store back in that same form, so tests compare whole-store strings. file
 * writes import files into the app's files directory, and record collects each operation's result
 * code in call order.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.depend.common.userphrase.UserPhraseConstants;
import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.depend.common.userphrase.entities.UserGroupItem;
import com.iflytek.depend.main.services.IRemoteUserPhraseService;
import com.iflytek.figi.FIGI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user-phrase store registered from the program's start: import rules and file formats.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPhraseManagerTest {

    private final List<Object> results = new ArrayList<Object>();
    /**
     * Only the result code is kept; the other two callback arguments are dropped.
     */
    private final ResultCallback<Integer> record = (ok, result, extra) -> results.add(result);

    private static UserPhraseManager store() {
        return (UserPhraseManager) FIGI.getBundleContext().getService(IRemoteUserPhraseService.class.getName());
    }

    /** Saves groups given as "name:phrase|phrase". */
    public static UserPhraseManager seed(String... groups) {
        UserPhraseGroupData data = new UserPhraseGroupData();
        for (String spec : groups) {
            // Limit -1 keeps the empty text after a trailing colon, so "Home:" seeds an empty
            // group instead of failing on parts[1].
            String[] parts = spec.split(":", -1);
            UserGroupItem group = data.addGroupItem(parts[0]);
            // An empty phrase list adds no phrase, rather than one empty phrase.
            for (String phrase : parts[1].isEmpty() ? new String[0] : parts[1].split("\\|")) {
                // Appending at the end keeps the phrases in the order given.
                group.add(group.size(), phrase);
            }
        }
        store().saveUserPhrase(data, null);
        return store();
    }

    /** The stored groups, as "name:phrase|phrase" joined by "; ". */
    public static String stored() {
        StringBuilder out = new StringBuilder();
        store().loadUserPhrase(data -> {
            for (UserGroupItem group : data.getGroups()) {
                out.append(out.length() > 0 ? "; " : "").append(group.name).append(':');
                for (int i = 0; i < group.size(); i++) {
                    out.append(i > 0 ? "|" : "").append(group.getContent(i));
                }
            }
        });
        return out.toString();
    }

    private static String file(String name, String text) {
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), name).getPath();
        FileUtils.writeStringToFile(text, path, true);
        return path;
    }

    @Test
    public void coverReplacesGroupsOfTheSameNameAndMergeAddsWhatIsNew() {
        UserPhraseManager store = seed("Work:a|b", "Home:x");
        // A cover import (true) replaces Work with c, keeps Home and adds New. The quoted field
        // unescapes to d, "e", and the trailing blank line adds nothing.
        store.importUserPhrase(file("c.csv", "Work,c\r\nNew,\"d, \"\"e\"\"\"\n\n"), UserPhraseConstants$FileType.eCsvFile,
                true, record);
        assertEquals("Work:c; Home:x; New:d, \"e\"", stored());

        // A merge import (false) adds only z, since Work already has c and Home already has x.
        store.importUserPhrase(file("m.csv", "Work,c\nWork,z\nHome,x\n"), UserPhraseConstants$FileType.eCsvFile, false, record);
        assertEquals("Work:c|z; Home:x; New:d, \"e\"", stored());
        assertEquals("[0, 0]", results.toString());
    }

    @Test
    public void unreadableRowsAndLimitsAreSkippedAndReported() {
        List<String> groups = new ArrayList<String>();
        // MAX_GROUP_SIZE - 1 empty groups leave room for exactly one more group, which "Full"
        // takes.
        for (int i = 1; i <= UserPhraseConstants.MAX_GROUP_SIZE - 1; i++) {
            groups.add("G" + i + ":");
        }
        UserPhraseManager store = seed(groups.toArray(new String[0]));
        StringBuilder hundred = new StringBuilder();
        // Runs MAX_ROW_SIZE + 1 times, one phrase past the per-group limit.
        for (int i = 0; i <= UserPhraseConstants.MAX_ROW_SIZE; i++) {
            hundred.append("Full,p").append(i).append('\n');
        }
        store.importUserPhrase(file("a.csv", hundred + "no comma\nOther,x\n\"open,y\n"), UserPhraseConstants$FileType.eCsvFile,
                true, record);
        store.importUserPhrase(file("b.csv", "just text\n,x\n"), UserPhraseConstants$FileType.eCsvFile, true, record);
        // In the INI merge into G1, the escaped "\n" in 2=b\nc becomes a real line break, and
        // "bad" is skipped.
        store.importUserPhrase(file("c.ini", "[G1]\n1=a\n2=b\\nc\nbad\n"), UserPhraseConstants$FileType.eIniFile, false, record);
        store.importUserPhrase("/nowhere/p.csv", UserPhraseConstants$FileType.eCsvFile, false, record);

        // "Full" took the 20th place: its 101st phrase, the group past the limit and the bad rows were skipped.
        assertEquals("[" + UserPhraseConstants.E_PART_SUCCESS + ", " + UserPhraseConstants.E_COMMON_FAIL + ", "
                + UserPhraseConstants.E_PART_SUCCESS + ", " + UserPhraseConstants.E_FILE_NOT_FOUND + "]", results.toString());
        String stored = stored();
        assertEquals("G1:a|b\nc", stored.substring(0, stored.indexOf(';')));
        assertEquals(UserPhraseConstants.MAX_ROW_SIZE, stored.substring(stored.indexOf("Full:")).split("\\|").length);
        assertEquals(-1, stored.indexOf("Other"));
    }

    @Test
    public void exportedFilesImportBackTheSame() {
        // Phrases with a comma, quotes and a newline must come back unchanged from both formats.
        UserPhraseManager store = seed("Work:a, b|say \"hi\"|two\nlines", "Home:x");
        String csv = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out/p.csv").getPath();
        String ini = new File(RuntimeEnvironment.getApplication().getFilesDir(), "out/p.ini").getPath();
        store.exportUserPhrase(csv, UserPhraseConstants$FileType.eCsvFile, record);
        store.exportUserPhrase(ini, UserPhraseConstants$FileType.eIniFile, record);
        String before = stored();

        // Reseeding with different content shows that the match comes from the import and not the
        // old store.
        seed("Work:old", "Home:");
        store.importUserPhrase(csv, UserPhraseConstants$FileType.eCsvFile, true, record);
        assertEquals(before, stored());
        seed("Home:");
        // With only Home stored, covering keeps Home first and appends Work after it.
        store.importUserPhrase(ini, UserPhraseConstants$FileType.eIniFile, true, record);
        assertEquals("Home:x; Work:a, b|say \"hi\"|two\nlines", stored());
        assertEquals("[0, 0, 0, 0]", results.toString());
    }
}
