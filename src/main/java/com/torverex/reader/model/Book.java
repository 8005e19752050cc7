/*
 * Holds one book's five values, set once in the constructor without checks, so null strings pass
 * straight through to the getters. Default Java serialization covers every field, since each is an
 * int or a String.
 */
package com.torverex.reader.model;

import java.io.Serializable;

/**
 * One book of a category, as get_list.php returns it. Passed to ResultActivity as the "book" extra.
 */
public class Book implements Serializable {
    private int id;
    private String title;
    private String description;
    private String cover;
    private String url;

    public Book(int id, String title, String description, String cover, String url) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.cover = cover;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
