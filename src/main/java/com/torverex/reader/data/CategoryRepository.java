/*
 * Loads the category list from the server and publishes it through one LiveData that every
 * loadCategories call returns. CategoryListCallback later sets it to the shared categories list,
 * or to null on failure.
 */
package com.torverex.reader.data;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torverex.reader.model.Category;
import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CategoryRepository {

    String TAG = "CatRepository";
    ArrayList<Category> categories = new ArrayList<>();
    MutableLiveData<List<Category>> categoryLiveData = new MutableLiveData<>();
    private Application application;

    public CategoryRepository(Application application) {
        this.application = application;
    }

    public MutableLiveData<List<Category>> loadCategories() {
        // The only query parameter is the app version, e.g. baseUrl + "/reader/get_cat.php?ver=" +
        // AppConfig.version.
        String categoryUrl = AppConfig.baseUrl + "/reader/get_cat.php" + "?ver=" + AppConfig.version;
        ApiClient.getInstance().get(categoryUrl, new CategoryListCallback(this));
        return categoryLiveData;
    }
}
