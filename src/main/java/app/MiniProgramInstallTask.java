/*
 * Installs a downloaded mini program zip by unzipping it into its own folder and copying the
 * extracted entry over the private miniprogram/miniprogram.ini that MiniProgramLoadTask reads. It
 * then deletes both the entry and the zip. model.onUpdateFinish is called on each path, including
 * a missing or empty file or an unzip that returns no entry name.
 */
package app;

import android.text.TextUtils;

import com.iflytek.common.util.data.ZipUtils;
import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;

import java.io.File;

public class MiniProgramInstallTask implements Runnable
{
    final MiniProgramModel model;
    final String path;

    public MiniProgramInstallTask(MiniProgramModel miniProgramModel, String zipPath)
    {
        model = miniProgramModel;
        path = zipPath;
    }

    @Override
    public void run()
    {
        File file = new File(path);
        if(file.exists() && file.length() != 0L)
        {
            String entryName = ZipUtils.unZip(path, file.getParent());
            if(!TextUtils.isEmpty(entryName))
            {
                // The entry name is joined to the zip's folder; for example, /dl/res.zip with
                // entry "a.ini" gives /dl/a.ini.
                String extractedPath = file.getParent() + File.separator + entryName;
                FileUtils.copyFile(extractedPath, FilePathUtils.getPrivateFileDir(model.mContext) + "miniprogram/miniprogram.ini", true);
                FileUtils.deleteFile(extractedPath);
                FileUtils.deleteFile(path);
                model.onUpdateFinish();
            } else
            {
                model.onUpdateFinish();
            }
        } else
        {
            model.onUpdateFinish();
        }
    }
}
