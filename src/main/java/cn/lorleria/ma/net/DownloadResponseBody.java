/*
 * Decorates an OkHttp response body. The type and length come from the wrapped body, while
 * source() hands out a stream that counts the bytes read and turns the count into a percentage for
 * the listener.
 */
package cn.lorleria.ma.net;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Wraps a download body and reports to the listener how much of it (0-100) has been read.
 */
public class DownloadResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final DownloadListener listener;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same counting stream and its running
        // total is never reset.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            // Starts at -1 so that the first computed value, even 0, is reported.
            int lastProgress = -1;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                long length = contentLength();
                if (bytesRead != -1) {
                    totalBytesRead += bytesRead;
                }
                // At end of stream the progress is 100. With a known length of 1000, a running
                // total of 250 gives 25. With an unknown length (-1) or a zero length, the last
                // value is kept, so no callback fires.
                int progress = bytesRead == -1 ? 100 : length > 0 ? (int) (totalBytesRead * 100 / length) : lastProgress;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    listener.onProgress(progress);
                }
                return bytesRead;
            }
        };
    }
}
