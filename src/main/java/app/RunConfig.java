/*
 * Exposes the static settings RunConfig's ready flag, special-effect state and four permission
 * counters as instance methods, passing every argument and result through unchanged with no
 * caching, checks or conversion of its own.
 */
package app;

/**
 * The run state as an object that services hand out (ImeDataService.getRunConfig). It keeps no
 * state of its own: every call goes to the static RunConfig, so both read one stored copy.
 */
public class RunConfig {

    public void setConfigReady(boolean ready) {
        // The static class is named in full because its simple name is this class's own, so
        // importing it would clash.
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setConfigReady(ready);
    }

    public int getSpecialEffectState() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getSpecialEffectState();
    }

    /**
     * The storage request count is separate from the storage failed count below; each setter
     * writes only its own counter.
     */
    public int getStoragePermissionRequestCount() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getStoragePermissionRequestCount();
    }

    /**
     * The count is stored as given, with no bound check here. To add one, a caller reads the
     * value, adds one and sets it back, so 2 becomes 3.
     */
    public void setStoragePermissionRequestCount(int count) {
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setStoragePermissionRequestCount(count);
    }

    public int getRecordPermissionFailedCount() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getRecordPermissionFailedCount();
    }

    /**
     * Record, storage, contacts and phone failures are four independent counters, each with its
     * own getter and setter.
     */
    public void setRecordPermissionFailedCount(int count) {
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setRecordPermissionFailedCount(count);
    }

    public int getStoragePermissionFailedCount() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getStoragePermissionFailedCount();
    }

    public void setStoragePermissionFailedCount(int count) {
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setStoragePermissionFailedCount(count);
    }

    public int getContactsPermissionFailedCount() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getContactsPermissionFailedCount();
    }

    public void setContactsPermissionFailedCount(int count) {
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setContactsPermissionFailedCount(count);
    }

    public int getPhonePermissionFailedCount() {
        return com.iflytek.inputmethod.depend.config.settings.RunConfig.getPhonePermissionFailedCount();
    }

    public void setPhonePermissionFailedCount(int count) {
        com.iflytek.inputmethod.depend.config.settings.RunConfig.setPhonePermissionFailedCount(count);
    }
}
