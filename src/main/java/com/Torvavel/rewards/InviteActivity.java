/*
 * Shows a user's invite code, its use count, earnings and balance from the Firebase Realtime
 * Database, and lets the user redeem another user's code or request one of four payouts. A child
 * listener on users rereads the whole node on every add or change. It finds the signed-in user's
 * record by email, fills the balance, usersUsedd and profIt views, and caches allow, video and
 * balance in the user preferences. Redeeming and the payout dialogs read that cache and the
 * displayed balance rather than a fresh server value, then write with updateChildren. onDestroy
 * detaches the listeners that initialize attaches.
 */
package com.Torvavel.rewards;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class InviteActivity extends AppCompatActivity {
	
	/**
	 * Database handle shared by the users and withdrawal references below; both references are
	 * resolved when the activity object is constructed, before onCreate runs.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	
	/**
	 * Asset path such as fonts/mo021.ttf, built by _changeActivityFont and read by overrideFonts
	 * on every recursive call, so it must be set before the walk starts.
	 */
	private String fontName = "";
	private String typeace = "";
	/**
	 * Index of the record being tested while the users listener scans userList from the last entry
	 * down; reset to size minus one before each scan and lowered by one per miss.
	 */
	private double num = 0;
	/**
	 * Size of userList, used as the iteration bound so each record is tested at most once per
	 * scan.
	 */
	private double n = 0;
	/**
	 * Update payload for the signed-in user's own record on redeem; a new map is created for each
	 * write and cleared right after updateChildren is called.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Same role as num for the redeem scan over redeemUserList; a value below zero means every
	 * record was tested without a match.
	 */
	private double num2 = 0;
	/**
	 * Iteration bound for the redeem scan, equal to the size of redeemUserList.
	 */
	private double n2 = 0;
	/**
	 * Payload reused for every other write: the code owner's counters on redeem, and both the
	 * withdrawal entry and the lowered balance in the four payout dialogs.
	 */
	private HashMap<String, Object> map2 = new HashMap<>();
	/**
	 * Validated amount typed into the open payout dialog, or the literal text false while the
	 * input is empty, not a number, at or below the method's minimum, or above the displayed
	 * balance; each dialog resets it to false when it opens.
	 */
	private String amount = "";
	private String Ta = "";
	/**
	 * Account or id typed into the open payout dialog once it is longer than that method's minimum
	 * length, otherwise the text false; a dialog's submit button writes only when neither this nor
	 * amount is false.
	 */
	private String account = "";
	private String share = "";
	
	/**
	 * Snapshot of every users child as a map, rebuilt from scratch on each listener-triggered read
	 * and used only to find the signed-in user's own record.
	 */
	private ArrayList<HashMap<String, Object>> userList = new ArrayList<>();
	/**
	 * Separate snapshot of users taken when button2 is pressed, used to find the record whose code
	 * matches the entered text.
	 */
	private ArrayList<HashMap<String, Object>> redeemUserList = new ArrayList<>();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private ImageView back;
	private LinearLayout background;
	private LinearLayout linear11;
	private LinearLayout linear18;
	private LinearLayout linear9;
	private LinearLayout lin_invaite;
	private LinearLayout t_3;
	private TextView title_coins;
	private LinearLayout btn_paypal;
	private LinearLayout btn_pubgmobaile;
	private LinearLayout btn_freefire;
	private LinearLayout btn_playsyor;
	private LinearLayout linear19;
	private LinearLayout linear12;
	private LinearLayout linear3;
	private ImageView imageview3;
	private LinearLayout linear17;
	private TextView textview7;
	private TextView textview16;
	private LinearLayout lin_profile;
	private LinearLayout lin_coins;
	private TextView textview13;
	private LinearLayout lin_pubgg_freefire;
	private TextView textview18;
	private TextView textview17;
	private LinearLayout t_1;
	private TextView textview19;
	private TextView num_pubg;
	private TextView textview2;
	private LinearLayout lin_num_coins;
	private TextView textview29;
	private TextView text_paypal;
	private LinearLayout t_2;
	private TextView textview4;
	private TextView text_playstor;
	private LinearLayout linear7;
	private LinearLayout linear10;
	private ImageView imageview2;
	private TextView textview5;
	private TextView usersUsedd;
	private LinearLayout t_5;
	private TextView profIt;
	private TextView textview35;
	private LinearLayout t_6;
	private TextView balance;
	private TextView textview41;
	private LinearLayout linr_paypal;
	private TextView textview10;
	private TextView textview24;
	private CircleImageView ic_paypal;
	private TextView textview9;
	private ImageView ic_1;
	private LinearLayout linr_pubg;
	private TextView textview11;
	private TextView textview25;
	private CircleImageView ic_pubgmobile;
	private TextView textview12;
	private ImageView ic_2;
	private LinearLayout linr_freefire;
	private TextView textview14;
	private TextView textview26;
	private CircleImageView ic_freefire;
	private TextView textview15;
	private ImageView ic_3;
	private LinearLayout linr_playstor;
	private TextView textview22;
	private TextView textview27;
	private CircleImageView ic_playsyor;
	private TextView textview23;
	private ImageView imageview10;
	private LinearLayout t_4;
	private LinearLayout linr_share;
	private LinearLayout linear24;
	private LinearLayout linear27;
	private ImageView imageview11;
	private LinearLayout linear25;
	private LinearLayout free_coins;
	private Button btn_share;
	private TextView textview30;
	private TextView textview33;
	private Button button2;
	private TextView textview39;
	private LinearLayout linear30;
	private EditText edittext1;
	private LinearLayout linear29;
	private LinearLayout lin_cod;
	private Button button1;
	private TextView textview40;
	private TextView code;
	private ImageView ic_daily;
	private TextView textview34;
	private TextView textview31;
	private TextView textview32;
	
	/**
	 * Root of the per-user records; writes address children by uid, both for the signed-in user
	 * and for the owner of a redeemed code.
	 */
	private DatabaseReference users = _firebase.getReference("users");
	private Intent homeIntent = new Intent();
	/**
	 * Root of payout requests; each request is written under a new key from push().
	 */
	private DatabaseReference withdrawal = _firebase.getReference("withdrawal");
	private Intent isdd = new Intent();
	private FirebaseAuth auth;
	private OnCompleteListener<Void> auth_updateEmailListener;
	private OnCompleteListener<Void> auth_updatePasswordListener;
	private OnCompleteListener<Void> auth_emailVerificationSentListener;
	private OnCompleteListener<Void> auth_deleteUserListener;
	private OnCompleteListener<AuthResult> auth_phoneAuthListener;
	private OnCompleteListener<Void> auth_updateProfileListener;
	private OnCompleteListener<AuthResult> auth_googleSignInListener;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private AlertDialog.Builder d;
	private ChildEventListener _users_child_listener;
	private ChildEventListener _withdrawal_child_listener;
	/**
	 * Preferences file named user that caches allow, video and balance from the signed-in user's
	 * record; button2 checks allow and video here, not on the server.
	 */
	private SharedPreferences user;
	
	/**
	 * Order matters: initialize binds views and attaches the database listeners, and
	 * initializeLogic then styles those bound views and fills the code view, so swapping the two
	 * calls would leave the styling working on unset fields.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.invite);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view from the invite layout, creates the auth, preferences and dialog helpers,
	 * wires the click handlers and attaches the child listeners; it relies on setContentView
	 * having already inflated the layout.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		back = (ImageView) findViewById(R.id.back);
		background = (LinearLayout) findViewById(R.id.background);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		lin_invaite = (LinearLayout) findViewById(R.id.lin_invaite);
		t_3 = (LinearLayout) findViewById(R.id.t_3);
		title_coins = (TextView) findViewById(R.id.title_coins);
		btn_paypal = (LinearLayout) findViewById(R.id.btn_paypal);
		btn_pubgmobaile = (LinearLayout) findViewById(R.id.btn_pubgmobaile);
		btn_freefire = (LinearLayout) findViewById(R.id.btn_freefire);
		btn_playsyor = (LinearLayout) findViewById(R.id.btn_playsyor);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		imageview3 = (ImageView) findViewById(R.id.imageview3);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		textview7 = (TextView) findViewById(R.id.textview7);
		textview16 = (TextView) findViewById(R.id.textview16);
		lin_profile = (LinearLayout) findViewById(R.id.lin_profile);
		lin_coins = (LinearLayout) findViewById(R.id.lin_coins);
		textview13 = (TextView) findViewById(R.id.textview13);
		lin_pubgg_freefire = (LinearLayout) findViewById(R.id.lin_pubgg_freefire);
		textview18 = (TextView) findViewById(R.id.textview18);
		textview17 = (TextView) findViewById(R.id.textview17);
		t_1 = (LinearLayout) findViewById(R.id.t_1);
		textview19 = (TextView) findViewById(R.id.textview19);
		num_pubg = (TextView) findViewById(R.id.num_pubg);
		textview2 = (TextView) findViewById(R.id.textview2);
		lin_num_coins = (LinearLayout) findViewById(R.id.lin_num_coins);
		textview29 = (TextView) findViewById(R.id.textview29);
		text_paypal = (TextView) findViewById(R.id.text_paypal);
		t_2 = (LinearLayout) findViewById(R.id.t_2);
		textview4 = (TextView) findViewById(R.id.textview4);
		text_playstor = (TextView) findViewById(R.id.text_playstor);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview5 = (TextView) findViewById(R.id.textview5);
		usersUsedd = (TextView) findViewById(R.id.usersUsedd);
		t_5 = (LinearLayout) findViewById(R.id.t_5);
		profIt = (TextView) findViewById(R.id.profIt);
		textview35 = (TextView) findViewById(R.id.textview35);
		t_6 = (LinearLayout) findViewById(R.id.t_6);
		balance = (TextView) findViewById(R.id.balance);
		textview41 = (TextView) findViewById(R.id.textview41);
		linr_paypal = (LinearLayout) findViewById(R.id.linr_paypal);
		textview10 = (TextView) findViewById(R.id.textview10);
		textview24 = (TextView) findViewById(R.id.textview24);
		ic_paypal = (CircleImageView) findViewById(R.id.ic_paypal);
		textview9 = (TextView) findViewById(R.id.textview9);
		ic_1 = (ImageView) findViewById(R.id.ic_1);
		linr_pubg = (LinearLayout) findViewById(R.id.linr_pubg);
		textview11 = (TextView) findViewById(R.id.textview11);
		textview25 = (TextView) findViewById(R.id.textview25);
		ic_pubgmobile = (CircleImageView) findViewById(R.id.ic_pubgmobile);
		textview12 = (TextView) findViewById(R.id.textview12);
		ic_2 = (ImageView) findViewById(R.id.ic_2);
		linr_freefire = (LinearLayout) findViewById(R.id.linr_freefire);
		textview14 = (TextView) findViewById(R.id.textview14);
		textview26 = (TextView) findViewById(R.id.textview26);
		ic_freefire = (CircleImageView) findViewById(R.id.ic_freefire);
		textview15 = (TextView) findViewById(R.id.textview15);
		ic_3 = (ImageView) findViewById(R.id.ic_3);
		linr_playstor = (LinearLayout) findViewById(R.id.linr_playstor);
		textview22 = (TextView) findViewById(R.id.textview22);
		textview27 = (TextView) findViewById(R.id.textview27);
		ic_playsyor = (CircleImageView) findViewById(R.id.ic_playsyor);
		textview23 = (TextView) findViewById(R.id.textview23);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		t_4 = (LinearLayout) findViewById(R.id.t_4);
		linr_share = (LinearLayout) findViewById(R.id.linr_share);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		free_coins = (LinearLayout) findViewById(R.id.free_coins);
		btn_share = (Button) findViewById(R.id.btn_share);
		textview30 = (TextView) findViewById(R.id.textview30);
		textview33 = (TextView) findViewById(R.id.textview33);
		button2 = (Button) findViewById(R.id.button2);
		textview39 = (TextView) findViewById(R.id.textview39);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		edittext1 = (EditText) findViewById(R.id.edittext1);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		lin_cod = (LinearLayout) findViewById(R.id.lin_cod);
		button1 = (Button) findViewById(R.id.button1);
		textview40 = (TextView) findViewById(R.id.textview40);
		code = (TextView) findViewById(R.id.code);
		ic_daily = (ImageView) findViewById(R.id.ic_daily);
		textview34 = (TextView) findViewById(R.id.textview34);
		textview31 = (TextView) findViewById(R.id.textview31);
		textview32 = (TextView) findViewById(R.id.textview32);
		auth = FirebaseAuth.getInstance();
		user = getSharedPreferences("user", Context.MODE_PRIVATE);
		d = new AlertDialog.Builder(this);
		
		// Opens HomeActivity through the shared homeIntent; finish is not called, so this activity
		// stays on the back stack.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				homeIntent.setClass(getApplicationContext(), HomeActivity.class);
				startActivity(homeIntent);
			}
		});
		
		// Each payout button opens its own dialog, and that method checks the displayed balance
		// against its minimum before anything is shown.
		btn_paypal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_paypalD();
			}
		});
		
		btn_pubgmobaile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_custompubg();
			}
		});
		
		btn_freefire.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_freefireD();
			}
		});
		
		btn_playsyor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_dialogpayeer();
			}
		});
		
		btn_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The store link is sent as plain text through the system chooser, so the user
				// picks which app receives it.
				share = "https://play.google.com/store/apps/details?id=com.Torvavel.rewards";
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_TEXT,share);
				startActivity(Intent.createChooser(shareIntent, "Shareusing"));
			}
		});
		
		// Redeems another user's invite code. The checks run in order: the cached allow flag must
		// be true, then the cached video flag, then the entered code must be exactly five
		// characters and differ from the user's own code; only after all of them is the users node
		// read.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (user.getString("allow", "").equals("true")) {
					if (user.getString("video", "").equals("true")) {
						// edittext1 is capped at five characters in initializeLogic, so a length
						// greater than four means exactly five; anything shorter gets the warning
						// in the else branch.
						if (edittext1.getText().toString().length() > 4) {
							// The code view shows the first five characters of the uid, so typing
							// one's own code is refused here before any read.
							if (edittext1.getText().toString().equals(code.getText().toString())) {
								Toasty.warning(InviteActivity.this, "You cannot use your own code.",  (Toast.LENGTH_SHORT) , true).show();
							}
							else {
								// Disabled while the single read is pending so repeated taps
								// cannot start overlapping scans; the match, not-found and
								// cancelled paths below each enable it again.
								button2.setEnabled(false);
								// One-time read of the whole users node; the listener is not kept,
								// so later changes do not rerun this scan.
								users.addListenerForSingleValueEvent(new ValueEventListener() {
									@Override
									public void onDataChange(DataSnapshot _dataSnapshot) {
										// Rebuilt on each press; a child that cannot be read as a
										// map throws inside the loop, and the catch leaves only
										// the records read before it.
										redeemUserList = new ArrayList<>();
										try {
											GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
											for (DataSnapshot _data : _dataSnapshot.getChildren()) {
												HashMap<String, Object> _map = _data.getValue(_ind);
												redeemUserList.add(_map);
											}
										}
										catch (Exception _e) {
											_e.printStackTrace();
										}
										// The scan starts at the last record, for example index 2
										// of 3, and moves toward index 0.
										num2 = redeemUserList.size() - 1;
										n2 = redeemUserList.size();
										// Scan users from last to first for the entered invite code
										for(int _repeat40 = 0; _repeat40 < (int)(n2); _repeat40++) {
											// A record matches only if it has code, balance and
											// codeUsed keys and its code equals the entered text;
											// records lacking any of those keys are passed over as
											// misses.
											if ((redeemUserList.get((int)num2).containsKey("code")) && (redeemUserList.get((int)num2).containsKey("balance")) && (redeemUserList.get((int)num2).containsKey("codeUsed")) && redeemUserList.get((int)num2).get("code").toString().equals(edittext1.getText().toString())) {
												map = new HashMap<>();
												// Setting allow to false on the server means the
												// listener will later cache false as well, so this
												// account cannot redeem again.
												map.put("allow", "false");
												// The new balance is the displayed balance text plus
												// 0.005, so it builds on the value as shown: a
												// displayed 2.0 becomes about 2.005.
												map.put("balance", String.valueOf(Double.parseDouble(balance.getText().toString()) + 0.005d));
												users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map);
												map.clear();
												map2 = new HashMap<>();
												// codeUsed is parsed as a double, incremented and
												// cast to long, so a stored 3 becomes 4 rather than
												// 4.0; the owner's balance gains the same 0.005.
												map2.put("codeUsed", String.valueOf((long)(Double.parseDouble(redeemUserList.get((int)num2).get("codeUsed").toString()) + 1)));
												map2.put("balance", String.valueOf(Double.parseDouble(redeemUserList.get((int)num2).get("balance").toString()) + 0.005d));
												// The owner's record is addressed by its stored uid
												// field, not by its position in the list.
												users.child(redeemUserList.get((int)num2).get("uid").toString()).updateChildren(map2);
												map2.clear();
												Toasty.success(InviteActivity.this, "code added successful !",  (Toast.LENGTH_SHORT) , true).show();
												// The local cache is updated at once so a second tap
												// is refused by the allow check even before the
												// users listener refreshes it; commit writes
												// synchronously.
												user.edit().putString("allow", "false").commit();
												button2.setEnabled(true);
												edittext1.setText("");
												// Stops at the first match, so if several records
												// share a code only the one nearest the end of the
												// list is credited.
												break;
											}
											else {
												// On a miss the index moves down, and the not-found
												// toast appears only when it passes below zero,
												// which happens on the last iteration: with three
												// records and no match it goes 2, 1, 0, -1 and the
												// warning shows once.
												num2 = num2 - 1;
												if (num2 < 0) {
													button2.setEnabled(true);
													Toasty.warning(InviteActivity.this, "This code used does not exist, try another code.",  (Toast.LENGTH_SHORT) , true).show();
												}
											}
										}
									}
									@Override
									public void onCancelled(DatabaseError _databaseError) {
										// A failed or denied read enables the button again and
										// shows the database error text.
										button2.setEnabled(true);
										Toasty.error(InviteActivity.this, _databaseError.getMessage(),  (Toast.LENGTH_SHORT), true).show();
									}
								});
							}
						}
						else {
							Toasty.warning(InviteActivity.this, "Please Add Code Someone !?",  (Toast.LENGTH_SHORT) , true).show();
						}
					}
					else {
						// Reached when the cached video flag is not true; before the listener has
						// cached anything the default empty string also lands here.
						Toasty.warning(InviteActivity.this, "You must enter at least one draw .",  (Toast.LENGTH_SHORT) , true).show();
					}
				}
				else {
					// Reached when the cached allow flag is not true, which includes an empty
					// cache before the users listener has matched this account.
					Toasty.warning(InviteActivity.this, "you have already used the code from before .",  (Toast.LENGTH_SHORT) , true).show();
				}
			}
		});
		
		// Copies the five-character code shown on screen, not the full uid, to the clipboard.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", code.getText().toString()));
				Toasty.success(InviteActivity.this, "copied!",  (Toast.LENGTH_SHORT) , true).show();
			}
		});
		
		// Listener on the users node. onChildAdded and onChildChanged ignore the child they
		// receive and reread the whole node instead, so any user record change refreshes this
		// screen. When it is attached, onChildAdded fires once for each existing child, so opening
		// the screen starts one full read per user record.
		_users_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				// Full one-time read of users; the record shown is located by email, not by the
				// key of the child that fired.
				users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						userList = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								userList.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						// Scans from the last record down, like the redeem scan; if no record
						// matches, nothing on screen changes and no message is shown.
						num = userList.size() - 1;
						n = userList.size();
						// Find the signed-in user's record and show its stats
						for(int _repeat8399 = 0; _repeat8399 < (int)(n); _repeat8399++) {
							// Compares each record's email field with the signed-in account's
							// email; every record tested before the match must have an email
							// field, since toString is called on it directly.
							if (userList.get((int)num).get("email").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail())) {
								// codeUsed is shown as stored, then profIt is derived from that
								// text: a count of 2 gives 2 times 0.005, shown as 0.01.
								usersUsedd.setText(userList.get((int)num).get("codeUsed").toString());
								profIt.setText(String.valueOf(Double.parseDouble(usersUsedd.getText().toString()) * 0.005d));
								// The filter chosen here is set on balance, but the balance block
								// right after always sets its own filter, so only that later
								// filter stays in effect.
								if (Double.parseDouble(profIt.getText().toString()) > 9) {
									balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
									profIt.setText(profIt.getText().toString());
								}
								else {
									if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 99) {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
										profIt.setText(profIt.getText().toString());
									}
									else {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
										profIt.setText(profIt.getText().toString());
									}
								}
								// balance gets a length filter chosen by magnitude before its text
								// is set, and TextView applies its filters inside setText. So
								// 123.456789 is over 99 and shows as 123.4567, 12.3456 is over 9
								// and shows as 12.345, and 0.015 fits the five-character cap.
								if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 99) {
									balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
									balance.setText(userList.get((int)num).get("balance").toString());
									// The cached balance is read back from the view, so it is the
									// shortened text, not the full stored value.
									user.edit().putString("balance", balance.getText().toString()).commit();
								}
								else {
									if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 9) {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
										balance.setText(userList.get((int)num).get("balance").toString());
										user.edit().putString("balance", balance.getText().toString()).commit();
									}
									else {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
										balance.setText(userList.get((int)num).get("balance").toString());
										user.edit().putString("balance", balance.getText().toString()).commit();
									}
								}
								// allow and video are cached for button2; the matched record must
								// hold both keys, since toString is called on them directly.
								user.edit().putString("allow", userList.get((int)num).get("allow").toString()).commit();
								user.edit().putString("video", userList.get((int)num).get("video").toString()).commit();
								// Stops after the first record with this email, counting from the
								// end of the list.
								break;
							}
							else {
								num = num - 1;
							}
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			// Runs the same refresh whenever any user record changes, including the changes this
			// screen itself writes on redeem and on withdrawal.
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				users.addListenerForSingleValueEvent(new ValueEventListener() {
					@Override
					public void onDataChange(DataSnapshot _dataSnapshot) {
						userList = new ArrayList<>();
						try {
							GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
							for (DataSnapshot _data : _dataSnapshot.getChildren()) {
								HashMap<String, Object> _map = _data.getValue(_ind);
								userList.add(_map);
							}
						}
						catch (Exception _e) {
							_e.printStackTrace();
						}
						num = userList.size() - 1;
						n = userList.size();
						// Same scan as in onChildAdded; a change to one copy has to be made in the
						// other as well, or the two callbacks will show different values.
						for(int _repeat49209 = 0; _repeat49209 < (int)(n); _repeat49209++) {
							if (userList.get((int)num).get("email").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail())) {
								usersUsedd.setText(userList.get((int)num).get("codeUsed").toString());
								profIt.setText(String.valueOf(Double.parseDouble(usersUsedd.getText().toString()) * 0.005d));
								if (Double.parseDouble(profIt.getText().toString()) > 9) {
									balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
									profIt.setText(profIt.getText().toString());
								}
								else {
									if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 99) {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
										profIt.setText(profIt.getText().toString());
									}
									else {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
										profIt.setText(profIt.getText().toString());
									}
								}
								if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 99) {
									balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
									balance.setText(userList.get((int)num).get("balance").toString());
									user.edit().putString("balance", balance.getText().toString()).commit();
								}
								else {
									if (Double.parseDouble(userList.get((int)num).get("balance").toString()) > 9) {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
										balance.setText(userList.get((int)num).get("balance").toString());
										user.edit().putString("balance", balance.getText().toString()).commit();
									}
									else {
										balance.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
										balance.setText(userList.get((int)num).get("balance").toString());
										user.edit().putString("balance", balance.getText().toString()).commit();
									}
								}
								user.edit().putString("allow", userList.get((int)num).get("allow").toString()).commit();
								user.edit().putString("video", userList.get((int)num).get("video").toString()).commit();
								break;
							}
							else {
								num = num - 1;
							}
						}
					}
					@Override
					public void onCancelled(DatabaseError _databaseError) {
					}
				});
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		// Attached here and removed in onDestroy; the refresh reads begin as soon as this call
		// runs.
		users.addChildEventListener(_users_child_listener);
		
		_withdrawal_child_listener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildChanged(DataSnapshot _param1, String _param2) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot _param1) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = _param1.getKey();
				final HashMap<String, Object> _childValue = _param1.getValue(_ind);
				
			}
			
			@Override
			public void onChildMoved(DataSnapshot _param1, String _param2) {
				
			}
			
			@Override
			public void onCancelled(DatabaseError _param1) {
				final int _errorCode = _param1.getCode();
				final String _errorMessage = _param1.getMessage();
				
			}
		};
		withdrawal.addChildEventListener(_withdrawal_child_listener);
		
		auth_updateEmailListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_updatePasswordListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_emailVerificationSentListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_deleteUserListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_phoneAuthListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		auth_updateProfileListener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				final String _errorMessage = _param1.getException() != null ? _param1.getException().getMessage() : "";
				
			}
		};
		
		auth_googleSignInListener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_create_user_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_sign_in_listener = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_auth_reset_password_listener = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> _param1) {
				final boolean _success = _param1.isSuccessful();
				
			}
		};
	}
	
	/**
	 * Requires a signed-in user, since getCurrentUser is dereferenced directly. The five-character
	 * filter is set on the code view before the uid is written, and setText applies the filters
	 * present at that moment, so only the first five characters of the uid are shown; edittext1
	 * gets the same cap so entered codes have the same length.
	 */
	private void initializeLogic() {
		// _Ui includes the font walk over the whole view tree, so it must run after initialize has
		// bound the views it styles.
		_Ui();
		code.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
		edittext1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
		code.setText(FirebaseAuth.getInstance().getCurrentUser().getUid());
	}
	
	/**
	 * Detaches the two child listeners attached in initialize so they stop calling back into this
	 * finished activity; single-value reads started earlier are not removed here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		users.removeEventListener(_users_child_listener);
		withdrawal.removeEventListener(_withdrawal_child_listener);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Applies colors, rounded backgrounds, ripples and the activity font to the bound views; every
	 * ImageView passed to _Icon_Colour must already hold a drawable.
	 */
	public void _Ui() {
		_NavStatusBarColor("#FE0F48", "#FE0F48");
		_changeActivityFont("mo021");
		_Icon_Colour(back, "#ffffff");
		_Icon_Colour(ic_1, "#ffffff");
		_Icon_Colour(ic_2, "#ffffff");
		_Icon_Colour(ic_3, "#ffffff");
		// _Round takes top-left, top-right, bottom-right and bottom-left radii in that order, so
		// lin_profile is rounded only at its bottom-right corner and lin_coins only at its
		// bottom-left.
		_Round(0, 0, 250, 0, "#FE0F48", lin_profile);
		_Round(0, 0, 0, 250, "#FE0F48", lin_coins);
		_Round(0, 50, 5, 0, "#FE0F48", linear7);
		_roundBackground(lin_num_coins, "#121212", 8);
		_roundBackground(lin_invaite, "#121212", 8);
		_roundBackground(lin_pubgg_freefire, "#121212", 8);
		_Round(0, 20, 20, 0, "#FE0F48", linr_paypal);
		_Round(0, 20, 20, 0, "#FE0F48", linr_pubg);
		_Round(0, 20, 20, 0, "#FE0F48", linr_freefire);
		_Round(0, 20, 20, 0, "#FE0F48", linr_playstor);
		_Round(50, 50, 50, 50, "#f1f1f1", t_1);
		_Round(50, 50, 50, 50, "#f1f1f1", t_2);
		// The payout buttons get a dark fill, no corner radius and a zero-width stroke, so only
		// the ripple color differs between them.
		_rippleRoundStroke(btn_paypal, "#121212", "#FE0F48", 0, 0, "#121212");
		_rippleRoundStroke(btn_pubgmobaile, "#121212", "#f44336", 0, 0, "#121212");
		_rippleRoundStroke(btn_freefire, "#121212", "#FE0F48", 0, 0, "#121212");
		_rippleRoundStroke(btn_playsyor, "#121212", "#FE0F48", 0, 0, "#121212");
		// btn_share, button1 and button2 share one fill, an 18-pixel radius and no visible stroke.
		_rippleRoundStroke(btn_share, "#f44336", "#121212", 18, 0, "#121212");
		_rippleRoundStroke(button1, "#f44336", "#121212", 18, 0, "#121212");
		_rippleRoundStroke(button2, "#f44336", "#121212", 18, 0, "#121212");
		_removeScrollBar(vscroll1);
		_RippleEffect("#121212", back);
		_Round(50, 50, 50, 50, "#383838", t_3);
		_Round(50, 50, 50, 50, "#383838", t_4);
		_Round(50, 50, 50, 50, "#f1f1f1", t_5);
		_Round(50, 50, 50, 50, "#f1f1f1", t_6);
		// free_coins is the only view here with a visible border: a 2-pixel stroke around an
		// 8-pixel radius.
		_rippleRoundStroke(free_coins, "#121212", "#121212", 8, 2, "#f44336");
		_roundBackground(lin_cod, "#1f1f1f", 8);
		_roundBackground(edittext1, "#1f1f1f", 8);
	}
	
	
	/**
	 * Builds a filled rectangle with its own radius per corner. setCornerRadii takes four x,y
	 * pairs in the order top-left, top-right, bottom-right, bottom-left; each argument fills both
	 * values of its pair, so every corner is circular. The values are pixels, not dp.
	 */
	public void _Round(final double _1, final double _2, final double _3, final double _4, final String _colour, final View _view) {
		GradientDrawable radi = new GradientDrawable();
		radi.setShape(GradientDrawable.RECTANGLE);
		radi.setCornerRadii(new float[]{
			(float) _1,
			(float) _1,
			(float) _2,
			(float) _2,
			(float) _3,
			(float) _3,
			(float) _4,
			(float) _4});
		// Color.parseColor throws IllegalArgumentException for text it cannot parse, so callers
		// must pass a full color string such as #RRGGBB.
		radi.setColor(Color.parseColor(_colour));
		_view.setBackground(radi);
	}
	
	
	/**
	 * Colors the status bar and the navigation bar. The check is strictly greater than LOLLIPOP,
	 * so on API 21 itself nothing happens and the bars keep their theme colors.
	 */
	public void _NavStatusBarColor(final String _c1, final String _c2) {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){ 
			Window window = this.getWindow(); 
			// Translucent status has to be cleared and system bar background drawing enabled,
			// otherwise the colors set below are not drawn.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); 
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); 
			// Stripping and then adding # accepts input with or without it: FE0F48 and #FE0F48
			// both become #FE0F48.
			window.setStatusBarColor(Color.parseColor("#"+_c1.replace("#", ""))); 
			window.setNavigationBarColor(Color.parseColor("#"+_c2.replace("#", "")));
		}
	}
	
	
	/**
	 * Builds the asset path from a bare name, so mo021 becomes fonts/mo021.ttf, then restyles
	 * every text view under the window's decor view.
	 */
	public void _changeActivityFont(final String _fontname) {
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this, getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth first. Containers recurse into each child, and text views get the
	 * loaded typeface; their current style is kept when it is normal, bold, italic or bold-italic,
	 * and any other style becomes normal. Each call has its own try, so a failure is caught within
	 * the call where it happens.
	 */
	private void overrideFonts(final Context _context, final View _v) {
		try
		{
			// Loaded at the start of every call, so a missing asset fails at the root before any
			// child is visited and the walk ends with one message.
			Typeface fontToLoad = Typeface.createFromAsset(getAssets(), fontName);
			if ((_v instanceof ViewGroup)) {
				// Children are visited in index order; views that are neither containers nor text
				// views are left untouched.
				ViewGroup vg = (ViewGroup) _v;for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);overrideFonts(_context, child);
				}
			}
			else {
				if ((_v instanceof TextView)) {
					// Keeping the current style means bold or italic text from the layout stays
					// bold or italic after the font swap.
					if ((((TextView)_v).getTypeface().getStyle() == Typeface.NORMAL)) {
						((TextView)_v).setTypeface(fontToLoad, Typeface.NORMAL);
					}
					else {
						if ((((TextView)_v).getTypeface().getStyle() == Typeface.BOLD)) {
							((TextView)_v).setTypeface(fontToLoad, Typeface.BOLD);
						}
						else {
							if ((((TextView)_v).getTypeface().getStyle() == Typeface.ITALIC)) {
								((TextView)_v).setTypeface(fontToLoad, Typeface.ITALIC);
							}
							else {
								if ((((TextView)_v).getTypeface().getStyle() == Typeface.BOLD_ITALIC)) {
									((TextView)_v).setTypeface(fontToLoad, Typeface.BOLD_ITALIC);
								}
								else {
									((TextView)_v).setTypeface(fontToLoad, Typeface.NORMAL);
								}
							}
						}
					}
				}
				else {
					if ((_v instanceof EditText)) {
						if ((((EditText)_v).getTypeface().getStyle() == Typeface.NORMAL)) {
							((EditText)_v).setTypeface(fontToLoad, Typeface.NORMAL);
						}
						else {
							if ((((EditText)_v).getTypeface().getStyle() == Typeface.BOLD)) {
								((EditText)_v).setTypeface(fontToLoad, Typeface.BOLD);
							}
							else {
								if ((((EditText)_v).getTypeface().getStyle() == Typeface.ITALIC)) {
									((EditText)_v).setTypeface(fontToLoad, Typeface.ITALIC);
								}
								else {
									if ((((EditText)_v).getTypeface().getStyle() == Typeface.BOLD_ITALIC)) {
										((EditText)_v).setTypeface(fontToLoad, Typeface.BOLD_ITALIC);
									}
									else {
										((EditText)_v).setTypeface(fontToLoad, Typeface.NORMAL);
									}
								}
							}
						}
					}
					else {
						if ((_v instanceof Button)) {
							if ((((Button)_v).getTypeface().getStyle() == Typeface.NORMAL)) {
								((Button)_v).setTypeface(fontToLoad, Typeface.NORMAL);
							}
							else {
								if ((((Button)_v).getTypeface().getStyle() == Typeface.BOLD)) {
									((Button)_v).setTypeface(fontToLoad, Typeface.BOLD);
								}
								else {
									if ((((Button)_v).getTypeface().getStyle() == Typeface.ITALIC)) {
										((Button)_v).setTypeface(fontToLoad, Typeface.ITALIC);
									}
									else {
										if ((((Button)_v).getTypeface().getStyle() == Typeface.BOLD_ITALIC)) {
											((Button)_v).setTypeface(fontToLoad, Typeface.BOLD_ITALIC);
										}
										else {
											((Button)_v).setTypeface(fontToLoad, Typeface.NORMAL);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Shown once per failing call, so a failure on a single leaf skips only that leaf,
			// while several failing leaves can show several messages.
			SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	/**
	 * Sets a RippleDrawable background whose content is a rounded fill with an optional border:
	 * _focus is the resting fill, _pressed is the ripple color, and _round and _stroke are the
	 * corner radius and border width in pixels. With no mask layer, the ripple is clipped to the
	 * fill's shape. A stroke of 0, as most callers pass, draws no border.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeclr.replace("#", "")));
		// A ColorStateList with one empty state set applies the ripple color in every state.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * SRC_IN keeps the drawable's shape and alpha and replaces its colors with _color; the
	 * ImageView must already hold a drawable.
	 */
	public void _Icon_Colour(final ImageView _img, final String _color) {
		_img.getDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Two identical gradient stops give a flat fill, rounded by _d1 pixels on every corner.
	 */
	public void _roundBackground(final View _view, final String _c1, final double _d1) {
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {Color.parseColor(_c1),Color.parseColor(_c1)});
		gd.setCornerRadius((float)_d1);
		_view.setBackgroundDrawable(gd);
	}
	
	
	/**
	 * Only the scroll bars are hidden; scrolling itself still works.
	 */
	public void _removeScrollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false); 
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	/**
	 * A ripple with neither content nor a mask gives the view no resting background and an
	 * unbounded ripple, drawn past the view's edges when pressed.
	 */
	public void _RippleEffect(final String _clrp, final View _view) {
		android.content.res.ColorStateList clrStateList = new android.content.res.ColorStateList(
		new int [][] { new int [] {}},
		new int[] { Color.parseColor(_clrp)}
		);
		
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(
		clrStateList,
		null,
		null
		);
		
		_view.setBackground(rippleDrawable);
	}
	
	
	/**
	 * Opens the payout dialog for _paypalD. The displayed balance must exceed 0.49, so 0.5 opens
	 * it and 0.49 does not. amount and account start as false and are updated by the two text
	 * watchers on each keystroke. The balance is read from the view text, which is the possibly
	 * shortened value set by the users listener.
	 */
	public void _paypalD() {
		if (Double.parseDouble(balance.getText().toString()) > 0.49d) {
			final AlertDialog dialog = new AlertDialog.Builder(InviteActivity.this).create();
			// det2 is shared by all four payout dialogs; only the title, hints, thresholds, type
			// string and toast icon differ between them.
			android.view.View inflate = getLayoutInflater().inflate(R.layout.det2,null);
			amount = "false";
			account = "false";
			dialog.setView(inflate);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// The transparent window background lets the rounded linear1 shape show its corners.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			TextView title_dia = (TextView) inflate.findViewById(R.id.title);
			title_dia.setText("Please Add Your Email !");
			EditText ed = (EditText) inflate.findViewById(R.id.edit);
			Button button = (Button) inflate.findViewById(R.id.btn);
			LinearLayout linear1 = (LinearLayout) inflate.findViewById(R.id.linear1);
			EditText ed_mony = (EditText) inflate.findViewById(R.id.edit2);
			GradientDrawable q2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {Color.parseColor("#404755"),Color.parseColor("#404755")});
			// All corners are rounded by 45 pixels; the zero-width stroke draws no border.
			q2.setCornerRadii(new float[] {45f, 45f, 45f, 45f, 45f, 45f, 45f, 45f});
			q2.setStroke(0, Color.parseColor("#8C4682"));
			linear1.setElevation(5f);
			linear1.setBackground(q2);
			ed_mony.setHint("minimum 0.5 $");
			ed.setHint("your@gmail.com");
			// The dialog's views are outside the activity's decor view, so this walk does not
			// reach them, and the three dialog views get the typeface set directly below.
			_changeActivityFont("mo021");
			ed.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			title_dia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					try {
						if (_charSeq.length() > 0) {
							// An amount is kept only if it parses, exceeds 0.49 and is not above
							// the displayed balance. With a balance of 1.2, 0.8 is kept, 1.5 and
							// 0.3 become false, and text such as a lone dot throws
							// NumberFormatException and also becomes false.
							if (Double.parseDouble(_charSeq) > 0.49d) {
								if (Double.parseDouble(_charSeq) > Double.parseDouble(balance.getText().toString())) {
									amount = "false";
								}
								else {
									amount = _charSeq;
								}
							}
							else {
								amount = "false";
							}
						}
						else {
							amount = "false";
						}
					}
					catch (NumberFormatException _e) {
						amount = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			ed.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					// An account is accepted once it is longer than six characters; deleting back
					// to six or fewer resets it to false, so an earlier valid value does not
					// linger.
					if (_charSeq.length() > 6) {
						account = _charSeq;
					}
					else {
						account = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Both values must be set; if either is false, the error toast is shown and
					// the dialog stays open for another try.
					if (!account.equals("false") && !amount.equals("false")) {
						map2 = new HashMap<>();
						map2.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
						map2.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
						map2.put("emailW", account);
						map2.put("balanceW", amount);
						// balanceNow records the remainder computed from the displayed text: a
						// displayed 2.5 minus an amount of 1.5 stores 1.0.
						map2.put("balanceNow", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						// push() creates a new unique child key locally; the key is stored inside
						// the record, and the record is written under that same key.
						map2.put("key", withdrawal.push().getKey());
						map2.put("type", "paypal");
						// The write is not awaited; the toast and dismiss below run right after it
						// is issued.
						withdrawal.child(map2.get("key").toString()).updateChildren(map2);
						map2.clear();
						map2 = new HashMap<>();
						// The user's balance is lowered by the same amount in a second, separate
						// write, using the same displayed balance as balanceNow.
						map2.put("balance", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map2);
						map2.clear();
						Toasty.normal(InviteActivity.this, "withdrawal successful , a notification will be sent to you when the balance has been sent !?",  getResources().getDrawable(R.drawable.gift)).show();
						dialog.dismiss();
					}
					else {
						Toasty.error(InviteActivity.this, "Please Add your email and balance!? ",  (Toast.LENGTH_SHORT), true).show();
					}
				}
			});
			dialog.dismiss();
			// Cancelable, so a back press or an outside tap closes the dialog without writing
			// anything.
			dialog.setCancelable(true);
			dialog.show();
		}
		else {
			// Reached when the displayed balance is 0.49 or less; balance text that does not parse
			// throws NumberFormatException in the check above instead.
			Toasty.normal(InviteActivity.this, "You do not have enough funds to withdraw!?",  getResources().getDrawable(R.drawable.paypal)).show();
		}
	}
	
	
	/**
	 * Same flow as _paypalD with higher bars: the displayed balance must exceed 0.99 to open, the
	 * amount must also exceed 0.99, so 1 is the smallest accepted value, and the id must be longer
	 * than nine characters.
	 */
	public void _custompubg() {
		if (Double.parseDouble(balance.getText().toString()) > 0.99d) {
			final AlertDialog dialog = new AlertDialog.Builder(InviteActivity.this).create();
			android.view.View inflate = getLayoutInflater().inflate(R.layout.det2,null);
			amount = "false";
			account = "false";
			dialog.setView(inflate);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			TextView title_dia = (TextView) inflate.findViewById(R.id.title);
			title_dia.setText("Please Add Your PUBG id !");
			EditText ed = (EditText) inflate.findViewById(R.id.edit);
			Button button = (Button) inflate.findViewById(R.id.btn);
			LinearLayout linear1 = (LinearLayout) inflate.findViewById(R.id.linear1);
			EditText ed_mony = (EditText) inflate.findViewById(R.id.edit2);
			GradientDrawable q2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {Color.parseColor("#404755"),Color.parseColor("#404755")});
			q2.setCornerRadii(new float[] {45f, 45f, 45f, 45f, 45f, 45f, 45f, 45f});
			q2.setStroke(0, Color.parseColor("#8C4682"));
			linear1.setElevation(5f);
			linear1.setBackground(q2);
			ed_mony.setHint("minimum 1 $");
			ed.setHint("0123456789");
			_changeActivityFont("mo021");
			ed.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			title_dia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					try {
						if (_charSeq.length() > 0) {
							if (Double.parseDouble(_charSeq) > 0.99d) {
								if (Double.parseDouble(_charSeq) > Double.parseDouble(balance.getText().toString())) {
									amount = "false";
								}
								else {
									amount = _charSeq;
								}
							}
							else {
								amount = "false";
							}
						}
						else {
							amount = "false";
						}
					}
					catch (NumberFormatException _e) {
						amount = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			ed.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					// Ten or more characters are needed: the hint 0123456789 has ten and would
					// pass, while 123456789 would not.
					if (_charSeq.length() > 9) {
						account = _charSeq;
					}
					else {
						account = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!account.equals("false") && !amount.equals("false")) {
						map2 = new HashMap<>();
						map2.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
						map2.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
						// The id is stored under emailW, the same field the email dialog uses, so
						// only the type field tells these requests apart.
						map2.put("emailW", account);
						map2.put("balanceW", amount);
						map2.put("balanceNow", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						map2.put("key", withdrawal.push().getKey());
						map2.put("type", "PUBG");
						withdrawal.child(map2.get("key").toString()).updateChildren(map2);
						map2.clear();
						map2 = new HashMap<>();
						map2.put("balance", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map2);
						map2.clear();
						Toasty.normal(InviteActivity.this, "withdrawal successful , a notification will be sent to you when the balance has been sent !?",  getResources().getDrawable(R.drawable.gift)).show();
						dialog.dismiss();
					}
					else {
						Toasty.error(InviteActivity.this, "Please Add your email and balance!? ",  (Toast.LENGTH_SHORT), true).show();
					}
				}
			});
			dialog.dismiss();
			dialog.setCancelable(true);
			dialog.show();
		}
		else {
			Toasty.normal(InviteActivity.this, "You do not have enough funds to withdraw!?",  getResources().getDrawable(R.drawable.pubg_icon)).show();
		}
	}
	
	
	/**
	 * Uses the same 0.49 bar as _paypalD, for both opening and the amount, but needs an id longer
	 * than nine characters like the other id dialogs; the eleven-character hint P0123456789 would
	 * pass.
	 */
	public void _dialogpayeer() {
		if (Double.parseDouble(balance.getText().toString()) > 0.49d) {
			final AlertDialog dialog = new AlertDialog.Builder(InviteActivity.this).create();
			android.view.View inflate = getLayoutInflater().inflate(R.layout.det2,null);
			amount = "false";
			account = "false";
			dialog.setView(inflate);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			TextView title_dia = (TextView) inflate.findViewById(R.id.title);
			title_dia.setText("Please Add Payeer id !");
			EditText ed = (EditText) inflate.findViewById(R.id.edit);
			Button button = (Button) inflate.findViewById(R.id.btn);
			LinearLayout linear1 = (LinearLayout) inflate.findViewById(R.id.linear1);
			EditText ed_mony = (EditText) inflate.findViewById(R.id.edit2);
			GradientDrawable q2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {Color.parseColor("#404755"),Color.parseColor("#404755")});
			q2.setCornerRadii(new float[] {45f, 45f, 45f, 45f, 45f, 45f, 45f, 45f});
			q2.setStroke(0, Color.parseColor("#8C4682"));
			linear1.setElevation(5f);
			linear1.setBackground(q2);
			ed_mony.setHint("minimum 0.5 $");
			ed.setHint("P0123456789");
			_changeActivityFont("mo021");
			ed.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			title_dia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					try {
						if (_charSeq.length() > 0) {
							if (Double.parseDouble(_charSeq) > 0.49d) {
								if (Double.parseDouble(_charSeq) > Double.parseDouble(balance.getText().toString())) {
									amount = "false";
								}
								else {
									amount = _charSeq;
								}
							}
							else {
								amount = "false";
							}
						}
						else {
							amount = "false";
						}
					}
					catch (NumberFormatException _e) {
						amount = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			ed.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					if (_charSeq.length() > 9) {
						account = _charSeq;
					}
					else {
						account = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!account.equals("false") && !amount.equals("false")) {
						map2 = new HashMap<>();
						map2.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
						map2.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
						map2.put("emailW", account);
						map2.put("balanceW", amount);
						map2.put("balanceNow", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						map2.put("key", withdrawal.push().getKey());
						// type is the only field that separates these requests from those of the
						// other three dialogs in the withdrawal node.
						map2.put("type", "payeer");
						withdrawal.child(map2.get("key").toString()).updateChildren(map2);
						map2.clear();
						map2 = new HashMap<>();
						map2.put("balance", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map2);
						map2.clear();
						Toasty.normal(InviteActivity.this, "withdrawal successful , a notification will be sent to you when the balance has been sent !?",  getResources().getDrawable(R.drawable.gift)).show();
						dialog.dismiss();
					}
					else {
						Toasty.error(InviteActivity.this, "Please Add your email and balance!? ",  (Toast.LENGTH_SHORT), true).show();
					}
				}
			});
			dialog.dismiss();
			dialog.setCancelable(true);
			dialog.show();
		}
		else {
			Toasty.normal(InviteActivity.this, "You do not have enough funds to withdraw!?",  getResources().getDrawable(R.drawable.gift)).show();
		}
	}
	
	
	/**
	 * Same thresholds as _custompubg: balance and amount above 0.99 and an id longer than nine
	 * characters. Its own hint, 123456789, has only nine characters and would not be accepted.
	 */
	public void _freefireD() {
		if (Double.parseDouble(balance.getText().toString()) > 0.99d) {
			final AlertDialog dialog = new AlertDialog.Builder(InviteActivity.this).create();
			android.view.View inflate = getLayoutInflater().inflate(R.layout.det2,null);
			amount = "false";
			account = "false";
			dialog.setView(inflate);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			TextView title_dia = (TextView) inflate.findViewById(R.id.title);
			title_dia.setText("Please Add Your Free Fire id !");
			EditText ed = (EditText) inflate.findViewById(R.id.edit);
			Button button = (Button) inflate.findViewById(R.id.btn);
			LinearLayout linear1 = (LinearLayout) inflate.findViewById(R.id.linear1);
			EditText ed_mony = (EditText) inflate.findViewById(R.id.edit2);
			GradientDrawable q2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,new int[] {Color.parseColor("#404755"),Color.parseColor("#404755")});
			q2.setCornerRadii(new float[] {45f, 45f, 45f, 45f, 45f, 45f, 45f, 45f});
			q2.setStroke(0, Color.parseColor("#8C4682"));
			linear1.setElevation(5f);
			linear1.setBackground(q2);
			ed_mony.setHint("minimum 1 $");
			ed.setHint("123456789");
			_changeActivityFont("mo021");
			ed.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			title_dia.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mo021.ttf"), Typeface.NORMAL);
			ed_mony.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					try {
						if (_charSeq.length() > 0) {
							if (Double.parseDouble(_charSeq) > 0.99d) {
								if (Double.parseDouble(_charSeq) > Double.parseDouble(balance.getText().toString())) {
									amount = "false";
								}
								else {
									amount = _charSeq;
								}
							}
							else {
								amount = "false";
							}
						}
						else {
							amount = "false";
						}
					}
					catch (NumberFormatException _e) {
						amount = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			ed.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					String _charSeq = _param1.toString();
					// Nine characters still leave account as false; the tenth character is the
					// first that is accepted.
					if (_charSeq.length() > 9) {
						account = _charSeq;
					}
					else {
						account = "false";
					}
				}
				
				@Override
				public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
					
				}
				
				@Override
				public void afterTextChanged(Editable _param1) {
					
				}
			});
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (!account.equals("false") && !amount.equals("false")) {
						map2 = new HashMap<>();
						map2.put("email", FirebaseAuth.getInstance().getCurrentUser().getEmail());
						map2.put("uid", FirebaseAuth.getInstance().getCurrentUser().getUid());
						map2.put("emailW", account);
						map2.put("balanceW", amount);
						map2.put("balanceNow", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						map2.put("key", withdrawal.push().getKey());
						// Requests from this dialog are recognized in the withdrawal node only by
						// this type value.
						map2.put("type", "FREE FIRE");
						withdrawal.child(map2.get("key").toString()).updateChildren(map2);
						map2.clear();
						map2 = new HashMap<>();
						map2.put("balance", String.valueOf(Double.parseDouble(balance.getText().toString()) - Double.parseDouble(amount)));
						users.child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(map2);
						map2.clear();
						Toasty.normal(InviteActivity.this, "withdrawal successful , a notification will be sent to you when the balance has been sent !?",  getResources().getDrawable(R.drawable.gift)).show();
						dialog.dismiss();
					}
					else {
						Toasty.error(InviteActivity.this, "Please Add your email and balance!? ",  (Toast.LENGTH_SHORT), true).show();
					}
				}
			});
			dialog.dismiss();
			dialog.setCancelable(true);
			dialog.show();
		}
		else {
			Toasty.normal(InviteActivity.this, "You do not have enough funds to withdraw!?",  getResources().getDrawable(R.drawable.freefire_icon)).show();
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity still being
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the array with the view's top-left corner in window pixels, x
		// at index 0 and y at index 1.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup, returning the y value from index 1.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Returns a value in the inclusive range _min to _max: getRandom(1, 3) calls nextInt(3),
		// which yields 0 to 2, and then adds 1. _max must not be below _min, or nextInt receives a
		// non-positive bound and throws.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The SparseBooleanArray can hold false entries for items that were unchecked, so only
			// entries whose value is true are collected, as doubles.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density: 10 at a density of 2.0 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Current display width in pixels, which follows the current orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Current display height in pixels, which also follows the current orientation.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
