/*
 * Shows Book rows in a RecyclerView. Each holder inflates row_grid_book, BookViewHolder.bind fills
 * in the title, description and cover, and taps on the row container reach an optional
 * OnBookClickListener along with the holder's adapter position. setBooks replaces the list and
 * picks one of three paths: a full refresh, a range insert, or a DiffUtil diff through
 * BookDiffCallback. That callback reads the books field as the old list.
 */
package com.torverex.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torverex.reader.R;
import com.torverex.reader.model.Book;
import com.torverex.reader.utils.GlideHelper;
import com.torverex.reader.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {

    /**
     * Used as the log tag when each row is bound.
     */
    private String tag = "BookAdapter";

    /**
     * Null until the first setBooks call; getItemCount() reports zero rows while it is null or empty.
     */
    List<Book> books;

    @Override
    public void onBindViewHolder(BookViewHolder holder, int position) {
        // books is never read while null, because getItemCount then reports 0 and RecyclerView
        // asks only for positions below that count.
        holder.bind(books.get(position));
    }

    @Override
    public int getItemCount() {
        if (books != null && books.size() > 0) {
            return books.size();
        } else {
            return 0;
        }
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params without
        // adding the row to it yet.
        return new BookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_book, parent, false));
    }

    public void setBooks(List<Book> books) {

        // A null argument becomes an empty list and a full refresh, so getItemCount keeps working.
        if (books == null) {
            this.books = new ArrayList<>();
            notifyDataSetChanged();
        } else if (this.books == null) {
            this.books = books;
            notifyItemRangeInserted(0, books.size());
        } else {
            notifyDataSetChanged();
            // The diff must run before this.books is reassigned, since BookDiffCallback reads
            // adapter.books as the old side.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BookDiffCallback(this, books));
            this.books = books;
            diffResult.dispatchUpdatesTo(this);
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.desc)
        TextView desc;

        BookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(Book book) {
            LogUtils.logInfo(tag, "Title: " + book.getTitle());

            title.setText(book.getTitle());
            desc.setText(book.getDescription());

            // Only covers starting with "http" are loaded. A null or other cover leaves iv_cover
            // as it is.
            if (book.getCover() != null) {
                if (book.getCover().startsWith("http")) {
                    GlideHelper.with(iv_cover).loadString(book.getCover()).copy().a(R.drawable.bg).into(iv_cover);
                }
            }
        }

        @OnClick(R.id.container)
        void click(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is being
            // removed, and that value is passed on unchanged.
            if (clickListener != null) clickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface OnBookClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; while null, taps do nothing.
     */
    private OnBookClickListener clickListener;

    public void setOnItemClickListener(OnBookClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
