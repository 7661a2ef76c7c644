/*
 * Both public entry points wrap their content in an Observable and hand it to the private upload.
 * That method first asks Api for a signed upload policy, then posts the bytes as a multipart form
 * to the host the policy names. It then maps the storage answer to Api.BASE_DATA_URL plus the
 * object key. The returned Disposable belongs to the caller, who must dispose of it to drop the
 * callbacks.
 */
package com.zendarel.flutter_wedding.util;

import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.OSSResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a file to the storage service: the server signs an upload policy naming the storage
 * host and folder, the file is posted there as a form, and the callback gets its URL under the
 * data URL. Both callbacks run on the main thread.
 */
public class OSSUploadUtil {
    public static Disposable uploadImg(final String filePath, Consumer<String> onSuccess, Consumer<String> onError) {
        File file = new File(filePath);
        // The read is deferred to subscription, so it runs on the io scheduler, and an IOException
        // reaches onError with its message.
        return upload("image", file.getName(), Observable.fromCallable(() -> Files.readAllBytes(file.toPath())),
                onSuccess, onError);
    }

    public static Disposable upload(String fileType, String fileName, byte[] bytes, Consumer<String> onSuccess, Consumer<String> onError) {
        // The bytes are already in memory, so the chain starts straight at the policy request.
        return upload(fileType, fileName, Observable.just(bytes), onSuccess, onError);
    }

    private static Disposable upload(String fileType, String fileName, Observable<byte[]> content,
                                     Consumer<String> onSuccess, Consumer<String> onError) {
        // The policy request starts only once the content has emitted, so a failed file read never
        // contacts the server.
        return content.flatMap(bytes -> Api.getInstance().getImageUploadKey(fileType, fileName)
                .flatMap((BaseResultBean<OSSResultBean> bean) -> {
                    // A refusal is thrown rather than returned, so it takes the same path as a
                    // network failure and onError receives bean.getError() as text.
                    if (!bean.isOk()) {
                        throw new IllegalStateException(bean.getError());
                    }
                    OSSResultBean oss = bean.getData();
                    // The directory is prepended with no separator added. For example, dir
                    // "cards/" and fileName "a.mp3" give "cards/a.mp3", and a null dir gives plain
                    // "a.mp3".
                    String key = (oss.getDir() == null ? "" : oss.getDir()) + fileName;
                    RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("key", key)
                            .addFormDataPart("policy", oss.getPolicy())
                            .addFormDataPart("OSSAccessKeyId", oss.getAccessid())
                            .addFormDataPart("signature", oss.getSignature())
                            .addFormDataPart("success_action_status", "200")
                            .addFormDataPart("file", fileName,
                                    RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                            .build();
                    // The storage answer's body is ignored, and success means only that the call
                    // did not fail. The URL reuses the same key, e.g. BASE_DATA_URL +
                    // "cards/a.mp3".
                    return Api.getInstance().uploadFile(oss.getHost(), body).map(answer -> Api.BASE_DATA_URL + key);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, e -> onError.accept(String.valueOf(e.getMessage())));
    }
}
