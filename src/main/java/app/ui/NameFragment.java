/*
 * Lists name styles, each row previewing the text typed in a search field. onCreateView binds the
 * views, reads the style strings from resources and attaches a NameAdapter to a vertical list.
 * Each query change writes the text into the adapter's previewText and asks it to rebind, so the
 * adapter must exist before the first change.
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

import app.preview.adapter.NameAdapter;

import com.solralix.stylishchat.stylisfont.R;

public class NameFragment extends Fragment {

    public RecyclerView nameList;
    public ImageView backButton;
    public Toolbar searchToolbar;
    public String[] styles;
    public NameAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_name, container, false);
        nameList = view.findViewById(R.id.nameRecyclerId);
        backButton = view.findViewById(R.id.txtBackNameId);
        searchToolbar=view.findViewById(R.id.toolbarTextSearchId);


        SearchView searchView=view.findViewById(R.id.action_search1);
        searchView.setQueryHint("Enter Text");
        // The search field starts expanded, then loses focus, so it is open but not yet active.
        searchView.setIconified(false);
        searchView.clearFocus();
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);
        // The listener reads adapter only when text changes; adapter is assigned further down in
        // this method, before the view is returned.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default handling; the
                // preview updates on every keystroke instead.
                return false;
            }

            // An empty query falls back to "Preview". notifyDataSetChanged rebinds the visible rows
            // with the new text.
            @Override
            public boolean onQueryTextChange(String s) {
                adapter.previewText="";
                if (s.length()==0){
                    adapter.previewText="Preview";
                }else {
                    adapter.previewText=s;
                }
                adapter.notifyDataSetChanged();

                return true;
            }
        });

        // Replaces the toolbar found in the fragment's layout with the one from the hosting
        // activity, so the field holds the activity's view.
        searchToolbar=getActivity().findViewById(R.id.toolbarNameSearchId);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // One list row per entry of the name_style string array.
        styles = getActivity().getResources().getStringArray(R.array.name_style);
        adapter = new NameAdapter(getActivity(), styles);
        nameList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nameList.setAdapter(adapter);
        return view;



    }
}
