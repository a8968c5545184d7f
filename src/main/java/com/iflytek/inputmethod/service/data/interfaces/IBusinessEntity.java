package com.iflytek.inputmethod.service.data.interfaces;

/**
 * A data part of the input method: init prepares it, get hands out the interface it serves and
 * recycle releases it.
 */
public interface IBusinessEntity {

    void init();

    Object get();

    void recycle();
}
