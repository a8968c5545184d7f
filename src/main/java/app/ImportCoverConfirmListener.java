package app;

import android.content.DialogInterface;

import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;
import com.iflytek.inputmethod.input.view.display.newuserphrase.UserPhraseManagerActivity;

/**
 * Goes on with an import once the user accepts that groups of the same name are replaced: the
 * quick phrases, the given file, or else the file chooser.
 */
public class ImportCoverConfirmListener implements DialogInterface.OnClickListener {

    private final UserPhraseManagerActivity mActivity;
    private final boolean mFromQuick;
    private final String mFilePath;
    private final UserPhraseConstants$FileType mFileType;

    public ImportCoverConfirmListener(UserPhraseManagerActivity activity, boolean fromQuick, String filePath,
            UserPhraseConstants$FileType fileType) {
        mActivity = activity;
        mFromQuick = fromQuick;
        mFilePath = filePath;
        mFileType = fileType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mFromQuick) {
            UserPhraseManagerActivity.performImportQuickPhrases(mActivity);
        } else if (mFilePath != null) {
            UserPhraseManagerActivity.performImportFile(mActivity, mFilePath, mFileType, true);
        } else {
            UserPhraseManagerActivity.performShowImportFileChooser(mActivity);
        }
    }
}
