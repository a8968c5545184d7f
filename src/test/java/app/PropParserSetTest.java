/*
 * Checks that a prop-file parse frame with several search paths for one parser type takes its data
 * from the file that holds the requested section, and caches the result. Frame registers its files
 * and the shared CountingParser under type 3. The parser builds its result from the section's "v"
 * and the extra map's "x", and counts its calls, so a second lookup can be shown not to parse
 * again.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.iflytek.inputmethod.common.parse.PropFileParseFrame;
import com.iflytek.inputmethod.common.parse.interfaces.IBaseDataParser;
import com.iflytek.inputmethod.common.parse.interfaces.IParserSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PropParserSetTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the section's "v" and the extra map's "x" joined by a slash, or "…/null" when no
     * extra map is given; calls counts each parse.
     */
    static class CountingParser implements IBaseDataParser {
        int calls;

        @Override
        public Object getParserResult(HashMap<String, String> prop, HashMap<String, String> extraProp) {
            calls++;
            return prop.get("v") + "/" + (extraProp == null ? null : extraProp.get("x"));
        }

        @Override
        public void setParserSet(IParserSet parserSet) {
        }
    }

    /**
     * A single static instance outlives every Frame, so calls has to be reset before a test relies
     * on it.
     */
    static final CountingParser PARSER = new CountingParser();

    static class Frame extends PropFileParseFrame {
        /**
         * Each path is registered in the order given, under type 3, the same type the parser is
         * registered with below.
         */
        Frame(String... paths) {
            for (String path : paths) {
                registeParserSearchPath(3, path);
            }
        }

        @Override
        protected void registerAllDataParser() {
            registeDataParser(3, PARSER);
        }

        @Override
        protected boolean isFilesInAssets() {
            // The files are read from the file system, which is where the temporary folder puts
            // them.
            return false;
        }

        @Override
        protected Context getApplacationContext() {
            return RuntimeEnvironment.getApplication();
        }
    }

    /**
     * Writes the text as UTF-8 into a new file in the rule's folder and returns its path;
     * TemporaryFolder.newFile throws if the name was already used in the same test.
     */
    private String file(String name, String text) throws Exception {
        File f = folder.newFile(name);
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f.getPath();
    }

    @Test
    public void firstPathWithTagIsParsedOnceThenCached() throws Exception {
        PARSER.calls = 0;
        // a.ini has only an OTHER section, and b.ini holds KEY with v=b. So the result is "b" from
        // b.ini plus "1" from the extra map, giving "b/1".
        Frame frame = new Frame(file("a.ini", "[OTHER]\nv=a\n"), file("b.ini", "[KEY]\nv=b\n"));
        HashMap<String, String> extra = new HashMap<String, String>();
        extra.put("x", "1");
        assertEquals("b/1", frame.mIParserSetImpl.getParserData(3, "KEY", extra));
        assertEquals("b/1", frame.mIParserSetImpl.getParserData(3, "KEY", extra));
        // The second lookup returned the cached value without asking the parser again.
        assertEquals(1, PARSER.calls);
    }
}
