package com.iflytek.common.lib.permission;

import app.RunConfig;

import com.iflytek.common.lib.permission.data.Permission;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.depend.common.assist.blc.entity.BasicInfo;

import java.util.List;

/**
 * Control over the sensitive permission lists. PermissionFactory keeps one instance of it, and
 * PermissionListActivity gets it from there. It passes the category "record" to getPermissions and
 * uses operation 2 of handleAppChange when an app turns out to be uninstalled.
 */
public interface IPermissionControl {
	
	/**
	 * 获取对应脱敏分类下的敏感权限列表
	 * @param bsfc
	 * @return
	 */
	public List<Permission> getPermissions(String bsfc);
	
	/**
	 * 获取所有敏感权限列表
	 * @return
	 */
	public List<Permission> getAllPermissions();
	
	/**
	 * 更新敏感权限列表
	 */
	public void update();
	
	/**
	 * 全局控制的初始化
	 */
	public void init(OnInitCallback callback);

	/**
	 * 全局控制的销毁，release resource
	 */
	public void destory();
	
	public void setRunConfig(RunConfig config);
	
    /**
     * 梳理一些业务参数。
     * @param key
     * @param value
     */
    public void setParams(String key,String value);
	
	/**
	 * 设置log
	 * @param isLog
	 */
	public void setLogging(boolean isLog) ;
	
	/**
	 * 在第一次拿到进程服务时调用。
	 * @param service
	 */
	public void setAssistProcessService(AssistProcessService service);
	
	/**
	 * action:1(有录音行为),2(webview加载),3(能源消耗异常);currentTime:当前时间
	 * @param action
	 * @param basicInfo
	 * @param currentTime
	 * @param delayTime
	 */
	public void handlePermissionApps(int action, BasicInfo basicInfo, long currentTime, int delayTime);
	
	
	/**
	 * 添加、升级、或卸载应用时调用
	 * operation: 1(添加)，3(升级)，2(卸载)
	 */
	public void handleAppChange(int operation, final String packageName);
	
}
