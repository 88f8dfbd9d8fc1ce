/*
 * Loads one booking request from the server, using the book id saved in the session, and shows its
 * route, times, kilos, prices, description and up to three package photos. The booking status in
 * the response decides which buttons show. Accept, reject and cancel-after-acceptance send a new
 * status through updateBookingStatus, and the cancel button can cancel the whole travel through
 * cancelTravel; each success reloads the data. Every handler reads getBookingRequestResponse,
 * which only the load's callback fills, and the shared pDialog is dismissed by whichever network
 * callback runs last.
 */
package com.fenvodor.sobwa.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.ImageAdapter;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.CreateTravelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.SenderBookingCancelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.getBookingRequests.GetBookingRequestResponse;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientRequestResponseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag used by the error and debug logs below, taken from the class's simple name.
     */
    private static final String TAG = ClientRequestResponseActivity.class.getSimpleName();
    /**
     * Like the other Activity fields below, this is only passed as the argument of showDialog or
     * showDialog_enlarge_view, and neither method reads its parameter.
     */
    public Activity traveller_public_profile;
    public Activity cancel_travel;

    public Activity status;

    public Activity enlarge_view;
    public Activity cancel_booking;
    /**
     * Retrofit service built in onCreate; all three requests (load, travel cancel, status update)
     * go through it.
     */
    APIInterface apiInterface;
    /**
     * Last booking response received, replaced on every load; the click handlers read the status,
     * kilos, cancel days and departure date from it.
     */
    GetBookingRequestResponse getBookingRequestResponse;
    /**
     * Shared progress dialog: onCreate and the cancel confirmation each put a new one here, and
     * the network callbacks dismiss whatever this field holds at that moment.
     */
    SweetAlertDialog pDialog;
    SenderBookingCancelResponse senderBookingCancelResponse;
    public Button btn_no;
    public Button btn_yes;
    CreateTravelResponse cancelTravel;
    Dialog dialog;
    public Dialog dialog_cancel;
    Dialog dialog2, dialog3;
    /**
     * _Book_Id starts as the session's book id and is replaced by the server's id after each load;
     * _act_id stays empty until the first load and then feeds the modify screen and cancelTravel.
     */
    String _act_id = "", _Book_Id = "";
    /**
     * Pager index (0, 1 or 2) the enlarged image view opens on, set by the package image taps just
     * before the dialog is built.
     */
    int ImagePostion = 0;
    /**
     * User id from the loaded booking, sent with every status update.
     */
    String _sender_user_id = "";
    /**
     * Status string that updateBookingStatus sends; each action button sets it just before its
     * checks, so it must be set before that method is called.
     */
    String final_booking_status = "";
    /**
     * Travel status sent by cancelTravel; only the cancel confirmation sets it, to "cancelled".
     */
    String final_travel_status = "";
    /**
     * Book status from the last load, with null turned into "initial"; it has to match an
     * enum_Status name exactly.
     */
    private String _status = "";
    SessionManager session;
    private ImageView img_back, img_alert, img_pkg_1, img_pkg_2, img_pkg_3, img_info_status, btn_cancel_after_acceptance;
    /**
     * These start as the literal text "null", the same marker the loader checks to skip an image,
     * so an image that was never loaded stays hidden.
     */
    private String _img_url_1 = "null", _img_url_2 = "null", _img_url_3 = "null";
    private TextView txt_traveller_total_kg, txt_traveller_price_per_kg, txt_sender_total_kg, txt_flight_no;
    private TextView txt_date_time, txt_from_time, txt_to_time, txt_from_city, txt_to_city, txt_from_dt, txt_to_dt;
    private TextView txt_description, txt_total_cost, txt_from_to, txt_date, txt_sender_total_cost, txt_total_kg;
    private TextView txt_sender_name;
    private Button btn_modify, btn_cancel, btn_accept, btn_reject;
    private LinearLayout LL_initial, LL_cancel_before_accepted, LL_rejected, LL_delivered, LL_in_progress;
    private LinearLayout LL_cancelled_after_acceptance, LL_user_profile;
    private RoundedImageView img_profile_pic;
    TextView txt_booking_id;
    public ClientRequestResponseActivity mContext;
    private static long back_pressed;
    /**
     * Whole days from now until departure, computed on each cancel tap; if parsing fails it keeps
     * its last value, which is 0 before any successful parse.
     */
    int dayDifference;

    /**
     * Constant names equal the server's status strings, because the loader maps the string with
     * valueOf; a status not listed here throws, and the load's outer catch then shows the
     * unknown-error alert.
     */
    private enum enum_Status {
        initial, cancel_before_accepted, rejected, delivered, in_progress, cancelled_after_acceptance,
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBarColor();
        setContentView(R.layout.activity_client_request_response);
        initUI();
        initListener();
        session = new SessionManager(getApplicationContext());
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        HashMap<String, String> bookId = session.getBookId();
        _Book_Id = bookId.get("book_id");
        Log.e(TAG, _Book_Id);

        // This progress dialog can be cancelled by the user, but the request keeps running and its
        // callback still dismisses it.
        pDialog = new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        pDialog.show();

        // Starts the first load; the views filled from the response stay at their layout defaults
        // until it answers.
        new getSenderBookStatus().execute();
    }

    /**
     * Binds the widgets that the loader fills and the click handler reads; it must run after
     * setContentView, or every lookup returns null.
     */
    public void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_alert = (ImageView) findViewById(R.id.img_alert);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_modify = (Button) findViewById(R.id.btn_modify);
        btn_accept = (Button) findViewById(R.id.btn_accept);
        btn_reject = (Button) findViewById(R.id.btn_reject);
        btn_cancel_after_acceptance = (ImageView) findViewById(R.id.btn_cancel_after_acceptance);
        txt_date_time = (TextView) findViewById(R.id.txt_date_time);
        txt_from_time = (TextView) findViewById(R.id.txt_from_time);
        txt_to_time = (TextView) findViewById(R.id.txt_to_time);
        txt_from_city = (TextView) findViewById(R.id.txt_from_city);
        txt_to_city = (TextView) findViewById(R.id.txt_to_city);
        txt_from_dt = (TextView) findViewById(R.id.txt_from_dt);
        txt_to_dt = (TextView) findViewById(R.id.txt_to_dt);
        txt_traveller_total_kg = (TextView) findViewById(R.id.txt_traveller_total_kg);
        txt_traveller_price_per_kg = (TextView) findViewById(R.id.txt_traveller_price_per_kg);
        txt_sender_total_kg = (TextView) findViewById(R.id.txt_sender_total_kg);
        txt_sender_total_cost = (TextView) findViewById(R.id.txt_sender_total_cost);
        img_pkg_1 = (ImageView) findViewById(R.id.img_pkg_1);
        img_pkg_2 = (ImageView) findViewById(R.id.img_pkg_2);
        img_pkg_3 = (ImageView) findViewById(R.id.img_pkg_3);
        img_info_status = (ImageView) findViewById(R.id.img_info_status);
        txt_description = (TextView) findViewById(R.id.txt_description);
        txt_from_to = (TextView) findViewById(R.id.txt_from_to);
        txt_flight_no = (TextView) findViewById(R.id.txt_flight_no);
        txt_sender_name = (TextView) findViewById(R.id.txt_sender_name);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_total_cost = (TextView) findViewById(R.id.txt_total_cost);
        txt_total_kg = (TextView) findViewById(R.id.txt_total_kg);
        img_profile_pic = (RoundedImageView) findViewById(R.id.img_profile_pic);
    }

    /**
     * Routes every tappable view to onClick(View), which tells them apart by view id.
     */
    public void initListener() {
        img_back.setOnClickListener(this);
        img_alert.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_modify.setOnClickListener(this);
        btn_accept.setOnClickListener(this);
        btn_reject.setOnClickListener(this);
        btn_cancel_after_acceptance.setOnClickListener(this);
        img_pkg_1.setOnClickListener(this);
        img_pkg_2.setOnClickListener(this);
        img_pkg_3.setOnClickListener(this);
    }

    /**
     * Removing the translucent flag and asking the window to draw the system bar backgrounds is
     * what lets setStatusBarColor take effect; that call only exists from Lollipop (API 21), hence
     * the version check.
     */
    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    public void onClick(View view) {
        // Each case reads state left by the latest load, so a tap that comes before the first
        // response finds getBookingRequestResponse null.
        switch (view.getId()) {
            case R.id.img_back:
                // finish() and super.onBackPressed() both end this screen, the same as the
                // onBackPressed override below.
                finish();
                super.onBackPressed();
                break;

            case R.id.img_alert:
                Intent img_alert = new Intent(ClientRequestResponseActivity.this, CreateAlertActivity.class);
                startActivity(img_alert);

                break;

            case R.id.btn_modify:
                // The travel id goes into the session before the modify screen starts, rather than
                // into the Intent.
                session.SaveTravelId(_act_id);
                Intent btn_modify = new Intent(getApplicationContext(), ModifyTravelActivity.class);
                startActivity(btn_modify);
                break;

            // Travel cancellation is offered only when more whole days remain before departure
            // than the allowed cancel days; otherwise an error alert sends the user back to the
            // main screen.
            case R.id.btn_cancel:
                try {
                    // Today is formatted and then parsed back at second precision, so both dates
                    // below are compared at the same precision, with no milliseconds.
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, 0);
                    Date today = calendar.getTime();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);
                    int cancel_date_limit;
                    // The allowed cancel days are used as a magnitude: a value of -3 and a value
                    // of 3 both give a limit of 3.
                    if (getBookingRequestResponse.getBookingRequestDetails().getActCanceldays() < 0) {
                        cancel_date_limit = getBookingRequestResponse.getBookingRequestDetails().getActCanceldays() * -1;
                    } else {
                        cancel_date_limit = getBookingRequestResponse.getBookingRequestDetails().getActCanceldays();
                    }
                    try {
                        String FinalDate = getBookingRequestResponse.getBookingRequestDetails().getActDepartureDate();
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1 = dates.parse(todayAsString);
                        Date date2 = dates.parse(FinalDate);
                        // The gap is signed, so a departure already in the past gives a negative
                        // day count and the cancellation is refused.
                        long difference = date2.getTime() - date1.getTime();
                        // Integer division cuts off partial days. Example: a departure 50 hours
                        // ahead gives 180,000,000 ms, and 180,000,000 / 86,400,000 = 2 days.
                        long differenceDates = difference / (24 * 60 * 60 * 1000);
                        dayDifference = (int) differenceDates;
                        Log.e("HERE", "HERE: " + dayDifference);
                    } catch (Exception exception) {
                        Log.e("DIDN'T WORK", "exception " + exception);
                    }
                    // The test is strict: with a limit of 2, the 2-day example above is refused,
                    // and only 3 or more whole days pass.
                    if (dayDifference > cancel_date_limit) {
                        // Passing the check only opens the confirmation dialog; the request goes
                        // out only when the user taps Yes there.
                        showDialog(cancel_travel);
                    } else {
                        try {
                            // The refusal message puts the limit between two string resources;
                            // confirming it opens MainActivity and closes this screen.
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.can_not_cancel_reservation_before_days) + cancel_date_limit +
                                            getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(ClientRequestResponseActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The three thumbnails share one dialog and differ only in the page index it opens on.
            case R.id.img_pkg_1:
                ImagePostion = 0;
                showDialog_enlarge_view(enlarge_view);
                break;

            case R.id.img_pkg_2:
                ImagePostion = 1;
                showDialog_enlarge_view(enlarge_view);
                break;

            case R.id.img_pkg_3:
                ImagePostion = 2;
                showDialog_enlarge_view(enlarge_view);
                break;
            // Cancelling an accepted booking uses the same day rule as travel cancellation, but
            // when it passes it sends the status at once, with no confirmation dialog.
            case R.id.btn_cancel_after_acceptance:
                // The status is set before the day check, so a refused attempt still leaves
                // "cancelled_after_acceptance" here until another button replaces it.
                final_booking_status = "cancelled_after_acceptance";
                try {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DAY_OF_YEAR, 0);
                    Date today = calendar.getTime();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);
                    int cancel_date_limit;
                    if (getBookingRequestResponse.getBookingRequestDetails().getActCanceldays() < 0) {
                        cancel_date_limit = getBookingRequestResponse.getBookingRequestDetails().getActCanceldays() * -1;
                    } else {
                        cancel_date_limit = getBookingRequestResponse.getBookingRequestDetails().getActCanceldays();
                    }
                    try {
                        String FinalDate = getBookingRequestResponse.getBookingRequestDetails().getActDepartureDate();
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1 = dates.parse(todayAsString);
                        Date date2 = dates.parse(FinalDate);
                        long difference = date2.getTime() - date1.getTime();
                        long differenceDates = difference / (24 * 60 * 60 * 1000);
                        dayDifference = (int) differenceDates;
                        Log.e("HERE", "HERE: " + dayDifference);
                    } catch (Exception exception) {
                        Log.e("DIDN'T WORK", "exception " + exception);
                    }
                    if (dayDifference > cancel_date_limit) {
                        // This sends "cancelled_after_acceptance" for this booking only, not the
                        // whole travel.
                        updateBookingStatus();
                    } else {
                        try {
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.can_not_cancel_reservation_before_days) + cancel_date_limit +
                                            getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(ClientRequestResponseActivity.this, MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Accepting needs the booking still in "initial" and enough free kilos on the travel;
            // the status checked is the one from the last load, not a fresh server read.
            case R.id.btn_accept:
                final_booking_status = "in_progress";
                if (getBookingRequestResponse.getBookingRequestDetails().getBookStatus().equalsIgnoreCase("initial")) {
                    // Both values are strings parsed as ints. Example: 5 remaining and 5 booked
                    // are accepted, while 6 booked against 5 remaining shows the kilos warning.
                    if (Integer.parseInt(getBookingRequestResponse.getBookingRequestDetails().getActRemainingKilos()) >= Integer.parseInt(getBookingRequestResponse.getBookingRequestDetails().getBookTotalKilos())) {
                        updateBookingStatus();
                    } else {
                        new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText(getResources().getString(R.string.you_can_not_accept_the_booking))
                                .setContentText(getResources().getString(R.string.total_kilos_exceeds_limits))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                    }
                                })
                                .show();
                    }

                } else {
                    // Any status other than "initial" gets this warning, whatever that status is.
                    new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(getResources().getString(R.string.failed))
                            .setContentText(getResources().getString(R.string.sender_already_cancelled_the_booking))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }

                break;
            // Rejecting needs only the "initial" status, whatever the kilos, and sends "rejected".
            case R.id.btn_reject:
                final_booking_status = "rejected";
                if (getBookingRequestResponse.getBookingRequestDetails().getBookStatus().equalsIgnoreCase("initial")) {
                    updateBookingStatus();

                } else {
                    new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(getResources().getString(R.string.failed))
                            .setContentText(getResources().getString(R.string.sender_already_cancelled_the_booking))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }

                break;
        }
    }

    // show enlarge view of images
    public void showDialog_enlarge_view(Activity activity) {
        ArrayList<Drawable> bitmapArray = new ArrayList<>();
        try {
            if (!_img_url_1.isEmpty()) {
                bitmapArray.add(img_pkg_1.getDrawable());
            }
            if (!_img_url_2.isEmpty()) {
                bitmapArray.add(img_pkg_2.getDrawable());
            }
            if (!_img_url_3.isEmpty()) {
                bitmapArray.add(img_pkg_3.getDrawable());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // A new Dialog goes into the shared dialog field each time, which showDialog also uses.
        dialog = new Dialog(ClientRequestResponseActivity.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.enlarge_view);

        ViewPager vp_enlarge = (ViewPager) dialog.findViewById(R.id.vp_enlarge);
        ImageAdapter adapter = new ImageAdapter(ClientRequestResponseActivity.this, bitmapArray);
        vp_enlarge.setAdapter(adapter);
        // If fewer drawables were added than the tapped index needs, ViewPager moves to the
        // nearest valid page.
        vp_enlarge.setCurrentItem(ImagePostion);

        Window window = dialog.getWindow();
        // The transparent window background lets only the pager's content show around the image.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

    }

    // cancellation dialog
    public void showDialog(Activity activity) {
        dialog = new Dialog(ClientRequestResponseActivity.this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_box_cancel_reservation);

        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);

        TextView id = (TextView) dialog.findViewById(R.id.id);
        id.setText(getResources().getString(R.string.travel_id));
        txt_booking_id = (TextView) dialog.findViewById(R.id.txt_booking_id);
        // The dialog shows the travel-id label, and this field is filled with the loaded booking's
        // book id.
        txt_booking_id.setText(getBookingRequestResponse.getBookingRequestDetails().getBookId());

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A new progress dialog replaces the shared one, so cancelTravel's callback
                // dismisses this one.
                pDialog = new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(getResources().getString(R.string.please_wait));
                pDialog.setContentText(getResources().getString(R.string.cancelling_booking));
                pDialog.setCancelable(true);
                pDialog.show();
                // The travel status must be set before cancelTravel, because that method sends
                // whatever the field holds.
                final_travel_status = "cancelled";
                cancelTravel();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void cancelTravel() {
        // Sends the travel id from the last load with the "cancelled" status. The outcome depends
        // on the server status: "success" reloads and confirms, "not_allowed" shows an error and
        // stays here, and anything else shows an error that leads back to the main screen.
        Call<CreateTravelResponse> call1 = apiInterface.cancelTravel(_act_id, final_travel_status);
        call1.enqueue(new Callback<CreateTravelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A null body (a non-2xx reply) matches none of the branches below.
                    cancelTravel = (CreateTravelResponse) response.body();
                    if (cancelTravel != null) {
                        Log.e(TAG, cancelTravel.getStatus());
                        if (cancelTravel.getStatus().equalsIgnoreCase("success")) {
                            // Reloading updates the status and buttons on this screen after the
                            // travel is cancelled.
                            new getSenderBookStatus().execute();
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getResources().getString(R.string.travel_cancel_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();

                        } else if(cancelTravel.getStatus().equalsIgnoreCase("not_allowed")) {
                            pDialog.dismiss();
                            new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(mContext.getResources().getString(R.string.travel_cancellation_failed))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();
                        }else {
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.travel_cancellation_failed))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                } catch (Exception ex) {
                    pDialog.dismiss();
                    Crashlytics.logException(ex);
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                pDialog.dismiss();
            }
        });
    }

    /**
     * One request serves accept, reject and cancel-after-acceptance; the server tells them apart
     * by the status sent. It uses the book id and sender id from the last load and the status the
     * button just set.
     */
    private void updateBookingStatus() {
        Log.e(TAG, _Book_Id);
        Call<SenderBookingCancelResponse> call1 = apiInterface.cancelSenderBooking(_Book_Id, final_booking_status, _sender_user_id);
        call1.enqueue(new Callback<SenderBookingCancelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    senderBookingCancelResponse = (SenderBookingCancelResponse) response.body();
                    if (senderBookingCancelResponse != null) {
                        // "success" is matched with equals, so it is case-sensitive here, unlike
                        // "not_allowed" and the check in cancelTravel. Success shows no alert and
                        // only reloads, so the new button set is the only feedback.
                        if (senderBookingCancelResponse.getStatus().equals("success")) {

                            pDialog.dismiss();
                            new getSenderBookStatus().execute();
                        } else if(senderBookingCancelResponse.getStatus().equalsIgnoreCase("not_allowed")) {
                            pDialog.dismiss();
                            new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(mContext.getResources().getString(R.string.unable_to_cancel_booking))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();
                        }
                        else{
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    })
                                    .show();
                        }
                    }
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                    new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(getResources().getString(R.string.unable_to_cancel_booking))
                            .setContentText(getResources().getString(R.string.please_try_later))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                pDialog.dismiss();
                new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getResources().getString(R.string.failed))
                        .setContentText(getResources().getString(R.string.please_try_later))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .show();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // finish() is called before the default back handling, so this screen always closes,
        // whatever the system's default would do.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back to the foreground, for example after returning
        // from the modify screen, so server-side changes show up.
        super.onResume();
        new getSenderBookStatus().execute();

    }

    /**
     * This and the lifecycle overrides that follow add nothing beyond calling super.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * The AsyncTask only starts the request. Retrofit's enqueue already runs the network call off
     * the main thread and delivers the callback on it, so all the view updates below run on the UI
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class getSenderBookStatus extends AsyncTask<Void, Void, Void> {

        ProgressDialog pdLoading = new ProgressDialog(ClientRequestResponseActivity.this);

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // This returns as soon as the call is queued, so onPostExecute runs before any
            // response arrives.
            getBookingStatus();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        private void getBookingStatus() {
            try {
                // Uses the current _Book_Id, which comes from the session on the first load and
                // from the server's reply after that.
                Call<GetBookingRequestResponse> resultCall = apiInterface.getBookingRequest(_Book_Id);
                resultCall.enqueue(new Callback<GetBookingRequestResponse>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(@NonNull Call<GetBookingRequestResponse> call, @NonNull Response<GetBookingRequestResponse> response) {
                        try {
                            // body() is null for a non-2xx reply, which leads to the else branch
                            // and its unknown-error alert.
                            getBookingRequestResponse = response.body();
                            if (getBookingRequestResponse != null) {
                                try {
                                    // The profile picture has its own try so that a failure there
                                    // does not stop the rest of the screen from filling; the same
                                    // drawable serves as placeholder and error image.
                                    Picasso.with(getApplicationContext()).load(getBookingRequestResponse.getBookingRequestDetails().getUserProfilePic()).placeholder(R.drawable.man).error(R.drawable.man).into(img_profile_pic);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // These three ids are cached here because the later requests send
                                // them: the sender id and book id for status updates, and the
                                // activity id for modify and cancelTravel.
                                _sender_user_id = getBookingRequestResponse.getBookingRequestDetails().getUserId();
                                _Book_Id = getBookingRequestResponse.getBookingRequestDetails().getBookId();
                                _act_id = getBookingRequestResponse.getBookingRequestDetails().getActId();
                                // The dates arrive as "yyyy-MM-dd HH:mm:ss", the same format the
                                // cancel handlers parse, so characters 11 to 16 give "HH:mm". A
                                // shorter string throws, and the outer catch shows the error
                                // alert.
                                txt_from_time.setText(getBookingRequestResponse.getBookingRequestDetails().getActDepartureDate().substring(11, 16));
                                txt_to_time.setText(getBookingRequestResponse.getBookingRequestDetails().getActArrivalDate().substring(11, 16));
                                txt_from_city.setText(getBookingRequestResponse.getBookingRequestDetails().getActDepartureCity());
                                txt_to_city.setText(getBookingRequestResponse.getBookingRequestDetails().getActArrivalCity());
                                // This overwrites the plain city set just above with "city,
                                // airport code-country"; the airport name and code are joined with
                                // no space between them.
                                txt_from_city.setText(getBookingRequestResponse.getBookingRequestDetails().getActDepartureCity() + ", " + getBookingRequestResponse.getBookingRequestDetails().getActDepartureAirport() + getBookingRequestResponse.getBookingRequestDetails().getActDepartureAirportCode() + "-" + getBookingRequestResponse.getBookingRequestDetails().getActDepartureCountry());
                                txt_to_city.setText(getBookingRequestResponse.getBookingRequestDetails().getActArrivalCity() + ", " + getBookingRequestResponse.getBookingRequestDetails().getActArrivalAirport() + getBookingRequestResponse.getBookingRequestDetails().getActArrivalAirportCode() + "-" + getBookingRequestResponse.getBookingRequestDetails().getActArrivalCountry());
                                // Characters 0 to 10 are the "yyyy-MM-dd" date part.
                                txt_from_dt.setText(getBookingRequestResponse.getBookingRequestDetails().getActDepartureDate().substring(0, 10));
                                txt_to_dt.setText(getBookingRequestResponse.getBookingRequestDetails().getActArrivalDate().substring(0, 10));
                                txt_traveller_total_kg.setText(getBookingRequestResponse.getBookingRequestDetails().getActRemainingKilos() + getResources().getString(R.string.kg));
                                txt_traveller_price_per_kg.setText(getBookingRequestResponse.getBookingRequestDetails().getActPricePerKilo() + getResources().getString(R.string.euro_per_kg));
                                txt_description.setText(getBookingRequestResponse.getBookingRequestDetails().getBookDescription());

                                _status = getBookingRequestResponse.getBookingRequestDetails().getBookStatus();
                                txt_flight_no.setText(getBookingRequestResponse.getBookingRequestDetails().getActFlightNumber());

                                // A missing status counts as "initial" and must be replaced before
                                // valueOf, which throws on null.
                                if (_status == null) {
                                    _status = "initial";
                                }
                                // If the server omits an image, the field becomes null rather than
                                // "null"; the check below then throws inside its own try, and that
                                // image stays hidden.
                                _img_url_1 = getBookingRequestResponse.getBookingRequestDetails().getBookSenderImage1();
                                _img_url_2 = getBookingRequestResponse.getBookingRequestDetails().getBookSenderImage2();
                                _img_url_3 = getBookingRequestResponse.getBookingRequestDetails().getBookSenderImage3();

                                txt_sender_name.setText(getBookingRequestResponse.getBookingRequestDetails().getUserName() + " ");
                                txt_date.setText("(" + getBookingRequestResponse.getBookingRequestDetails().getBookUpdatedate().substring(0, 10) + ")");
                                txt_total_cost.setText(getBookingRequestResponse.getBookingRequestDetails().getBookTotalPrice() + getResources().getString(R.string.euro));
                                txt_total_kg.setText(getBookingRequestResponse.getBookingRequestDetails().getBookTotalKilos() + getResources().getString(R.string.kg));

                                // The modify screen reads the travel's kilos from the session progress.
                                session.SaveProgress(getBookingRequestResponse.getBookingRequestDetails().getActRemainingKilos(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActNbKilos(), "");
                                // Saves the travel fields into the session in the positional order
                                // SaveSelectedTravelDetails expects, with five blank strings in
                                // the middle positions.
                                session.SaveSelectedTravelDetails(getBookingRequestResponse.getBookingRequestDetails().getActId(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActActivity(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActReadOrUnread(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActSenderTravelerName(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActDepartureCity(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalCity(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActDepartureDate(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalDate(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActDepartureTime(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalTime(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActFlightNumber(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActNbKilos(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActPricePerKilo(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActStatus(),
                                        "",
                                        "",
                                        "",
                                        "",
                                        "", getBookingRequestResponse.getBookingRequestDetails().getActDepartureAirport(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalAirport(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActDepartureCountry(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalCountry(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActDepartureAirportCode(),
                                        getBookingRequestResponse.getBookingRequestDetails().getActArrivalAirportCode());

                                // The valueOf here comes before the image loading, so an unknown
                                // status skips the photos and goes to the outer catch.
                                enum_Status status = enum_Status.valueOf(_status);
                                // Each case sets only the buttons it names. Views not named keep
                                // their layout visibility or whatever an earlier load set, because
                                // the views persist between reloads.
                                switch (status) {
                                    case initial:
                                        btn_accept.setVisibility(View.VISIBLE);
                                        btn_reject.setVisibility(View.VISIBLE);
                                        btn_modify.setVisibility(View.VISIBLE);
                                        break;
                                    case cancel_before_accepted:
                                        btn_accept.setVisibility(View.INVISIBLE);
                                        btn_reject.setVisibility(View.INVISIBLE);
                                        break;
                                    case rejected:
                                        btn_accept.setVisibility(View.INVISIBLE);
                                        btn_reject.setVisibility(View.INVISIBLE);
                                        break;
                                    case delivered:
                                        btn_accept.setVisibility(View.INVISIBLE);
                                        btn_reject.setVisibility(View.INVISIBLE);
                                        break;
                                    case in_progress:
                                        btn_cancel.setVisibility(View.VISIBLE);
                                        btn_modify.setVisibility(View.VISIBLE);
                                        btn_cancel_after_acceptance.setVisibility(View.VISIBLE);
                                        btn_accept.setVisibility(View.INVISIBLE);
                                        btn_reject.setVisibility(View.INVISIBLE);
                                        break;
                                    case cancelled_after_acceptance:
                                        btn_accept.setVisibility(View.INVISIBLE);
                                        btn_reject.setVisibility(View.INVISIBLE);
                                        break;
                                }

                                // Each image has its own try so that one failure does not block
                                // the others. An image is shown only when its url is not the
                                // literal "null".
                                try {
                                    if (!_img_url_1.equalsIgnoreCase("null")) {
                                        Picasso.with(getApplicationContext()).load(_img_url_1).placeholder(R.drawable.man).into(img_pkg_1);
                                        img_pkg_1.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    if (!_img_url_2.equalsIgnoreCase("null")) {
                                        Picasso.with(getApplicationContext()).load(_img_url_2).placeholder(R.drawable.man).into(img_pkg_2);
                                        img_pkg_2.setVisibility(View.VISIBLE);

                                    }
                                } catch (Exception ex) {
                                    pDialog.dismiss();
                                    ex.printStackTrace();
                                }
                                try {
                                    if (!_img_url_3.equalsIgnoreCase("null")) {
                                        Picasso.with(getApplicationContext()).load(_img_url_3).placeholder(R.drawable.man).into(img_pkg_3);
                                        img_pkg_3.setVisibility(View.VISIBLE);
                                    }
                                    // On a normal load this is where the progress dialog closes,
                                    // after the third image step; the catches for images 2 and 3
                                    // also close it.
                                    pDialog.dismiss();
                                } catch (Exception ex) {
                                    pDialog.dismiss();
                                    ex.printStackTrace();
                                }
                            } else {
                                // A null body closes the progress dialog and shows a generic error
                                // that keeps the user on this screen.
                                pDialog.dismiss();
                                new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(getResources().getString(R.string.unknown_error_occure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                            }
                                        })
                                        .show();
                            }
                        } catch (Exception ex) {
                            // Any exception while filling the screen, such as a short date string
                            // or an unknown status, is logged to Logcat and Crashlytics before the
                            // error alert.
                            Log.e(TAG, ex.toString());
                            Crashlytics.logException(ex);
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.unknown_error_occure))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    })
                                    .show();
                        }
                    }

                    // A network failure closes the loading dialog and shows an error.
                    @Override
                    public void onFailure(@NonNull Call<GetBookingRequestResponse> call, @NonNull Throwable t) {
                        pDialog.dismiss();
                        new SweetAlertDialog(ClientRequestResponseActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getResources().getString(R.string.failed))
                                .setContentText(getResources().getString(R.string.please_try_later))
                                .show();
                    }
                });
            } catch (Exception ex) {
                // Only exceptions thrown while building or queueing the call end up here; they are
                // logged, and no alert is shown.
                Log.e(TAG, ex.toString());
            }
        }
    }
}
