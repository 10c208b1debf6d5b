package cn.lorleria.ma.entity.Authenticate;

/**
 * The token and the user of a password or card login.
 */
public class AuthenticateResponse {

    private String accessToken;
    private int userId;
    private String userName;
    private String realName;

    public String getAccessToken() {
        return accessToken;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }
}
