/*
 * Collects crash data for the app and stores it in a text file with marker-delimited blocks. init
 * reads the version, channel and environment. Unless Bugly is open, it then starts
 * CrashCollectorHelper or installs a default uncaught-exception handler. Callers record per-tag
 * setup key/value maps and bounded operation logs in two static maps. When a throwable is saved,
 * the op log whose tag appears in the stack-trace text is appended after the exception block,
 * followed by that tag's setup map. readCrashLogFromFile parses the same format back into CrashLog
 * records, and deleteRepeatLog drops records already seen. The save methods read fields that init
 * sets, so init runs first, and most forwarding methods reach the helper only while isCrashSdkOpen
 * holds.
 */
package com.iflytek.depend.common.assist.log.collection;

import android.content.Context;
import android.os.Debug;
import android.os.Process;
import android.text.TextUtils;

import app.CrashExceptionHandler;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.util.system.CpuUtils;
import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.common.util.system.PackageUtils;
import com.iflytek.common.util.time.TimeUtils;
import com.iflytek.depend.common.assist.appconfig.AppEnvironment;
import com.iflytek.depend.common.assist.log.LogUtils;
import com.iflytek.inputmethod.service.assist.log.entity.CrashLog;
import com.iflytek.depend.common.pathconstants.ResourceFile;
import com.iflytek.depend.dependency.bugly.BuglyHelper;
import com.iflytek.depend.dependency.util.ChannelUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class CrashLogCollection {
    /**
     * Key under which setBundleInfos stores its string as collector user data.
     */
    public static final String KEY_BUNDLE_INFOS = "bundleinfos";
    /**
     * isUploadProcess compares the current process name with this, so only that process starts the
     * collector in upload mode.
     */
    private static final String ASSIST_PROCESS_NAME = "com.iflytek.inputmethod.assist";
    private static final String COLON = ":";
    private static final String TAG = "CrashLogCollection";
    /**
     * Cap on each tag's op log: eviction happens only when size exceeds this before the add, so a
     * list settles at 101 entries.
     */
    private static final int MAX_NUMBER = 100;
    /**
     * Block markers are matched with contains by the reader, so a marker is recognised anywhere in
     * a trimmed line.
     */
    private static final String TAG_CALL_START = "------call_start------";
    private static final String TAG_CALL_END = "------call_end------";
    private static final String TAG_EXP_START = "------exp_start------";
    private static final String TAG_EXP_END = "------exp_end------";
    private static final String TAG_SETUP_START = "------setup_start------";
    private static final String TAG_SETUP_END = "------setup_end------";
    /**
     * Header prefixes are matched with startsWith by the reader and stripped to get the value.
     */
    private static final String TAG_TIME = "time:";
    private static final String TAG_VERSION = "version:";
    private static final String TAG_OSINFO = "osInfo:";
    private static final String TAG_USERAGENT = "useragent:";
    /**
     * Appended after every call and setup line, so lines "a" and "b" read back as "a - b - ".
     */
    private static final String TAG_SPLIT = " - ";
    private static final int DEFAULT_BUFFER_SIZE = 8192;
    /**
     * Parser states: which block the current lines belong to.
     */
    private static final int STATE_NOTHING = 0;
    private static final int STATE_EXP = 1;
    private static final int STATE_CALL = 2;
    private static final int STATE_SETUP = 3;
    /**
     * init always sets VERSION_TYPE_QUANWANG, and initCrashCollector passes that value to
     * setTrafficStrategy.
     */
    public static final int VERSION_TYPE_QUANWANG = 0;
    public static final int VERSION_TYPE_CHANNEL = 1;
    public static final int VERSION_TYPE_TEST = 2;
    private static Context mContext;
    private static AppEnvironment mEnvironment;
    private static int mVerstionType;
    private static String mUserId;
    private static String mVersion;
    private static String mChannelId;
    /**
     * Gray switch: 1 means open; grayContrl replaces it and isCrashSdkGrayOpen compares against 1.
     */
    private static int mCrashSdkGray = 1;
    /**
     * Tag to setup key/value map, written by collectCrashSetup and read when a crash block is
     * written or sent.
     */
    private static HashMap<String, HashMap<String, String>> mAllCrashSetups;
    /**
     * Tag to a bounded list of operation log lines, oldest first.
     */
    private static HashMap<String, LinkedList<String>> mOpLogsPool;

    /**
     * Sets every static field the save and collector methods read, so it must run before them; the
     * Context is kept for the life of the process.
     */
    public static void init(Context context) {
        mVersion = PackageUtils.getAppVersion(context.getPackageName(), context);
        mEnvironment = new AppEnvironment(context);
        CrashLogCollection.mContext = context;
        CrashLogCollection.mVerstionType = CrashLogCollection.VERSION_TYPE_QUANWANG;
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "init CrashLogCollection, version is : " + mVersion);
        }
        try {
            if (context.getResources() != null) {
                CrashLogCollection.mChannelId = ChannelUtils.getChannel(context);
            }
        }
        catch (Exception e) {
            CrashLogCollection.mChannelId = "01010000";
        }

        // With Bugly open, neither the collector nor this class's handler is installed here.
        if (!BuglyHelper.isBuglyOpen()) {
            if(isCrashSdkOpen()) {
                Logging.d(TAG, "init crashcollector");
                initCrashCollector(isUploadProcess());
            }else {
                Logging.d(TAG, "init Thread.setDefaultUncaughtExceptionHandler");
                Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler());
            }
        }
    }

    /**
     * Forwards the given package name to the collector, only while the SDK is open.
     */
    public static void onStartInput(String packageName){
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "onStartInput(), packageName is " + packageName);
        }

        if(isCrashSdkOpen()){
            CrashCollectorHelper.setUsedApp(mContext, packageName);
        }
    }


    /**
     * Uses mVerstionType and mChannelId from init; grayContrl calls this again when the gray
     * switch turns back on.
     */
    private static void initCrashCollector(boolean isUploadProcess) {

        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "initCrashCollector()\uff0c mVerstionType is " + mVerstionType +
                    ", isUpload is " + isUploadProcess);
        }

        CrashCollectorHelper.initCrashCollector(mContext, isUploadProcess);
        CrashCollectorHelper.setTrafficStrategy(mContext, mVerstionType);
        CrashCollectorHelper.setChannelId(mContext, mChannelId);
    }

    public static void stop() {
        if (Logging.isDebugLogging()) {
            Logging.d(TAG, "stop()");
        }
        CrashCollectorHelper.stop(mContext);
    }

    /**
     * Writes a heap dump to external storage named iflytek_dump_<yyyy_MM_dd_HH_mm_ss>_<thread
     * name>.hprof; any failure is swallowed.
     */
    public static void dumpHprofData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss",
                Locale.getDefault());
        String date = sdf.format(new Date());
        String path = FilePathUtils.getExternalStorageDirectory() + File.separator +
                "iflytek_dump_" + date + "_" + Thread.currentThread().getName() + ".hprof";

        try {
            Debug.dumpHprofData(path);
        }
        catch (final Exception e) {
        }
    }

    /**
     * Keeps the first record for each compare string and drops a later record whose string matches
     * one already kept or one in uploadList. For example, with [A, A2, B] where A2 matches A and A
     * has crash count 1, the result is [A, B]. A match counts only when the matched crash count is
     * nonzero, because the test is count == 0.
     */
    public static List<CrashLog> deleteRepeatLog(List<CrashLog> logList,
                                          List<CrashLog> uploadList) {
        List<CrashLog> result = new ArrayList<CrashLog>();
        for (CrashLog outer : logList) {
            int count = CrashLogCollection.repeatCount(outer, result, uploadList);
            if (count == 0) {
                result.add(outer);
            }
        }
        return result;
    }

    /**
     * Adds the crash count of the first match in each list, so at most two entries contribute; a
     * null uploadList is skipped.
     */
    private static int repeatCount(CrashLog current, List<CrashLog> repeated,
                                   List<CrashLog> uploadList) {
        int repeatCount = 0;
        for (CrashLog inner : repeated) {
            String str = current.getCompareStr();
            if (str.equals(inner.getCompareStr())) {
                repeatCount += inner.getCrashCount();
                break;
            }
        }

        if (uploadList != null) {
            for (CrashLog inner : uploadList) {
                String str = current.getCompareStr();
                if (str.equals(inner.getCompareStr())) {
                    repeatCount += inner.getCrashCount();
                    break;
                }
            }
        }

        return repeatCount;
    }

    /**
     * Deletes the whole file once it reaches 1 MiB (1048576 bytes), so the next append starts a
     * fresh file rather than trimming old records.
     */
    private static boolean checkCrashLogFileReachMax(String filePath) {
        boolean reach = false;
        File crashLogFile = new File(filePath);
        long length = crashLogFile.length();
        if (length >= 1024 * 1024) {
            crashLogFile.delete();
            reach = true;
        }
        return reach;
    }

    /**
     * Parses the crash file into CrashLog records. Any line starting with "time:" starts a new
     * record. A record is added to the list when its exp_end marker is read. The call and setup
     * blocks are written after exp_end, so their setters update an object that is already in the
     * list.
     */
    public synchronized static ArrayList<CrashLog> readCrashLogFromFile(
            String crashLogPath) {
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader inputBuffer = null;
        ArrayList<CrashLog> crashLogList = new ArrayList<CrashLog>();
        try {
            fileInputStream = new FileInputStream(crashLogPath);
            inputStreamReader = new InputStreamReader(fileInputStream, "utf-8");
            inputBuffer = new BufferedReader(inputStreamReader,
                    DEFAULT_BUFFER_SIZE);

            StringBuffer stringBuffer = new StringBuffer();
            CrashLog crashLog = null;
            int state = STATE_NOTHING;
            String currrentLine = null;
            String tmpLine = null;
            while (null != (currrentLine = inputBuffer.readLine())) {
                // Trimming lets markers and header prefixes match even though stack-trace lines
                // start with a tab.
                currrentLine = currrentLine.trim();
                if (TextUtils.isEmpty(currrentLine)) {
                    continue;
                }

                // Header lines are told by their start, so an exception line that holds "time:" or
                // "version:" stays in its block.
                if (currrentLine.startsWith(TAG_TIME)) {
                    // Resets the state so lines of a new record are not appended to the previous
                    // record's block.
                    state = STATE_NOTHING;

                    crashLog = new CrashLog();
                    // These defaults are overwritten by later version: and osInfo: lines of the
                    // same record.
                    if (null != mEnvironment) {
                        crashLog.setVersion(mEnvironment.getVersion());
                        crashLog.setDf(mEnvironment.getChannelId());
                    }
                    long time = 0;
                    tmpLine = currrentLine.substring(TAG_TIME.length());
                    time = TimeUtils.getSimpleDateFormatTime(
                            "yyyy-MM-dd HH:mm:ss", tmpLine);
                    // A parse result of 0 is taken as unparsable, and the current time is used
                    // instead.
                    if (time == 0) {
                        time = System.currentTimeMillis();
                    }
                    crashLog.setCreateTime(time);
                    continue;
                }

                // Lines that come before the first time: header have no record to fill and are
                // ignored.
                if (null == crashLog) {
                    continue;
                }

                if (currrentLine.startsWith(TAG_VERSION)) {
                    crashLog.setVersion(currrentLine.substring(TAG_VERSION
                            .length()));
                } else if (currrentLine.startsWith(TAG_OSINFO)) {
                    tmpLine = currrentLine.substring(TAG_OSINFO.length());
                    // Expects exactly two parts, as written by the save methods
                    // ("android|<channel>"); any other count leaves OSID and df unset.
                    String[] array = LogUtils.splitString(tmpLine, "|");
                    if (null != array && array.length == 2) {
                        crashLog.setOSID(array[0]);
                        crashLog.setDf(array[1]);
                    }
                } else if (currrentLine.startsWith(TAG_USERAGENT)) {
                    crashLog.setUserAgent(currrentLine
                            .substring(TAG_USERAGENT.length()));
                } else if (currrentLine.contains(TAG_EXP_START)) {
                    // The three blocks share one buffer, so each start marker clears it.
                    stringBuffer.delete(0, stringBuffer.length());
                    state = STATE_EXP;
                    continue;
                } else if (currrentLine.contains(TAG_CALL_START)) {
                    stringBuffer.delete(0, stringBuffer.length());
                    state = STATE_CALL;
                    continue;
                } else if (currrentLine.contains(TAG_SETUP_START)) {
                    stringBuffer.delete(0, stringBuffer.length());
                    state = STATE_SETUP;
                    continue;
                }

                if (state == STATE_EXP) {
                    // The record joins the list only here, so a record whose exp_end line is
                    // missing from the file is dropped. Exception lines are joined with no
                    // separator.
                    if (currrentLine.contains(TAG_EXP_END)) {
                        crashLog.setException(LogUtils
                                .patternFilter(stringBuffer.toString()));
                        // The reference stays in crashLog, so the call and setup blocks that
                        // follow update this listed object.
                        crashLogList.add(crashLog);
                    } else {
                        stringBuffer.append(currrentLine);
                    }
                }

                if (state == STATE_CALL) {
                    if (currrentLine.contains(TAG_CALL_END)) {
                        crashLog.setCallList(LogUtils
                                .patternFilter(stringBuffer.toString()));
                    } else {
                        stringBuffer.append(currrentLine);

                        stringBuffer.append(TAG_SPLIT);
                    }
                }

                if (state == STATE_SETUP) {
                    if (currrentLine.contains(TAG_SETUP_END)) {
                        crashLog.setSetupMsg(LogUtils
                                .patternFilter(stringBuffer.toString()));
                    } else {
                        stringBuffer.append(currrentLine);

                        stringBuffer.append(TAG_SPLIT);
                    }
                }
            }
        } catch (FileNotFoundException e) {
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        } finally {
            if (null != inputBuffer) {
                try {

                    inputBuffer.close();
                } catch (IOException e) {
                }
            }
            if (null != inputStreamReader) {
                try {

                    inputStreamReader.close();
                } catch (IOException e) {
                }
            }
            if (null != fileInputStream) {
                try {

                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return crashLogList;
    }

    /**
     * The result of delete is ignored; a missing file is simply left missing.
     */
    public static void deleteCrashFile(String filePath) {
        File file = new File(filePath);
        file.delete();
    }

    /**
     * Returns the stored map itself, so changes made by the caller affect what later crash writes
     * include; gives null for an empty tag or an empty pool.
     */
    public static HashMap<String, String> getCrashParms(String tag) {
        if (!TextUtils.isEmpty(tag) && mAllCrashSetups != null
                && mAllCrashSetups.size() != 0) {
            return mAllCrashSetups.get(tag);
        }

        return null;
    }

    /**
     * A null argument drops the call. A repeated key overwrites its earlier value, and each
     * accepted pair is also mirrored to the collector when the SDK is open.
     */
    public static void collectCrashSetup(String tag, String key, String value) {

        if (tag == null || key == null || value == null) {
            return;
        }

        if (mAllCrashSetups == null) {
            mAllCrashSetups = new HashMap<String, HashMap<String, String>>();
        }

        HashMap<String, String> crashParms = mAllCrashSetups.get(tag);
        if (crashParms == null) {
            crashParms = new HashMap<String, String>();
            mAllCrashSetups.put(tag, crashParms);
        }

        crashParms.put(key, value);

        if (isCrashSdkOpen()) {
            CrashCollectorHelper.addCrashSetup(mContext, tag, key, value);
        }
    }

    /**
     * Replaces the tag's whole map with the caller's map object. Unlike the single-pair version,
     * nothing is sent to the collector.
     */
    public static void collectCrashSetup(String tag,
                                         HashMap<String, String> datas) {
        if (tag == null || datas == null || datas.isEmpty()) {
            return;
        }

        if (mAllCrashSetups == null) {
            mAllCrashSetups = new HashMap<String, HashMap<String, String>>();
        }

        mAllCrashSetups.put(tag, datas);
    }

    /**
     * Returns the live list from the pool, or null for an empty tag or an empty pool.
     */
    public static List<String> getCrashOpLog(String tag) {
        if (!TextUtils.isEmpty(tag) && mOpLogsPool != null
                && mOpLogsPool.size() != 0) {
            return mOpLogsPool.get(tag);
        }
        return null;
    }

    /**
     * Trace with a full list: at size 101 the oldest line is removed and the new one is added,
     * leaving 101 again. Each accepted line is also sent to the collector as a call stack entry
     * when the SDK is open.
     */
    public static void collectCrashOpLog(String tag, String log) {
        if (log == null || TextUtils.isEmpty(log)) {
            return;
        }

        if (tag == null) {
            return;
        }

        if (mOpLogsPool == null) {
            mOpLogsPool = new HashMap<String, LinkedList<String>>();
        }
        LinkedList<String> logList = mOpLogsPool.get(tag);

        if (logList == null) {
            logList = new LinkedList<String>();
            mOpLogsPool.put(tag, logList);
        }

        if (logList.size() > MAX_NUMBER) {
            // Index 0 holds the oldest line because lines are always added at the end.
            logList.remove(0);
        }

        logList.add(log);

        if (isCrashSdkOpen()) {
            CrashCollectorHelper.addCallStack(mContext, tag, log);
        }
    }

    /**
     * Saves the throwable's record to the crash file, then ends the current process.
     */
    public static void handleUncaughtException(Thread thread, Throwable ex) {
        CrashLogCollection.saveExpectionInfo(ex);
        Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Writes one record in the order readCrashLogFromFile expects: the time header first, because
     * it starts a new record, then the version, osInfo and user-agent headers, then the exception
     * block.
     */
    private static synchronized void saveExpectionInfo(Throwable ex) {
        checkCrashLogFileReachMax(ResourceFile.CRASH_LOG_FILE_PATH);
        FileOutputStream outputStream = null;
        File exception = new File(ResourceFile.CRASH_LOG_FILE_PATH);
        try {
            outputStream = new FileOutputStream(exception, true);
            outputStream.write((TAG_TIME + CrashLogCollection.getDate())
                    .getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_VERSION + mVersion).getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_OSINFO + "android" + "|" + mChannelId)
                    .getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_USERAGENT + mEnvironment.getUserAgent())
                    .getBytes());
            outputStream.write('\n');

            outputStream.write(TAG_EXP_START.getBytes());
            outputStream.write('\n');
            // Writes the full stack trace between the markers; the trace's own lines end with
            // newlines, so exp_end lands on its own line.
            ex.printStackTrace(new PrintStream(outputStream));

            outputStream.write(TAG_EXP_END.getBytes());
            outputStream.write('\n');

            // Call and setup blocks go after exp_end, which is why the parser updates a record
            // already in its list.
            writeData2File(ex, outputStream);

            outputStream.write('\n');
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            // Runs even when writing failed, so the throwable is always logged and the process is
            // always killed.
            Logging.e(TAG, "", ex);
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            Process.killProcess(Process.myPid());
        }
    }

    /**
     * Same record layout as the Throwable version, but without call or setup blocks; the process
     * is killed only when isKillProcess is true.
     */
    public static synchronized void saveExpectionInfo(String exception, boolean isKillProcess) {
        checkCrashLogFileReachMax(ResourceFile.CRASH_LOG_FILE_PATH);
        FileOutputStream outputStream = null;
        File exceptionFile = new File(ResourceFile.CRASH_LOG_FILE_PATH);
        try {
            outputStream = new FileOutputStream(exceptionFile, true);
            outputStream.write((TAG_TIME + CrashLogCollection.getDate())
                    .getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_VERSION + mVersion).getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_OSINFO + "android" + "|" + mChannelId).getBytes());
            outputStream.write('\n');

            outputStream.write((TAG_USERAGENT + mEnvironment.getUserAgent())
                    .getBytes());
            outputStream.write('\n');

            outputStream.write(TAG_EXP_START.getBytes());
            outputStream.write('\n');
            outputStream.write(exception.getBytes());

            // Without this newline, exp_end would join the last exception line, and the reader
            // would not add that line to the exception text.
            outputStream.write('\n');

            outputStream.write(TAG_EXP_END.getBytes());
            outputStream.write('\n');
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            if (isKillProcess) {
                Process.killProcess(Process.myPid());
            }
        }
    }

    /**
     * Chooses the op log of the first tag, in HashMap iteration order, whose name appears in the
     * full stack-trace text. It writes that log as a call block and then the tag's setup map as a
     * setup block.
     */
    private static void writeData2File(Throwable ex,
                                       FileOutputStream fileOutputStream)
            throws IOException {
        if (null == mOpLogsPool || mOpLogsPool.isEmpty()) {
            return;
        }

        String throwExpStr = throwableToString(ex);
        if (null == throwExpStr || TextUtils.isEmpty(throwExpStr)) {
            return;
        }

        String tag = null;
        LinkedList<String> logList = null;
        for (Map.Entry<String, LinkedList<String>> iter : mOpLogsPool.entrySet()) {
            tag = iter.getKey();
            if (null != tag && !TextUtils.isEmpty(tag)) {
                if (throwExpStr.contains(tag)) {
                    logList = iter.getValue();
                    break;
                }
            }
        }

        // When no tag matched, tag still holds the last key visited but logList is null, so
        // nothing is written.
        if (null == tag || null == logList || logList.isEmpty()) {
            return;
        }

        fileOutputStream.write(TAG_CALL_START.getBytes());

        fileOutputStream.write('\n');
        for (String str : logList) {
            fileOutputStream.write(str.getBytes());
            fileOutputStream.write('\n');
        }
        fileOutputStream.write(TAG_CALL_END.getBytes());
        fileOutputStream.write('\n');

        // The call block is written even when the tag has no setup map; only the setup block
        // depends on one.
        if (null == mAllCrashSetups || mAllCrashSetups.isEmpty()
                || mAllCrashSetups.get(tag) == null) {
            return;
        }
        fileOutputStream.write(TAG_SETUP_START.getBytes());
        fileOutputStream.write('\n');
        Set<Entry<String, String>> set = mAllCrashSetups.get(tag).entrySet();
        for (Entry<String, String> iter : set) {
            String key = iter.getKey();
            String value = iter.getValue();

            fileOutputStream.write((key + ":" + value).getBytes());
            fileOutputStream.write('\n');
        }
        fileOutputStream.write(TAG_SETUP_END.getBytes());
        fileOutputStream.write('\n');
    }

    /**
     * Sends the same call and setup blocks to CrashHelper line by line. The tag is given by the
     * caller rather than found in a stack trace, and this is gated by
     * CrashHelper.isCrashCollectOpen rather than isCrashSdkOpen.
     */
    public static void log2bugly(String tag) {
        if (!CrashHelper.isCrashCollectOpen() || TextUtils.isEmpty(tag)) {
            return;
        }
        if (mOpLogsPool == null) {
            return;
        }
        LinkedList<String> logList = mOpLogsPool.get(tag);

        if (logList == null || logList.isEmpty()) {
            return;
        }

        CrashHelper.log(TAG, TAG_CALL_START);
        for (String log : logList) {
            CrashHelper.log(TAG, log);
        }
        CrashHelper.log(TAG, TAG_CALL_END);

        if (null == mAllCrashSetups || mAllCrashSetups.isEmpty()
                || mAllCrashSetups.get(tag) == null) {
            return;
        }
        CrashHelper.log(TAG, TAG_SETUP_START);
        Set<Entry<String, String>> set = mAllCrashSetups.get(tag).entrySet();
        for (Entry<String, String> iter : set) {
            String key = iter.getKey();
            String value = iter.getValue();

            CrashHelper.log(TAG, key + ":" + value);
        }
        CrashHelper.log(TAG, TAG_SETUP_END);
    }

    /**
     * The reader parses the time: header as "yyyy-MM-dd HH:mm:ss"; if this format differs, parsed
     * records get the read time instead.
     */
    public static String getDate() {
        String ret = TimeUtils.getSimpleDateFormatTime(
                System.currentTimeMillis());
        return ret;
    }

    @SuppressWarnings("unused")
    public static void logActiveLog(int source){
    }

    /**
     * Renders the full trace, including causes, so writeData2File can look for tag names anywhere
     * in it.
     */
    private static String throwableToString(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        ex.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * Forwarded only while the SDK is open; otherwise the uid is not stored anywhere.
     */
    public static void setUid(String uid){
        if(isCrashSdkOpen()){
            CrashCollectorHelper.setUid(mContext, uid);
        }
    }

    /**
     * Ignored entirely when Bugly is open or the SDK is not enabled, and nothing is stored in that
     * case. From 1, a value of 0 stops the collector and is stored, and a later 1 starts it again.
     * Any other value, such as 2, is stored without a start or stop and closes isCrashSdkGrayOpen.
     */
    public static void grayContrl(int grayValue){

        if(Logging.isDebugLogging()){
            Logging.d(TAG, "grayContrl(), grayValue is " + grayValue + " at " +
                    CpuUtils.getProcessName(mContext));
        }

        if(BuglyHelper.isBuglyOpen()) {
            return;
        }

        if (CrashCollectorHelper.hasEnableCrashSdk()) {
            // Repeating the current value does nothing, so the collector is not started or stopped
            // twice.
            if(mCrashSdkGray == grayValue){
                if(Logging.isDebugLogging()){
                    Logging.d(TAG, "grayContrl | gmCrashSdkGray == new grayValue, return");
                }
                return;
            }
            if(grayValue==1){
                if(Logging.isDebugLogging()){
                    Logging.d(TAG, "grayContrl | grayValue == open, init Crashsdk");
                }
                initCrashCollector(isUploadProcess());
            }else if(grayValue==0){
                if(Logging.isDebugLogging()){
                    Logging.d(TAG, "grayContrl | grayValue == close, stop crashsdk");
                }
                CrashCollectorHelper.stop(mContext);
            }
            mCrashSdkGray = grayValue;
        }
    }

    /**
     * Uses the passed context rather than mContext, and is forwarded only while the SDK is open.
     */
    public static void setServerUrl(Context context, String serverUrl){
        if(isCrashSdkOpen()){
            CrashCollectorHelper.setServerUrl(context, serverUrl);
            if(Logging.isDebugLogging()){
                Logging.d(TAG, "setServerUrl | serverUrl = " + serverUrl);
            }
        }
    }

    /**
     * True only when Bugly is closed, the helper reports the SDK as enabled, and the gray switch
     * is 1.
     */
    public static boolean isCrashSdkOpen(){
        return (!BuglyHelper.isBuglyOpen()) && CrashCollectorHelper.hasEnableCrashSdk() && isCrashSdkGrayOpen();
    }

    private static boolean isCrashSdkGrayOpen() {
        return mCrashSdkGray == 1;
    }

    /**
     * Returns false before init has set mContext.
     */
    private static boolean isUploadProcess(){
        if(mContext == null){
            return false;
        }
        String currentProcess = PackageUtils.getCurrentProcessName();
        return ASSIST_PROCESS_NAME.equals(currentProcess);
    }

    /**
     * Passes a caught throwable to the collector; dropped while the SDK is closed.
     */
    public static void throwCatchException(final Throwable ex) {
        if(isCrashSdkOpen()){
            CrashCollectorHelper.throwCatchException(ex);
        }
    }

    /**
     * Forwards one log line to the collector; dropped while the SDK is closed.
     */
    public static void log(String tag, String msg){
        if(isCrashSdkOpen()){
            CrashCollectorHelper.log(tag, msg);
        }
    }

    /**
     * Stores infos as collector user data under KEY_BUNDLE_INFOS while the SDK is open.
     */
    public static void setBundleInfos(String infos){
        if(isCrashSdkOpen()){
            CrashCollectorHelper.putUserData(mContext, KEY_BUNDLE_INFOS, infos);
        }
    }

}
