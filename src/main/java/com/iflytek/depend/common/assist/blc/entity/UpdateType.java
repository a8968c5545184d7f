package com.iflytek.depend.common.assist.blc.entity;

/**
 * How an update is offered: not at all, as a choice, or as a must.
 */
public enum UpdateType {
    NoUpdate, NormalUpdate, ForceUpdate;

    /**
     * The server's needUpdate value: "1" offers the update, "2" forces it, anything else offers
     * none.
     */
    public static UpdateType getUpdateType(String needUpdate) {
        if ("1".equals(needUpdate)) {
            return NormalUpdate;
        }
        if ("2".equals(needUpdate)) {
            return ForceUpdate;
        }
        return NoUpdate;
    }
}
