package com.iflytek.inputmethod.service.assist.log.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogContentTest {

    @Test
    public void monitorLogFinishGivesDurationsForUpload() throws Exception {
        MonitorLog log = new MonitorLog();
        log.setStartTime(1000);
        log.setRequestTime(1200);
        log.setResponseTime(1500);
        log.setEndTime(1800);
        log.finish();

        JSONObject content = new JSONObject(log.toLogContent());
        assertEquals("800", content.getString("usetime"));
        assertEquals("600", content.getString("dut"));
        assertEquals("500", content.getString("tut"));
        assertEquals("NULL", content.getString("cmd"));
        assertEquals("0", content.getString("reqsize"));
    }

    @Test
    public void errorLogTextReadsBackIntoTheSameUploadRecord() throws Exception {
        ErrorLog log = new ErrorLog();
        log.setVersion("7.0");
        log.setDf("01010000");
        log.setAction("speech");
        log.setErrorCode(20001);
        log.setErrorMsg("no network;\nretry");

        ErrorLog back = new ErrorLog();
        back.parseKeyValues(log.toString());

        JSONObject content = new JSONObject(back.toLogContent());
        assertEquals("7.0", content.getString("version"));
        assertEquals("01010000", content.getString("df"));
        assertEquals("speech", content.getString("action"));
        assertEquals("20001", content.getString("errorcode"));
        assertEquals("no network, retry", content.getString("errormsg"));
        assertFalse(content.getString("errortime").isEmpty());
    }
}
