package cn.lorleria.ma.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * Logs each request and its answer through LogCat. Only text and JSON bodies are logged, and the
 * answer is read through a peek, so the body (a streamed download too) stays whole for the app.
 */
public class LogHttpCat implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (requestBody != null && isText(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        LogCat.e(log.toString());

        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append(System.currentTimeMillis() - start).append("ms)");
        ResponseBody body = response.body();
        if (body != null && isText(body.contentType())) {
            log.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        LogCat.e(log.toString());
        return response;
    }

    private static boolean isText(MediaType type) {
        return type != null && ("text".equals(type.type()) || type.subtype().contains("json"));
    }
}
