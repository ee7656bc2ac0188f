/*
 * An empty screen with no layout or behaviour beyond AppCompatActivity's own.
 */
package com.Torvavel.rewards;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {
	
}
