package app;

import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig;

import java.util.List;

/**
 * Hears the answers of the permission requests: 0 and the list, or an error code and null.
 */
public interface PermissionCallback {

    void onPermissionAppCallback(int errorCode, List<PermissionApp> apps);

    void onPermissionConfigCallback(int errorCode, List<PermissionConfig> configs);
}
