package com.iflytek.depend.common.assist.blc.interfaces;

/**
 * Receives the results of operation requests. Its result call takes the operation entities, so the
 * issue that brings them in (operations-server requests) fills in its members.
 */
public interface BlcOperationResultListener {
}
