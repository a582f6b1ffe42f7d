/*
 * Keeps the icons for five bottom tabs. downloadTabIcons fetches a selected and an unselected
 * image for each tab from remote URLs into the app's external pictures directory under fixed file
 * names, then sends a broadcast once all ten files exist. getCachedTabUris later turns those files
 * into file Uris, but only when all ten are present and the app's tab configuration lists exactly
 * five tabs; otherwise it falls back to Uris for bundled drawables. The file-name and drawable
 * arrays share one slot layout: index 2k holds tab k+1's selected icon and index 2k+1 its
 * unselected one. Every method first asks the patch proxy and returns the proxy's result whenever
 * it reports support.
 */
package com.belrilin.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import com.belrilin.entity.TabInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.common.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class TabIconManager {

    /**
     * Patch hook handed to each PatchProxy.proxy call; whenever a call reports isSupported, its
     * result is returned in place of running the method body below.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Used for the broadcast, resource lookups and the external files directory; the shared
     * instance keeps whichever context reached getInstance first.
     */
    private Context context;
    private final String logTag = getClass().getName();

    /**
     * Created lazily by getInstance and reused afterwards.
     */
    private static TabIconManager instance;

    // 缓存的图标文件名
    private final String[] tabFileNames = {
            "tab1_select.webp", "tab1_unSelect.webp",
            "tab2_select.webp", "tab2_unSelect.webp",
            "tab3_select.webp", "tab3_unSelect.webp",
            "tab4_select.webp", "tab4_unSelect.webp",
            "tab5_select.webp", "tab5_unSelect.webp"
    };

    // 缓存不可用时使用的预装图标
    private final int[] tabIconResIds = {
            R.drawable.tab1_select, R.drawable.tab1_unselect,
            R.drawable.tab2_select, R.drawable.tab2_unselect,
            R.drawable.tab3_select, R.drawable.tab3_unselect,
            R.drawable.tab4_select, R.drawable.tab4_unselect,
            R.drawable.tab5_select, R.drawable.tab5_unselect
    };

    /**
     * Same slot layout as tabIconResIds, except slots 6 and 7 (tab 4) use the tab_type drawables;
     * only getDefaultTabUris reads it.
     */
    private final int[] defaultTabIconResIds = {
            R.drawable.tab1_select, R.drawable.tab1_unselect,
            R.drawable.tab2_select, R.drawable.tab2_unselect,
            R.drawable.tab3_select, R.drawable.tab3_unselect,
            R.drawable.tab_type_select, R.drawable.tab_type_unselect,
            R.drawable.tab5_select, R.drawable.tab5_unselect
    };

    public TabIconManager(Context context) {
        this.context = context;
    }

    /**
     * Builds the instance on the first call only, so a context passed on any later call is not
     * stored.
     */
    public static TabIconManager getInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { context }, null, quickRedirect, true, 5089,
                new Class[] { Context.class }, TabIconManager.class);
        if (result.isSupported) {
            return (TabIconManager) result.result;
        }

        if (instance == null) {
            instance = new TabIconManager(context);
        }

        return instance;
    }

    /**
     * 下载各tab的选中/未选中图标到本地缓存，每项格式: selectUri, noSelectUri
     */
    public void downloadTabIcons(List<List<String>> icon) {
        if (PatchProxy.proxy(new Object[] { icon }, this, quickRedirect, false, 5090, new Class[] { List.class },
                Void.TYPE).isSupported) {
            return;
        }

        // A null list does nothing and sends no broadcast.
        if (icon == null)
            return;

        try {
            // Each entry is expected to hold at least two URLs, selected then unselected; a
            // shorter inner list throws, and the catch below turns that into an early return that
            // skips the remaining downloads and the broadcast.
            for (int i = 0; i < icon.size(); i++) {

                String selectUri = "";
                String noSelectUri = "";
                String selectFileName = "";
                String noSelectFileName = "";

                // Tab i maps to file-name slots 2i and 2i+1; for example i = 3 writes
                // tab4_select.webp and tab4_unSelect.webp. For i of 5 or more the strings stay
                // empty, so downloadFile gets an empty URL, fails to parse it, logs the error and
                // leaves the cache unchanged.
                switch (i) {

                    case 0:
                        selectUri = icon.get(0).get(0);
                        noSelectUri = icon.get(0).get(1);

                        selectFileName = tabFileNames[0];
                        noSelectFileName = tabFileNames[1];
                        break;

                    case 1:
                        selectUri = icon.get(1).get(0);
                        noSelectUri = icon.get(1).get(1);

                        selectFileName = tabFileNames[2];
                        noSelectFileName = tabFileNames[3];
                        break;

                    case 2:
                        selectUri = icon.get(2).get(0);
                        noSelectUri = icon.get(2).get(1);

                        selectFileName = tabFileNames[4];
                        noSelectFileName = tabFileNames[5];
                        break;

                    case 3:
                        selectUri = icon.get(3).get(0);
                        noSelectUri = icon.get(3).get(1);
                        selectFileName = tabFileNames[6];
                        noSelectFileName = tabFileNames[7];
                        break;

                    case 4:
                        selectUri = icon.get(4).get(0);
                        noSelectUri = icon.get(4).get(1);

                        selectFileName = tabFileNames[8];
                        noSelectFileName = tabFileNames[9];
                        break;

                    default:
                        break;
                }

                // Downloads run one after another on the calling thread; an IOException is handled
                // inside downloadFile, so the loop carries on with the next icon.
                downloadFile(selectUri, selectFileName);
                downloadFile(noSelectUri, noSelectFileName);
            }
        } catch (Exception e){
            return;
        }

        // 缓存完整后发送广播通知更新图标
        if (isTabCacheComplete()) {
            // The check counts every file on disk, so the broadcast can also fire when some
            // downloads in this call failed but files from an earlier call still fill those slots.
            context.sendBroadcast(new Intent("sqb_agent"));
        }
    }


    // 获取文件扩展名
    private String getFileExtension(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { url }, this, quickRedirect, false, 5091,
                new Class[] { String.class }, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        int fileExtSeperator = url.lastIndexOf(".");
        return fileExtSeperator == -1 ? "unKnown" : url.substring(fileExtSeperator);
    }

    // 下载文件
    private void downloadFile(String urlString, String fileName) {
        if (PatchProxy.proxy(new Object[] { urlString, fileName }, this, quickRedirect, false, 5092,
                new Class[] { String.class, String.class }, Void.TYPE).isSupported) {
            return;
        }

        // The response is copied in 2 KB chunks.
        int BUFFER_SIZE = 2 * 1024;
        byte[] buffer = new byte[BUFFER_SIZE];
        InputStream inputStream = null;
        FileOutputStream output = null;

        // Same directory and name that getCachedFileUri checks, so a finished download is what
        // makes a slot count as cached.
        File cacheFile =
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {
            URL url = new URL(urlString);
            URLConnection connection = url.openConnection();
            connection.connect();

            inputStream = connection.getInputStream();

            // The old file is deleted only after the connection and input stream are open, so a
            // failure to connect keeps the previously cached icon.
            if (cacheFile.exists()) {
                cacheFile.delete();
            }

            output = new FileOutputStream(cacheFile);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // output is non-null only once the file was opened, so a failure during the copy
            // deletes the partial file and isTabCacheComplete will not count it.
            if (output != null) {
                cacheFile.delete();
            }
        } finally {
            // Each stream is closed in its own try, so an error closing one does not stop the
            // other from closing.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取预装的默认图片
     */
    public List<Uri> getDefaultTabUris() {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {}, this, quickRedirect, false, 5093,
                new Class[] {}, List.class);
        if (result.isSupported) {
            return (List<Uri>) result.result;
        }

        // Ten android.resource Uris in slot order; an entry is null if getResourceUri could not
        // resolve its id.
        List<Uri> tabs = new ArrayList<>();
        for (int res : defaultTabIconResIds) {
            tabs.add(getResourceUri(res));
        }
        return tabs;
    }

    /**
     * 获取缓存的图标Uri 如果没有则返回预装图标
     */
    public List<Uri> getCachedTabUris() {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {}, this, quickRedirect, false, 5094,
                new Class[] {}, List.class);
        if (result.isSupported) {
            return (List<Uri>) result.result;
        }

        // All or nothing: the first missing file empties the list, so tabs ends with either ten
        // file Uris or none.
        List<Uri> tabs = new ArrayList<>();
        for (String fileName : tabFileNames) {
            Uri uri = getCachedFileUri(fileName);
            if (uri == null) {
                tabs.clear();
                break;
            }
            tabs.add(uri);
        }

        // tab配置需包含5个tab才有效
        TabInfo tabInfo = XsjApp.getInstance().getTabInfo();
        // The configuration counts as valid only when it is non-null and its tab list has exactly
        // five entries, one per icon pair.
        boolean isTabInfoInValid = tabInfo == null || tabInfo.getTabs() == null
                || tabInfo.getTabs().size() != 5;

        // 缓存完整且配置有效时使用缓存图片，并记录版本号
        if (tabs.size() == 10 && !isTabInfoInValid) {
            // The configuration's version is saved under sp_tab_version each time the cached icons
            // are served.
            SpUtils.putString4("sp_tab_version", tabInfo.getVersion());
            return tabs;
        }

        // 使用默认的图片
        tabs.clear();
        // The fallback uses tabIconResIds, not defaultTabIconResIds, so tab 4 gets tab4_select and
        // tab4_unselect here.
        for (int tabIconRes : tabIconResIds) {
            tabs.add(getResourceUri(tabIconRes));
        }
        return tabs;
    }

    /**
     * 检查缓存文件是否完整
     */
    public boolean isTabCacheComplete() {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {}, this, quickRedirect, false, 5095,
                new Class[] {}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Returns false at the first missing file; reaching the end means all ten names exist, so
        // count is then always 10.
        int count = 0;
        for (String fileName : tabFileNames) {
            if (getCachedFileUri(fileName) == null)
                return false;
            count++;
        }
        return count == 10;
    }

    /**
     * 获取资源图片的Uri
     */
    private Uri getResourceUri(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(resId) }, this, quickRedirect, false,
                5096, new Class[] { int.class }, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }

        Resources resources = context.getResources();
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(resId) + '/'
                    + resources.getResourceTypeName(resId) + '/'
                    + resources.getResourceEntryName(resId));
        } catch (Exception e) {
            LogUtils.logNotice(logTag, "get local tab error-->" + e.getMessage());
        }
        return uri;
    }

    /**
     * 获取缓存图片文件的Uri，文件不存在时返回null
     */
    private Uri getCachedFileUri(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { fileName }, this, quickRedirect, false, 5097,
                new Class[] { String.class }, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }

        Uri uri = null;
        File cacheFile =
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try {
            // Only existence is checked, not size or content, so any file present under the name
            // counts as cached.
            if (cacheFile.exists()) {
                uri = Uri.fromFile(cacheFile);
            }
        } catch (Exception e) {
            LogUtils.logNotice(logTag, "get net tab error-->" + e.getMessage());
        }
        return uri;
    }
}
