package com.zendarel.fenggou.lib.add_pic_view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.image_selector.MultiImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures, each with a delete button, then an "add" cell that opens the image
 * picker; the host activity hands the picked files back through addPicture (request code
 * REQUEST_ADD). After initImage the grid only shows stored pictures (isComment).
 */
public class AddPicView extends GridView implements ItemClickCallBack {
    /** Most pictures one view takes. */
    public static final int MAX_COUNT = 3;
    /** Request code the add cell starts the picker with. */
    public static final int REQUEST_ADD = 1;
    /** The add cell's entry in listData: a Uri with an empty path. */
    private static final Uri ADD_ITEM = Uri.EMPTY;

    /** True once initImage showed stored (read-only) pictures. */
    public boolean isComment;
    /** The pictures, then ADD_ITEM while there is room for more. */
    public ArrayList<Uri> listData = new ArrayList<>();
    private final PicAdapter adapter = new PicAdapter();

    public AddPicView(Context context) {
        this(context, null);
    }

    public AddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        int gap = dp(8);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        listData.add(ADD_ITEM);
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listData.get(position) == ADD_ITEM) {
                    pickPictures();
                } else {
                    showPic(position);
                }
            }
        });
    }

    /** Adds a picked picture (ignored when the view is full or read-only). */
    public void addPicture(Uri uri) {
        int addIndex = listData.indexOf(ADD_ITEM);
        if (isComment || addIndex < 0) return;
        listData.add(addIndex, uri);
        if (listData.size() > MAX_COUNT) listData.remove(ADD_ITEM);
        adapter.notifyDataSetChanged();
    }

    /** Shows stored pictures, without delete buttons or add cell. */
    public void initImage(ArrayList<Uri> uris) {
        isComment = true;
        listData = new ArrayList<>(uris);
        adapter.notifyDataSetChanged();
    }

    /** Every entry of listData; the add cell's has an empty path. */
    public List<Uri> getSelectImage() {
        return listData;
    }

    /** A picture was tapped; subclasses show it. */
    @Override
    public void showPic(int pos) {
    }

    private void pickPictures() {
        if (!(getContext() instanceof Activity)) return;
        MultiImageSelector.create(getContext())
                .showCamera(true)
                .count(MAX_COUNT - (listData.size() - 1))
                .multi()
                .start((Activity) getContext(), REQUEST_ADD);
    }

    private void delete(int position) {
        listData.remove(position);
        if (!listData.contains(ADD_ITEM)) listData.add(ADD_ITEM);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Full height, as the grid sits in a scroll view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PicAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listData.size();
        }

        @Override
        public Object getItem(int position) {
            return listData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Viewholder holder;
            if (convertView == null) {
                FrameLayout cell = new FrameLayout(getContext());
                cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(80)));
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(iv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Button bt = new Button(getContext());
                bt.setBackgroundResource(R.drawable.icon_close);
                bt.setFocusable(false);
                cell.addView(bt, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
                holder = new Viewholder(iv, bt);
                cell.setTag(holder);
                convertView = cell;
            } else {
                holder = (Viewholder) convertView.getTag();
            }
            Uri uri = listData.get(position);
            if (uri == ADD_ITEM) {
                Glide.clear(holder.iv);
                holder.iv.setImageResource(android.R.drawable.ic_input_add);
                holder.bt.setVisibility(View.GONE);
            } else {
                Glide.with(getContext()).load(uri).centerCrop().into(holder.iv);
                holder.bt.setVisibility(isComment ? View.GONE : View.VISIBLE);
                holder.bt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete(position);
                    }
                });
            }
            return convertView;
        }
    }
}
