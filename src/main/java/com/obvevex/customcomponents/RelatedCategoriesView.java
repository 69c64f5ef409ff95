/*
 * Inflates a layout, sets dp-based margins on its parent container, and fills an inner container
 * with one clickable row per category whose title and code are both non-empty. Each row carries
 * its category as its tag, and a click passes that tag to the HomeCategoryListener. All of this
 * runs in the constructor, so the list is read once. isPopulated reports whether the fill loop
 * finished without an exception.
 */
package com.obvevex.customcomponents;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ClsHomePageCategory;

import app.callback.AppUtils;
import app.callback.HomeCategoryListener;

import java.util.List;

public class RelatedCategoriesView extends LinearLayout {
    private Context context;
    private List<ClsHomePageCategory> categories;
    private int leftMargin, rightMargin, topMargin, bottomMargin;
    private boolean populated;
    private LinearLayout container;
    private HomeCategoryListener listener;

    public RelatedCategoriesView(Context context, List<ClsHomePageCategory> categories, int leftMargin, int rightMargin, int topMargin, int bottomMargin, HomeCategoryListener listener) {
        super(context);
        this.context = context;
        this.categories = categories;
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.listener = listener;

        // Attaches the layout to this view. This must run before applyMargins and
        // populateCategories, which look up views in it.
        RelatedCategoriesView.inflate(context, R.layout.related_categories_view, this);
        container = (LinearLayout) this.findViewById(R.id.relatedCategoriesParent);
        applyMargins();
        populateCategories();
    }

    private void onCategoryClick(View view) {
        if (view.getTag() != null)
            listener.onHomeCategoryClicked((ClsHomePageCategory) view.getTag());
    }

    private void populateCategories() {
        // A null or empty list adds no rows and leaves populated false.
        if (categories != null && !categories.isEmpty()) {
            try {
                // get the relative lead layout
                final LinearLayout relatedCategoriesLayout = (LinearLayout) this.findViewById(R.id.relatedCategoriesContainer);

                // A category that fails the title and code check has its row inflated but never
                // added.
                for (ClsHomePageCategory category : categories) {
                    // Inflate the content for the layout
                    LayoutInflater inflator = LayoutInflater.from(context);

                    // add the content
                    RelativeLayout relCategoryContent = (RelativeLayout) inflator.inflate(R.layout.related_categories_listrow,
                            relatedCategoriesLayout, false);
                    //find views in the layout
                    GGTextView categoryTextView = (GGTextView) relCategoryContent.findViewById(R.id.categoryTitle);

                    // check null for data
                    if (categoryTextView != null && category.getTitle() != null && category.getTitle().length() > 0
                            && category.getCode() != null && category.getCode().length() > 0) {
                        categoryTextView.setText(category.getTitle());
                        relCategoryContent.setTag(category);

                        relCategoryContent.setOnClickListener(view -> RelatedCategoriesView.this.onCategoryClick(view));

                        // add the content
                        relatedCategoriesLayout.addView(relCategoryContent);
                    }
                }

                // Set even when every category was skipped and no row was added.
                populated = true;
            } catch (Exception e) {
                // Rows added before the exception stay in the layout.
                populated = false;
            }
        }
    }

    /**
     * The margins are given in dp and converted to pixels for the current screen density before
     * being applied to the container.
     */
    private void applyMargins() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // set margins, dependent on dpi
        params.setMargins(AppUtils.dpToPx(context, leftMargin),
                AppUtils.dpToPx(context, topMargin),
                AppUtils.dpToPx(context, rightMargin),
                AppUtils.dpToPx(context, bottomMargin));
        container.setLayoutParams(params);

    }

    public boolean isPopulated() {
        return populated;
    }

    /**
     * Counts the whole list, skipped categories included, so it can be larger than the number of
     * rows shown.
     */
    public int getRelatedCategoriesCount() {
        return (categories != null) ? categories.size() : 0;
    }
}
