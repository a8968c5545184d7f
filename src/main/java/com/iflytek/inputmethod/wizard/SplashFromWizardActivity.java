/*
 * Reads three intent extras on creation: each of the two pools, if it is a List, has every element
 * sent to LogAgent as "oplog_rt", and the notice extra, if it is a Map, is sent as
 * "oplog_notice_rt".
 */
package com.iflytek.inputmethod.wizard;

import android.app.Activity;
import android.os.Bundle;

import com.iflytek.inputmethod.depend.datacollect.LogAgent;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The screen after the wizard: sends the logs the wizard could not send itself.
 */
public class SplashFromWizardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        send(getIntent().getSerializableExtra("extra_wizard_log_pool"));
        send(getIntent().getSerializableExtra("extra_wizard_ablog_pool"));
        Serializable noticeLog = getIntent().getSerializableExtra("extra_wizard_notice_log");
        if (noticeLog instanceof Map) {
            LogAgent.collectOpLog((Map<String, String>) noticeLog, "oplog_notice_rt");
        }
    }

    /**
     * instanceof is false for null, so a missing extra sends nothing; an element that is not a Map
     * fails its cast with a ClassCastException.
     */
    private static void send(Serializable pool) {
        if (pool instanceof List) {
            for (Object op : (List<?>) pool) {
                LogAgent.collectOpLog((Map<String, String>) op, "oplog_rt");
            }
        }
    }
}
