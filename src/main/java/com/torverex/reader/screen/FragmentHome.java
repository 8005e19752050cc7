/*
 * Shows a two-column grid of books for one category, with a bottom sheet to pick another. The
 * "cat" argument gives the starting category and "cats" gives the category list. onAttach stores
 * the context, and onCreate obtains the two ViewModels. onCreateView inflates and binds the views.
 * onActivityCreated runs initView, which shows the category and builds the adapter and sheet.
 * showCategory sets the label and starts observing the books of that category id with
 * FragmentHomeBooksObserver.
 */
package com.torverex.reader.screen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torverex.reader.R;
import com.torverex.reader.model.Book;
import com.torverex.reader.model.Category;
import com.torverex.reader.adapter.BookAdapter;
import com.torverex.reader.data.BookViewModel;
import com.torverex.reader.data.CategoryViewModel;
import com.torverex.reader.utils.LogUtils;
import com.torverex.reader.views.CatSelectionBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment {

    BookAdapter adapter;

    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cat)
    TextView tv_cat;

    /**
     * The sheet is built once in initView. tvCatClick assumes it already exists.
     */
    CatSelectionBottomSheet catSheet;

    Context context;
    String tag = "FragmentHome";

    List<Book> books = new ArrayList<>();
    List<Category> categories = new ArrayList<>();

    private BookViewModel booksViewModel;
    private CategoryViewModel categoryViewModel;

    public static FragmentHome newInstance() {
        return new FragmentHome();
    }

    private void initCatSheet() {
        catSheet = CatSelectionBottomSheet.newInstance(categories);
        catSheet.setListener(new FragmentHomeCategoryListener(this));
    }

    /**
     * Init all views
     */
    private void initView() {
        // Needs a "cat" entry in getArguments(), because showCategory reads its name and id.
        showCategory(getArguments().getParcelable("cat"));
        // This must be assigned before initCatSheet, which passes this list into the sheet.
        // getParcelableArrayList returns null if "cats" is absent.
        categories = getArguments().getParcelableArrayList("cats");
        initCatSheet();

        LogUtils.logInfo(tag, "initView");
        adapter = new BookAdapter();
        adapter.setOnItemClickListener(createBookClickListener());

        // The grid has two columns and uses the context stored in onAttach.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private BookAdapter.OnBookClickListener createBookClickListener() {
        return new FragmentHomeItemClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logInfo(tag, "onDestroyView");
    }

    @OnClick(R.id.tv_cat)
    void tvCatClick() {
        // No sheet is shown while getFragmentManager() is null.
        if (getFragmentManager() == null) {
            return;
        }
        catSheet.show(getFragmentManager(), "bottomsheet");
    }

    private void observeBooks(int categoryId) {
        progressBar.setVisibility(View.VISIBLE);
        // Each call registers a new observer with the fragment as lifecycle owner. Observation
        // therefore ends when the fragment is destroyed, not when its view is.
        booksViewModel.getBooks(categoryId).observe(this, new FragmentHomeBooksObserver(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogUtils.logInfo(tag, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);

        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes both ViewModels to this fragment, so they survive
        // configuration changes.
        booksViewModel = ViewModelProviders.of(this).get(BookViewModel.class);
        categoryViewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logInfo(tag, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    void showCategory(Category category) {
        // The label update and book request run in a later main-thread message, so showCategory
        // returns before books are requested. A null category throws inside that message.
        new Handler(Looper.getMainLooper()).post(() -> {
            tv_cat.setText(category.getName());
            observeBooks(category.getId());
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        LogUtils.logInfo(tag, "onAttach");
        // initView later uses this context, and the fragment lifecycle runs onAttach before
        // onActivityCreated.
        this.context = context;
    }
}
