/*
 * Parses INI text through the file reader. A line starting with ';' is skipped, each bracketed
 * header opens a new key map, and a key is split from its value at the first '='. Failing reads
 * return null and OR their bits into one shared error info.
 */
package com.iflytek.depend.dependency.common.frame.parse.fileparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.iflytek.depend.dependency.common.frame.parse.entity.PropFileReadErrorInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class IniPropFileReaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsSectionsFromPath() throws Exception {
        File f = folder.newFile("a.ini");
        // ", = comma" shows that keys and values are trimmed around '='. "k=a=b" shows that only
        // the first '=' splits, so the value keeps the second.
        Files.write(f.toPath(), "; note\n[Symbol]\n, = comma\nk=a=b\n\n[Layout]\nPY_9=1\n".getBytes("UTF-8"));
        HashMap<String, HashMap<String, String>> sections = new IniPropFileReader().readPropFile(f.getPath());
        assertEquals(2, sections.size());
        assertEquals("comma", sections.get("Symbol").get(","));
        assertEquals("a=b", sections.get("Symbol").get("k"));
        assertEquals("1", sections.get("Layout").get("PY_9"));
    }

    @Test
    public void failuresAddTheirCodes() {
        PropFileReadErrorInfo info = new PropFileReadErrorInfo();
        IniPropFileReader reader = new IniPropFileReader();
        assertNull(reader.readPropFile("", info));
        assertNull(reader.readPropFile(new File(folder.getRoot(), "none.ini"), info));
        assertNull(reader.readPropFile(null, "x.ini", true, info));
        // The empty path, the missing file and the null source together leave bits 1, 2 and 8, a
        // code of 11. The info keeps bits across calls instead of being reset by each read.
        assertEquals(1 | 2 | 8, info.getErrorCode());
    }
}
