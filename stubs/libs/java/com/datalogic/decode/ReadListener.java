// Stand-in for the Datalogic handheld SDK's ReadListener (written for this app; not the SDK's code).
package com.datalogic.decode;

public interface ReadListener {
    void onRead(DecodeResult result);
}
