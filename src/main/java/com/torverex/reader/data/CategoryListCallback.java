/*
 * Turns the category-list response into CategoryRepository's published list. When 'result' is
 * 'OK', each 'data' entry becomes a Category built from its id, name and cover and is appended to
 * the shared list, which then becomes the LiveData value. Anything else, including a failed
 * request, sets null. setValue requires the main thread, so ApiClient must call back there.
 */
package com.torverex.reader.data;

import com.torverex.reader.model.Category;
import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class CategoryListCallback implements ApiClient.ApiCallback {

    final CategoryRepository repository;

    CategoryListCallback(CategoryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.logInfo(repository.TAG, result);
        // Cleared first, so after a failure the list may be empty or partly filled while observers
        // receive null.
        repository.categories.clear();
        try {
            JSONObject json = new JSONObject(result);
            String success = json.getString("result");
            if (success.equals("OK")) {
                JSONArray jsonArray = json.getJSONArray("data");
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Category category = new Category(jsonObject.getInt("id"),
                            jsonObject.getString("name"),
                            jsonObject.getString("cover"));
                    repository.categories.add(category);
                }
                repository.categoryLiveData.setValue(repository.categories);
            } else {
                repository.categoryLiveData.setValue(null);
            }
        } catch (Exception e) {
            LogUtils.logInfo(repository.TAG, e.toString());
            repository.categoryLiveData.setValue(null);
        }
    }

    @Override
    public void onFailure(String error) {
        repository.categoryLiveData.setValue(null);
    }
}
