/*
 * startTimer cancels any earlier timer, then schedules a task on a new daemon Timer. The task
 * keeps its own counter, so every start begins again from startSeconds. stopTimer cancels without
 * the final callback.
 */
package com.cd1236.agriculturalstore.tool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 每秒一次从 startSeconds 倒数到 second：每次回调 (剩余秒数, true)，结束时回调 (0, false)。
 * 回调在计时线程上。
 */
public class TimerUtils {

    public interface TimerCallBack {
        void timerCallBack(int value, boolean timing);
    }

    private final int startSeconds;
    private final int second;
    private final TimerCallBack timerCallBack;
    private Timer timer;

    public TimerUtils(int startSeconds, int second, TimerCallBack timerCallBack) {
        this.startSeconds = startSeconds;
        this.second = second;
        this.timerCallBack = timerCallBack;
    }

    public void startTimer() {
        stopTimer();
        // A daemon thread does not keep the process alive.
        final Timer t = new Timer(true);
        timer = t;
        t.schedule(new TimerTask() {
            // With startSeconds 3 and second 0, the callbacks are (3,true), (2,true), (1,true),
            // then (0,false), about a second apart. If startSeconds is not above second, only
            // (0,false) is sent.
            private int value = startSeconds;

            @Override
            public void run() {
                if (value > second) {
                    timerCallBack.timerCallBack(value, true);
                    value--;
                } else {
                    // Cancels the captured timer t rather than the field, so a newer timer started
                    // meanwhile keeps running.
                    t.cancel();
                    timerCallBack.timerCallBack(0, false);
                }
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            // Clearing the field lets the next startTimer skip cancelling.
            timer.cancel();
            timer = null;
        }
    }
}
