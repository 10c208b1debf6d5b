/*
 * Called by TipDialog when its positive button is pressed.
 */
package cn.lorleria.ma.view.custom;

public interface TipDialogCallback {
    void onOkClick();
}
