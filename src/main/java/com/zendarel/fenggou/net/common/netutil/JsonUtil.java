package com.zendarel.fenggou.net.common.netutil;

import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

/**
 * Gson text of beans, lists and maps, sent as request bodies (RetrofitUtil.toRequestBody).
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String BeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    /** A list as a JSON array. */
    public static String ListToArray(List<?> list) {
        return GSON.toJson(list);
    }

    public static String mapToJson(Map<?, ?> map) {
        return GSON.toJson(map);
    }
}
