package cn.lorleria.ma.entity;

/**
 * The ABP answer envelope: result on success, error when success is false.
 */
public class BaseEntity<T> {

    private T result;
    private boolean success;
    private ErrorBaseEntity.ErrorBean error;
    private boolean unAuthorizedRequest;
    private String targetUrl;

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorBaseEntity.ErrorBean getError() {
        return error;
    }

    public boolean isUnAuthorizedRequest() {
        return unAuthorizedRequest;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
