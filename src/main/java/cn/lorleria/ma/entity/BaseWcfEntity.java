/*
 * Generic read-only reply envelope holding a status code, a message, a payload of type T, and a
 * nested envelope of the same type in d.
 */
package cn.lorleria.ma.entity;

import java.io.Serializable;

public class BaseWcfEntity<T> implements Serializable {
    private int Status;
    private T Data;
    private String Msg;
    private BaseWcfEntity<T> d;

    public int getStatus() {
        return Status;
    }

    public T getData() {
        return Data;
    }

    public String getMsg() {
        return Msg;
    }

    public BaseWcfEntity<T> getD() {
        return d;
    }
}
