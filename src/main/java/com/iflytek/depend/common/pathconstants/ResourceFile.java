/*
 * Central names and paths for the input method's files: fixed file names, absolute paths on
 * external storage built from FilePathUtils, and helpers that place names under the app's private
 * files directory or shared_prefs. Static path fields are computed once when the class
 * initializes, so they reflect the external storage directory at that moment. The two
 * personal-dictionary getters also create the puser folder on demand before returning a path.
 */
package com.iflytek.depend.common.pathconstants;

import android.content.Context;

import com.iflytek.common.util.system.FilePathUtils;

import java.io.File;

/**
 * Only static members; getters take a Context because private paths and preference names depend on
 * the running package.
 */
public final class ResourceFile {

    public static final String FLYIME_DIR = "iFlyIME";

    /**
     * Plain file names; the package-prefixed preference names are built separately by
     * getSettingsFileName and getRunConfigFileName.
     */
    public static final String DEFAULT_PREFERENCE_FILE_NAME = "preferences.xml";

    public static final String INNER_PREFERENCE_FILE_NAME = "inner_preferences.xml";

    /**
     * Suffixes to append to a file name, e.g. user.bin plus TMP gives user.bin.tmp.
     */
    public static final String TMP = ".tmp";
    public static final String BAK = ".bak";

    // 用户词库
    public static final String USER_DICT_FOLDER = "puser";
    public static final String USER_DICT_NAME = "user.bin";
    /**
     * Resolves to <external storage>/iFlyIME/puser; PERSONAL_DICT_PATH and BLACK_LIST_PATH add
     * user.bin and blacklist.bin under the same folder.
     */
    public static final String PERSONAL_DICT_FOLDER = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + USER_DICT_FOLDER;
    public static final String PERSONAL_DICT_PATH = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + USER_DICT_FOLDER + File.separator + USER_DICT_NAME;
    public static final String BLACK_LIST_NAME = "blacklist.bin";
    public static final String BLACK_LIST_PATH = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + USER_DICT_FOLDER + File.separator + BLACK_LIST_NAME;

    // 热词词库
    public static final String HOT_DICTIONARY_NAME = "hot_dict.dic";

    // 联想
    public static final String USER_ASSOCIATE_NAME = "userAss.bin";

    // 笔划
    public static final String STROKE_File_NAME = "st_map";
    /**
     * Starts with a slash and includes a files folder, so appending it to a base directory gives
     * base/files/st_map.jet without another separator.
     */
    public static final String STROKE_ROM_FILE = "/files/st_map.jet";
    // 用户字典
    public static final String USER_DICTIONARY_NAME = "user_dict.dic";

    // 自定义短语
    public static final String CUSTOM_PHRASE_NAME = "cphrase";
    /**
     * 笔划内置文件夹
     */
    public static final String STROKE_INNER_FILE = "raw";


    /*************************************
     * 日志相关文件或目录
     *************************************/
    /**
     * 智能输入小日志默认目录
     */
    public static final String SMART_DIR = "smart";
    public static final String SMART_LOG_NAME = "smart_crash.log";
    /**
     * The smart folder under iFlyIME on external storage.
     */
    public static final String SMART_LOG_DIR_PATH = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + SMART_DIR;
    /**
     * Built from SMART_LOG_DIR_PATH, giving <external storage>/iFlyIME/smart/smart_crash.log.
     */
    public static final String SMART_LOG_FILE_PATH = SMART_LOG_DIR_PATH + File.separator + SMART_LOG_NAME;
    /**
     * 崩溃日志地址
     */
    public static final String CRASH_LOG_FILE_PATH = FilePathUtils.getExternalStorageDirectory() + File.separator + "FlyIMEUncaughtException.log";

