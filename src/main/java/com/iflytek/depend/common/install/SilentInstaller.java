/*
 * Installs versioned files from source directories into one target directory without prompting.
 * Callers first register what is already installed with putToContainer. startInstall then lists
 * the files matching a pattern in each source directory, has the subclass read an id, version and
 * extra value from each, and passes that to accept to compare against the registry. New ids are
 * copied, a higher version replaces the registered file, and a lower or equal version is not
 * copied; copied files are handed to loadNewInstalled, and source files may be deleted afterwards.
 */
package com.iflytek.depend.common.install;

import com.iflytek.common.util.io.FileUtils;
import com.iflytek.common.util.system.FilePathUtils;

import java.io.File;
import java.util.HashMap;

public abstract class SilentInstaller {

	/**
	 * Registry keyed by id; registering an id again replaces its earlier entry, so only the last
	 * version put for an id is compared.
	 */
	private HashMap<String, InstallerDataInfo> mTargetContainer = new HashMap<String, InstallerDataInfo>();
	
	protected static final int INSTALL_RESULT_NEW = 0;
	protected static final int INSTALL_RESULT_HIGH_VERSION = 1;
	protected static final int INSTALL_RESULT_LOW_VERSION = 2;
	
	public void putToContainer(String id, float version, Object addition)
	{
		InstallerDataInfo dataInfo = new InstallerDataInfo(id, version, addition);
		mTargetContainer.put(id, dataInfo);
	}
	
	/**
	 * A directory whose listing is null, or a file for which getInstallerDataInfo returns null, is
	 * skipped without any copy or delete.
	 */
	public void startInstall(String[] srcDirs, String dstDir, String filePatten, boolean autoDeleleSrc)
	{
		for(String srcDir: srcDirs)
		{
			String[] files = FilePathUtils.getFilesFromDirectory(srcDir, filePatten);
			if(null != files)
			{
				for(String file: files)
				{
					InstallerDataInfo dataInfo = getInstallerDataInfo(srcDir + File.separator + file);
					if(null != dataInfo)
					{
						if(accept(dataInfo) == INSTALL_RESULT_NEW)
						{
							installNew(file, srcDir, dstDir, autoDeleleSrc);
							loadNewInstalled(dstDir, file, dataInfo.getExtraInfo());
						}
						else if(accept(dataInfo) == INSTALL_RESULT_HIGH_VERSION)
						{
							// The registered entry's extra value must be non-null, since its
							// toString is taken as the old file's name inside dstDir.
							String oldFileName = mTargetContainer.get(dataInfo.getId()).getExtraInfo().toString();
							installExistedWithHighVersion(file, srcDir, dstDir, oldFileName, autoDeleleSrc);
							loadNewInstalled(dstDir, file, dataInfo.getExtraInfo());
						}
						else
						{
							installExistedWithLowVersion(file, srcDir, dstDir, autoDeleleSrc);
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Equal versions count as low: a registered 1.0 against an incoming 1.5 gives HIGH_VERSION,
	 * but against an incoming 1.0 gives LOW_VERSION.
	 */
	protected int accept(InstallerDataInfo dataInfo)
	{
		return null == mTargetContainer.get(dataInfo.getId()) ? 
				INSTALL_RESULT_NEW 
				: (mTargetContainer.get(dataInfo.getId()).getVersion() < dataInfo.getVersion() ?
					INSTALL_RESULT_HIGH_VERSION : 
					INSTALL_RESULT_LOW_VERSION);
	}
	
	public abstract InstallerDataInfo getInstallerDataInfo(String srcFile);
	
	public abstract void loadNewInstalled(String dstDir, String file, Object addition);
	
	protected void installNew(String file, String srcDir, String dstDir, boolean autoDeleleSrc)
	{
		FileUtils.copyFile(srcDir + File.separator + file, dstDir + File.separator + file, false);
		if(autoDeleleSrc)
		{
			FileUtils.deleteFile(srcDir + File.separator + file);
		}
	}
	
	protected void installExistedWithLowVersion(String file, String srcDir, String dstDir, boolean autoDeleleSrc)
	{
		if(autoDeleleSrc)
		{
			FileUtils.deleteFile(srcDir + File.separator + file);
		}
	}
	
	protected void installExistedWithHighVersion(String file, String srcDir, String dstDir, String oldFile, boolean autoDeleleSrc)
	{
		// The old file is deleted before the copy, so when the old and new names are the same the
		// new copy lands after the removal.
		FileUtils.deleteFile( dstDir + File.separator + oldFile);
		FileUtils.copyFile(srcDir + File.separator + file, dstDir + File.separator + file, false);
		
		if(autoDeleleSrc)
		{
			FileUtils.deleteFile(srcDir + File.separator + file);
		}
	}
}
