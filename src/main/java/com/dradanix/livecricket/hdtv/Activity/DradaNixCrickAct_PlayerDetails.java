/*
 * Shows one player's profile from JSON passed in the launching Intent. onCreate reads the
 * MATCHDATA string and PLAYER_ID int extras, parses the players array, and fills the text views
 * and the Glide-loaded photo from each entry whose id matches. Parse or lookup failures are caught
 * and printed, leaving views not yet set as laid out. The screen also shows a preference-gated
 * Qureka ad and a small native ad, and maps the toolbar home button to back.
 */
package com.dradanix.livecricket.hdtv.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ValriVia.AppData.apidata.AppController;
import com.ValriVia.AppData.apidata.PreferenceManager;
import com.bumptech.glide.Glide;
import com.dradanix.livecricket.hdtv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONObject;

public class DradaNixCrickAct_PlayerDetails extends AppCompatActivity {

    /**
     * Raw JSON for the whole match, kept after onCreate; player_id picks the entry inside its
     * players array.
     */
    public String match_data;
    public int player_id;

    public CircleImageView profile_image;
    public TextView player_name, country_name, birth_place, birth_date, batting_style, bowling_style, tv_height, tv_role, tv_bio, didyouKnow;

    public Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_details);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setTitle("Player Details");

        if (PreferenceManager.getQurekalink2().equals("1")) {
            AppController.QurekafullAd1(this);
        }

        profile_image = findViewById(R.id.profile_image);
        player_name = findViewById(R.id.player_name);
        country_name = findViewById(R.id.country_name);
        birth_date = findViewById(R.id.birth_date);
        birth_place = findViewById(R.id.birth_place);
        tv_height = findViewById(R.id.tv_height);
        tv_role = findViewById(R.id.tv_role);
        batting_style = findViewById(R.id.batting_style);
        bowling_style = findViewById(R.id.bowling_style);
        tv_bio = findViewById(R.id.tv_bio);
        didyouKnow = findViewById(R.id.didyouKnow);

        LinearLayout native_ad = findViewById(R.id.all_native);
        if (PreferenceManager.getIsAdmob().equals("1") || PreferenceManager.getIsGPartner().equals("1")) {
            AppController.ShowGoogleNativeSmallAd(this, native_ad);
        } else if (PreferenceManager.getIsfacebook().equals("1")) {
            AppController.ShowFacebookNativeSmallad(this, findViewById(R.id.native_ad_container), true);
        } else {
            native_ad.setVisibility(View.GONE);
        }

        try {
            // getExtras returns null when the Intent has no extras, and the resulting exception
            // lands in the outer catch. A missing PLAYER_ID reads as 0.
            match_data = getIntent().getExtras().getString("MATCHDATA");
            player_id = getIntent().getExtras().getInt("PLAYER_ID");

            JSONObject matchJson = new JSONObject(match_data);
            JSONArray allPlayer = matchJson.getJSONArray("players");

            // The loop does not stop at the first match, so if two entries share the id, the later
            // entry's values overwrite the earlier ones.
            for (int i = 0; i < allPlayer.length(); i++) {
                JSONObject object = allPlayer.getJSONObject(i);
                // getString throws on a missing key, so fields set before it keep their new text
                // and the rest keep their old text. Example: with no "height" key, the name, dob
                // and birthPlace are set, then control jumps to the outer catch and the loop ends.
                if (object.getInt("id") == player_id) {
                    player_name.setText(object.getString("displayName"));
                    birth_date.setText(object.getString("dob"));
                    birth_place.setText(object.getString("birthPlace"));
                    tv_height.setText(object.getString("height"));
                    tv_role.setText(object.getString("type"));
                    tv_bio.setText(object.getString("bio"));
                    didyouKnow.setText(object.getString("didyouKnow"));
                    // The inner try isolates the image and the two style fields. A missing
                    // imageUrl, battingHandId or bowlingType only skips the rest of this block,
                    // and the loop goes on.
                    try {
                        Glide.with(this).load(object.getString("imageUrl"))
                                .placeholder(R.drawable.ic_player).into(profile_image);
                        // battingHandId is shown as its raw string value, without mapping.
                        batting_style.setText(object.getString("battingHandId"));
                        bowling_style.setText(object.getString("bowlingType"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed to onBackPressed, and the event still reaches the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
