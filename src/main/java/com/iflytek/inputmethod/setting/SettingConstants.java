package com.iflytek.inputmethod.setting;

/**
 * Request and result codes of the settings screens.
 */
public class SettingConstants {

    /** Picking a picture from the album. */
    public static final int REQUEST_CODE_ALBUM = 2;

    /** Taking a picture with the camera. */
    public static final int REQUEST_CODE_CAMERA = 3;

    /**
     * The crop screen's answer asking for another picture from the album: it answers with the
     * request code that the picture came from, so 3 asks for the camera again.
     */
    public static final int RESULT_CODE_REPICK_ALBUM = REQUEST_CODE_ALBUM;
}
