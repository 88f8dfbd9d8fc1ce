/*
 * Home screen for a logged-in user, with buttons and icons that each open one screen and a badge
 * showing the unread notification count. onCreate first lets SessionManager.checkLogin redirect a
 * logged-out user and closes itself before looking up any view. onResume fetches the count on
 * every return to the foreground, so the badge is refreshed after coming back from any other
 * screen.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetNotificationCount;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = MainActivity.class.getSimpleName();
    SessionManager session;
    APIInterface apiInterface;
    private ImageView img_notification, img_profile;
    private TextView txt_notification_count;
    private Button btn_find_traveller, btn_create_travel, btn_my_travels, btn_my_bookings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        setStatusBarColor();
        setContentView(R.layout.activity_main);
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        // checkLogin starts LoginActivity for a logged-out user; the home screen then closes.
        session.checkLogin();
        // Returning here leaves the view fields unset; no listeners and no count request are set
        // up for a logged-out user.
        if (!session.isLoggedIn()) {
            finish();
            return;
        }
        initUI();
        initListener();
    }

    private void initUI() {
        img_notification = (ImageView) findViewById(R.id.img_notification);
        img_profile = (ImageView) findViewById(R.id.img_profile);
        txt_notification_count = (TextView) findViewById(R.id.txt_notification_count);
        btn_find_traveller = (Button) findViewById(R.id.btn_find_traveller);
        btn_create_travel = (Button) findViewById(R.id.btn_create_travel);
        btn_my_travels = (Button) findViewById(R.id.btn_my_travels);
        btn_my_bookings = (Button) findViewById(R.id.btn_my_bookings);
    }

    private void initListener() {
        img_notification.setOnClickListener(this);
        txt_notification_count.setOnClickListener(this);
        img_profile.setOnClickListener(this);
        btn_find_traveller.setOnClickListener(this);
        btn_create_travel.setOnClickListener(this);
        btn_my_travels.setOnClickListener(this);
        btn_my_bookings.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The bell icon and the count beside it both open the notification list.
            case R.id.img_notification:
            case R.id.txt_notification_count:
                startActivity(new Intent(getApplicationContext(), NotificationActivity.class));
                break;
            case R.id.img_profile:
                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                break;
            case R.id.btn_find_traveller:
                startActivity(new Intent(getApplicationContext(), FindTravellerActivity.class));
                break;
            case R.id.btn_create_travel:
                startActivity(new Intent(getApplicationContext(), CreateTravelActvity.class));
                break;
            case R.id.btn_my_travels:
                startActivity(new Intent(getApplicationContext(), MyTravelsActivity.class));
                break;
            case R.id.btn_my_bookings:
                startActivity(new Intent(getApplicationContext(), MyBookingActivity.class));
                break;
        }
    }

    /**
     * Shows the unread count on the notification icon, hidden while there is none.
     */
    private void getNotificationCount() {
        // The request is keyed by the user id stored in the session under KEY_UID.
        HashMap<String, String> profile = session.getProfileDetails();
        Call<GetNotificationCount> call = apiInterface.getNoficationCount(profile.get(SessionManager.KEY_UID));
        call.enqueue(new Callback<GetNotificationCount>() {
            @Override
            public void onResponse(@NonNull Call<GetNotificationCount> call, @NonNull Response<GetNotificationCount> response) {
                GetNotificationCount body = response.body();
                // A missing body or count object leaves the badge as it was.
                if (body != null && body.getCountNotification() != null) {
                    String count = body.getCountNotification().getCount();
                    txt_notification_count.setText(count);
                    // A count of "3" shows the badge with 3, while "0" or a null count hides it.
                    // The text is shown exactly as the server sent it.
                    txt_notification_count.setVisibility(count == null || count.equals("0") ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetNotificationCount> call, @NonNull Throwable t) {
                // A failed request is only logged, and the badge keeps its last value.
                Log.e(TAG, t.toString());
            }
        });
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a logged-in session has a user id to ask about.
        if (session.isLoggedIn()) {
            getNotificationCount();
        }
    }
}
