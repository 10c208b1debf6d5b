// Stand-in for the Datalogic handheld SDK's DecodeResult (written for this app; not the SDK's code).
package com.datalogic.decode;

public class DecodeResult {
    private final String text;

    public DecodeResult(String text) { this.text = text; }

    public String getText() { return text; }
}
