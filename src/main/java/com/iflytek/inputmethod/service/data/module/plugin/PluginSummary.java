/*
 * Describes one plugin, partly stored and partly carried through a Parcel. Only the annotated
 * fields (id, version, path, minimum app version, type and the two enable states) are columns of
 * plugin_table; the rest live in memory and travel through the Parcel format. The summary owns a
 * PluginContext made in the constructor. The setters for id, name, version, type, protocol and
 * minimum app version copy their value into it, which is why the Parcel constructor calls this()
 * before using them. Display sizes are worked out lazily from the device screen by computeSizes
 * and cached in minEdge, resolvedSize and sizeLabel.
 */
package com.iflytek.inputmethod.service.data.module.plugin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.common.util.display.DisplayUtils;
import com.iflytek.inputmethod.plugin.interfaces.PluginContext;
import com.iflytek.storage.db.annotation.Column;
import com.iflytek.storage.db.annotation.Table;
import com.iflytek.storage.db.entity.BaseEntity;

@Table(name = PluginSummary.TABLE_NAME)
public class PluginSummary extends BaseEntity implements Parcelable {
	private boolean installed;
	private String menuIconPath;
	private String packageName;
	private boolean hasUpdate;
	private String coverPath;
	private String pluginLabel;
	private String[] screenSizes;
	private String sizeSpec;
	private String minEdge;
	private String resolvedSize;
	private String sizeLabel;
	private String versionName;
	@Column(name = "plugin_min_app")
	private int minAppVersion;
	private String downloadUrl;
	private String authorName;
	@Column(name = "plugin_id")
	private String pluginId;
	private String pluginName;
	@Column(name = "plugin_version")
	private int pluginVersion;
	private int sortOrder;
	@Column(name = "plugin_path")
	private String pluginPath;
	private boolean isOfficial;
	private boolean visible;

	/**
	 * Starts at -1 from the constructor and is moved to 0 and then 1 by advanceFirstEnable;
	 * isFirstEnable is true only while it is 0.
	 */
	@Column(name = "first_enable2")
	private int firstEnableState;
	private long usageTime;
	@Column(name = "plugin_enable")
	private int enableState;

	public static final int BUILT_IN = 0;
	public static final int EXTERN = 1;
	@Column(name = "plugin_type")
	private int pluginType;

	private String bundlePath;

	private String pluginIcon;

	private String pluginDescription;

	private int protocol;

	private PluginContext pluginContext;

	private boolean autoInstall;

	private String shareText;

	private String shareUrl;

	private String shareImageUrl;

	public final boolean isFirstEnable() {
		return firstEnableState == 0;
	}

	/**
	 * Successive calls take the state from -1 to 0 to 1: the first call makes isFirstEnable true,
	 * the second makes it false, and later calls change nothing.
	 */
	public final void advanceFirstEnable() {
		if (firstEnableState == -1) {
			firstEnableState = 0;
		} else if (firstEnableState == 0) {
			firstEnableState = 1;
		}
	}

	public final void resetUsageTime() {
		usageTime = 0;
	}

	public final long getUsageTime() {
		return usageTime;
	}

	/**
	 * Also updates pluginContext, which the constructor must have created first.
	 */
	public final void setPluginType(int pluginType) {
		this.pluginType = pluginType;

		pluginContext.setPluginType(this.pluginType);
	}

	/**
	 * Unlike setPluginType, this and setExternalType change only the field, leaving the type held
	 * by pluginContext as it was.
	 */
	public final void setBuiltinType() {
		pluginType = BUILT_IN;
	}

	public final void setExternalType() {
		pluginType = EXTERN;
	}

	public final int getPluginType() {
		return pluginType;
	}

	public final boolean isBuiltin() {
		return pluginType == BUILT_IN;
	}

	public final void setBundlePath(String path) {
		this.bundlePath = path;
	}

	public final String getBundlePath() {
		return this.bundlePath;
	}

	public final void setPluginIcon(String pluginIcon) {
		this.pluginIcon = pluginIcon;
	}

	public final String getPluginIcon() {
		return pluginIcon;
	}

	public final String getPluginDesc() {
		return pluginDescription;
	}

	public final void setPluginDesc(String pluginDesc) {
		this.pluginDescription = pluginDesc;
	}

	/**
	 * Returns pluginIcon, the same field as getPluginIcon, not menuIconPath.
	 */
	public final String getIconPath() {
		return pluginIcon;
	}

