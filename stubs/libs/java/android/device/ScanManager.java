// Stand-in for the Urovo handheld's android.device.ScanManager (written for this app; not the device's code).
// Scans reach the app as the broadcast "android.intent.ACTION_DECODE_DATA" (extras "barcode" byte[], "length" int).
package android.device;

public class ScanManager {
    private boolean open, triggerLocked;
    private int outputMode;

    public boolean switchOutputMode(int mode) { outputMode = mode; return true; }

    public boolean openScanner() { open = true; return true; }

    public boolean closeScanner() { open = false; return true; }

    public boolean getTriggerLockState() { return triggerLocked; }

    public boolean lockTrigger() { triggerLocked = true; return true; }

    public boolean unlockTrigger() { triggerLocked = false; return true; }

    public boolean stopDecode() { return open; }
}
