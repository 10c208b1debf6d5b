package cn.lorleria.ma.mvp;

import cn.lorleria.ma.net.ApiClient;

import com.blankj.utilcode.util.FileIOUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Base of every presenter: holds the view and the api client, and runs requests off the main
 * thread with their results delivered on it.
 */
public class BasePresenter<V extends BaseView> {
    public V mvpView;
    protected ApiClient apiClient;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        this.apiClient = ApiClient.getInstance();
    }

    public <T> void addSubscription(Observable<T> observable, DisposableObserver<T> observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Writes the downloaded body to file (creating its folder) on the io thread, then hands the
     * file to the observer on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void addDownloadSubscription(File file, Observable<ResponseBody> observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    if (!FileIOUtils.writeFileFromIS(file, body.byteStream())) {
                        throw new IOException("写入文件失败：" + file.getPath());
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
