/*
 * Feeds hot-fix patches to the patch framework from a push message. fetchPatchList first syncs a
 * "robust" folder on external storage with the pushed fix version, downloading when the folder has
 * no patch or holds another version. It then MD5-checks the jar and records the result in
 * patchReady. ensurePatchExist only returns that flag, so fetchPatchList must run first.
 * verifyPatch copies the local patch into the app cache and accepts it only if the copy's MD5
 * equals the pushed one.
 */
package com.zalvenex.patch;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchManipulate;
import com.lorridor.bean.PushInfo;
import com.lorridor.common.utils.FileUtils;
import com.lorridor.common.utils.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PatchFetcher extends PatchManipulate {


    /**
     * When this is null, fetchPatchList returns an empty list and verifyPatch returns false.
     */
    private PushInfo pushInfo;
    /**
     * Only fetchPatchList writes this flag, so it reads false until that call finds a matching
     * MD5.
     */
    private  boolean patchReady=false;

    public PatchFetcher(PushInfo info){
        pushInfo=info;
    }


    @Override
    public List<Patch> fetchPatchList(Context context) {
        List<Patch> patches = new ArrayList<>();
        if (pushInfo!=null) {
            //去SD_card下寻找
            String patchCagerDir = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "robust";

            File savedir = new File(patchCagerDir);
            // Yields the version taken from the first listed patch_ file, or "" when there is
            // none.
            String cachePatchName=getSdVersion(patchCagerDir);

            // Files are replaced only when both versions are non-empty and differ; the same
            // version, or a blank pushed version, keeps the cache.
            if (savedir.exists()&&!TextUtils.isEmpty(cachePatchName)) {
                //如果sdcard存在，卡中版本与后台推送版本不同，就删除目录下所有文件,重新下载
                if(!TextUtils.isEmpty(pushInfo.getFixVersion())&&!cachePatchName.equals(pushInfo.getFixVersion())){
                    FileUtils.deleteDirectory(patchCagerDir);
                    Log.i("HotFix", "fetchPatchList: \u7248\u672c\u4e0d\u540c");
                    downloadPatch();
                }
            }else{
                //如果不存在,下载patch包
                Log.i("HotFix", "fetchPatchList: \u6587\u4ef6\u5939\u4e0d\u5b58\u5728\u6211\u53bb\u4e0b\u8f7d");
                downloadPatch();
            }

            // 如果MD5值一样，用这个包;如果不一样，不要这个包
            String patchMd5=Md5Utils.md5File(new File(patchCagerDir+"/"+ "patch_"+pushInfo.getFixVersion()+".jar"));
            Log.i("HOTFIX", "ensurePatchExist: "+patchMd5+"-----mPushInfo.getMd5()\uff1a"+pushInfo.getMd5());
            if (!TextUtils.isEmpty(patchMd5)&&patchMd5.equals(pushInfo.getMd5())) {
                patchReady=true;
            }else{
                patchReady=false;
            }
            // A Patch is still added when the version is blank, but with no name or local path
            // set.
            Patch patch = new Patch();
            if (!TextUtils.isEmpty(pushInfo.getFixVersion())) {
                //将sd卡的补丁Jar包路径写入补丁文件对象
                patch.setName(pushInfo.getFixVersion());
                //补丁存放在sdcard目录
                patch.setLocalPath(Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "robust" + File.separator +"patch_"+ pushInfo.getFixVersion());
            }
            patch.setPatchesInfoImplClassFullName("com.lorridor.sqb.patch.PatchesInfoImpl");
            patches.add(patch);
        }
        return patches;
    }

    @Override
    public boolean ensurePatchExist(Patch patch) {
        return patchReady;
    }

    @Override
    public boolean verifyPatch(Context context, Patch patch) {
        Log.i("HotFix","verifyPatch");
        boolean verifyOk = true;
        if (pushInfo == null || TextUtils.isEmpty(pushInfo.getFixVersion())) {
            return false;
        }

        //将sdcard的下载的补丁文件copy到缓存目录
        patch.setTempPath(context.getCacheDir() + File.separator + "robust" + File.separator + "patch_" + pushInfo.getFixVersion());
        try {
            //在缓存目录生成相应patch文件
            copyFile(patch.getLocalPath(), patch.getTempPath());
            //校验缓存目录中补丁文件的MD5，与后台推送的MD5一致才使用
            File tempFile = new File(patch.getTempPath());
            String tempMd5 = Md5Utils.md5File(tempFile);
            // A copy whose MD5 is empty or does not match is deleted, so no rejected file stays in
            // the cache.
            verifyOk = !TextUtils.isEmpty(tempMd5) && tempMd5.equals(pushInfo.getMd5());
            if (!verifyOk) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            //拷贝失败时抛出异常
            throw new RuntimeException("copy source patch to local patch error, no patch execute in path " + patch.getTempPath());
        }
        return verifyOk;
    }

    /**
     * Copies in 1 KB chunks, creating missing parent folders; a missing source throws
     * RuntimeException. Both streams are closed in finally blocks, output first.
     */
    public void copyFile(String src, String dest) throws IOException {
        //文件拷贝实现
        File fileSrc = new File(src);
        if (!fileSrc.exists()) {
            //如果文件不存在，抛出异常
            throw new RuntimeException("source patch does not exist ");
        }
        File fileDest = new File(dest);
        if (!fileDest.getParentFile().exists()) {
            fileDest.getParentFile().mkdirs();
        }
        FileInputStream is = new FileInputStream(fileSrc);
        try {

            FileOutputStream os = new FileOutputStream(fileDest);
            try {
                byte[] buffer = new byte[1024];
                int length;
                // The loop ends when read returns -1 at end of stream, and also on a 0 return.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
            } finally {
                os.close();
            }
        } finally {
            is.close();
        }
    }

    /**
     * The split pattern is a regex, so its dot matches any character. Example: "patch_12.jar"
     * splits to "patch_12", and the text after the last underscore gives "12".
     */
    private String getSdVersion(String patchCagerDir){
        String cachePatchName="";
        List<String> list=FileUtils.listFileNames(patchCagerDir);
        if (list!=null&&list.size()>0) {
            for (String name : list) {
                if (name.contains("patch_")) {
                    String[] parts = name.split(".jar");
                    if (parts.length > 0) {
                        String fileName = parts[0];
                        cachePatchName=fileName.substring(fileName.lastIndexOf("_")+1);
                    }
                    // Only the first name containing patch_ is examined.
                    break;
                }
            }
        }
        Log.i("HotFix", "getSdVersion:"+cachePatchName);
        return cachePatchName;
    }

    private void downloadPatch(){
        // Nothing is downloaded unless both the URL and the version are non-empty; the file is
        // saved as patch_<version> in the robust folder.
        if (!TextUtils.isEmpty(pushInfo.getDownloadUrl())&&!TextUtils.isEmpty(pushInfo.getFixVersion())) {
            FileUtils.downloadJar(pushInfo.getDownloadUrl(),Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "robust","patch_" + pushInfo.getFixVersion());
            Log.i("HotFix", "doInIOThread: \u4e0b\u8f7d\u5b8c\u6210");
        }
    }

}
