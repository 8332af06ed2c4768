package com.lansano.transportationhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansano.transportationhelper.utility.TimeHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/** The date rule of the search: an offered MM/dd date becomes the full date it stands for. */
@RunWith(RobolectricTestRunner.class)
public class TimeHelperTest {

    @Test
    public void aShortDateInAnEarlierMonthIsNextYears() {
        // Eleven months ahead falls in the month before this one, except in January.
        LocalDate ahead = LocalDate.now().plusMonths(11);

        String shortDate = ahead.format(DateTimeFormatter.ofPattern("MM/dd"));
        assertEquals(ahead.toString(), TimeHelper.switchShortDateToDate(shortDate));
        assertEquals(LocalDate.now().toString(),
                TimeHelper.switchShortDateToDate(TimeHelper.sdfShortDate.format(new Date())));
    }

    @Test
    public void theLeapDayKeepsItsDay() {
        assertTrue(TimeHelper.switchShortDateToDate("02/29").endsWith("-02-29"));
    }
}
