/*
 * Screen for posting a follow-up review: after binding its views it sets the title, fills a
 * non-scrolling list from InitDataUtil.getSData through CommentFAdapter, and handles two clicks,
 * with back finishing the activity and the add button showing a toast.
 */
package com.zendarel.fenggou.ui.addcomment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.ui.addcomment.adapter.CommentFAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.InitDataUtil;

public class AddCommentActivity extends AppCompatActivity{

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_add_comment)
    Button btnAddComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        // Must follow setContentView and precede init, since the bound fields are null until the
        // views exist.
        ButterKnife.bind(this);
        init();
        initRecyclerView();
    }
    public void init(){
        tvTitle.setText("发表追评");

    }

    public void initRecyclerView(){
        NoScrollLinearLayoutManager noScrollManager = new NoScrollLinearLayoutManager(AddCommentActivity.this);
        noScrollManager.setScrollEnabled(false);
        rv.setLayoutManager(noScrollManager);
        CommentFAdapter adapter = new CommentFAdapter(InitDataUtil.getSData());
        rv.setAdapter(adapter);

    }

    /**
     * Butter Knife wires this one method to both ids through the generated binder.
     */
    @OnClick({R.id.iv_back, R.id.btn_add_comment})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids other than these two do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_comment:
                AppToast.show("发布追评");
                break;
        }
    }
}
