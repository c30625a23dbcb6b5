/*
 * Verifies that the layouts, strings, colors, styles, animations and drawables used by the privacy
 * screens resolve to real entries in the app's resource table, and logs each result.
 * checkPrivacyResources runs every ID through checkResource and folds the results into one flag.
 * getIntegrityReport wraps that flag in a short text summary. Nothing is cached, so each call
 * rechecks every ID and reflects only the resource table at the time of the call.
 */
package org.cocos2dx.javascript.PrivacyPolicy;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.sum.wsdk.R;

/**
 * 资源完整性检查工具
 * 用于验证隐私协议相关资源是否完整存在
 */
public class ResourceIntegrityChecker {
    
    private static final String TAG = "ResourceIntegrityChecker";
    
    /**
     * 检查所有隐私协议相关资源是否完整
     * @param context 上下文
     * @return true如果所有资源都完整，false否则
     */
    public static boolean checkPrivacyResources(Context context) {
        // A null context returns false without checking anything, which is the same result as a
        // missing resource, so the return value alone cannot tell the two cases apart.
        if (context == null) {
            Log.e(TAG, "Context is null");
            return false;
        }
        
        // Starts true and is ANDed with each check. Because the non-short-circuit &= is used,
        // every later check still runs and logs after a failure, so one call lists every missing
        // item; for example true & false & true ends as false while all three checks are logged.
        boolean allResourcesExist = true;
        
        // 检查布局文件
        allResourcesExist &= checkResource(context, R.layout.activity_main, "activity_main layout");
        allResourcesExist &= checkResource(context, R.layout.dialog_privacy, "dialog_privacy layout");
        allResourcesExist &= checkResource(context, R.layout.activity_terms, "activity_terms layout");
        allResourcesExist &= checkResource(context, R.layout.activity_privacy_policy, "activity_privacy_policy layout");
        
        // 检查字符串资源
        allResourcesExist &= checkResource(context, R.string.privacy_exit, "privacy_exit string");
        allResourcesExist &= checkResource(context, R.string.privacy_agree, "privacy_agree string");
        allResourcesExist &= checkResource(context, R.string.users_note, "users_note string");
        allResourcesExist &= checkResource(context, R.string.privacy_tips, "privacy_tips string");
        allResourcesExist &= checkResource(context, R.string.privacy_tips_key1, "privacy_tips_key1 string");
        allResourcesExist &= checkResource(context, R.string.privacy_tips_key2, "privacy_tips_key2 string");
        allResourcesExist &= checkResource(context, R.string.opt_terms, "opt_terms string");
        allResourcesExist &= checkResource(context, R.string.opt_privacy, "opt_privacy string");
        
        // 检查颜色资源
        allResourcesExist &= checkResource(context, R.color.colorPrimary, "colorPrimary");
        allResourcesExist &= checkResource(context, R.color.colorPrimaryDark, "colorPrimaryDark");
        allResourcesExist &= checkResource(context, R.color.colorAccent, "colorAccent");
        allResourcesExist &= checkResource(context, R.color.colorWhite, "colorWhite");
        allResourcesExist &= checkResource(context, R.color.colorBlack, "colorBlack");
        allResourcesExist &= checkResource(context, R.color.colorGray, "colorGray");
        allResourcesExist &= checkResource(context, R.color.colorOrange, "colorOrange");
        allResourcesExist &= checkResource(context, R.color.colorBlue, "colorBlue");
        
        // 检查样式资源
        allResourcesExist &= checkResource(context, R.style.DialogAnimStyle, "DialogAnimStyle");
        allResourcesExist &= checkResource(context, R.style.PrivacyThemeDialog, "PrivacyThemeDialog");
        
        // 检查动画资源
        allResourcesExist &= checkResource(context, R.anim.dialog_enter, "dialog_enter animation");
        allResourcesExist &= checkResource(context, R.anim.dialog_exit, "dialog_exit animation");
        
        // 检查可绘制资源
        allResourcesExist &= checkResource(context, R.drawable.dialog_privacy_bg, "dialog_privacy_bg drawable");
        allResourcesExist &= checkResource(context, R.drawable.dialog_loading, "dialog_loading drawable");
        allResourcesExist &= checkResource(context, R.drawable.back, "back drawable");
        
        // This method only logs the outcome and returns it; no fallback value is applied here, so
        // acting on false is left to the caller.
        if (allResourcesExist) {
            Log.i(TAG, "All privacy resources are intact");
        } else {
            Log.w(TAG, "Some privacy resources are missing, will use fallback values");
        }
        
        return allResourcesExist;
    }
    
    /**
     * 检查单个资源是否存在
     * @param context 上下文
     * @param resourceId 资源ID
     * @param resourceName 资源名称（用于日志）
     * @return true如果资源存在，false否则
     */
    private static boolean checkResource(Context context, int resourceId, String resourceName) {
        try {
            // Android never assigns 0 as a valid resource ID, so an ID of 0 is rejected before
            // Resources is queried.
            if (resourceId == 0) {
                Log.w(TAG, "Resource ID is 0 for: " + resourceName);
                return false;
            }
            
            // 获取资源类型和名称，如果资源不存在会抛出异常
            Resources resources = context.getResources();
            // Both lookups throw Resources.NotFoundException for an ID that is not in the table.
            // Their results are used only in the debug log; the lookup itself is the test.
            String resourceType = resources.getResourceTypeName(resourceId);
            String entryName = resources.getResourceEntryName(resourceId);
            
            Log.d(TAG, "Resource found: " + resourceName + " (" + resourceType + "/" + entryName + ")");
            return true;
            
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, "Resource not found: " + resourceName + " (ID: " + resourceId + ")");
            return false;
        } catch (Exception e) {
            Log.e(TAG, "Error checking resource: " + resourceName + " (ID: " + resourceId + ")", e);
            return false;
        }
    }
    
    /**
     * 获取资源完整性报告
     * @param context 上下文
     * @return 包含检查结果的字符串
     */
    public static String getIntegrityReport(Context context) {
        StringBuilder report = new StringBuilder();
        report.append("=== Privacy Resources Integrity Report ===\n");
        
        // Runs the full check, so building a report also emits all the per-resource log lines. The
        // report carries only the overall flag, not which entries failed.
        boolean resourcesIntact = checkPrivacyResources(context);
        report.append("Overall Status: ").append(resourcesIntact ? "COMPLETE" : "INCOMPLETE").append("\n");
        
        if (!resourcesIntact) {
            report.append("Note: Missing resources will be replaced with fallback values\n");
        }
        
        return report.toString();
    }
}
