/*
 * Handler that passes every message it handles to a callback supplied at construction.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine;

import android.os.Handler;
import android.os.Message;

public class MaintainTimerHandler extends Handler {

    private MaintainTimerHandlerCallback callback;

    public MaintainTimerHandler(MaintainTimerHandlerCallback callback) {
        // The no-argument Handler constructor binds to the constructing thread's Looper.
        super();
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        callback.TimeCallback(msg);
    }

    public interface MaintainTimerHandlerCallback{
        void TimeCallback(Message msg);
    }
}
