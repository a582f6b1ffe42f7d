/*
 * Runs a stream transform that splits input into blocks and each block into chunks. transform
 * wraps the input in a PushbackInputStream and calls onStart once. It then repeatedly asks
 * readBlockLength for a block size, passes writeChunk pieces of at most getChunkSize bytes until
 * that size is covered, and calls onBlockEnd. The loop ends normally only when EndOfInputException
 * is thrown, which runs onEnd; any other IOException leaves without onEnd.
 */
package com.cmic.sso.sdk.utils.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class BlockTransform {
    public abstract int getChunkSize();

    public abstract int getDefaultBlockLength();

    // Subclasses handle one chunk; the default signals that the input is exhausted.
    public void writeChunk(PushbackInputStream in, OutputStream out, int length) throws IOException {
        throw new EndOfInputException();
    }

    public int readBlockLength(PushbackInputStream in, OutputStream out) throws IOException {
        return getDefaultBlockLength();
    }

    /**
     * Reads up to length bytes one at a time into buffer from index count on. It returns length on
     * a full read, the count read on a short read, or -1 if the stream ended before the first
     * byte. The caller must size buffer for count + length.
     */
    public int readBytes(InputStream in, byte[] buffer, int count, int length) throws IOException {
        for (int i = 0; i < length; i++) {
            int value = in.read();
            if (value == -1) {
                return (i == 0) ? -1 : i;
            }
            buffer[count + i] = (byte) value;
        }

        return length;
    }

    public void onStart(PushbackInputStream in, OutputStream out) throws IOException{

    }

    public void onEnd(PushbackInputStream in, OutputStream out) throws IOException{

    }

    public void onBlockEnd(PushbackInputStream in, OutputStream out) throws IOException{

    }

    // Processes blocks in chunks until writeChunk signals the end of the input.
    public void transform(InputStream in, OutputStream out) throws IOException {
        PushbackInputStream pin = new PushbackInputStream(in);
        onStart(pin, out);
        try {
            while (true) {
                int blockLength = readBlockLength(pin, out);
                int curLength = 0;

                // With chunk size 3 and block length 8, this loop writes 3 and 3, leaving
                // curLength at 6, and the tail below writes 2. With block length 6, the loop
                // writes one chunk and the equal case writes the second 3.
                for (curLength = 0; (getChunkSize() + curLength) < blockLength; curLength += getChunkSize()) {
                    writeChunk(pin, out, getChunkSize());
                }

                if ((getChunkSize() + curLength) == blockLength) {
                    writeChunk(pin, out, getChunkSize());
                } else {
                    writeChunk(pin, out, blockLength - curLength);
                }
                onBlockEnd(pin, out);
            }
        } catch (EndOfInputException ex) {
            onEnd(pin, out);
        }
    }

    public byte[] transformString(String str) throws IOException {
        byte[] bytes = new byte[str.length()];
        // This String.getBytes overload keeps only the low-order byte of each char, giving exactly
        // one byte per character.
        str.getBytes(0, str.length(), bytes, 0);
        InputStream in = new ByteArrayInputStream(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        transform(in, out);
        return out.toByteArray();
    }
}
