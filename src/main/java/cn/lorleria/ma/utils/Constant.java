package cn.lorleria.ma.utils;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide state: server addresses, the logged-in user and the permissions of the session.
 */
public class Constant {

    /**
     * Server addresses end with "/"; settings replace them from SP "ApiHost" / "UpdateHost".
     */
    public static String ApiHost = "http://localhost:21021/";
    public static String UpdateHost = "http://localhost:8090/";

    /**
     * Base URL that ApiClient builds services with; switched by the changeHostTo* methods.
     */
    public static String HOST = ApiHost + "api/services/app/";

    /**
     * True while an update download runs: the callbacks then pass the answer through unchecked.
     */
    public static boolean isUpdate = false;

    /**
     * Folder of the crash logs, uploaded after a password login.
     */
    public static String CrashFilePath = PathUtils.getInternalAppFilesPath() + "/crash/";

    public static ECurrentMachineType CurrentMachineType = ECurrentMachineType.UROVo;

    public static Map<String, String> allPermissions = new HashMap<>();
    public static Map<String, String> grantedPermissions = new HashMap<>();

    /**
     * Auto logout: LogoutThread counts seconds while the status is true and logs out at the sum.
     */
    public static volatile boolean LogoutThreadStatus = false;
    public static volatile int LogoutCount = 0;
    public static int LogoutSumCount = 8 * 60 * 60;

    public static void changeHostToAPIHOST() {
        HOST = ApiHost + "api/services/app/";
    }

    public static void changeHostToAPIAuthHOST() {
        HOST = ApiHost + "api/";
    }

    public static void changeHostToUploadHost() {
        HOST = ApiHost;
    }

    public static void changeHostToUpdateHOST() {
        HOST = UpdateHost;
    }

    public static void changeHostToMSFHost() {
        HOST = UpdateHost;
    }

    public static class UserInfo {
        public static int TenantID = 0;
        public static String TenantName = "";
        public static int UserID = 0;
        public static String UserName = "";
        public static String RealName = "";
        public static String AccessToken = "";

        /**
         * Drops the logged-in user and the saved session, so the next start opens the login
         * screen. The tenant and the saved user name stay for the login form.
         */
        public static void clearUserInfo() {
            UserID = 0;
            UserName = "";
            RealName = "";
            AccessToken = "";
            SPStaticUtils.remove("UserID");
            SPStaticUtils.remove("RealName");
            SPStaticUtils.remove("AccessToken");
            SPStaticUtils.remove("AuthPath");
        }
    }
}
