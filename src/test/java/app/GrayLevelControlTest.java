/*
 * Checks two ways GrayLevelControl applies overrides: a key=value file in external storage that is
 * read when the assist bundle starts, and a server URL taken from a config value by its key.
 * Values are read back through the bound AssistProcessService and IUrlAddress services.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Environment;

import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.assist.services.IUrlAddress;
import com.iflytek.depend.common.assist.appconfig.AppConfigTest;
import com.iflytek.figi.FIGI;
import com.iflytek.inputmethod.bundleassist.BundleActivatorImpl;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class GrayLevelControlTest {

    @Test
    public void theTestConfigFileOverridesValuesAndServerUrlsWhenTheAssistBundleStarts() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "iFlyIME/GraylevelControl.ini");
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        // The file has a URL line and a numeric line with spaces around the equals sign; the test
        // expects both forms to be read.
        writer.write("300009=http://127.0.0.1:8089/blc\n110098 = 1\n");
        writer.close();
        // The reset and the bundle restart come after the file is written, so that the start reads
        // it.
        GrayLevelControl.reset();
        FIGI.stopBundle("bundleassist");
        FIGI.startBundle("bundleassist", new BundleActivatorImpl());

        AssistProcessService service = AppConfigTest.bound(AssistProcessService.class);
        assertEquals("http://127.0.0.1:8089/blc", AppConfigTest.bound(IUrlAddress.class).getUrlNonblocking("operationblc"));
        assertEquals(1, service.getConfigValue("110098"));
        // A key the file lacks falls back to the default passed in.
        assertEquals(7, service.getConfigValue("110097", 7));
    }

    @Test
    public void aServerUrlFromTheConfigIsLookedUpByItsKey() {
        IUrlAddress urls = AppConfigTest.bound(IUrlAddress.class);
        BlcConfig.setConfigValueString("300006", "http://127.0.0.1:8089/notice");
        GrayLevelControl.applyServerUrl("300006");

        assertEquals("http://127.0.0.1:8089/notice", urls.getUrlNonblocking("notice"));
        assertEquals("http://127.0.0.1:8089/notice",
                AppConfigTest.bound(AssistProcessService.class).getUrlNonblocking("notice"));
        // Only the URL for the applied key changes; another name stays null.
        assertNull(urls.getUrlNonblocking("feedbackaddr"));
    }
}
