/*
 * Compresses and decompresses GZIP data, either whole byte arrays in memory or from one stream to
 * another in 4096-byte chunks. compress and decompress wrap their arrays in ByteArray streams,
 * delegate to compressStream and decompressStream, then return the collected output. Each method
 * first consults PatchProxy.proxy with the shared changeQuickRedirect field and returns the
 * patched result when it is marked supported.
 */
package com.lorridor.common.utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Chunk size in bytes used for reading in both directions.
     */
    public static final int BUFFER_SIZE = 1024 * 4;

    /**
     * 压缩
     *
     * @param data
     * @return
     * @throws Exception
     */
    public static byte[] compress(byte[] data)
            throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 8379,
                new Class[]{byte[].class}, byte[].class);
        if (result.isSupported)
            return (byte[]) result.result;


        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressStream(bais, baos);
        // compressStream has already closed baos through the GZIP stream, but closing a
        // ByteArrayOutputStream has no effect, so toByteArray still returns the full compressed
        // bytes.
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

    public static void compressStream(InputStream in, OutputStream out) throws Exception {
        if (PatchProxy.proxy(new Object[]{in, out}, null, changeQuickRedirect, true, 8380,
                new Class[]{InputStream.class, OutputStream.class}, void.class).isSupported)
            return;


        // GZIPOutputStream writes the GZIP header to out when constructed.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        byte[] buffer = new byte[BUFFER_SIZE];
        int n = 0;
        while ((n = in.read(buffer, 0, buffer.length)) != -1) {
            gzip.write(buffer, 0, n);
        }
        // finish writes the remaining deflated data and the GZIP trailer before the streams are
        // closed.
        gzip.finish();
        gzip.flush();
        // On success both streams end up closed, out through gzip, so callers cannot reuse them
        // afterwards.
        in.close();
        gzip.close();
    }

    public static byte[] decompress(byte[] bytes) throws Exception {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 8381,
                new Class[]{byte[].class}, byte[].class);
        if (result.isSupported)
            return (byte[]) result.result;


        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        decompressStream(bais, baos);
        byte[] output = baos.toByteArray();
        baos.flush();
        baos.close();
        bais.close();
        return output;
    }

    public static void decompressStream(InputStream in, OutputStream out) throws Exception {

        if (PatchProxy.proxy(new Object[]{in, out}, null, changeQuickRedirect, true, 8382,
                new Class[]{InputStream.class, OutputStream.class}, void.class).isSupported)
            return;


        // The constructor reads the GZIP header at once and throws an IOException when the input
        // does not begin with one.
        GZIPInputStream ungzip = new GZIPInputStream(in);
        try {
            byte[] buffer = new byte[BUFFER_SIZE];
            int n = 0;
            while ((n = ungzip.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing ungzip also closes in, while out is left open for the caller.
            ungzip.close();
        }
    }
}
