/*
 * Shows one sender booking's status and lets the sender cancel it, open the modify screen, answer
 * a modified-route prompt, enlarge package photos and see the traveller's profile. onCreate binds
 * the views, shows a progress dialog and starts getSenderBookStatus. That task enqueues a Retrofit
 * request whose callback stores the body in getSenderBookingStatus, fills the texts, and picks the
 * visible panels and buttons from the booking status. Later taps read that stored response and the
 * _status and _img_url_* fields set there, so what they do depends on the load having finished.
 * Cancelling passes a day-limit check and a confirmation dialog before cancelSenderBooking runs,
 * and the shared pDialog field always holds the progress dialog currently on screen.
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
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.adapters.ImageAdapter;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.SenderBookingCancelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.sender_booking_status.GetSenderBookingStatus;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClientOrderStatusActivity extends AppCompatActivity implements View.OnClickListener {
    private static long back_pressed;
    private static final String TAG = ClientOrderStatusActivity.class.getSimpleName();
    APIInterface apiInterface;
    public Activity traveller_public_profile;
    public Activity enlarge_view;
    /**
     * Index of the tapped package thumbnail, 0 to 2. showDialog_enlarge_view opens its pager at
     * this position.
     */
    int ImagePostion = 0;
    /**
     * Booking id read from the session in onCreate. The status request, the cancel request and
     * keepBooking all send it.
     */
    String _Book_Id = "";
    /**
     * Status text sent with the cancel request. The load sets it from the booking status, and
     * cancelSenderBooking sets it again from _status only for initial and in_progress, so any
     * other status sends whatever value this field already holds.
     */
    String final_booking_status = "";
    /**
     * Modification flag from the booking. A value of 1 together with an in_progress status fills
     * the old-route texts and shows the modified-route panel.
     */
    int BookMod = 0;
    String count;
    /**
     * Whole days from now until departure, written by the cancel checks. Because it is a field, a
     * failed parse leaves the value from the previous check, which is 0 before the first check.
     */
    int dayDifference;
    /**
     * Departure shown as weekday, day, month and time in txt_date_time. It stays null if the
     * departure date cannot be parsed on the first load.
     */
    String FinalDate;
    Dialog dialog;
    Dialog dialog_enlarge_view;
    Dialog dialog_traveller_info_not_present;
    Dialog dialog_public_profile;
    Dialog dialog4;
    public Dialog dialog_cancel;
    public Activity status;
    SenderBookingCancelResponse senderBookingCancelResponse;
    TextView txt_booking_id;
    String formattedDate;
    /**
     * Body of the last status response, null until a load returns one. The tap handlers and
     * dialogs read booking, trip and traveller data from here.
     */
    GetSenderBookingStatus getSenderBookingStatus;
    private TextView txt_date_time, txt_from_time, txt_to_time, txt_from_city, txt_to_city, txt_from_dt, txt_to_dt, txt_traveller_total_kg, txt_traveller_price_per_kg, txt_sender_total_kg, txt_sender_total_cost, txt_description, txt_from_time_old, txt_to_time_old, txt_from_city_old, txt_to_city_old, txt_from_dt_old, txt_to_dt_old, txt_from_to, txt_end_status;
    private ImageView img_back, img_pkg_1, img_pkg_2, img_pkg_3, img_info_status, img_alert;
    SessionManager session;
    private Button btn_cancel, btn_modify;
    Button btn_no, btn_yes;
    /**
     * Booking status from the response, with "initial" used when the response gives none. It
     * selects the panels, the status sent on cancel, and which profile dialog opens.
     */
    private String _status = "";
    /**
     * Package photo URLs from the response. An empty URL leaves that thumbnail unloaded and leaves
     * that photo out of the enlarged view.
     */
    private String _img_url_1 = "";
    private String _img_url_2 = "";
    private String _img_url_3 = "";
    /**
     * The progress dialog currently shown. The cancel confirmation replaces it with a new one, so
     * each callback dismisses whichever dialog is current.
     */
    SweetAlertDialog pDialog;
    /**
     * Scratch date shared by the load and the profile dialog. When a parse throws, the earlier
     * value stays here and is formatted instead.
     */
    Date date;
    /**
     * Signed-in user's id from the saved profile details. It is sent with the cancel request.
     */
    private String _User_id = "";
    private LinearLayout LL_user_profile, LL_initial, LL_cancelled_after_acceptance, LL_rejected, LL_cancel_before_accepted, LL_is_travel_modified, LL_in_progress, LL_delivered;
    Activity activity;
    public ClientOrderStatusActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBarColor();
        setContentView(R.layout.activity_client_order_status);
        // initUI has to run before initListener, because the listeners attach to the views it
        // finds. A view id missing from the layout leaves a null field, and attaching a listener
        // to it throws.
        initUI();
        initListener();
        session = new SessionManager(getApplicationContext());
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        // The book id and the user id come from maps held by the session. A missing key gives
        // null, because HashMap.get returns null for absent keys.
        HashMap<String, String> bookId = session.getBookId();
        _Book_Id = bookId.get("book_id");
        HashMap<String, String> userDetails = session.getProfileDetails();
        _User_id = userDetails.get("uid");
        Log.e(TAG, _Book_Id);
        // The progress dialog is shown before the request starts. The response and failure
        // callbacks dismiss it. Because it can be cancelled, the user can also close it while the
        // request is still pending.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.static_progress_bar));
        pDialog.setTitleText(getResources().getString(R.string.loading));
        pDialog.setCancelable(true);
        pDialog.show();
        // Starts the load. Nothing on the screen is filled in until the Retrofit callback runs.
        new getSenderBookStatus().execute();
    }

    /**
     * Looks up every view the screen uses. btn_yes, btn_no and txt_booking_id come from the
     * activity layout here; showDialog later points txt_booking_id at its own dialog's view.
     */
    public void initUI() {
        img_back = findViewById(R.id.img_back);
        img_alert = findViewById(R.id.img_alert);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_modify = findViewById(R.id.btn_modify);
        LL_initial = findViewById(R.id.LL_initial);
        LL_cancelled_after_acceptance = findViewById(R.id.LL_cancelled_after_acceptance);
        LL_cancel_before_accepted = findViewById(R.id.LL_cancel_before_accepted);
        LL_delivered = findViewById(R.id.LL_delivered);
        LL_in_progress = findViewById(R.id.LL_in_progress);
        LL_rejected = findViewById(R.id.LL_rejected);
        LL_user_profile = findViewById(R.id.LL_user_profile);
        txt_date_time = findViewById(R.id.txt_date_time);
        txt_from_time = findViewById(R.id.txt_from_time);
        txt_to_time = findViewById(R.id.txt_to_time);
        txt_from_city = findViewById(R.id.txt_from_city);
        txt_to_city = findViewById(R.id.txt_to_city);
        txt_from_dt = findViewById(R.id.txt_from_dt);
        txt_end_status = findViewById(R.id.txt_end_status);
        txt_to_dt = findViewById(R.id.txt_to_dt);
        txt_traveller_total_kg = findViewById(R.id.txt_traveller_total_kg);
        txt_traveller_price_per_kg = findViewById(R.id.txt_traveller_price_per_kg);
        txt_sender_total_kg = findViewById(R.id.txt_sender_total_kg);
        txt_sender_total_cost = findViewById(R.id.txt_sender_total_cost);
        img_pkg_1 = findViewById(R.id.img_pkg_1);
        img_pkg_2 = findViewById(R.id.img_pkg_2);
        img_pkg_3 = findViewById(R.id.img_pkg_3);
        img_info_status = findViewById(R.id.img_info_status);
        txt_description = findViewById(R.id.txt_description);
        txt_from_to = findViewById(R.id.txt_from_to);
        txt_from_time_old = findViewById(R.id.txt_from_time_old);
        txt_to_time_old = findViewById(R.id.txt_to_time_old);
        txt_from_city_old = findViewById(R.id.txt_from_city_old);
        txt_to_city_old = findViewById(R.id.txt_to_city_old);
        txt_from_dt_old = findViewById(R.id.txt_from_dt_old);
        txt_to_dt_old = findViewById(R.id.txt_to_dt_old);
        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        txt_booking_id = findViewById(R.id.txt_booking_id);
        LL_is_travel_modified = findViewById(R.id.LL_is_travel_modified);
    }

    /**
     * Sends every click to onClick, which tells the views apart by id.
     */
    public void initListener() {
        img_back.setOnClickListener(this);
        img_alert.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        btn_modify.setOnClickListener(this);
        LL_user_profile.setOnClickListener(this);
        img_pkg_1.setOnClickListener(this);
        img_pkg_2.setOnClickListener(this);
        img_pkg_3.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        btn_no.setOnClickListener(this);
    }

    /**
     * Clearing the translucent flag and adding the system-bar-backgrounds flag lets the window
     * paint the status bar itself. setStatusBarColor exists only from Lollipop on, hence the
     * version check.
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
        // The img_back case repeats onBackPressed's logic, except that it starts MainActivity
        // without FLAG_ACTIVITY_CLEAR_TOP.
        switch (view.getId()) {
            case R.id.img_back:
                // A saved value of 1 resets the flag to "0" and goes to MainActivity, and any
                // other number goes back normally. Integer.parseInt throws NumberFormatException
                // if the saved value is not an integer.
                HashMap<String, String> getClientOrderBackPress = session.getClientOrderBackPress();
                int back_status = Integer.parseInt(getClientOrderBackPress.get("KEY_order_back_press"));
                if (back_status == 1) {
                    session.SaveClientOrderBackPress("0");
                    Intent img_back = new Intent(this, MainActivity.class);
                    startActivity(img_back);
                    finish();
                } else {
                    super.onBackPressed();
                    finish();
                }
                break;
            case R.id.img_alert:
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CreateAlertActivity in the task and
                // closes the activities above it.
                Intent img_alert = new Intent(this, CreateAlertActivity.class);
                img_alert.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(img_alert);
                break;
            case R.id.btn_modify:
                // Stores the loaded booking's id for ModifyClientOrderActivity. Before the status
                // response has arrived the tap does nothing.
                if (getSenderBookingStatus == null) {
                    break;
                }
                session.SaveBookId(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookId());
                Intent btn_modify = new Intent(getApplicationContext(), ModifyClientOrderActivity.class);
                btn_modify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(btn_modify);
                break;
            // Before the status has loaded, getSenderBookingStatus is null. Reading it throws, and
            // the outer catch ends the tap without showing anything.
            case R.id.btn_cancel:
                try {
                    Calendar c = Calendar.getInstance();
                    // Adding 0 days leaves the calendar at the current moment. Formatting and
                    // reparsing then drops the milliseconds.
                    c.add(Calendar.DAY_OF_YEAR, 0);
                    Date today = c.getTime();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);
                    int cancel_date_limit;
                    // A negative cancel-days value has its sign flipped, so -3 and 3 both give a
                    // limit of 3.
                    if (getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays() < 0) {
                        cancel_date_limit = getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays() * -1;
                    } else
                        cancel_date_limit = getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays();
                    try {
                        String FinalDate = getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate();
                        // Both dates use the same pattern, so the departure text must look like
                        // "yyyy-MM-dd HH:mm:ss". Otherwise parse throws, the inner catch logs it,
                        // and dayDifference keeps its earlier value.
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1 = dates.parse(todayAsString);
                        Date date2 = dates.parse(FinalDate);
                        // A departure that has already passed gives a negative gap.
                        long difference = date2.getTime() - date1.getTime();
                        // Integer division truncates toward zero. A gap of 36 hours gives 1, a gap
                        // of -36 hours gives -1, and a departure 20 hours away counts as 0 days.
                        long differenceDates = difference / (24 * 60 * 60 * 1000);
                        dayDifference = (int) differenceDates;
                        Log.e("HERE", "HERE: " + dayDifference);
                    } catch (Exception exception) {
                        Log.e("DIDN'T WORK", "exception " + exception);
                    }
                    // Cancelling is offered only when more days remain than the limit. With a
                    // limit of 3, a 4-day gap opens the confirmation, while a 3-day gap shows the
                    // refusal that names 3 days.
                    if (dayDifference > cancel_date_limit) {
                        // showDialog builds its dialog on this activity and does not read its
                        // argument.
                        showDialog(activity);
                    } else {
                        try {
                            // The refusal's confirm button goes to MainActivity and finishes this
                            // screen.
                            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.can_not_cancel_reservation_before_days) + cancel_date_limit + getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(ClientOrderStatusActivity.this, MainActivity.class);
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
            // Runs the same day-limit check as btn_cancel, but here the refusal dialog only closes
            // and the user stays on this screen.
            case R.id.btn_no:
                try {
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_YEAR, 0);
                    Date today = c.getTime();
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String todayAsString = dateFormat.format(today);
                    int cancel_date_limit;
                    if (getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays() < 0) {
                        cancel_date_limit = getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays() * -1;
                    } else
                        cancel_date_limit = getSenderBookingStatus.getUserStatus().getActivityStatus().getActCanceldays();
                    try {
                        String FinalDate = getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate();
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
                        showDialog(activity);
                    } else {
                        try {
                            new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.can_not_cancel_reservation_before_days) + cancel_date_limit + getResources().getString(R.string.days))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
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
            case R.id.btn_yes:
                // The modified-route panel is hidden before the request is made; keepBooking shows
                // it again if the request fails.
                LL_is_travel_modified.setVisibility(View.GONE);
                keepBooking();
                break;
            // Each thumbnail records its own position before the pager dialog opens.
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
            case R.id.LL_user_profile:
                // The full profile opens only for an in_progress booking. Before the load
                // finishes, _status is still empty, so the tap opens the not-present dialog.
                if (_status.equals("in_progress")) {
                    showDialog_public_profile(status);
                } else {
                    showDialog_traveller_info_not_present(status);
                }
                break;
        }

    }

    /**
     * Builds the pager from the drawables the thumbnails already hold, without loading the URLs
     * again. A photo that is still loading shows its placeholder drawable.
     */
    public void showDialog_enlarge_view(Activity activity) {
        ArrayList<Drawable> bitmapArray = new ArrayList<Drawable>();
        try {
            // Only photos with a non-empty URL are added, in order 1, 2, 3, so the list holds zero
            // to three drawables.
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
        this.dialog_enlarge_view = new Dialog(this);
        // The no-title feature has to be requested before setContentView.
        this.dialog_enlarge_view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog_enlarge_view.setCanceledOnTouchOutside(true);
        this.dialog_enlarge_view.setCancelable(true);
        this.dialog_enlarge_view.setContentView(R.layout.enlarge_view);
        ViewPager vp_enlarge = (ViewPager) this.dialog_enlarge_view.findViewById(R.id.vp_enlarge);
        ImageAdapter adapter = new ImageAdapter(this, bitmapArray);
        vp_enlarge.setAdapter(adapter);
        vp_enlarge.setCurrentItem(ImagePostion);
        final Window window = dialog_enlarge_view.getWindow();
        // A transparent window background leaves only the enlarge_view layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_enlarge_view.show();
    }

    @SuppressLint("SetTextI18n")
    public void showDialog_public_profile(final Activity activity) {
        this.dialog_public_profile = new Dialog(this);
        this.dialog_public_profile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog_public_profile.setCancelable(true);
        this.dialog_public_profile.setCanceledOnTouchOutside(true);
        this.dialog_public_profile.setContentView(R.layout.dialog_box_view_as_public_profile);
        TextView txt_user_experience_d = (TextView) this.dialog_public_profile.findViewById(R.id.txt_user_experience_d);
        TextView txt_user_name_d = (TextView) this.dialog_public_profile.findViewById(R.id.txt_user_name_d);
        TextView txt_total_travels = (TextView) this.dialog_public_profile.findViewById(R.id.txt_total_travels);
        TextView txt_last_time_online = (TextView) this.dialog_public_profile.findViewById(R.id.txt_last_time_online);
        TextView txt_member_since = (TextView) this.dialog_public_profile.findViewById(R.id.txt_member_since);
        TextView txt_telephone_verify = (TextView) this.dialog_public_profile.findViewById(R.id.txt_telephone_verify);
        TextView txt_email_verify = (TextView) this.dialog_public_profile.findViewById(R.id.txt_email_verify);
        TextView txt_govt_id_verify = (TextView) this.dialog_public_profile.findViewById(R.id.txt_govt_id_verify);
        AppCompatImageView img_isContactVerfied = (AppCompatImageView) this.dialog_public_profile.findViewById(R.id.img_isContactVerfied);
        AppCompatImageView img_isEmailVerfied = (AppCompatImageView) this.dialog_public_profile.findViewById(R.id.img_isEmailVerfied);
        AppCompatImageView img_isGovtIdVerfied = (AppCompatImageView) this.dialog_public_profile.findViewById(R.id.img_isGovtIdVerfied);
        RoundedImageView img_profile_pic_d = (RoundedImageView) this.dialog_public_profile.findViewById(R.id.img_profile_pic_d);
        try {
            txt_user_name_d.setText(getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserName());

            try {
                // The first 10 characters hold the yyyy-MM-dd part. Today is formatted and parsed
                // with the same pattern so that both dates have no time of day before the months
                // are counted.
                String dateString = getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserUpdatedate().substring(0, 10);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date from_date = sdf.parse(dateString);
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = df.format(c.getTime());
                Date to_date = sdf.parse(formattedDate);
                // Months between the traveller's update date and today, counted by
                // monthsBetweenDates.
                count = String.valueOf(monthsBetweenDates(from_date, to_date));
                Log.e(TAG, "months:-" + count);
                txt_user_experience_d.setText(getResources().getString(R.string.experience) + " : " + count + " " + getResources().getString(R.string.month));
                Log.d(TAG, "Got the date: " + formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A value equal to the text "null" is shown as unavailable instead of being parsed.
            if (getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserUpdatedate().equals("null")) {
                txt_member_since.setText(getResources().getString(R.string.member_since) + " : " + getResources().getString(R.string.unvailable));
            } else {
                try {
                    // This parse uses a 12-hour hour field, and the result is shown as the full
                    // month name and the year.
                    date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserUpdatedate());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String FinalDate = new SimpleDateFormat("MMMM yyyy").format(date);
                txt_member_since.setText(getResources().getString(R.string.member_since) + " : " + FinalDate);
            }
            txt_total_travels.setText(getResources().getString(R.string.total_no_of_travels) + " " + getSenderBookingStatus.getUserStatus().getTravellerCount().getCount());
            // The same "null" text check applies to the last-online value, which is shown as a
            // plain date.
            if (getSenderBookingStatus.getUserStatus().getUserLastTimeOnline().equals("null")) {
                txt_last_time_online.setText(getResources().getString(R.string.last_time_online) + " : " + getResources().getString(R.string.unvailable));
            } else {
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss").parse(getSenderBookingStatus.getUserStatus().getUserLastTimeOnline().toString());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String FinalDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                txt_last_time_online.setText(getResources().getString(R.string.last_time_online) + " : " + FinalDate);
            }
            // An empty picture URL shows the default drawable. Otherwise Picasso loads the URL
            // into the view and shows that same drawable as its placeholder.
            if (getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserProfilePic().isEmpty()) {
                img_profile_pic_d.setImageDrawable(getResources().getDrawable(R.drawable.man));
            } else
                Picasso.with(getApplicationContext()).load(getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserProfilePic()).placeholder(R.drawable.man).into(img_profile_pic_d);
            // A non-empty phone number, and email or ID statuses equal to "verified", turn the
            // matching icon green and fill in its text. Otherwise the layout's defaults stay as
            // they are.
            if (getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserPhoneNumber().length() > 0) {
                img_isContactVerfied.setImageResource(R.drawable.tick_inside_circle_green);
                txt_telephone_verify.setText(getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserPhoneNumber());
            }
            if (getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserEmailVerifyStatus().equals("verified")) {
                img_isEmailVerfied.setImageResource(R.drawable.tick_inside_circle_green);
                txt_email_verify.setText(getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserEmail());
            }
            if (getSenderBookingStatus.getUserStatus().getUserTravellerStatus().getUserGovtIdVerifyStatus().equals("verified")) {
                img_isGovtIdVerfied.setImageResource(R.drawable.tick_inside_circle_green);
                txt_govt_id_verify.setText(getResources().getString(R.string.govt_id_verified));
            }
        } catch (Exception ex) {
            Log.e(TAG, ex.toString());
        }
        this.dialog_public_profile.show();
    }

    /**
     * Counts calendar months from the day-of-month difference and the month and year differences.
     * Start on day 10 of month index 2 and end on day 20 of month index 5 in the same year: the
     * day gap is 10, adding 1, plus 3 months, gives 4. The same day of the month in both dates
     * also adds 1, so identical dates give 1.
     */
    public int monthsBetweenDates(Date startDate, Date endDate) {

        Calendar start = Calendar.getInstance();
        start.setTime(startDate);

        Calendar end = Calendar.getInstance();
        end.setTime(endDate);

        int monthsBetween = 0;
        int dateDiff = end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH);

        // When the end day is earlier, the length of the end month is borrowed. Start on day 20,
        // end on day 10 of a 30-day month: 10 + 30 - 20 = 20 is positive, so the decrement and
        // increment cancel and the day part adds 0.
        if (dateDiff < 0) {
            int borrrow = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            dateDiff = (end.get(Calendar.DAY_OF_MONTH) + borrrow) - start.get(Calendar.DAY_OF_MONTH);
            monthsBetween--;

            // The borrowed gap is zero or less only when the start day is at least the end day
            // plus the end month's length. For example, start on day 31 and end on day 1 of a
            // 28-day month gives -2, which leaves a net of -1.
            if (dateDiff > 0) {
                monthsBetween++;
            }
        } else {
            monthsBetween++;
        }
        monthsBetween += end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        // Twelve months per year of difference, so ranges that wrap the year count correctly.
        // Month index 10 to month index 1 of the next year gives -9 + 12 = 3 before the day part
        // is added.
        monthsBetween += (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12;
        return monthsBetween;
    }

    /**
     * Asks the user to confirm cancelling the loaded booking. Yes shows a progress dialog and
     * calls cancelSenderBooking, and no only closes the dialog.
     */
    public void showDialog(final Activity activity) {
        this.dialog = new Dialog(this);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setContentView(R.layout.dialog_box_cancel_reservation);
        Button btn_yes = (Button) this.dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) this.dialog.findViewById(R.id.btn_no);
        // Points the shared txt_booking_id field at this dialog's view. Later writes to that
        // field, such as the modified-route fill on a load, go to this dialog's view instead of
        // the activity's.
        txt_booking_id = this.dialog.findViewById(R.id.txt_booking_id);
        txt_booking_id.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookId());

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // pDialog is replaced before the request starts, so the cancel callbacks dismiss
                // this progress dialog.
                pDialog = new SweetAlertDialog(ClientOrderStatusActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(getResources().getString(R.string.please_wait));
                pDialog.setContentText(getResources().getString(R.string.cancelling_booking));
                pDialog.setCancelable(true);
                pDialog.show();
                cancelSenderBooking();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    /**
     * Tells the user that the traveller's details are not available. The no button, back and a
     * touch outside all close the dialog.
     */
    public void showDialog_traveller_info_not_present(Activity activity) {
        this.dialog_traveller_info_not_present = new Dialog(this);
        this.dialog_traveller_info_not_present.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog_traveller_info_not_present.setCancelable(true);
        this.dialog_traveller_info_not_present.setCanceledOnTouchOutside(true);
        this.dialog_traveller_info_not_present.setContentView(R.layout.dialog_box_traveller_info_not_present);
        Button button = (Button) this.dialog_traveller_info_not_present.findViewById(R.id.btn_yes);
        Button btn_no = (Button) this.dialog_traveller_info_not_present.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_traveller_info_not_present.dismiss();
            }
        });
        this.dialog_traveller_info_not_present.show();
    }

    /**
     * Sends the cancel request. The status sent follows the current _status: initial becomes
     * cancel_before_accepted, and in_progress becomes cancelled_after_acceptance.
     */
    private void cancelSenderBooking() {
        Log.e(TAG, _Book_Id);
        if (_status.equalsIgnoreCase("initial"))
            final_booking_status = "cancel_before_accepted";
        if (_status.equalsIgnoreCase("in_progress"))
            final_booking_status = "cancelled_after_acceptance";

        // The request carries the book id, the chosen cancel status and the signed-in user id.
        Call<SenderBookingCancelResponse> call1 = apiInterface.cancelSenderBookingWithUserID(_Book_Id, final_booking_status, _User_id);
        call1.enqueue(new Callback<SenderBookingCancelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    senderBookingCancelResponse = (SenderBookingCancelResponse) response.body();
                    if (senderBookingCancelResponse != null) {
                        // "success" is matched exactly, while "not_allowed" ignores case. Any
                        // other status shows the warning and then returns to MainActivity.
                        if (senderBookingCancelResponse.getStatus().equals("success")) {
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientOrderStatusActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getResources().getString(R.string.booking_cancelled_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            finish();

                                        }
                                    })
                                    .show();
                            // Hides the modified-route panel behind the success dialog. The
                            // dialog's confirm button leaves this screen.
                            LL_is_travel_modified.setVisibility(View.GONE);
                        } else if (senderBookingCancelResponse.getStatus().equalsIgnoreCase("not_allowed")) {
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
                        } else {
                            pDialog.dismiss();
                            new SweetAlertDialog(ClientOrderStatusActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.booking_not_cancelled))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intent);
                                            finish();

                                        }
                                    })
                                    .show();
                        }
                    } else {
                        // An error status with no body is shown as a failed request.
                        onFailure(call, new Exception(response.message()));
                    }
                } catch (Exception ex) {
                    // If handling the body throws, the exception is only reported to Crashlytics.
                    Crashlytics.logException(ex);
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // A network or conversion failure dismisses the progress dialog and shows an error
                // whose confirm button goes to MainActivity and finishes this screen.
                pDialog.dismiss();
                new SweetAlertDialog(ClientOrderStatusActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(getResources().getString(R.string.unable_to_cancel_booking))
                        .setContentText(getResources().getString(R.string.please_try_later))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Sends "0" as the agreed flag for this booking. If that fails the modified-route panel shows
     * again, so the choice can be made once more.
     */
    private void keepBooking() {
        Log.e(TAG, _Book_Id);
        Call<SenderBookingCancelResponse> call1 = apiInterface.isAgreedStatus(_Book_Id, "0");
        call1.enqueue(new Callback<SenderBookingCancelResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // If reading the status throws, the exception is dropped and the
                    // modified-route panel stays hidden.
                    senderBookingCancelResponse = (SenderBookingCancelResponse) response.body();
                    if (senderBookingCancelResponse == null || !senderBookingCancelResponse.getStatus().equals("success")) {
                        onFailure(call, new Exception(response.message()));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                LL_is_travel_modified.setVisibility(View.VISIBLE);
                Toast.makeText(ClientOrderStatusActivity.this, getResources().getString(R.string.unable_to_update_booking), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        HashMap<String, String> getClientOrderBackPress = session.getClientOrderBackPress();
        int back_status = Integer.parseInt(getClientOrderBackPress.get("KEY_order_back_press"));
        if (back_status == 1) {
            session.SaveClientOrderBackPress("0");
            Intent img_back = new Intent(this, MainActivity.class);
            img_back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(img_back);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * These lifecycle overrides only forward to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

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

    @SuppressLint("StaticFieldLeak")
    private class getSenderBookStatus extends AsyncTask<Void, Void, Void> {
        ProgressDialog pdLoading = new ProgressDialog(ClientOrderStatusActivity.this);


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            getBookingStatus();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        /**
         * Requests the status for _Book_Id. The response callback stores the body, fills the
         * screen, and sets the fields the tap handlers read later.
         */
        private void getBookingStatus() {
            try {
                Call<GetSenderBookingStatus> resultCall = apiInterface.getSenderBookingStatus(_Book_Id);
                resultCall.enqueue(new Callback<GetSenderBookingStatus>() {
                    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
                    @Override
                    public void onResponse(@NonNull Call<GetSenderBookingStatus> call,
                                           @NonNull Response<GetSenderBookingStatus> response) {
                        // The loading dialog is dismissed as soon as any response arrives, whether
                        // or not it has a body.
                        pDialog.dismiss();
                        try {
                            getSenderBookingStatus = response.body();
                            if (getSenderBookingStatus != null) {
                                try {
                                    // If parsing fails on the first load, date is still null. The
                                    // format call then throws into the empty catch, and FinalDate
                                    // stays null.
                                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate());

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    FinalDate = new SimpleDateFormat("EEE, d MMM HH:mm").format(date);
                                } catch (Exception ignored) {
                                }
                                txt_date_time.setText(FinalDate);
                                // Characters 11 to 16 of "yyyy-MM-dd HH:mm:ss" are the HH:mm part,
                                // and characters 0 to 10 are the date. Shorter text throws into
                                // the outer catch.
                                txt_from_time.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate()).substring(11, 16));
                                txt_to_time.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDate()).substring(11, 16));
                                // Joins city, airport, airport code and country, then collapses
                                // each run of whitespace into a single space.
                                txt_from_city.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCity() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirport() + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirportCode() + "-" + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCountry()).replaceAll("\\s+", " "));
                                txt_to_city.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCity() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirport() + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirportCode() + "-" + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCountry()).replaceAll("\\s+", " "));
                                txt_from_dt.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDate().substring(0, 10)));
                                txt_to_dt.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDate().substring(0, 10)));
                                txt_traveller_total_kg.setText(getSenderBookingStatus.getUserStatus().getActivityStatus().getActNbKilos() + getResources().getString(R.string.kg));
                                // Both totals must be integer text, or parseInt throws into the
                                // outer catch and the rest of the screen stays unfilled.
                                int total_sender_kg = Integer.parseInt(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalKilos());
                                int total_sender_cost = Integer.parseInt(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalPrice());
                                // Integer division drops the fraction: a cost of 50 over 4 kilos
                                // shows 12. A total of 0 kilos throws ArithmeticException into the
                                // outer catch.
                                int price_per_kg = total_sender_cost / total_sender_kg;
                                try {
                                    txt_traveller_price_per_kg.setText(Integer.toString(price_per_kg) + getResources().getString(R.string.euro_per_kg));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                txt_sender_total_kg.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalKilos() + getResources().getString(R.string.kg));
                                txt_sender_total_cost.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookTotalPrice() + getResources().getString(R.string.euro));
                                txt_description.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookDescription());
                                _status = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookStatus();
                                // A delivered trip whose booking is still initial shows the closed
                                // label, without forcing it to capitals.
                                if (getSenderBookingStatus.getUserStatus().getActivityStatus().getActStatus().equalsIgnoreCase("delivered")) {
                                    if (getSenderBookingStatus.getUserStatus().getBookingStatus().getBookStatus().equalsIgnoreCase("initial")) {
                                        txt_end_status.setText(R.string.closed);
                                        txt_end_status.setAllCaps(false);
                                    }
                                }
                                // A missing booking status is treated as initial. This happens
                                // after the earlier line that already read it, and before valueOf
                                // needs a value.
                                if (_status == null) {
                                    _status = "initial";
                                }
                                _img_url_1 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage1();
                                _img_url_2 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage2();
                                _img_url_3 = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookSenderImage3();
                                // valueOf matches case and spelling exactly. Any other status text
                                // throws IllegalArgumentException into the outer catch, so the
                                // panels and photos are not set.
                                enum_Status status = enum_Status.valueOf(_status);
                                BookMod = getSenderBookingStatus.getUserStatus().getBookingStatus().getBookMod();
                                // The B getters hold the route before the change. They are shown
                                // only when the booking is modified and in progress.
                                if (BookMod == 1) {
                                    if (getSenderBookingStatus.getUserStatus().getBookingStatus().getBookStatus().equalsIgnoreCase("in_progress")) {
                                        txt_from_time_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDateB()).substring(11, 16));
                                        txt_to_time_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDateB()).substring(11, 16));
                                        txt_from_city_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCityB() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirportB() + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureAirportCodeB() + "-" + getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureCountryB()).replaceAll("\\s+", " "));
                                        txt_to_city_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCityB() + ", " + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirportB() + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalAirportCodeB() + "-" + getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalCountryB()).replaceAll("\\s+", " "));
                                        txt_from_dt_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActDepartureDateB().substring(0, 10)));
                                        txt_to_dt_old.setText((getSenderBookingStatus.getUserStatus().getActivityStatus().getActArrivalDateB().substring(0, 10)));
                                        txt_booking_id.setText(getSenderBookingStatus.getUserStatus().getBookingStatus().getBookId());
                                        LL_is_travel_modified.setVisibility(View.VISIBLE);

                                    }
                                }

                                // Each status other than initial hides LL_initial and shows its
                                // own panel. Initial reaches the default branch, which only sets
                                // the cancel status.
                                switch (status) {
                                    case rejected:
                                        btn_cancel.setVisibility(View.GONE);
                                        btn_modify.setVisibility(View.GONE);
                                        LL_initial.setVisibility(View.GONE);
                                        LL_rejected.setVisibility(View.VISIBLE);
                                        break;
                                    case delivered:
                                        btn_cancel.setVisibility(View.GONE);
                                        btn_modify.setVisibility(View.GONE);
                                        LL_initial.setVisibility(View.GONE);
                                        LL_delivered.setVisibility(View.VISIBLE);
                                        img_info_status.setImageResource(R.drawable.round_info_white);
                                        break;
                                    // In progress keeps the cancel and modify buttons, and turns
                                    // the profile strip green so the full profile can be opened.
                                    case in_progress:
                                        final_booking_status = "cancelled_after_acceptance";
                                        LL_initial.setVisibility(View.GONE);
                                        LL_in_progress.setVisibility(View.VISIBLE);
                                        img_info_status.setImageDrawable(getResources().getDrawable(R.drawable.round_info_white));
                                        LL_user_profile.setBackgroundColor(getResources().getColor(R.color.green));
                                        break;
                                    case cancelled_after_acceptance:
                                        btn_cancel.setVisibility(View.GONE);
                                        btn_modify.setVisibility(View.GONE);
                                        LL_initial.setVisibility(View.GONE);
                                        LL_in_progress.setVisibility(View.GONE);
                                        LL_cancelled_after_acceptance.setVisibility(View.VISIBLE);
                                        break;
                                    case cancel_before_accepted:
                                        btn_cancel.setVisibility(View.GONE);
                                        btn_modify.setVisibility(View.GONE);
                                        LL_initial.setVisibility(View.GONE);
                                        LL_cancel_before_accepted.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        final_booking_status = "cancel_before_accepted";
                                }
                                // Cancel and modify are shown only for initial and in_progress.
                                // The switch above hid them for every other known status.
                                if (_status.equalsIgnoreCase("initial") || _status.equalsIgnoreCase("in_progress")) {
                                    Log.e(TAG, _status);
                                    btn_cancel.setVisibility(View.VISIBLE);
                                    btn_modify.setVisibility(View.VISIBLE);
                                }

                                // Only photos with a non-empty URL are loaded and made visible,
                                // which matches the list showDialog_enlarge_view builds.
                                if (!_img_url_1.isEmpty()) {
                                    Picasso.with(getApplicationContext()).load(_img_url_1).placeholder(R.drawable.man).into(img_pkg_1);
                                    img_pkg_1.setVisibility(View.VISIBLE);
                                }
                                if (!_img_url_2.isEmpty()) {
                                    Picasso.with(getApplicationContext()).load(_img_url_2).placeholder(R.drawable.man).into(img_pkg_2);
                                    img_pkg_2.setVisibility(View.VISIBLE);
                                }
                                if (!_img_url_3.isEmpty()) {
                                    Picasso.with(getApplicationContext()).load(_img_url_3).placeholder(R.drawable.man).into(img_pkg_3);
                                    img_pkg_3.setVisibility(View.VISIBLE);
                                }
                                pDialog.dismiss();
                            } else {
                                // A response with no body shows an error whose confirm button
                                // starts MainActivity without finishing this screen.
                                pDialog.dismiss();
                                new SweetAlertDialog(ClientOrderStatusActivity.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(getResources().getString(R.string.unknown_error_occure))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);

                                            }
                                        })
                                        .show();
                            }

                        } catch (Exception ex) {
                            // Any exception while filling the screen is logged, reported to
                            // Crashlytics and ends the loading dialog, leaving the rest of the
                            // screen as it was.
                            Log.e(TAG, ex.toString());
                            Crashlytics.logException(ex);
                            pDialog.dismiss();
                        }
                    }


                    @Override
                    public void onFailure(@NonNull Call<GetSenderBookingStatus> call, @NonNull Throwable t) {
                        // On failure only the loading dialog closes, and the screen keeps its
                        // layout defaults.
                        pDialog.dismiss();
                    }
                });
            } catch (Exception ex) {
                Log.e(TAG, ex.toString());
            }

        }
    }

    /**
     * The constant names match the status strings exactly, because valueOf converts _status with
     * its exact spelling and case.
     */
    private enum enum_Status {
        initial,
        cancel_before_accepted,
        rejected,
        delivered,
        in_progress,
        cancelled_after_acceptance
    }
}
