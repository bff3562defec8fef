/*
 * Builds a dialog in code and fills it from a menu resource. The constructor lays out a white,
 * padded column with a hidden title and a row for the items. title, layout and orientation then
 * adjust it fluently, and inflateMenu turns each menu item into a tappable TextView. layout must
 * be set before inflateMenu, because each view's icon placement is fixed when the view is created.
 * orientation changes the row itself, so it can be called at any time before show.
 */
package com.daltedor.gyb.view.component.bottomDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen offering the items of a menu resource under a title. A tap
 * closes it and reports the item.
 */
public class BottomDialog {
    /** layout(): icon beside the title, or above it. */
    public static final int LINEAR = 0;
    public static final int GRID = 1;
    /** orientation(): as LinearLayout's. */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Context context;
    private final Dialog dialog;
    private final TextView titleView;
    private final LinearLayout items;
    /**
     * Defaults to LINEAR, so a dialog that never calls layout() shows its icons on the left.
     */
    private int layout = LINEAR;

    public BottomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        content.setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        titleView.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        // Stays hidden and takes no space until title() gives it text.
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        items = new LinearLayout(context);
        content.addView(items);
        dialog.setContentView(content);
        // A transparent window background leaves only the white content visible. Bottom gravity,
        // full width and wrapped height anchor the dialog to the bottom edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BottomDialog title(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /** LINEAR or GRID; applies to the items inflated after it. */
    public BottomDialog layout(int layout) {
        this.layout = layout;
        return this;
    }

    /** HORIZONTAL or VERTICAL. */
    public BottomDialog orientation(int orientation) {
        // Any value other than VERTICAL, including an unknown one, gives a horizontal row.
        items.setOrientation(orientation == VERTICAL ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        return this;
    }

    public BottomDialog inflateMenu(int menuRes, final OnItemClickListener listener) {
        // MenuBuilder provides a Menu to inflate into without an activity's options menu. Only
        // each item's id, title and icon are kept.
        Menu menu = new MenuBuilder(context);
        new MenuInflater(context).inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            final Item item = new Item(menuItem.getItemId(), menuItem.getTitle(), menuItem.getIcon());
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setTextSize(14);
            view.setPadding(dp(8), dp(12), dp(8), dp(12));
            view.setCompoundDrawablePadding(dp(8));
            if (layout == GRID) {
                view.setGravity(Gravity.CENTER);
                view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            } else {
                view.setGravity(Gravity.CENTER_VERTICAL);
                view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so a listener that opens another
                    // dialog finds this one already dismissed.
                    dialog.dismiss();
                    listener.click(item);
                }
            });
            items.addView(view);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result: dp(16) at density
     * 1.5 gives 24, and dp(8) at 2.625 gives 21.
     */
    private int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
