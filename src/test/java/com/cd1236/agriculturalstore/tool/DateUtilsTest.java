/*
 * Checks DateUtils.isYesterDay at the edge of today's local midnight in a zone ahead of UTC, and
 * restores the JVM's default zone after each test.
 */
package com.cd1236.agriculturalstore.tool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtilsTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void yesterdayEndsAtLocalMidnightAheadOfUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar midnight = DateUtils.getDayStartTime(Calendar.getInstance());
        assertFalse(DateUtils.isYesterDay(midnight.getTime()));
        // One millisecond before today's start is the last instant of yesterday, while midnight
        // itself already counts as today.
        assertTrue(DateUtils.isYesterDay(new Date(midnight.getTimeInMillis() - 1)));
    }
}
