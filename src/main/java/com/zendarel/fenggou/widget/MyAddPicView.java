/*
 * Extends the add-picture view so that tapping a picture opens ScanPicActivity. The activity
 * receives the paths of all current pictures and the tapped index.
 */
package com.zendarel.fenggou.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.zendarel.fenggou.lib.add_pic_view.AddPicView;
import com.zendarel.fenggou.ui.scanpicture.ScanPicActivity;

import java.util.ArrayList;

public class MyAddPicView extends AddPicView {
    private Context context;

    public MyAddPicView(Context context) {
        this(context, null);
    }

    public MyAddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void showPic(int position) {
        super.showPic(position);

        // listData and isComment are inherited from AddPicView. Nothing is launched when the list
        // is null or empty.
        ArrayList<Uri> tempImgList = listData;

        if (tempImgList != null && tempImgList.size() > 0) {

            ArrayList<String> imgList = new ArrayList<>();

            imgList.clear();
            for (Uri uri : tempImgList) {
                if (isComment) {
                    String path = uri.getScheme() + ":" + uri.getSchemeSpecificPart();
                    imgList.add(path);
                } else {
                    String path = uri.getPath();
                    if (!path.equals(""))
                        imgList.add(path);
                }
            }

            Intent intent = new Intent(context, ScanPicActivity.class);
            // The paths go under "SHOW_PIC" and the tapped index under "SELECT_IMG_POSITION".
            intent.putStringArrayListExtra("SHOW_PIC", imgList);
            intent.putExtra("SELECT_IMG_POSITION", position);
            context.startActivity(intent);
        }
    }

}
