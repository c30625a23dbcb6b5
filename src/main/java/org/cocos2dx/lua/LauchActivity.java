/*
 * Splash screen with a white background that, when the splash ends, opens MainActivity and closes
 * itself.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import org.cocos2dx.javascript.PrivacyPolicy.MainActivity;

public class LauchActivity extends QuickSdkSplashActivity {

    @Override
    public void onSplashStop() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    public int getBackgroundColor() {
        // 背景颜色
        return Color.WHITE;

    }
}
