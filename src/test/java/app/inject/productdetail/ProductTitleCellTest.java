/*
 * Checks that ProductTitleCell's item offsets set the rect to the horizontal dimension on the left
 * and right and the vertical dimension on the top and bottom, each read in pixels from the
 * application's resources.
 */
package app.inject.productdetail;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import com.elrino.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductTitleCellTest {

    /** The product title cell is offset by its dimension resources, converted to pixels. */
    @Test
    public void titleCellIsOffsetByItsDimensions() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        Rect outRect = new Rect();
        ProductTitleCell.INSTANCE.getItemOffsets(outRect, new View(context));
        int horizontal = resources.getDimensionPixelSize(R.dimen.product_detail_title_cell_horizontal_offset);
        int vertical = resources.getDimensionPixelSize(R.dimen.product_detail_title_cell_vertical_offset);
        // Rect's constructor takes left, top, right, bottom, and equality compares all four sides.
        assertEquals(new Rect(horizontal, vertical, horizontal, vertical), outRect);
    }
}
