/*
 * Runs a resend countdown on a verification-code TextView and keeps its state in SPUtils under
 * keys suffixed with the tag, so the countdown can resume after the screen is rebuilt. Each
 * TimerUtils tick is posted to the Handler. The Handler shows the seconds left or, at zero,
 * re-enables the view and clears the stored code. Each tick also saves the remainder and the
 * current time.
 */
package com.cd1236.agriculturalstore.tool;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class SMSCodeUtil {
    private static final String NOW_CODE = "now_code";
    private static final String NOW_KEY = "now_time";
    private static final String LEAVE_KEY = "leave_time";
    private String tag;
    private TextView view;
    private Context mContext;
    private int time;
    private int leave_time;
    private int past_time;
    private String code;
    private TimerUtils tUtil;

    public SMSCodeUtil(TextView view, String tag, int time, Context context) {
        this.mContext = context;
        this.tag = tag;
        //距上次计时记录已过去的秒数
        past_time = Integer.parseInt(((System.currentTimeMillis() - (long) SPUtils.get(context, NOW_KEY + this.tag, 0L)) / 1000) + "");
        if (past_time < 0) {
            past_time = 0;
        }
        // This is the remainder to resume with: the saved remainder minus the elapsed seconds. For
        // example, 60 saved and 15 elapsed gives 45.
        leave_time = (int) SPUtils.get(context, LEAVE_KEY + this.tag, 0) - past_time;
        this.view = view;
        this.time = time;
    }

    public void setCode(String code) {
        SPUtils.put(mContext, NOW_CODE + tag, code);
    }

    public String getCode() {
       return (String) SPUtils.get(mContext, NOW_CODE + tag, "");
    }

    private void setTimeStart(int setTime) {
        // A timer that is already running is stopped and dropped, then the call recurses once to
        // create a fresh one.
        if (tUtil == null) {
            tUtil = new TimerUtils(setTime, 0, new TimerUtils.TimerCallBack() {
                @Override
                public void timerCallBack(int value, boolean timing) {
                    if (timing) {
                        countdownHandler.sendEmptyMessage(value);
                    } else {
                        countdownHandler.sendEmptyMessage(0);
                    }
                    SPUtils.put(mContext, LEAVE_KEY + tag, value);
                    //System.currentTimeMillis()获取当前的毫秒值(从1970年1月1日开始的毫秒值)
                    SPUtils.put(mContext, NOW_KEY + tag, System.currentTimeMillis());
                }
            });
            tUtil.startTimer();
        } else {
            tUtil.stopTimer();
            tUtil = null;
            setTimeStart(setTime);
        }

    }

    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what carries the seconds left, and 0 marks the finished countdown.
            if (msg.what == 0) {
                view.setText("获取验证码");
                view.setEnabled(true);
                // This goes through the fallback branch in SPUtils.put, which stores null as an
                // empty string, so getCode then returns "".
                setCode(null);
            } else {
                view.setText("(" + msg.what + "s)");
                view.setEnabled(false);
            }
        }
    };

    public void restartTimer() {
        if (leave_time > 0) {
            // When the remainder is above the full duration, the stored remainder is used without
            // the elapsed seconds taken off.
            if (leave_time > time) {
                leave_time = (int) SPUtils.get(mContext, LEAVE_KEY + tag, 0);
            }
            view.setEnabled(false);
            setTimeStart(leave_time);
        }

    }

    public void startTimer() {
        view.setEnabled(false);
        setTimeStart(time);

    }

    public void stopTimer() {
        if (tUtil != null) {
            tUtil.stopTimer();
        }

    }
}
