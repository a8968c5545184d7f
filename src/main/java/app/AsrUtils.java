package app;

/**
 * Scenes and engine names of voice input.
 */
final class AsrUtils {

    private AsrUtils() {
    }

    /**
     * Scenes 103 and 104 always go to the default online address.
     */
    static boolean isOnlineScene(int scene) {
        return scene == 103 || scene == 104;
    }

    /**
     * The online engine of a session: the personal one on the authorized address (2), else the
     * common one; languages other than Mandarin (0, or 34 while on the personal address) use the
     * common one.
     */
    static String getEnt(int languageCode, int addressType) {
        return addressType == 2 && (languageCode == 0 || languageCode == 34) ? "sms-vip16k" : "sms16k";
    }
}
