/*
 * Builds the add/edit form. onCreate finds the inputs, attaches the field watchers, checkbox
 * listeners and click listeners, and loads the saved list from historyPrefs as JSON into
 * savedItems. When the launching intent carries the edit extra, the fields are filled from it and
 * sourceId is set to the entry's index. SaveItemClickListener receives this activity, and with it
 * the fields and savedItems. An interstitial ad is requested at the end of onCreate, and the one
 * Timer is cancelled in onDestroy.
 */
package com.Api.player;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.exo.secure.player.plus.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

/** The add/edit screen: a new entry is appended to the saved list, an edited one replaces the entry at its index. */
public class OwnstreamActivity extends AppCompatActivity {

    /**
     * Any task scheduled on this timer stops when onDestroy cancels it.
     */
    final Timer timer = new Timer();
    TimerTask refreshTask;
    SharedPreferences historyPrefs;
    ArrayList<HashMap<String, Object>> savedItems = new ArrayList<>();
    HashMap<String, Object> extras = new HashMap<>();
    HashMap<String, Object> params = new HashMap<>();
    InterstitialAd interstitialAd;
    TextInputLayout titleLayout;
    TextInputLayout priceLayout;
    EditText titleInput;
    EditText priceInput;
    EditText quantityInput;
    EditText dateInput;
    EditText ageInput;
    EditText tagInput;
    EditText noteInput;
    CheckBox firstOptionBox;
    CheckBox secondOptionBox;
    String nameText = "";
    String priceText = "";
    String noteText = "";
    /**
     * Stays -1 unless the edit branch of onCreate reads an index from the intent.
     */
    double sourceId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ownstream);
        historyPrefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        titleLayout = findViewById(R.id.titleLayout);
        priceLayout = findViewById(R.id.priceLayout);
        titleInput = findViewById(R.id.titleInput);
        priceInput = findViewById(R.id.priceInput);
        quantityInput = findViewById(R.id.quantityInput);
        dateInput = findViewById(R.id.dateInput);
        ageInput = findViewById(R.id.ageInput);
        tagInput = findViewById(R.id.tagInput);
        noteInput = findViewById(R.id.noteInput);
        firstOptionBox = findViewById(R.id.firstOptionBox);
        secondOptionBox = findViewById(R.id.secondOptionBox);

        // The watchers are attached before the edit branch below, so the setText calls there
        // already fire them.
        titleInput.addTextChangedListener(new FirstFieldErrorWatcher(this));
        priceInput.addTextChangedListener(new SecondFieldErrorWatcher(this));
        firstOptionBox.setOnCheckedChangeListener(new FirstToggleListener(this));
        secondOptionBox.setOnCheckedChangeListener(new SecondToggleListener(this));
        findViewById(R.id.saveButton).setOnClickListener(new SaveItemClickListener(this));
        findViewById(R.id.backIcon).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.firstOptionRow).setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.secondOptionRow).setOnClickListener(new PlaceholderClickListener(this));

        // savedItems is replaced only when the stored JSON is non-empty and parses; any exception
        // keeps the empty list.
        try {
            if (!historyPrefs.getString(StringDecoder.decode(""), "").equals("")) {
                savedItems = new Gson().fromJson(historyPrefs.getString(StringDecoder.decode(""), ""), new ItemListTypeToken(this).getType());
            }
        } catch (Exception e) {
        }
        // The presence of this one extra alone decides between editing and adding; the main
        // screen's add button sends no extras.
        if (getIntent().hasExtra(StringDecoder.decode(""))) {
            titleInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            priceInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            quantityInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            dateInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            ageInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            tagInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            noteInput.setText(getIntent().getStringExtra(StringDecoder.decode("")));
            // noteText keeps the passed value apart from whatever noteInput holds after user
            // edits.
            noteText = getIntent().getStringExtra(StringDecoder.decode(""));
            // The index arrives as text, so "3" becomes 3.0 here.
            sourceId = Double.parseDouble(getIntent().getStringExtra(StringDecoder.decode("")));
        }
        // Loading is asynchronous; InterstitialLoadCallback receives the ad unit id as well as
        // this activity.
        loadInterstitial(StringDecoder.decode(""));
    }

    void loadInterstitial(String adUnitId) {
        InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this, adUnitId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops every task still scheduled on it.
        timer.cancel();
    }
}
