package com.fenvodor.sobwa.classess;

/**
 * Kept by the screens that show alerts; they show them through SweetAlertDialog, so nothing is
 * called on it.
 */
public class AlertDialogManager {
}
