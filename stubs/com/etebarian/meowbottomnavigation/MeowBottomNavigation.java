/*
 * Stand-in for a bottom navigation bar library that no registry here serves. It shows one icon
 * per model in a row; a tap selects that model and calls the show and click listeners, or the
 * reselect listener when it was already selected.
 */
package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MeowBottomNavigation extends LinearLayout {

    private ClickListener clickListener;
    private ShowListener showListener;
    private ReselectListener reselectListener;
    private Model selected;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void add(final Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setOnClickListener(v -> select(model));
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void select(Model model) {
        if (model == selected) {
            if (reselectListener != null) {
                reselectListener.onReselectItem(model);
            }
            return;
        }
        selected = model;
        if (showListener != null) {
            showListener.onShowItem(model);
        }
        if (clickListener != null) {
            clickListener.onClickItem(model);
        }
    }

    public void setOnClickMenuListener(ClickListener listener) {
        clickListener = listener;
    }

    public void setOnShowListener(ShowListener listener) {
        showListener = listener;
    }

    public void setOnReselectListener(ReselectListener listener) {
        reselectListener = listener;
    }

    public static class Model {
        private final int id;
        private final int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    public interface ClickListener {
        void onClickItem(Model item);
    }

    public interface ShowListener {
        void onShowItem(Model item);
    }

    public interface ReselectListener {
        void onReselectItem(Model item);
    }
}
