/*
 * Rate-limits click handling with one shared timestamp: each call compares the current time with
 * the previous call and reports a repeat when the gap is within the threshold.
 */
package com.cd1236.agriculturalstore.tool;

public class ClickUtils {
    private final static String TAG = "ClickUtils";
    private static long lastClickTime;//记录上次点击事件的时间
    private final static int SPACE_TIME = 400;//定义一个速度阀值（在指定时间内无法重复执行）

    /**
     * 防止双击(400ms)
     */
    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isRepeatClick = false;//是否为重复点击
        if (currentTime - lastClickTime > SPACE_TIME) {
            isRepeatClick = false;
        } else {
            isRepeatClick = true;
        }
        // The timestamp updates even on repeats, so taps at t, t+300 and t+650 are all repeats
        // after the first, and a gap of exactly 400 ms also counts as a repeat.
        lastClickTime = currentTime;
        return isRepeatClick;
    }

    /**
     * 防止双击
     *
     * @param space 间隔时间(ms)
     */
    public synchronized static boolean isDoubleClick(long space) {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isRepeatClick = false;//是否为重复点击
        if (currentTime - lastClickTime > space) {
            isRepeatClick = false;
        } else {
            isRepeatClick = true;
        }
        // Shares lastClickTime with the 400 ms overload, so each check measures against whichever
        // overload ran last.
        lastClickTime = currentTime;
        return isRepeatClick;
    }
}
