/*
 * Checks that ErrorLog and NoticeLog produce the JSON record used for upload. ErrorLog is tested
 * two ways: its toString text is read back with parseKeyValues, and it is written to and
 * re-created from a Parcel. Each path ends in toLogContent, whose JSON keys are asserted.
 * NoticeLog takes the value map built by NoticeLogUtils.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import com.iflytek.depend.common.assist.log.NoticeLogUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogContentTest {

    @Test
    public void errorLogTextReadsBackIntoTheSameUploadRecord() throws Exception {
        ErrorLog log = new ErrorLog();
        log.setVersion("7.0");
        log.setDf("01010000");
        log.setAction("speech");
        log.setErrorCode(20001);
        log.setErrorMsg("no network;\nretry");

        ErrorLog back = new ErrorLog();
        // A fresh ErrorLog is filled only from the first log's text, so every field asserted below
        // had to survive toString and parseKeyValues.
        back.parseKeyValues(log.toString());

        JSONObject content = new JSONObject(back.toLogContent());
        assertEquals("7.0", content.getString("version"));
        assertEquals("01010000", content.getString("df"));
        assertEquals("speech", content.getString("action"));
        // The integer error code comes back as the JSON string "20001".
        assertEquals("20001", content.getString("errorcode"));
        // The message held a semicolon and a newline; after the round trip it reads "no network,
        // retry", so those characters are not carried through as written.
        assertEquals("no network, retry", content.getString("errormsg"));
        // No error time was ever set, yet the record must carry a non-empty errortime.
        assertFalse(content.getString("errortime").isEmpty());
    }

    @Test
    public void errorLogCrossesAParcelWithItsEngineFields() throws Exception {
        ErrorLog log = new ErrorLog();
        log.setErrorCode(20001);
        log.setEngineType(2);
        log.setSessionMode(1);
        log.setMscsId("s42");
        Parcel parcel = Parcel.obtain();
        log.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ErrorLog back = ErrorLog.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Comparing the full content strings covers every field at once, including the engine
        // fields set above.
        assertEquals(log.toLogContent(), back.toLogContent());
        assertEquals("s42", new JSONObject(back.toLogContent()).getString("mscsid"));
    }

    @Test
    public void noticeLogTakesANoticeOperationLog() throws Exception {
        NoticeLog log = new NoticeLog();
        // The notice click log for notice 5 at position 2001 yields opcode FD03003, and both
        // numbers come out as strings.
        log.setValues(NoticeLogUtils.getNoticeClickLog(5, 2001, 1));
        JSONObject content = new JSONObject(log.toLogContent());
        assertEquals("FD03003", content.getString("opcode"));
        assertEquals("5", content.getString("notice_id"));
        assertEquals("2001", content.getString("msg_scn_pos"));
    }
}
