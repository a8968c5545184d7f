/*
 * Builds the authorization statement dialog: it inflates the declaration layout, underlines the
 * privacy link, and wraps the view in a custom dialog. The confirm, cancel, cancel-without-button
 * and link actions are each forwarded to the one OnOemDialogActionListener through small listener
 * classes.
 */
package com.iflytek.depend.common.oem;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.AuthorizeCancelListener;
import app.AuthorizeConfirmListener;
import app.AuthorizeDismissListener;
import app.IdResources;
import app.LayoutResources;
import app.PermissionStringResources;
import app.PrivacyLinkClickListener;

import com.iflytek.depend.dependency.common.display.util.DialogUtils;

/**
 * 输入法OEM检测模块的通用弹窗提供工具类
 */
public class ImeOemCheckerUtil {

    /**
     * 新建一个授权声明弹窗
     * @param context 上下文
     * @param listener 窗口动作监听器
     * @return 授权声明弹窗，context为空时返回null
     */
    public static Dialog createAuthorizeDialog(Context context, final OnOemDialogActionListener listener) {

        // A null context yields null, so callers must check the result before showing it.
        if (null == context) {
            return null;
        }

        View authorizeView = LayoutInflater.from(context).inflate(LayoutResources.layout_auth_decl, null);
        final CheckBox checkBox = (CheckBox)authorizeView.findViewById(IdResources.priv_auth_check);
        TextView textContent = (TextView)authorizeView.findViewById(IdResources.auth_content);
        textContent.setText(PermissionStringResources.auth_decl_content_cancel);

        // 添加隐私声明下划线，并设置监听事件
        TextView textAdvertise = (TextView)authorizeView.findViewById(IdResources.priv_auth_decl);
        // setFlags replaces the paint's flag set with the underline flag alone, marking the
        // privacy text as a link.
        textAdvertise.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textAdvertise.setOnClickListener(new PrivacyLinkClickListener(listener));

        // The confirm listener receives the checkbox together with the action listener, so the
        // checkbox is reachable when confirm is pressed.
        Dialog dialog = DialogUtils.createCustomDialog(context,
                context.getResources().getString(PermissionStringResources.auth_decl_title),
                authorizeView,
                context.getResources().getString(PermissionStringResources.button_text_confirm),
                new AuthorizeConfirmListener(listener, checkBox),
                context.getResources().getString(PermissionStringResources.button_text_cancel),
                new AuthorizeCancelListener(listener));
        // Cancelling without a button, such as by the back key on a cancelable dialog, also
        // reaches the listener.
        dialog.setOnCancelListener(new AuthorizeDismissListener(listener));
        return dialog;
    }
}
