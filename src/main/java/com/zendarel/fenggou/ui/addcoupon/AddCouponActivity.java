/*
 * Shows the screen where a customer redeems a coupon by entering its number. onCreate inflates the
 * layout, lets ButterKnife fill the view fields and then sets the title and the masked phone
 * number from the stored customer info. Tapping commit checks the entered code locally and, if it
 * passes, sends it through AddCouponUsecase. A success code from the server closes the screen, and
 * any other result shows the server's message.
 */
package com.zendarel.fenggou.ui.addcoupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.AddCouponUsecase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 添加优惠券
 */
public class AddCouponActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_coupon_num)
    EditText etCouponNum;

    /**
     * One use case serves every submit, so setParams has to be called before each execute.
     */
    private AddCouponUsecase addCouponUsecase = new AddCouponUsecase();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_coupon);
        // Binding must follow setContentView and come before init, because init writes to tvTitle
        // and tvPhone.
        ButterKnife.bind(this);
        init();
    }

    public void init(){
        tvTitle.setText("会员中心-优惠券");

        //本人手机号
        CustomerInfoBean customerInfoBean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
        // Expects customer info with a data part to have been saved under this key earlier,
        // because the value is cast and dereferenced without a check.
        tvPhone.setText(customerInfoBean.getData().getHidesMobile());
    }

    @OnClick({R.id.btn_commit, R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the commit and back ids are handled; a click from any other view does nothing.
        switch (view.getId()) {
            case R.id.btn_commit:
                //提交
                commit();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void commit(){
        //优惠券验证
        String couponCode = etCouponNum.getText().toString();
        // The empty check runs first so a blank field gets its own message instead of the format
        // hint.
        if(TextUtils.isEmpty(couponCode)){
            AppToast.show("优惠券号不能为空");
            return;
        }
        if(!Verify.isCouponCode(couponCode)){
            AppToast.show("16位字母数字组合");
            return;
        }
        addCouponUsecase.setParams(couponCode);
        addCouponUsecase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                // The code is compared with equals against the success constant; on any other code
                // the screen stays open so the user can fix the entry.
                if(commonBean.getCode().equals(Global.CODE_SUCCESS)){
                    AppToast.show("优惠券兑换成功");
                    finish();
                }else{
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }
}
