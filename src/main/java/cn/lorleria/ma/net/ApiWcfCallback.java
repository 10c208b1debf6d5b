/*
 * Observer for responses wrapped in BaseWcfEntity, whose inner object carries a numeric status and
 * a message. onNext treats status 1 as success and any other status as failure with the server
 * message. onError maps HTTP codes to fixed messages without reading an error body. There is no
 * onNoPermission, so a 401 reports the raw HTTP message through onFailure.
 */
package cn.lorleria.ma.net;

import cn.lorleria.ma.entity.BaseWcfEntity;
import cn.lorleria.ma.mvp.BaseView;
import cn.lorleria.ma.utils.Constant;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Api请求回调
 */
public abstract class ApiWcfCallback<M> extends DisposableObserver<M> {
    private BaseView mvpView;

    protected ApiWcfCallback(BaseView mvpView) {
        this.mvpView = mvpView;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            int code = exception.code();
            String msg = exception.getMessage();
            // A 504 becomes a network message and a 502 or 404 a server-error message; other
            // codes, 401 included, keep Retrofit's HTTP text.
            if (code == 504) {
                msg = "网络不给力";
            }
            if (code == 502 || code == 404) {
                msg = "服务器异常";
            }
            // Failures are reported only when a view is present.
            if (mvpView != null) {
                onFailure(msg);
            }
        } else {
            if (mvpView != null) {
                onFailure(e.getMessage());
            }
        }
        if (mvpView != null) {
            LogUtils.e(e.toString());
        }
        // Always called after an error, with or without a view.
        onFinish();
    }

    @Override
    public void onNext(M m) {
        // Unlike the other callbacks, a value arriving with no view is dropped without any
        // onFailure.
        if (mvpView != null) {
            // Constant.isUpdate bypasses the BaseWcfEntity cast; without it, a payload of another
            // type would throw ClassCastException.
            if (Constant.isUpdate) {
                onSuccess(m);
            } else {
                BaseWcfEntity result = (BaseWcfEntity) m;
                // Status 1 is the only success value; 0, 2 or any other number counts as failure.
                if (result.getD().getStatus() == 1) {
                    onSuccess(m);
                } else {
                    if (result.getD().getMsg() != null) {
                        onFailure(result.getD().getMsg());
                    } else {
                        onFailure("服务器异常");
                    }
                }
            }
        }
    }


    @Override
    public void onComplete() {
        // As in the other callbacks, completion reaches onFinish only when a view is present,
        // while onError calls it unconditionally.
        if (mvpView != null) {
            onFinish();
        }
    }

    public abstract void onSuccess(M m);

    public abstract void onFailure(String msg);

    public abstract void onFinish();

}
