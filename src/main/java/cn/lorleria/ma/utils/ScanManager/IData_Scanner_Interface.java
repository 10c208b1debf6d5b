package cn.lorleria.ma.utils.ScanManager;

import android.content.Context;
import android.content.Intent;

/**
 * Drives the scan service of iData handhelds, which takes its settings and commands as broadcasts.
 * In output mode 1 a scan comes back as the broadcast "android.intent.action.SCANRESULT" with the
 * code in the extra "value" (received by ScanManagerUtils).
 */
public class IData_Scanner_Interface {
    private static final String ACTION_ENABLED = "com.android.scanner.ENABLED";
    private static final String ACTION_OUTPUT_MODE = "com.android.scanner.OUTPUT_MODE";
    private static final String ACTION_BEEP = "com.android.scanner.BEEP";
    private static final String ACTION_SCAN_STOP = "android.intent.action.SCANNER_BUTTON_UP";

    private final Context mContext;

    public IData_Scanner_Interface(Context context) {
        this.mContext = context;
    }

    /**
     * 0 types the code into the focused field, 1 sends it as a broadcast.
     */
    public void setOutputMode(int mode) {
        send(new Intent(ACTION_OUTPUT_MODE).putExtra("mode", mode));
    }

    public void enablePlayBeep(boolean enable) {
        send(new Intent(ACTION_BEEP).putExtra("enable", enable));
    }

    public void open() {
        send(new Intent(ACTION_ENABLED).putExtra("enabled", true));
    }

    public void scan_stop() {
        send(new Intent(ACTION_SCAN_STOP));
    }

    public void close() {
        send(new Intent(ACTION_ENABLED).putExtra("enabled", false));
    }

    private void send(Intent intent) {
        mContext.sendBroadcast(intent);
    }
}
