/*
 * Converts Permission objects to and from PermissionSqlData rows, using a JSON string with
 * permission_config and permission_guide keys to hold the config text and the guide list.
 * convertSqlData parses that JSON back into a Permission, while transferPermissionSql builds a row
 * and uses transferPermissionConfig to produce the JSON, so both must agree on key names. It also
 * checks that a Permission has an app id, checks whether its package is installed, and groups
 * Permissions by package name.
 */
package com.iflytek.common.lib.permission.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.PermissionSqlData;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.common.lib.permission.data.PermissionInfo;
import com.iflytek.common.util.log.Logging;
import com.iflytek.depend.common.assist.blc.entity.PermissionApp;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig;
import com.iflytek.depend.common.assist.blc.entity.PermissionConfig.PermissionType;
import com.iflytek.depend.common.assist.blc.entity.PermissionGuide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PermissionUtil {
    private static final String TAG = "PermissionUtil";

    /**
     * Convert sql data
     * 
     * @param PermissionSqlData
     * @return  permission or null
     */
    public static Permission convertSqlData(PermissionSqlData PermissionSqlData) {
        if (PermissionSqlData == null){
            return null;
        }
        // Both parts are attached first, so an absent config JSON still returns a Permission with
        // the app fields set and an empty PermissionInfo.
        Permission permission = new Permission();
        PermissionApp PermissionApp = new PermissionApp();
        PermissionInfo PermissionInfo = new PermissionInfo();
        permission.setPermissionApp(PermissionApp);
        permission.setPermissionInfo(PermissionInfo);
        try {
            PermissionApp.setAppId(PermissionSqlData.getAppId());
            PermissionApp.setAppName(PermissionSqlData.getAppName());
            PermissionApp.setAppPriority(PermissionSqlData.getAppPriority());
            PermissionApp.setPackageName(PermissionSqlData.getPackageName());
            PermissionApp.setPackageVersion(PermissionSqlData.getPackageVersion());

            String logicCache = PermissionSqlData.getConfigJson();
            if(TextUtils.isEmpty(logicCache)){
                return permission;
            }
            // ConifgCache
            JSONObject cache = new JSONObject(logicCache);
            if (cache == null) {
                return permission;
            }            
            // permission_config is a semicolon list of name:type pairs; for "a:x;b:y" the map gets
            // a to transferPermissionType("x") and b to transferPermissionType("y").
            String permissionConfig = cache.optString("permission_config");
            if (!TextUtils.isEmpty(permissionConfig)) {                
                HashMap<String, PermissionType> permissionConfigureMap = new HashMap<String, PermissionType>();
                String[] strTips = permissionConfig.split(";");
                if (strTips != null && strTips.length > 0) {
                    for (int i = 0; i < strTips.length; i++) {
                        String[] permissionType = strTips[i].split(":");
                        // Pieces without a colon, such as "c", are skipped; in "c:x:z" only c and
                        // x are used.
                        if(permissionType != null && permissionType.length > 1){
                            permissionConfigureMap.put(permissionType[0], PermissionConfig.transferPermissionType(permissionType[1]));
                        }
                    }
                }
                // The raw string is kept as the info cache so transferPermissionConfig can write
                // it back unchanged.
                PermissionInfo.setInfoCache(permissionConfig);
                PermissionInfo.setPermissionInfoMap(permissionConfigureMap);
            }            
            
            JSONArray jsonArray = cache.optJSONArray("permission_guide");
            if (null != jsonArray && jsonArray.length() > 0){
                PermissionGuide[] array = new PermissionGuide[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // Each guide element must be a JSON object; any other element throws, which is
                    // caught below and makes the whole result null.
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    PermissionGuide pg = new PermissionGuide();
                    pg.setGuideName(object.optString("permission_guidename"));
                    pg.setGuidePath(object.optString("permission_guidepath"));
                    pg.setGuidePrompt(object.optString("permission_guideprompt"));
                    pg.setGuideDescription(object.optString("permission_guidedesc"));
                    // Missing guide keys become empty strings and a missing priority becomes 0, by
                    // the optString and optInt defaults.
                    pg.setGuidePriority(object.optInt("permission_guidepriority"));
                    array[i] = pg;
                }
                permission.setPermissionGuides(array);
            }
        } catch (Exception e) {
            if (Logging.isDebugLogging()){
                Logging.e(TAG, "", e);
            }
            // Any parse or cast failure discards the partly built Permission and returns null, not
            // a partial result.
            return null;
        }
        return permission;
    }

    /**
     * Check PermissionTable valid
     * 
     * @param permission
     * @return true ,false or not
     */
    public static boolean checkPermissionLegal(Permission permission) {
        // Legal means a non-null app with a non-empty app id; the config and guides are not
        // checked.
        if (permission == null || permission.getPermissionApp() == null
                || TextUtils.isEmpty(permission.getPermissionApp().getAppId())) {
            return false;
        }
        return true;
    }

    /**
     * Transfer PermissionTable to ConfigCache.
     *
     * @param permission the input param,Permission
     * @return ConfigCache
     */
    public static String transferPermissionConfig(Permission permission) {
        // An app is required, though only the info cache and the guides are written.
        if (permission == null || permission.getPermissionApp() == null) {
            return null;
        }
        try {
            PermissionInfo perInfo = permission.getPermissionInfo();
            PermissionGuide[] pgAry = permission.getPermissionGuides();
            JSONObject json = new JSONObject();            
            // Keys are written only when there is data, so a Permission with no info cache and no
            // guides gives "{}".
            if(null != perInfo && !TextUtils.isEmpty(perInfo.getInfoCache())){ 
                json.putOpt("permission_config", perInfo.getInfoCache());
            }
            if (pgAry != null && pgAry.length > 0){
                JSONArray array = new JSONArray();
                for (int j = 0; j < pgAry.length; ++j) {
                    JSONObject object = new JSONObject();
                    object.putOpt("permission_guidename", pgAry[j].getGuideName());
                    object.putOpt("permission_guidepath", pgAry[j].getGuidePath());
                    object.putOpt("permission_guidedesc", pgAry[j].getGuideDescription());
                    object.putOpt("permission_guideprompt", pgAry[j].getGuidePrompt());
                    // The guide key names mirror those read in convertSqlData, so a stored row
                    // round-trips.
                    object.putOpt("permission_guidepriority", pgAry[j].getGuidePriority());
                    array.put(object);
                }
                json.putOpt("permission_guide", array);
            }
            return json.toString();
        } catch (Exception e) {
            if (Logging.isDebugLogging()){
                Logging.e(TAG, "", e);
            }
            return null;
        }
    }
    
    /**
     * check the app whether is installed in current system.
     *
     * @param context
     * @param permissionApp
     * @return true is installed,or not.
     */
    public static boolean checkAppInstalled(Context context, PermissionApp permissionApp) {
        if (null == permissionApp || TextUtils.isEmpty(permissionApp.getPackageName()) || null == context) {
            return false;
        }

        boolean bValid = false;
        try {
            String packageName = permissionApp.getPackageName();
            String packageVersion = permissionApp.getPackageVersion();
            // Trimming stops surrounding spaces in the stored name from making the lookup fail.
            if (!TextUtils.isEmpty(packageName)) {
                packageName = packageName.trim();
            }
            if (!TextUtils.isEmpty(packageVersion)) {
                packageVersion = packageVersion.trim();
            }

            // getPackageInfo throws NameNotFoundException for an unknown package; the catch turns
            // that, and any other failure, into false.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
            if (null != info) {
                // The package name returned by the system must also equal the trimmed name for the
                // app to count as installed.
                if (info.packageName.equals(packageName)) {
                    bValid = true;
                }
            }
        } catch (Exception e) {
            bValid = false;
        }
        return bValid;
    }

    /**
     * Builds a database row from a Permission, taking the permission key from getPermissionKey and
     * folding the guides and config text into JSON through transferPermissionConfig; returns null
     * when there is no app.
     */
    public static PermissionSqlData transferPermissionSql(Permission permission) {

        if (permission == null) {
            return null;
        }
        PermissionSqlData sqlData = new PermissionSqlData();
        PermissionApp permissionApp = permission.getPermissionApp();
        if (permissionApp != null) {
            sqlData.setAppId(permissionApp.getAppId());
            sqlData.setAppName(permissionApp.getAppName());
            sqlData.setAppPriority(permissionApp.getAppPriority());
            sqlData.setPackageVersion(permissionApp.getPackageVersion());
            sqlData.setPackageName(permissionApp.getPackageName());
            sqlData.setPermissionKey(permission.getPermissionKey());
            // Stores null if building the JSON fails.
            sqlData.setConfigJson(transferPermissionConfig(permission));
        } else {
            return null;
        }
        return sqlData;
    }
    
    /**
     * 将 List<Permission> 根据 PackageName 分组 
     *
     * @param PermissionList
     * @return 分组后的列表
     */
    public static List<List<Permission>> classifyPermissionList(final List<Permission> PermissionList) {
        // Returns null, not an empty list, for null or empty input.
        if(null == PermissionList  || PermissionList.size() <= 0){
            return null;
        }
        // get packageName set
        Set<String> packageNameSet = new HashSet<String>();
        // Collects each distinct package name once; every entry must have a non-null
        // PermissionApp.
        for (Permission sit : PermissionList) {
            packageNameSet.add(sit.getPermissionApp().getPackageName());
        }
        // generate list< list<Permission> >, grouped by packageName
        List<List<Permission>> fullList = new ArrayList<List<Permission>>();
        // Makes one group per distinct name, each keeping the input order, while the order of the
        // groups follows HashSet iteration and is not fixed; for packages p, q, p the result is
        // [[1st, 3rd], [2nd]] or the reverse.
        for (String packageName : packageNameSet) {
            List<Permission> packageList = new ArrayList<Permission>();
            for (Permission sit : PermissionList) {
                if (packageName.equals(sit.getPermissionApp().getPackageName())) {
                    packageList.add(sit);
                }
            }
            fullList.add(packageList);
        }       
        return fullList;
    }
}
