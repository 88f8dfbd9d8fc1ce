package com.fenvodor.sobwa.retrofit.jsonresponse.notification_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the notification list. All values are Strings, including ids and
 * kilo amounts, and keys missing from an entry leave the matching fields null.
 */
public class NotificationList {

	/**
	 * Gson matches on the SerializedName key, so the field and accessor names (nId, getNId) can
	 * change without affecting parsing.
	 */
	@SerializedName("n_id")
	@Expose
	private String nId;
	@SerializedName("user_id")
	@Expose
	private String userId;
	@SerializedName("user_token_id")
	@Expose
	private String userTokenId;
	@SerializedName("user_profile_pic")
	@Expose
	private String userProfilePic;
	@SerializedName("book_id")
	@Expose
	private String bookId;
	@SerializedName("act_id")
	@Expose
	private String actId;
	@SerializedName("user_name")
	@Expose
	private String userName;
	@SerializedName("message")
	@Expose
	private String message;
	@SerializedName("user_activity")
	@Expose
	private String userActivity;
	@SerializedName("act_status")
	@Expose
	private String actStatus;
	/**
	 * Weights arrive as text and must be parsed before summing; for example, "2.5" and "3" give
	 * 5.5 with Double.parseDouble.
	 */
	@SerializedName("nb_kilos")
	@Expose
	private String nbKilos;
	@SerializedName("book_status")
	@Expose
	private String bookStatus;
	/**
	 * Stored exactly as received; no check is made that the value names an existing screen or
	 * action.
	 */
	@SerializedName("click_action")
	@Expose
	private String clickAction;
	@SerializedName("updatedate")
	@Expose
	private String updatedate;
	@SerializedName("view")
	@Expose
	private String view;
	/**
	 * Kept apart from nb_kilos, and either one may be null while the other is set.
	 */
	@SerializedName("alt_packages_kilos")
	@Expose
	private String altPackagesKilos;

	/**
	 * No args constructor for use in serialization
	 * 
	 */
	public NotificationList() {
	}

	/**
	 * 
	 * @return The nId
	 */
	public String getNId() {
		return nId;
	}

	/**
	 * 
	 * @param nId
	 *            The n_id
	 */
	public void setNId(String nId) {
		this.nId = nId;
	}

	/**
	 * 
	 * @return The userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 
	 * @param userId
	 *            The user_id
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * 
	 * @return The userTokenId
	 */
	public String getUserTokenId() {
		return userTokenId;
	}

	/**
	 * 
	 * @param userTokenId
	 *            The user_token_id
	 */
	public void setUserTokenId(String userTokenId) {
		this.userTokenId = userTokenId;
	}

	/**
	 * 
	 * @return The userProfilePic
	 */
	public String getUserProfilePic() {
		return userProfilePic;
	}

	/**
	 * 
	 * @param userProfilePic
	 *            The user_profile_pic
	 */
	public void setUserProfilePic(String userProfilePic) {
		this.userProfilePic = userProfilePic;
	}

	/**
	 * 
	 * @return The bookId
	 */
	public String getBookId() {
		return bookId;
	}

	/**
	 * 
	 * @param bookId
	 *            The book_id
	 */
	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	/**
	 * 
	 * @return The actId
	 */
	public String getActId() {
		return actId;
	}

	/**
	 * 
	 * @param actId
	 *            The act_id
	 */
	public void setActId(String actId) {
		this.actId = actId;
	}

	/**
	 * 
	 * @return The userName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * 
	 * @param userName
	 *            The user_name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * 
	 * @return The message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * 
	 * @param message
	 *            The message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * @return The userActivity
	 */
	public String getUserActivity() {
		return userActivity;
	}

	/**
	 * 
	 * @param userActivity
	 *            The user_activity
	 */
	public void setUserActivity(String userActivity) {
		this.userActivity = userActivity;
	}

	/**
	 * 
	 * @return The actStatus
	 */
	public String getActStatus() {
		return actStatus;
	}

	/**
	 * 
	 * @return The nbKilos
	 */
	public String getNbKilos() {
		return nbKilos;
	}

	/**
	 * 
	 * @param nbKilos
	 *            The nb_kilos
	 */
	public void setNbKilos(String nbKilos) {
		this.nbKilos = nbKilos;
	}

	/**
	 * 
	 * @param actStatus
	 *            The act_status
	 */
	public void setActStatus(String actStatus) {
		this.actStatus = actStatus;
	}

	/**
	 * 
	 * @return The bookStatus
	 */
	public String getBookStatus() {
		return bookStatus;
	}

	/**
	 * 
	 * @param bookStatus
	 *            The book_status
	 */
	public void setBookStatus(String bookStatus) {
		this.bookStatus = bookStatus;
	}

	/**
	 * 
	 * @return The clickAction
	 */
	public String getClickAction() {
		return clickAction;
	}

	/**
	 * 
	 * @param clickAction
	 *            The click_action
	 */
	public void setClickAction(String clickAction) {
		this.clickAction = clickAction;
	}

	/**
	 * 
	 * @return The updatedate
	 */
	public String getUpdatedate() {
		return updatedate;
	}

	/**
	 * 
	 * @param updatedate
	 *            The updatedate
	 */
	public void setUpdatedate(String updatedate) {
		this.updatedate = updatedate;
	}

	/**
	 * 
	 * @return The view
	 */
	public String getView() {
		return view;
	}

	/**
	 * 
	 * @param view
	 *            The view
	 */
	public void setView(String view) {
		this.view = view;
	}

	/**
	 * Returns the raw text of alt_packages_kilos, or null if the key was absent.
	 */
	public String getAltPackagesKilos() {
		return altPackagesKilos;
	}

	/**
	 * Stores the value without checks; it is written under "alt_packages_kilos" on serialization.
	 */
	public void setAltPackagesKilos(String altPackagesKilos) {
		this.altPackagesKilos = altPackagesKilos;
	}

}
