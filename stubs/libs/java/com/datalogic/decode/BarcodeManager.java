// Stand-in for the Datalogic handheld SDK's BarcodeManager (written for this app; not the SDK's code).
// deliver(text) plays the scanner: the decode reaches the listeners of every manager not released;
// a released manager stays released.
package com.datalogic.decode;

import java.util.ArrayList;
import java.util.List;

public class BarcodeManager {
    private static final List<BarcodeManager> LIVE = new ArrayList<>();
    private final List<ReadListener> listeners = new ArrayList<>();
    private boolean released;

    public static void deliver(String text) {
        for (BarcodeManager manager : new ArrayList<>(LIVE))
            for (ReadListener listener : new ArrayList<>(manager.listeners)) listener.onRead(new DecodeResult(text));
    }

    public boolean isInitialized() { return true; }

    public void addReadListener(ReadListener listener) {
        listeners.add(listener);
        if (!released && !LIVE.contains(this)) LIVE.add(this);
    }

    public void removeReadListener(ReadListener listener) { listeners.remove(listener); }

    /** The stand-in decodes nothing by itself, so there is no decode to stop. */
    public void stopDecode() {
    }

    public void release() {
        released = true;
        listeners.clear();
        LIVE.remove(this);
    }
}
