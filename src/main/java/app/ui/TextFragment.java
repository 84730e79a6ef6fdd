/*
 * Lists every string from the text_styles resource array in a vertical RecyclerView through
 * TextAdapter. The search field acts as live input: each change stores the typed text in
 * adapter.inputText and rebinds every row. An empty query falls back to a placeholder. The back
 * button hands off to the host activity.
 */
package app.ui;

import android.annotation.SuppressLint;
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

import app.preview.adapter.TextAdapter;

import com.solralix.stylishchat.stylisfont.R;

public class TextFragment extends Fragment {
    public RecyclerView recyclerView;
    public String[] textStyles;
    public TextAdapter adapter;
    public ImageView backButton;
    public SearchView searchView;
    public Toolbar toolbar;

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);

        recyclerView = view.findViewById(R.id.textRecyclerId);

        searchView = view.findViewById(R.id.action_search1);
        searchView.setQueryHint("Enter Text");
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        // Expands the field at once, while clearFocus keeps the keyboard closed until the user
        // taps it.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling; rows update
                // on text change, not on submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter is assigned later in onCreateView, and this callback reads the field
                // only when the text changes. The empty string is always overwritten by one of the
                // two branches below.
                adapter.inputText = "";
                if (newText.length() == 0) {
                    adapter.inputText = "Type Hear";
                } else {
                    adapter.inputText = newText;
                }
                // Every row depends on inputText, so the whole list is rebound.
                adapter.notifyDataSetChanged();
                // True marks the change as handled.
                return true;
            }

        });

        toolbar = view.findViewById(R.id.toolbarTextSearchId);
        backButton = view.findViewById(R.id.txtTextBackId);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the screen through the host activity's back handling.
                getActivity().onBackPressed();
            }
        });

        // get all text styles
        textStyles = getActivity().getResources().getStringArray(R.array.text_styles);

        // initialize adapter and pass text styles array
        adapter = new TextAdapter(getActivity(), textStyles);

        // initialize layout manager and set on recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // set this adapter on recycler view
        recyclerView.setAdapter(adapter);

        return view;
    }
}
