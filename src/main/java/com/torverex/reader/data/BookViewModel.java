/*
 * ViewModel holding one BookRepository; each getBooks call starts a new load and returns the same
 * LiveData, so observers see whichever category loaded last.
 */
package com.torverex.reader.data;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.torverex.reader.model.Book;

import java.util.List;

public class BookViewModel extends androidx.lifecycle.AndroidViewModel {

    private final BookRepository repository;
    public BookViewModel(Application application) {
        super(application);
        repository = new BookRepository(application);
    }

    public LiveData<List<Book>> getBooks(int catId) {
        return repository.loadBooks(catId);
    }
}
