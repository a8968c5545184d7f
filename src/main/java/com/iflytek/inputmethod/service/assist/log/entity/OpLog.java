package com.iflytek.inputmethod.service.assist.log.entity;

import java.util.Map;

/**
 * An operation record, filled from key/value pairs: it starts at createTime and ends at endTime.
 */
public abstract class OpLog extends IFlyLog {

    private static final long serialVersionUID = 1L;

    protected long endTime;

    public long getEndTime() {
        return endTime;
    }

    public abstract void setValue(String key, String val);

    public void setValues(Map<String, String> keyValues) {
        for (Map.Entry<String, String> item : keyValues.entrySet()) {
            setValue(item.getKey(), item.getValue());
        }
    }

    /**
     * Clears the record for reuse, times included.
     */
    public void clear() {
        reset();
        createTime = 0;
        endTime = 0;
    }
}
