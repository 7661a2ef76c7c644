/*
 * Lists a product's specification groups, with one row per group showing its name and a
 * CustomRadioGroup of its values. Every bind rebuilds the radio buttons from the bean. Values
 * whose remark contains the remark of the first spec item in the activity's goodsDetailBean are
 * pre-checked, so that field must be loaded before the list binds. The group's listener looks up
 * the spec id and matching value ids for a picked text.
 */
package com.zendarel.fenggou.ui.detailevaluatelist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.ui.detailevaluatelist.DetailEvaluateListActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.widget.CustomRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class DetailEvaluateSpecAdapter extends RecyclerView.Adapter {
    private List<DetailSpecBean.DataBean> mData;
    private CommonDialog commonDialog;
    private DetailEvaluateListActivity activity;
    private Context context;
    public DetailEvaluateSpecAdapter(DetailEvaluateListActivity activity, List<DetailSpecBean.DataBean> mData) {
        this.activity=activity;
        this.mData=mData;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spec, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DetailSpecBean.DataBean bean =  mData.get(position);
        itemHolder.tv_spec_name.setText(bean.getName());
        // Spacing of 12 horizontally and 8 vertically is reapplied on every bind.
        setSpacing(itemHolder.customRadioGroup_spec,12,8);
        // A fresh listener on each bind captures this row's bean, so a recycled holder resolves
        // clicks against the right spec.
        itemHolder.customRadioGroup_spec.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                List<Long> specId= new ArrayList<>();
                List<Long> specValueId= new ArrayList<>();

                specId.add(0,bean.getId());
                // Each value whose remark equals the picked text is inserted at index 0, so the
                // last match ends up first: matches at i=1 and i=3 give [id3, id1].
                for(int i=0;i<bean.getSpecValueList().size();i++){
                    if(text.equals(bean.getSpecValueList().get(i).getSpecValueRemark())){
                        specValueId.add(0,bean.getSpecValueList().get(i).getSpecValueId());
                    }
                }
            }
        });
        // Clearing first keeps a recycled holder from appending new buttons after the previous
        // row's buttons.
        itemHolder.customRadioGroup_spec.removeAllViews();
        for (int i=0;i<bean.getSpecValueList().size();i++){
            RadioButton radioButton = (RadioButton)activity.getLayoutInflater().inflate(R.layout.radiobutton_addcart, null);
            radioButton.setText(bean.getSpecValueList().get(i).getSpecValueRemark());
            // Ids are the loop index 0 to n-1, so they are unique within one group.
            radioButton.setId(i);
            // This reads the first spec item of the activity's goods detail on every iteration, so
            // that list must hold at least one entry.
            String ss=activity.goodsDetailBean.getSpecItemList().get(0).getSpecValueRemark();
            // The test uses contains rather than equals, so with ss "L" both "L" and "XL" are set
            // checked.
            if(bean.getSpecValueList().get(i).getSpecValueRemark().contains(ss)){
                radioButton.setChecked(true);
            }
            itemHolder.customRadioGroup_spec.addView(radioButton);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.customRadioGroup_spec)
        CustomRadioGroup customRadioGroup_spec;
        @Bind(R.id.tv_spec_name)
        TextView tv_spec_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //设置水平和垂直间距
    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        // Both values go to CustomRadioGroup unchanged.
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }
}
