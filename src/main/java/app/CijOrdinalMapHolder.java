/*
 * Fills ORDINAL_MAP once at class load: DeleteUserWord maps to 1, Recover to 2,
 * DeleteUserWordAndAss to 3, and every other ordinal stays 0. A constant missing at run time
 * throws NoSuchFieldError, which is caught so the other entries still load.
 */
package app;

/**
 * Maps {@link UserWordAction} ordinals to stable switch indices.
 */
class UserWordActionOrdinalMapHolder {
    static final int[] ORDINAL_MAP = new int[UserWordAction.values().length];

    static {
        try {
            ORDINAL_MAP[UserWordAction.DeleteUserWord.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[UserWordAction.Recover.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[UserWordAction.DeleteUserWordAndAss.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
