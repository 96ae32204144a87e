/*
 * Pins Util's conversions between the values the server sends or keeps and the form the screens
 * show.
 */
package com.melvodor.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {

    @Test
    public void namesAndPasswordsAreSentInTheFormTheServerKeeps() {
        // Each word comes out with an upper-case first letter and the rest lower-case, whatever
        // the input's case.
        assertEquals("Asha Rao Kumar", Util.toTitleCase("aSHA rao kumar"));
        assertEquals("5f933566e6a228758725650790720349", Util.encodeIntoMd5("password"));
    }

    @Test
    public void serverValuesAreShownInTheScreensForm() {
        assertEquals("05 Mar 2026, 02:07 PM", Util.convertDateFormat("05 Mar 2026 14:07"));
        // Text that does not parse as a date comes back unchanged.
        assertEquals("not a date", Util.convertDateFormat("not a date"));
        assertEquals("dQw4w9WgXcQ", Util.getVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=3"));
        assertEquals("dQw4w9WgXcQ", Util.getVideoId("https://youtu.be/dQw4w9WgXcQ"));
        assertEquals("1 hr 20 min", Util.convertMinToHours(80));
        // 3,665,000 ms is 3665 s, which is 1 h, 1 min and 5 s.
        assertEquals("1:01:05", Util.milliSecondsToTimer(3665000));
    }
}
