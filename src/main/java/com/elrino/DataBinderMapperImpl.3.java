package com.elrino;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

// Lookup table that maps each layout resource id to its internal layout index, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 413 equals the number of put calls in the static block, so the backing arrays
   * are sized once and never regrow while the table is filled. If a layout is added or removed,
   * change this number with it. SparseIntArray keeps keys and values in two sorted primitive int
   * arrays. Unlike a HashMap<Integer, Integer>, it boxes nothing. A lookup is a binary search, so
   * 413 entries need at most 9 comparisons, since 2^9 = 512.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);

  static {
    // Indices start at 1, not 0, because SparseIntArray.get(key) returns 0 for an absent key when
    // no default is given. A result of 0 can therefore only mean that the layout id has no entry.
    // Values run from 1 to 413 with no gaps, one per line, in the order the lines appear. Entries
    // are listed by layout name in alphabetical order, with '_' sorting before letters, so
    // basket_sticky_view_detail comes before basketitem_options_bottom_sheet_fragment. Inserting a
    // new layout at its place by name would shift the index of every entry after it by one. Each
    // index must stay unique, because two layouts sharing an index could not be told apart by the
    // value alone. Each R.layout id may also appear only once: put on an existing key overwrites
    // its value, which leaves the earlier index unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accountitem_options_bottom_sheet_fragment, 1);
    // The keys are the int values that R.layout assigns, and SparseIntArray stores them in
    // ascending numeric order, not in the name order used here. When an id is smaller than one
    // already stored, put shifts every larger entry along by one slot. The finished table is the
    // same either way, and only the fill costs more, up to 412 moves for a single insert.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_coupon_dialog_fragment, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_deliveryinfo_row, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_product_row, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agt_row, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_logo, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_search, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_tab_dialog, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_sticky_view, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basket_sticky_view_detail, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basketitem_options_bottom_sheet_fragment, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_validation_form, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_item_option, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bank_account, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_show_case, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_slider_view, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_alternative_seller_product, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_bundle_product, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_campaign_show_more, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_empty_state, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_info, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product_roller, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_product_roller_slider, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_promotion, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_promotion_selection, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_seller, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_basket_sticky_view_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bottom_selection, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bundle_promotion_info, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_bunle_variant, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_alternative, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined_primary, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_outlined_secondary, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary_flat, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_primary_narrow, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_secondary, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_text, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_button_text_primary, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_coupon, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_empty, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_personal_auth, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_product, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_campaign_remaintime_banner, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cardview_image, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cargo_field, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cargo_selection, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_most_sold_recommendation, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_selection, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_checkable, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_chip, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_collection_detail_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_combined_status_text, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment_sort_checkbox, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_copyable_key_value, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_3d_secure_selection, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_edit_cvc, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_credit_card_selection, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_facet_selection, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_product, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gg_world, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_grid, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_header_with_image, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_highlight, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_image, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_header, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_summary_multiple, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_info_summary_single, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_inline_ad, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_inline_scratch, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment_number_checkbox, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment_number_radio, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_key_value_adjacent, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_lifestyle, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_advantage, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_info, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_masterpass_new_card, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_empty, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_item, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_item_progress, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_mini_image_banner, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_minibanner, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification_settings, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_reason, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_address, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_product, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_shimmer, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_contract_webview, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_delivery_options_choice, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_delivery_options_product, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_product, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_product_restricted, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_payment_success_product, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_campaign_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_campaign_show_more, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_detail_supplementary, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_loyalty, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_stretched_item, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_profile_main, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_promotion_info, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_tordatra_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_filter, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_seller_details, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_registered_card, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reviewable_product, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_roller, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_suggestion, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_selectable, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_customer_comment, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_profile_rate, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_seller_reply_comment, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_separator_shadow, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_shopping_summary_header, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_show_case, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_show_more, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_single_selection, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_stack, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_stack_full_page, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_story_v2, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_suggestion_header, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_full_width, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_input, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_with_icon, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_text_with_icon_definition, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_threed_require_info, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_toggle, 139);
    // This is where the cell_ entries end, at index 139. The same alphabetical numbering continues
    // through the fragment_, layout_ and later prefixes, so counting lines from here still gives
    // each index without looking elsewhere.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_fragment, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_options_bottom_sheet, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collections_bottom_sheet_fragment, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_bottom_sheet_fragment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_received_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_sent_item, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_subject_item, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_system_item, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creditcard_input_view, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_campaign_view, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_credit_card_promotion, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_detailed_seller_rate_questions, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_installment_info, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_reviews, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_reviews_with_nested_scroll, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_short_description, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_specs, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_specs_detail, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_product_summary, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_rate_seller_emoji, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_recommend_seller_score, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customview_seller_info, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_actionbar_close_right, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.endless_loading, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view, 164);
    // The fragment_ entries run from 165 to 253. Several of them are bottom sheets that share a
    // long prefix, and they are ordered character by character. For example,
    // fragment_save_card_verify_bottom_sheet (241) comes before fragment_save_credit_card (242),
    // because "card_" sorts before "credi".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_item, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_credit_card, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alternative_payment_timeout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account_list, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_info, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_selection, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_basket_bundle_variant_selection, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_basket_promotion_selection, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_cargo_selection, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_commnet_sort_selection, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_payment_promotion_define, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_success, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_email, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_username, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_detail, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_list, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_detail, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_basket_payment_submit, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_cards, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_picker_dialog, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options_selection, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facet_filter, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_products, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_address, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_order_tracking_login, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_tab, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_installment_info_tab_item, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_item, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_agreement, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_campaign, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_membership_info, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_payment, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_review, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_masterpass_webview, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_filter, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_filter_detail, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging_tab, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobex_finish_payment_bottom_sheet, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_bank_account, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_feature_dialog, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_filter, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_cancel, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund_cargo_success, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund_detail, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_basket_payment_submit, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_define, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_contract_detail, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success_v2, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_range_filter, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comments, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_description, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_specs, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_main, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_filter, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rate_seller, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_shipping_info, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_item, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_result, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registered_cards, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_info_bottom_sheet, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_phone_bottom_sheet, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_success_bottom_sheet, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_card_verify_bottom_sheet, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_credit_card, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_cards, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_category_filter, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_container, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_filter_dialog, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_keyword, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_filter, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_received_comments, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_bank_bottom_sheet, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_bottom_sheet, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_track_order_detail_fragment, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_track_order_login_fragment, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installments_info_dialog, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_specs, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_detail_specs_title, 258);
    // The layout_ entries run from 259 to 354. Within the payment group, names that differ only
    // after "layout_payment_success" keep the same character-by-character order. For example,
    // layout_payment_success_save_card (342) comes before
    // layout_payment_sucess_guest_register_bottomsheet (343), because "succ" sorts before "suce".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_address, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_address_name, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_contact_information, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_delivery_information, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_delivery_phone, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_email, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_kvvk, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_name, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_phone, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_surname, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_zip_code, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alternative_payment, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_product_amount, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_basket_product_price, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_address, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_company_title, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_contact, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate_artisan, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_corporate_trader, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_fullname, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_identification, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_kep_address, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_livingcity, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_personal, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_billing_info_tax_related, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_campaign_remain_time, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_info, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_3d_selection, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_info_save_masterpass_selection, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_point, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_address_contact_information, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_address_delivery_information, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_installment, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_advantages, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_banner, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_corporate, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_deal, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_deals, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_faq, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_faq_item, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_header, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_login_info, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_offer, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_participation, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_payment_contract, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_status_info, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_status_state, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loyalty_winner_club_info, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_credit_card, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_day_delivery, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notifications_disabled_alert, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_product, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_cargo_success_status, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_confirm, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_description, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_cargo, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_code, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_refund_detail_status, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_summary, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address_empty_state, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_address_selected_state, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_contract, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_contract_detail_scroll_area, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_delivery_info, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_id_number, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_identity_requirements, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_link_cards, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_promotion, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_promotion_define, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_restricted_area, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_sticky, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_submit_credit_card_selection, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_action, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_discount_coupon, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_guest_register, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_info, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_loyalty_status, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_order_info_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_order_summary, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_product, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success_save_card, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_sucess_guest_register_bottomsheet, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_tax_number, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_action, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_counter, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_detail_sticky_price, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promotion, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_filter_stars, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_residence_selection, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_saved_cards_link_cards, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_profile, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_order_detail, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_promotion, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_payment_success_fragment, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masterpass_card_cell, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_options_bottom_sheet, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_address_list_bottom_sheet_fragment, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_address, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_bankpoint, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_contract, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_credit_card_container, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_info_apac, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_othercampaigns, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_price_overview, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_progress, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_submit_update_billing_info, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_big_image_indicator_item, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_all_variants_cell, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_content, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_image_pager_item, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_other_seller_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_other_seller_view, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_product_overview, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_recommendation_layout, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_variant_cell, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_seller_sub_view_comment, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_seller_sub_view_product, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_fragment, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_contract_dialog_layout, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_collection_product, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_empty_review, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_product, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messaging_filter_item, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_messaging_filter_main, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_inbox_message, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_grid, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_progress_bar, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_dcp_slider, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_search_show_case, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_srp_ad, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_card_dialog_content_fragment, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_allproducts, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_buttons, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_comments, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_header, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_noreview, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_rate_questions, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_profile_sub_view_reviews, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_fail_layout, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_layout, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subview_send_review_success_layout, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_password_dialog, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_banner_slider, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_summary, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_big_images_indicator, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bundle, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_progress, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guest_register_complete_payment_success, 412);
    // This is the last entry, and its index equals the capacity given to the table. A layout
    // appended after it takes 414 and raises the capacity to 414. All writes to the table happen
    // in this static block, which runs once, during class initialization. The JVM finishes class
    // initialization before any thread can use the class. SparseIntArray itself has no locking, so
    // keep every write inside this block, and treat the table as read-only everywhere else.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progress_button, 413);
  }

}
