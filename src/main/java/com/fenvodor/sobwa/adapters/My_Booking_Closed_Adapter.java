/*
 * Shows a user's closed bookings as cards and lets the user rate the traveller of each one.
 * onCreateViewHolder inflates a card and also sets up the shared session, the API client and the
 * current user id. onBindViewHolder fills the card with arrival date, route, kilos, price and a
 * coloured status, and wires the rating icon to a popup menu. Choosing the rating item opens a
 * dialog whose button stores the chosen stars in adapter fields; getInJson then builds the request
 * body from those fields, and setRating posts it and reports the result with a toast. The booking,
 * traveller and rating values are adapter-wide fields, so each submission overwrites the previous
 * one.
 */
package com.fenvodor.sobwa.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.BookStatus;
import com.fenvodor.sobwa.retrofit.jsonresponse.GetRatingResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the list it is given rather than a copy, so the rows follow whatever the caller later puts
 * in that list.
 */
public class My_Booking_Closed_Adapter extends RecyclerView.Adapter<My_Booking_Closed_Adapter.MyViewHolder> {

    /**
     * Tag name for logging
     */
    private static final String TAG = My_Booking_Closed_Adapter.class.getSimpleName();

    /**
     * Initialization and Declaration of all variables.
     */
    private List<BookStatus> Closed_Details_List;
    FragmentActivity mContext;
    SessionManager session;
    /**
     * Traveller_id, _Book_id and Ratings are filled by the popup and the dialog and read by
     * getInJson, while _User_id is refreshed from the session in each onCreateViewHolder and each
     * getInJson call.
     */
    String _User_id = "", _Book_id = "", _Act_id = "", Ratings = "", Traveller_id = "", FinalDate;
    Date date;
    /**
     * Assigned in onCreateViewHolder; setRating can rely on it because a rating can only be
     * started from a card that has already been created.
     */
    APIInterface apiInterface;

    GetRatingResponse getRatingResponse;
    /**
     * Both objects are rebuilt on every getInJson call, and setRating sends the parent, which
     * wraps CREATE_RATING under the key create_rating.
     */
    JsonObject CREATE_RATING, PARENT_CREATE_RATING_OBJECT;

    /**
     * Instantiating my booking closed adapter to the use.
     *
     * @param Closed_Details_List list of closed bookings.
     * @param closedFragment      activity hosting the closed bookings.
     */
    public My_Booking_Closed_Adapter(List<BookStatus> Closed_Details_List, FragmentActivity closedFragment) {
        this.Closed_Details_List = Closed_Details_List;
        this.mContext = closedFragment;
    }

