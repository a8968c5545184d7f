package com.iflytek.depend.common.assist.blc;

/**
 * The assist bundle's operation requests as other processes reach them. Filled in with its members
 * by the issue that brings in its callers (operations-server requests).
 */
public interface IRemoteOperationManager {
}
