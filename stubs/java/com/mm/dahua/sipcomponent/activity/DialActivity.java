package com.mm.dahua.sipcomponent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Dahua SIP SDK's dial screen; it dials nothing.
 */
public class DialActivity extends Activity {
    public static void openDialActivity(Activity activity, Bundle argument) {
        activity.startActivity(new Intent(activity, DialActivity.class).putExtras(argument));
    }
}
