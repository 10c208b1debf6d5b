/*
 * Callbacks a presenter uses to drive its screen: show or hide a wait dialog, show a failure with
 * a retry callback, react to a missing permission, or open a cancellable dialog whose dismissal is
 * reported back.
 */
package cn.lorleria.ma.mvp;

import android.content.DialogInterface;

import cn.lorleria.ma.callback.FailLoadCallback;

public interface BaseView {
    /**
     * 显示加载、等待对话框
     */
    void showLoading(String msg);

    /**
     * 显示加载失败
     */
    void showFailLoading(String msg, FailLoadCallback callback);

    /**
     * 关闭加载、等待对话框
     */
    void hideLoading();

    /**
     * 无权限处理
     */
    void noPermission();

    /**
     * 开启一个可以被取消的dialog 可通过onDismissListener监听dialog状态
     *
     * @param msg
     * @param onDismissListener
     */
    void showCancelLoading(String msg, DialogInterface.OnDismissListener onDismissListener);

}
