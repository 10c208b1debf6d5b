/*
 * Callback that receives each decoded barcode as text.
 */
package cn.lorleria.ma.utils.ScanManager;

public interface ScanManagerCallback {
    public void onResult(String barCode);
}
