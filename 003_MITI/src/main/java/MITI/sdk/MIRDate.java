package MITI.sdk;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Date (may be a Date, a Timestamp or a Time).
  */
public class MIRDate {

    /** The timezone used to represent time (UTC).
      */
    private static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    /** Represents no date. */
    public static final MIRDate NONE = new MIRDate();

    /** Return the current date-time. */
    public static MIRDate getCurrentDate() {
        // NONE and this method both go through the empty constructor, so only the timestamp
        // assigned here makes the result non-empty.
        MIRDate date = new MIRDate();
        date.timestamp = Calendar.getInstance(UTC);
        date.timestamp.setTimeInMillis(System.currentTimeMillis());
        return date;
    }

    /** Timestamp that is encapsulated. */
    private Calendar timestamp = null;

    /** Empty constructor (date-time is null). */
    public MIRDate() { timestamp = null; }

    /** Constructor from a Calendar. */
    public MIRDate(Calendar cal) { set(cal); }

    /** A string representing date.
        Accepted format are:
          - "12:25:00" for time
          - "2002-03-06" for date
          - "2002-03-06 12:25:00" for timestamp
      */
    public MIRDate(String date) { set(date); }

    /** Return date-time. */
    public Calendar get() { return timestamp; }

    /** Set timestamp to some given date/time.
        @return <b>false</b> if parameter can't be set.
      */
    public boolean set(Calendar cal) {
        if (cal == null) return false;
        // A fresh UTC calendar is built instead of keeping the caller's object, so later changes
        // to the argument cannot alter this date and field reads always use UTC.
        timestamp = Calendar.getInstance(UTC);
        timestamp.setTimeInMillis(cal.getTimeInMillis());
        return true;
    }

    /** Set timestamp reading a certain date-time string.
        Accepted format are :
          - "12:25:00" for time
          - "2002-03-06" for date
          - "2002-03-06 12:25:00" for timestamp

        @return <b>false</b> if the string can't be parsed.
      */
    public boolean set(String dateString) {
        if (dateString == null) return false;

        // Select the format depending on parameter length
        String patternFormat = null;
        // The format is chosen by length alone: 8 characters means a time, 10 a date, 19 a
        // timestamp. Any other length, including the empty string, is rejected without parsing.
        switch (dateString.length()) {
        case 8:
            // TIME format
            patternFormat ="HH:mm:ss";
            break;
        case 10:
            // DATE format
            patternFormat = "yyyy-MM-dd";
            break;
        case 19:
            // TIMESTAMP format
            patternFormat = "yyyy-MM-dd HH:mm:ss";
            break;
        default:
            // bad string length
            break;
        }
        if (patternFormat == null) return false;

        // Parse date
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternFormat);
        dateFormat.setTimeZone(UTC);
        // This parse overload returns null instead of throwing on failure, and text left over
        // after the pattern is ignored.
        Date date = dateFormat.parse(dateString, new ParsePosition(0));
        if (date == null) return false;

        // A time-only string parses as that time on 1970-01-01 UTC, which is how toString later
        // recognises it as a time.
        timestamp = Calendar.getInstance(UTC);
        timestamp.setTimeInMillis(date.getTime());
        return true;
    }

    /** Reduced string representation of date
        (suppressing time if it is null, and suppressing date if the year is 1970).
      */
    public String toString() {
        if (timestamp == null) return "";

        // Choose the most reduced format
        String patternFormat = null;
        // Any value in 1970 prints as a time only, so a real 1970 date loses its date part and
        // cannot be read back as a date.
        if (timestamp.get(Calendar.YEAR) == 1970) {
            // it's a time
            patternFormat = "HH:mm:ss";
        }
        else {
            // Midnight UTC with zero seconds prints as a date only; milliseconds are never printed
            // in any format.
            if ((timestamp.get(Calendar.HOUR_OF_DAY) == 0)
                    && (timestamp.get(Calendar.MINUTE) == 0)
                    && (timestamp.get(Calendar.SECOND) == 0)) {
                // it's a date
                patternFormat = "yyyy-MM-dd";
            }
            else {
                // it's a timestamp
                patternFormat = "yyyy-MM-dd HH:mm:ss";
            }
        }

        // Format date
        SimpleDateFormat dateFormat = new SimpleDateFormat(patternFormat);
        dateFormat.setTimeZone(UTC);
        // Formatting in UTC matches the parse in set(String), so each of the three accepted
        // strings reads back unchanged.
        return dateFormat.format(timestamp.getTime(), new StringBuffer(""), new FieldPosition(0)).toString();
    }

}
