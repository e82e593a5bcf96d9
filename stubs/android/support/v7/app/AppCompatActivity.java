// Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7), whose
// dependencies no registry here serves. MainActivity uses only what android.app.Activity has.
package android.support.v7.app;

import android.app.Activity;

/**
 * No AppCompat theme check here, unlike the library.
 */
public class AppCompatActivity extends Activity {
}
