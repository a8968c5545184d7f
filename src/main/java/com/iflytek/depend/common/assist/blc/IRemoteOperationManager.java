package com.iflytek.depend.common.assist.blc;

/**
 * The assist bundle's operation requests as other processes reach them, registered by the bundle
 * under this name. No caller uses a member of it, so it has none.
 */
public interface IRemoteOperationManager {
}
