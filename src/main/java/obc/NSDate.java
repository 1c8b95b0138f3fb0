/*
 * Stores a time in seconds since 1970 as a Date in milliseconds, so 1.5 becomes 1500 ms and
 * anything finer is truncated.
 */
package obc;

import java.util.Date;

public class NSDate {
    private Date date;

    public NSDate() {
    }

    NSDate(Date date) {
        this.date = date;
    }
    
    public NSDate initWithTimeIntervalSince1970$(double seconds) {
        date = new Date((long) (seconds * 1000));
        return this;
    }
    
    public Date getDate() {
        return date;
    }
    
    public double timeIntervalSince1970() {
        return date.getTime() / 1000.0;
    }
}