    /**
     * 智能输入小日志压缩临时文件地址
     */
    public static final String SMART_LOG_TMP_PATH = FilePathUtils.getExternalStorageDirectory() + File.separator + "SmartException.zip";
    /**
     * 贴图备份临时文件地址
     */
    public static final String EMOTICON_BACKUP_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "emo_backup.json";
    /**
     * 贴图恢复临时文件地址
     */
    public static final String EMOTICON_RECOVER_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "emo_recover.json";
    /**
     * 自定义短语备份临时文件地址
     */
    public static final String USER_PHRASE_BACKUP_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "pha_backup.json";
    /**
     * 自定义短语恢复临时文件地址
     */
    public static final String USER_PHRASE_RECOVER_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "pha_recover.json";
    /**
     * 普通话词库临时文件地址
     */
    public static final String SPEECH_DICT_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "speech_dict.json";

    /**
     * 斗图恢复临时文件路径前缀
     */
    public static final String DOU_TU_RECOVER_TEMP = FilePathUtils.getExternalStorageDirectory() + File.separator + FLYIME_DIR + File.separator + "dou_tu_";

    /**
     * 用户的配置文件
     *
     * @return 私有目录下shared_prefs中的用户配置文件
     */
    public static File getUserSettingsFile(Context context) {
        // Composes <private dir>/shared_prefs/<package>_preferences.xml; nothing is checked or
        // created, so the returned File may not exist.
        String internalPath = FilePathUtils.getPrivateFileDir(context);

        String userSettings = ResourceFile.getSettingsFileName(context);

        File shared_prefs = new File(internalPath, "shared_prefs");
        return new File(shared_prefs, userSettings);
    }

    /**
     * Preference文件名称
     *
     * @return 包名加"_preferences.xml"
     */
    public static String getSettingsFileName(Context context) {
        // For a package named com.example.ime this gives com.example.ime_preferences.xml.
        return context.getPackageName() + "_preferences.xml";
    }

    /**
     * 运行配置Preference文件名称
     *
     * @return 包名加"_inner_preferences.xml"
     */
    public static String getRunConfigFileName(Context context) {
        return context.getPackageName() + "_inner_preferences.xml";
    }

    public static String getPathInAppFiles(Context context, String fileName) {
        // Joins with File.separator, so a fileName with a leading separator yields a doubled one;
        // all four full-name getters below route through here.
        return FilePathUtils.getFilesDir(context) + File.separator + fileName;
    }

    /**
     * 构造用户字典的完整名字
     *
     * @return 用户字典的完整名字
     */
    public static String getUserDictFullName(Context context) {
        return getPathInAppFiles(context, USER_DICTIONARY_NAME);
    }

    /**
     * 构造热词词库的完整名字
     *
     * @return 热词词库的完整名字
     */
    public static String getHotDictFullName(Context context) {
        return getPathInAppFiles(context, HOT_DICTIONARY_NAME);
    }

    /**
     * 构造用户联想的完整名字
     *
     * @return 用户联想的完整名字
     */
    public static String getUserAssociateFullName(Context context) {
        return getPathInAppFiles(context, USER_ASSOCIATE_NAME);
    }

    /**
     * 同步自定义短语的完整名字
     *
     * @return 自定义短语的完整名字
     */
    public static String getCustomPhraseFullName(Context context) {
        // CUSTOM_PHRASE_NAME has no extension, so the path ends in cphrase.
        return getPathInAppFiles(context, CUSTOM_PHRASE_NAME);
    }

    public static String getPersonalDictPath() {
        File folder = new File(PERSONAL_DICT_FOLDER);
        // Creates the puser folder, with any missing parents, before handing out the path; a
        // failed mkdirs is not reported, so the path is returned either way.
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return ResourceFile.PERSONAL_DICT_PATH;
    }

    public static String getBlackListPath(Context context) {
        // Same folder check as getPersonalDictPath; the blacklist file lives beside user.bin in
        // puser.
        File folder = new File(PERSONAL_DICT_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return ResourceFile.BLACK_LIST_PATH;
    }
}
