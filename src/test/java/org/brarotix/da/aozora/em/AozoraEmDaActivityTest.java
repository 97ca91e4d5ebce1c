/*
 * Robolectric tests for the emphasis dialog activity. Each test starts it through launch, which
 * builds an explicit intent with optional text and theme extras and runs it through setup. pressOk
 * then picks a spinner kind, sets both check boxes, clicks OK and reads the returned notation
 * string. The tests cover the initial views, theme choice, the notation forms, cancelling with
 * back, and restoring the last choices on a new launch.
 */
package org.brarotix.da.aozora.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AozoraEmDaActivityTest {

	/** Starts the activity as the editor does: an explicit intent with the selected text and theme. */
	private ActivityController<AozoraEmDaActivity> launch(String text, Integer theme) {
		Intent intent = new Intent().setClassName("org.brarotix.da.aozora.em",
				AozoraEmDaActivity.class.getName());
		// Extras are left out rather than set to null, so the activity is tested with the extras
		// truly absent.
		if (text != null) intent.putExtra(AozoraEmDaActivity.DA_EX_TEXT, text);
		if (theme != null) intent.putExtra(AozoraEmDaActivity.DA_EX_THEME, theme);
		// setup runs create, start and resume, so the views and the theme exist before any test
		// reads them.
		return Robolectric.buildActivity(AozoraEmDaActivity.class, intent).setup();
	}

	/** Chooses a kind and both boxes, presses OK and returns the notation sent back. */
	private String pressOk(AozoraEmDaActivity a, int kind, boolean enclose, boolean left) {
		// kind is a spinner position, 0 to 13 given the 14 items checked below.
		a.type.setSelection(kind);
		a.enclose.setChecked(enclose);
		a.left.setChecked(left);
		a.ok.performClick();
		ShadowActivity sa = shadowOf(a);
		// These checks prove OK both finishes the activity and sets RESULT_OK before the extra is
		// read.
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_OK, sa.getResultCode());
		return sa.getResultIntent().getStringExtra(AozoraEmDaActivity.DA_EX_RETURN);
	}

	@Test
	public void opensWithTextAndKindsOrWithNothing() {
		AozoraEmDaActivity a = launch("吾輩", null).get();
		assertEquals("吾輩", a.obj.getText().toString());
		Spinner kinds = a.type;
		assertEquals(14, kinds.getCount());
		assertEquals("傍点", kinds.getItemAtPosition(0).toString());
		assertEquals("波線", kinds.getItemAtPosition(13).toString());

		AozoraEmDaActivity empty = launch(null, null).get();
		assertEquals("", empty.obj.getText().toString());
		// Empty text still yields a full notation, just with nothing inside the quote brackets.
		assertEquals("［＃「」に傍点］", pressOk(empty, 0, false, false));
	}

	@Test
	public void themeExtraSelectsDarkFromOne() {
		assertEquals(R.style.AppTheme, launch("x", null).get().getThemeResId());
		assertEquals(R.style.AppTheme, launch("x", 0).get().getThemeResId());
		// A theme of 1 or 2 gives the dark style, while an absent theme or 0 gives the default.
		assertEquals(R.style.AppTheme_Dark, launch("x", 1).get().getThemeResId());
		assertEquals(R.style.AppTheme_Dark, launch("x", 2).get().getThemeResId());
	}

	@Test
	public void okReturnsEachNotationForm() {
		// With enclose off, the note follows the text and quotes it, and left adds 左 to it. With
		// enclose on, the text is wrapped between a start note and an end note.
		assertEquals("猫［＃「猫」に傍点］", pressOk(launch("猫", null).get(), 0, false, false));
		assertEquals("猫［＃「猫」の左に傍線］", pressOk(launch("猫", null).get(), 9, false, true));
		assertEquals("［＃白丸傍点］吾輩は猫［＃白丸傍点終わり］",
				pressOk(launch("吾輩は猫", 1).get(), 3, true, false));
		assertEquals("［＃左に波線］である［＃左に波線終わり］", pressOk(launch("である", null).get(), 13, true, true));
	}

	@Test
	public void backWithoutOkReturnsNoResult() {
		AozoraEmDaActivity a = launch("猫", null).get();
		a.onBackPressed();
		assertTrue(a.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertNull(shadowOf(a).getResultIntent());
	}

	@Test
	public void choicesAreRememberedForTheNextLaunch() {
		ActivityController<AozoraEmDaActivity> first = launch("猫", null);
		pressOk(first.get(), 5, true, false);
		// The first activity is destroyed before the relaunch, so the check shows the choices
		// outlive the instance that made them.
		first.pause().stop().destroy();

		AozoraEmDaActivity next = launch("犬", null).get();
		assertEquals(5, next.type.getSelectedItemPosition());
		assertTrue(next.enclose.isChecked());
		assertFalse(next.left.isChecked());
	}
}
