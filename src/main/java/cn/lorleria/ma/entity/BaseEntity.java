package cn.lorleria.ma.entity;

/**
 * The ABP answer envelope: result on success, error when success is false.
 */
public class BaseEntity<T> {

    private T result;
    private boolean success;
    private ErrorBaseEntity.ErrorBean error;

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorBaseEntity.ErrorBean getError() {
        return error;
    }
}
