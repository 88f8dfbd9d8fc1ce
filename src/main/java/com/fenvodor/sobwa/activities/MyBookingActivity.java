package com.fenvodor.sobwa.activities;

import android.support.v4.app.Fragment;

import com.fenvodor.sobwa.Fragments.BookingClosedFragment;
import com.fenvodor.sobwa.Fragments.BookingInProgressFragment;
import com.fenvodor.sobwa.R;

//-----------------------------------------MyBookingActivity--------------------------------------

/**
 * The sender's bookings in two tabs: in progress and closed, shown as MyTravelsActivity shows the
 * travels.
 */
public class MyBookingActivity extends MyTravelsActivity {

    @Override
    protected int title() {
        return R.string.acc_my_bookings;
    }

    @Override
    protected Fragment tab(int position) {
        return position == 0 ? new BookingInProgressFragment() : new BookingClosedFragment();
    }
}
