/*
 * Request body holding one RFID value; LoginPresenter.RFIDAuthenticate fills it through
 * setUserRFID before sending the login call.
 */
package cn.lorleria.ma.entity.RFIDAuthenticate;

public class RFIDAuthenticateRequest {


    /**
     * userRFID : string
     */

    private String userRFID;

    public String getUserRFID() {
        return userRFID;
    }

    public void setUserRFID(String userRFID) {
        this.userRFID = userRFID;
    }
}
