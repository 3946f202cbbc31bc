/*
 * Holds integer identifiers for named dimension resources as public static final int constants
 * that other code reads by name. The class has no methods, no mutable state and no required call
 * order. Each field is a compile-time constant, so Java copies its value into every class that
 * reads it. Editing a value here without also recompiling those classes leaves them using the old
 * number. The 212 values are all distinct and together fill the range 0x7f070000 to 0x7f0700d3
 * with no gaps. The fields are listed in name order, not in value order.
 */
package com.garvator.magicbean;

/**
 * Being final, the class cannot be subclassed to add or shadow constants. It declares only static
 * fields and no constructor, so callers read each value through the class name, as in
 * R$dimen.dp_10, and never need an instance.
 */
public final class R$dimen {
    /**
     * The first field by name does not carry the smallest value. Its 0x7f070016 is larger than the
     * next field's 0x7f07000a, because the listing is alphabetical and the numbers are scattered
     * across it.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070016;
    public static final int abc_action_bar_default_height_material = 0x7f07000a;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070017;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070018;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070023;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070024;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f070025;
    public static final int abc_action_bar_progress_bar_size = 0x7f07000b;
    public static final int abc_action_bar_stacked_max_height = 0x7f070026;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f070027;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070028;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070029;
    public static final int abc_action_button_min_height_material = 0x7f07002a;
    public static final int abc_action_button_min_width_material = 0x7f07002b;
    public static final int abc_action_button_min_width_overflow_material = 0x7f07002c;
    /**
     * Numerically this is the tenth value, 0x7f070009. It follows directly after the nine guid
     * fields, which hold 0x7f070000 through 0x7f070008 further down the list.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f070009;
    public static final int abc_button_inset_horizontal_material = 0x7f07002d;
    public static final int abc_button_inset_vertical_material = 0x7f07002e;
    public static final int abc_button_padding_horizontal_material = 0x7f07002f;
    public static final int abc_button_padding_vertical_material = 0x7f070030;
    /**
     * A mixed-case name such as abc_config_prefDialogWidth still sorts with the other abc_ names
     * by plain character order. Its value 0x7f07000e belongs to the low block of numbers under
     * 0x7f070023 that is spread through the list.
     */
    public static final int abc_config_prefDialogWidth = 0x7f07000e;
    public static final int abc_control_corner_material = 0x7f070031;
    public static final int abc_control_inset_material = 0x7f070032;
    public static final int abc_control_padding_material = 0x7f070033;
    public static final int abc_dialog_fixed_height_major = 0x7f07000f;
    public static final int abc_dialog_fixed_height_minor = 0x7f070010;
    public static final int abc_dialog_fixed_width_major = 0x7f070011;
    public static final int abc_dialog_fixed_width_minor = 0x7f070012;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f070034;
    public static final int abc_dialog_min_width_major = 0x7f070013;
    public static final int abc_dialog_min_width_minor = 0x7f070014;
    public static final int abc_dialog_padding_material = 0x7f070035;
    public static final int abc_dialog_padding_top_material = 0x7f070036;
    public static final int abc_disabled_alpha_material_dark = 0x7f070037;
    public static final int abc_disabled_alpha_material_light = 0x7f070038;
    public static final int abc_dropdownitem_icon_width = 0x7f070039;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07003a;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07003b;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07003c;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07003d;
    public static final int abc_edit_text_inset_top_material = 0x7f07003e;
    public static final int abc_floating_window_z = 0x7f07003f;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070040;
    public static final int abc_panel_menu_list_width = 0x7f070041;
    public static final int abc_search_view_preferred_width = 0x7f070042;
    public static final int abc_search_view_text_min_width = 0x7f070015;
    public static final int abc_seekbar_track_background_height_material = 0x7f070043;
    public static final int abc_seekbar_track_progress_height_material = 0x7f070044;
    public static final int abc_select_dialog_padding_start_material = 0x7f070045;
    /**
     * This 0x7f070021 sits between design_tab_scrollable_min_width at 0x7f070020 and
     * activity_horizontal_margin at 0x7f070022, although those fields appear far apart. Checking
     * for a repeated value therefore means scanning the whole class, not just neighbouring lines.
     */
    public static final int abc_switch_padding = 0x7f070021;
    public static final int abc_text_size_body_1_material = 0x7f070046;
    public static final int abc_text_size_body_2_material = 0x7f070047;
    public static final int abc_text_size_button_material = 0x7f070048;
    public static final int abc_text_size_caption_material = 0x7f070049;
    public static final int abc_text_size_display_1_material = 0x7f07004a;
    public static final int abc_text_size_display_2_material = 0x7f07004b;
    public static final int abc_text_size_display_3_material = 0x7f07004c;
    public static final int abc_text_size_display_4_material = 0x7f07004d;
    public static final int abc_text_size_headline_material = 0x7f07004e;
    public static final int abc_text_size_large_material = 0x7f07004f;
    public static final int abc_text_size_medium_material = 0x7f070050;
    public static final int abc_text_size_menu_material = 0x7f070051;
    public static final int abc_text_size_small_material = 0x7f070052;
    public static final int abc_text_size_subhead_material = 0x7f070053;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07000c;
    public static final int abc_text_size_title_material = 0x7f070054;
    public static final int abc_text_size_title_material_toolbar = 0x7f07000d;
    public static final int activity_horizontal_margin = 0x7f070022;
    /**
     * From here the values mostly climb by one per field in name order: 0x7f070055 here, then
     * 0x7f070056, 0x7f070057 and so on. The exceptions are fields that hold one of the low values
     * under 0x7f070023.
     */
    public static final int activity_vertical_margin = 0x7f070055;
    public static final int big_radius = 0x7f070056;
    public static final int bottombar_height = 0x7f070057;
    public static final int bottombar_top_frame_height = 0x7f070058;
    public static final int comm_radius = 0x7f070059;
    public static final int comments_face_size = 0x7f07005a;
    public static final int comments_face_size1 = 0x7f07005b;
    public static final int design_appbar_elevation = 0x7f07005c;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07005d;
    public static final int design_bottom_sheet_modal_peek_height = 0x7f07005e;
    public static final int design_fab_border_width = 0x7f07005f;
    public static final int design_fab_elevation = 0x7f070060;
    public static final int design_fab_image_size = 0x7f070061;
    public static final int design_fab_size_mini = 0x7f070062;
    public static final int design_fab_size_normal = 0x7f070063;
    public static final int design_fab_translation_z_pressed = 0x7f070064;
    public static final int design_navigation_elevation = 0x7f070065;
    public static final int design_navigation_icon_padding = 0x7f070066;
    public static final int design_navigation_icon_size = 0x7f070067;
    /**
     * This field breaks the climbing run with the low value 0x7f070019. The next field,
     * design_navigation_padding_bottom, resumes at 0x7f070068, one above
     * design_navigation_icon_size's 0x7f070067.
     */
    public static final int design_navigation_max_width = 0x7f070019;
    public static final int design_navigation_padding_bottom = 0x7f070068;
    public static final int design_navigation_separator_vertical_padding = 0x7f070069;
    public static final int design_snackbar_action_inline_max_width = 0x7f07001a;
    public static final int design_snackbar_background_corner_radius = 0x7f07001b;
    public static final int design_snackbar_elevation = 0x7f07006a;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f07001c;
    public static final int design_snackbar_max_width = 0x7f07001d;
    public static final int design_snackbar_min_width = 0x7f07001e;
    public static final int design_snackbar_padding_horizontal = 0x7f07006b;
    public static final int design_snackbar_padding_vertical = 0x7f07006c;
    /**
     * Another low value, 0x7f07001f, interrupts the run. The snackbar fields alternate between the
     * low block (0x1a to 0x1f) and the climbing run (0x6a to 0x6d).
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07001f;
    public static final int design_snackbar_text_size = 0x7f07006d;
    public static final int design_tab_max_width = 0x7f07006e;
    public static final int design_tab_scrollable_min_width = 0x7f070020;
    public static final int design_tab_text_size = 0x7f07006f;
    public static final int design_tab_text_size_2line = 0x7f070070;
    public static final int disabled_alpha_material_dark = 0x7f070071;
    public static final int disabled_alpha_material_light = 0x7f070072;
    /**
     * The number in a dp_ name is not the field's value. For example, dp_1 holds 0x7f070073 and
     * dp_10 holds 0x7f070074. The names sort as text, not as numbers, so dp_10, dp_107, dp_11 and
     * the rest come between dp_1 and dp_2. Only the numbers listed have a constant, so a reference
     * to a name such as dp_26 will not compile.
     */
    public static final int dp_1 = 0x7f070073;
    public static final int dp_10 = 0x7f070074;
    public static final int dp_107 = 0x7f070075;
    public static final int dp_11 = 0x7f070076;
    public static final int dp_111 = 0x7f070077;
    public static final int dp_12 = 0x7f070078;
    public static final int dp_13 = 0x7f070079;
    public static final int dp_14 = 0x7f07007a;
    public static final int dp_15 = 0x7f07007b;
    public static final int dp_16 = 0x7f07007c;
    public static final int dp_17 = 0x7f07007d;
    public static final int dp_18 = 0x7f07007e;
    public static final int dp_19 = 0x7f07007f;
    public static final int dp_2 = 0x7f070080;
    public static final int dp_20 = 0x7f070081;
    public static final int dp_21 = 0x7f070082;
    public static final int dp_22 = 0x7f070083;
    public static final int dp_23 = 0x7f070084;
    public static final int dp_24 = 0x7f070085;
    public static final int dp_25 = 0x7f070086;
    public static final int dp_27 = 0x7f070087;
    public static final int dp_28 = 0x7f070088;
    public static final int dp_281 = 0x7f070089;
    public static final int dp_29 = 0x7f07008a;
    /**
     * Text order places dp_3 after dp_29, just as dp_4 follows dp_37 and dp_9 closes the group.
     * Values still climb by one along the lines, so dp_3 is 0x7f07008b, right after dp_29's
     * 0x7f07008a.
     */
    public static final int dp_3 = 0x7f07008b;
    public static final int dp_30 = 0x7f07008c;
    public static final int dp_32 = 0x7f07008d;
    public static final int dp_34 = 0x7f07008e;
    public static final int dp_35 = 0x7f07008f;
    public static final int dp_36 = 0x7f070090;
    public static final int dp_37 = 0x7f070091;
    public static final int dp_4 = 0x7f070092;
    public static final int dp_40 = 0x7f070093;
    public static final int dp_43 = 0x7f070094;
    public static final int dp_44 = 0x7f070095;
    public static final int dp_47 = 0x7f070096;
    public static final int dp_48 = 0x7f070097;
    public static final int dp_5 = 0x7f070098;
    public static final int dp_50 = 0x7f070099;
    public static final int dp_52 = 0x7f07009a;
    public static final int dp_54 = 0x7f07009b;
    public static final int dp_55 = 0x7f07009c;
    public static final int dp_56 = 0x7f07009d;
    public static final int dp_57 = 0x7f07009e;
    public static final int dp_58 = 0x7f07009f;
    public static final int dp_6 = 0x7f0700a0;
    public static final int dp_60 = 0x7f0700a1;
    public static final int dp_64 = 0x7f0700a2;
    public static final int dp_7 = 0x7f0700a3;
    public static final int dp_70 = 0x7f0700a4;
    public static final int dp_8 = 0x7f0700a5;
    public static final int dp_81 = 0x7f0700a6;
    public static final int dp_9 = 0x7f0700a7;
    public static final int dynamic_content_size = 0x7f0700a8;
    public static final int dynamic_image_size = 0x7f0700a9;
    public static final int fab_size_mini = 0x7f0700aa;
    public static final int fab_size_normal = 0x7f0700ab;
    /**
     * The fontSize_ names follow the same text ordering. fontSize_6sp through fontSize_9sp
     * therefore come after fontSize_30sp, at the end of the group, holding 0x7f0700ba through
     * 0x7f0700bd.
     */
    public static final int fontSize_10sp = 0x7f0700ac;
    public static final int fontSize_11sp = 0x7f0700ad;
    public static final int fontSize_12sp = 0x7f0700ae;
    public static final int fontSize_13sp = 0x7f0700af;
    public static final int fontSize_14sp = 0x7f0700b0;
    public static final int fontSize_15sp = 0x7f0700b1;
    public static final int fontSize_16sp = 0x7f0700b2;
    public static final int fontSize_17sp = 0x7f0700b3;
    public static final int fontSize_18sp = 0x7f0700b4;
    public static final int fontSize_19sp = 0x7f0700b5;
    public static final int fontSize_20sp = 0x7f0700b6;
    public static final int fontSize_24sp = 0x7f0700b7;
    public static final int fontSize_25sp = 0x7f0700b8;
    public static final int fontSize_30sp = 0x7f0700b9;
    public static final int fontSize_6sp = 0x7f0700ba;
    public static final int fontSize_7sp = 0x7f0700bb;
    public static final int fontSize_8sp = 0x7f0700bc;
    public static final int fontSize_9sp = 0x7f0700bd;
    /**
     * The nine guid fields hold the smallest values in the class, 0x7f070000 through 0x7f070008,
     * even though their names place them near the end. This is the clearest case of line position
     * telling nothing about the value.
     */
    public static final int guid1_image1_margin_top = 0x7f070000;
    public static final int guid1_image2_margin_top = 0x7f070001;
    public static final int guid1_image3_margin_bottom = 0x7f070002;
    public static final int guid2_image1_margin_top = 0x7f070003;
    public static final int guid2_image2_margin_top = 0x7f070004;
    public static final int guid2_image3_margin_bottom = 0x7f070005;
    public static final int guid3_image1_margin_top = 0x7f070006;
    public static final int guid3_image2_margin_top = 0x7f070007;
    public static final int guid3_image3_margin_bottom = 0x7f070008;
    public static final int header_footer_left_right_padding = 0x7f0700be;
    public static final int header_footer_top_bottom_padding = 0x7f0700bf;
    /**
     * After the guid block the climbing run continues where fontSize_9sp left off. 0x7f0700bd is
     * followed by header_footer_left_right_padding at 0x7f0700be, and then this field at
     * 0x7f0700c0.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700c0;
    public static final int highlight_alpha_material_dark = 0x7f0700c1;
    public static final int highlight_alpha_material_light = 0x7f0700c2;
    public static final int indicator_corner_radius = 0x7f0700c3;
    public static final int indicator_internal_padding = 0x7f0700c4;
    public static final int indicator_right_padding = 0x7f0700c5;
    /**
     * Whatever a name suggests, such as a velocity or a per-frame amount, each field holds only an
     * identifier sharing the upper bits 0x7f07. The actual measurement has to be looked up through
     * that identifier and cannot be read from this class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700c6;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700c7;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700c8;
    public static final int jc_progress_dialog_margin_top = 0x7f0700c9;
    public static final int jc_volume_dialog_margin_left = 0x7f0700ca;
    public static final int labels_text_size = 0x7f0700cb;
    /**
     * Names are used exactly as spelled. A reference must match this spelling character for
     * character, and renaming a field breaks every class that names it.
     */
    public static final int my_cellview_hight = 0x7f0700cc;
    public static final int navigationbar_height = 0x7f0700cd;
    public static final int notification_large_icon_height = 0x7f0700ce;
    public static final int notification_large_icon_width = 0x7f0700cf;
    public static final int notification_subtext_size = 0x7f0700d0;
    public static final int round_small = 0x7f0700d1;
    public static final int space_dynamic_item_left = 0x7f0700d2;
    /**
     * The last field holds the largest value, 0x7f0700d3. This makes 212 fields spanning 0x00 to
     * 0xd3 in the low byte. Any added field has to avoid all of these values for the constants to
     * stay distinct.
     */
    public static final int ui_10_dip = 0x7f0700d3;
}
