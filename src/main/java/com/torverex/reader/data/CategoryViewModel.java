/*
 * ViewModel holding one CategoryRepository; each getCategories call issues a fresh request and
 * returns the same LiveData, so repeat calls refresh what existing observers see.
 */
package com.torverex.reader.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torverex.reader.model.Category;

import java.util.List;

public class CategoryViewModel extends androidx.lifecycle.AndroidViewModel {

    private final CategoryRepository repository;
    public CategoryViewModel(Application application) {
        super(application);
        repository = new CategoryRepository(application);
    }

    public LiveData<List<Category>> getCategories() {
        return repository.loadCategories();
    }
}
