/*
 * Turns the book-list response into BookRepository's published list. When 'result' is 'OK', each
 * 'data' entry becomes a Book appended to the shared list, which is then set as the LiveData
 * value. Any other result, a parse error or a failed request sets null instead. LiveData.setValue
 * must run on the main thread, so these callbacks rely on ApiClient calling them there.
 */
package com.torverex.reader.data;

import com.torverex.reader.model.Book;
import com.torverex.reader.utils.ApiClient;
import com.torverex.reader.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONObject;

class BookListCallback implements ApiClient.ApiCallback{
    final BookRepository repository;

    BookListCallback(BookRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSuccess(String result) {
        LogUtils.logInfo(repository.TAG, result);
        // Cleared up front, so after any failure the list is empty or partly filled while
        // observers receive null.
        repository.books.clear();
        try {
            JSONObject json = new JSONObject(result);
            String success = json.getString("result");

            if (success.equals("OK")) {
                JSONArray jsonArray = json.getJSONArray("data");
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A missing or mistyped key in any entry throws and voids the whole list, not
                    // just that entry.
                    Book book = new Book(jsonObject.getInt("id"),
                            jsonObject.getString("title"),
                            jsonObject.getString("desc"),
                            jsonObject.getString("url_cover"),
                            jsonObject.getString("url_pdf"));
                    repository.books.add(book);
                }
                repository.bookLiveData.setValue(repository.books);
            } else {
                repository.bookLiveData.setValue(null);
            }
        } catch (Exception e) {
            LogUtils.logInfo(repository.TAG, e.toString());
            repository.bookLiveData.setValue(null);
        }
    }

    @Override
    public void onFailure(String error) {
        repository.bookLiveData.setValue(null);
    }
}
