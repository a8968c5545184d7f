package app;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

import java.io.File;
import java.util.Locale;

/**
 * A file picked in the import chooser: a CSV or INI file is imported, replacing groups of the same
 * name; any other file is refused as of the wrong format.
 */
public class ImportFileSelectListener implements AdapterView.OnItemClickListener {

    private final UserPhraseManagerActivity mActivity;

    public ImportFileSelectListener(UserPhraseManagerActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        File file = (File) parent.getItemAtPosition(position);
        Dialog chooser = UserPhraseManagerActivity.getFileChooserDialog(mActivity);
        if (chooser != null) {
            chooser.dismiss();
        }
        String name = file.getName().toLowerCase(Locale.US);
        if (name.endsWith(".csv")) {
            UserPhraseManagerActivity.performImportFile(mActivity, file.getAbsolutePath(), UserPhraseConstants$FileType.eCsvFile, true);
        } else if (name.endsWith(".ini")) {
            UserPhraseManagerActivity.performImportFile(mActivity, file.getAbsolutePath(), UserPhraseConstants$FileType.eIniFile, true);
        } else {
            UserPhraseManagerActivity.performShowFormatError(mActivity);
        }
    }
}
