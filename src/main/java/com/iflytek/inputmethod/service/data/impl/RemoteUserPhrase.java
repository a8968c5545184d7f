/*
 * Binder service over UserPhraseManager. get stores a load listener and calls loadUserPhrase with
 * this object; onFinish(data) wraps the groups in RemoteUserPhraseGroupData for that listener.
 * save, import and export store the caller's listener in mOperatorListener, and
 * onFinish(isSuccess, result, extra) reports the result code and the group data taken from extra.
 * Each listener is a single field, so overlapping operations replace one another's listener and
 * the last one set gets the result. Remote arguments are cast to this package's wrapper classes to
 * reach their data, so they must be wrappers created here.
 */
package com.iflytek.inputmethod.service.data.impl;

import android.os.RemoteException;

import app.UserPhraseSaveCallback;
import app.UserPhraseManager;
import app.ResultCallback;
import app.UserPhraseGroupCallback;
import app.UserPhraseGroupData;

import com.iflytek.depend.common.userphrase.IRemoteNewUserPhraseData;
import com.iflytek.depend.common.userphrase.IRemoteUserGroupItem;
import com.iflytek.depend.common.userphrase.IRemoteUserPhrase$Stub;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseGroupData;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseListener;
import com.iflytek.depend.common.userphrase.IRemoteUserPhraseOperaterListener;
import com.iflytek.depend.common.userphrase.UserPhraseConstants$FileType;

public class RemoteUserPhrase extends IRemoteUserPhrase$Stub implements
        ResultCallback<Integer>, UserPhraseGroupCallback<UserPhraseGroupData> {
    private UserPhraseManager mImpl;
    /**
     * Listener for the phrase load started by get; only onFinish(UserPhraseGroupData) reads it.
     */
    private IRemoteUserPhraseListener mListener;
    /**
     * Listener for save, import and export results; each of those calls replaces it.
     */
    public IRemoteUserPhraseOperaterListener mOperatorListener;

    public RemoteUserPhrase(UserPhraseManager impl) {
        mImpl = impl;
    }

    @Override
    public void get(IRemoteUserPhraseListener listener) {
        mListener = listener;
        if (mImpl != null) {
            // With no manager, nothing is called back and the listener just stays stored.
            mImpl.loadUserPhrase(this);
        }
    }

    @Override
    public void save(IRemoteUserPhraseGroupData data,
            IRemoteUserPhraseOperaterListener listener) {
        if (data != null && mImpl != null) {
            // Stored only when both the data and the manager are present; otherwise the call does
            // nothing at all.
            mOperatorListener = listener;
            if (mOperatorListener != null) {
                // With a listener, the result comes back through a UserPhraseSaveCallback built
                // around this object. Without one, a null callback is passed.
                mImpl.saveUserPhrase(((RemoteUserPhraseGroupData) data)
                        .getUserPhraseGroupData(), new UserPhraseSaveCallback(
                        this));
            } else {
                mImpl.saveUserPhrase(((RemoteUserPhraseGroupData) data)
                        .getUserPhraseGroupData(), null);
            }
        }
    }

    @Override
    public void deleteContent(IRemoteNewUserPhraseData content) {
        if (mImpl != null) {
            // content must be a RemoteNewUserPhraseData created in this process; any other
            // implementation fails this cast with ClassCastException.
            mImpl
                    .deleteUserPhraseContent(((RemoteNewUserPhraseData) content)
                            .getNewUserPhraseData());
        }
    }

    @Override
    public void deleteGroup(IRemoteUserGroupItem groupItem) {
        if (mImpl != null) {
            // Like deleteContent, this needs a RemoteUserGroupItem from this process for the cast.
            mImpl
                    .deleteUserPhraseGroup(((RemoteUserGroupItem) groupItem)
                            .getUserGroupItem());
        }
    }

    @Override
    public void importUserPhrase(String filePath, int fileType, boolean override,
            IRemoteUserPhraseOperaterListener listener) {
        if (mImpl != null) {
            // 1 selects INI, anything else CSV
            UserPhraseConstants$FileType type = UserPhraseConstants$FileType.eCsvFile;
            if (fileType == 1) {
                type = UserPhraseConstants$FileType.eIniFile;
            }
            mOperatorListener = listener;
            // The result arrives in onFinish(boolean, Integer, Object), which reports to the
            // listener stored just above.
            mImpl.importUserPhrase(filePath, type, override, this);
        }
    }

    @Override
    public void exportUserPhrase(String filePath, int fileType,
            IRemoteUserPhraseOperaterListener listener) {
        if (mImpl != null) {
            mOperatorListener = listener;
            UserPhraseConstants$FileType type = UserPhraseConstants$FileType.eCsvFile;
            // Export also knows JSON: 1 gives INI, 2 CSV and 3 JSON, and any other value keeps the
            // CSV default. For example 3 gives eJsonFile and 7 gives eCsvFile; import has no JSON
            // case.
            switch(fileType) {
                case 1:
                    type = UserPhraseConstants$FileType.eIniFile;
                    break;
                case 2:
                    type = UserPhraseConstants$FileType.eCsvFile;
                    break;
                case 3:
                    type = UserPhraseConstants$FileType.eJsonFile;
                    break;
                default:
                    break;
            }
            mImpl.exportUserPhrase(filePath, type, this);
        }
    }

    @Override
    public void onFinish(UserPhraseGroupData data) {
        try {
            if (mListener != null) {
                if (data != null) {
                    // A RemoteException from the caller is dropped without logging.
                    mListener.onFinish(new RemoteUserPhraseGroupData(data));
                } else {
                    mListener.onFinish(null);
                }
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onFinish(boolean isSuccess, Integer result, Object extra) {
        if (mOperatorListener != null) {
            // isSuccess is ignored. extra is taken to be the group data and is wrapped even when
            // null, unlike the load path, which sends null.
            UserPhraseGroupData data = (UserPhraseGroupData) extra;
            try {
                mOperatorListener.onFinish(result,
                        new RemoteUserPhraseGroupData(data));
            } catch (RemoteException e) {
            }
        }
    }

    public void destory() {
        // Clearing both listeners means callbacks that arrive afterwards reach no one.
        mListener = null;
        mOperatorListener = null;
    }
}
