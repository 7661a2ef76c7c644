package com.zendarel.fenggou.ui.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.main.category.CategoryFragment;
import com.zendarel.fenggou.ui.main.index.IndexFragment;
import com.zendarel.fenggou.ui.main.lift.LiftFragment;
import com.zendarel.fenggou.ui.main.mine.MineFragment;
import com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragment;
import com.zendarel.fenggou.util.ShareKey;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;

/**
 * Tab host: home, category, pickup, cart and mine fragments behind the rb_* buttons. Callers pick
 * the tab by writing an R.id.rb_* value under INTENT_TO_MAIN_STYLE before starting this screen.
 */
public class MainActivity extends RxAppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    private static final int[] TABS = {R.id.rb_index, R.id.rb_category, R.id.rb_lift, R.id.rb_shoppingcart, R.id.rb_mine};

    private RadioGroup rgMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registered so the flows that call SysApplication exit() close this one as well.
        SysApplication.getInstance().addActivity(this);
        rgMain = (RadioGroup) findViewById(R.id.rg_main);
        rgMain.setOnCheckedChangeListener(this);
        rgMain.check(getStartTab());
    }

    /**
     * The stored tab id is read once and cleared, so a later plain start opens the home tab.
     * "directType" (buy again) means the cart; "STORE_INFO" (a store just chosen) means home.
     */
    private int getStartTab() {
        int tab = SpUtil.readInt(ShareKey.INTENT_TO_MAIN_STYLE);
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, 0);
        if (getIntent().hasExtra(ShareKey.directType)) {
            return R.id.rb_shoppingcart;
        }
        if (getIntent().hasExtra("STORE_INFO")) {
            return R.id.rb_index;
        }
        if (tab == R.id.rb_category || tab == R.id.rb_lift || tab == R.id.rb_shoppingcart || tab == R.id.rb_mine) {
            return tab;
        }
        return R.id.rb_index;
    }

    /**
     * Switches to the home tab (LiftFragment's "去逛逛").
     */
    public void checkIndex() {
        rgMain.check(R.id.rb_index);
    }

    /**
     * Each tab's fragment is added once under its id as tag, then shown; the others are hidden
     * (also those the system restored).
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab fragments are platform fragments (rxlifecycle components RxFragment).
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int tab : TABS) {
            Fragment other = manager.findFragmentByTag(String.valueOf(tab));
            if (other != null && tab != checkedId) {
                transaction.hide(other);
            }
        }
        Fragment fragment = manager.findFragmentByTag(String.valueOf(checkedId));
        if (fragment == null) {
            transaction.add(R.id.fl_content, newTab(checkedId), String.valueOf(checkedId));
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
        // RadioGroup.check() reports the change twice: add the fragment now so the second finds it.
        manager.executePendingTransactions();
    }

    private Fragment newTab(int checkedId) {
        if (checkedId == R.id.rb_category) {
            return CategoryFragment.newInstance();
        } else if (checkedId == R.id.rb_lift) {
            return LiftFragment.newInstance();
        } else if (checkedId == R.id.rb_shoppingcart) {
            return ShoppingCartFragment.newInstance();
        } else if (checkedId == R.id.rb_mine) {
            return MineFragment.newInstance();
        }
        return IndexFragment.newInstance();
    }
}
