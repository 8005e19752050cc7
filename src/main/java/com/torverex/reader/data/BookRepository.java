/*
 * Loads the books of one category from the server and hands them out through a single LiveData
 * that every loadBooks call returns. BookListCallback later sets it to the shared books list, or
 * to null on failure.
 */
package com.torverex.reader.data;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torverex.reader.model.Book;
import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class BookRepository {

    String TAG = "BookRepository";
    ArrayList<Book> books = new ArrayList<>();
    MutableLiveData<List<Book>> bookLiveData = new MutableLiveData<>();
    private Application application;

    public BookRepository(Application application) {
        this.application = application;
    }

    public MutableLiveData<List<Book>> loadBooks(int catId) {
        // E.g. catId 3 yields baseUrl + "/reader/get_list.php?catid=3&ver=" + AppConfig.version.
        String bookUrl = AppConfig.baseUrl + "/reader/get_list.php" + "?catid=" + catId + "&ver=" + AppConfig.version;
        ApiClient.getInstance().get(bookUrl, new BookListCallback(this));
        return bookLiveData;
    }
}
