/*
 * Shows the splash layout, registers a child listener on a Firebase Realtime Database reference,
 * and schedules a one-shot timer task after SPLASH_DELAY milliseconds. onDestroy removes that
 * listener and cancels the timer, so neither fires for a destroyed activity.
 */
package com.Api.player;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.exo.secure.player.plus.app.R;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

/** The launcher: shows the splash, then its timer opens the main screen. */
public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before splashTask runs.
     */
    static final long SPLASH_DELAY = 2000;

    Intent intent = new Intent();
    /**
     * java.util.Timer runs its task on its own background thread, not on the main thread.
     */
    private final Timer timer = new Timer();
    private TimerTask splashTask;
    private DatabaseReference splashRef;
    private ChildEventListener splashListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        splashRef = FirebaseDatabase.getInstance().getReference(StringDecoder.decode(""));
        splashListener = splashRef.addChildEventListener(new SplashChildListener(this));
        splashTask = new SplashTimerTask(this);
        timer.schedule(splashTask, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instance that addChildEventListener returned in onCreate;
        // Timer.cancel also drops the task if it has not run yet.
        splashRef.removeEventListener(splashListener);
        timer.cancel();
    }
}
