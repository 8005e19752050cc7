/*
 * Shows Category rows with a name and a rounded icon, and reports container taps to an optional
 * OnCatClickListener with the holder's adapter position. The highlighted flag sets the name colour
 * at bind time. setCategories uses the same three paths as BookAdapter.setBooks, with
 * CatDiffCallback reading the current categories field as the old list, so the diff runs before
 * the field is reassigned.
 */
package com.torverex.reader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;

import com.torverex.reader.R;
import com.torverex.reader.model.Category;
import com.torverex.reader.utils.GlideHelper;
import com.torverex.reader.utils.LogUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.List;

public class CatAdapter extends RecyclerView.Adapter<CatAdapter.ViewHolder> {
    List<Category> categories;

    public CatAdapter(List<Category> categories) {
        this.categories = categories;
        // categories must not be null here, because size() is called for the log, and getItemCount
        // also calls size() with no null check.
        LogUtils.logInfo("CatAdapter", "CatAdapter => " + categories.size());
    }

    private boolean highlighted = false;

    /**
     * Nothing is notified here, so rows already on screen keep their old colour until they are
     * bound again.
     */
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(categories.get(position));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row's XML layout params are not applied, so the next line sets
        // match-parent width and wrap-content height to make rows fill the list's width.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    /**
     * A null list becomes an empty one, which keeps getItemCount() from failing. Lists are stored by
     * reference, not copied.
     */
    public void setCategories(List<Category> categories) {

        if (categories == null) {
            this.categories = new ArrayList<>();
            notifyDataSetChanged();
        } else if (this.categories == null) {
            this.categories = categories;
            notifyItemRangeInserted(0, categories.size());
        } else {
            notifyDataSetChanged();
            // The diff is computed while categories still holds the old list, which
            // CatDiffCallback reads as the old side.
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new CatDiffCallback(this, categories));
            this.categories = categories;
            result.dispatchUpdatesTo(this);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.icon)
        ImageView iv_cover;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Category category) {

            if (highlighted) {
                name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.colorPrimary));
            } else {
                name.setTextColor(ContextCompat.getColor(name.getContext(), R.color.white_grey));
            }

            name.setText(category.getName());

            // getIcon must not be null, because startsWith would throw NullPointerException.
            String url = category.getIcon();

            // An http URL loads with bg as placeholder. Any other value loads bg itself. Both
            // paths center-crop the image and round its corners with a 16 px radius, so every row
            // shows an icon.
            if (url.startsWith("http")) {
                GlideHelper.with(iv_cover).loadString(url).a(R.drawable.bg).a(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(16)})).into(iv_cover);
            } else {
                GlideHelper.with(iv_cover).loadResourceId(R.drawable.bg).a(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(16)})).into(iv_cover);
            }
        }

        @OnClick(R.id.container)
        void onClick() {
            // getAdapterPosition can be NO_POSITION (-1) during removal and is passed on as is.
            if (clickListener != null) clickListener.onCategoryClick(getAdapterPosition());
        }
    }

    public interface OnCatClickListener {
        void onCategoryClick(int position);
    }

    /**
     * While null, taps on a row are ignored.
     */
    private OnCatClickListener clickListener;

    public void setOnCategoryClickListener(OnCatClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
