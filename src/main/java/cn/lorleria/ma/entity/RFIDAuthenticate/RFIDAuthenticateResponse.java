/*
 * Empty class with no fields; the RFID login reply is typed as AuthenticateResponse in
 * LoginPresenter.
 */
package cn.lorleria.ma.entity.RFIDAuthenticate;

public class RFIDAuthenticateResponse {
}
