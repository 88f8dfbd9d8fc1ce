package com.fenvodor.sobwa.classess;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fenvodor.sobwa.activities.LoginActivity;
import com.fenvodor.sobwa.activities.MainActivity;

import java.util.HashMap;

public class SessionManager {
	// Shared Preferences
	private SharedPreferences pref;

	// Editor for Shared preferences
	private SharedPreferences.Editor editor;

	// Context
	private Context _context;

	// Shared preferences file name
	private static final String PREF_NAME = "SobwaAppsPref";

	// All Shared Preferences Keys
	private static final String IS_LOGIN = "IsLoggedIn";

	private static final String IS_FIRST_BOOT = "IsFirstBoot";
	public static final String KEY_IS_VERIFIED = "IsVerified";

	// Notification on/off status (make variable public to access from outside)
	public static final String KEY_NOTIFICATION_ON_OFF_STATUS = "KEY_NOTIFICATION_ON_OFF_STATUS";
	// user id (make variable public to access from outside)
	public static final String KEY_UID = "uid";
	// Sender traveller name (make variable public to access from outside)
	public static final String KEY_SENDER_TRAVELLER_NAME = "KEY_SENDER_TRAVELLER_NAME";

	// order Back Button Press (make variable public to access from outside)
	public static final String KEY_order_back_press = "KEY_order_back_press";

	// user name (make variable public to access from outside)
	public static final String KEY_USER_NAME = "uname";

	// email id (make variable public to access from outside)
	public static final String KEY_EMAIL = "uemail";

	// Facebook photo url (make variable public to access from outside)
	public static final String KEY_FB_PROFILE_URL = "fb_pic_url";

	// Facebook user id
	public static final String KEY_FB_USER_ID = "fb_user_id";

	// Facebook TokenID
	public static final String KEY_FB_TOKEN_ID = "fb_token_id";

	// Contact Number
	public static final String KEY_CONTACT_NUMBER = "contact_number";

	// Book ID
	public static final String KEY_book_id = "book_id";
	// Travel ID
	public static final String KEY_travel_id = "travel_id";
	// count
	public static final String KEY_count = "count";
	// remainning_kg
	public static final String KEY_remainning_kg = "KEY_remainning_kg";
	// total_kg 
	public static final String KEY_total_kg = "KEY_total_kg";
	// percent
	public static final String KEY_percent = "KEY_percent";
	// FCM Token
	public static final String KEY_FCM_TOKEN = "KEY_FCM_TOKEN";

	public static final String KEY_HISTORY_FLAG = "KEY_HISTORY_FLAG";

	// Find Traveller Selected here
	// act_id
	public static final String KEY_act_id = "act_id";
	// act_activity
	public static final String KEY_act_activity = "act_activity";
	// act_read_or_unread
	public static final String KEY_act_read_or_unread = "act_read_or_unread";
	// act_sender_traveler_name
	public static final String KEY_act_sender_traveler_name = "act_sender_traveler_name";
	// act_departure_city
	public static final String KEY_act_departure_city = "act_departure_city";
	// act_arrival_city
	public static final String KEY_act_arrival_city = "act_arrival_city";
	// act_departure_date
	public static final String KEY_act_departure_date = "act_departure_date";
	// act_arrival_date
	public static final String KEY_act_arrival_date = "act_arrival_date";
	// act_departure_time
	public static final String KEY_act_departure_time = "act_departure_time";
	// act_arrival_time
	public static final String KEY_act_arrival_time = "act_arrival_time";
	// act_flight_number
	public static final String KEY_act_flight_number = "act_flight_number";
	// act_nb_kilos
	public static final String KEY_act_nb_kilos = "act_nb_kilos";
	// act_price_per_kilo
	public static final String KEY_act_price_per_kilo = "act_price_per_kilo";
	// act_status
	public static final String KEY_act_status = "act_status";
	// act_datetime
	public static final String KEY_act_datetime = "act_datetime";
	// act_arrival_backend
	public static final String KEY_act_arrival_backend = "act_arrival_backend";
	// act_pkg_image1
	public static final String KEY_act_pkg_image1 = "act_pkg_image1";
	// act_pkg_image2
	public static final String KEY_act_pkg_image2 = "act_pkg_image2";
	// act_pkg_image3
	public static final String KEY_act_pkg_image3 = "act_pkg_image3";
	
