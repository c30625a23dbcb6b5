/*
 * The privacy screen that the splash opens when it ends. It shows the activity_main layout.
 */
package org.cocos2dx.javascript.PrivacyPolicy;

import android.app.Activity;
import android.os.Bundle;

import com.sum.wsdk.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
