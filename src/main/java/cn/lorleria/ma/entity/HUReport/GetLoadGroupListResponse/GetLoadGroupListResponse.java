/*
 * Holds a value string and its descriptive text as a serializable pair, with plain getters and
 * setters.
 */
package cn.lorleria.ma.entity.HUReport.GetLoadGroupListResponse;

import java.io.Serializable;

public class GetLoadGroupListResponse implements Serializable {

    /**
     * Accessors keep this exact spelling, lowercase l then capital G, as in getlG_Value.
     */
    private String lG_Value;
    private String lG_Dec;

    public String getlG_Value() {
        return lG_Value;
    }

    public void setlG_Value(String lG_Value) {
        this.lG_Value = lG_Value;
    }

    public String getlG_Dec() {
        return lG_Dec;
    }

    public void setlG_Dec(String lG_Dec) {
        this.lG_Dec = lG_Dec;
    }

}