	// Find Traveller search values
	// ft_act_departure_city
	public static final String KEY_FT_act_departure_city = "ft_act_departure_city";
	// ft_act_arrival_city
	public static final String KEY_FT_act_arrival_city = "ft_act_arrival_city";
	// ft_act_departure_date
	public static final String KEY_FT_act_departure_date = "ft_act_departure_date";
	// ft_act_nb_kilos
	public static final String KEY_FT_act_nb_kilos = "ft_act_nb_kilos";
	// ft_user_id
	public static final String KEY_FT_user_id = "ft_user_id";


	// ft_act_departure_AirPort
	public static final String KEY_FT_act_departure_airport = "ft_act_departure_airport";
	// ft_act_arrival_AirPort
	public static final String KEY_FT_act_arrival_airport = "ft_act_arrival_airport";
	// ft_act_departure_Country
	public static final String KEY_FT_act_departure_country = "ft_act_departure_country";
	// ft_act_arrival_Country
	public static final String KEY_FT_act_arrival_country = "ft_act_arrival_country";

	// ft_act_departure_AirPort_Code
	public static final String KEY_FT_act_departure_airport_code = "ft_act_departure_airport_code";
	// ft_act_arrival_AirPort_Code
	public static final String KEY_FT_act_arrival_airport_code = "ft_act_arrival_airport_code";


	// Selected Find Traveller Card View Data
	public static final String Key_selected_find_traveller_card_view_data = "Key_selected_find_traveller_card_view_data";

	// Constructor
	public SessionManager(Context context) {
		// Every instance opens the same "SobwaAppsPref" file. The returned SharedPreferences is
		// shared per name, so writes from one SessionManager are seen by the others. Renaming
		// PREF_NAME or any key string leaves earlier saved values unread.
		this._context = context;
		// Only this app can read the file.
		pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// One editor serves every save method. Puts stay pending in it until the next apply(), so
		// each save method must end with apply() or its values ride along with a later, unrelated
		// save.
		editor = pref.edit();
		editor.apply();
	}

	/**
	 * Save all profile details into shared preferences
	 * */
	public void SaveProfileDetails(String Uid, String uname, String uemail,
			String fb_pic_url, String fb_user_id, String fb_token_id) {

		// Storing profile details in pref
		editor.putBoolean(IS_LOGIN, true);
		// Per the SharedPreferences.Editor contract, putString with a null value removes the key.
		// A later read then returns that getter's default, as in every other save method here.
		editor.putString(KEY_UID, Uid);
		editor.putString(KEY_USER_NAME, uname);
		editor.putString(KEY_EMAIL, uemail);
		editor.putString(KEY_FB_PROFILE_URL, fb_pic_url);
		editor.putString(KEY_FB_USER_ID, fb_user_id);
		editor.putString(KEY_FB_TOKEN_ID, fb_token_id);

		// apply() updates the in-memory values at once and writes to disk in the background. Reads
		// right after it already see the new values.
		editor.apply();

	}

	/**
	 * Get Find Traveller Selected Activity details from shared preferences
	 */

