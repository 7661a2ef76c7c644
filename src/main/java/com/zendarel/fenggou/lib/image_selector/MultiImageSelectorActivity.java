/*
 * Reads count, mode and preselected paths from the launch Intent, then queries the media store for
 * image file paths, newest first, keeping only paths that exist on disk. A vertical layout puts
 * the 完成 counter above a three-column grid. Tapping a cell calls toggle, which in single mode
 * finishes at once with that path. In multi mode toggle edits the shared selected list and redraws
 * the grid and the counter. finishWith returns the list with RESULT_OK; leaving any other way sets
 * no result.
 */
package com.zendarel.fenggou.lib.image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The image picker that MultiImageSelector opens: the device's images in a grid, newest first.
 * Single mode returns the tapped image at once; multi mode toggles up to max_select_count images
 * and returns them with "完成". The result carries the paths under select_result.
 */
public class MultiImageSelectorActivity extends Activity {
    private final List<String> images = new ArrayList<>();
    /**
     * Starts with any preselected paths, so they are highlighted and count against the cap from
     * the start.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private int count;
    private boolean single;
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count = getIntent().getIntExtra(MultiImageSelector.EXTRA_SELECT_COUNT, 9);
        single = getIntent().getIntExtra(MultiImageSelector.EXTRA_SELECT_MODE, MultiImageSelector.MODE_MULTI)
                == MultiImageSelector.MODE_SINGLE;
        ArrayList<String> origin = getIntent().getStringArrayListExtra(MultiImageSelector.EXTRA_DEFAULT_SELECTED_LIST);
        if (origin != null) {
            selected.addAll(origin);
        }
        // Only the DATA column is requested, so cursor.getString(0) is the file path.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose path is null or whose file is gone are skipped, so every grid cell
                // points at an existing file.
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
            cursor.close();
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.CENTER);
        done.setPadding(24, 24, 24, 24);
        // Single mode returns on the first tap, so the button is only needed in multi mode.
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        done.setOnClickListener(v -> finishWith(selected));
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused, so highlight and padding are set again on every call
                // rather than only when picked.
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(MultiImageSelectorActivity.this);
                view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean picked = selected.contains(images.get(position));
                view.setBackgroundColor(picked ? Color.RED : Color.TRANSPARENT);
                // An 8-pixel padding over the red background leaves a red frame around a picked
                // image.
                view.setPadding(picked ? 8 : 0, picked ? 8 : 0, picked ? 8 : 0, picked ? 8 : 0);
                Glide.with(MultiImageSelectorActivity.this).load(new File(images.get(position))).centerCrop().into(view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> toggle(images.get(position)));
        // Zero height with weight 1 lets the grid take all the space below the button.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Runs after done exists and fills the label before any tap, e.g. 完成(0/9) with no
        // preselection.
        showCount();
    }

    private void toggle(String path) {
        if (single) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        // With count 3 and three paths picked, tapping a new image changes nothing, while tapping
        // a picked one removes it, so 完成(3/3) becomes 完成(2/3). If the preselected list is already
        // over the cap, only removals work until it drops below.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < count) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + count + ")");
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths));
        finish();
    }
}
