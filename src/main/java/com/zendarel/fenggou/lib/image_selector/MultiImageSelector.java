/*
 * Builds the launch Intent for MultiImageSelectorActivity. The chained setters record camera flag,
 * maximum count, mode and preselected paths, and start packs them into extras under the keys
 * declared here and launches the screen for a result. Defaults are camera on, nine images and
 * multi mode, so create(...).start(...) alone already works. The activity reads these same
 * constants back, so a key changed here changes for both sides.
 */
package com.zendarel.fenggou.lib.image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens the image picker screen; its result carries the picked file paths as the string list
 * extra EXTRA_RESULT ("select_result").
 */
public class MultiImageSelector {
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private boolean showCamera = true;
    /**
     * Default cap when count is never called. The activity also falls back to 9 when the extra is
     * absent.
     */
    private int count = 9;
    private int mode = MODE_MULTI;
    private ArrayList<String> originData;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** Most images the user may pick. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    public MultiImageSelector single() {
        mode = MODE_SINGLE;
        return this;
    }

    public MultiImageSelector multi() {
        mode = MODE_MULTI;
        return this;
    }

    /** Paths shown as already picked. */
    public MultiImageSelector origin(ArrayList<String> images) {
        originData = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(EXTRA_SELECT_COUNT, count);
        intent.putExtra(EXTRA_SELECT_MODE, mode);
        // The preselected list is only sent when origin was called with a non-null list; otherwise
        // the activity starts with nothing picked.
        if (originData != null) {
            intent.putStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST, originData);
        }
        // The picked paths come back through the calling activity's onActivityResult with this
        // requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
