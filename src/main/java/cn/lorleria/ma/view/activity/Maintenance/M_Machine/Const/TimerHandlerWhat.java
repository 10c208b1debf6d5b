/*
 * Holds an interval of 1000 and two distinct message codes, 111 and 222, for a timer handler.
 */
package cn.lorleria.ma.view.activity.Maintenance.M_Machine.Const;

public interface TimerHandlerWhat {
    long TimeInterval = 1000;
    int Time1What = 111;
    int Time2What = 222;
}