	public HashMap<String, String> getSelectedTravelDetails() {
		// Each getter builds a new map on every call, so changing the returned map never alters
		// what is stored. Keys that were never saved map to null here.
		HashMap<String, String> getSelectedTravelDetails = new HashMap<String, String>();
		getSelectedTravelDetails.put(KEY_act_id, pref.getString(KEY_act_id, null));
		getSelectedTravelDetails.put(KEY_act_activity, pref.getString(KEY_act_activity, null));
		getSelectedTravelDetails.put(KEY_act_read_or_unread, pref.getString(KEY_act_read_or_unread, null));
		getSelectedTravelDetails.put(KEY_act_sender_traveler_name, pref.getString(KEY_act_sender_traveler_name, null));
		getSelectedTravelDetails.put(KEY_act_departure_city, pref.getString(KEY_act_departure_city, null));
		getSelectedTravelDetails.put(KEY_act_arrival_city, pref.getString(KEY_act_arrival_city, null));
		getSelectedTravelDetails.put(KEY_act_departure_date, pref.getString(KEY_act_departure_date, null));
		getSelectedTravelDetails.put(KEY_act_arrival_date, pref.getString(KEY_act_arrival_date, null));
		getSelectedTravelDetails.put(KEY_act_departure_time, pref.getString(KEY_act_departure_time, null));
		getSelectedTravelDetails.put(KEY_act_arrival_time, pref.getString(KEY_act_arrival_time, null));
		getSelectedTravelDetails.put(KEY_act_flight_number, pref.getString(KEY_act_flight_number, null));
		getSelectedTravelDetails.put(KEY_act_nb_kilos, pref.getString(KEY_act_nb_kilos, null));
		getSelectedTravelDetails.put(KEY_act_price_per_kilo, pref.getString(KEY_act_price_per_kilo, null));
		getSelectedTravelDetails.put(KEY_act_status, pref.getString(KEY_act_status, null));
		getSelectedTravelDetails.put(KEY_act_datetime, pref.getString(KEY_act_datetime, null));
		getSelectedTravelDetails.put(KEY_act_arrival_backend, pref.getString(KEY_act_arrival_backend, null));
		getSelectedTravelDetails.put(KEY_act_pkg_image1, pref.getString(KEY_act_pkg_image1, null));
		getSelectedTravelDetails.put(KEY_act_pkg_image2, pref.getString(KEY_act_pkg_image2, null));
		getSelectedTravelDetails.put(KEY_act_pkg_image3, pref.getString(KEY_act_pkg_image3, null));


		// These read the shared KEY_FT_ keys, so they return whichever of
		// SaveSelectedTravelDetails or SaveFindTravellerValues ran last.
		getSelectedTravelDetails.put(KEY_FT_act_departure_airport, pref.getString(KEY_FT_act_departure_airport, null));
		getSelectedTravelDetails.put(KEY_FT_act_arrival_airport, pref.getString(KEY_FT_act_arrival_airport, null));
		getSelectedTravelDetails.put(KEY_FT_act_departure_country, pref.getString(KEY_FT_act_departure_country, null));
		getSelectedTravelDetails.put(KEY_FT_act_arrival_country, pref.getString(KEY_FT_act_arrival_country, null));
		getSelectedTravelDetails.put(KEY_FT_act_departure_airport_code, pref.getString(KEY_FT_act_departure_airport_code, null));
		getSelectedTravelDetails.put(KEY_FT_act_arrival_airport_code, pref.getString(KEY_FT_act_arrival_airport_code, null));

		// return session
		return getSelectedTravelDetails;

	}

	/**
	 * Find Traveller Selected Activity Card View Data  into shared preferences
	 */

	public void SaveFindTravellerCardViewData(String json ) {

		// Stored as a raw string. Nothing here checks that it is valid JSON.
		editor.putString(Key_selected_find_traveller_card_view_data, json);
		editor.apply();

	}

	public HashMap<String, String> getSaveFindTravellerCardViewData() {
		HashMap<String, String> getSaveFindTravellerCardViewData = new HashMap<String, String>();
		// Null when nothing has been saved or after logoutUser.
		getSaveFindTravellerCardViewData.put(Key_selected_find_traveller_card_view_data, pref.getString(Key_selected_find_traveller_card_view_data, null));
		// return session
		return getSaveFindTravellerCardViewData;

	}

	/**
	 * Find Traveller Selected Activity details into shared preferences
	 */

