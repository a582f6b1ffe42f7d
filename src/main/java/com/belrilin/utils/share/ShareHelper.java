/*
 * Turns lists of image URLs into bitmaps, saves them as files, and then reports the files,
 * registers them with the media scanner, or shares them through a chooser. saveImages,
 * saveImagesToGallery and shareImagesToApp each build an RxJava chain that runs its map steps on
 * the io scheduler and delivers the single resulting list to a callback on the main thread.
 * shareImages checks storage permission first and routes to a gallery save or a share. Every
 * subscription goes into one CompositeDisposable that release disposes; files become MediaStore
 * URIs on API 24 and above, file URIs below.
 */
package com.belrilin.utils.share;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShareHelper {
    public static ChangeQuickRedirect patchRedirect;
    public static ShareHelper instance = null;
    /**
     * Used for loading bitmaps, resolver queries, broadcasts and starting the chooser.
     */
    private Context context;
    /**
     * Holds every running chain; once release disposes it, RxJava disposes each observer added
     * later right away, so a helper can't be reused after release.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set only when the context is a BaseActivity, otherwise null; shareImages hands it to
     * PermissionManager when permission must be requested.
     */
    private BaseActivity activity;

    private ShareHelper(Context context) {
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.context = context;
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    /**
     * Each call builds a separate helper with its own disposables.
     */
    public static ShareHelper newInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 5108, new Class[]{Context.class}, ShareHelper.class);
        if (result.isSupported) {
            return (ShareHelper) result.result;
        }
        return new ShareHelper(context);
    }

    /**
     * The name is resolved against the external storage root, and the path is deleted recursively
     * only when something exists there.
     */
    private void deleteExternalFile(String fileName) {
        if (PatchProxy.proxy(new Object[]{fileName}, this, patchRedirect, false, 5109, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), fileName);
        if (file.exists()) {
            ImageUtils.deleteRecursively(file);
        }
    }

    public void saveImages(final List<String> contentList, final String fileName, final boolean isOlderType, final DownLoadCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{contentList, fileName, new Byte(isOlderType ? (byte) 1 : (byte) 0), callBack}, this, patchRedirect, false, 5110, new Class[]{List.class, String.class, Boolean.TYPE, DownLoadCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // With isOlderType the share folder is cleared before new files are saved into the default
        // share location.
        if (isOlderType) {
            deleteExternalFile("com.belrilin.share");
        }
        // Observable.just emits the whole list as one item, so onNext fires once: ImageLoadMapper
        // maps URLs to bitmaps, ImageSaveMapper maps bitmaps to files, and the result arrives on
        // the main thread.
        DisposableObserver disposableObserver = (DisposableObserver) Observable.just(contentList).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ImageLoadMapper(this)).map(new ImageSaveMapper(isOlderType, fileName)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableObserver() {
                    public static ChangeQuickRedirect patchRedirect;

                    public void onNext(Object paths) {
                        deliverResult((List) paths);
                    }

                    public void deliverResult(List<File> paths) {
                        if (!PatchProxy.proxy(new Object[]{paths}, this, patchRedirect, false, 5126, new Class[]{List.class}, Void.TYPE).isSupported) {
                            // isOlderType picks the callback method, so the caller can tell
                            // default share files from files saved under fileName.
                            if (isOlderType) {
                                callBack.onDefaultImagesSaved(paths);
                            } else {
                                callBack.onImagesSaved(paths);
                            }
                        }
                    }

                    public void onError(Throwable throwable) {
                        // Any failure in loading or saving reports one fixed message; no partial
                        // list is delivered.
                        if (!PatchProxy.proxy(new Object[]{throwable}, this, patchRedirect, false, 5127, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            callBack.onFailed("图片下载失败");
                        }
                    }

                    public void onComplete() {
                    }
                });
        this.disposables.add(disposableObserver);
    }

    /**
     * Returns one downloadBitmapCached result per URL, in order; an empty list gives an empty
     * result, and the first exception aborts the whole chain.
     */
    final List loadImageFiles(List urls) throws Exception {
        List file = new ArrayList();
        for (String url : ((List<String>) urls)) {
            file.add(ImageUtils.downloadBitmapCached(url, this.context));
        }
        return file;
    }

    /**
     * true saves each bitmap with saveBitmapToShareDefault and ignores fileName; false saves it
     * under fileName through saveBitmapToDir. The output keeps the input order.
     */
    static final List convertBitmaps(boolean isOlderType, String fileName, List bitmaps) throws Exception {
        List imageFiles = new ArrayList();
        for (Bitmap bitmapCache : ((List<Bitmap>) bitmaps)) {
            if (isOlderType) {
                imageFiles.add(ImageUtils.saveBitmapToShareDefault(bitmapCache));
            } else {
                imageFiles.add(ImageUtils.saveBitmapToDir(bitmapCache, fileName));
            }
        }
        return imageFiles;
    }

    public void shareImages(final List<String> contentList, final String pkgName, final String className, boolean isMulti, boolean isSaveAlbum, final ProgressCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{contentList, pkgName, className, new Byte(isMulti ? (byte) 1 : (byte) 0), new Byte(isSaveAlbum ? (byte) 1 : (byte) 0), callBack}, this, patchRedirect, false, 5111, new Class[]{List.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, ProgressCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED; when write access is already granted, no request
        // is made and the work starts at once.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            if (isSaveAlbum) {
                // Gallery saves from here go to the com.belrilin.save location, whatever pkgName
                // or className hold.
                saveImagesToGallery(contentList, "com.belrilin.save", callBack);
            } else {
                shareImagesToApp(contentList, pkgName, className, isMulti, callBack);
            }
        } else {
            // Both storage permissions are requested; onGranted repeats the same routing, onDenied
            // does nothing, and onDeniedForever shows a message pointing to settings.
            PermissionManager.requestEachPermissions(this.activity, new PermissionManager.PermissionListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                public void onGranted(String permission) {
                    if (!PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 5128, new Class[]{String.class}, Void.TYPE).isSupported) {
                        if (isSaveAlbum) {
                            ShareHelper.this.saveImagesToGallery(contentList, "com.belrilin.save", callBack);
                        } else {
                            ShareHelper.this.shareImagesToApp(contentList, pkgName, className, isMulti, callBack);
                        }
                    }
                }

                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                public void onDenied(String permission) {
                }

                @Override // com.lorridor.common.utils.PermissionManager.PermissionListener
                public void onDeniedForever(String permission) {
                    if (!PatchProxy.proxy(new Object[]{permission}, this, patchRedirect, false, 5129, new Class[]{String.class}, Void.TYPE).isSupported) {
                        callBack.showMessage("请在设置中开启存储权限，才能分享哦");
                    }
                }
            }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * path is passed on as the save location for compressBitmaps. Clears com.belrilin.share first,
     * then downloads, saves, converts files to URIs and asks the media scanner to index each one.
     */
    public void saveImagesToGallery(List<String> contentList, String path, final ProgressCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{contentList, path, callBack}, this, patchRedirect, false, 5112, new Class[]{List.class, String.class, ProgressCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // Progress is shown before the share folder is cleared and the chain starts; each observer
        // path below hides it.
        callBack.showProgress();
        deleteExternalFile("com.belrilin.share");
        // ImageCacheMapper loads bitmaps, BitmapSaveMapper writes them under path, and
        // FileToUriMapper turns the files into URIs before the main-thread observer.
        DisposableObserver disposableObserver = (DisposableObserver) Observable.just(contentList).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new ImageCacheMapper(this)).map(new BitmapSaveMapper(path)).map(new FileToUriMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableObserver() {
                    public static ChangeQuickRedirect patchRedirect;

                    public void onNext(Object uris) {
                        handleUris((ArrayList) uris);
                    }

                    public void handleUris(ArrayList<Uri> uris) {
                        if (!PatchProxy.proxy(new Object[]{uris}, this, patchRedirect, false, 5130, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                            // Scanning is skipped for a null or empty list or a null context, but
                            // progress is hidden and the success message is still shown.
                            if (!(uris == null || uris.size() <= 0 || ShareHelper.this.context == null)) {
                                Iterator it = uris.iterator();
                                while (it.hasNext()) {
                                    ShareHelper.this.scanMedia((Uri) it.next());
                                }
                            }
                            callBack.hideProgress();
                            callBack.showMessage("保存成功");
                        }
                    }

                    public void onError(Throwable throwable) {
                        if (!PatchProxy.proxy(new Object[]{throwable}, this, patchRedirect, false, 5131, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            callBack.hideProgress();
                            callBack.showMessage("保存失败");
                        }
                    }

                    public void onComplete() {
                        // onComplete follows the single onNext, so on success hideProgress runs a
                        // second time here.
                        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5132, new Class[0], Void.TYPE).isSupported) {
                            callBack.hideProgress();
                        }
                    }
                });
        this.disposables.add(disposableObserver);
    }

    /**
     * Same loop as loadImageFiles: one downloadBitmapCached result per URL, in input order.
     */
    final List loadImageFilesByName(List urls) throws Exception {
        List file = new ArrayList();
        for (String url : ((List<String>) urls)) {
            file.add(ImageUtils.downloadBitmapCached(url, this.context));
        }
        return file;
    }

    /**
     * Writes every bitmap under path with saveBitmapToDir and returns the files in input order.
     */
    static final List compressBitmaps(String path, List bitmaps) throws Exception {
        List file = new ArrayList();
        for (Bitmap bitmapCache : ((List<Bitmap>) bitmaps)) {
            file.add(ImageUtils.saveBitmapToDir(bitmapCache, path));
        }
        return file;
    }

    /**
     * Returns an ArrayList because the observers cast to it. On API 24 (N) and above each file
     * goes through getMediaUri, whose result can be null and is added as is; below that a file URI
     * is built directly. Three files on API 28 give three MediaStore lookups or inserts.
     */
    final ArrayList toUris(List relFiles) throws Exception {
        ArrayList uris = new ArrayList();
        for (File file : ((List<File>) relFiles)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uris.add(getMediaUri(this.context, file));
            } else {
                uris.add(Uri.fromFile(file));
            }
        }
        return uris;
    }

    public void shareImagesToApp(List<String> contentList, final String pkgName, final String className, final boolean isMulti, final ProgressCallBack callBack) {
        if (PatchProxy.proxy(new Object[]{contentList, pkgName, className, new Byte(isMulti ? (byte) 1 : (byte) 0), callBack}, this, patchRedirect, false, 5113, new Class[]{List.class, String.class, String.class, Boolean.TYPE, ProgressCallBack.class}, Void.TYPE).isSupported) {
            return;
        }
        // Progress shows first, then the share folder is cleared before the new share files are
        // made.
        callBack.showProgress();
        deleteExternalFile("com.belrilin.share");
        // UrlToFileMapper loads bitmaps from the URLs, ShareListMapper.instance and
        // ShareListLoader continue the chain, and the list of URIs reaches the main thread.
        DisposableObserver disposableObserver = (DisposableObserver) Observable.just(contentList).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map(new UrlToFileMapper(this)).map(ShareListMapper.instance).map(new ShareListLoader(this)).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                new DisposableObserver() {
                    public static ChangeQuickRedirect patchRedirect;

                    public void onNext(Object uris) {
                        handleUris((ArrayList) uris);
                    }

                    public void handleUris(ArrayList<Uri> uris) {
                        if (!PatchProxy.proxy(new Object[]{uris}, this, patchRedirect, false, 5133, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
                            // The intent is sent only for a non-empty list and a non-null context,
                            // since sendIntent reads the first element; progress is hidden either
                            // way.
                            if (!(uris == null || uris.size() <= 0 || ShareHelper.this.context == null)) {
                                ShareHelper.this.sendIntent(uris, pkgName, className, isMulti);
                            }
                            callBack.hideProgress();
                        }
                    }

                    public void onError(Throwable throwable) {
                        // Errors only hide progress; no message is shown to the user.
                        if (!PatchProxy.proxy(new Object[]{throwable}, this, patchRedirect, false, 5134, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            callBack.hideProgress();
                        }
                    }

                    public void onComplete() {
                        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5135, new Class[0], Void.TYPE).isSupported) {
                            callBack.hideProgress();
                        }
                    }
                });
        this.disposables.add(disposableObserver);
    }

    /**
     * Collects one downloadBitmapCached result per URL for the share chain, keeping order.
     */
    final List loadImageBitmapFiles(List urls) throws Exception {
        List bitmapCaches = new ArrayList();
        for (String url : ((List<String>) urls)) {
            bitmapCaches.add(ImageUtils.downloadBitmapCached(url, this.context));
        }
        return bitmapCaches;
    }

    /**
     * Saves each bitmap with saveBitmapToShareDefault, so no folder name is needed.
     */
    static final List compressBitmapsForShare(List bitmaps) throws Exception {
        List file = new ArrayList();
        for (Bitmap bitmapCache : ((List<Bitmap>) bitmaps)) {
            file.add(ImageUtils.saveBitmapToShareDefault(bitmapCache));
        }
        return file;
    }

    /**
     * Same conversion as toUris: MediaStore URIs from getMediaUri on API 24 and above, file URIs
     * below.
     */
    final ArrayList toFileUris(List shareFiles) throws Exception {
        ArrayList uris = new ArrayList();
        for (File file : ((List<File>) shareFiles)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uris.add(getMediaUri(this.context, file));
            } else {
                uris.add(Uri.fromFile(file));
            }
        }
        return uris;
    }

    public void release() {
        // Disposing cancels every chain still running, so none of their callbacks fire afterwards;
        // the checks make repeat calls do nothing.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5114, new Class[0], Void.TYPE).isSupported && this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    /**
     * Expects at least one URI, since the single-item branch reads element 0.
     */
    public void sendIntent(ArrayList<Uri> arrayList, String pkgName, String className, boolean isMulti) {
        if (PatchProxy.proxy(new Object[]{arrayList, pkgName, className, new Byte(isMulti ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 5115, new Class[]{ArrayList.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // isMulti only pins the intent to pkgName and className; whether one or several images are
        // sent depends on the list size.
        if (isMulti) {
            intent.setComponent(new ComponentName(pkgName, className));
        }
        intent.setType("image/*");
        // More than one URI switches to SEND_MULTIPLE with a list extra: three URIs go as one
        // list, while a single URI goes as one STREAM extra on plain SEND.
        if (arrayList.size() > 1) {
            intent.setAction("android.intent.action.SEND_MULTIPLE");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        } else {
            intent.putExtra("android.intent.extra.STREAM", arrayList.get(0));
        }
        // new task, plus read and write grants on the shared URIs
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(3);
        // The chooser title is the app's name from resources.
        this.context.startActivity(Intent.createChooser(intent, this.context.getString(R.string.app_name)));
    }

    /**
     * Looks up the MediaStore row whose _data equals the file's absolute path. If a row is found,
     * its id is appended to the external images content URI: id 42 gives that URI plus "/42". Otherwise a new
     * row is inserted and the insert's URI, which may be null, is returned.
     */
    public Uri getMediaUri(Context context, File imageFile) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, imageFile}, this, patchRedirect, false, 5116, new Class[]{Context.class, File.class}, Uri.class);
        if (result.isSupported) {
            return (Uri) result.result;
        }
        String filePath = imageFile.getAbsolutePath();
        // Only the _id column is read, for rows whose _data equals the absolute path.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
        Uri uri = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + cursor.getInt(cursor.getColumnIndex("_id")));
            } else {
                uri = null;
            }
            // The cursor is closed whether or not a row matched.
            cursor.close();
        }
        if (uri != null) {
            return uri;
        }
        // With no matching row, a new row is inserted with only _data set, and the resolver's
        // result is returned as is.
        ContentValues values = new ContentValues();
        values.put("_data", filePath);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private void scanMedia(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, patchRedirect, false, 5117, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks the media scanner, by broadcast through the helper's context, to index the content
        // at this URI.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        this.context.sendBroadcast(intent);
    }
}
