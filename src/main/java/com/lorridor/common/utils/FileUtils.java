/*
 * Static helpers for file and directory work on Android: reading and writing text and bytes,
 * recursive deletion, measuring and formatting sizes, finding the cache directory, and downloading
 * URLs into local files. Every method first passes its arguments to PatchProxy.proxy along with
 * the shared changeQuickRedirect field. When the result is marked supported, the method returns
 * that result instead of running its own body. Size reporting flows from getFormattedSize through
 * getDirectorySize or getSingleFileSize to formatFileSize, and appendText relies on createFile to
 * make the directory and file first. The text and byte readers and writers throw IOException,
 * while the download, save, append, create and size helpers catch failures and report them only
 * through printed stack traces, returned objects or "0B".
 */
package com.lorridor.common.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides the functionality of saving image file on storage device.
 */
public class FileUtils {
    /**
     * Handed to PatchProxy.proxy at the start of every method; when the returned result reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read file to string.
     *
     * @param file file to read.
     * @return read result.
     * @throws IOException if file reading fails.
     */
    public static String readFile(File file) throws IOException {

        // The integer differs for each method, and the class arrays describe this method's
        // parameter and return types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 8339,
                new Class[]{File.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Lines are joined with a single '\n' and nothing follows the last line, so "a\r\nb\n"
        // reads back as "a\nb" and an empty file gives an empty string.
        StringBuffer buffer = new StringBuffer();
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            // Decoding is fixed to UTF-8 rather than the platform default.
            InputStreamReader inputStreamReader = new InputStreamReader(
                    fileInputStream, "UTF-8");

            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            boolean firstLine = true;
            while ((line = bufferedReader.readLine()) != null) {
                if (!firstLine) {
                    buffer.append('\n');
                }
                firstLine = false;
                buffer.append(line);
            }

            // Closing the reader chain also closes fileInputStream; the finally block still closes
            // it when readLine throws part way through.
            bufferedReader.close();
            inputStreamReader.close();
        } finally {
            fileInputStream.close();
        }

        return buffer.toString();
    }

    /**
     * Write text to file.
     *
     * @param file   file to save.
     * @param text   text to save.
     * @param append append mode or not.
     * @throws IOException if file writing fails.
     */
    public static void writeFile(File file, String text, boolean append)
            throws IOException {

        // The boolean is boxed as a Byte of 1 or 0 so it can travel in the Object array.
        if (PatchProxy.proxy(new Object[]{file, text, new Byte(append ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 8340, new Class[]{File.class, String.class, boolean.class},
                void.class).isSupported)
            return;


        // FileWriter encodes with the platform default charset; with append false any existing
        // content is replaced, and with true the text goes after it.
        FileWriter fileWriter = new FileWriter(file, append);
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(text);
            bufferedWriter.flush();
            // Closing the BufferedWriter closes fileWriter too; the finally close covers a write
            // that threw.
            bufferedWriter.close();
        } finally {
            fileWriter.close();
        }
    }

    /**
     * Read file to byte array.
     *
     * @param inputStream input stream to read.
     * @return read content result.
     * @throws IOException
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 8341,
                new Class[]{InputStream.class}, byte[].class);
        if (result.isSupported)
            return (byte[]) result.result;


        // Reads one byte per call until end of stream and returns everything read. The stream is
        // left open for the caller, and an empty stream yields a zero-length array.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int readResult = -1;
        while ((readResult = inputStream.read()) != -1) {
            byteBuffer.write(readResult);
        }

        byte[] data = byteBuffer.toByteArray();
        byteBuffer.close();

        return data;
    }

    /**
     * 根据路径删除指定的目录
     *
     * @param filePath 要删除的目录
     * @return 删除成功返回 true，否则返回 false。
     */
    public static boolean deleteDirectory(String filePath) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 8342,
                new Class[]{String.class}, boolean.class);
        if (result.isSupported)
            return (Boolean) result.result;


