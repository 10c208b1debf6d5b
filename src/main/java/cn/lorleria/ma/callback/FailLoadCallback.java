/*
 * Declares one callback; an implementer supplies what tryClick does.
 */
package cn.lorleria.ma.callback;

public interface FailLoadCallback {
    void tryClick();
}
