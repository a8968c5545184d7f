/*
 * Loads the mini program list from the private miniprogram/miniprogram.ini into
 * model.mMiniProgramList. It then posts a what 0 message carrying model.mOnLoadFileListener to
 * model.mHandler, the shape MiniProgramLoadHandler consumes. In the file, the [MiniProgram]
 * section's miniProgramList value names, comma-separated, the sections that each describe one
 * program. A missing or empty file nulls the list before posting; an unparsable one nulls it and
 * returns without posting.
 */
package app;

import android.os.Message;
import android.text.TextUtils;

import com.iflytek.common.util.system.FilePathUtils;
import com.iflytek.inputmethod.common.miniprogram.MiniProgram;
import com.iflytek.inputmethod.common.miniprogram.MiniProgramModel;
import com.iflytek.inputmethod.common.parse.fileparse.IniFile;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class MiniProgramLoadTask implements Runnable
{
    final MiniProgramModel model;

    public MiniProgramLoadTask(MiniProgramModel miniProgramModel)
    {
        model = miniProgramModel;
    }

    @Override
    public void run()
    {
        File file = new File((new StringBuilder()).append(FilePathUtils.getPrivateFileDir(model.mContext)).append("miniprogram/miniprogram.ini").toString());
        if(file.exists() && file.length() > 0L)
        {
            IniFile iniFile = new IniFile(model.mContext, file.getAbsolutePath(), false);
            HashMap<String, HashMap<String, String>> sections = iniFile.mPropertiesMap;
            // isExp flags a parse failure. This is the one exit that sends no message, so the
            // listener is not called.
            if(iniFile.isExp() || sections == null || sections.isEmpty())
            {
                model.mMiniProgramList = null;
                return;
            }
            HashMap<String, String> miniProgramSection = sections.get("MiniProgram");
            // If the MiniProgram section or its list value is missing, mMiniProgramList keeps
            // whatever it held before and the message is still sent.
            if(miniProgramSection != null && !miniProgramSection.isEmpty())
            {
                String listValue = miniProgramSection.get("miniProgramList");
                if(!TextUtils.isEmpty(listValue))
                {
                    model.mMiniProgramList = new ArrayList<>();
                    // For example, "a,b" looks up sections [a] and [b]. split does not trim, so
                    // "a, b" looks up " b". Names with no section or an empty section are skipped.
                    String programKeys[] = listValue.split(",");
                    for(String key : programKeys)
                    {
                        HashMap<String, String> programProps = sections.get(key);
                        if(programProps != null && !programProps.isEmpty())
                        {
                            MiniProgram program = new MiniProgram();
                            program.setStartDate(programProps.get("startDate"));
                            program.setEndDate(programProps.get("endDate"));
                            program.setDesc(programProps.get("desc"));
                            program.setIntentUrl(programProps.get("intentUrl"));
                            program.setLocation(programProps.get("location"));
                            program.setItemPicUrl(programProps.get("itemPicUrl"));
                            program.setFloatPicUrl(programProps.get("floatPicUrl"));
                            program.setMiniProgramId(programProps.get("miniProgramId"));
                            program.setSkinTryType(programProps.get("skinTryType"));
                            program.setSkinTryImgUrl(programProps.get("skinTryImgUrl"));
                            // The ini keys panelImgUrl and recogModeImgUrl feed setPanelUrl and
                            // setRecognitionModeUrl.
                            program.setPanelUrl(programProps.get("panelImgUrl"));
                            program.setRecognitionModeUrl(programProps.get("recogModeImgUrl"));
                            program.setTitle(programProps.get("title"));
                            program.setAction(programProps.get("action"));
                            program.setPkgName(programProps.get("pkgName"));
                            program.setDpLinkUrl(programProps.get("dpLinkUrl"));
                            model.mMiniProgramList.add(program);
                            // The same list object goes to the delegate after each add, so the
                            // delegate sees it grow one program at a time.
                            model.mDelegate.setMiniProgramData(model.mMiniProgramList);
                        }
                    }
                }
            }
        } else
        {
            model.mMiniProgramList = null;
        }
        Message message = Message.obtain();
        message.what = 0;
        message.obj = model.mOnLoadFileListener;
        model.mHandler.sendMessage(message);
    }
}
