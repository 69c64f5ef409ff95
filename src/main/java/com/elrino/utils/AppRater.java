/*
 * Shows a prompt asking the user to rate the app and, if asked, opens its store page. A boolean
 * stored under "dontshowagain" in the "apprater" preferences decides whether showRateDialog shows
 * anything. Declining or rating sets it to true, and "remind me later" leaves it unset.
 * resetDontShowAgain clears it, so the prompt can appear again.
 */
package com.elrino.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;

public class AppRater {

    /**
     * Builds a market: URI from this app's package name, or from "com.elrino" if the context
     * reports no package name, and opens it. When no installed app handles the market scheme, the
     * same details page is opened as an http web link instead. NO_HISTORY keeps the store screen
     * out of the back stack once the user leaves it.
     */
    private static void openPlayStore(Context context) {
        Uri appStoreUri;
        String appName;
        if(context.getPackageName() == null) {
            appName = "com.elrino";
        } else {
            appName = context.getPackageName();
        }

        appStoreUri = Uri.parse("market://details?id=" + appName);
        Intent goToAppStoreIntent = new Intent(Intent.ACTION_VIEW, appStoreUri);
        goToAppStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToAppStoreIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
        }
    }

    /**
     * Writing false makes the next showRateDialog call show the prompt again; apply stores the
     * value asynchronously.
     */
    public static void resetDontShowAgain(Context context){
        SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("dontshowagain", false);
        editor.apply();
    }

    /**
     * Does nothing for a null context or once the flag is true. One editor is taken before the
     * dialog is built, and both the decline and rate listeners use it to set the flag.
     */
    public static void showRateDialog(final Context context) {
        if(context == null)
            return;

        SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        final SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.getBoolean("dontshowagain", false)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.GG_Dialog_Theme_Alert)
                    .setTitle(context.getString(R.string.app_name))
                    .setMessage(context.getString(R.string.app_name)
                    + context.getString(R.string.messagecontent)
                    + "\n");

            if (dialogBuilder != null) {

                // Not cancelable, so back or an outside tap cannot dismiss the dialog; the user
                // must pick one of the three buttons, and only the neutral one leaves the flag
                // false.
                dialogBuilder
                        .setCancelable(false)
                        .setNegativeButton(context.getString(R.string.noThanks), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (editor != null) {
                                    editor.putBoolean("dontshowagain", true);
                                    editor.apply();
                                }
                            }
                        })
                        .setNeutralButton(context.getString(R.string.remindmelater), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is only dismissed; it will be shown again later
                            }
                        })
                        .setPositiveButton(context.getString(R.string.rateNow), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AppRater.openPlayStore(context);
                                if (editor != null) {
                                    editor.putBoolean("dontshowagain", true);
                                    editor.apply();
                                }
                            }
                        })
                        .create().show();
            }
        }
    }
}
