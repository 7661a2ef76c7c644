/*
 * Wires the address form's views and clicks. bind looks up each required view in the source by its
 * resource id, casts it and stores it in the matching field of the target activity. For the back
 * icon, save button, region text and street text, bind also routes clicks to the target's single
 * onViewClicked handler. unbind nulls the same eight fields so the target stops holding those
 * views. bind must run before the target reads any of these fields.
 */
package com.zendarel.fenggou.ui.addaddress;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class AddAddressActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.addaddress.AddAddressActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so the error ButterKnife
        // raises for a view missing from the layout points at what needed it.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap reaches onViewClicked once; the handler gets the clicked
        // view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The title is bound without a listener; only four of the eight views get click handling.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_save_address, "field 'btnSaveAddress' and method 'onViewClicked'");
        target.btnSaveAddress = (Button) finder.castView(view, R.id.btn_save_address, "field 'btnSaveAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_receiver, "field 'etReceiver'");
        target.etReceiver = (EditText) finder.castView(view, R.id.et_receiver, "field 'etReceiver'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_street, "field 'tvStreet' and method 'onViewClicked'");
        target.tvStreet = (TextView) finder.castView(view, R.id.tv_street, "field 'tvStreet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_address_detail, "field 'etAddressDetail'");
        target.etAddressDetail = (EditText) finder.castView(view, R.id.et_address_detail, "field 'etAddressDetail'");
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind stay on the views; only the field references are cleared here.
        target.ivBack = null;
        target.tvTitle = null;
        target.btnSaveAddress = null;
        target.etReceiver = null;
        target.etPhone = null;
        target.tvAddress = null;
        target.tvStreet = null;
        target.etAddressDetail = null;
    }
}
