/*
 * Holds one notice event, an op code with optional notice id, screen position and extra word
 * fields, and writes it as JSON through toLogContent or as semicolon-separated text through
 * toString. Values come in by key through setValue or setValues, and setting the op code also
 * stamps the creation time that both outputs use; clear empties all of it for reuse.
 */
package com.iflytek.inputmethod.service.assist.log.entity;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * NoticeLog
 * 
 */
public class NoticeLog extends OpLog {

    private static final long serialVersionUID = 9102360586772254027L;

    private String opCode;

    private String noticeId;

    private String msgScnPos;

    private String dWordPlus;

    @Override
    public final void clear() {
        super.clear();

        if (opCode != null) {
            opCode = null;
        }

        if (noticeId != null) {
            noticeId = null;
        }

        if (msgScnPos != null) {
            msgScnPos = null;
        }

        if (dWordPlus != null) {
            dWordPlus = null;
        }

        // createTime is cleared along with the fields, since setValue sets it when the op code
        // arrives.
        if (createTime != 0) {
            createTime = 0;
        }
    }

    @Override
    public final String toLogContent() {
        JSONObject content = new JSONObject();

        try {
            // actiontime and starttime both carry the creation time, which is the moment the op
            // code was last set.
            content.put("actiontime", getCreateTime());
            content.put("version", getVersion());
            content.put("opcode", opCode);
            content.put("starttime", getCreateTime());

            content.put("endtime", getEndTime());

            content.put("df", getDf());

            // The three optional keys are added only when their field is set; toString follows the
            // same rule but leaves out endtime and df.
            if (noticeId != null) {
                content.put("notice_id", noticeId);
            }

            if (msgScnPos != null) {
                content.put("msg_scn_pos", msgScnPos);
            }

            if (dWordPlus != null) {
                content.put("d_word_plus", dWordPlus);
            }

            return content.toString();
        } catch (JSONException e) {
            // nothing
        }

        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("actiontime").append(":").append(getCreateTime()).append(";");
        sb.append("version").append(":").append(getVersion()).append(";");
        sb.append("opcode").append(":").append(opCode);

        if (noticeId != null) {
            sb.append(";");
            sb.append("notice_id").append(":").append(noticeId);
        }

        if (msgScnPos != null) {
            sb.append(";");
            sb.append("msg_scn_pos").append(":").append(msgScnPos);
        }

        if (dWordPlus != null) {
            sb.append(";");
            sb.append("d_word_plus").append(":").append(dWordPlus);
        }

        return sb.toString();
    }

    @Override
    public final TreeMap<String, String> parseKeyValues(String content) {
        // Always returns null, so this type takes no values from key-value text; they arrive
        // through setValue.
        return null;
    }

    @Override
    public final void setValues(Map<String, String> keyValues) {
        // A null map, or a null key within it, throws NullPointerException; entries are applied in
        // the map's own iteration order.
        for (Map.Entry<String, String> item : keyValues.entrySet()) {
            setValue(item.getKey(), item.getValue());
        }
    }

    @Override
    public final void setValue(String key, String val) {
        // Keys match without regard to case and unknown keys are ignored. Each opcode entry resets
        // createTime to now, so setting it again moves the action time.
        if (key.equalsIgnoreCase("opcode")) {
            opCode = val;
            createTime = System.currentTimeMillis();
        } else if (key.equalsIgnoreCase("notice_id")) {
            noticeId = val;
        } else if (key.equalsIgnoreCase("msg_scn_pos")) {
            msgScnPos = val;
        } else if (key.equalsIgnoreCase("d_word_plus")) {
            dWordPlus = val;
        }
    }
}
