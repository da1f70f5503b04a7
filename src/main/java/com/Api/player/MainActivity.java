/*
 * Runs the main screen. onCreate finds the views and wires the search, drawer, exit, update and
 * add controls. It then starts the version check through RequestClient, two Firebase child
 * listeners and a 300 ms timer task. onResume reloads the saved entries from dataPrefs as JSON and
 * hands the list to a fresh ItemAdapter each time. updateUrl and versionName are static so
 * PlayActivity can reuse them. onDestroy removes the listeners stored by onCreate and stops the
 * timer.
 */
package com.Api.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.exo.secure.player.plus.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.StringDecoder;

/** The main screen: the saved entries, search, the update check, the drawer and the exit dialog. */
public class MainActivity extends AppCompatActivity {

    /** The system property that points the update check at an address; without it the app's own address is used. */
    static final String UPDATE_URL_SETTING = "player.update.url";

    /**
     * One Timer thread runs MainTimerTask; cancelling it in onDestroy stops the task.
     */
    private final Timer timer = new Timer();
    private final RequestClient updateRequest = new RequestClient();
    private DatabaseReference updateRef;
    private DatabaseReference mainRef;
    private ChildEventListener updateListener;
    private ChildEventListener mainListener;

    /**
     * Replaced as a whole in onResume when the saved JSON parses; otherwise the previous list
     * stays.
     */
    ArrayList<HashMap<String, Object>> items = new ArrayList<>();
    SharedPreferences updatePrefs;
    SharedPreferences dataPrefs;
    Intent playIntent = new Intent();
    Intent editIntent = new Intent();
    AlertDialog.Builder itemDialog;
    AlertDialog.Builder deleteDialog;
    Dialog dialog;
    DrawerLayout drawerLayout;
    RecyclerView recyclerView;
    LinearLayout inputLayout;
    LinearLayout bannerLayout;
    ImageView searchIcon;
    TextView actionText;
    TextView countText;
    TextView pagesText;
    String versionName = "";
    String updatePath = "";
    String updateFileName = "";
    String userPhoto = "";
    String updateResponse = "";
    String selectedItem = "";
    String currentPage = "";
    String pageLabel = "";
    double versionNumber;
    double searchShown;
    double entryCount;
    double entryIndex;
    double scrollPosition;
    double listChanged;
    double openedPosition;

    /**
     * System.getProperty returns the second argument when the setting is not set, so an unset
     * property falls back to the built-in address.
     */
    static String updateUrl() {
        return System.getProperty(UPDATE_URL_SETTING, StringDecoder.decode(""));
    }

    /**
     * Reads versionName from the package info of the activity's own package; the "0" fallback is
     * returned only when that lookup throws NameNotFoundException.
     */
    static String versionName(AppCompatActivity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        updatePrefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        dataPrefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        itemDialog = new AlertDialog.Builder(this);
        deleteDialog = new AlertDialog.Builder(this);
        drawerLayout = findViewById(R.id.drawerLayout);
        recyclerView = findViewById(R.id.recyclerView);
        inputLayout = findViewById(R.id.inputLayout);
        bannerLayout = findViewById(R.id.bannerLayout);
        searchIcon = findViewById(R.id.searchIcon);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.update_dialog);
        actionText = dialog.findViewById(R.id.actionText);
        countText = dialog.findViewById(R.id.countText);
        pagesText = dialog.findViewById(R.id.pagesText);

        // The layout manager is set here once; onResume supplies the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((EditText) findViewById(R.id.searchInput)).addTextChangedListener(new SearchWatcher(this));
        searchIcon.setOnClickListener(new ToggleListener(this));
        findViewById(R.id.menuIcon).setOnClickListener(new DrawerOpenListener(this));
        findViewById(R.id.exitRow).setOnClickListener(new MainBackClickListener(this));
        findViewById(R.id.updateButton).setOnClickListener(new ClickHandlerListener(this));
        // The add button opens OwnstreamActivity with an intent that carries no extras, so that
        // screen skips its edit branch and keeps sourceId at -1.
        findViewById(R.id.addButton).setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), OwnstreamActivity.class)));
        inputLayout.setBackground(new RoundedDrawable(this).applyStyle(30, 2, 0xFF1E88E5, 0xFFFFFFFF));
        bannerLayout.setBackground(new StyledDrawable(this).applyStyle(20, 2, 0xFFFB8C00, 0xFFFFF3E0));

        versionName = versionName(this);
        // versionNumber is the version name read as a number: for example, "2.5" gives 2.5.
        versionNumber = Double.parseDouble(versionName);
        // userPhoto falls back to an empty string when nothing is stored.
        userPhoto = updatePrefs.getString(StringDecoder.decode(""), "");
        MobileAds.initialize(this, new AdsInitListener2(this));
        // The update check only starts here; its answer arrives later in UpdateCheckCallback.
        updateRequest.startRequest(StringDecoder.decode(""), updateUrl(), "", new UpdateCheckCallback(this));
        updateRef = FirebaseDatabase.getInstance().getReference(StringDecoder.decode(""));
        // The returned listeners are kept so onDestroy can remove them from the same references.
        updateListener = updateRef.addChildEventListener(new ChildEventHandler(this));
        mainRef = FirebaseDatabase.getInstance().getReference(StringDecoder.decode(""));
        mainListener = mainRef.addChildEventListener(new MainChildListener(this));
        // MainTimerTask runs once at once and then every 300 ms on the timer's own thread, not the
        // UI thread.
        timer.scheduleAtFixedRate(new MainTimerTask(this), 0, 300);
    }

    /** Loads the saved entries again, so that a return from the add/edit screen shows the new state. */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // An empty or missing saved value keeps the current list. A value that fails to parse
            // is swallowed by the empty catch, with the same result.
            if (!dataPrefs.getString(StringDecoder.decode(""), "").equals("")) {
                items = new Gson().fromJson(dataPrefs.getString(StringDecoder.decode(""), ""), new SavedListTypeToken(this).getType());
            }
        } catch (Exception e) {
        }
        // A new adapter on each resume makes the list show the possibly replaced items.
        recyclerView.setAdapter(new ItemAdapter(this, items));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; the dialog's buttons
        // decide what happens.
        new AlertDialog.Builder(this)
                .setMessage(StringDecoder.decode(""))
                .setPositiveButton(StringDecoder.decode(""), new FinishAppListener(this))
                .setNegativeButton(StringDecoder.decode(""), new EmptyDialogListener(this))
                .create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls use the references and listeners stored in onCreate.
        updateRef.removeEventListener(updateListener);
        mainRef.removeEventListener(mainListener);
        timer.cancel();
    }
}
