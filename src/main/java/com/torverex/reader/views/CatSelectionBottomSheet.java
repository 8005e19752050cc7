/*
 * Bottom sheet dialog that lists categories and reports the tapped row's position. newInstance
 * stores the list in the fragment arguments, and setupViews reads it back and binds it to a
 * CatAdapter. The lifecycle order matters: onAttach saves the context, onCreateView inflates and
 * binds recyclerView, then onViewCreated runs setupViews, which needs both. Row clicks go through
 * SheetCategoryForwarder to whatever listener is set at that moment.
 */
package com.torverex.reader.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.R;
import com.torverex.reader.adapter.CatAdapter;
import com.torverex.reader.model.Category;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CatSelectionBottomSheet extends BottomSheetDialogFragment {
    /**
     * Each newInstance call overwrites this with the sheet it just created.
     */
    public static CatSelectionBottomSheet instance;
    private Context context;
    private List<Category> categories;
    /**
     * SheetCategoryForwarder reads this on every click, so a listener set after setup still gets
     * clicks; while it is null, clicks are ignored.
     */
    public OnCategorySelectedListener listener;
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    CatAdapter adapter;

    public static CatSelectionBottomSheet newInstance(List<Category> cats){
        instance = new CatSelectionBottomSheet();
        Bundle b = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList requires one, so Category must
        // be Parcelable.
        b.putParcelableArrayList("data", new ArrayList<>(cats));
        instance.setArguments(b);
        return instance;
        }

    private void setupViews() {
        // The "data" key exists only on sheets built through newInstance.
        categories = getArguments().getParcelableArrayList("data");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CatAdapter(categories);
        adapter.setHighlighted(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new LineDividerDecoration(context));
        // Clicks go through a forwarder rather than straight to the listener, so later setListener
        // calls still take effect.
        adapter.setOnCategoryClickListener(new SheetCategoryForwarder(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottomsheet_category,container,false);
        // Fills recyclerView through the generated binding; setupViews relies on this having run.
        ButterKnife.bind(this,root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    public void setListener(OnCategorySelectedListener listener){
        this.listener = listener;
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
