/*
 * Reports a successful image decode with its Result, or a failure with no details.
 */
package com.zendarel.fenggou.lib.zxing.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {

	public void onImageDecodeSuccess(Result result);

	public void onImageDecodeFailed();

}
