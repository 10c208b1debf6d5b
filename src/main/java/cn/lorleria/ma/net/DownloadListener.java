/*
 * Receives download progress as an int; ApiClient hands it to the DownloadResponseBody that wraps
 * each download client's response.
 */
package cn.lorleria.ma.net;

public interface DownloadListener {

    void onProgress(int progress);
}
