package cn.lorleria.ma.entity;

/**
 * The error body of a failed ABP call, as read from an HTTP error response.
 */
public class ErrorBaseEntity {

    private ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean {
        /**
         * code : 0
         * message : 错误信息
         * details : null
         */

        private int code;
        private String message;
        private String details;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getDetails() {
            return details;
        }
    }
}
