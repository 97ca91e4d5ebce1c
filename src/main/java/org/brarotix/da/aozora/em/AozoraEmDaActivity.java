/*
 * Shows a text received through the launching intent and lets the user pick a type from a spinner
 * and set two checkboxes. Pressing OK wraps the text in notation built from string resources and
 * returns it as a result extra. The spinner position and checkbox states live in the activity's
 * private preferences: readPrefs restores them in onCreate and writePrefs saves them on every
 * onStop, so the last choices reappear on the next launch.
 */
package org.brarotix.da.aozora.em;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

public class AozoraEmDaActivity extends FragmentActivity {
	static final String TAG = "AozoraEmDA Main";
	static final String DA_EX_THEME = "org.brarotix.da.extra.THEME";
	static final String DA_EX_TEXT = "org.brarotix.da.extra.TEXT";
	static final String DA_EX_RETURN = "org.brarotix.da.extra.RETURN";
	String sbj;
	TextView obj;
	Spinner type;
	String[] types;
	CheckBox enclose, left;
	Button ok;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any theme value of 1 or more selects the dark theme, and a missing extra defaults to 0,
		// which selects the light one; setTheme runs before super.onCreate and setContentView so
		// the inflated views use it.
		int theme = getIntent().getIntExtra(DA_EX_THEME, 0);
		if (theme >= 1) {
			setTheme(R.style.AppTheme_Dark);
		} else {
			setTheme(R.style.AppTheme);
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aozoraem);
		
		// A missing text extra becomes an empty string, so the notation built later never contains
		// "null".
		if (getIntent().getStringExtra(DA_EX_TEXT) != null) sbj = getIntent().getStringExtra(DA_EX_TEXT);
		else sbj = "";
		obj = findViewById(R.id.textView2);
		type = findViewById(R.id.spinner1);
		enclose = findViewById(R.id.checkBox1);
		left = findViewById(R.id.checkBox2);
		ok = findViewById(R.id.button1);
		
		obj.setText(sbj);
		ArrayAdapter<CharSequence> aa = ArrayAdapter.createFromResource(this, R.array.type_select, 
				android.R.layout.simple_spinner_item);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		type.setAdapter(aa);
		
		// Runs only after the views are found and the adapter is set, because it writes the stored
		// position and states into them.
		readPrefs();
		// Builds the emphasis notation for the selected text and returns it to the caller
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String retstr = "";
				// With enclose checked, the text sits between an opening and an ending notation
				// that both name the selected type, and each also gets the left marker when left
				// is checked; otherwise the text is followed by one notation that quotes it
				// between object markers and names the type, with notate_of and the left marker
				// added when left is checked.
				if (enclose.isChecked()) {
					if (left.isChecked()) {
						retstr = getString(R.string.notate_open) + getString(R.string.notate_left) +
								getString(R.string.notate_at) + type.getSelectedItem() + getString(R.string.notate_close) +
								sbj + getString(R.string.notate_open) + getString(R.string.notate_left) +
								getString(R.string.notate_at) + type.getSelectedItem() + getString(R.string.notate_end) +
								getString(R.string.notate_close);
					} else {
						retstr = getString(R.string.notate_open) + type.getSelectedItem() + getString(R.string.notate_close) +
								sbj + getString(R.string.notate_open) + type.getSelectedItem() + getString(R.string.notate_end) +
								getString(R.string.notate_close);
					}
				} else {
					if (left.isChecked()) {
						retstr = sbj + getString(R.string.notate_open) + getString(R.string.object_open) + sbj + getString(R.string.object_close) +
								getString(R.string.notate_of) + getString(R.string.notate_left) + getString(R.string.notate_at) + type.getSelectedItem()
								+ getString(R.string.notate_close);
					} else {
						retstr = sbj + getString(R.string.notate_open) + getString(R.string.object_open) + sbj + getString(R.string.object_close) +
								getString(R.string.notate_at) + type.getSelectedItem() + getString(R.string.notate_close);
					}
				}
				Intent ret = new Intent();
				ret.putExtra(DA_EX_RETURN, retstr);
				// The caller reads the notation from the DA_EX_RETURN extra, and finish leads to
				// onStop, which saves the current choices.
				setResult(RESULT_OK, ret);
				finish();
			}
			
		});
	}

	@Override
	protected void onStop() {
		super.onStop();
		writePrefs();
	}

	void readPrefs() {
		SharedPreferences sp = getPreferences(MODE_PRIVATE);
		type.setSelection(sp.getInt("type", 0));
		enclose.setChecked(sp.getBoolean("enclose", false));
		left.setChecked(sp.getBoolean("left", false));
	}
	
	void writePrefs() {
		SharedPreferences sp = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor pe = sp.edit();
		pe.putInt("type", type.getSelectedItemPosition());
		pe.putBoolean("enclose", enclose.isChecked());
		pe.putBoolean("left", left.isChecked());
		// commit writes synchronously, and its boolean result is not checked.
		pe.commit();
	}
}
