package android.util;

import android.app.ActivityManager;
import android.app.ActivityTaskManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserManager;

import java.util.List;

public class DataCleanManager {
    public static String TAG = "DataCleanManager";

    public static void cleanAllAppCachedData(Context context) {
        Log.i("DataCleanManager","cleanAllAppCachedData");
        PackageManager pm = context.getPackageManager();
     
        UserManager userManager = context.getSystemService(UserManager.class);
            for (int userId : userManager.getProfileIdsWithDisabled(context.getUserId())) {
                List<PackageInfo> infos = pm.getInstalledPackagesAsUser(0,userId);
            for(PackageInfo packageInfo:infos) {  
                pm.deleteApplicationCacheFilesAsUser(packageInfo.packageName, userId, null);
                Log.i("DataCleanManager","clean the cache data of " + packageInfo.packageName);
            }
        }
        
    }
    public static void cleanMemory(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = 100000;
        List<ActivityManager.RunningAppProcessInfo> infoList = activityManager.getRunningAppProcesses();
        Log.i("DataCleanManager","process size:"+infoList.size());
        for(int i = 0; i < infoList.size(); i++){
            ActivityManager.RunningAppProcessInfo appProcessInfo = infoList.get(i);
            String pkg[] = appProcessInfo.pkgList;
            for(int j = 0;j < pkg.length; j++){
                if(pkg[j].equals(context.getPackageName())){
                    pid = appProcessInfo.pid;
                }else{
                    activityManager.killBackgroundProcesses(pkg[j]);
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }
    }
    
    
    
    public static void cleanRecents(Context context) {
        final int MAX_RECENT_TASKS=30;
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RecentTaskInfo> recentTaskInfos = activityManager.getRecentTasks(MAX_RECENT_TASKS,
                    8);

            final int numTasks = recentTaskInfos.size();
            Log.d(TAG, "hjz numTasks = " + numTasks);
            for (int i = recentTaskInfos.size() - 1; i >= 0; i--) {
                ActivityManager.RecentTaskInfo recentTaskInfo = recentTaskInfos.get(i);
                ComponentName componentName = recentTaskInfo.origActivity;
                Log.d(TAG, "hjz recentTaskInfos id = " + recentTaskInfo.persistentId + "  componentName = " + componentName);
                ActivityTaskManager.getInstance().removeTask(recentTaskInfo.persistentId);
            }
    }

}
