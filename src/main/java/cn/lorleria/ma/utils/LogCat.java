package cn.lorleria.ma.utils;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

/**
 * The app's log: each entry goes to logcat and to the day's log file of LogUtils (old files are
 * removed by DeleteLogThread).
 */
public class LogCat {
    private static final String TAG = "LogCat";

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
        LogUtils.file(LogUtils.E, msg);
    }

    public static void eException(Exception e) {
        e(Log.getStackTraceString(e));
    }
}
