/*
 * Shows the user's in-progress bookings as cards with departure date, route, booked kilos, price
 * and booking id, and lets each card open the order status screen. onCreateViewHolder inflates the
 * card and creates the SessionManager that the click handler uses later. From a card's popup menu,
 * the modify item saves that booking's id in the session and then starts
 * ClientOrderStatusActivity, always in that order.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.activities.ClientOrderStatusActivity;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookStatus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the list it is given rather than a copy, so the rows follow whatever the caller later puts
 * in that list.
 */
public class My_Booking_In_Progress_Adapter extends RecyclerView.Adapter<My_Booking_In_Progress_Adapter.MyViewHolder> {

    /**
     * Tag name for logging
     */
    private static final String TAG = "My_Booking_In_Progress_Adapter";

    /**
     * Initialization and Declaration of all variables.
     */
    private ArrayList<BookStatus> In_Progress_Details_List;
    /**
     * The constructor only accepts a FragmentActivity, so this context is always an activity and
     * can start other activities directly.
     */
    Context mContext;
    SessionManager session;
    /**
     * Scratch values shared by all binds; each bind overwrites FinalDate and date.
     */
    String FinalDate;
    String _Book_id;
    Date date;

    /**
     * Instantiating my booking adapter to the use.
     *
     * @param In_Progress_Details_List list of active bookings.
     * @param mContext                 activity hosting the bookings.
     */
    public My_Booking_In_Progress_Adapter(ArrayList<BookStatus> In_Progress_Details_List, FragmentActivity mContext) {
        this.In_Progress_Details_List = In_Progress_Details_List;
        this.mContext = mContext;
    }

    // Create new views (invoked by the layout manager)
    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_in_progress_bookings, parent, false);

        //Session save and get.
        session = new SessionManager(mContext);

        // Set the view to the ViewHolder
        MyViewHolder vh = new MyViewHolder(v);

        // Returning the ViewHolder
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint({"SetTextI18n", "LongLogTag"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        //Date format from yyyy-MM-dd HH:mm:ss to EEE, d MMM - HH:mm.
        try {
            // Uses the departure timestamp, not the arrival one; if parsing fails the stack trace
            // is printed and the date text is not set on this bind.
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = readFormat.parse(In_Progress_Details_List.get(position).getActDepartureDate());
            DateFormat formatDate = new SimpleDateFormat("EEE, d MMM - HH:mm");
            FinalDate = formatDate.format(date);
            holder.txt_date_time.setText(FinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Runs of whitespace inside each city collapse to one space before the two are joined with
        // " >> ".
        holder.txt_from_to.setText(In_Progress_Details_List.get(position).getActDepartureCity().replaceAll("\\s+", " ") + " >> " + In_Progress_Details_List.get(position).getActArrivalCity().replaceAll("\\s+", " "));
        holder.txt_booked_kg.setText(In_Progress_Details_List.get(position).getBookTotalKilos() + mContext.getResources().getString(R.string.kilos_booked));
        holder.txt_total_cost.setText(In_Progress_Details_List.get(position).getBookTotalPrice() + mContext.getResources().getString(R.string.euro_symbol));
        // The booking id is shown as it comes from the server.
        holder.txt_book_id.setText(In_Progress_Details_List.get(position).getBookId());

        // Stores the bound index as the card's tag; a recycled card gets the new index on each
        // rebind.
        holder.card_view_in_progress.setTag(position);

        // A fresh listener is set on every bind, replacing the previous one, so a click always
        // uses the position from the latest bind.
        holder.img_modify_travel.setOnClickListener(new View.OnClickListener() {
            String temp = In_Progress_Details_List.get(position).getBookId();

            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(mContext, view);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.booking_details);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only item_modify_travel acts; other ids fall through to return false.
                        switch (item.getItemId()) {
                            case R.id.item_modify_travel:
                                // String.valueOf turns a null id into the text "null" rather than
                                // throwing.
                                session.SaveBookId(String.valueOf(In_Progress_Details_List.get(position).getBookId()));
                                //Go to order status activity
                                Intent status = new Intent(mContext, ClientOrderStatusActivity.class);
                                mContext.startActivity(status);
                                break;
                        }
                        return false;
                    }
                });

                popup.show();//showing popup menu
            }
        });
    }

    @Override
    public int getItemCount() {
        return In_Progress_Details_List.size();
    }

    /**
     * Looks up the card's views once per created card so binds can reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_in_progress;
        public TextView txt_date_time, txt_from_to, txt_booked_kg, txt_remaining_kg, txt_total_cost, txt_status;
        private TextView txt_book_id;
        public String _Book_id = "";
        public ImageView img_modify_travel;

        public MyViewHolder(View v) {
            super(v);
            card_view_in_progress = v.findViewById(R.id.card_view_in_progress_booking);
            txt_date_time = v.findViewById(R.id.txt_date_time);
            txt_from_to = v.findViewById(R.id.txt_from_to);
            txt_booked_kg = v.findViewById(R.id.txt_booked_kg);
            txt_remaining_kg = v.findViewById(R.id.txt_remaining_kg);
            img_modify_travel = v.findViewById(R.id.img_modify_travel);
            txt_total_cost = v.findViewById(R.id.txt_total_cost);
            txt_book_id = v.findViewById(R.id.txt_book_id);
            img_modify_travel = v.findViewById(R.id.img_modify_travel);
        }
    }
}
