/*
 * Performs one countdown step on the UI thread for CountdownTimerTask. It lowers launchDelay by
 * one, rebuilds the progress dialog message around appLabel and the remaining whole count, and at
 * zero cancels the timer, dismisses the dialog and finishes the activity's task affinity.
 */
package com.Api.player;

import unnamed.StringDecoder;

class CountdownTickRunnable implements Runnable {
    final CountdownTimerTask task;

    CountdownTickRunnable(CountdownTimerTask timerTask)
    {
        this.task = timerTask;
    }

    public void run()
    {
        this.task.activity.progressDialog.setProgress((int)this.task.activity.launchDelay);
        this.task.activity.launchDelay -= 1.0D;
        this.task.activity.progressDialog.setMessage(StringDecoder.decode("")
                .concat(StringDecoder.decode("")
                .concat(this.task.activity.appLabel.concat(StringDecoder.decode("")
                .concat(StringDecoder.decode("")
                .concat(StringDecoder.decode("")
                .concat(StringDecoder.decode("").concat(String.valueOf((long) this.task.activity.launchDelay).concat(StringDecoder.decode(""))))))))));
        this.task.activity.progressDialog.setProgress((int)this.task.activity.launchDelay);
        // The exact comparison works when launchDelay starts at a whole number. For example,
        // starting at 3 the ticks show 2, 1 and 0, and the third tick closes everything.
        if (this.task.activity.launchDelay == 0.0D)
        {
            this.task.activity.countdownTask.cancel();
            this.task.activity.progressDialog.dismiss();
            this.task.activity.finishAffinity();
        }
    }
}
