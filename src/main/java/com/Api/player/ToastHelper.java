/*
 * Static helper that shows a short-duration toast; the three LEVEL fields are public static ints
 * holding 1, 2 and 3.
 */
package com.Api.player;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {
    public static int LEVEL_ONE = 1;
    public static int LEVEL_TWO = 2;
    public static int LEVEL_THREE = 3;

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

}
