/*
 * Builds one Gson set up for the app's JSON and hands it out through a shared instance that is
 * created lazily. That Gson writes null fields instead of leaving them out and maps only fields
 * marked @Expose. It writes primitive double values that are whole numbers without a fraction. It
 * reads int fields leniently, so null, fractional or unparsable input becomes a number instead of
 * an error. Several methods first ask PatchProxy.proxy for a result and return it when isSupported
 * is true; otherwise they run their own body.
 */
package com.lorridor.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonUtils {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created by the first getInstance call that PatchProxy does not answer. The constructor is
     * public, so other code can still build separate copies, each with its own Gson.
     */
    private static GsonUtils instance;

    /**
     * setGson replaces this field; callers that already took a reference through getGson keep the
     * old object.
     */
    private Gson gson;

    public static GsonUtils getInstance() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null,
                changeQuickRedirect, true, 8383, new Class[]{},
                GsonUtils.class);
        if (proxyResult.isSupported) {
            return (GsonUtils) proxyResult.result;
        } else {
            if (null == instance) {
                instance = new GsonUtils();
            }
            return instance;
        }
    }

    public GsonUtils() {
        // serializeNulls writes a null field as "key": null. excludeFieldsWithoutExposeAnnotation,
        // applied last, means a field without @Expose is neither written nor read, whatever
        // adapters are registered.
        gson = new GsonBuilder().serializeNulls()
                .registerTypeAdapter(double.class, new JsonSerializer<Double>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // 整数值的 double 按 long 输出，避免出现 ".0"
                    @Override
                    public JsonElement serialize(Double src, Type typeOfSrc,
                                                 JsonSerializationContext context) {
                        // The adapter is keyed to the primitive double type, so it governs
                        // primitive double fields.
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{src, typeOfSrc, context}, this,
                                changeQuickRedirect, false, 8386,
                                new Class[]{Double.class, Type.class, JsonSerializationContext.class},
                                JsonElement.class);
                        if (proxyResult.isSupported) {
                            return (JsonElement) proxyResult.result;
                        } else {
                            // Checks for a whole number by a round trip through long. 3.0 gives
                            // 3L, which is equal, so 3 is written; 3.5 gives 3L, which is not
                            // equal, so 3.5 is written. A value beyond long range such as 1e20
                            // saturates to Long.MAX_VALUE, compares unequal and stays a double.
                            if (src == src.longValue()) {
                                return new JsonPrimitive(src.longValue());
                            }
                            return new JsonPrimitive(src);
                        }
                    }
                })
                .registerTypeAdapter(int.class, new TypeAdapter<Integer>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // write and read only forward to writeInteger and readInteger, so PatchProxy
                    // can answer those two.
                    @Override
                    public void write(JsonWriter out, Integer value) throws IOException {
                        writeInteger(out, value);
                    }

                    @Override
                    public Integer read(JsonReader in) throws IOException {
                        return readInteger(in);
                    }

                    public void writeInteger(JsonWriter out, Integer value) throws IOException {
                        if (PatchProxy.proxy(new Object[]{out, value}, this,
                                changeQuickRedirect, false, 8384,
                                new Class[]{JsonWriter.class, Integer.class},
                                void.class).isSupported) {
                            return;
                        } else {
                            if (value == null) {
                                out.nullValue();
                            } else {
                                out.value(value);
                            }
                        }
                    }

                    // null 读作 0，带小数的数字截去小数部分，无法解析时返回 0
                    public Integer readInteger(JsonReader in) throws IOException {
                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this,
                                changeQuickRedirect, false, 8385,
                                new Class[]{JsonReader.class}, Integer.class);
                        if (proxyResult.isSupported) {
                            return (Integer) proxyResult.result;
                        } else {
                            // Default returned for JSON null, for an empty integer part and for
                            // any text that Integer.valueOf rejects.
                            Integer result = 0;
                            if (in.peek() == JsonToken.NULL) {
                                in.nextNull();
                                return result;
                            }
                            try {
                                // nextString accepts both string and number tokens, so "12" and 12
                                // read alike. A boolean, array or object token makes it throw
                                // IllegalStateException, which the catch below does not handle.
                                String nextString = in.nextString();
                                // Truncates at the first dot instead of rounding: "12.9" becomes
                                // "12" and gives 12, "-0.5" becomes "-0" and gives 0, and ".5"
                                // becomes "", which fails and gives 0.
                                if (nextString.contains(".")) {
                                    nextString = nextString.substring(0, nextString.indexOf("."));
                                }
                                // Out-of-range text such as "3000000000" and exponent forms such
                                // as "1e3" are rejected here and fall back to 0.
                                result = Integer.valueOf(nextString);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            return result;
                        }
                    }
                }).excludeFieldsWithoutExposeAnnotation()
                .create();
    }

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }
}