	/**
	 * Writes the same field as setAuthorName.
	 */
	public final void setPluginAuthor(String author) {
		this.authorName = author;
	}

	/**
	 * A dex plugin runs inside the input method (type EXTERN); an APK plugin is an app of its own
	 * (type BUILT_IN, 0), which the plugin screens check as an installed package.
	 */
	public final void setDex() {
		setPluginType(EXTERN);
	}

	public final void setApk() {
		setPluginType(BUILT_IN);
	}

	public final boolean isAutoInstall() {
		return autoInstall;
	}

	public final void setIsAutoInstall(boolean autoInstall) {
		this.autoInstall = autoInstall;
	}

	public final String getShareText() {
		return shareText;
	}

	public final void setShareText(String shareText) {
		this.shareText = shareText;
	}

	public final String getShareUrl() {
		return shareUrl;
	}

	public final void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public final String getShareImageUrl() {
		return shareImageUrl;
	}

	public final void setShareImageUrl(String shareImageUrl) {
		this.shareImageUrl = shareImageUrl;
	}

	public final void setPluginDescription(String pluginDescription) {
		this.pluginDescription = pluginDescription;
	}

	public final String getPluginDescription() {
		return pluginDescription;
	}

	public final void setPluginPath(String pluginPath) {
		this.pluginPath = pluginPath;
	}

	public final String getPluginPath() {
		return pluginPath;
	}

	public final void setEnableState(int state) {
		this.enableState = state;
	}

	public final int getEnableState() {
		return this.enableState;
	}

	/**
	 * Only the value 2 counts; the constructor starts the state at 0.
	 */
	public final boolean isEnabledFully() {
		return this.enableState == 2;
	}

	/**
	 * Enabled means state 2, as isEnabledFully counts it.
	 */
	public final boolean isEnable() {
		return isEnabledFully();
	}

	/**
	 * The enable state, under the name the update flow reads it by.
	 */
	public final int getPluginState() {
		return this.enableState;
	}

	/**
	 * pluginType starts at -1, so a new summary is neither built-in nor external until a type is
	 * set. The context is created here because several setters write through to it.
	 */
	public PluginSummary() {
		visible = true;
		firstEnableState = -1;
		pluginType = -1;
		protocol = 1;
		enableState = 0;
		pluginContext = new PluginContext();
	}

	public final boolean isInstalled() {
		return this.installed;
	}

	public final void setInstalled(boolean installed) {
		this.installed = installed;
	}

	public final String getMenuIconPath() {
		return menuIconPath;
	}

	public final void setMenuIconPath(String menuIconPath) {
		this.menuIconPath = menuIconPath;
	}

	public final String getPackageName() {
		return packageName;
	}

	public final void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public final void setHasUpdate(boolean hasUpdate) {
		this.hasUpdate = hasUpdate;
	}

	public final String getCoverPath() {
		return coverPath;
	}

	public final void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public final void setScreenSizes(String[] screenSizes) {
		this.screenSizes = screenSizes;
	}

	public final void setSizeSpec(String sizeSpec) {
		this.sizeSpec = sizeSpec;
	}

	public final void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public final int getMinAppVersion() {
		return minAppVersion;
	}

