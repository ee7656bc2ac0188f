/*
 * Robolectric tests for the app's launcher screen, which shows the signed-in user's invite code
 * and earnings, redeems a friend's code and files withdrawals. Before each test, the signed-in
 * account is set through the system properties that FirebaseAuth.getCurrentUser reads. Two users
 * are then written to the in-process FirebaseDatabase, and Start.launch opens the screen. Database
 * writes reach listeners only as tasks posted to the main looper, so every helper that acts or
 * reads runs idle() before the test asserts. The database instance lives for the whole process, so
 * clear() removes the users and withdrawal trees after each test.
 */
package com.Torvavel.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

	/**
	 * Database keys of the two users; their invite codes, "meUid" and "frUid", are held apart from
	 * these keys in the code field that setUser writes.
	 */
	private static final String ME = "meUid12345";
	private static final String FRIEND = "frUid67890";
	/**
	 * Kept so a test can drive the lifecycle further, as showsStatsAndFollowsChanges does when it
	 * destroys the screen.
	 */
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	@Before
	public void signInAndLoad() throws Exception {
		// Set before launch so that the screen finds ME signed in when it starts.
		System.setProperty("firebase.auth.uid", ME);
		System.setProperty("firebase.auth.email", "me@example.com");
		// ME holds 1.5 with allow and video both "true", the state in which redeeming succeeds;
		// FRIEND holds 0.5 with codeUsed "0".
		setUser(ME, "me@example.com", "meUid", "3", "1.5", "true", "true");
		setUser(FRIEND, "friend@example.com", "frUid", "0", "0.5", "true", "false");
		// launch() already idles the main looper, so the values that database listeners deliver
		// are on screen when each test begins.
		controller = Start.launch();
		activity = controller.get();
	}

	@After
	public void clear() {
		// A null value removes that child, so this deletes both trees at the root; without it, one
		// test's data would reach the next, since the database lives as long as the process.
		Map<String, Object> all = new HashMap<>();
		all.put("users", null);
		all.put("withdrawal", null);
		FirebaseDatabase.getInstance().getReference("").updateChildren(all);
	}

	@Test
	public void opensWithCodeColoursAndFont() {
		assertEquals("meUid", text(R.id.code));
		assertEquals(0xFFFE0F48, ((GradientDrawable) activity.findViewById(R.id.lin_profile).getBackground()).getColor().getDefaultColor());
		assertEquals("fonts/mo021.ttf", shadowOf(((TextView) activity.findViewById(R.id.code)).getTypeface()).getFontDescription().getFamilyName());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsStatsAndFollowsChanges() {
		assertEquals("3", text(R.id.usersUsedd));
		// Profit is codeUsed times 0.005: 3 uses give 0.015 here, and 10 uses give 0.05 below. It
		// is compared as a double so rounding in its text does not matter.
		assertEquals(0.015, Double.parseDouble(text(R.id.profIt)), 1e-9);
		assertEquals("1.5", text(R.id.balance));
		// The screen copies balance, allow and video into the "user" preferences as well as onto
		// its views.
		SharedPreferences user = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
		assertEquals("1.5", user.getString("balance", ""));
		assertEquals("true", user.getString("allow", ""));
		assertEquals("true", user.getString("video", ""));

		Map<String, Object> change = new HashMap<>();
		change.put("codeUsed", "10");
		change.put("balance", "2.25");
		FirebaseDatabase.getInstance().getReference("users").child(ME).updateChildren(change);
		// Runs the posted child-changed events so the screen's listener sees the new values.
		idle();
		assertEquals("10", text(R.id.usersUsedd));
		assertEquals(0.05, Double.parseDouble(text(R.id.profIt)), 1e-9);
		assertEquals("2.25", text(R.id.balance));

		// Once the screen is destroyed, the later change to 3.0 must not reach the balance view,
		// which keeps 2.25.
		controller.pause().stop().destroy();
		change.put("balance", "3.0");
		FirebaseDatabase.getInstance().getReference("users").child(ME).updateChildren(change);
		idle();
		assertEquals("2.25", text(R.id.balance));
	}

	@Test
	public void copiesCode() {
		activity.findViewById(R.id.button1).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The button puts the user's own code on the clipboard, not the uid.
		assertEquals("meUid", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("copied!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharesStoreLink() {
		activity.findViewById(R.id.btn_share).performClick();
		// The share button starts a chooser whose EXTRA_INTENT carries the plain-text send intent
		// with the store link.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Shareusing", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.Torvavel.rewards", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void redeemsFriendsCode() {
		// A successful redemption adds 0.005 to both sides: ME goes from 1.5 to 1.505 and FRIEND
		// from 0.5 to 0.505. FRIEND's codeUsed rises from 0 to 1, and ME's allow turns "false" in
		// both the database and the preferences.
		redeem("frUid");
		assertEquals("code added successful !", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(R.id.edittext1));
		Map<String, Object> me = read("users/" + ME);
		assertEquals(1.505, Double.parseDouble(me.get("balance").toString()), 1e-9);
		assertEquals("false", me.get("allow"));
		assertEquals("false", activity.getSharedPreferences("user", Context.MODE_PRIVATE).getString("allow", ""));
		Map<String, Object> friend = read("users/" + FRIEND);
		assertEquals("1", friend.get("codeUsed"));
		assertEquals(0.505, Double.parseDouble(friend.get("balance").toString()), 1e-9);
	}

	@Test
	public void redeemRefusesMistakes() {
		// The whole users tree is taken first and compared after the three refusals, which shows
		// they write nothing. The refused codes are a three-character code, the user's own code
		// and a five-character code that no user holds.
		Map<String, Object> before = read("users");
		redeem("frU");
		assertEquals("Please Add Code Someone !?", ShadowToast.getTextOfLatestToast());
		redeem("meUid");
		assertEquals("You cannot use your own code.", ShadowToast.getTextOfLatestToast());
		redeem("zzzzz");
		assertEquals("This code used does not exist, try another code.", ShadowToast.getTextOfLatestToast());
		assertEquals(before, read("users"));

		// setUser replaces ME's node, and idling lets the screen's listener pick up the new flags
		// before the click. video "false" is refused as no draw entered; allow "false" is refused
		// as a code already used.
		setUser(ME, "me@example.com", "meUid", "3", "1.5", "true", "false");
		idle();
		redeem("frUid");
		assertEquals("You must enter at least one draw .", ShadowToast.getTextOfLatestToast());
		setUser(ME, "me@example.com", "meUid", "3", "1.5", "false", "true");
		idle();
		redeem("frUid");
		assertEquals("you have already used the code from before .", ShadowToast.getTextOfLatestToast());
		// Neither refusal counted a use on FRIEND.
		assertEquals("0", read("users/" + FRIEND).get("codeUsed"));
	}

	@Test
	public void withdrawsByPaypal() {
		assertWithdrawn(R.id.btn_paypal, "me@gmail.com", "paypal");
	}

	@Test
	public void withdrawsAsPubgCredit() {
		assertWithdrawn(R.id.btn_pubgmobaile, "5123456789", "PUBG");
	}

	@Test
	public void withdrawsAsFreeFireCredit() {
		assertWithdrawn(R.id.btn_freefire, "1234567890", "FREE FIRE");
	}

	@Test
	public void withdrawsByPayeer() {
		assertWithdrawn(R.id.btn_playsyor, "P1000123456", "payeer");
	}

	@Test
	public void withdrawRefusesTooLowBalance() {
		// At 0.99 the PUBG and Free Fire rows refuse to open their dialog; at 0.49 the PayPal and
		// Payeer rows refuse as well.
		setUser(ME, "me@example.com", "meUid", "3", "0.99", "true", "true");
		idle();
		assertNoWithdrawDialog(R.id.btn_pubgmobaile);
		assertNoWithdrawDialog(R.id.btn_freefire);
		setUser(ME, "me@example.com", "meUid", "3", "0.49", "true", "true");
		idle();
		assertNoWithdrawDialog(R.id.btn_paypal);
		assertNoWithdrawDialog(R.id.btn_playsyor);
	}

	@Test
	public void withdrawRefusesInvalidEntries() {
		// With a balance of 1.5, each row breaks one rule for its button: an id shorter than the
		// one that succeeds in the withdraws tests, an amount refused as too small (0.4 for PayPal
		// and Payeer, 0.9 for the game credits), 1.6, which is above the balance, or ".", which is
		// no number.
		Object[][] cases = {
			{R.id.btn_paypal, "a@b.co", "0.5"}, {R.id.btn_paypal, "me@gmail.com", "0.4"}, {R.id.btn_paypal, "me@gmail.com", "1.6"},
			{R.id.btn_pubgmobaile, "512345678", "1"}, {R.id.btn_pubgmobaile, "5123456789", "0.9"}, {R.id.btn_pubgmobaile, "5123456789", "1.6"},
			{R.id.btn_freefire, "123456789", "1"}, {R.id.btn_freefire, "1234567890", "0.9"}, {R.id.btn_freefire, "1234567890", "1.6"},
			{R.id.btn_playsyor, "P10001234", "0.5"}, {R.id.btn_playsyor, "P1000123456", "0.4"}, {R.id.btn_playsyor, "P1000123456", "1.6"},
			{R.id.btn_paypal, "me@gmail.com", "."}, {R.id.btn_pubgmobaile, "5123456789", "."}, {R.id.btn_freefire, "1234567890", "."}, {R.id.btn_playsyor, "P1000123456", "."},
		};
		for (Object[] c : cases) {
			AlertDialog dialog = withdraw((int) c[0], (String) c[1], (String) c[2]);
			// Every invalid entry gives the same toast and leaves the dialog open; dismiss()
			// closes it before the next case.
			assertEquals("Please Add your email and balance!? ", ShadowToast.getTextOfLatestToast());
			assertTrue(dialog.isShowing());
			dialog.dismiss();
		}
		// No withdrawal node exists, so read gives null, and ME's balance is unchanged.
		assertNull(read("withdrawal"));
		assertEquals("1.5", read("users/" + ME).get("balance"));
	}

	@Test
	public void backOpensHome() {
		activity.findViewById(R.id.back).performClick();
		assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	private void assertNoWithdrawDialog(int row) {
		// Cleared first so that a toast left from an earlier row cannot satisfy the check below.
		ShadowToast.reset();
		activity.findViewById(row).performClick();
		// Holds only while no dialog has been shown earlier in the same test, because the latest
		// dialog is kept across clicks.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("You do not have enough funds to withdraw!?", ShadowToast.getTextOfLatestToast());
	}

	private void assertWithdrawn(int row, String id, String type) {
		// Withdrawing 1 of ME's 1.5 leaves 0.5, which must appear in the withdrawal record, in
		// ME's node and on screen.
		AlertDialog dialog = withdraw(row, id, "1");
		assertEquals("withdrawal successful , a notification will be sent to you when the balance has been sent !?", ShadowToast.getTextOfLatestToast());
		// A valid withdrawal closes the dialog.
		assertFalse(dialog.isShowing());
		Map<String, Object> withdrawals = read("withdrawal");
		assertEquals(1, withdrawals.size());
		// The record's key comes from push() and cannot be known ahead, so it is taken from the
		// map and must also be stored inside the record.
		String key = withdrawals.keySet().iterator().next();
		Map<String, Object> expected = new HashMap<>();
		expected.put("email", "me@example.com");
		expected.put("uid", ME);
		expected.put("emailW", id);
		expected.put("balanceW", "1");
		expected.put("balanceNow", "0.5");
		expected.put("key", key);
		expected.put("type", type);
		assertEquals(expected, withdrawals.get(key));
		assertEquals("0.5", read("users/" + ME).get("balance"));
		assertEquals("0.5", text(R.id.balance));
	}

	/**
	 * Opens the row's dialog, types the account id into edit and the amount into edit2, confirms
	 * with btn, then idles so the database work finishes. The dialog is returned so callers can
	 * test whether it closed.
	 */
	private AlertDialog withdraw(int row, String id, String amount) {
		activity.findViewById(row).performClick();
		// Null if the row opened no dialog, in which case the calls below throw.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.edit)).setText(id);
		((EditText) dialog.findViewById(R.id.edit2)).setText(amount);
		dialog.findViewById(R.id.btn).performClick();
		idle();
		return dialog;
	}

	/**
	 * Types a code into edittext1, presses button2, then idles so the lookup's result is shown.
	 */
	private void redeem(String code) {
		((EditText) activity.findViewById(R.id.edittext1)).setText(code);
		activity.findViewById(R.id.button2).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Writes one user with every field as a string. An update with this single key replaces that
	 * user's whole node rather than merging fields. It does not idle, so callers that run after
	 * launch idle themselves.
	 */
	private static void setUser(String uid, String email, String code, String codeUsed, String balance, String allow, String video) {
		Map<String, Object> user = new HashMap<>();
		user.put("uid", uid);
		user.put("email", email);
		user.put("code", code);
		user.put("codeUsed", codeUsed);
		user.put("balance", balance);
		user.put("allow", allow);
		user.put("video", video);
		Map<String, Object> users = new HashMap<>();
		users.put(uid, user);
		FirebaseDatabase.getInstance().getReference("users").updateChildren(users);
	}

	/**
	 * The value arrives in a task posted to the main looper, so idle() must run before it is read.
	 * A one-entry map carries it out of the anonymous listener, which can only reach effectively
	 * final locals. A path with nothing there gives null.
	 */
	private static Map<String, Object> read(String path) {
		Map<String, Object> value = new HashMap<>();
		FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				HashMap<String, Object> data = snapshot.getValue(new GenericTypeIndicator<HashMap<String, Object>>() {});
				value.put("", data);
			}
			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		idle();
		@SuppressWarnings("unchecked")
		Map<String, Object> data = (Map<String, Object>) value.get("");
		return data;
	}

	/**
	 * Runs every task queued on the main looper, including the events that database writes and
	 * reads post.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
