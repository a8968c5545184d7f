/*
 * Recording test doubles for a set of assist binder interfaces: every method of each stub passes
 * its own name and arguments to a Recorder, which keeps them and answers a canned value built by
 * sample from the return type the interface declares for that name. Root returns sub-binders by
 * looking up their type in the objects it was built with, so a test can assemble a root from just
 * the stubs it needs. Every other getter then yields null. sample also gives a test distinct
 * argument values for each parameter index. Each Recorder keeps only the latest call, so a check
 * must read name and args before the next call on the same stub overwrites them.
 */
package com.iflytek.depend.assistapp;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.view.inputmethod.EditorInfo;

import com.iflytek.depend.common.assist.blc.entity.UploadFileDataInfo;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback;
import com.iflytek.depend.common.assist.blc.interfaces.IAssistCallback$Stub;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener;
import com.iflytek.depend.common.assist.blc.interfaces.IBlcOperationResultListener$Stub;
import com.iflytek.depend.common.assist.log.InputLogCallbackProxy;
import com.iflytek.depend.common.assist.log.entity.AsrUseLog;
import com.iflytek.depend.common.assist.log.entity.InterfaceMonitorLog;
import com.iflytek.depend.common.assist.log.entity.VoiceMonitorLog;
import com.iflytek.depend.common.assist.log.interfaces.IILCb;
import com.iflytek.inputmethod.service.assist.log.entity.ErrorLog;
import com.iflytek.inputmethod.service.assist.notice.entity.NoticeItem;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener;
import com.iflytek.inputmethod.service.assist.notice.interfaces.INoticeListener$Stub;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small implementations of the assist binder stubs for the tests: each call records its name and
 * arguments and answers the sample value of its return type. The real services come with the assist
 * bundle.
 */
@SuppressWarnings("unchecked")
final class RecordingStubs
{
    /**
     * Private, so the holder cannot be instantiated from outside; everything useful here is static
     * or nested.
     */
    private RecordingStubs()
    {
    }

    /**
     * Shared by every stub below: one Recorder per stub object, created with the interface that
     * stub implements, so answers follow that interface's declared return types.
     */
    static final class Recorder
    {
        /**
         * Interface searched by hit for the method whose generic return type decides the answer;
         * fixed for the Recorder's lifetime.
         */
        private final Class<?> mInterface;
        /**
         * Name of the most recent call; null until the first hit, then replaced on every call.
         */
        String name;
        /**
         * Arguments of the most recent call as the varargs array the stub built, so a no-argument
         * call leaves an empty array rather than null, and a null argument shows up as a null
         * element.
         */
        Object[] args;

        Recorder(Class<?> iface)
        {
            mInterface = iface;
        }

        /**
         * Stores the call first and only then works out the answer, so name and args are set even
         * when the lookup fails and throws.
         */
        Object hit(String name, Object... args)
        {
            this.name = name;
            this.args = args;
            // Matches on the name alone and takes the first public method getMethods reports with
            // it. Overloads are not told apart, and inherited public methods are searched too.
            for (Method m : mInterface.getMethods())
            {
                if (m.getName().equals(name))
                    return sample(m.getGenericReturnType(), 0);
            }
            // Reached only when the string a stub passes names no public method of the interface;
            // the name itself is the error message.
            throw new AssertionError(name);
        }
    }

