package cn.lorleria.ma.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

/**
 * Deletes the log files written by LogCat that are older than SAVE_DAYS days.
 */
public class DeleteLogThread extends Thread {
    private static final int SAVE_DAYS = 7;

    @Override
    public void run() {
        long deadline = System.currentTimeMillis() - SAVE_DAYS * 24 * 60 * 60 * 1000L;
        for (File file : LogUtils.getLogFiles()) {
            if (file.lastModified() < deadline) {
                FileUtils.delete(file);
            }
        }
    }
}
