/*
 * Checks the monitor log entities. A MonitorLog must survive a Parcel round trip and then derive
 * its durations from the four times. Both MonitorLog and VoiceMonitorLog must read their own JSON
 * back into an equal object.
 */
package com.iflytek.depend.common.assist.log.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorRecordsTest {

    private static MonitorLog throughParcel(MonitorLog log) {
        Parcel parcel = Parcel.obtain();
        log.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed; otherwise createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        MonitorLog back = MonitorLog.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void monitorLogDurationsSurviveTheParcel() throws Exception {
        MonitorLog log = new MonitorLog();
        log.setStartTime(1000);
        log.setEndRequestTime(1100);
        log.setStartRespTime(1200);
        log.setEndTime(1500);
        log.setRetStatus(MonitorLog.STATUS_SUCCESS);
        MonitorLog back = throughParcel(log);
        // From the times: use time 1500 - 1000 = 500, dut 1500 - 1200 = 300, and tut 1100 - 1000 =
        // 100.
        back.buildDefault();
        assertEquals("500", back.getUseTime());
        assertEquals("300", back.getDut());
        assertEquals("100", back.getTut());
        assertEquals("success", back.getRetStatus());

        // The upload form: unset text reads "NULL", unset sizes "0", and it reads back whole.
        JSONObject content = new JSONObject(back.toJson());
        assertEquals("NULL", content.getString("cmd"));
        assertEquals("0", content.getString("reqsize"));
        MonitorLog read = new MonitorLog();
        read.fillJson(back.toJson());
        // Equal JSON after fillJson shows that every field written is read back.
        assertEquals(back.toJson(), read.toJson());

        // A set dut replaces the derived 300.
        back.setDut(250L);
        assertEquals("250", back.getDut());
    }

    @Test
    public void voiceMonitorLogReadsBackItsJson() {
        VoiceMonitorLog log = new VoiceMonitorLog();
        log.setState("start");
        log.setErrorCode("20001");
        log.setApn("wifi");
        log.setEngineType(2);
        log.setFirstResult(1200);
        VoiceMonitorLog back = new VoiceMonitorLog();
        // The fields set here, including engine type and first result, must come back through
        // fillJson.
        back.fillJson(log.toJson());
        assertEquals(log.toJson(), back.toJson());
    }
}