    // Create new views (invoked by the layout manager)
    @SuppressLint("InflateParams")
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create a new view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_closed_bookings, parent, false);

        //Session save and get.
        session = new SessionManager(mContext);

        // Set the view to the ViewHolder
        MyViewHolder vh = new MyViewHolder(v);

        /**
         * Create the API interface
         */
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);

        //Get User id from the session's profile details
        _User_id = session.getProfileDetails().get("uid");

        // Returning the ViewHolder
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the one closed-booking card layout.
        return super.getItemViewType(position);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Logs the session user id and the booking's user id, joined by a plus sign.
        Log.e(TAG, _User_id + "+" + Closed_Details_List.get(position).getUserId());

        //Date format from yyyy-MM-dd HH:mm:ss to EEE, d MMM - HH:mm.
        try {
            // Parses the arrival timestamp and reformats it as weekday, day, month and time in the
            // device's default locale; if parsing fails the stack trace is printed and the date
            // text is not set on this bind.
            DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = readFormat.parse(Closed_Details_List.get(position).getActArrivalDate());
            DateFormat formatDate = new SimpleDateFormat("EEE, d MMM - HH:mm");
            FinalDate = formatDate.format(date);
            holder.txt_date_time.setText(FinalDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Price and kilos are shown as the booking's raw strings with a localized suffix appended.
        holder.txt_total_cost.setText(Closed_Details_List.get(position).getBookTotalPrice() + mContext.getResources().getString(R.string.euro_symbol));
        holder.txt_kg.setText(Closed_Details_List.get(position).getBookTotalKilos() + mContext.getResources().getString(R.string.kilos_booked));
        // Runs of whitespace inside each city collapse to one space, e.g. "Santa   Cruz" becomes
        // "Santa Cruz", and the two cities are joined with " >> ".
        holder.txt_from_to.setText(Closed_Details_List.get(position).getActDepartureCity().replaceAll("\\s+", " ") + " >> " + Closed_Details_List.get(position).getActArrivalCity().replaceAll("\\s+", " "));

        // Statuses match regardless of case: "delivered" shows green, rejected and cancelled red,
        // and any status not listed leaves txt_status unchanged.
        if (Closed_Details_List.get(position).getBookStatus().equalsIgnoreCase("delivered")) {
            holder.txt_status.setText(mContext.getResources().getString(R.string.delivered));
            holder.txt_status.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if (Closed_Details_List.get(position).getBookStatus().equalsIgnoreCase("rejected")) {
            holder.txt_status.setText(mContext.getResources().getString(R.string.rejected));
            holder.txt_status.setTextColor(mContext.getResources().getColor(R.color.form_text_red));
        } else if (Closed_Details_List.get(position).getBookStatus().equalsIgnoreCase("cancel_before_accepted") ||
                Closed_Details_List.get(position).getBookStatus().equalsIgnoreCase("cancelled_after_acceptance")) {
            holder.txt_status.setText(mContext.getResources().getString(R.string.cancelled));
            holder.txt_status.setTextColor(mContext.getResources().getColor(R.color.form_text_red));
        }

        // position is fixed when the card is bound, and the click reads the list entry at that
        // index when it happens.
        holder.img_ratings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popup = new PopupMenu(mContext, view);
                //Inflating the Popup using xml file
                popup.inflate(R.menu.rating);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    @SuppressLint("LongLogTag")
                    public boolean onMenuItemClick(MenuItem item) {
                        // Only the item_rating entry acts; any other menu id falls straight
                        // through to return false.
                        switch (item.getItemId()) {
                            case R.id.item_rating:
                                // Copies the booking's user id and book id into the shared fields
                                // that getInJson reads.
                                Traveller_id = Closed_Details_List.get(position).getUserId();
                                _Book_id = Closed_Details_List.get(position).getBookId();
                                _Act_id = Closed_Details_List.get(position).getBookTotalKilos();

                                // The dialog is cancelable, so backing out of it sends nothing.
                                final Dialog rankDialog = new Dialog(mContext, R.style.Rating_theme);
                                rankDialog.setContentView(R.layout.rank_dialog);
                                rankDialog.setCancelable(true);
                                final RatingBar ratingBar = (RatingBar) rankDialog.findViewById(R.id.dialog_ratingbar);
                                // The bar offers five stars and starts at one; the button reads
                                // the bar again when pressed, so the value sent is whatever the
                                // user picked by then.
                                ratingBar.setNumStars(5);
                                ratingBar.setRating(1);
                                final int rating = (int) ratingBar.getRating();

                                Button updateButton = (Button) rankDialog.findViewById(R.id.rank_dialog_button);
                                updateButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Order matters here: Ratings must be set before getInJson
                                        // builds the body, and getInJson must run before
                                        // setRating, which sends whatever body was built last.
                                        // Three stars, for example, become the string "3.0".
                                        Ratings = String.valueOf(ratingBar.getRating());
                                        getInJson();
                                        setRating();
                                        rankDialog.dismiss();
                                    }
                                });
                                //now that the dialog is set up, it's time to show it
                                rankDialog.show();
                                break;

                        }
                        return false;
                    }
                });

                popup.show();//showing popup menu
            }
        });
    }

    /**
     * Builds the rating request body from the shared fields, refreshing the sender id from the
     * session first; it must be called before setRating.
     */
    public void getInJson() {

        //Get User id from the session's profile details
        _User_id = session.getProfileDetails().get("uid");

        // All four values go in as JSON strings, including the rating, e.g.
        // "avg_traveller_rating": "3.0".
        CREATE_RATING = new JsonObject();
        CREATE_RATING.addProperty("user_id", Traveller_id);
        CREATE_RATING.addProperty("book_id", _Book_id);
        CREATE_RATING.addProperty("avg_traveller_rating", Ratings);
        CREATE_RATING.addProperty("sender_user_id", _User_id);

        // Wrap the rating object in its parent object
        PARENT_CREATE_RATING_OBJECT = new JsonObject();
        PARENT_CREATE_RATING_OBJECT.add("create_rating", CREATE_RATING);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size, so an empty list shows no cards.
        return Closed_Details_List.size();
    }

    /**
     * Looks up the card's views once per created card so binds can reuse them.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView card_view_closed;
        public TextView txt_date_time, txt_from_to, txt_total_cost, txt_booked_kg, txt_status, txt_kg;
        private ImageView img_ratings;

        public MyViewHolder(View v) {
            super(v);
            card_view_closed = v.findViewById(R.id.card_view_closed);
            txt_date_time = v.findViewById(R.id.txt_date_time);
            txt_from_to = v.findViewById(R.id.txt_from_to);
            txt_status = v.findViewById(R.id.txt_status);
            txt_booked_kg = v.findViewById(R.id.txt_booked_kg);
            txt_total_cost = v.findViewById(R.id.txt_total_cost);
            img_ratings = v.findViewById(R.id.img_ratings);
            txt_kg = v.findViewById(R.id.txt_kg);
        }
    }

    /**
     * Posts the body last built by getInJson and tells the user the outcome with a toast.
     */
    private void setRating() {

        Log.e(TAG, "Traveller_id" + Traveller_id + "book_id" + _Book_id + "Ratings:-" + Ratings + "Sender_user_id" + _User_id);
        // enqueue returns at once; Retrofit runs the callbacks later on the Android main thread,
        // where toasts can be shown.
        Call<GetRatingResponse> call1 = apiInterface.giveRatings(PARENT_CREATE_RATING_OBJECT);
        call1.enqueue(new Callback<GetRatingResponse>() {

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    // A null body, as Retrofit gives for a non-success HTTP reply, shows no toast,
                    // and any exception in this block, such as from a null status, is swallowed.
                    getRatingResponse = (GetRatingResponse) response.body();
                    if (getRatingResponse != null) {
                        // Only the exact lowercase status "success" counts; any other value shows
                        // the generic error toast.
                        if (getRatingResponse.getStatus().equals("success")) {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.thank_you_for_feedback), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, mContext.getResources().getString(R.string.unknown_error_occure), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    //ignored
                }
            }

            // Network and conversion failures end here with no message to the user.
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
            }
        });
    }
}
