// Stand-in for the azhon basic MVVM library (not served): small working replacement. The base
// ViewModel: error messages and the loading flag for the activity, and the Rx subscriptions to
// dispose when the model is cleared.
package com.azhon.basic.lifecycle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<Object> error = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Object> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
