package com.raldaro.claims.cc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class DateUtil {

    /**
     * Template for getGregorianCalendar. It is only cloned and never changed, so every copy starts
     * with the zone, locale and instant captured when the class loaded.
     */
    private static Calendar calendar = GregorianCalendar.getInstance();
    private static final String DEFAULT_DATE_FORMAT = "MM/dd/yyyy";
    private static final int MONTHS_IN_YR = 12;

    /**
     * Returns the day of month of the second Thursday in g's month; only g's year and month are
     * read. The result is always 8 to 14: a month starting on Thursday gives 8, one starting on
     * Friday gives 14. Every month has at least 14 days, so the loop always finds it.
     */
    public static int getSecondThursday(Calendar g) {

        // Find the number of days in the given month
        int max = g.getActualMaximum(Calendar.DAY_OF_MONTH);

        // Set the calendar to the first of the month
        Calendar calendar = GregorianCalendar.getInstance();
        // The time of day stays at now, which does not matter because only the day of week is
        // read.
        calendar.set(g.get(Calendar.YEAR), g.get(Calendar.MONTH), 1);

        /*
         * For every day of the month, calculate the day of week. If it is
         * equals the 'day' then increment the counter. If the counter equals
         * the nth term then break and return the date we are on.
         */
        int count = 0;
        int date = 1;
        for (int i = 1; i <= max; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                ++count;
            }
            if (count == 2) {
                date = i;
                break;
            }
        }
        return date;
    }

    /**
     * The month comes from the system clock, not from currentDate, which is only compared against.
     * The result is the day after this month's second Thursday, or the day after last month's
     * second Thursday if currentDate is earlier. Its time of day is the current time.
     */
    public static Calendar getBulkInvoiceServiceStartDate(Calendar currentDate) {
        Calendar cal = GregorianCalendar.getInstance();
        // day after the second Thursday of this month
        int secondThursdayOfCurrentMonth = getSecondThursday(cal) + 1;
        cal.set(Calendar.DAY_OF_MONTH, secondThursdayOfCurrentMonth);
        // Written to standard output on every call.
        System.out.println("service date = " + cal.getTime());
        // if current date is before the second Thursday of this month, get
        // second Thursday of
        // last month
        if (currentDate.before(cal)) {
            // The comparison above uses full timestamps, so the time of day in both calendars
            // counts.
            int currentMonth = cal.get(Calendar.MONTH);
            int currentDay = cal.get(Calendar.DATE);
            int currentYear = cal.get(Calendar.YEAR);
            int toMonth = currentMonth - 1;
            int toYear = currentYear;
            // January wraps to December of the previous year: month 0 of 2024 becomes month 11 of
            // 2023.
            if (toMonth < Calendar.JANUARY) {
                toMonth = Calendar.DECEMBER;
                toYear = currentYear - 1;
            }
            // Moving to day 1 of the target month first makes getActualMaximum report that month's
            // length.
            cal.set(toYear, toMonth, 1);
            int max = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Set the calendar to the first of the month
            Calendar calendar = GregorianCalendar.getInstance();
            calendar.set(toYear, toMonth, 1);

            /*
             * For every day of the month, calculate the day of week. If it is
             * equals the 'day' then increment the counter. If the counter equals
             * the nth term then break and return the date we are on.
             */
            int count = 0;
            int date = 1;
            for (int i = 1; i <= max; i++) {
                calendar.set(Calendar.DAY_OF_MONTH, i);
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                    ++count;
                }
                if (count == 2) {
                    date = i;
                    break;
                }
            }
            cal.set(toYear, toMonth, date + 1);
        }
        return cal;
    }

    /**
     * Extracts date part from timestamp (resets time part to zero)
     *
     * @param cal
     *            timestamp
     * @return date with time part reset to 0
     */
    public static Calendar getDateWithoutTimeElement(Calendar cal) {
        // Formatting to MM/dd/yyyy and parsing back drops the time and gives midnight in the
        // default time zone. The day is read from cal's instant as seen in that zone, not in cal's
        // own zone.
        DateFormat df = new SimpleDateFormat(DEFAULT_DATE_FORMAT);
        String s = df.format(cal.getTime());
        Date d = df.parse(s, new ParsePosition(0));
        // A new instance is returned and cal is left unchanged.
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return c;
    }

    /**
     * Gets the scheduled send date: the second Thursday of the month of the
     * date passed in, or of the following month if the date is past it.
     *
     * @param cal
     *            Calendar
     * @return Calendar
     */
    public static Calendar getScheduledSendDate(Calendar cal) {
        // Example: 20 March 2024 is past that month's second Thursday (14), so the result is 11
        // April 2024. On the second Thursday itself the same month is kept.
        Calendar retCal = Calendar.getInstance();
        // With day 1, the later month change cannot roll over the way it would from a 31st.
        retCal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
        int s = getSecondThursday(retCal);
        if (cal.get(Calendar.DATE) > s) {
            // scheduled send date will be in next month
            if (cal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                // date is in December, get SECOND_THURSDAY for next year
                retCal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
                retCal.set(Calendar.MONTH, Calendar.JANUARY);
            } else {
                // get SECOND_THURSDAY for next month
                retCal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
            }
            s = getSecondThursday(retCal);
        }
        retCal.set(Calendar.DATE, s);
        return getDateWithoutTimeElement(retCal);
    }

    /**
     * Get a date with specified month being deducted the current date.
     * For example, current date is 02/03/2010, if we pass 1 as monthDeducted,
     * the returned date will be 01/03/2010.
     *
     * @param currentDate
     * @param monthsDeducted
     * @return the past date
     */
    public static Calendar getPastDate(Calendar currentDate, int monthsDeducted) {
        // The time of day comes from now, not from currentDate.
        int toYear = currentDate.get(Calendar.YEAR);
        int toMonth = currentDate.get(Calendar.MONTH) - monthsDeducted;
        // Wraps only once, so monthsDeducted must not exceed the current month index plus 12.
        // March (2) minus 5 gives -3, which becomes October (9) of the previous year.
        if (toMonth < 0) {
            toMonth = MONTHS_IN_YR + toMonth;
            toYear--;
        }
        Calendar result = Calendar.getInstance();
        // The day is kept unchanged. The lenient calendar carries a day past the target month's
        // end forward, so 31 March minus one month lands in early March.
        result.set(toYear, toMonth, currentDate.get(Calendar.DATE));
        return result;
    }

    /*
     * (non-java-doc) Return's with default pattern MM/dd/yyyy
     *
     */
    public static String getFormattedDateString(Date iDate, String iPattern) {
        // A null or blank pattern means MM/dd/yyyy. A new formatter is made per call because
        // SimpleDateFormat instances are not meant to be shared between threads.
        if (iPattern == null || iPattern.trim().length() == 0) {
            iPattern = DEFAULT_DATE_FORMAT;
        }
        return new SimpleDateFormat(iPattern).format(iDate);
    }

    public static String getFormattedDateString(Date iDate) {
        return getFormattedDateString(iDate, null);
    }

    public static String getCurrentDateString(String iPattern) {
        Calendar cal = GregorianCalendar.getInstance();
        return getFormattedDateString(cal.getTime(), iPattern);
    }

    public static String getCurrentDateString() {
        return getCurrentDateString(null);
    }

    public static Date getCurrentDate() {
        Calendar cal = GregorianCalendar.getInstance();
        return cal.getTime();
    }

    public static Date getFormattedDate(String iDate) throws ParseException {
        return getFormattedDate(iDate, null);
    }

    /**
     * Throws ParseException when the start of iDate does not match the pattern; trailing text is
     * not checked.
     */
    public static Date getFormattedDate(String iDate, String iPattern) throws ParseException {
        if (iPattern == null || iPattern.trim().length() == 0) {
            iPattern = DEFAULT_DATE_FORMAT;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(iPattern);
        return formatter.parse(iDate);
    }

    /**
     * Round trip through MM/dd/yyyy, so the result is the same day at midnight.
     */
    public static Date getFormattedDate(Date iDate) throws ParseException {
        return getFormattedDate(getFormattedDateString(iDate), null);
    }

    public final static GregorianCalendar getGregorianCalendar() {
        GregorianCalendar iGC = (GregorianCalendar) calendar.clone();
        iGC.setTime(new Date());
        return iGC;
    }

    /**
     * Month is zero-based. Only year, month and day are set, so hour, minute, second and
     * millisecond keep the template's values, which is the class-load time of day.
     */
    public final static GregorianCalendar getGregorianCalendar(int iYear, int iMonth, int iDate) {
        GregorianCalendar iGC = (GregorianCalendar) calendar.clone();
        iGC.set(iYear, iMonth, iDate);
        return iGC;
    }

    public final static GregorianCalendar getGregorianCalendar(int iYear, int iMonth, int iDate, int iHours, int iMinutes, int iSeconds) {
        GregorianCalendar iGC = (GregorianCalendar) calendar.clone();
        iGC.set(iYear, iMonth, iDate, iHours, iMinutes, iSeconds);
        return iGC;
    }

    /**
     * Gets absolute ( in milliseconds between two time ) between start and
     * endDate.
     *
     * @param iStartDate
     * @param iEndDate
     * @return absolute delta in milliseconds between start and end dates.
     */
    public final static long getDiffInMillis(Date iStartDate, Date iEndDate) throws Exception {
        long startMillis = 0;
        long endMillis = 0;
        long deltaMillis = 0;

        // Both input dates shouldn't be null
        if (iStartDate == null || iEndDate == null)
        throw new Exception("Input dates cannot be null");

        startMillis = iStartDate.getTime();
        endMillis = iEndDate.getTime();
        deltaMillis = (startMillis - endMillis);

        return Math.abs(deltaMillis);
    }

    /**
     * Gets absolute ( in seconds between two time ) between start and endDate.
     *
     * @param iStartDate
     * @param iEndDate
     * @return absolute delta in seconds between start and end dates.
     */
    public final static int getDiffInSeconds(Date iStartDate, Date iEndDate) throws Exception {
        int totalSeconds = 0;
        int deltaSeconds = 0;

        // Both input dates shouldn't be null
        if (iStartDate == null || iEndDate == null)
        throw new Exception("Input date cannot be null");

        // Rounds to the nearest second, half to even: 1500 ms and 2500 ms both give 2. The int
        // cast only holds gaps up to about 68 years.
        totalSeconds = (int) Math.rint(getDiffInMillis(iStartDate, iEndDate) / 1000.0);

        // Get the absolute value
        deltaSeconds = Math.abs(totalSeconds);

        return deltaSeconds;
    }

    /**
     * Gets absolute ( in minutes between two time ) between start and endDate.
     *
     * @param iStartDate
     * @param iEndDate
     * @return absolute delta in minutes between start and end dates.
     */
    public final static int getDiffInMinutes(Date iStartDate, Date iEndDate) throws Exception {
        int totalMinutes = 0;
        int deltaMinutes = 0;

        // Both input dates shouldn't be null
        if (iStartDate == null || iEndDate == null)
        throw new Exception("Input dates cannot be null");

        // Integer division truncates: 119 seconds give 1 minute.
        totalMinutes = getDiffInSeconds(iStartDate, iEndDate) / 60;

        // Get the absolute value
        deltaMinutes = Math.abs(totalMinutes);

        return deltaMinutes;
    }

    /**
     * Gets absolute ( in hours between two time ) between start and endDate.
     *
     * @param iStartDate
     * @param iEndDate
     * @return absolute delta in hours between start and end dates.
     */
    public final static int getDiffInHours(Date iStartDate, Date iEndDate) throws Exception {
        int totalHours = 0;
        int deltaHour = 0;

        // Both input dates shouldn't be null
        if (iStartDate == null || iEndDate == null)
        throw new Exception("Input dates cannot be null");

        totalHours = getDiffInMinutes(iStartDate, iEndDate) / 60;

        // Get the absolute value
        deltaHour = Math.abs(totalHours);

        return deltaHour;
    }

    /**
     * Gets absolute ( in days between two time ) between start and endDate.
     *
     * @param iStartDate
     * @param iEndDate
     * @return absolute delta in days between start and end dates.
     */
    public final static int getDiffInDays(Date iStartDate, Date iEndDate) throws Exception {

        int totalHours = 0;
        int daysBetween = 0;
        int result = 0; // difference between the number of days that elapsed,
        // if same day:0, next day:1
        int dayDiff = 0;

        // Both calendars use the template's time zone, so day boundaries are judged in that zone.
        GregorianCalendar startGC = getGregorianCalendar();
        GregorianCalendar endGC = getGregorianCalendar();

        // Both input dates shouldn't be null
        if (iStartDate == null || iEndDate == null)
        throw new Exception("Input dates cannot be null");

        // totalHours / 24 below is integer division, so daysBetween counts whole 24-hour spans: 47
        // hours gives 1.
        totalHours = getDiffInHours(iStartDate, iEndDate);
        // get the number of days b/w
        daysBetween = Math.abs((int) Math.rint(totalHours / 24));
        startGC.setTime(iStartDate);
        endGC.setTime(iEndDate);
        // Move the earlier date forward by the whole days. If it still lands on a different day of
        // year than the later date, another midnight was crossed and one more day counts. Example:
        // 23:00 to 01:00 the next day is 2 hours, so daysBetween is 0, the days differ, and the
        // result is 1.
        if (endGC.before(startGC)) {
            // endDate is before startDate
            endGC.add(GregorianCalendar.DATE, daysBetween);
            if ((startGC.get(GregorianCalendar.DAY_OF_YEAR) != endGC.get(GregorianCalendar.DAY_OF_YEAR))) {
                // different days have elapsed
                // even though the days are same, such only in a diff of
                // days and hrs; one day has
                // actually elapsed
                result = 1;
            }
        } else {
            // startDate is before endDate
            startGC.add(GregorianCalendar.DATE, daysBetween);
            if ((startGC.get(GregorianCalendar.DAY_OF_YEAR) != endGC.get(GregorianCalendar.DAY_OF_YEAR))) {
                // different days have elapsed
                // even though the days are same, such only in a diff of
                // days and hrs; one day has
                // actually elapsed
                result = 1;
            }
        }
        // add the number of days b/w start and end date.
        dayDiff = daysBetween + result;

        return Math.abs(dayDiff);
    }

    /**
     * The value as a Date when it is a Date or a Calendar, else null.
     */
    public static Date getDate(Object value) {
        if (value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Calendar) {
            return ((Calendar) value).getTime();
        }
        return null;
    }

    /**
     * XML Schema dateTime text, for example 2026-03-05T14:30:00.000+01:00.
     */
    public static String formatDateForXml(Date date) {
        return getFormattedDateString(date, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    }

    /**
     * Manual check that prints to standard error.
     */
    public static void main(String args[]) {
		Calendar cal = getScheduledSendDate(Calendar.getInstance());

        System.err.println(cal.getTime().toString());
        
        Calendar curr = Calendar.getInstance();
        System.err.println(curr.getTime().toString());
        System.err.println(getPastDate(curr, 1).getTime().toString());
    }
}
