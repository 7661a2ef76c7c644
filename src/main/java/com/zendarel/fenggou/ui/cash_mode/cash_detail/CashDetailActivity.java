/*
 * Shows one withdrawal record, identified by the tradeInfoId intent extra, and lets the user
 * cancel it or confirm it depending on its status. onCreate binds the views, reads the ID and
 * loads the details through CashDetailUseCase. A successful response is kept in tempCashDetailBean
 * and rendered by handData, which calls hand_ui_layout to pick the visible rows and the button
 * label for the status code. In onViewClicked, the button's current label chooses between the
 * cancel dialog and confirm_cash, and both actions reload the details on success so the screen
 * shows the new status.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashDetailBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CancelCashUseCase;
import com.zendarel.fenggou.net.usecase.CashDetailUseCase;
import com.zendarel.fenggou.net.usecase.ConfirmCashUseCase;
import com.zendarel.fenggou.ui.cash_mode.cash_list.util.CashStatusUtil;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.scanpicture.ScanPicActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * CashDetailActivity
 *
 * 提现详情
 */
public class CashDetailActivity extends RxAppCompatActivity {

    /**
     * These are assigned by the binder during ButterKnife.bind and are null before that call.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_pay_code)
    TextView tvPayCode;
    @Bind(R.id.iv_pay_proof)
    ImageView ivPayProof;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_cash_code)
    TextView tvCashCode;
    @Bind(R.id.tv_apply_time)
    TextView tvApplyTime;
    @Bind(R.id.tv_cash_method)
    TextView tvCashMethod;
    @Bind(R.id.tv_cash_account)
    TextView tvCashAccount;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_cash_money)
    TextView tvCashMoney;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.rl_pay_code)
    RelativeLayout rlPayCode;
    @Bind(R.id.rl_pay_proof)
    RelativeLayout rlPayProof;
    @Bind(R.id.rl_remark)
    LinearLayout rlRemark;

    /**
     * Read once in init from the intent, and 0 when the extra is absent; all three use cases
     * receive it as a string.
     */
    private long tradeInfoId;
    /**
     * Each use case is created once per activity and reused, with setParams called before every
     * execute.
     */
    private CashDetailUseCase cashDetailUseCase = new CashDetailUseCase();
    private CancelCashUseCase cancelCashUseCase = new CancelCashUseCase();
    private ConfirmCashUseCase confirmCashUseCase = new ConfirmCashUseCase();
    /**
     * Holds the last response whose code was a success; the proof-image click reads the image URL
     * from it.
     */
    private CashDetailBean tempCashDetailBean;
    /**
     * Kept in a field so the dialog's button listeners can dismiss it; each showCancelDialog call
     * replaces it.
     */
    private CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_detail);
        // Binding must come before init, because init writes to tvTitle.
        ButterKnife.bind(this);
        init();

        // Runs after init because the request needs tradeInfoId.
        initCashDetail();

    }

    public void init() {
        tradeInfoId = getIntent().getLongExtra("tradeInfoId", 0);
        tvTitle.setText("提现详情");
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void initCashDetail() {

        // The ID is sent as a decimal string, so 1024L becomes "1024".
        cashDetailUseCase.setParams(String.valueOf(tradeInfoId));
        cashDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<CashDetailBean>() {
                    @Override
                    protected void onDone(CashDetailBean cashDetailBean) {

                        // Only a code equal to CODE_SUCCESS stores and renders the data; any other
                        // code shows the server message and leaves the current display as it is.
                        if (cashDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                            // Stored before rendering, so the proof click can still find the URL
                            // even if handData stops early.
                            setCashDetailBean(cashDetailBean);
                            handData(cashDetailBean);
                        } else {
                            AppToast.show(cashDetailBean.getMessage());
                        }

                    }

                });

    }

    private void setCashDetailBean(CashDetailBean cashDetailBean) {
        tempCashDetailBean = cashDetailBean;
    }

    /**
     * 处理数据操作
     */
    private void handData(CashDetailBean cashDetailBean) {

        //处理界面布局逻辑

        try {
            // Any exception in this block stops the remaining fields from being filled; fields set
            // before it keep their new values.
            CashDetailBean.DataBean dataBean = cashDetailBean.getData();
            String status = dataBean.getOrderStatus();
            tvStatus.setText(CashStatusUtil.getStatus(status));
            // Sets visibility and the button label for the status before the field values are
            // filled in.
            hand_ui_layout(dataBean);
            tvPayCode.setText(dataBean.getPayBillNum());
            // The proof image loads only when a URL is present.
            if (dataBean.getCertificateImg() != null) {
                loadImgProof(ivPayProof, dataBean.getCertificateImg());
            }
            // The remark source depends on the status: "3" and "4" use the pay remark, "1" uses
            // the reviewed remark, and a null remark shows "空". Other statuses leave tvRemark
            // unchanged, and hand_ui_layout hides its row for "0", "2" and "8".
            if (status.equals("3") || status.equals("4")) {
                if (dataBean.getPayRemark() != null) {
                    tvRemark.setText(dataBean.getPayRemark());
                } else {
                    tvRemark.setText("空");
                }

            } else if (status.equals("1")) {
                if (dataBean.getReviewedRemark() != null) {
                    tvRemark.setText(dataBean.getReviewedRemark());
                } else {
                    tvRemark.setText("空");
                }
            }
            tvCashCode.setText(dataBean.getOrderCode());
            // The time is formatted only when present; otherwise the view keeps its previous text.
            if (dataBean.getCreateTime() != null) {
                tvApplyTime.setText(DataFormat.formateTime(dataBean.getCreateTime()));
            }

            tvCashMethod.setText(dataBean.getBankName());

            // Shows the bank number, falling back to the contact mobile when the number is null or
            // empty.
            if (dataBean.getBankNo()==null||dataBean.getBankNo().isEmpty()){
                tvCashAccount.setText(dataBean.getContactMobile());
            }else{
                tvCashAccount.setText(dataBean.getBankNo());
            }
            tvName.setText(dataBean.getAccountName());

            tvCashMoney.setText(DataFormat.getUnsignPrice(dataBean.getAmount()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 界面布局--->不同的状态显示和隐藏
     */
    private void hand_ui_layout(CashDetailBean.DataBean data) {

        String orderStatus = data.getOrderStatus();
        // A status not listed here changes nothing, so the earlier visibility and label stay.
        // INVISIBLE keeps the button's space in the layout, while GONE removes the rows. Only "0"
        // and "3" set the button text, and onViewClicked relies on exactly these labels.
        switch (orderStatus) {
            case "0":
                btnConfirm.setText("取消提现");
                btnConfirm.setVisibility(View.VISIBLE);
                rlPayCode.setVisibility(View.GONE);
                rlPayProof.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                break;
            case "1":
                btnConfirm.setVisibility(View.INVISIBLE);
                rlPayCode.setVisibility(View.GONE);
                rlPayProof.setVisibility(View.GONE);
                rlRemark.setVisibility(View.VISIBLE);
                break;
            case "2":
                btnConfirm.setVisibility(View.INVISIBLE);
                rlPayCode.setVisibility(View.GONE);
                rlPayProof.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                break;
            case "3":
                btnConfirm.setText("确定");
                btnConfirm.setVisibility(View.VISIBLE);
                rlPayCode.setVisibility(View.VISIBLE);
                rlPayProof.setVisibility(View.VISIBLE);
                rlRemark.setVisibility(View.VISIBLE);
                break;
            case "4":
                btnConfirm.setVisibility(View.INVISIBLE);
                rlPayCode.setVisibility(View.VISIBLE);
                rlPayProof.setVisibility(View.VISIBLE);
                rlRemark.setVisibility(View.VISIBLE);
                break;
            case "8":
                btnConfirm.setVisibility(View.INVISIBLE);
                rlPayCode.setVisibility(View.GONE);
                rlPayProof.setVisibility(View.GONE);
                rlRemark.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Glide loads the URL as a Bitmap into a custom ImageViewTarget, which wraps the bitmap in a
     * RoundedBitmapDrawable with a 10-pixel corner radius before showing it.
     */
    private void loadImgProof(final ImageView ivImg, String url) {

        Glide.with(this)
                .load(url)
                .asBitmap()
                .into(new ImageViewTarget<Bitmap>(ivImg) {
                    @Override
                    protected void setResource(Bitmap resource) {

                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(),resource);
                        circularBitmapDrawable.setCornerRadius(10);
                        circularBitmapDrawable.setAntiAlias(true);
                        ivImg.setImageDrawable(circularBitmapDrawable);

                    }
                });

    }

    @OnClick({R.id.iv_back, R.id.btn_confirm, R.id.iv_pay_proof})
    public void onViewClicked(View view) {
        // All three bound clickable views arrive here and are told apart by view ID.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_confirm:

                // The button's label decides the action, so these strings must match the ones
                // hand_ui_layout sets. A label that matches neither case does nothing.
                String status = btnConfirm.getText().toString().trim();
                switch (status) {

                    case "取消提现":
                        showCancelDialog();
                        break;
                    case "确定":
                        confirm_cash();
                        break;
                }

                break;
            case R.id.iv_pay_proof:
                //点击打开查看原图界面
                ArrayList<String> imgUrlList = new ArrayList<>();
                // Opens the viewer only when a URL exists, passing a one-item list with position 0
                // selected.
                if (tempCashDetailBean.getData().getCertificateImg() != null) {
                    imgUrlList.add(tempCashDetailBean.getData().getCertificateImg());
                    Intent intent = new Intent(this, ScanPicActivity.class);
                    intent.putStringArrayListExtra("SHOW_PIC", imgUrlList);
                    intent.putExtra("SELECT_IMG_POSITION", 0);
                    startActivity(intent);
                }


                break;
        }
    }

    /**
     * On success, shows a toast and reloads the details so the layout follows the new status; on
     * failure, shows the server message.
     */
    private void confirm_cash() {

        confirmCashUseCase.setParams(String.valueOf(tradeInfoId));
        confirmCashUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonBean>() {
                    @Override
                    protected void onDone(CommonBean commonBean) {
                        if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                            AppToast.show("操作成功");
                            initCashDetail();
                        } else {
                            AppToast.show(commonBean.getMessage());
                        }
                    }
                });
    }

    /**
     * 显示对话框
     */
    private void showCancelDialog() {

        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle,
                R.layout.dialog_no_title);
        // Touching outside the dialog does not close it; only the two buttons do.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvContent.setTextSize(16);
        tvLeft.setTextSize(16);
        tvRight.setTextSize(16);

        tvContent.setText("是否要取消本次提现申请");
        // The left button only closes the dialog and sends no request.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commonDialog.dismiss();

            }
        });
        // The right button closes the dialog first, then sends the cancel request.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commonDialog.dismiss();
                cancelCash();

            }
        });
    }

    /**
     * 取消提现
     */
    private void cancelCash() {

        // Uses the same pattern as confirm_cash: send the ID, and on success show a toast and
        // reload the details.
        cancelCashUseCase.setParams(String.valueOf(tradeInfoId));
        cancelCashUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonBean>() {
                    @Override
                    protected void onDone(CommonBean commonBean) {
                        if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                            AppToast.show("操作成功");
                            initCashDetail();
                        } else {
                            AppToast.show(commonBean.getMessage());
                        }
                    }
                });
    }
}
