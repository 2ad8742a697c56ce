package com.raldaro.claims.cc.util;

import java.util.Calendar;
import java.util.GregorianCalendar;

import junit.framework.TestCase;

/**
 * Second Thursday, scheduled send date and date differences.
 */
public class DateUtilTest extends TestCase {

	private static Calendar day(int year, int month, int date, int hour) {
		return new GregorianCalendar(year, month, date, hour, 0);
	}

	public void testScheduledSendDateIsTheNextSecondThursday() {
		Calendar send = DateUtil.getScheduledSendDate(day(2024, Calendar.MARCH, 20, 15));
		assertEquals(day(2024, Calendar.APRIL, 11, 0).getTime(), send.getTime());
		// on the second Thursday itself the month is kept
		assertEquals(day(2024, Calendar.MARCH, 14, 0).getTime(), DateUtil.getScheduledSendDate(day(2024, Calendar.MARCH, 14, 9)).getTime());
		// past it in December: January of the next year
		assertEquals(day(2025, Calendar.JANUARY, 9, 0).getTime(), DateUtil.getScheduledSendDate(day(2024, Calendar.DECEMBER, 20, 9)).getTime());
	}

	public void testSecondThursdayAcrossMonths() {
		assertEquals(8, DateUtil.getSecondThursday(day(2024, Calendar.FEBRUARY, 29, 0)));  // starts on a Thursday
		assertEquals(14, DateUtil.getSecondThursday(day(2024, Calendar.NOVEMBER, 30, 0))); // starts on a Friday
		assertEquals(13, DateUtil.getSecondThursday(day(2025, Calendar.MARCH, 1, 0)));
	}

	public void testDifferences() throws Exception {
		// two hours across midnight count as one day
		assertEquals(1, DateUtil.getDiffInDays(day(2024, Calendar.MAY, 1, 23).getTime(), day(2024, Calendar.MAY, 2, 1).getTime()));
		assertEquals(2, DateUtil.getDiffInHours(day(2024, Calendar.MAY, 2, 1).getTime(), day(2024, Calendar.MAY, 1, 23).getTime()));
		assertEquals(1, DateUtil.getDiffInMinutes(new java.util.Date(0), new java.util.Date(119000)));
		try {
			DateUtil.getDiffInSeconds(null, new java.util.Date());
			fail("null dates are refused");
		} catch (Exception expected) {
		}
	}
}
