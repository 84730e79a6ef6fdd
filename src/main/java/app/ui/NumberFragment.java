/*
 * Lists number styles, each row rendering the digits typed into a search field. onCreateView binds
 * the views, loads the number_style strings and sets a NumberAdapter on a vertical list. Each
 * query change stores the typed text in the adapter's numbers field and rebinds every row.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.preview.adapter.NumberAdapter;

import com.solralix.stylishchat.stylisfont.R;

public class NumberFragment extends Fragment {

    public RecyclerView numberList;
    public ImageView backButton;
    public Toolbar searchToolbar;
    public String[] numberStyles;
    public NumberAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_numbar, container, false);
        numberList = view.findViewById(R.id.numberRecyclerId);

        SearchView searchView=view.findViewById(R.id.action_search1);
        searchView.setQueryHint("Enter Text");
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        searchView.setIconified(false);
        // Expanded but unfocused, like the name list's search field.
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Cleared input falls back to "12345", so rows are never rendered from an empty
                // string.
                adapter.numbers="";
                if (s.length()==0){
                    adapter.numbers="12345";
                }else {
                    adapter.numbers=s;
                }
                // Rebinds all rows so each one redraws with the new text.
                adapter.notifyDataSetChanged();
                return true;
            }
        });


        // Looked up in this fragment's own layout, not the activity's.
        searchToolbar=view.findViewById(R.id.toolbarNumberSearchId);


        backButton= view.findViewById(R.id.txtBackNumberId);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();

            }
        });

        // The adapter gets one row per entry of the number_style array.
        numberStyles = getActivity().getResources().getStringArray(R.array.number_style);
        adapter = new NumberAdapter(getActivity(), numberStyles);
        numberList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        numberList.setAdapter(adapter);

        return view;
    }
}
