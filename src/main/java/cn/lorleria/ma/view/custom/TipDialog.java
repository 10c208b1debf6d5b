/*
 * Wraps a confirmation dialog that is built with OK and cancel buttons at construction. Pressing
 * OK calls the callback if one is set. showTip swaps the dialog for a rebuilt one that carries a
 * message and a different OK handler. After dismiss, the dialog reference is gone, so show,
 * showTip and setContent no longer do anything.
 */
package cn.lorleria.ma.view.custom;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class TipDialog {

    private Context mContext;

    private MaterialDialog materialDialog;

    private TipDialogCallback callback;

    public TipDialog(Context context) {
        mContext = context;
        init();
    }

    /**
     * The callback is read when OK is pressed, so it can be set before or after the dialog is
     * shown.
     */
    public TipDialog setCallback(TipDialogCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The return value is null after dismiss.
     */
    public MaterialDialog setContent(String content) {
        if (null != materialDialog) {
            materialDialog.setContent(content);
        }
        return materialDialog;
    }

    public void showTip(String msg) {
        if (null != materialDialog) {
            materialDialog.dismiss();
            // The new dialog is rebuilt from the current dialog's builder, so settings made
            // earlier carry over unless these calls override them.
            materialDialog = materialDialog.getBuilder()
                    .positiveText("确定")
                    .negativeText("")
                    .content(msg)
                    .onPositive((dialog, which) -> {
                        if (null != callback) {
                            callback.onOkClick();
                        }
                    })
                    .build();
            materialDialog.show();
        }
    }

    public void show() {
        if (null != materialDialog) {
            materialDialog.show();
        }
    }

    public void dismiss() {
        if (null != materialDialog) {
            materialDialog.dismiss();
            // Clearing the reference makes this instance unusable, so a new TipDialog is needed to
            // show another prompt.
            materialDialog = null;
        }
    }

    private void init() {
        materialDialog = new MaterialDialog.Builder(mContext)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive((dialog, which) -> {
                    if (null != callback) {
                        callback.onOkClick();
                    }
                })
                .build();
    }
}
