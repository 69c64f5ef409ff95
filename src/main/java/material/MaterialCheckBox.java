/*
 * A checkbox whose button tint comes either from a buttonTint attribute or, when
 * useMaterialThemeColors is set, from a list built from the theme's activated, surface and
 * on-surface colors. The constructor wraps the context with a theme overlay, reads the styled
 * attributes once and recycles them. The theme-color tint is applied on attach only if no tint is
 * set yet, so an explicit buttonTint wins. The built ColorStateList is cached in tintList and
 * reused on later calls.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import app.resources.Attr;
import app.resources.Style;
import app.resources.ResourceIds;

import color.ThemeColors;
import resutil.ColorResources;
import theme.ThemeOverlay;

public class MaterialCheckBox extends AppCompatCheckBox {

    private static final int DEF_STYLE_RES = Style.checkBoxDefault;
    /**
     * Enabled and checked combinations in the order the colors array is filled; an index here must
     * match the same index in getMaterialThemeColorsTintList.
     */
    private static final int[][] STATES =
            new int[][]{
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, // 0
                    new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, // 1
                    new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, // 2
                    new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}, // 3
            };

    private ColorStateList tintList;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, Attr.checkboxStyle);
    }

    private boolean useMaterialThemeColors;

    public MaterialCheckBox(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, DEF_STYLE_RES), attrs, defStyleAttr);
        // Rereads the context so attributes resolve against the overlay-wrapped theme passed to
        // super, not the caller's context.
        context = getContext();

        TypedArray a =
                ThemeEnforcement.obtainStyledAttributes(
                        context,
                        attrs,
                        ResourceIds.MaterialCheckBox,
                        defStyleAttr,
                        DEF_STYLE_RES);
        if (a.hasValue(ResourceIds.MaterialCheckBox_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(
                    this,
                    ColorResources.getColorStateList(context, a, ResourceIds.MaterialCheckBox_buttonTint));
        }
        // The flag is only stored here; the theme tint is applied later in onAttachedToWindow.
        useMaterialThemeColors = a.getBoolean(ResourceIds.MaterialCheckBox_useMaterialThemeColors, false);
        a.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The null check keeps a tint from buttonTint or from code from being replaced by theme
        // colors.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Turning the flag off clears the button tint entirely, including one that came from
     * buttonTint.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once; since tintList is never reset, a later change of theme colors is not picked
        // up.
        if (tintList == null) {
            int colorControlActivated = ThemeColors.getColor(this, Attr.colorControlActivated);
            int colorSurface = ThemeColors.getColor(this, Attr.colorSurface);
            int colorOnSurface = ThemeColors.getColor(this, Attr.colorOnSurface);

            int[] colors = new int[STATES.length];
            // Each state layers a color over colorOnSurface with its own factor: checked enabled
            // uses colorControlActivated at 1, unchecked enabled uses colorSurface at 0.54, and
            // both disabled states use 0.38.
            colors[0] = ThemeColors.layer(colorOnSurface, colorControlActivated, 1f);
            colors[1] = ThemeColors.layer(colorOnSurface, colorSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorOnSurface, colorSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorOnSurface, colorSurface, 0.38f);

            this.tintList = new ColorStateList(STATES, colors);
        }
        return tintList;
    }
}