        // Stays false, and is returned at once, when the path is missing or names a plain file.
        boolean flag = false;

        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return flag;
        }

        // Children are removed depth-first, files directly and subdirectories by recursion. Their
        // individual results are ignored, so the outcome rests on the final delete of dirFile,
        // which fails if any child survived.
        File[] files = dirFile.listFiles();
        if (null != files) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                } else {
                    deleteDirectory(files[i].getAbsolutePath());
                }
            }
        }

        if (dirFile.delete()) {
            flag = true;
        }

        return flag;
    }

    /**
     * 保存文本到文件
     *
     * @param filePath
     * @param text
     */
    public static void saveText(String filePath, String text) {

        if (PatchProxy.proxy(new Object[]{filePath, text}, null, changeQuickRedirect, true, 8343,
                new Class[]{String.class, String.class}, void.class).isSupported)
            return;


        BufferedWriter bw = null;
        // FileWriter without append overwrites filePath. Any failure, including a missing parent
        // directory, is printed and swallowed, so the caller cannot tell whether the text was
        // saved.
        try {
            // 根据文件路径创建缓冲输出流
            bw = new BufferedWriter(new FileWriter(filePath));
            // 将内容写入文件中
            bw.write(text);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 关闭流
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 下载文件，已存在时直接返回
     *
     * @param videoUrl
     * @param dirPath
     * @return
     */
    public static File downloadFile(String videoUrl, String dirPath) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoUrl, dirPath}, null, changeQuickRedirect, true,
                8344, new Class[]{String.class, String.class}, File.class);
        if (result.isSupported)
            return (File) result.result;


        // A 2048-byte buffer copies the response body in chunks.
        File returnFile = null;
        byte[] buffer = new byte[2048];
        InputStream input = null;
        FileOutputStream output = null;

        try {
            File dirFile = new File(dirPath);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
            // The name is built from Md5Utils.md5 of the URL plus the suffix chosen by
            // getFileExtension.
            returnFile = new File(dirFile, Md5Utils.md5(videoUrl) + getFileExtension(videoUrl));

            // An existing file at that name is returned without a network request, and its
            // contents are not checked.
            if (returnFile.exists()) {
                return returnFile;
            }
            URL url = new URL(videoUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            input = connection.getInputStream();

            // Streams the response into the target file; nothing is created on disk until the
            // connection has yielded an input stream.
            output = new FileOutputStream(returnFile);
            int readCount = 0;
            // 读取大文件
            while ((readCount = input.read(buffer)) != -1) {
                output.write(buffer, 0, readCount);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is deleted, yet the same File object is still returned, so callers
            // should check exists() before using it.
            if (null != returnFile) {
                returnFile.delete();
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not skip the
            // other.
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return returnFile;
    }

    /**
     * 根据url返回分享视频的后缀名
     *
     * @param url
     * @return
     */
    public static String getFileExtension(String url) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 8345,
                new Class[]{String.class}, String.class);
        if (result.isSupported)
            return (String) result.result;


        // Only a lowercase or uppercase "mp4" ending counts as video: "clip.mp4" gives ".mp4",
        // while "clip.Mp4", "clip.png" or "clip.mp4?x=1" all give ".jpeg".
        return url.endsWith("mp4") || url.endsWith("MP4") ? ".mp4" : ".jpeg";
    }

    /**
     * 清除提分享缓存
     */
    public static void clearShareCache() {

        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8346, new Class[0],
                void.class).isSupported)
            return;


        // The folder sits directly under the external storage root and is removed through
        // ImageUtils.deleteRecursively rather than this class's own method; nothing happens when
        // it is absent.
        File dirFile = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (dirFile.exists()) {
            ImageUtils.deleteRecursively(dirFile);
        }
    }

    /**
     * 通过链接下载jar文件到指定文件
     */
    public static void downloadJar(String url, String dirPath, String fileName) {

        if (PatchProxy.proxy(new Object[]{url, dirPath, fileName}, null, changeQuickRedirect, true, 8347,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported)
            return;


        File jarPath = null;
        byte[] buffer = new byte[1024];
        int len = 0;
        FileOutputStream fos = null;
        InputStream is = null;
        // The connection is opened before the directory is created, so an unreachable URL fails
        // without touching the disk.
        try {
            is = new URL(url).openConnection().getInputStream();
            File docPath = new File(dirPath);
            if (!docPath.exists()) {
                // mkdir creates only the last path element, so a missing parent leaves the
                // directory absent and the FileOutputStream below fails into the catch.
                docPath.mkdir();
            }
            jarPath = new File(dirPath, fileName + ".jar");
            // A previous file of the same name is deleted so the download always starts from an
            // empty file.
            if (jarPath.exists()) {
                jarPath.delete();
            }
            fos = new FileOutputStream(jarPath);
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, not only IOException, is printed and the partial jar removed; the
            // method returns nothing, so success shows only as the file existing.
            if (jarPath != null) {
                jarPath.delete();
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static List<String> listFileNames(String dir) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 8348,
                new Class[]{String.class}, List.class);
        if (result.isSupported)
            return (List<String>) result.result;

        File[] singleFiles;
        File file = new File(dir);
        singleFiles = file.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, and that null is
        // passed on; an empty directory gives an empty list. Names are bare file names in
        // listFiles order, with no sorting.
        if (singleFiles == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < singleFiles.length; i++) {
            list.add(singleFiles[i].getName());
        }
        return list;
    }

    /**
     * 循环删除文件夹
     *
     * @param dir
     * @return
     */
    public static boolean deleteRecursively(File dir) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{dir}, null, changeQuickRedirect, true, 8349,
                new Class[]{File.class}, boolean.class);
        if (result.isSupported)
            return (Boolean) result.result;


        // Also works on a plain file: listFiles returns null, the loop is skipped, and the final
        // delete removes the file. Child results are ignored, so the return value only says
        // whether dir itself was deleted, which is false when a child remained or dir did not
        // exist.
        File[] files = dir.listFiles();
        if (dir.exists() && files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    file.delete();
                }
            }
        }

        return dir.delete();
    }

    /**
     * 获取文件大小
     *
     * @param f
     * @return
     */
    public static String getFormattedSize(File f) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{f}, null, changeQuickRedirect, true, 8350,
                new Class[]{File.class}, String.class);
        if (result.isSupported)
            return (String) result.result;


        // Stays 0 when sizing throws, so a failure is logged and then reported as "0B", the same
        // text as an empty file.
        long size = 0;

        try {
            // Directories are summed recursively over all contained files; directory entries
            // themselves add nothing.
            if (f.isDirectory()) {
                size = getDirectorySize(f);
            } else {
                size = getSingleFileSize(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return formatFileSize(size);
    }

    /**
     * 获取指定文件大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    private static long getSingleFileSize(File f) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{f}, null, changeQuickRedirect, true, 8351,
                new Class[]{File.class}, long.class);
        if (result.isSupported)
            return (Long) result.result;


        // Returns 0 for a missing file. Otherwise the length in bytes is taken only after a
        // FileInputStream opens, so a file that cannot be opened for reading also counts as 0.
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(f);
                size = f.length();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    fis.close();
                }
            }
        }
        return size;
    }

    /**
     * 获取指定文件夹大小
     *
     * @param f
     * @return
     * @throws Exception
     */
    private static long getDirectorySize(File f) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{f}, null, changeQuickRedirect, true, 8352,
                new Class[]{File.class}, long.class);
        if (result.isSupported)
            return (Long) result.result;


        long size = 0;
        File flist[] = f.listFiles();
        // Walks every entry depth-first, adding nested directory totals and file lengths; an empty
        // directory sums to 0.
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + getSingleFileSize(flist[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    private static String formatFileSize(long fileS) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(fileS)}, null, changeQuickRedirect, true,
                8353, new Class[]{long.class}, String.class);
        if (result.isSupported)
            return (String) result.result;


        // The "#.00" pattern prints exactly two decimals. For example, 1536 bytes is 1.5 →
        // "1.50K", and 5242880 bytes is 5 → "5.00M".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero is answered directly, because the pattern alone would render 0 as ".00B".
        if (fileS == 0) {
            return wrongSize;
        }
        try {
            // Thresholds are powers of 1024: below 1024 bytes in B, below 1024² in K, below 1024³
            // in M, otherwise G; 1023 gives "1023.00B".
            if (fileS < 1024) {
                fileSizeString = df.format((double) fileS) + "B";
            } else if (fileS < 1048576) {
                fileSizeString = df.format((double) fileS / 1024) + "K";
            } else if (fileS < 1073741824) {
                fileSizeString = df.format((double) fileS / 1048576) + "M";
            } else {
                fileSizeString = df.format((double) fileS / 1073741824) + "G";
            }
        } catch (Exception e) {
            // A formatting failure is logged and leaves the empty string as the result.
            LogUtils.logNotice("FormetFileSize", e.toString());
        }
        return fileSizeString;
    }

    /**
     * Returns application cache directory. The external cache directory is used
     * <i>("/Android/data/[app_package_name]/cache")</i> if card is mounted or not removable and it is available.
     * Else - Android defines cache directory on device's file system.
     *
     * @param context Application context
     * @return Cache {@link File directory}.
     */
    public static File getCacheDirectory(Context context) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8354,
                new Class[]{Context.class}, File.class);
        if (result.isSupported)
            return (File) result.result;


        File appCacheDir = null;
        // External cache is preferred when storage is mounted or built in, but getExternalCacheDir
        // may still return null, and then the internal cache is used; removable storage that is
        // not mounted always falls back to internal.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null)
                appCacheDir = context.getExternalCacheDir();
            else
                appCacheDir = context.getCacheDir();
        } else {
            appCacheDir = context.getCacheDir();
        }
        // The result of mkdirs is not checked, so the returned directory is not guaranteed to
        // exist.
        if (!appCacheDir.exists()) {
            appCacheDir.mkdirs();
        }
        return appCacheDir;
    }

    /**
     * Same directory choice as getCacheDirectory, returned as an absolute path string.
     */
    public static String getCachePath(final Context context) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 8355,
                new Class[]{Context.class}, String.class);
        if (result.isSupported)
            return (String) result.result;


        return getCacheDirectory(context).getAbsolutePath();
    }

    /**
     * 追加文本到文件末尾
     *
     * @param info      要写入的文本
     * @param logPath   文件所在目录
     * @param clearFile 文件名
     */
    public static void appendText(String info, String logPath, String clearFile) {

        if (PatchProxy.proxy(new Object[]{info, logPath, clearFile}, null, changeQuickRedirect, true, 8356,
                new Class[]{String.class, String.class, String.class}, void.class).isSupported)
            return;


        // createFile makes the directory and the empty file when needed; clearFile is the file
        // name inside logPath.
        File myRecord1 = createFile(logPath, clearFile);
        // Any failure while opening or writing is silently ignored.
        try {
            // "rwd" mode makes each content update reach the storage device synchronously.
            RandomAccessFile randomFile = new RandomAccessFile(myRecord1, "rwd");
            try {
                // Seeking to the current length places each write after existing text; info is
                // encoded with the platform default charset.
                long fileLength = myRecord1.length();
                randomFile.seek(fileLength);
                randomFile.write(info.getBytes());
            } finally {
                randomFile.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 创建文件，目录或文件不存在时新建
     *
     * @param logPath   文件所在目录
     * @param clearFile 文件名
     */
    public static File createFile(String logPath, String clearFile) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{logPath, clearFile}, null, changeQuickRedirect, true,
                8357, new Class[]{String.class, String.class}, File.class);
        if (result.isSupported)
            return (File) result.result;


        File docPath = null;
        // mkdir creates only one directory level, so a missing parent makes createNewFile throw.
        // The IOException is printed and the File is still returned, possibly not existing.
        try {

            docPath = new File(logPath);
            if (!docPath.exists()) {
                docPath.mkdir();
            }
            // docPath is reused: from here on it names the file inside logPath, which is what is
            // returned.
            docPath = new File(logPath, clearFile);
            if (!docPath.exists()) {
                docPath.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return docPath;
    }

    /**
     * 删除文件
     *
     * @param myRecord file
     */
    public static boolean deleteFile(File myRecord) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{myRecord}, null, changeQuickRedirect, true, 8358,
                new Class[]{File.class}, boolean.class);
        if (result.isSupported)
            return (Boolean) result.result;


        // True means only that the file existed, since the result of delete() is ignored; a
        // missing file returns false.
        boolean isSuccess = true;
        if (myRecord.exists()) {
            myRecord.delete();
        } else {
            isSuccess = false;
        }
        return isSuccess;
    }
}
