/*
 * Lets the user pick an envelope style, write its message and switch the envelope feature on or
 * off for a wedding. The ViewModel's letter list feeds both a horizontal RecyclerView strip and a
 * ViewPager2. Strip taps, page swipes and the initial selection all update dataBean, the envelope
 * that the add button and the switch send. Both the switch and the add button call
 * updateWeddingEnvelope, and a save result opens LetterFullActivity with the same wedding and
 * closes this screen. The "data" extra must hold a WeddingInfoBean, because initData reads its
 * envelope without a null check.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.azhon.basic.base.BaseActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.adapter.LetterAdapter;
import com.zendarel.flutter_wedding.adapter.LetterPagerAdapter;
import com.zendarel.flutter_wedding.bean.LetterListBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.view.CustomSwitch;
import com.zendarel.flutter_wedding.vm.LetterViewModel;

import java.util.List;

public class LetterActivity extends BaseActivity<LetterViewModel> implements View.OnClickListener,
        CustomSwitch.CheckBoxCall, LetterAdapter.OnItemSelectListener, TextWatcher {

    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private LetterAdapter adapter;
    private EditText etContent;
    private TextView tvCount;
    private Button btnAdd;
    private CustomSwitch customSwitch;
    private WeddingInfoBean weddingInfoBean;
    private LetterListBean.DataBean dataBean;//当前是哪个信封

    /**
     * Intent extra giving the switch's starting state; it defaults to off when absent.
     */
    public static final String LETTER_ENABLE = "letter_enable";

    @Override
    protected int onCreate() {
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_letter;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "添加信封");
        btnAdd = findViewById(R.id.btn_add);
        customSwitch = findViewById(R.id.sw);
        customSwitch.setCheckBoxCall(this);
        btnAdd.setOnClickListener(this);
        findViewById(R.id.iv_pre).setOnClickListener(this);
        findViewById(R.id.iv_next).setOnClickListener(this);

        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        viewPager = findViewById(R.id.vp);
        recyclerView = findViewById(R.id.rv_letter);
        etContent.addTextChangedListener(this);

        // The custom manager slows down smoothScrollToPosition, which selectItem uses to bring the
        // chosen envelope into view.
        recyclerView.setLayoutManager(new CustomLayoutManager(context, RecyclerView.HORIZONTAL, false));

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes keep the strip highlight and dataBean in step with the visible page. This
                // relies on adapter being assigned before the pager gets its own adapter in the
                // letters observer.
                adapter.changePosition(position);
                dataBean = adapter.getItem(position);
            }
        });
    }

    @Override
    protected LetterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LetterViewModel.class);
    }

    @Override
    protected void initData() {
        boolean enable = getIntent().getBooleanExtra(LETTER_ENABLE, false);
        weddingInfoBean = (WeddingInfoBean) getIntent().getSerializableExtra("data");

        viewModel.getLetters().observe(this, new Observer<List<LetterListBean.DataBean>>() {
            @Override
            public void onChanged(List<LetterListBean.DataBean> dataBeans) {
                // A new list replaces both adapters, then the envelope that the wedding already
                // uses is selected.
                adapter = new LetterAdapter(context, dataBeans);
                adapter.setOnItemSelectListener(LetterActivity.this);
                recyclerView.setAdapter(adapter);
                LetterPagerAdapter pagerAdapter = new LetterPagerAdapter(context, dataBeans);
                viewPager.setAdapter(pagerAdapter);

                selectWhichItem(dataBeans);
            }
        });

        viewModel.getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean saved) {
                // Whatever value arrives, the screen moves on to LetterFullActivity with the
                // wedding data and finishes.
                startActivity(new Intent(context, LetterFullActivity.class)
                        .putExtra("data", weddingInfoBean));
                finish();
            }
        });

        // The button look mirrors the starting state: sel_btn when enabled and the grey drawable
        // otherwise.
        customSwitch.setCheckedQuietly(enable);
        btnAdd.setBackgroundResource(enable ? R.drawable.sel_btn :
                R.drawable.bg_cdccd5_radius_100);

        // A saved envelope message is put back into the text field, and an empty one leaves the
        // field as laid out.
        WeddingParams.EnvelopeBean bean = weddingInfoBean.getEnvelope();
        if (null != bean) {
            String text = bean.getText();
            if (!TextUtils.isEmpty(text)) {
                etContent.setText(text);
            }
        }

        // Requested only after the observers are registered, so the list result is handled.
        viewModel.getLetterList();
    }

    @Override
    public void selectItem(LetterListBean.DataBean dataBean, int position) {
        // Called for strip taps and by selectWhichItem. It scrolls the strip, records the envelope
        // and animates the pager, whose page callback then syncs the adapter position again.
        recyclerView.smoothScrollToPosition(position);
        this.dataBean = dataBean;
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // Nothing is sent until an envelope is selected, which first happens once a non-empty
            // list has loaded.
            if (null == dataBean) return;
            if (!customSwitch.isCheck()) {
                ToastUtils.showToast(context, "请先开启信封功能");
                return;
            }
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(context, "请输入信封寄语");
                return;
            }
            // The add path sends the enabled envelope with the typed message, background, id and
            // payload, and passes true as its last argument, unlike the switch path.
            viewModel.updateWeddingEnvelope(true, weddingInfoBean, content, dataBean.getBackground(),
                    dataBean.getId(), dataBean.getPayload(), true);
        } else if (v.getId() == R.id.iv_pre) {
            // The arrows do nothing until the list has loaded and created the adapter.
            if (null != adapter) adapter.changePosition(false);
        } else if (v.getId() == R.id.iv_next) {
            if (null != adapter) adapter.changePosition(true);
        }
    }

    @Override
    public void check(boolean wasOn) {
        // Without a selected envelope the switch change is not sent, and a toast says none is
        // available.
        if (null == dataBean) {
            ToastUtils.showToast(context, "没有可用的信封");
            return;
        }
        // When wasOn is true, the envelope is sent disabled with empty fields and the button is
        // greyed. When false, it is sent enabled with the current envelope and text.
        if (wasOn) {
            btnAdd.setBackgroundResource(R.drawable.bg_cdccd5_radius_100);
            viewModel.updateWeddingEnvelope(false, weddingInfoBean, null, null,
                    0, null, false);
        } else {
            btnAdd.setBackgroundResource(R.drawable.sel_btn);
            viewModel.updateWeddingEnvelope(true, weddingInfoBean, etContent.getText().toString(),
                    dataBean.getBackground(), dataBean.getId(), dataBean.getPayload(), false);
        }
    }

    @Override
    protected void showError(Object o) {
        ToastUtils.showToast(context, o.toString());
    }

    private void selectWhichItem(List<LetterListBean.DataBean> dataBeans) {
        // An empty list selects nothing, so dataBean stays null.
        if (dataBeans.size() == 0) return;
        int usedLetterId = getUsedLetterId();
        int currPosition = 0;
        // Finds the envelope whose id matches the wedding's. For example, with ids 3, 7 and 9 and
        // a used id of 7, position 1 is selected. With no match, position 0 is kept.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getId() == usedLetterId) {
                currPosition = i;
                break;
            }
        }
        adapter.setCurrPosition(currPosition);
        selectItem(dataBeans.get(currPosition), currPosition);
    }

    private int getUsedLetterId() {
        WeddingParams.EnvelopeBean envelope = weddingInfoBean.getEnvelope();
        if (null != envelope) {
            return envelope.getId();
        }
        // -1 stands for no envelope on the wedding, so selectWhichItem falls back to the first
        // item.
        return -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch down outside the focused text field, the keyboard is hidden before the
        // event is dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etContent.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if ((v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // True when the touch is outside or exactly on the field's edge. For example, a field
            // at left 40 with width 200 has right 240, so a touch at x 250 hides the keyboard.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Horizontal LinearLayoutManager whose smooth scrolls run slower than the default.
     */
    public static class CustomLayoutManager extends LinearLayoutManager {

        public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The result is milliseconds per pixel: at 480 dpi it is 150/480, about 0.31
                    // ms, so 1000 px takes about 310 ms. That is six times slower than
                    // LinearSmoothScroller's default of 25 per dpi.
                    return 150f / displayMetrics.densityDpi;
                }
            };
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the typed length against a fixed 12, for example "5/12" after five characters.
        tvCount.setText(s.length() + "/12");
    }
}
