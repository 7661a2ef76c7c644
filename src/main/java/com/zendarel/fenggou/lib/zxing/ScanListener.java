/*
 * Receives either the decoded scan Result with a Bundle of extras, or an exception.
 */
package com.zendarel.fenggou.lib.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface ScanListener {

	void scanError(Exception e);

	void scanResult(Result rawResult, Bundle bundle);
}