	public void SaveSelectedTravelDetails(String act_id, String act_activity,
			String act_read_or_unread, String act_sender_traveler_name,
			String act_departure_city, String act_arrival_city,
			String act_departure_date, String act_arrival_date,
			String act_departure_time, String act_arrival_time,
			String act_flight_number, String act_nb_kilos,
			String act_price_per_kilo, String act_status, String act_datetime,
			String act_arrival_backend, String act_pkg_image1,
			String act_pkg_image2, String act_pkg_image3,
			String act_departure_airport,String act_arrival_airport,
			String act_departure_country,String act_arrival_country,
			String act_departure_airport_code,String act_arrival_airport_code) {

		editor.putString(KEY_act_id, act_id);
		editor.putString(KEY_act_activity, act_activity);
		editor.putString(KEY_act_read_or_unread, act_read_or_unread);
		editor.putString(KEY_act_sender_traveler_name,
				act_sender_traveler_name);
		editor.putString(KEY_act_departure_city, act_departure_city);
		editor.putString(KEY_act_arrival_city, act_arrival_city);
		editor.putString(KEY_act_departure_date, act_departure_date);
		editor.putString(KEY_act_arrival_date, act_arrival_date);
		editor.putString(KEY_act_departure_time, act_departure_time);
		editor.putString(KEY_act_arrival_time, act_arrival_time);
		editor.putString(KEY_act_flight_number, act_flight_number);
		editor.putString(KEY_act_nb_kilos, act_nb_kilos);
		editor.putString(KEY_act_price_per_kilo, act_price_per_kilo);
		editor.putString(KEY_act_status, act_status);
		editor.putString(KEY_act_datetime, act_datetime);
		editor.putString(KEY_act_arrival_backend, act_arrival_backend);
		editor.putString(KEY_act_pkg_image1, act_pkg_image1);
		editor.putString(KEY_act_pkg_image2, act_pkg_image2);
		editor.putString(KEY_act_pkg_image3, act_pkg_image3);

		// These six values go to the KEY_FT_ airport, country and code keys, which
		// SaveFindTravellerValues also writes. Saving a selected traveller therefore overwrites
		// those parts of the stored search, and a later search overwrites them in the selection.
		editor.putString(KEY_FT_act_departure_airport, act_departure_airport);
		editor.putString(KEY_FT_act_arrival_airport, act_arrival_airport);
		editor.putString(KEY_FT_act_departure_country, act_departure_country);
		editor.putString(KEY_FT_act_arrival_country, act_arrival_country);
		editor.putString(KEY_FT_act_departure_airport_code, act_departure_airport_code);
		editor.putString(KEY_FT_act_arrival_airport_code, act_arrival_airport_code);

		editor.apply();

	}
	
	/**
	 * Saving Find Traveller values in shared preference
	 */

	public void SaveFindTravellerValues(String act_departure_airport, String act_arrival_airport, 
			String act_departure_city, String act_arrival_city, 
			String act_departure_country, String act_arrival_country,
			String act_departure_airport_code, String act_arrival_airport_code, 
			String act_departure_date, String act_nb_kilos, String user_id) {

		// The argument order differs from the storage order: the airport names come first in the
		// signature but are stored after the cities.
		editor.putString(KEY_FT_act_departure_city, act_departure_city);
		editor.putString(KEY_FT_act_arrival_city, act_arrival_city);
		editor.putString(KEY_FT_act_departure_airport, act_departure_airport);
		editor.putString(KEY_FT_act_arrival_airport, act_arrival_airport);
		editor.putString(KEY_FT_act_departure_country, act_departure_country);
		editor.putString(KEY_FT_act_arrival_country, act_arrival_country);
		editor.putString(KEY_FT_act_departure_airport_code, act_departure_airport_code);
		editor.putString(KEY_FT_act_arrival_airport_code, act_arrival_airport_code);
		editor.putString(KEY_FT_act_departure_date, act_departure_date);
		editor.putString(KEY_FT_act_nb_kilos, act_nb_kilos);
		editor.putString(KEY_FT_user_id, user_id);


		editor.apply();

	}
	
