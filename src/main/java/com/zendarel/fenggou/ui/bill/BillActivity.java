/*
 * Lets the user decide whether an order needs an invoice and, if so, enter a title and pick one of
 * four content categories, then returns the choice to the starting activity. onCreate sets the
 * initial mode from the invoiceType extra, and the two mode buttons flip isBill and the visibility
 * of the invoice sections. showCreditChoose runs a dialog that edits the content choice, which is
 * kept on confirm and reverted otherwise. Confirming packs chooseType, billTitle and billContent
 * into a Bundle under data and finishes with result code 0.
 */
package com.zendarel.fenggou.ui.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.util.AppToast;

public class BillActivity extends AppCompatActivity {


    @Bind(R.id.iv_bill_back)
    ImageView ivBillBack;
    @Bind(R.id.tv_bill_null)
    AppCompatTextView tvBillNull;
    @Bind(R.id.tv_bill_normol)
    AppCompatTextView tvBillNormol;
    @Bind(R.id.ll_bill)
    LinearLayout ll_bill;

    @Bind(R.id.tv_bill_content_choose)
    AppCompatTextView tvBillContentChoose;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.et_bill_title)
    EditText etBillTitle;
    /**
     * Content text returned on confirm. While the content dialog is open it follows the tapped
     * option, and it is restored on cancel or close.
     */
    private String billContent = "商品明细";
    /**
     * billContentfaMark is the option tapped in the open dialog and billContentfaMarkChoose the
     * last confirmed one. Both stay within 1 to 4 and start at 1, matching the initial
     * billContent.
     */
    private int billContentfaMark = 1;
    private int billContentfaMarkChoose = 1;
    private CommonDialog commonDialog;
    private Activity act;
    private String invoiceType;
    /**
     * True while the invoice sections are shown; it decides which branch tv_sure takes.
     */
    private boolean isBill = true;

    @Bind(R.id.rl_bill)
    RelativeLayout rl_bill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        act = this;
        ButterKnife.bind(this);

        // The launching intent must carry invoiceType, since equals is called on it directly. "0"
        // starts in no-invoice mode, and any other value starts in invoice mode.
        invoiceType = getIntent().getStringExtra("invoiceType");
        if (invoiceType.equals("0")) {//无需发票
            isBill = false;
            ll_bill.setVisibility(View.GONE);
            rl_bill.setVisibility(View.GONE);
            // The selected mode button gets btn_new_bg with white text and the other gets the
            // unclicked style. The same four calls recur in the click handler for each mode
            // button.
            tvBillNull.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
            tvBillNull.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            tvBillNormol.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
            tvBillNormol.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
        } else {//需要发票
            isBill = true;
            ll_bill.setVisibility(View.VISIBLE);
            rl_bill.setVisibility(View.VISIBLE);
            tvBillNormol.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
            tvBillNormol.setTextColor(getBaseContext().getResources().getColor(R.color.white));
            tvBillNull.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
            tvBillNull.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
        }


    }

    @OnClick({R.id.iv_bill_back, R.id.tv_bill_null, R.id.tv_bill_normol, R.id.tv_bill_content_choose, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bill_back:
                finish();
                break;
            case R.id.tv_bill_null:
                isBill = false;
                ll_bill.setVisibility(View.GONE);
                rl_bill.setVisibility(View.GONE);
                tvBillNull.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
                tvBillNull.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                tvBillNormol.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
                tvBillNormol.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
                break;
            case R.id.tv_bill_normol:
                isBill = true;
                ll_bill.setVisibility(View.VISIBLE);
                rl_bill.setVisibility(View.VISIBLE);
                tvBillNormol.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
                tvBillNormol.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                tvBillNull.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
                tvBillNull.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
                break;
            case R.id.tv_bill_content_choose:
                showCreditChoose();
                break;
            case R.id.tv_sure:

                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();

                if (isBill) {
                    // In invoice mode an empty title blocks confirmation with a toast and returns
                    // without setting a result, so the screen stays open.
                    if (etBillTitle.getText().toString().equals("") || etBillTitle.getText().toString().length() == 0) {
                        AppToast.show("发票抬头不能为空");
                        return;
                    }
                    // Example: invoice mode, title ABC and the third category confirmed give
                    // chooseType 1, billTitle ABC and billContent 办公用品.
                    mBundle.putString("chooseType", "1");
                    mBundle.putString("billTitle", etBillTitle.getText().toString());
                    mBundle.putString("billContent", billContent);
                } else {
                    // Without an invoice the bundle still carries all three keys, with "0" as the
                    // title and an empty content.
                    mBundle.putString("chooseType", "0");
                    mBundle.putString("billTitle", "0");
                    mBundle.putString("billContent", "");
                }
                mIntent.putExtra("data", mBundle);
                // The result code is 0, which is the value of Activity.RESULT_CANCELED; the choice
                // travels in the data Bundle extra.
                act.setResult(0, mIntent);
                act.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a fresh content dialog each time. confirmedContent takes a copy of billContent on
     * open, and option taps change billContent and billContentfaMark at once. Cancel or close
     * restore both from that copy and billContentfaMarkChoose, while confirm copies the mark into
     * billContentfaMarkChoose and shows the text on tvBillContentChoose. Example: with option 1
     * confirmed, tapping option 3 and then cancel puts billContent back to the option 1 text and
     * billContentfaMark back to 1.
     */
    public void showCreditChoose() {
        commonDialog = new CommonDialog(act, R.style.CommonDialogStyle, R.layout.dialog_bill_content);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_back);
        final ImageView iv1 = (ImageView) commonDialog.findViewById(R.id.iv1);
        final ImageView iv2 = (ImageView) commonDialog.findViewById(R.id.iv2);
        final ImageView iv3 = (ImageView) commonDialog.findViewById(R.id.iv3);
        final ImageView iv4 = (ImageView) commonDialog.findViewById(R.id.iv4);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        final String confirmedContent = billContent;

        // Only the confirmed option's icon is set to checked here. The other three keep the dialog
        // layout's icons until a tap resets all four.
        if (billContentfaMarkChoose == 1)
            iv1.setImageResource(R.drawable.icon_cb_checked);
        else if (billContentfaMarkChoose == 2)
            iv2.setImageResource(R.drawable.icon_cb_checked);
        else if (billContentfaMarkChoose == 3)
            iv3.setImageResource(R.drawable.icon_cb_checked);
        else if (billContentfaMarkChoose == 4)
            iv4.setImageResource(R.drawable.icon_cb_checked);

        // Each option handler checks its own icon, resets the other three, and records its index
        // and category text as the tentative choice.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv1.setImageResource(R.drawable.icon_cb_checked);
                iv2.setImageResource(R.drawable.icon_cb_default);
                iv3.setImageResource(R.drawable.icon_cb_default);
                iv4.setImageResource(R.drawable.icon_cb_default);
                billContentfaMark = 1;
                billContent = "商品明细";
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv1.setImageResource(R.drawable.icon_cb_default);
                iv2.setImageResource(R.drawable.icon_cb_checked);
                iv3.setImageResource(R.drawable.icon_cb_default);
                iv4.setImageResource(R.drawable.icon_cb_default);
                billContent = "设备耗材";
                billContentfaMark = 2;
            }
        });

        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv1.setImageResource(R.drawable.icon_cb_default);
                iv2.setImageResource(R.drawable.icon_cb_default);
                iv3.setImageResource(R.drawable.icon_cb_checked);
                iv4.setImageResource(R.drawable.icon_cb_default);
                billContentfaMark = 3;
                billContent = "办公用品";
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv1.setImageResource(R.drawable.icon_cb_default);
                iv2.setImageResource(R.drawable.icon_cb_default);
                iv3.setImageResource(R.drawable.icon_cb_default);
                iv4.setImageResource(R.drawable.icon_cb_checked);
                billContentfaMark = 4;
                billContent = "电脑配件";
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billContent = confirmedContent;
                billContentfaMark = billContentfaMarkChoose;
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billContent = confirmedContent;
                billContentfaMark = billContentfaMarkChoose;
                commonDialog.dismiss();
            }
        });
        // Confirming is the only place billContentfaMarkChoose changes, so the next dialog opens
        // with this option checked.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvBillContentChoose.setText(billContent);
                billContentfaMarkChoose = billContentfaMark;
                commonDialog.dismiss();
            }
        });

    }

}
