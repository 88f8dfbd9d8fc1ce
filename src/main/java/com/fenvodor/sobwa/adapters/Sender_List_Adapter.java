/*
 * Shows sender bookings as cards and lets the user cancel one through the server. onBindViewHolder
 * fills each card from a SenderDetail and gives it a cancel handler that compares the days left
 * before departure with the booking's cancel limit. If enough days remain, the handler copies the
 * row's booking id and status into fields, and showDialog asks for confirmation.
 * cancelSenderBooking then turns the status into a cancel code and sends the request with
 * Retrofit. The fields _Book_Id, _status, final_status, dialog and pDialog carry state between
 * these steps, so each step reads what the step before it wrote.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.SenderListActivity;
import com.fenvodor.sobwa.classess.Listener;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.SenderBookingCancelResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.senderlist.GetSenderLists;
import com.fenvodor.sobwa.retrofit.jsonresponse.senderlist.SenderDetail;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter is also the click listener for every card; onClick below decides which view ids it
 * acts on.
 */
public class Sender_List_Adapter extends RecyclerView.Adapter<Sender_List_Adapter.MyViewHolder>
        implements View.OnClickListener {

    private static final String TAG = "Sender_List_Adapter";
    Context context;
    public OnRefresh onRefresh;
    private Listener clickListener;
    /**
     * Kept by reference from the constructor, not copied, so getItemCount and every bind read the
     * caller's own list.
     */
    private List<SenderDetail> Sender_List;
    private Sender_List_Adapter adapter;
    GetSenderLists getSenderLists;
    SenderListActivity mContext;
    int dayDifference;
    Date date;
    HashMap<String, String> getSavedTravelDetails;
    SessionManager session;
    SweetAlertDialog pDialog;
    Context conext;
    SwipeRefreshLayout mSwipeRefreshLayout;
    String final_status = "";
    public interface OnRefresh {
        void onRefreshClick();
    }

    APIInterface apiInterface;
    String _User_id;
    Activity activity;
    Dialog dialog;
    TextView txt_booking_id;
    /**
     * Written on every bind with the id of the row being bound, then overwritten from the tapped
     * row just before the confirm dialog opens; showDialog shows it and cancelSenderBooking sends
     * it.
     */
    String _Book_Id = "";
    RecyclerView rv_sender_list;
    SenderBookingCancelResponse senderBookingCancelResponse;

    /**
     * mContext is used as the Context for views, dialogs and Picasso, and also as the activity
     * whose getSenderList is called after a successful cancel.
     */
    public Sender_List_Adapter(List<SenderDetail> Sender_List, SenderListActivity mContext) {
        this.Sender_List = Sender_List;
        this.mContext = mContext;
        this.adapter = this;
    }

    public void setClickListener(Listener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Set only by the cancel tap handler from the tapped row; cancelSenderBooking maps it to the
     * status code it sends.
     */
    private String _status = "";

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_sender_list, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            // The man drawable is shown while the picture loads and stays if loading fails.
            Picasso.with(mContext)
                    .load(Sender_List.get(position).getUserProfilePic())
                    .placeholder(R.drawable.man)
                    .error(R.drawable.man)
                    .into(holder.img_profile_pic);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            holder.txt_sender_name.setText(Sender_List.get(position).getUserName());
            // Price and kilos are plain string concatenations of the model value and a unit string
            // resource, with no number formatting.
            holder.txt_total_cost.setText(Sender_List.get(position).getBookTotalPrice() + mContext.getResources()
                    .getString(R.string.euro));
            holder.txt_total_kg.setText(Sender_List.get(position).getBookTotalKilos() + mContext.getResources()
                    .getString(R.string.kg));

            _Book_Id = Sender_List.get(position).getBookId();
            // The position is stored as the card's tag, but onClick below switches on the view id
            // and does not read this tag.
            holder.card_view_sender_list.setTag(position);
            holder.card_view_sender_list.setOnClickListener(this);
            holder.img_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The reference point is now plus one day, so the day count below is
                        // measured from tomorrow at the current clock time, not from today.
                        Calendar c = Calendar.getInstance();
                        c.add(Calendar.DAY_OF_YEAR, 1);
                        Date tomorrow = c.getTime();
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Formatting to whole seconds and parsing back with the same pattern as
                        // the departure date puts both dates on equal terms before they are
                        // subtracted.
                        String actual_current_date = df.format(tomorrow);

                        int cancel_date_limit;
                        // The cancel limit is taken as an absolute value, so a stored -3 and a
                        // stored 3 both give a limit of 3 days.
                        if (Sender_List.get(position).getActCanceldays() < 0) {
                            cancel_date_limit = Sender_List.get(position).getActCanceldays() * -1;
                        } else {
                            cancel_date_limit = Sender_List.get(position).getActCanceldays();
                        }

                        try{
                            String FinalDate= Sender_List.get(position).getActDepartureDate();
                            SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // If the departure string does not match the pattern, parse throws and
                            // the catch below handles it.
                            Date date1 = dates.parse(actual_current_date);
                            Date date2 = dates.parse(FinalDate);
                            // The gap is signed, so a departure in the past gives a negative count
                            // and is refused. Integer division drops partial days: a gap of 2 days
                            // and 23 hours gives 2.
                            long difference = date2.getTime() - date1.getTime();
                            long differenceDates = difference / (24 * 60 * 60 * 1000);
                            dayDifference = (int) differenceDates;
                            Log.e("HERE","HERE: "+ dayDifference);
                        }
                        catch (Exception exception) {
                            // dayDifference is a field, so it is reset when parsing fails rather
                            // than keeping another row's gap, and the cancellation is refused.
                            dayDifference = 0;
                            Log.e("DIDN'T WORK", "exception " + exception);
                        }

                        // The limit is strict. With a limit of 3, a departure 5 days and 2 hours
                        // away gives a gap of 4 days from tomorrow, so the dialog opens. A
                        // departure exactly 4 days away gives 3, which is not greater than 3, so
                        // the refusal is shown.
                        if (dayDifference > cancel_date_limit) {
                            // Cancel the booking of the tapped row, not the last bound one
                            _Book_Id = Sender_List.get(position).getBookId();
                            _status = Sender_List.get(position).getBookStatus();
                            // showDialog does not use its argument; it builds everything from
                            // mContext.
                            showDialog(activity);
                        } else {
                            try {
                                // The refusal message shows the positive limit between two string
                                // resources.
                                new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(mContext.getResources()
                                                .getString(R.string.failed))
                                        .setContentText(mContext.getResources()
                                                .getString(R.string.can_not_cancel_reservation_before_days) + cancel_date_limit +
                                                mContext.getResources().getString(R.string.days))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                            }
                                        }).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            // This takes the first 10 characters, the yyyy-MM-dd part. A shorter string throws,
            // and the outer catch then leaves only the date of this row unset: it is bound last,
            // so a recycled row never keeps another booking's cancel listener.
            holder.txt_date.setText("(" + Sender_List.get(position).getBookUpdatedate()
                    .substring(0, 10) + ")");
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count always comes from the live list, so it stays in step with what
        // onBindViewHolder reads by position.
        return Sender_List.size();
    }

    @Override
    public void onClick(View view) {
        // Only a view with the img_cancel id opens the dialog here, and it reuses whatever
        // _Book_Id and _status the fields hold. A view with any other id falls through the switch
        // and nothing happens.
        switch (view.getId()) {
            case R.id.img_cancel:
                showDialog(activity);
                break;
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_sender_list;
        private RoundedImageView img_profile_pic;
        private TextView txt_sender_name, txt_date, txt_total_kg, txt_total_cost;
        private ImageView img_cancel;

        private String _status = "";

        /**
         * Each view is looked up once, when the holder is created, so binding does no findViewById
         * calls.
         */
        public MyViewHolder(View v) {
            super(v);
            card_view_sender_list = v.findViewById(R.id.card_view_sender_list);
            img_profile_pic = v.findViewById(R.id.img_profile_pic);
            txt_sender_name = v.findViewById(R.id.txt_sender_name);
            txt_date = v.findViewById(R.id.txt_date);
            txt_total_cost = v.findViewById(R.id.txt_total_cost);
            txt_total_kg = v.findViewById(R.id.txt_total_kg);
            img_cancel = v.findViewById(R.id.img_cancel);
        }
    }

    public void showDialog(Activity activity) {
        // Every call builds a new Dialog and overwrites the field. The button handlers below read
        // the field, so they dismiss the newest dialog. Because it cannot be cancelled, the user
        // must press Yes or No.
        dialog = new Dialog(mContext);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_box_cancel_reservation);

        // The API client and the session are created again each time the dialog opens, and the
        // callback in cancelSenderBooking uses the ones made here.
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        session = new SessionManager(mContext);
        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        txt_booking_id = dialog.findViewById(R.id.txt_booking_id);
        // Shows the id set by the tap handler, which is the same id cancelSenderBooking will send.
        txt_booking_id.setText(_Book_Id);
        // The user id is read from the saved profile when the dialog opens, not when the request
        // is sent.
        _User_id = session.getProfileDetails().get("uid");

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog is closed first, then the progress dialog is stored in
                // pDialog so that every branch of the Retrofit callback can dismiss it.
                dialog.dismiss();
                pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(mContext.getResources().getString(R.string.please_wait));
                pDialog.setContentText(mContext.getResources().getString(R.string.cancelling_booking));
                // The progress dialog can be dismissed by the user, but nothing cancels the
                // request, so the callback still runs and dismisses it again.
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
        dialog.show();
    }

    private void cancelSenderBooking() {
        // "initial" maps to cancel_before_accepted. "in_progress" and the empty string both map to
        // cancelled_after_acceptance. The checks ignore case. Any other status leaves final_status
        // unchanged: the empty string at first, or the code from an earlier cancellation.
        if (_status.equalsIgnoreCase("initial")) {
            final_status = "cancel_before_accepted";
        }

        if (_status.equalsIgnoreCase("in_progress")) {
            final_status = "cancelled_after_acceptance";
        }

        if (_status.equalsIgnoreCase("")) {
            final_status = "cancelled_after_acceptance";
        }

        // The request is asynchronous, and the booking id, status code and user id are sent in
        // that order.
        Call<SenderBookingCancelResponse> call = apiInterface.cancelSenderBookingWithUserID(_Book_Id, final_status, _User_id);
        call.enqueue(new Callback<SenderBookingCancelResponse>() {
            // On Android, Retrofit calls these callbacks on the main thread, so they can show
            // dialogs directly.
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A null body skips all the branches below.
                    senderBookingCancelResponse = (SenderBookingCancelResponse) response.body();
                    if (senderBookingCancelResponse != null) {
                        // "success" and "failed" are matched with case, but "not_allowed" is
                        // matched ignoring case. Any other status goes into no branch.
                        if (senderBookingCancelResponse.getStatus().equals("success")) {
                            pDialog.dismiss();
                            // The list is reloaded before the success dialog appears. Confirming
                            // that dialog also starts a new SenderListActivity on top.
                            mContext.getSenderList();
                            new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(mContext.getResources()
                                            .getString(R.string.sender_cancelled_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            Intent SenderListActivity = new Intent(mContext, SenderListActivity.class);
                                            mContext.startActivity(SenderListActivity);
                                        }
                                    }).show();
                        } else if (senderBookingCancelResponse.getStatus().equalsIgnoreCase("not_allowed")) {
                            // The server refused the cancel, and the booking stays as it was.
                            pDialog.dismiss();
                            new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(mContext.getResources()
                                            .getString(R.string.travel_cancellation_failed))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    }).show();
                        } else if (senderBookingCancelResponse.getStatus().equals("failed")) {
                            pDialog.dismiss();
                            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(mContext.getResources()
                                            .getString(R.string.sender_not_cancel))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                        }
                                    }).show();
                        }

                    }

                } catch (Exception ex) {
                    // Any exception while handling the response is reported to Crashlytics and
                    // only closes the progress dialog, with no message to the user.
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // onFailure covers a request that never got a response, for example a network
                // error; the user is told to try again later.
                pDialog.dismiss();
                new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText(mContext.getResources()
                                .getString(R.string.unable_to_cancel_booking))
                        .setContentText(mContext.getResources()
                                .getString(R.string.please_try_later))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
            }
        });
    }
}
