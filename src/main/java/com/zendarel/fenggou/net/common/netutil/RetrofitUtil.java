package com.zendarel.fenggou.net.common.netutil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request bodies for the @Body and @Part parameters of ApiClient.
 */
public class RetrofitUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    /** A JSON text (JsonUtil's output) as a JSON body. */
    public static RequestBody toRequestBody(String json) {
        return RequestBody.create(JSON, json);
    }

    /** The map as a url-encoded form; values go as their String.valueOf. */
    @SuppressWarnings("rawtypes")
    public static RequestBody toFormDataRequestBody(Map map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            builder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return builder.build();
    }

    /** One "file" part per image file. */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(IMAGE, file)));
        }
        return parts;
    }
}
