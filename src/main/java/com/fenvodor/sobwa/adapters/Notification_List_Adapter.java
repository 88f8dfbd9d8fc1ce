/*
 * Binds a list of notifications to RecyclerView cards, each showing a profile picture, a name, a
 * message, a coarse relative time and an unread highlight. onCreateViewHolder inflates the card
 * and records the device locale. onBindViewHolder uses that locale to decide whether a known
 * English server message is swapped for a string resource. getDisplayableTime turns the row's
 * parsed update timestamp into a label such as today, yesterday, a number of days or months, or
 * years. Resource strings and colours are read from the NotificationActivity passed to the
 * constructor, so it must stay non-null for every bind.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.MyTravelsActivity;
import com.fenvodor.sobwa.activities.NotificationActivity;
import com.fenvodor.sobwa.classess.RoundedImageView;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.jsonresponse.notification_list.NotificationList;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Notification_List_Adapter extends RecyclerView.Adapter<Notification_List_Adapter.MyViewHolder>{

    /**
     * Held by reference, not copied. Item counts and binds reflect the caller's list as it is at
     * that moment.
     */
    private List<NotificationList> Notification_List;
    NotificationActivity mContext;
    Date date;
    MyTravelsActivity mctx;
    SessionManager session;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder exists.
     * onBindViewHolder relies on that order.
     */
    Locale current;
    private static final String TAG ="Notification_List_Adapter";

    // provide a suitable constructor (depends on the kind of dataset)
    public Notification_List_Adapter(List<NotificationList> notification_List, NotificationActivity mContext){
        this.Notification_List= notification_List;
        this.mContext = mContext;
    }

    /**
     * Compares an epoch-millisecond time with now and picks a label by elapsed seconds. It returns
     * null when time is not earlier than now, for example a timestamp set in the future.
     */
    public String getDisplayableTime(long time) {

        String result=null;
        // Milliseconds per second. It converts the difference to whole seconds, dropping the
        // remainder.
        final long second = 1000;
        // thresholds below are in seconds
        final long minute = 60;
        final long hour = 60 * minute;
        final long day = 24 * hour;
        final long month = 30*day;

        // Boxed Long, unboxed automatically for the comparison and subtraction below.
        Long mDate=System.currentTimeMillis();

        if(mDate > time){
            long diffTime = (mDate - time) / second;

            // Whole elapsed days. For example, 200000 seconds gives 2 days.
            long days = (diffTime / 60) / 60 / 24;
            // Months use 31-day units here, while the branch thresholds use 30-day months. For
            // example, 40 days gives 1 and 100 days gives 3.
            long months = days / 31;
            // For example, 400 days gives 1 year and 800 days gives 2.
            long years = days / 365;

            if(diffTime < 0){
                result = mContext.getResources().getString(R.string.today);
            }else if(diffTime < (1 * minute) ){
                result = mContext.getResources().getString(R.string.today);
            }else if (diffTime < (2 * minute )){
                result = mContext.getResources().getString(R.string.today);
            }else if (diffTime < (45 * minute )){
                result = mContext.getResources().getString(R.string.today);
            }else if (diffTime < (90 * minute) ){
                // Only ages from 45 up to 90 minutes get the hour-ago label. For example, 3 hours
                // (10800 s) falls through to the next branch and reads as today.
                result = mContext.getResources().getString(R.string.an_hour_ago);
            }else if (diffTime < (24 * hour)){
                result = mContext.getResources().getString(R.string.today);
            }else if(diffTime < 48 *hour){
                // From 24 up to 48 hours, such as 30 hours (108000 s), the label is yesterday.
                result = mContext.getResources().getString(R.string.yesterday);
            } else if(diffTime < 30 * day){
                // The count is joined directly to the resource text. For example, 5 days gives "5"
                // followed by the days_ago string.
                result = days + mContext.getResources().getString(R.string.days_ago);
            } else if(diffTime < 12 * month){
                // This branch covers 30 up to 360 days. For example, 40 days gives months of 1 and
                // the one-month label, while 100 days gives 3 plus the months_ago text.
                if(months <= 1){
                    result = mContext.getResources().getString(R.string.one_month_ago);
                }else {
                    result = months + mContext.getResources().getString(R.string.months_ago);
                }
            } else {
                // From 360 days on, 1 or fewer years still shows the one-year label. For example,
                // 364 days computes years as 0 and lands here.
                if(years <= 1){
                    result = mContext.getResources().getString(R.string.one_year_ago);
                }else {
                    // This label is built from a literal, not a string resource, so it stays in
                    // English in every locale.
                    result = years+" years ago";
                }
            }
        }

        return result;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public Notification_List_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_notification, parent, false);
        // Reads the configuration's locale field once per created holder. A locale change only
        // takes effect for holders created after it.
        current = mContext.getResources().getConfiguration().locale;
        return new MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint({"SetTextI18n", "SimpleDateFormat", "ResourceAsColor", "LongLogTag"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        try {
            // The picture is loaded asynchronously into the rounded view, resized to 50 by 50
            // pixels, with a default drawable until it arrives. Any exception from building the
            // request is printed, and the rest of the row is still bound.
            Picasso.with(mContext)
                    .load(Notification_List.get(position).getUserProfilePic())
                    .placeholder(R.drawable.man)
                    .resize(50, 50)
                    .into(holder.img_profile_pic);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        holder.txt_name.setText(Notification_List.get(position).getUserName());

        // Compares the locale's string form with "fr_FR", ignoring case. So "fr_CA" or a bare "fr"
        // do not match and get the raw message.
        if (current.toString().equalsIgnoreCase("fr_FR")) {
            // Each known server message is matched ignoring case and replaced by its string
            // resource, which the fr_FR resources translate.
            if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have created a new booking request")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_created_a_new_booking_request));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have a new booking request")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_a_new_booking_request));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have modified booking details")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_modified_booking_details));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Traveller match found")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Traveller_match_found));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have created a new travel")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_created_a_new_travel));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Traveller has Modified travel details")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Traveller_has_Modified_travel_details));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have cancelled travel")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_cancelled_travel));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Traveller has been cancelled travel")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Traveller_has_been_cancelled_travel));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have created alert successfully")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_created_alert_successfully));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Your booking has been cancelled")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Your_booking_has_been_cancelled));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Sender has been cancelled Booking")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Sender_has_been_cancelled_Booking));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Unfortunately traveller cancelled your booking online")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Unfortunately_traveller_cancelled_your_booking_online));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have cancelled sender booking successfully")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_cancelled_sender_booking_successfully));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("You have cancelled booking request")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.You_have_cancelled_booking_request));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Traveller accepted your booking")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Traveller_accepted_your_booking));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Traveller rejected your Booking request")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.Traveller_rejected_your_Booking_request));
            } else if (Notification_List.get(position).getMessage().equalsIgnoreCase("Booking Cancelled")) {
                holder.txt_message.setText(mContext.getResources().getString(R.string.booking_cancelled));
            } else {
                holder.txt_message.setText(Notification_List.get(position).getMessage());
            }
        } else {
            // Outside fr_FR, and inside it for a message not listed above, the server message is
            // shown as received.
            holder.txt_message.setText(Notification_List.get(position).getMessage());
        }


        try {

            String givenDateString = Notification_List.get(position).getUpdatedate();

            // Same pattern the server timestamp must follow. The string is parsed in the device's
            // default time zone before it is compared with the current time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date mDate = sdf.parse(givenDateString);
            long timeInMilliseconds = mDate.getTime();

            System.out.println("Date in milli :: " + timeInMilliseconds);
            // On a ParseException this call is skipped and the date view keeps its previous text.
            holder.txt_dt.setText(getDisplayableTime(timeInMilliseconds));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This is a substring match, so any value containing "unread" qualifies. Other rows get
        // the plain colour back, since a recycled holder may have shown an unread row.
        if(Notification_List.get(position).getView().contains("unread")){
            holder.card_view_notification.setCardBackgroundColor(mContext.getResources().getColor(R.color.unread_message));
        } else {
            holder.card_view_notification.setCardBackgroundColor(Color.WHITE);
        }


        // Stores the bound position on the card view so code holding the view can recover which
        // row it shows.
        holder.card_view_notification.setTag(position);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return Notification_List.size();
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_notification;
        public TextView txt_name, txt_message, txt_dt;
        public RoundedImageView img_profile_pic;

        /**
         * The child views are looked up once per holder instead of on every bind.
         */
        public MyViewHolder(View v) {
            super(v);
            card_view_notification = v.findViewById(R.id.card_view_notification);
            txt_name = v.findViewById(R.id.txt_name);
            txt_message = v.findViewById(R.id.txt_message);
            txt_dt = v.findViewById(R.id.txt_dt);
            img_profile_pic = v.findViewById(R.id.img_profile_pic);
        }
    }
}
