/*
 * Click handler that shows the activity's dialog when its userPhoto string is empty, and otherwise
 * shows a short toast with a decoded message.
 */
package com.Api.player;

import android.view.View;

class ClickHandlerListener implements View.OnClickListener {

    final com.Api.player.MainActivity activity;
    ClickHandlerListener(com.Api.player.MainActivity activity) {
                this.activity = activity;
            }
    @Override
    public void onClick(View v) {
        // Any exception here, such as a null userPhoto, is caught and dropped, so the click then
        // does nothing.
        try {
            if (activity.userPhoto.equals("")) {
                activity.dialog.show();
            }
            else {
                ToastHelper.showToast(activity.getApplicationContext(), unnamed.StringDecoder.decode(""));
            }
        }catch (Exception erro) {

        }
    }
}
