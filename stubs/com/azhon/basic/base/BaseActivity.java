// Stand-in for the azhon basic MVVM library (not served): small working replacement. A base
// activity with a ViewModel: its error messages (not null ones) go to showError, its loading flag
// shows a dialog.
package com.azhon.basic.base;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import com.azhon.basic.lifecycle.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel> extends BaseNoModelActivity {
    protected VM viewModel;
    private ProgressDialog loading;

    @Override
    void beforeInitView() {
        viewModel = initViewModel();
        viewModel.getError().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    showError(o);
                }
            }
        });
        viewModel.getShowDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (Boolean.TRUE.equals(show)) {
                    if (loading == null) {
                        loading = new ProgressDialog(BaseActivity.this);
                        loading.setCancelable(false);
                    }
                    loading.show();
                } else if (loading != null) {
                    loading.dismiss();
                }
            }
        });
    }

    protected abstract VM initViewModel();

    protected abstract void showError(Object obj);

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dismiss();
        }
        super.onDestroy();
    }
}
