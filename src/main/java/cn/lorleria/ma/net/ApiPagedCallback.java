/*
 * Routes success and failure like ApiCallback, with a few differences in onError. There is no
 * separate timeout case: any non-HTTP throwable reports its getMessage(), and only when a view is
 * present. Errors are logged with LogUtils when a view is present, and onFinish always ends the
 * error path. onNext unwraps BaseEntity unless Constant.isUpdate is set.
 */
package cn.lorleria.ma.net;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.ErrorBaseEntity;
import cn.lorleria.ma.mvp.BaseView;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Api请求回调
 */
public abstract class ApiPagedCallback<M> extends DisposableObserver<M> {
    /**
     * Only checked for null; it gates most onFailure calls, error logging and onFinish on
     * completion.
     */
    private BaseView mvpView;

    protected ApiPagedCallback(BaseView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            String msg = exception.getMessage();
            // A body means the server sent its own error envelope, which takes priority over the
            // status-code messages below.
            ResponseBody errorBody = exception.response().errorBody();
            if (errorBody != null){
                // A 401 with a body calls onNoPermission instead of onFailure.
                if (code == 401) {
                    onNoPermission();
                } else {
                    try {
                        // Any parse problem, including a missing error field, lands in the catch
                        // and reports the raw HTTP message.
                        ErrorBaseEntity errorBaseEntity = GsonUtils.fromJson(errorBody.charStream(), ErrorBaseEntity.class);
                        if (errorBaseEntity.getError().getDetails() != null) {
                            // Details are appended directly after the message with no separator.
                            onFailure(errorBaseEntity.getError().getMessage() + errorBaseEntity.getError().getDetails());
                        } else {
                            onFailure(errorBaseEntity.getError().getMessage());
                        }
                    } catch (Exception exception1) {
                        onFailure(msg);
                    }
                }
            }else {
                // Overwrites msg in sequence: 504 gets a network message, 502 or 404 a
                // server-error message, 401 a no-permission message; a 500, for example, keeps
                // Retrofit's HTTP 500 text.
                if (code == 504) {
                    msg = "网络不给力";
                }
                if (code == 502 || code == 404) {
                    msg = "服务器异常";
                }
                if (code == 401) {
                    msg = "无权限";
                }
                if (mvpView != null) {
                    onFailure(msg);
                }
            }
        } else {
            // Timeouts and other non-HTTP errors report getMessage(); nothing is reported when the
            // view is null.
            if (mvpView != null) {
                onFailure(e.getMessage());
            }
        }
        // Logged after reporting, and only when a view is present.
        if (mvpView != null) {
            LogUtils.e(e.toString());
        }
        // Reached on every error path, whether or not a view is present.
        onFinish();
    }

    @Override
    public void onNext(M m) {
        if (mvpView != null) {
            // Skips the BaseEntity cast when set; payloads that are not a BaseEntity need this
            // flag, or the cast below throws.
            if (Constant.isUpdate) {
                onSuccess(m);
            } else {
                BaseEntity result = (BaseEntity) m;
                if (result.isSuccess()) {
                    onSuccess(m);
                } else if (result.getError().getDetails() != null) {
                    onFailure(result.getError().getMessage() + result.getError().getDetails());
                } else {
                    onFailure(result.getError().getMessage());
                }
            }
        } else {
            // Without a view, even successful values are reported as a failure.
            onFailure("服务器异常");
        }

    }


    @Override
    public void onComplete() {
        // Completion reaches onFinish only when a view is present.
        if (mvpView != null) {
            onFinish();
        }
    }

    public abstract void onSuccess(M m);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    public abstract void onNoPermission();

}
