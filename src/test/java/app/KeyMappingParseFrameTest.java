/*
 * Feeds an INI-style key mapping through the service's key mapping source and checks the parsed
 * structure. In KEYS, GROUP_SET names group sections in order, each group's MAP_STATUS_SET names
 * item sections, and CLICK or LONG_CLICK names an action section. The string also carries a stray
 * line, an unused key, a bad number and a missing section as edge cases.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iflytek.inputmethod.ImeProxyImpl;
import com.iflytek.inputmethod.ImeService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class KeyMappingParseFrameTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String KEYS = "[Key_Mapping]\nGROUP_SET=G1,G2\n"
            + "[G1]\nKEY_CODE=29\nMAP_STATUS_SET=I1,I2\nCOLOR=red\n"
            + "[I1]\nMODE=0,1\nEXTRA_MODE=2\nCLICK=A1\nLONG_CLICK=A2\nnot a pair\n"
            + "[I2]\nMODE=0,x\nCLICK=NONE\n"
            + "[A1]\nKEY_CODE=F215\n"
            + "[A2]\nKEY_CODE=f54\nTEXT=hi\n"
            + "[G2]\nKEY_CODE=30\nMAP_STATUS_SET=I3\n";

    /** Adds an asset file to the program's assets, as the app package would hold it. */
    private void addAsset(ImeService service, String name, String text) throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so this helper can run only
        // once per test.
        File apk = folder.newFile("keys.zip");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
        // The assets/ prefix lets the asset manager open the entry by its bare name once the zip
        // is added.
        zip.putNextEntry(new ZipEntry("assets/" + name));
        zip.write(text.getBytes("UTF-8"));
        zip.closeEntry();
        zip.close();
        service.getAssets().addAssetPath(apk.getPath());
    }

    @Test
    public void keyMappingFileParsesIntoGroupsAndItems() throws Exception {
        ImeService service = Robolectric.buildService(ImeService.class).create().get();
        addAsset(service, "keys.ini", KEYS);
        KeyMappingData data = ((ImeProxyImpl) service.getImeProxy()).getKeyMappingSource().loadKeyMapping("keys.ini");

        // Groups keep the order given in GROUP_SET, so G1 comes before G2.
        assertEquals(2, data.getGroups().size());
        KeyMappingGroup first = data.getGroups().get(0);
        assertEquals(29, first.getKeyCode());
        KeyMappingItem item = first.getItems().get(0);
        assertArrayEquals(new int[]{0, 1}, item.getModes());
        assertArrayEquals(new int[]{2}, item.getExtraModes());
        // Action codes with an F prefix, in either case, become negative: F215 gives -1215 and f54
        // gives -1054.
        assertEquals(-1215, item.getClick().getKeyCode());
        assertEquals(-1054, item.getLongClick().getKeyCode());
        assertEquals("hi", item.getLongClick().getText());
        // A list with a bad number and a click naming no section stay unset.
        KeyMappingItem second = first.getItems().get(1);
        assertNull(second.getModes());
        assertNull(second.getClick());
        // An item section the file lacks is kept as a null entry.
        KeyMappingGroup last = data.getGroups().get(1);
        assertEquals(30, last.getKeyCode());
        assertEquals(1, last.getItems().size());
        assertNull(last.getItems().get(0));
    }
}