    /**
     * A value of the type that differs by argument position, so that swapped arguments show. Parcelables
     * and their lists are null here: they cross by presence marker, and the tests send real ones apart.
     */
    static Object sample(Type type, int position)
    {
        // Every check compares Type objects by identity, so a boxed type such as Integer.class
        // does not match int.class and ends up at the final null.
        if (type == String.class)
            return "s" + position;
        // Position 3 gives 13, so two int parameters of one call get different values.
        if (type == int.class)
            return 10 + position;
        // 1L << 40 is 1099511627776; position 2 gives 1099511627778. That lies outside int range,
        // so a value narrowed to int on the way (leaving 2) would no longer compare equal.
        if (type == long.class)
            return (1L << 40) + position;
        // The same for every position, so two swapped boolean arguments cannot be told apart by
        // value.
        if (type == boolean.class)
            return true;
        // Only the raw Map type matches here. A new HashMap is built on each call, so a caller may
        // change it without affecting later samples.
        if (type == Map.class)
        {
            Map<String, String> map = new HashMap<>();
            map.put("k", "v" + position);
            return map;
        }
        // Any parameterized type whose first type argument is String lands here, which covers the
        // List<String> parameters. List<NoticeItem> has NoticeItem as its argument, so it falls
        // through to null. Arrays.asList gives a fixed-size list.
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == String.class)
            return Arrays.asList("a" + position, "b");
        // The position is cast to byte, so values above 127 wrap; position 2 gives {1, 2}.
        if (type == byte[].class)
            return new byte[] {1, (byte) position};
        // Position 4 gives {1, 4}; only the second element carries the position.
        if (type == int[].class)
            return new int[] {1, position};
        // Position 1 gives {"x", "y1"}.
        if (type == String[].class)
            return new String[] {"x", "y" + position};
        // Callback types get a fresh object on each call, so two sampled callbacks are never the
        // same instance and identity checks can tell them apart.
        if (type == IILCb.class)
            return new InputLogCallbackProxy();
        // Returns the recording NoticeListener below, so whatever the code under test delivers to
        // it can be inspected through its own rec.
        if (type == INoticeListener.class)
            return new NoticeListener();
        // Anonymous subclasses of the generated stubs give real binder objects that record
        // nothing.
        if (type == IAssistCallback.class)
            return new IAssistCallback$Stub() {};
        if (type == IBlcOperationResultListener.class)
            return new IBlcOperationResultListener$Stub() {};
        // Everything not listed above: Parcelable entities, Intent, EditorInfo, lists of
        // non-String elements and void.
        return null;
    }

    /**
     * Root binder over the given sub-binders; the four that have no stub yet are plain binders.
     */
    static class Root extends IAppAssitBinder$Stub
    {
        /**
         * Searched in constructor order by find; may hold any mix of the stub classes in this file
         * or other objects.
         */
        final Object[] subs;
        /**
         * Set by kill and never cleared, so a test can check afterwards whether kill was called.
         */
        boolean killed;

        /**
         * Keeps the varargs array itself; with no arguments it is empty and every getter returns
         * null.
         */
        Root(Object... subs)
        {
            this.subs = subs;
        }

        /**
         * Returns the first sub that is an instance of the type, so order decides when one object
         * implements several interfaces. It returns null when none matches.
         */
        private <T> T find(Class<T> type)
        {
            for (Object sub : subs)
            {
                if (type.isInstance(sub))
                    return (T) sub;
            }
            return null;
        }

        /**
         * Each getter is a plain type lookup over subs; a missing sub gives null, not an
         * exception.
         */
        @Override public INewUserLogBinder getNewUserLogger() { return find(INewUserLogBinder.class); }
        @Override public IContactBinder getContact() { return find(IContactBinder.class); }
        @Override public IBundleUpdateBinder getBundleUpdate() { return find(IBundleUpdateBinder.class); }
        @Override public IDownloadBinder getDownload() { return find(IDownloadBinder.class); }
        @Override public IBlcBinder getBlc() { return find(IBlcBinder.class); }
        @Override public INoticeBinder getNotice() { return find(INoticeBinder.class); }
        @Override public IAssistSettingsBinder getSettings() { return find(IAssistSettingsBinder.class); }
        @Override public IGrayConfigBinder getGrayConfig() { return find(IGrayConfigBinder.class); }
        @Override public IUrlAddressBinder getUrlAddress() { return find(IUrlAddressBinder.class); }
        @Override public IAppConfigBinder getAppConfig() { return find(IAppConfigBinder.class); }
        @Override public IBizLogBinder getBizLogger() { return find(IBizLogBinder.class); }
        @Override public IILogBinder getIILogger() { return find(IILogBinder.class); }
        @Override public IMonitorLogBinder getMonitorLogger() { return find(IMonitorLogBinder.class); }
        /**
         * Only records the call; no sub-binder is touched or released.
         */
        @Override public void kill() { killed = true; }
    }

    /**
     * A plain Binder that implements IContactBinder, so it can be put in Root's subs and returned
     * by getContact. asBinder hands back the object itself.
     */
    static final class Contact extends Binder implements IContactBinder
    {
        @Override public IBinder asBinder() { return this; }
    }

    /**
     * Created by sample whenever an INoticeListener is needed, each with its own Recorder, so
     * calls on one listener never show up on another.
     */
    static class NoticeListener extends INoticeListener$Stub
    {
        final Recorder rec = new Recorder(INoticeListener.class);
        @Override public void onNotice(NoticeItem a0, boolean a1) { rec.hit("onNotice", a0, a1); }
    }

    /**
     * Every getter answers by declared type: String methods give "s0", int methods give 10, and
     * isBlcBackground gives true, whatever was set before, because the setters only record.
     */
    static class AppConfig extends IAppConfigBinder$Stub
    {
        final Recorder rec = new Recorder(IAppConfigBinder.class);
        @Override public String getApnType() { return (String) rec.hit("getApnType"); }
        @Override public String getVersion() { return (String) rec.hit("getVersion"); }
        @Override public String getAllApnType() { return (String) rec.hit("getAllApnType"); }
        /**
         * Casting the Object answer to int unboxes an Integer; if sample returned another box
         * type, the cast would throw ClassCastException.
         */
        @Override public int getNetSubType() { return (int) rec.hit("getNetSubType"); }
        @Override public String getNetSubName() { return (String) rec.hit("getNetSubName"); }
        @Override public int getVersionCode() { return (int) rec.hit("getVersionCode"); }
        @Override public String getIMSI() { return (String) rec.hit("getIMSI"); }
        @Override public String getIMEI() { return (String) rec.hit("getIMEI"); }
        @Override public String getUid() { return (String) rec.hit("getUid"); }
        @Override public String getUserAgent() { return (String) rec.hit("getUserAgent"); }
        @Override public String getUUid() { return (String) rec.hit("getUUid"); }
        @Override public String getCaller() { return (String) rec.hit("getCaller"); }
        @Override public String getSid() { return (String) rec.hit("getSid"); }
        @Override public String getLoginSid() { return (String) rec.hit("getLoginSid"); }
        @Override public String getChannelId() { return (String) rec.hit("getChannelId"); }
        @Override public String getUserName() { return (String) rec.hit("getUserName"); }
        @Override public String getUserId() { return (String) rec.hit("getUserId"); }
        @Override public String getSymResolution() { return (String) rec.hit("getSymResolution"); }
        @Override public boolean isBlcBackground() { return (boolean) rec.hit("isBlcBackground"); }
        @Override public void setBlcBackground(boolean a0) { rec.hit("setBlcBackground", a0); }
        @Override public void setDebugLogging(boolean a0) { rec.hit("setDebugLogging", a0); }
        /**
         * Ignores the key and always gives 10; setConfigValue and setAndSaveConfigValue do not
         * change it.
         */
        @Override public int getConfigValue(String a0) { return (int) rec.hit("getConfigValue", a0); }
        @Override public void setConfigValue(String a0, int a1) { rec.hit("setConfigValue", a0, a1); }
        @Override public void setAndSaveConfigValue(String a0, int a1) { rec.hit("setAndSaveConfigValue", a0, a1); }
        @Override public String getOEMChannelId() { return (String) rec.hit("getOEMChannelId"); }
    }

    /**
     * Keeps no settings: getString gives "s0", getInt 10, getLong 1L << 40 and getBoolean true,
     * whatever key or default is passed.
     */
    static class Settings extends IAssistSettingsBinder$Stub
    {
        final Recorder rec = new Recorder(IAssistSettingsBinder.class);
        /**
         * The default a1 is recorded but not used, so the answer stays true even when the caller
         * passes false.
         */
        @Override public boolean getBoolean(String a0, boolean a1) { return (boolean) rec.hit("getBoolean", a0, a1); }
        @Override public String getString(String a0) { return (String) rec.hit("getString", a0); }
        @Override public long getLong(String a0) { return (long) rec.hit("getLong", a0); }
        @Override public int getInt(String a0) { return (int) rec.hit("getInt", a0); }
        @Override public void setBoolean(String a0, boolean a1) { rec.hit("setBoolean", a0, a1); }
        @Override public void setString(String a0, String a1) { rec.hit("setString", a0, a1); }
        @Override public void setLong(String a0, long a1) { rec.hit("setLong", a0, a1); }
        @Override public void setInt(String a0, int a1) { rec.hit("setInt", a0, a1); }
        @Override public void saveSettings() { rec.hit("saveSettings"); }
        @Override public void syncSettingsComplete() { rec.hit("syncSettingsComplete"); }
        @Override public boolean isOemNotShowPromptDialog() { return (boolean) rec.hit("isOemNotShowPromptDialog"); }
    }

    /**
     * Every method is void, so each call only records; args keeps the entity and Map arguments as
     * passed.
     */
    static class BizLog extends IBizLogBinder$Stub
    {
        final Recorder rec = new Recorder(IBizLogBinder.class);
        @Override public void uploadErrorLog(String a0) { rec.hit("uploadErrorLog", a0); }
        @Override public void uploadLog(boolean a0) { rec.hit("uploadLog", a0); }
        @Override public void collectCrashLog() { rec.hit("collectCrashLog"); }
        @Override public void startInputView() { rec.hit("startInputView"); }
        @Override public void startSettingApp() { rec.hit("startSettingApp"); }
        @Override public void collectPluginCrashLog(String a0) { rec.hit("collectPluginCrashLog", a0); }
        @Override public void collectStringLog(int a0, String a1, String a2) { rec.hit("collectStringLog", a0, a1, a2); }
        @Override public void collectLongLog(int a0, String a1, long a2) { rec.hit("collectLongLog", a0, a1, a2); }
        /**
         * The raw Map parameter is recorded unchanged; the Map built by sample is only for answers
         * and for arguments a test builds with it.
         */
        @Override public void collectMapLog(int a0, Map a1) { rec.hit("collectMapLog", a0, a1); }
        @Override public void collectErrorLog(ErrorLog a0, boolean a1) { rec.hit("collectErrorLog", a0, a1); }
        @Override public void collectUseLog(int a0, AsrUseLog a1) { rec.hit("collectUseLog", a0, a1); }
        @Override public void uploadLogByAsr() { rec.hit("uploadLogByAsr"); }
        @Override public void uploadLogByType(int a0) { rec.hit("uploadLogByType", a0); }
        @Override public void saveLog() { rec.hit("saveLog"); }
        @Override public void switchInputmethod(int a0) { rec.hit("switchInputmethod", a0); }
        @Override public void uploadRealTimeLog(int a0, Map a1) { rec.hit("uploadRealTimeLog", a0, a1); }
    }

    /**
     * Every long-returning method answers 1L << 40 whatever its arguments, so two requests get the
     * same id. Void methods only record.
     */
    static class Blc extends IBlcBinder$Stub
    {
        final Recorder rec = new Recorder(IBlcBinder.class);
        @Override public void checkBlcFrequently() { rec.hit("checkBlcFrequently"); }
        @Override public void cancel(long a0) { rec.hit("cancel", a0); }
        @Override public void feedBackWdjAdView(String a0) { rec.hit("feedBackWdjAdView", a0); }
        @Override public long forwardFriends(String a0) { return (long) rec.hit("forwardFriends", a0); }
        @Override public long getDownRes(int a0, String a1, String a2, String a3, String a4, int a5) { return (long) rec.hit("getDownRes", a0, a1, a2, a3, a4, a5); }
        @Override public long getDownRes1(int a0, int a1) { return (long) rec.hit("getDownRes1", a0, a1); }
        @Override public long getDownRes2(int a0, String a1) { return (long) rec.hit("getDownRes2", a0, a1); }
        @Override public long getDownRes3(int a0, String a1) { return (long) rec.hit("getDownRes3", a0, a1); }
        @Override public long getLingxiMsg(String a0) { return (long) rec.hit("getLingxiMsg", a0); }
        @Override public long getOperation(String a0) { return (long) rec.hit("getOperation", a0); }
        @Override public long getOperationClientConfig(int[] a0, String[] a1) { return (long) rec.hit("getOperationClientConfig", a0, a1); }
        @Override public long getUserDict(String a0, String a1, int[] a2) { return (long) rec.hit("getUserDict", a0, a1, a2); }
        @Override public void postStatistics(String a0) { rec.hit("postStatistics", a0); }
        @Override public long postNetMonitorInfo(String a0) { return (long) rec.hit("postNetMonitorInfo", a0); }
        /**
         * The listener is recorded but never called back; the same holds for setAssistCallback and
         * unregisterOperationResultListener.
         */
        @Override public void registerOperationResultListener(IBlcOperationResultListener a0) { rec.hit("registerOperationResultListener", a0); }
        @Override public void simpleGet(String a0) { rec.hit("simpleGet", a0); }
        @Override public void simpleGetWithUa(String a0, String a1) { rec.hit("simpleGetWithUa", a0, a1); }
        /**
         * Seven arguments in declared order; args then has length 7 with the three trailing lists
         * at indexes 4 to 6.
         */
        @Override public long uploadBackupFile(List<String> a0, int a1, int a2, int a3, List<String> a4, List<String> a5, List<String> a6) { return (long) rec.hit("uploadBackupFile", a0, a1, a2, a3, a4, a5, a6); }
        /**
         * Byte arrays are recorded as the same array objects, so a test sees later changes the
         * caller makes to them.
         */
        @Override public long uploadBackupFileUsingByteArray(List<String> a0, int a1, int a2, int a3, byte[] a4, byte[] a5, byte[] a6) { return (long) rec.hit("uploadBackupFileUsingByteArray", a0, a1, a2, a3, a4, a5, a6); }
        @Override public long uploadClientInfo(List<String> a0, byte[] a1) { return (long) rec.hit("uploadClientInfo", a0, a1); }
        @Override public long anonLogin() { return (long) rec.hit("anonLogin"); }
        @Override public long checkVersion(boolean a0) { return (long) rec.hit("checkVersion", a0); }
        @Override public long feedBack1(int a0, String a1, String a2) { return (long) rec.hit("feedBack1", a0, a1, a2); }
        @Override public long feedBack2(int a0, String a1, String a2, String a3, String a4, String a5) { return (long) rec.hit("feedBack2", a0, a1, a2, a3, a4, a5); }
        @Override public long getAboutInfo(String a0, String a1) { return (long) rec.hit("getAboutInfo", a0, a1); }
        @Override public long getAd(String a0, String a1, int a2, int a3, int a4, String a5, int a6, String a7) { return (long) rec.hit("getAd", a0, a1, a2, a3, a4, a5, a6, a7); }
        @Override public long getBackupFile(int a0) { return (long) rec.hit("getBackupFile", a0); }
        @Override public long getBackupInfo(int[] a0, int a1, List<String> a2) { return (long) rec.hit("getBackupInfo", a0, a1, a2); }
        @Override public long getBannerRecommendInfo(String a0, String a1, int a2, int a3, String a4) { return (long) rec.hit("getBannerRecommendInfo", a0, a1, a2, a3, a4); }
        @Override public long getCustomizeInfo(String a0, String a1) { return (long) rec.hit("getCustomizeInfo", a0, a1); }
        @Override public long getDataControl() { return (long) rec.hit("getDataControl"); }
        @Override public long getExpClassData(String a0) { return (long) rec.hit("getExpClassData", a0); }
        @Override public long getExpression(int a0, String a1, String a2, String a3, int a4) { return (long) rec.hit("getExpression", a0, a1, a2, a3, a4); }
        @Override public long getExpressionWithParentId(int a0, String a1, String a2, String a3, String a4, int a5) { return (long) rec.hit("getExpressionWithParentId", a0, a1, a2, a3, a4, a5); }
        @Override public long getGameAdapter(String a0, String a1, String a2, String a3) { return (long) rec.hit("getGameAdapter", a0, a1, a2, a3); }
        @Override public long getLogCtrl() { return (long) rec.hit("getLogCtrl"); }
        @Override public long getMoreSkinInfo(String a0) { return (long) rec.hit("getMoreSkinInfo", a0); }
        @Override public long getNewRecommendInfo(int a0, int a1, String a2, String a3) { return (long) rec.hit("getNewRecommendInfo", a0, a1, a2, a3); }
        @Override public long getNotifyInfo(String a0, String a1, String a2) { return (long) rec.hit("getNotifyInfo", a0, a1, a2); }
        @Override public long getPermissionApps() { return (long) rec.hit("getPermissionApps"); }
        @Override public long getPermissionConfigs(List<String> a0) { return (long) rec.hit("getPermissionConfigs", a0); }
        @Override public long getPrivacyInfo(String a0, String a1) { return (long) rec.hit("getPrivacyInfo", a0, a1); }
        @Override public long getRecommendClassInfo(String a0) { return (long) rec.hit("getRecommendClassInfo", a0); }
        @Override public long getRecommendThemeData(String a0, String a1) { return (long) rec.hit("getRecommendThemeData", a0, a1); }
        @Override public long getSettingFile() { return (long) rec.hit("getSettingFile"); }
        @Override public long getSms(String a0, String a1) { return (long) rec.hit("getSms", a0, a1); }
        @Override public long getSmsCategory(String a0) { return (long) rec.hit("getSmsCategory", a0); }
        @Override public long getSrokeUrl() { return (long) rec.hit("getSrokeUrl"); }
        @Override public long getThemeClassData(String a0) { return (long) rec.hit("getThemeClassData", a0); }
        @Override public long getThemeListData(String a0, String a1) { return (long) rec.hit("getThemeListData", a0, a1); }
        @Override public long getToast(String a0) { return (long) rec.hit("getToast", a0); }
        @Override public long getUserExperInfo(String a0, String a1) { return (long) rec.hit("getUserExperInfo", a0, a1); }
        @Override public long login(String a0, String a1, String a2, int a3) { return (long) rec.hit("login", a0, a1, a2, a3); }
        @Override public long logout(String a0, String a1) { return (long) rec.hit("logout", a0, a1); }
        @Override public long register(String a0, String a1, String a2) { return (long) rec.hit("register", a0, a1, a2); }
        @Override public void setAssistCallback(IAssistCallback a0) { rec.hit("setAssistCallback", a0); }
        @Override public void unregisterOperationResultListener(IBlcOperationResultListener a0) { rec.hit("unregisterOperationResultListener", a0); }
        @Override public long uploadContactsForPersonalizedVoice(String a0, String a1, String a2, int a3) { return (long) rec.hit("uploadContactsForPersonalizedVoice", a0, a1, a2, a3); }
        @Override public long uploadLogs(String a0) { return (long) rec.hit("uploadLogs", a0); }
        @Override public long uploadSettingFile(String a0) { return (long) rec.hit("uploadSettingFile", a0); }
        /**
         * The list of UploadFileDataInfo is recorded as given; only the return value comes from
         * sample.
         */
        @Override public long uploadUserDict(List<UploadFileDataInfo> a0, String a1, String a2) { return (long) rec.hit("uploadUserDict", a0, a1, a2); }
        @Override public long uploadUserWordForPersonalizedVoice(String a0, String a1, String a2, int a3) { return (long) rec.hit("uploadUserWordForPersonalizedVoice", a0, a1, a2, a3); }
    }

    /**
     * Every method but iilc is void and only records; iilc always answers true.
     */
    static class InputLog extends IILogBinder$Stub
    {
        final Recorder rec = new Recorder(IILogBinder.class);
        /**
         * The callback argument is stored in args but never invoked.
         */
        @Override public void sick(IILCb a0) { rec.hit("sick", a0); }
        @Override public void rick() { rec.hit("rick"); }
        @Override public void iece(String a0, int a1, int a2) { rec.hit("iece", a0, a1, a2); }
        @Override public boolean iilc() { return (boolean) rec.hit("iilc"); }
        @Override public void icce(int a0, int a1, String a2) { rec.hit("icce", a0, a1, a2); }
        @Override public void it(String a0, int a1) { rec.hit("it", a0, a1); }
        @Override public void ip(int a0, int a1, long a2, int a3) { rec.hit("ip", a0, a1, a2, a3); }
        @Override public void ic(int a0, int a1, int a2) { rec.hit("ic", a0, a1, a2); }
        @Override public void chse(int a0, String a1, int a2, String a3) { rec.hit("chse", a0, a1, a2, a3); }
        /**
         * Eight arguments recorded in order, so a swap between two String parameters shows in
         * args.
         */
        @Override public void chseext(int a0, String a1, int a2, String a3, String a4, String a5, String a6, String a7) { rec.hit("chseext", a0, a1, a2, a3, a4, a5, a6, a7); }
        @Override public void shpt() { rec.hit("shpt"); }
        @Override public void pret(String a0) { rec.hit("pret", a0); }
        @Override public void hpcrt(String a0, long a1) { rec.hit("hpcrt", a0, a1); }
        @Override public void pcst(String a0, int a1, String a2, long a3) { rec.hit("pcst", a0, a1, a2, a3); }
        @Override public void pced(String a0) { rec.hit("pced", a0); }
        @Override public void pcer(int a0, String a1) { rec.hit("pcer", a0, a1); }
        @Override public void spcrt(String a0, boolean a1, int a2) { rec.hit("spcrt", a0, a1, a2); }
        @Override public void auwd(String a0) { rec.hit("auwd", a0); }
        @Override public void sssn(String a0) { rec.hit("sssn", a0); }
        @Override public void fsn() { rec.hit("fsn"); }
        @Override public void sshpcd(long a0) { rec.hit("sshpcd", a0); }
        @Override public void eshpcd() { rec.hit("eshpcd"); }
        @Override public void hhrcd() { rec.hit("hhrcd"); }
        @Override public void shrcd(String a0, int a1, int a2) { rec.hit("shrcd", a0, a1, a2); }
        @Override public void chcd() { rec.hit("chcd"); }
        @Override public void hrer(int a0) { rec.hit("hrer", a0); }
        @Override public void hrcdre() { rec.hit("hrcdre"); }
        @Override public void hrlocres(long a0) { rec.hit("hrlocres", a0); }
        @Override public void ickt(int a0, int a1, int a2, int a3, int a4) { rec.hit("ickt", a0, a1, a2, a3, a4); }
        /**
         * Nine int arguments; args has length 9 in declared order.
         */
        @Override public void skp(int a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8) { rec.hit("skp", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    }

    /**
     * Both methods are void and record the monitor log entity as passed, which may be null.
     */
    static class MonitorLog extends IMonitorLogBinder$Stub
    {
        final Recorder rec = new Recorder(IMonitorLogBinder.class);
        @Override public void collectVoiceMonitorLog(VoiceMonitorLog a0) { rec.hit("collectVoiceMonitorLog", a0); }
        @Override public void collectInterfaceMonitorLog(InterfaceMonitorLog a0) { rec.hit("collectInterfaceMonitorLog", a0); }
    }

    /**
     * collectLog records the raw map and flag; isCollect always answers true.
     */
    static class NewUserLog extends INewUserLogBinder$Stub
    {
        final Recorder rec = new Recorder(INewUserLogBinder.class);
        @Override public void collectLog(Map a0, boolean a1) { rec.hit("collectLog", a0, a1); }
        @Override public boolean isCollect() { return (boolean) rec.hit("isCollect"); }
    }

    /**
     * Methods declared to return NoticeItem or List<NoticeItem> answer null, because sample has no
     * branch for either. checkNoticeDataCntRealTime answers 10 and the boolean queries answer
     * true.
     */
    static class Notice extends INoticeBinder$Stub
    {
        final Recorder rec = new Recorder(INoticeBinder.class);
        /**
         * The listener is only recorded, so no notice is ever delivered to it; unregistering does
         * not undo a registration either.
         */
        @Override public void registerNoticeListener(INoticeListener a0) { rec.hit("registerNoticeListener", a0); }
        @Override public void unregisterNoticeListener(INoticeListener a0) { rec.hit("unregisterNoticeListener", a0); }
        @Override public void saveNotice() { rec.hit("saveNotice"); }
        @Override public NoticeItem getIconNoticeData() { return (NoticeItem) rec.hit("getIconNoticeData"); }
        /**
         * An unchecked cast; the null answer from sample passes it without error.
         */
        @Override public List<NoticeItem> getNoticeData(int a0) { return (List<NoticeItem>) rec.hit("getNoticeData", a0); }
        @Override public List<NoticeItem> getCommonNoticeData() { return (List<NoticeItem>) rec.hit("getCommonNoticeData"); }
        @Override public List<NoticeItem> getToolNoticeData() { return (List<NoticeItem>) rec.hit("getToolNoticeData"); }
        @Override public List<NoticeItem> getImageNoticeData() { return (List<NoticeItem>) rec.hit("getImageNoticeData"); }
        @Override public List<NoticeItem> getTextNoticeData() { return (List<NoticeItem>) rec.hit("getTextNoticeData"); }
        @Override public List<NoticeItem> getSuperScriptData() { return (List<NoticeItem>) rec.hit("getSuperScriptData"); }
        @Override public NoticeItem getMenuItemDistrictLexicon() { return (NoticeItem) rec.hit("getMenuItemDistrictLexicon"); }
        @Override public NoticeItem getSuperscriptNoticeData() { return (NoticeItem) rec.hit("getSuperscriptNoticeData"); }
        @Override public void removeMenuDistrictLexiconList() { rec.hit("removeMenuDistrictLexiconList"); }
        @Override public NoticeItem getlNoticeDataByType(int a0) { return (NoticeItem) rec.hit("getlNoticeDataByType", a0); }
        @Override public void removeNoticeByType(int a0) { rec.hit("removeNoticeByType", a0); }
        @Override public boolean isNoticeNeedSuperScript(int a0) { return (boolean) rec.hit("isNoticeNeedSuperScript", a0); }
        @Override public boolean addNoticeData(NoticeItem a0) { return (boolean) rec.hit("addNoticeData", a0); }
        @Override public boolean isLogoHasHighLight() { return (boolean) rec.hit("isLogoHasHighLight"); }
        @Override public void resetLogoHighLight() { rec.hit("resetLogoHighLight"); }
        @Override public boolean isNeedSuperScript(int a0) { return (boolean) rec.hit("isNeedSuperScript", a0); }
        @Override public NoticeItem getNoticeByKeyCode(int a0) { return (NoticeItem) rec.hit("getNoticeByKeyCode", a0); }
        @Override public boolean isMenuItemExist(int a0) { return (boolean) rec.hit("isMenuItemExist", a0); }
        /**
         * Always 10, whatever addNoticeData or the remove methods were called with before.
         */
        @Override public int checkNoticeDataCntRealTime() { return (int) rec.hit("checkNoticeDataCntRealTime"); }
        @Override public void checkNoticeOnInputStartView(EditorInfo a0) { rec.hit("checkNoticeOnInputStartView", a0); }
        @Override public void checkNoticeOnInputStart(EditorInfo a0) { rec.hit("checkNoticeOnInputStart", a0); }
        @Override public NoticeItem checkNoticeForDialog() { return (NoticeItem) rec.hit("checkNoticeForDialog"); }
        @Override public void removeNoticeListMenuItem(int a0) { rec.hit("removeNoticeListMenuItem", a0); }
        @Override public void removeMsgListMenuItem(int a0) { rec.hit("removeMsgListMenuItem", a0); }
        @Override public void removeNoticeMenuItem(int a0) { rec.hit("removeNoticeMenuItem", a0); }
        /**
         * Both Intents and the other arguments are recorded in order; args has length 6 here and 7
         * for postNotification2.
         */
        @Override public void postNotification(long a0, Intent a1, Intent a2, String a3, String a4, boolean a5) { rec.hit("postNotification", a0, a1, a2, a3, a4, a5); }
        @Override public void postNotification2(long a0, Intent a1, Intent a2, String a3, String a4, String a5, boolean a6) { rec.hit("postNotification2", a0, a1, a2, a3, a4, a5, a6); }
        @Override public void cancelNotification(long a0) { rec.hit("cancelNotification", a0); }
    }

    /**
     * Answers "s0" whatever the argument, so every key maps to the same address.
     */
    static class UrlAddress extends IUrlAddressBinder$Stub
    {
        final Recorder rec = new Recorder(IUrlAddressBinder.class);
        @Override public String getUrlNonblocking(String a0) { return (String) rec.hit("getUrlNonblocking", a0); }
    }
}
