/*
 * Checks the floating ball that offers a mini program for the app being typed in. setUp writes an
 * ini file with an expired program and a current program, then creates ImeService so that the
 * service reads that file. startInputView restarts the input view for a package and polls the main
 * looper until a popup window is recorded. One test opens and closes the ball; the other checks
 * which apps get a ball at all.
 */
package com.iflytek.inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.inputmethod.depend.config.settings.RunConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiniProgramBallTest {

    private Application app;
    private ImeService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A window of one day on each side of now keeps program a current whatever day the test
        // runs, while the old program ended long ago.
        long day = 24L * 3600 * 1000;
        String start = TimeUtils.getSimpleDateFormatTime(System.currentTimeMillis() - day);
        String end = TimeUtils.getSimpleDateFormatTime(System.currentTimeMillis() + day);
        // The config an earlier update installed; without storage permission no update runs.
        FileUtils.writeStringToFile("[MiniProgram]\nminiProgramList=old,a\n"
                + "[old]\nminiProgramId=wx0\nlocation=com.example.mail\nfloatPicUrl=ball.png\nintentUrl=pages/old\n"
                + "startDate=2000-01-01 00:00:00\nendDate=2000-12-31 00:00:00\n"
                + "[a]\nminiProgramId=wx1\nlocation=com.example.chat,com.example.mail\nfloatPicUrl=ball.png\n"
                + "intentUrl=pages/index\nstartDate=" + start + "\nendDate=" + end + "\n",
                FilePathUtils.getPrivateFileDir(app) + "miniprogram/miniprogram.ini", true);
        // The service is created only after the file exists, so that it picks up this config.
        service = Robolectric.buildService(ImeService.class).create().get();
    }

    private PopupWindow startInputView(String packageName) throws InterruptedException {
        service.onFinishInputView(true);
        EditorInfo field = new EditorInfo();
        field.packageName = packageName;
        service.onStartInputView(field, false);
        // Polls for up to 30 seconds, sleeping 20 ms and idling the main looper between checks,
        // because the ball appears after a delay. It returns null if no popup ever came.
        for (long end = System.currentTimeMillis() + 30000; shadowOf(app).getLatestPopupWindow() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void theBallOpensTheMiniProgramOfTheAppTypedInUntilClosed() throws Exception {
        PopupWindow ball = startInputView("com.example.chat");
        assertTrue(ball.isShowing());

        ViewGroup content = (ViewGroup) ball.getContentView();
        // The first child of the ball opens the program, and the launch intent carries the id and
        // path of program a.
        content.getChildAt(0).performClick();
        Intent launch = shadowOf(app).getNextStartedActivity();
        // The launch targets a fixed package rather than the app being typed in.
        assertEquals("com.tencent.mm", launch.getPackage());
        assertEquals("wx1", launch.getStringExtra("mini_program_id"));
        assertEquals("pages/index", launch.getStringExtra("path"));

        // The second child closes the ball and stores the id wx1 under key_close_mini_window.
        content.getChildAt(1).performClick();
        assertFalse(ball.isShowing());
        assertEquals("wx1", RunConfig.getString("key_close_mini_window"));
        // Once closed, a new input view in the same app finds the popup not showing.
        startInputView("com.example.chat");
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void noBallForAnotherAppOrAProgramOutOfDate() throws Exception {
        assertTrue(startInputView("com.example.chat").isShowing());
        // The notes app is in no program's location list.
        assertFalse(startInputView("com.example.notes").isShowing());
        // The first program for this app has ended, so it offers none.
        assertFalse(startInputView("com.example.mail").isShowing());
    }
}
