/*
 * Base RxJava observer that turns Retrofit results and errors into abstract callbacks for a
 * presenter. onNext unwraps a BaseEntity envelope and routes to onSuccess or onFailure by its
 * success flag, unless Constant.isUpdate is set, in which case the raw value passes straight
 * through. onError sorts HTTP errors by status code and error body, timeouts and other throwables
 * into an onFailure message or onNoPermission, then calls onFinish. The BaseView held here is only
 * tested for null, which decides whether some callbacks fire.
 */
package cn.lorleria.ma.net;

import cn.lorleria.ma.entity.BaseEntity;
import cn.lorleria.ma.entity.ErrorBaseEntity;
import cn.lorleria.ma.mvp.BaseView;
import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogCat;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * Api请求回调
 */
public abstract class ApiCallback<M> extends DisposableObserver<M> {
    /**
     * Never dereferenced here; only its nullness matters, gating onNext's normal handling, some
     * onFailure calls and onFinish on completion.
     */
    private BaseView mvpView;

    protected ApiCallback(BaseView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Retrofit raises HttpException for non-2xx responses; an error body, if present, is
        // parsed as the server's error envelope, otherwise the status code picks a fixed message.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            String msg = exception.getMessage();
            ResponseBody errorBody = exception.response().errorBody();
            String msg1;
            if (errorBody != null) {
                // With a body, a 401 goes to onNoPermission and onFailure is not called; without a
                // body it instead becomes an onFailure message further down.
                if (code == 401) {
                    onNoPermission();
                } else {
                    try {
                        // The body is read as a character stream into ErrorBaseEntity; a parse
                        // failure or a null error field throws and falls to the catch below.
                        ErrorBaseEntity errorBaseEntity = GsonUtils.fromJson(errorBody.charStream(), ErrorBaseEntity.class);
                        if (errorBaseEntity.getError().getDetails() != null) {
                            // Message and the string form of details are joined with no separator,
                            // so message "Bad input" with details "name empty" yields "Bad
                            // inputname empty".
                            onFailure(errorBaseEntity.getError().getMessage() + errorBaseEntity.getError().getDetails());
                        } else {
                            onFailure(errorBaseEntity.getError().getMessage());
                        }
                    } catch (Exception exception1) {
                        // Falls back to the exception's own message, which Retrofit builds as
                        // HTTP, the status code and the reason phrase.
                        onFailure(msg);
                    }
                }
            } else {
                // Checks run in sequence and later ones overwrite earlier ones: 504 gets a network
                // message, 502 and 404 a server-error message, 401 a no-permission message, and
                // any other code keeps the exception message.
                if (code == 504) {
                    msg1 = "网络不给力";
                } else {
                    msg1 = msg;
                }
                if (code == 502 || code == 404) {
                    msg1 = "服务器异常";
                }
                if (code == 401) {
                    msg1 = "无权限";
                }
                // Only this bodiless branch checks the view; the body-parsing branch above reports
                // even when mvpView is null.
                if (mvpView != null) {
                    onFailure(msg1);
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            onFailure("请求超时");

        } else {
            // Any other throwable is logged and reported by its toString, which includes the class
            // name; with no view, a fixed server-error message is sent instead.
            if (mvpView != null) {
                LogCat.e(e.toString());
                onFailure(e.toString());
            } else {
                onFailure("服务器异常");
            }
        }
        // Called on every error path regardless of mvpView; RxJava delivers at most one of onError
        // and onComplete, so a request yields at most one onFinish.
        onFinish();
    }

    @Override
    public void onNext(M m) {
        if (mvpView != null) {
            // When Constant.isUpdate is true the value is passed on untouched; responses that are
            // not a BaseEntity need this, because the cast below would throw ClassCastException.
            if (Constant.isUpdate) {
                onSuccess(m);
            } else {
                BaseEntity result = (BaseEntity) m;
                // A BaseEntity reporting failure goes to onFailure with its error message, plus
                // details when present, joined the same way as in onError.
                if (result.isSuccess()) {
                    onSuccess(m);
                } else {
                    if (result.getError().getDetails() != null) {
                        onFailure(result.getError().getMessage() + result.getError().getDetails());
                    } else {
                        onFailure(result.getError().getMessage());
                    }
                }
            }
        } else {
            // With no view, even a successful response is reported as a failure with a fixed
            // server-error message.
            onFailure("服务器异常");
        }

    }


    @Override
    public void onComplete() {
        // Unlike onError, completion reaches onFinish only when a view is present.
        if (mvpView != null) {
            onFinish();
        }
    }

    public abstract void onSuccess(M m);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

    public abstract void onNoPermission();

}