	/**
	 * Getting Find Traveller stored values from shared preference
	 * */
	public HashMap<String, String> getFindTravellerStoredValues() {
		// Unlike getSelectedTravelDetails, this reads only KEY_FT_ keys, including date, kilos and
		// user id.
		HashMap<String, String> getFindTravellerStoredValues = new HashMap<String, String>();
		getFindTravellerStoredValues.put(KEY_FT_act_departure_city, pref.getString(KEY_FT_act_departure_city, null));
		getFindTravellerStoredValues.put(KEY_FT_act_arrival_city, pref.getString(KEY_FT_act_arrival_city, null));
		getFindTravellerStoredValues.put(KEY_FT_act_departure_date, pref.getString(KEY_FT_act_departure_date, null));
		getFindTravellerStoredValues.put(KEY_FT_act_nb_kilos, pref.getString(KEY_FT_act_nb_kilos, null));
		getFindTravellerStoredValues.put(KEY_FT_user_id, pref.getString(KEY_FT_user_id, null));
		getFindTravellerStoredValues.put(KEY_FT_act_departure_airport, pref.getString(KEY_FT_act_departure_airport, null));
		getFindTravellerStoredValues.put(KEY_FT_act_arrival_airport, pref.getString(KEY_FT_act_arrival_airport, null));
		getFindTravellerStoredValues.put(KEY_FT_act_departure_country, pref.getString(KEY_FT_act_departure_country, null));
		getFindTravellerStoredValues.put(KEY_FT_act_arrival_country, pref.getString(KEY_FT_act_arrival_country, null));
		getFindTravellerStoredValues.put(KEY_FT_act_departure_airport_code, pref.getString(KEY_FT_act_departure_airport_code, null));
		getFindTravellerStoredValues.put(KEY_FT_act_arrival_airport_code, pref.getString(KEY_FT_act_arrival_airport_code, null));
		// return session
		return getFindTravellerStoredValues;
	}	

	/**
	 * Check login method wil check user login status If false it will redirect
	 * user to login page Else do nothing
	 */
	public boolean checkLogin() {
		// Check login status
		if (!this.isLoggedIn()) {
			// user is not logged in redirect him to Login Activity
			Intent i = new Intent(_context, LoginActivity.class);
			// Closing all the Activities from stack
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Staring Login Activity
			_context.startActivity(i);
		}

		return this.isLoggedIn();
	}

	/**
	 * Is Already Login method will check user login status If logged in it will
	 * redirect user to Main Activity Else do nothing
	 */
	public boolean isAlreadyLoggedIn() {
		// IS Already Login check login status
		if (this.isLoggedIn()) {
			// user is logged in redirect him to Main Activity
			Intent i = new Intent(_context, MainActivity.class);
			// Closing all the Activities from stack
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// Starting Main Activity
			_context.startActivity(i);
		}

		return this.isLoggedIn();
	}

	/**
	 * Clear session details
	 * */
	public void logoutUser() {
		// Clearing all data from Shared Preferences
		editor.clear();
		// clear() wipes every key in this file, not only the profile. The first-boot flag, FCM
		// token, notification choice and all stored search and selection data are lost too.
		// clear() is applied before any puts in the same commit.
		editor.apply();

		// After logout redirect user to Loing Activity
		Intent i = new Intent(_context, LoginActivity.class);
		// Closing all the Activities
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Add new Flag to start new Activity
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Staring Login Activity
		_context.startActivity(i);

	}

	/**
	 * Quick check for login
	 * **/
	// Get Login State
	public boolean isLoggedIn() {
		// Only SaveProfileDetails sets this to true, and only logoutUser clears it. The default
		// false means logged out.
		return pref.getBoolean(IS_LOGIN, false);
	}

	/**
	 * Check whether first boot or not boolean
	 */
	// Get whether first boot or not
	public boolean isFirstBootCheck() {
		// Stays false until CreateFirstBootCheck runs, and becomes false again after logoutUser.
		return pref.getBoolean(IS_FIRST_BOOT, false);
	}

