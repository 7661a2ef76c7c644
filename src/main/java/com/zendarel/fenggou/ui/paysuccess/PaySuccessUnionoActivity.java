package com.zendarel.fenggou.ui.paysuccess;

/**
 * Payment success of the UnionPay path; CheckStandActivity passes orderCodes and orderPrice.
 */
public class PaySuccessUnionoActivity extends PaySucessApliyActivity {
}
