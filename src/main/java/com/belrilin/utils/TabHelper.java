/*
 * Downloads tab icons from the network into the app's external pictures directory and picks which
 * icons the tab bar shows. There are five tabs, each with a selected and an unselected image.
 * downloadTabs writes the ten files by name from filePaths and broadcasts an update once
 * isFilesValid sees all ten. getTabUri then returns file URIs for the downloaded set, or resource
 * URIs for the bundled drawables when any file is missing or the app's tab info does not list
 * exactly five tabs. The singleton holds the Context that every method uses for file and resource
 * lookups.
 */
package com.belrilin.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import com.belrilin.entity.TabInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;

import com.lorridor.common.utils.LogUtil;
import com.lorridor.common.utils.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class TabHelper {
    public final String TAG = TabHelper.class.getName();
    public Context context;
    /**
     * Holds ten file names as one select/unSelect pair per tab, so tab k uses indices 2k and 2k+1.
     * getTabUri swaps this whole list for resArray, so both arrays must keep the same order.
     */
    public final String[] filePaths = { "tab1_select.webp", "tab1_unSelect.webp",
            "tab2_select.webp", "tab2_unSelect.webp","tab3_select.webp", "tab3_unSelect.webp",
            "tab4_select.webp","tab4_unSelect.webp","tab5_select.webp","tab5_unSelect.webp"};

    /**
     * Bundled fallback drawables, in the same select/unselect order as filePaths.
     */
    public final int[] resArray = {R.drawable.tab1_select,R.drawable.tab1_unselect,
            R.drawable.tab2_select,R.drawable.tab2_unselect,R.drawable.tab3_select,
            R.drawable.tab3_unselect,R.drawable.tab4_select,R.drawable.tab4_unselect,
            R.drawable.tab5_select,R.drawable.tab5_unselect};

    /**
     * Matches resArray except at indices 6 and 7, where the fourth tab uses the tab_type
     * drawables.
     */
    public final int[] resArrayV2 = {R.drawable.tab1_select,R.drawable.tab1_unselect,
            R.drawable.tab2_select,R.drawable.tab2_unselect,R.drawable.tab3_select,
            R.drawable.tab3_unselect,R.drawable.tab_type_select,R.drawable.tab_type_unselect,
            R.drawable.tab5_select,R.drawable.tab5_unselect};

    public static TabHelper tabHelper;

    public TabHelper(Context context){
        this.context = context;
    }

    /**
     * Only the first call creates the instance, so the Context from that call is kept and later
     * arguments are ignored.
     */
    public static TabHelper getInstance(Context context){
        if (tabHelper == null){
            tabHelper = new TabHelper(context);
        }
        return tabHelper;
    }

    /**
     * Each inner list gives the selected image URL at index 0 and the unselected one at index 1.
     * If an inner list is too short, the exception is caught below and the method returns without
     * broadcasting.
     */
    public void downloadTabs(List<List<String>> tabData){
        if (tabData == null){
            return;
        }
        try {
            for (int i = 0; i < tabData.size(); i++) {
                String imgUrl1 = "";
                String imgUrl2 = "";
                String imgName1 = "";
                String imgName2 = "";
                switch (i) {
                    case 0: {
                        imgUrl1 = tabData.get(0).get(0);
                        imgUrl2 = tabData.get(0).get(1);
                        imgName1 = filePaths[0];
                        imgName2 = filePaths[1];
                        break;
                    }
                    case 1: {
                        imgUrl1 = tabData.get(1).get(0);
                        imgUrl2 = tabData.get(1).get(1);
                        imgName1 = filePaths[2];
                        imgName2 = filePaths[3];
                        break;
                    }
                    case 2: {
                        imgUrl1 = tabData.get(2).get(0);
                        imgUrl2 = tabData.get(2).get(1);
                        imgName1 = filePaths[4];
                        imgName2 = filePaths[5];
                        break;
                    }
                    case 3: {
                        imgUrl1 = tabData.get(3).get(0);
                        imgUrl2 = tabData.get(3).get(1);
                        imgName1 = filePaths[6];
                        imgName2 = filePaths[7];
                        break;
                    }
                    case 4: {
                        imgUrl1 = tabData.get(4).get(0);
                        imgUrl2 = tabData.get(4).get(1);
                        imgName1 = filePaths[8];
                        imgName2 = filePaths[9];
                        break;
                    }
                    // For an index beyond 4, both URLs stay empty. new URL("") then throws
                    // MalformedURLException, which downloadFile catches, so nothing is written.
                    default:
                        break;
                }
                // The downloads run one after another on the calling thread and block on the
                // network.
                downloadFile(imgUrl1, imgName1);
                downloadFile(imgUrl2, imgName2);
            }
        }catch (Exception e){
            return;
        }
        // Files left from an earlier run also count, so the broadcast needs all ten names present,
        // whichever run wrote them.
        if (isFilesValid()){
            Intent intent = new Intent("sqb_agent");
            intent.putExtra("bundle_update_tab", true);
            context.sendBroadcast(intent);
        }
    }

    private void downloadFile(final String url, final String fileName){
        int readed = -1;
        byte[] buf = new byte[2048];
        FileOutputStream fo = null;
        InputStream is = null;
        try {
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),fileName);
            URL mUrl = new URL(url);
            URLConnection conn = mUrl.openConnection();
            conn.connect();
            is = conn.getInputStream();
            // The old file is deleted only after the connection has returned a stream, so a failed
            // connect keeps the previous copy.
            if (file.exists()) {
                file.delete();
            }
            fo = new FileOutputStream(file);
            while ((readed = is.read(buf)) != -1) {
                fo.write(buf, 0, readed);
            }
            fo.flush();
        }catch (IOException ioe){
            ioe.printStackTrace();
            // A non-null fo means the file was opened, so the partly written file is removed
            // rather than left for isFilesValid to accept.
            if (fo != null){
                new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),fileName).delete();
            }
        }finally {
            if (is != null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fo != null){
                try {
                    fo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Example: if 9 of the 10 files exist, the loop clears the list at the missing one, its size
     * is 0 instead of 10, and the bundled drawables are returned. Only when the downloaded set is
     * used is the tab version stored under sp_tab_version.
     */
    public List<Uri> getTabUri(){
        List<Uri> list = new ArrayList<>();
        for(String path : filePaths){
            Uri uri = getNetTabUri(path);
            if (uri == null){
                // Clearing at the first missing file keeps a partial downloaded set from being
                // mixed with bundled icons.
                list.clear();
                break;
            }
            list.add(uri);
        }
        TabInfo tabInfo = XsjApp.getInstance().getTabInfo();
        boolean bShop = tabInfo == null || tabInfo.getTabs() == null|| tabInfo.getTabs().size() != 5;
        if(list.size() != 10 || bShop) {
            list.clear();
            for(int res : resArray) {
                list.add(getLocalTabUri(res));
            }
        }else{
            SpUtils.putString("sp_tab_version", tabInfo.getVersion());
        }
        return list;
    }

    /**
     * Always returns the bundled V2 drawables and ignores any downloaded files.
     */
    public List<Uri> getTabUriV2(){
        List<Uri> list = new ArrayList<>();
        for(int res : resArrayV2) {
            list.add(getLocalTabUri(res));
        }
        return list;
    }

    private Uri getLocalTabUri(int res){
        Uri uri = null;
        Resources resources = context.getResources();
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(res)
                    + '/' + resources.getResourceTypeName(res) + '/' + resources.getResourceEntryName(res));
        }catch (Exception e){
            LogUtil.e(TAG, "get local tab error-->" + e.getMessage());
        }
        return uri;
    }

    /**
     * Returns a file URI only when the file exists, otherwise null.
     */
    private Uri getNetTabUri(String filePath){
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),filePath);
        Uri uri = null;
        try {
            if (file.exists()) {
                uri = Uri.fromFile(file);
            } else {
                uri = null;
            }
        }catch (Exception e){
            LogUtil.e(TAG, "get net tab error-->" + e.getMessage());
        }
        return uri;
    }

    /**
     * Returns the text from the last dot onward, dot included: "a/b.webp" gives ".webp". With no
     * dot it returns "unKnown".
     */
    private String ext(String url){
        int i = url.lastIndexOf(".");
        if (i == -1){
            return "unKnown";
        }else {
            return url.substring(i);
        }
    }

    /**
     * The count resets to 0 at the first missing file, so the result is true only when all ten
     * names in filePaths exist.
     */
    public boolean isFilesValid(){
        int validCount = 0;
        for (String path : filePaths){
            Uri uri = getNetTabUri(path);
            if (uri != null){
                validCount ++;
            }else{
                validCount = 0;
                break;
            }
        }
        if (validCount == 10){
            return true;
        }
        return false;
    }
}
