/*
 * Wraps Resources lookups for colors, strings and dimensions so that a null context, an ID of 0 or
 * a failed lookup returns a caller-supplied default instead of throwing. It also offers an
 * existence test on the same terms. The nested constant classes hold hard-coded texts and ARGB
 * colors that callers can pass in as those defaults. The methods share no state, and each call
 * performs a fresh lookup.
 */
package org.cocos2dx.javascript.PrivacyPolicy;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

/**
 * 资源保护工具类
 * 提供安全的资源获取方法，避免资源不存在导致的崩溃
 */
public class ResourceProtectionUtil {
    
    private static final String TAG = "ResourceProtectionUtil";
    
    /**
     * 安全获取颜色资源
     * @param context 上下文
     * @param colorResId 颜色资源ID
     * @param defaultColor 默认颜色值
     * @return 颜色值
     */
    public static int getColorSafely(Context context, int colorResId, int defaultColor) {
        // A null context or a zero ID returns the default without logging; only a failed lookup
        // logs, so a silent default means the input itself was empty.
        if (context == null || colorResId == 0) {
            return defaultColor;
        }
        
        try {
            // The single-argument getColor resolves the color from the resources' current
            // configuration without applying a theme.
            return context.getResources().getColor(colorResId);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Color resource not found: " + colorResId + ", using default color");
            return defaultColor;
        } catch (Exception e) {
            Log.e(TAG, "Error getting color resource: " + colorResId, e);
            return defaultColor;
        }
    }
    
    /**
     * 安全获取字符串资源
     * @param context 上下文
     * @param stringResId 字符串资源ID
     * @param defaultString 默认字符串
     * @return 字符串值
     */
    public static String getStringSafely(Context context, int stringResId, String defaultString) {
        if (context == null || stringResId == 0) {
            return defaultString;
        }
        
        try {
            // Returns the text for the current locale as stored; no format arguments are applied.
            return context.getResources().getString(stringResId);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "String resource not found: " + stringResId + ", using default string");
            return defaultString;
        } catch (Exception e) {
            Log.e(TAG, "Error getting string resource: " + stringResId, e);
            return defaultString;
        }
    }
    
    /**
     * 安全获取尺寸资源
     * @param context 上下文
     * @param dimenResId 尺寸资源ID
     * @param defaultDimen 默认尺寸值
     * @return 尺寸值
     */
    public static float getDimensionSafely(Context context, int dimenResId, float defaultDimen) {
        if (context == null || dimenResId == 0) {
            return defaultDimen;
        }
        
        try {
            // getDimension returns the value already converted to pixels for the current display
            // metrics, while defaultDimen is returned unchanged, so give the default in pixels for
            // consistent results.
            return context.getResources().getDimension(dimenResId);
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Dimension resource not found: " + dimenResId + ", using default dimension");
            return defaultDimen;
        } catch (Exception e) {
            Log.e(TAG, "Error getting dimension resource: " + dimenResId, e);
            return defaultDimen;
        }
    }
    
    /**
     * 检查资源是否存在
     * @param context 上下文
     * @param resourceId 资源ID
     * @return true如果资源存在，false否则
     */
    public static boolean isResourceExists(Context context, int resourceId) {
        if (context == null || resourceId == 0) {
            return false;
        }
        
        try {
            // The returned name is discarded; only whether the lookup throws NotFoundException
            // decides the answer.
            context.getResources().getResourceName(resourceId);
            return true;
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Resource not found: " + resourceId);
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking resource: " + resourceId, e);
            return false;
        }
    }
    
    /**
     * 隐私协议相关字符串常量（作为备用）
     */
    public static class PrivacyStrings {
        /**
         * Fallback texts named after the string resources that ResourceIntegrityChecker verifies.
         * PRIVACY_TIPS_KEY1 and PRIVACY_TIPS_KEY2 appear verbatim inside PRIVACY_TIPS. CONFIRMED
         * has no counterpart in that check.
         */
        public static final String PRIVACY_TIPS = "欢迎您进入《守望英雄》，我们非常重视您的个人信息和隐私保护。为更好地保障您的个人权益，请您仔细阅读我们的《用户协议》和《隐私政策》。通过这些条款您可以了解我们如何收集、使用、保护和管理这些信息。点击\"同意\"即表示您已阅读完毕并同意上述协议和政策中的全部内容。";
        public static final String PRIVACY_EXIT = "退出";
        public static final String PRIVACY_AGREE = "同意";
        public static final String USERS_NOTE = "用户须知";
        public static final String PRIVACY_TIPS_KEY1 = "《用户协议》";
        public static final String PRIVACY_TIPS_KEY2 = "《隐私政策》";
        public static final String OPT_TERMS = "用户协议";
        public static final String OPT_PRIVACY = "隐私政策";
        public static final String CONFIRMED = "用户须知已确认";
    }
    
    /**
     * 隐私协议相关颜色常量（作为备用）
     */
    public static class PrivacyColors {
        /**
         * Packed ARGB ints whose top byte is 0xFF, meaning fully opaque, ready to pass as
         * defaultColor to getColorSafely.
         */
        public static final int COLOR_WHITE = 0xFFFFFFFF;
        public static final int COLOR_BLACK = 0xFF000000;
        public static final int COLOR_GRAY = 0xFF878787;
        public static final int COLOR_ORANGE = 0xFFE26C25;
        public static final int COLOR_BLUE = 0xFF036EB8;
        public static final int COLOR_PRIMARY = 0xFF008577;
        public static final int COLOR_PRIMARY_DARK = 0xFF00574B;
        public static final int COLOR_ACCENT = 0xFFD81B60;
    }
}