	/**
	 * Check whether first boot or not method
	 */
	// Create or set whether first boot or not
	public void CreateFirstBootCheck() {

		// Storing Boot values in pref
		editor.putBoolean(IS_FIRST_BOOT, true);

		editor.apply();

	}

	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getProfileDetails() {
		// The user id defaults to the text "0", not null, when no profile is saved. The other
		// fields default to null. The Facebook token is stored but not returned here.
		HashMap<String, String> getProfileDetails = new HashMap<String, String>();
		// user id
		getProfileDetails.put(KEY_UID, pref.getString(KEY_UID, String.valueOf(0)));
		// user name
		getProfileDetails.put(KEY_USER_NAME, pref.getString(KEY_USER_NAME, null));
		// user email id
		getProfileDetails.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));
		// Facebook Photo
		getProfileDetails.put(KEY_FB_PROFILE_URL,
				pref.getString(KEY_FB_PROFILE_URL, null));
		// Facebook User ID
		getProfileDetails.put(KEY_FB_USER_ID,
				pref.getString(KEY_FB_USER_ID, null));
		
		// return user
		return getProfileDetails;
	}

	/**
	 * Contact info
	 */

	// storing contact info
	public void SaveContactInfo(String contact_number, boolean isVerified) {

		// Storing contact number in pref
		editor.putString(KEY_CONTACT_NUMBER, contact_number);
		// The verification flag is stored as a boolean, but getContactInfo returns it as text.
		editor.putBoolean(KEY_IS_VERIFIED, isVerified);

		editor.apply();

	}

	public HashMap<String, String> getContactInfo() {
		HashMap<String, String> contact = new HashMap<>();
		// An empty string, not null, when no number was saved.
		contact.put(KEY_CONTACT_NUMBER, pref.getString(KEY_CONTACT_NUMBER, ""));
		// Produces "true" or "false". A never-saved flag reads as "false".
		contact.put(KEY_IS_VERIFIED,
				String.valueOf(pref.getBoolean(KEY_IS_VERIFIED, false)));
		return contact;
	}

	public void SaveBookId(String book_id) {
		// Storing Book Id in pref
		editor.putString(KEY_book_id, book_id);
		// A null book_id removes the key, and getBookId then returns "".
		editor.apply();
	}

	public HashMap<String, String> getBookId() {
		HashMap<String, String> BookId = new HashMap<>();
		BookId.put(KEY_book_id, pref.getString(KEY_book_id, ""));
		return BookId;
	}

	// storing Travel Id info
	public void SaveTravelId(String travel_id) {

		// Storing Travel Id in pref
		editor.putString(KEY_travel_id, String.valueOf(travel_id));
		// String.valueOf on a String argument picks the Object overload, so a null travel_id is
		// stored as the text "null" rather than removing the key. getTravelId then returns "null",
		// not "".
		editor.apply();

	}

	// getting Travel Id info
	public HashMap<String, String> getTravelId() {
		HashMap<String, String> getTravelId = new HashMap<String, String>();
		getTravelId.put(KEY_travel_id, pref.getString(KEY_travel_id, ""));
		return getTravelId;
	}

	// saving count
	public void SaveCount(int count) {

		// Storing count in pref
		editor.putString(KEY_count, String.valueOf(count));
		// The int is kept as its decimal text, e.g. 3 is stored as "3". getCount returns "" before
		// any save, so callers that parse it must handle the empty case.
		editor.apply();

	}

	// getting count info
	public HashMap<String, String> getCount() {
		HashMap<String, String> getCount = new HashMap<String, String>();
		// "" when SaveCount was never called or after logoutUser.
		getCount.put(KEY_count, pref.getString(KEY_count, ""));
		return getCount;
	}

	// Progress data
	// saving Progress
	public void SaveProgress(String remainning_kg, String total_kg, String percent) {

		// Storing Progress in pref
		editor.putString(KEY_remainning_kg, String.valueOf(remainning_kg));
		// The same String.valueOf rule applies here: a null argument is saved as "null", so
		// getProgress returns "null" for that field instead of "".
		editor.putString(KEY_total_kg, String.valueOf(total_kg));
		editor.putString(KEY_percent, String.valueOf(percent));
		editor.apply();

	}

	// getting Progress
	public HashMap<String, String> getProgress() {
		HashMap<String, String> getProgress = new HashMap<String, String>();
		// Each of the three values defaults to "" independently, so a partial set is possible only
		// after the keys were removed separately.
		getProgress.put(KEY_remainning_kg, pref.getString(KEY_remainning_kg, ""));
		getProgress.put(KEY_total_kg, pref.getString(KEY_total_kg, ""));
		getProgress.put(KEY_percent, pref.getString(KEY_percent, ""));
		return getProgress;
	}

	// FCM TOken
	public void SaveFCMToken(String fcm_token) {

		// Storing FCM Token in pref
		editor.putString(KEY_FCM_TOKEN, fcm_token);
		editor.apply();

	}

	// getting FCM Token info
	public HashMap<String, String> getFCMToekn() {
		HashMap<String, String> getFCMToekn = new HashMap<String, String>();
		// "" until SaveFCMToken runs, and again after logoutUser clears the file.
		getFCMToekn.put(KEY_FCM_TOKEN, pref.getString(KEY_FCM_TOKEN, ""));
		return getFCMToekn;
	}

	// saving History Flag
	public void SaveHistoryFlag(String flag) {

		// Storing History Flag in pref
		editor.putString(KEY_HISTORY_FLAG, flag);
		editor.apply();

	}

	// getting History Flag
	public HashMap<String, String> getHistoryFlag() {
		HashMap<String, String> getHistoryFlag = new HashMap<String, String>();
		// "" when no flag has been saved. The values the flag takes are set by its callers.
		getHistoryFlag.put(KEY_HISTORY_FLAG, pref.getString(KEY_HISTORY_FLAG, ""));
		return getHistoryFlag;
	}

	// saving Sender Traveller Name
	public void SaveSenderTravellerName(String sender_traveller_name) {

		// Storing Sender Traveller Name in pref
		editor.putString(KEY_SENDER_TRAVELLER_NAME, sender_traveller_name);
		editor.apply();

	}

	// getting Sender Traveller Name
	public HashMap<String, String> getSenderTravellerName() {
		HashMap<String, String> getSenderTravellerName = new HashMap<>();
		getSenderTravellerName.put(KEY_SENDER_TRAVELLER_NAME, pref.getString(KEY_SENDER_TRAVELLER_NAME, ""));
		return getSenderTravellerName;
	}

	// saving Notification On Off Status
	public void SaveNotificationOnOff(Boolean isOn) {

		// Storing Notification On Off Status in pref
		editor.putBoolean(KEY_NOTIFICATION_ON_OFF_STATUS, isOn);
		// The Boolean is unboxed for putBoolean, so a null argument throws NullPointerException.
		// Pass only true or false.
		editor.apply();

	}

	// getting Notification On Off Status
	public HashMap<String, Boolean> getSaveNotificationOnOff() {
		HashMap<String, Boolean> getSaveNotificationOnOff = new HashMap<>();
		// Defaults to true, so notifications count as on until the user has saved a choice.
		getSaveNotificationOnOff.put(KEY_NOTIFICATION_ON_OFF_STATUS, pref.getBoolean(KEY_NOTIFICATION_ON_OFF_STATUS, true));
		return getSaveNotificationOnOff;
	}

	// saving order back press
	public void SaveClientOrderBackPress(String flag) {

		// Storing order back press flag in pref
		editor.putString(KEY_order_back_press, flag);
		editor.apply();
	}
	
	// getting order back press
	public HashMap<String, String> getClientOrderBackPress() {
		HashMap<String, String> getClientOrderBackPress = new HashMap<>();
		// Defaults to "0" rather than "" when no flag has been saved.
		getClientOrderBackPress.put(KEY_order_back_press, pref.getString(KEY_order_back_press, "0"));
		return getClientOrderBackPress;
	}

}
