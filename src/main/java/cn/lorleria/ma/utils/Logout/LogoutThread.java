/*
 * Runs a background countdown that signs the user out once a shared counter reaches
 * `Constant.LogoutSumCount`. State lives in `Constant`: `LogoutThreadStatus` keeps the loop alive
 * and `LogoutCount` holds the ticks. Call `startListener` once per instance. It resets both values
 * and then starts the thread, because a `Thread` can be started only once.
 */
package cn.lorleria.ma.utils.Logout;

import android.content.Context;
import android.content.Intent;

import cn.lorleria.ma.utils.Constant;
import cn.lorleria.ma.view.activity.LoginActivity;

import com.blankj.utilcode.util.ActivityUtils;

public class LogoutThread extends Thread {
    private Context mContext = null;

    public LogoutThread(Context context){
        this.mContext = context;
    }

    //启动线程监听
    public void startListener(){
        Constant.LogoutThreadStatus = true;
        Constant.LogoutCount = 0;
        // Status and count are set before `start()`, so the loop condition is already true when
        // `run` first checks it.
        start();
    }

    @Override
    public void run() {
        super.run();
        //循环计数，达到 LogoutSumCount 后清除用户信息并切回到登录
        while (Constant.LogoutThreadStatus){
            try {
                Constant.LogoutCount ++;
                // The check comes before the sleep. With a limit of 5, the fifth pass (about four
                // seconds after start) clears `UserInfo`, ends the loop, closes all activities and
                // opens `LoginActivity`.
                if(Constant.LogoutCount >= Constant.LogoutSumCount){
                    Constant.UserInfo.clearUserInfo();
                    Constant.LogoutThreadStatus = false;
                    Constant.LogoutCount = 0;
                    ActivityUtils.finishAllActivities();
                    mContext.startActivity(new Intent(mContext,LoginActivity.class));
                }
                Thread.sleep(1000);
            }catch (Exception e){
                // Any exception, such as an interrupt during `sleep`, takes the same logout path
                // and stops the loop.
                Constant.UserInfo.clearUserInfo();
                Constant.LogoutThreadStatus = false;
                Constant.LogoutCount = 0;
                ActivityUtils.finishAllActivities();
                mContext.startActivity(new Intent(mContext,LoginActivity.class));
                e.printStackTrace();
            }

        }


    }
}
