/*
 * Login request body holding a user name or email, a password and a verification code. It has only
 * setters, so code fills it in and sends it on, and nothing here reads it back.
 */
package cn.lorleria.ma.entity.Authenticate;

public class AuthenticateRequest {

    /**
     * userNameOrEmailAddress : admin
     * password : 123qwe
     * verificationCode :
     */

    private String userNameOrEmailAddress;
    private String password;
    private String verificationCode;

    public void setUserNameOrEmailAddress(String userNameOrEmailAddress) {
        this.userNameOrEmailAddress = userNameOrEmailAddress;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
