package com.app.huataolife.chat.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.huataolife.pojo.ht.FriendsBean;

import java.util.List;

/**
 * The friend list the chat tab loads once, shared with its contacts page.
 */
public class SharedViewModel extends ViewModel {
    private final MutableLiveData<List<FriendsBean>> largeData = new MutableLiveData<>();

    public void setLargeData(List<FriendsBean> data) {
        largeData.setValue(data);
    }

    public LiveData<List<FriendsBean>> getLargeData() {
        return largeData;
    }
}
