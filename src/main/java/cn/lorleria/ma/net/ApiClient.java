/*
 * Builds Retrofit service proxies over OkHttp for the app's API host, through a lazily created
 * process-wide singleton. Each public getter goes through the private getService, which either
 * reuses a proxy cached by interface name or builds a new OkHttpClient and Retrofit instance via
 * createService. Because alwasyCreate is true, every call builds a new one. Normal clients get a
 * header interceptor that adds tenant and bearer-token headers read from Constant.UserInfo at
 * request time. Download clients skip that interceptor and wrap the response body to report
 * progress to a DownloadListener, and both kinds share the LogHttpCat interceptor.
 */
package cn.lorleria.ma.net;

import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.utils.LogHttpCat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.internal.EverythingIsNonNull;

/**
 * 网络请求client
 */
public class ApiClient {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ApiClient mApiClient;
    /**
     * Nothing in this class sets it false, so as it stands the cache lookup in getService is
     * bypassed and each call builds a new client.
     */
    private boolean alwasyCreate = true;
    /**
     * Keyed by the service interface's fully qualified name; holds the most recently built proxy
     * for each interface.
     */
    private HashMap<String, Object> mServiceMap;
    /**
     * One shared instance is added as an interceptor to every OkHttpClient this class builds.
     */
    private LogHttpCat util;

    private ApiClient() {
        this.util = new LogHttpCat();
        this.mServiceMap = new HashMap<String, Object>();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized ApiClient getInstance() {
        if (ApiClient.mApiClient == null) {
            ApiClient.mApiClient = new ApiClient();
        }
        return ApiClient.mApiClient;
    }

    public <S> S getService(final Class<S> serviceClass) {
        return this.getService(serviceClass, false, null);
    }

    /**
     * Download services are rebuilt on every call, because the listener is bound into that
     * client's interceptor chain.
     */
    public <S> S getDownloadService(final Class<S> serviceClass, final DownloadListener listener) {
        return this.getService(serviceClass, true, listener);
    }

    private <S> S getService(final Class<S> serviceClass, final boolean isDownloadTask, final DownloadListener listener) {
        // A new proxy is built when none is cached for this interface, for any download, or while
        // alwasyCreate is true; the new proxy replaces the cached entry.
        if (!this.mServiceMap.containsKey(serviceClass.getName()) || isDownloadTask || this.alwasyCreate) {
            final S instance = this.createService(serviceClass, isDownloadTask, listener);
            this.mServiceMap.put(serviceClass.getName(), instance);
            return instance;
        }
        // Unchecked cast; it holds because each entry was stored under the name of the interface
        // it was built from.
        return (S) this.mServiceMap.get(serviceClass.getName());
    }

    private <S> S createService(final Class<S> serviceClass, final boolean isDownloadTask, final DownloadListener listener) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Download requests go out without the tenant and Authorization headers.
        if (!isDownloadTask) {
            httpClientBuilder.addInterceptor(defaultParameterInterceptor);
        }
        // OkHttp runs application interceptors in the order they were added, so this one receives
        // the request after the header interceptor above has changed it.
        httpClientBuilder.addInterceptor(util);
        if (isDownloadTask) {
            // Wraps the body so that reading through DownloadResponseBody can report progress to
            // the listener; the body is not read here, so the download streams as the caller
            // consumes it.
            httpClientBuilder.addInterceptor(new Interceptor() {
                @Override
                @EverythingIsNonNull
                public Response intercept(final Chain chain) throws IOException {
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder().body(new DownloadResponseBody(originalResponse.body(), listener)).build();
                }
            });
        }
        // Failed connections are retried and connecting may take up to 20 seconds; read and write
        // timeouts stay at OkHttp's defaults.
        httpClientBuilder.retryOnConnectionFailure(true).connectTimeout(20L, TimeUnit.SECONDS);
        return this.createService(serviceClass, httpClientBuilder.build());
    }

    /**
     * Every service uses Constant.HOST as its base URL, Gson for bodies and the RxJava 2 adapter,
     * so interface methods can return Observables consumed by the callback classes.
     */
    private <S> S createService(final Class<S> serviceClass, final OkHttpClient client) {
        Retrofit retrofit ;
        try {
             retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }catch (Exception e){
            // If the build throws, a short toast is shown and the same build is run again with
            // identical settings.
            ToastUtils.showShort("域名解析错误");
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }

        // Retrofit returns a dynamic proxy implementing the interface; with the RxJava adapter, no
        // request is sent until the returned Observable is subscribed to.
        return retrofit.create(serviceClass);
    }

    /**
     * Reads Constant.UserInfo on each request, so a tenant or token set later applies to later
     * requests even on an existing client. A TenantID of 0 sends the request unchanged. TenantID 3
     * with token "abc" adds Abp.TenantId: 3 and Authorization: Bearer abc, while TenantID 3 with
     * an empty token adds only the tenant header.
     */
    private final Interceptor defaultParameterInterceptor = chain -> {
        Request newRequest = null;
        if (Constant.UserInfo.TenantID == 0) {
            return chain.proceed(chain.request());
        } else {
            // ObjectUtils.isEmpty treats both null and an empty string as no token.
            if (ObjectUtils.isEmpty(Constant.UserInfo.AccessToken)) {
                newRequest = chain.request().newBuilder()
                        .addHeader("Abp.TenantId", String.valueOf(Constant.UserInfo.TenantID))
                        .build();
            } else {
                newRequest = chain.request().newBuilder()
                        .addHeader("Abp.TenantId", String.valueOf(Constant.UserInfo.TenantID))
                        .addHeader("Authorization", "Bearer " + Constant.UserInfo.AccessToken)
                        .build();
            }

        }
        return chain.proceed(newRequest);
    };
}
