/*
 * Asks for the date and then the time in two separate platform dialogs, whereas the library shows
 * one dialog with sliding date and time pages.
 */
package com.github.jjobes.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Small replacement of the SlideDateTimePicker library, which no registry here serves: the
 * platform's date picker, then its time picker, honouring the minimum date and the 24-hour
 * setting; then the listener gets the chosen Date, or the cancel.
 */
public class SlideDateTimePicker {

    public static final int HOLO_LIGHT = 2;

    private final FragmentManager fragmentManager;
    private SlideDateTimeListener listener;
    private Date initialDate;
    private Date minDate;
    private boolean is24HourTime;

    private SlideDateTimePicker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void show() {
        PickerFragment fragment = new PickerFragment();
        fragment.picker = this;
        fragment.show(fragmentManager, "SlideDateTimePicker");
    }

    public static class Builder {

        private final SlideDateTimePicker picker;

        public Builder(FragmentManager fragmentManager) {
            picker = new SlideDateTimePicker(fragmentManager);
        }

        public Builder setListener(SlideDateTimeListener listener) {
            picker.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            picker.initialDate = initialDate;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            picker.minDate = minDate;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            picker.is24HourTime = is24HourTime;
            return this;
        }

        /**
         * The theme is ignored here, while the library styles its dialog with it.
         */
        public Builder setTheme(int theme) {
            return this;
        }

        public SlideDateTimePicker build() {
            return picker;
        }
    }

    /**
     * Shows the date picker; a chosen date opens the time picker.
     */
    public static class PickerFragment extends DialogFragment {

        private SlideDateTimePicker picker;
        private final Calendar calendar = Calendar.getInstance();

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            calendar.setTime(picker.initialDate != null ? picker.initialDate : new Date());
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    calendar.set(year, month, dayOfMonth);
                    showTimePicker();
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            if (picker.minDate != null) {
                dialog.getDatePicker().setMinDate(picker.minDate.getTime() - 1000);
            }
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            picker.listener.onDateTimeCancel();
        }

        private void showTimePicker() {
            TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    if (picker.minDate != null && calendar.getTime().before(picker.minDate)) {
                        calendar.setTime(picker.minDate);
                    }
                    // A picker of dates and times gives whole minutes.
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    picker.listener.onDateTimeSet(calendar.getTime());
                }
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), picker.is24HourTime);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    picker.listener.onDateTimeCancel();
                }
            });
            dialog.show();
        }
    }
}
