/*
 * Holds one integer layout resource identifier constant.
 */
package resources;

public final class LayoutRes {
    public static final int home_page_sliding_ad_view = 2131558831;
}
