package app;

/**
 * The input method's core as the data service hands it out: its settings data.
 */
public class CoreManager {

    private final ImeSettingsProvider mImeData;

    public CoreManager(ImeSettingsProvider imeData) {
        mImeData = imeData;
    }

    public ImeSettingsProvider getImeData() {
        return mImeData;
    }
}
