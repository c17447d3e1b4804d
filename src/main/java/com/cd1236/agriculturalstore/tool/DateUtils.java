/*
 * Date and time helpers built on Calendar and SimpleDateFormat. They provide pattern constants,
 * checks of whether a date falls in the current day, week, month or year, day offsets, duration
 * text and string/long conversion. They also shift a date by years, months, days, hours or minutes
 * and then format it. Each call creates its own Calendar or SimpleDateFormat in the default time
 * zone. The String overloads of the add methods parse through TimeUtils.string2Date and treat null
 * or empty input as the current time.
 */
package com.cd1236.agriculturalstore.tool;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 定义格式yyyy-MM
     */
    public static final String FORMAT_YYYY_MM = "yyyy-MM";
    /**
     * 24小时
     */
    public static final long ONE_DAY = 1000 * 60 * 60 * 24;
    /**
     * 2016-11-22
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String FORMAT_YYYY2MM2DD = "yyyy.MM.dd";

    /**
     * 12:37
     */
    public static final String FORMAT_HH_MM = "HH:mm";

    /**
     * 24:37:23
     */
    public static final String FORMAT_HH_MM_SS = "HH:mm:ss";
    /**
     * 32:23
     */
    public static final String FORMAT_MM_SS = "mm:ss";

    /**
     * 2016-11-22 12:23:23
     */
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 11-22 12:23
     */
    public static final String FORMAT_MM_DD_HH_MM = "MM-dd HH:mm";
    /**
     * 2015-12-23 23:31
     */
    public static final String FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

    /**
     * 11-22 12:23:23
     */
    public static final String FORMAT_MM_DD_HH_MM_SS = "MM-dd HH:mm:ss";

    /**
     * 12月14日
     */
    public static final String FORMAT_MMCDD = "MM月dd日";

    /**
     * 12月14日 12:23
     */
    public static final String FORMAT_MMCDD_HH_MM = "MM月dd日 HH:mm";
    /**
     * 2016
     */
    public static final String FORMAT_YYYY = "yyyy";


    /**
     * 2016年12月14日
     */
    public static final String FORMAT_YYYYCMMCDD = "yyyy年MM月dd日";
    /**
     * 2016.12.14 12:33
     */
    public static final String FORMAT_YYYY2MM2DD_HH_MM = "yyyy.MM.dd HH:mm";

    /**
     * 判断是否是一周时间
     *
     * @return Boolean
     */
    public static boolean isThisWeek(Date createDate) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The Monday start must be set before currentWeek is read, so both week numbers follow the
        // same rule.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int currentWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        calendar.setTime(createDate);
        // Only week numbers are compared, not years, so a date in the same week number of another
        // year also returns true.
        int createWeek = calendar.get(Calendar.WEEK_OF_YEAR);
        return currentWeek == createWeek;
    }


    public static boolean isToday(Date date) {
        return isThisTime(date, DATE_FORMAT);
    }

    public static boolean isThisMonth(Date date) {
        return isThisTime(date, FORMAT_YYYY_MM);
    }

    public static boolean isThisYear(Date date) {
        return isThisTime(date, FORMAT_YYYY);
    }

    public static boolean isYesterDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Compares local calendar days, so the day boundary falls at local midnight.
        calendar.add(Calendar.DATE, -1);
        // dateToString gives "" for null, which never equals yesterday's text, so a null date
        // returns false.
        return dateToString(date).equals(dateToString(calendar.getTime()));
    }

    private static boolean isThisTime(Date date, String pattern) {
        // Both dates are formatted with the same pattern and compared as text, so the pattern sets
        // the precision: with yyyy-MM, 2016-11-03 and 2016-11-28 both give 2016-11 and match.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String param = sdf.format(date);
        //参数时间
        String now = sdf.format(new Date());
        //当前时间
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    /**
     * 计算当月最后一天
     */
    public static int getDayOfMonth(int year, int month) {
        // month is 1-based here. Passed into the 0-based MONTH field, it selects the following
        // month, and day 0 then rolls back to the last day of the requested month. For example,
        // (2016, 2) sets March, rolls back to 29 February and returns 29.
        Calendar cal = Calendar.getInstance();
        // 年
        cal.set(Calendar.YEAR, year);
        // 月，Calendar里的月是从0开始的
        cal.set(Calendar.MONTH, month);
        // 日期回滚一天，也就是上个月的最后一天
        cal.set(Calendar.DATE, 0);
        return cal.get(Calendar.DATE);
    }

    /**
     * 获取两个相差的天数
     */
    public static int getDayOffset(long startTime, long compareTime) {
        // The earlier time is moved to its midnight, and the difference is divided by ONE_DAY,
        // truncating toward zero. Example: start on the 3rd at 10:00 and compare on the 1st at
        // 20:00 moves compare to the 1st at 00:00, leaving 2 days 10 hours, so the result is 2.
        // With the times swapped, start moves to the 1st at 00:00 and the result is -2.
        int offset;
        // 只把较早的时间取到当天零点
        boolean reverse = startTime > compareTime;
        if (reverse) {
            compareTime = getDayStartTime(getCalendar(compareTime)).getTimeInMillis();
        } else {
            startTime = getDayStartTime(getCalendar(startTime)).getTimeInMillis();
        }
        offset = (int) ((startTime - compareTime) / ONE_DAY);
        return offset;
    }

    /**
     * 根据long型时间返回Calendar
     */
    public static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());
        return calendar;
    }

    /**
     * Mutates and returns the calendar it is given, so callers that need the original must pass a
     * copy.
     */
    public static Calendar getDayStartTime(Calendar calendar) {
        // 设置开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static String getDurationInString(long duration) {
        if (duration == 0) {
            return "0秒";
        }
        // Milliseconds are truncated to whole seconds, so any value under 1000 also gives 0秒.
        // Example: 3,725,000 ms is 3725 s, giving 1时2分5秒. Once hours are non-zero, minutes and
        // seconds are always shown, even as 0.
        duration /= 1000;
        long hour = duration / 3600;

        duration %= 3600;
        long minute = duration / 60;

        duration %= 60;
        long second = duration;

        if (hour != 0) {
            return hour + "时" + minute + "分" + second + "秒";
        } else if (minute != 0) {
            return minute + "分" + second + "秒";
        } else {
            return second + "秒";
        }
    }

    /**
     * 获得指定日期的星期
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysCn = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // starting at 星期日.
        int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }
        return weekDaysCn[w];
    }

    /**
     * 根据日期的字符标识转换成long型
     */
    public static long convertToLong(String date, String formatStr) {
        // Returns 0 for an empty date and also for any parse failure, which is only printed; an
        // empty format falls back to TIME_FORMAT.
        long retValue = 0;
        try {
            if (!StringUtils.isEmpty(date)) {
                if (TextUtils.isEmpty(formatStr)) {
                    formatStr = TIME_FORMAT;
                }
                SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.getDefault());
                Date dateDate = sdf.parse(date);
                retValue = dateDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retValue;
    }

    /**
     * 根据long型的时间数据格式为字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String convertToString(long time) {
        String retStr = "";
        // A zero or negative time gives an empty string instead of a formatted date.
        if (time > 0) {
            SimpleDateFormat myFmt = new SimpleDateFormat(TIME_FORMAT,
                    Locale.getDefault());
            Date date = new Date(time);
            retStr = myFmt.format(date);
        }
        return retStr;
    }

    /**
     * 根据date返回String型的时间
     */
    public static String dateToString(Date date) {
        String retStr = "";
        if (date != null) {
            SimpleDateFormat myFmt = new SimpleDateFormat(DATE_FORMAT,
                    Locale.getDefault());
            retStr = myFmt.format(date);
        }
        return retStr;
    }


    /**
     * 加减当前时间 addyDate(new Date(),-1) 当前年-1 addyDate(new Date(),1) 当前年+1
     */
    public static Date addyDate(Date date, int year) {
        Calendar calendar = getCalendar(date);
        // Calendar.add clamps an invalid day, so 29 Feb 2016 plus one year gives 28 Feb 2017.
        calendar.add(Calendar.YEAR, year);
        date = calendar.getTime();
        return date;
    }

    /**
     * 加减当前时间 addMDate(new Date(),-1) 当前月-1 addMDate(new Date(),1) 当前月+1
     */
    public static Date addMDate(Date date, int month) {
        Calendar calendar = getCalendar(date);
        // Adding months also clamps the day: 31 Jan plus one month lands on the last day of
        // February.
        calendar.add(Calendar.MONTH, month);
        date = calendar.getTime();
        return date;
    }

    /**
     * 处理年加减
     */
    public static String addYearToDate(int n, Date date, String format) {
        Calendar calendar = getCalendar(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        calendar.add(Calendar.YEAR, n);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * 处理年加减
     */
    public static String addYearToDate(int n, String date, String format) {
        Date _date = new Date();
        // Null or empty input keeps the current time; any other text goes to
        // TimeUtils.string2Date, whose format decides what parses.
        if (date != null && !"".equals(date)) {
            _date = TimeUtils.string2Date(date);
        }
        return addYearToDate(n, _date, format);
    }


    /**
     * 处理月加减
     * 例如：调用函数addMothToDate(-1,"2014-01-17",DATE_FORMAT),则得到返回值为：2013-12-17
     * 调用函数addMothToDate(1,"2014-01-17",DATE_FORMAT),则得到返回值为：2014-02-17
     */

    public static String addMothToDate(int n, Date date, String format) {
        Calendar calendar = getCalendar(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        calendar.add(Calendar.MONTH, n);
        return dateFormat.format(calendar.getTime());
    }

    public static String addMothToDate(int n, String date, String format) {
        Date _date = new Date();
        if (date != null && !"".equals(date)) {
            _date = TimeUtils.string2Date(date);
        }
        return addMothToDate(n, _date, format);
    }

    /**
     * 处理天数加减 addDayToDate(-1, new
     * Date(),DATE_FORMAT)(返回当前日期-1天) addDayToDate(1, new
     * Date(),DATE_FORMAT)(返回当前日期+1天)
     */
    public static String addDayToDate(int n, Date date, String format) {
        Calendar calendar = getCalendar(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Days carry across month and year ends, so 31 Dec plus one day gives 1 Jan of the next
        // year.
        calendar.add(Calendar.DAY_OF_MONTH, n);
        return dateFormat.format(calendar.getTime());
    }

    public static String addDayToDate(int n, String date, String format) {
        Date _date = new Date();
        if (date != null && !"".equals(date)) {
            _date = TimeUtils.string2Date(date);
        }
        return addDayToDate(n, _date, format);
    }

    /**
     * Description : 增加小时
     *
     * @return 时间
     */
    public static String addHourToDate(int n, Date date, String format) {
        Calendar calendar = getCalendar(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Hours carry into the date, so adding 25 hours moves one day and one hour ahead.
        calendar.add(Calendar.HOUR, n);
        return dateFormat.format(calendar.getTime());
    }

    public static String addHourToDate(int n, String date, String format) {
        Date _date = new Date();
        if (date != null && !"".equals(date)) {
            _date = TimeUtils.string2Date(date);
        }
        return addHourToDate(n, _date, format);
    }

    /**
     * Description : 增加分钟
     *
     * @return 时间
     */
    public static String addMinuteToDate(int n, Date date, String format) {
        Calendar calendar = getCalendar(date);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // Minutes carry into hours and days the same way, and a negative n moves back in time.
        calendar.add(Calendar.MINUTE, n);
        return dateFormat.format(calendar.getTime());
    }

    public static String addMinuteToDate(int n, String date, String format) {
        Date _date = new Date();
        if (date != null && !"".equals(date)) {
            _date = TimeUtils.string2Date(date);
        }
        return addMinuteToDate(n, _date, format);
    }


}