	public final void setMinAppVersion(int minAppVersion) {
		this.minAppVersion = minAppVersion;

		pluginContext.setSupportImeVersion(minAppVersion);
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public final String getAuthorName() {
		return authorName;
	}

	public final void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public final String getPluginId() {
		return pluginId;
	}

	public final void setPluginId(String pluginId) {
		this.pluginId = pluginId;

		pluginContext.setPluginId(this.pluginId);
	}

	public final String getPluginName() {
		return pluginName;
	}

	public final void setPluginName(String pluginName) {
		this.pluginName = pluginName;

		pluginContext.setPluginName(pluginName);
	}

	public final int getPluginVersion() {
		return pluginVersion;
	}

	public final void setPluginVersion(int pluginVersion) {
		this.pluginVersion = pluginVersion;

		pluginContext.setPluginVersion(this.pluginVersion);
	}

	public final int getSortOrder() {
		return sortOrder;
	}

	public final void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final int getProtocol() {
		return protocol;
	}

	public final void setProtocol(int protocol) {
		this.protocol = protocol;

		pluginContext.setPluginProtocl(this.protocol);
	}

	public final PluginContext getPluginContext() {
		return pluginContext;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order here is the format the Parcel constructor reads, and booleans go as bytes 1
	 * or 0. firstEnableState and usageTime are not written, so a received summary has them at the
	 * constructor's defaults.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeByte((byte) (this.installed ? 1 : 0));
		out.writeString(menuIconPath);
		out.writeString(packageName);
		out.writeByte((byte) (this.hasUpdate ? 1 : 0));
		out.writeString(coverPath);
		out.writeString(pluginLabel);
		// For a null array Parcel writes -1; otherwise it writes the length followed by each
		// string, which the reader unpacks by hand.
		out.writeStringArray(screenSizes);
		out.writeString(sizeSpec);
		out.writeString(minEdge);
		out.writeString(resolvedSize);
		out.writeString(sizeLabel);
		out.writeString(versionName);
		out.writeInt(minAppVersion);
		out.writeString(downloadUrl);
		out.writeString(authorName);
		out.writeString(pluginId);
		out.writeString(pluginName);
		out.writeInt(pluginVersion);
		out.writeInt(sortOrder);
		out.writeString(pluginPath);
		out.writeByte((byte) (this.isOfficial ? 1 : 0));
		out.writeByte((byte) (this.visible ? 1 : 0));
		out.writeInt(this.enableState);
		out.writeInt(this.pluginType);
		out.writeString(this.bundlePath);
		out.writeString(this.pluginIcon);
		out.writeString(this.pluginDescription);
		out.writeInt(protocol);
		out.writeByte((byte) (this.autoInstall ? 1 : 0));
		out.writeString(shareText);
		out.writeString(shareUrl);
		out.writeString(shareImageUrl);
	}

	public PluginSummary(Parcel in) {
		// The defaults first, so that the context the setters mirror into exists.
		this();
		this.installed = (in.readByte() == 1);
		this.menuIconPath = in.readString();
		this.packageName = in.readString();
		this.hasUpdate = (in.readByte() == 1);
		this.coverPath = in.readString();
		this.pluginLabel = in.readString();
		int size = in.readInt();
		if (size == -1) {
			this.screenSizes = null;
		} else {
			screenSizes = new String[size];
			for (int i = 0; i < size; i++) {
				screenSizes[i] = in.readString();
			}
		}
		this.sizeSpec = in.readString();
		this.minEdge = in.readString();
		this.resolvedSize = in.readString();
		this.sizeLabel = in.readString();
		this.versionName = in.readString();
		// Fields that the context mirrors are set through their setters, so pluginContext receives
		// the same values as this summary.
		setMinAppVersion(in.readInt());
		this.downloadUrl = in.readString();
		this.authorName = in.readString();
		setPluginId(in.readString());
		setPluginName(in.readString());
		setPluginVersion(in.readInt());
		this.sortOrder = in.readInt();
		this.pluginPath = in.readString();
		this.isOfficial = (in.readByte() == 1) ? true : false;
		this.visible = (in.readByte() != 1) ? false : true;
		this.enableState = in.readInt();
		setPluginType(in.readInt());
		this.bundlePath = in.readString();
		this.pluginIcon = in.readString();
		this.pluginDescription = in.readString();
		setProtocol(in.readInt());
		this.autoInstall = (in.readByte() == 1);
		this.shareText = in.readString();
		this.shareUrl = in.readString();
		this.shareImageUrl = in.readString();
	}

	public static final Parcelable.Creator<PluginSummary> CREATOR = new Parcelable.Creator<PluginSummary>() {
		@Override
		public PluginSummary createFromParcel(Parcel in) {
			return new PluginSummary(in);
		}

		@Override
		public PluginSummary[] newArray(int size) {
			return new PluginSummary[size];
		}
	};

	public final boolean isOfficial() {
		return isOfficial;
	}

	public final void setOfficial(boolean isOfficial) {
		this.isOfficial = isOfficial;
	}

	/**
	 * Computes the value on first use when none is cached. If the result is still null or empty,
	 * it falls back to "480", and that fallback stays cached.
	 */
	public final String getResolvedSize(Context context) {
		if (resolvedSize == null) {
			computeSizes(context);
		}
		if (TextUtils.isEmpty(resolvedSize)) {
			resolvedSize = "480";
		}
		return resolvedSize;
	}

	/**
	 * Follows the same pattern as getResolvedSize. computeSizes sets minEdge only when sizeSpec
	 * holds two numbers, taking the smaller, so "1280x720" gives "720"; otherwise the result is
	 * "480".
	 */
	public final String getMinEdge(Context context) {
		if (minEdge == null) {
			computeSizes(context);
		}
		if (TextUtils.isEmpty(minEdge)) {
			minEdge = "480";
		}
		return minEdge;
	}

	/**
	 * Replaces the computed values: sizeLabel takes the raw sizeSpec and resolvedSize takes
	 * minEdge. When minEdge is null, the next getResolvedSize recomputes.
	 */
	public final void useDefaultSizes() {
		sizeLabel = sizeSpec;
		resolvedSize = minEdge;
	}

	/**
	 * Synchronized on this summary, and it needs a context to read the screen size. Cached values
	 * are left unchanged where nothing is found, and with no candidate sizes resolvedSize simply
	 * copies minEdge, which may be null.
	 */
	private synchronized void computeSizes(Context context) {
		// 读取分辨率
		int[] screenSize = new int[2];
		DisplayUtils.getScreenSize(context, screenSize);
		int screenWidth = screenSize[0];
		int screenHeight = screenSize[1];
		if (sizeSpec != null) {
			// 首先尝试读取默认尺寸
			int[] wh = StringUtils.splitToInts(sizeSpec, 'x');
			if (wh.length >= 2) {
				minEdge = String.valueOf(wh[0] > wh[1] ? wh[1] : wh[0]);
			}
		}
		if (screenSizes != null && screenSizes.length != 0) {
			// 与屏幕宽高比较，取偏差比例最合适的尺寸
			float bestWScale = Float.MAX_VALUE;

			int withRealW = -1;
			int withRealH = -1;
			for (String size : screenSizes) {
				// Each entry is expected to hold two numbers joined by 'x'. They are reordered so
				// that sizeW is the smaller edge and sizeH the larger, whatever order the entry
				// used.
				int[] wh = StringUtils.splitToInts(size, 'x');
				int sizeW = 0;
				int sizeH = 0;
				if (wh[0] > wh[1]) {
					sizeW = wh[1];
					sizeH = wh[0];
				} else {
					sizeW = wh[0];
					sizeH = wh[1];
				}

				// Each edge's relative deviation from the screen is 0 for an exact fit, and the
				// edge whose deviation is larger in magnitude decides. Example on a 720x1280
				// screen: 480x800 gives -0.333 and -0.375, so the score is -0.375.
				float wScale = (float) sizeW / screenWidth - 1;
				float hScale = (float) sizeH / screenHeight - 1;

				if (Math.abs(hScale) > Math.abs(wScale)) {
					wScale = hScale;
				}

				// bestWScale starts at Float.MAX_VALUE, so the first candidate with a finite score
				// is taken. Continuing the example, 480x800 is taken first at -0.375; then
				// 1080x1920 scores 0.5, which is positive and below 0.375 + 0.2, so it replaces
				// the first. An exact fit of 0 falls to the last branch.
				if ((wScale > 0 && bestWScale > 0)
						|| (wScale < 0 && bestWScale < 0)) {
					if (Math.abs(wScale) < Math.abs(bestWScale)) {
						bestWScale = wScale;

						withRealW = sizeW;
						withRealH = sizeH;
					}
				} else if (wScale > 0) {
					// 大于本机分辨率
					// 与当前最接近的差别在0.2以内即可取用
					if (Math.abs(wScale) < Math.abs(bestWScale) + 0.2f) {
						bestWScale = wScale;

						withRealW = sizeW;
						withRealH = sizeH;
					}
				} else {
					// 不大于本机分辨率
					// 须比当前最接近的再接近0.2以上才取用
					if (Math.abs(wScale) + 0.2f < Math.abs(bestWScale)) {
						bestWScale = wScale;

						withRealW = sizeW;
						withRealH = sizeH;
					}
				}
			}

			// The chosen size sets resolvedSize to its smaller edge and sizeLabel to larger x
			// smaller, for example "1920x1080" in the case above.
			if (withRealW > 0 && withRealH > 0) {
				resolvedSize = String.valueOf(withRealW);
				sizeLabel = String.valueOf(withRealH) + "x"
						+ resolvedSize;
			}

		} else {
			resolvedSize = minEdge;
		}
	}

	public static final String TABLE_NAME = "plugin_table";

	/**
	 * Lists id, name, menu icon path, plugin path and enable state, each value followed by two
	 * spaces.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("id: ").append(this.pluginId).append("  ");
		builder.append("name: ").append(this.pluginName).append("  ");
		builder.append("menu_icon_path: ").append(this.menuIconPath).append("  ");
		builder.append("path: ").append(this.pluginPath).append("  ");
		builder.append("enable state: ").append(this.enableState).append("  ");
		
		return builder.toString();
	}
}
