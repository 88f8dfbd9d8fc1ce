package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

/**
 * Part of the small replacement of the SlideDateTimePicker library (no registry here serves it):
 * the listener that gets the chosen date and time, or the cancel.
 */
public abstract class SlideDateTimeListener {

    public abstract void onDateTimeSet(Date date);

    public void onDateTimeCancel() {
    }
}
