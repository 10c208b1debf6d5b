/*
 * Defines a streaming download that fetches a file from a caller-supplied URL as a raw response
 * body.
 */
package cn.lorleria.ma.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApiCenter {
    /**
     * @param fileUrl 下载 URL
     * @return 文件流
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);
}
