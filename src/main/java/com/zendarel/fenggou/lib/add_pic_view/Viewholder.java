/*
 * Pairs one item's ImageView and Button so the two views travel together.
 */
package com.zendarel.fenggou.lib.add_pic_view;

import android.widget.Button;
import android.widget.ImageView;

class Viewholder {
    ImageView iv;
    Button bt;

    public Viewholder(ImageView iv, Button bt) {
        this.iv = iv;
        this.bt = bt;
    }
}
