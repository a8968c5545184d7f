/*
 * Accepts regular files whose names end in .csv in any letter case. The activity argument is not
 * kept.
 */
package app;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Takes the CSV files of the quick-phrase folder.
 */
public class QuickPhraseFileFilter implements FileFilter {

    public QuickPhraseFileFilter(UserPhraseManagerActivity activity) {
    }

    @Override
    public boolean accept(File file) {
        // Locale.US keeps lower-casing independent of the device locale. So "A.CSV" matches, while
        // a folder named "x.csv" does not.
        return file.isFile() && file.getName().toLowerCase(Locale.US).endsWith(".csv");
    }
}
