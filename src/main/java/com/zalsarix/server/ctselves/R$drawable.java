/*
 * Holds 450 int resource identifiers, one per named image entry, for code that loads or sets
 * images through the Android resource system. No methods and no mutable state exist; every member
 * is a public static final int with a literal value, so reading one needs no setup or call order.
 * All values share the high part 0x7f08 and their low 16 bits climb by one per declaration, from
 * 0x0007 at the first field to 0x01c8 at the last. Because those two facts hold for every field,
 * no two fields share a value.
 */
package com.zalsarix.server.ctselves;

/**
 * Nested-style name with a dollar sign must stay as written, since Java resolves a reference to
 * this class by that exact binary name; each field here is a compile-time constant that Java
 * copies into every class reading it, so a changed value reaches those callers only after they are
 * rebuilt too.
 */
public final class R$drawable {

    /**
     * Entries are listed in ascending name order and ascending value order together; the low half
     * of 0x7f080007 is 0x0007, i.e. 7, the smallest index in this class, and each later field adds
     * exactly one, so a value can be checked by counting fields from here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

    public static final int abc_action_bar_item_background_material = 0x7f080008;

    public static final int abc_btn_borderless_material = 0x7f080009;

    public static final int abc_btn_check_material = 0x7f08000a;

    public static final int abc_btn_check_material_anim = 0x7f08000b;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

    public static final int abc_btn_colored_material = 0x7f08000e;

    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

    public static final int abc_btn_radio_material = 0x7f080010;

    public static final int abc_btn_radio_material_anim = 0x7f080011;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

    /**
     * Index 0x16 is 22: 7 plus the fifteen fields declared since the first one, which shows the
     * one-per-field rule holding across this first run of names.
     */
    public static final int abc_cab_background_internal_bg = 0x7f080016;

    public static final int abc_cab_background_top_material = 0x7f080017;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

    public static final int abc_control_background_material = 0x7f080019;

    public static final int abc_dialog_material_background = 0x7f08001a;

    public static final int abc_edit_text_material = 0x7f08001b;

    public static final int abc_ic_ab_back_material = 0x7f08001c;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

    public static final int abc_ic_clear_material = 0x7f08001e;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

    public static final int abc_ic_go_search_api_material = 0x7f080020;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

    public static final int abc_ic_menu_overflow_material = 0x7f080023;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_search_api_material = 0x7f080027;

    public static final int abc_ic_star_black_16dp = 0x7f080028;

    public static final int abc_ic_star_black_36dp = 0x7f080029;

    public static final int abc_ic_star_black_48dp = 0x7f08002a;

    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

    public static final int abc_ic_voice_search_api_material = 0x7f08002e;

    public static final int abc_item_background_holo_dark = 0x7f08002f;

    public static final int abc_item_background_holo_light = 0x7f080030;

    public static final int abc_list_divider_material = 0x7f080031;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

    public static final int abc_list_focused_holo = 0x7f080033;

    public static final int abc_list_longpressed_holo = 0x7f080034;

    /**
     * The dark and light pairs here, such as 0x7f080035 and 0x7f080036, hold adjacent but distinct
     * values; code that switches between them must pick the field by name and never add or
     * subtract one, since the order comes from sorting names and nothing else ties the pair
     * together.
     */
    public static final int abc_list_pressed_holo_dark = 0x7f080035;

    public static final int abc_list_pressed_holo_light = 0x7f080036;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

    public static final int abc_list_selector_holo_dark = 0x7f08003b;

    public static final int abc_list_selector_holo_light = 0x7f08003c;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

    public static final int abc_ratingbar_indicator_material = 0x7f08003f;

    public static final int abc_ratingbar_material = 0x7f080040;

    public static final int abc_ratingbar_small_material = 0x7f080041;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

    public static final int abc_seekbar_thumb_material = 0x7f080047;

    public static final int abc_seekbar_tick_mark_material = 0x7f080048;

    public static final int abc_seekbar_track_material = 0x7f080049;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

    public static final int abc_spinner_textfield_background_material = 0x7f08004b;

    public static final int abc_switch_thumb_material = 0x7f08004c;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

    public static final int abc_tab_indicator_material = 0x7f08004e;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

    public static final int abc_text_cursor_material = 0x7f080050;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

    public static final int abc_textfield_search_material = 0x7f08005b;

    /**
     * Index 0x5c is 92 and marks the last field of the first prefix group; 92 minus 7 plus one
     * gives 86 fields in that group.
     */
    public static final int abc_vector_test = 0x7f08005c;

    /**
     * Values go on without a gap when the name prefix changes, so the next field takes 0x5d (93)
     * directly after 0x5c.
     */
    public static final int actionmenu_background = 0x7f08005d;

    public static final int app_bg_wifi_detail_bottom_error = 0x7f08005e;

    public static final int app_bottom_button = 0x7f08005f;

    public static final int app_opt_result_divider_drawable = 0x7f080060;

    public static final int app_shape_bg_wifi_network_detail_error_check = 0x7f080061;

    public static final int app_shape_divide = 0x7f080062;

    public static final int app_shape_input_password_dialog_cancel = 0x7f080063;

    public static final int app_shape_password_input_confirm = 0x7f080064;

    public static final int avd_hide_password = 0x7f080065;

    public static final int avd_show_password = 0x7f080066;

    /**
     * Fields in this stretch carry hex-like fragments in their names; those fragments are only
     * part of the identifier and carry no meaning the code relies on, so the int value is the only
     * thing a caller may depend on.
     */
    public static final int bg_16_ffffff_half = 0x7f080067;

    public static final int bg_1bd65f_00be81 = 0x7f080068;

    public static final int bg_btn_back_cancel = 0x7f080069;

    public static final int bg_btn_propose_unable = 0x7f08006a;

    /**
     * Names ending in selector sit between plain shape entries only because of alphabetical order;
     * their values, 0x6b through 0x6d here, say nothing about what kind of image each one is.
     */
    public static final int bg_btn_round_24_01ba87_selector = 0x7f08006b;

    public static final int bg_btn_signal_selector = 0x7f08006c;

    public static final int bg_btn_signal_text_selector = 0x7f08006d;

    public static final int bg_btn_white_shadow = 0x7f08006e;

    public static final int bg_camera_check = 0x7f08006f;

    public static final int bg_camera_scan_result_btn = 0x7f080070;

    public static final int bg_dialog_base = 0x7f080071;

    public static final int bg_dialog_radius = 0x7f080072;

    public static final int bg_dialog_wifi_input = 0x7f080073;

    public static final int bg_f5_top_radii_12 = 0x7f080074;

    public static final int bg_f5_top_radii_14 = 0x7f080075;

    public static final int bg_ffac42_f97201 = 0x7f080076;

    public static final int bg_home_function = 0x7f080077;

    public static final int bg_home_titlebar = 0x7f080078;

    public static final int bg_home_top_action = 0x7f080079;

    public static final int bg_home_top_function = 0x7f08007a;

    public static final int bg_home_wifi_mask = 0x7f08007b;

    public static final int bg_one_click_acceleration = 0x7f08007c;

    public static final int bg_one_connection = 0x7f08007d;

    public static final int bg_permission_item = 0x7f08007e;

    public static final int bg_policy_agree_but = 0x7f08007f;

    public static final int bg_primary_radii_24 = 0x7f080080;

    public static final int bg_primary_radii_24_grey = 0x7f080081;

    public static final int bg_round_10_ffffff = 0x7f080082;

    public static final int bg_round_16_ffffff = 0x7f080083;

    /**
     * Several round entries differ only in a trailing fragment, for example 0x7f080084 and
     * 0x7f080085; a typo that picks the neighbour still compiles and resolves to a real entry, so
     * a wrong image rather than an error is the visible result.
     */
    public static final int bg_round_24_01ba87 = 0x7f080084;

    public static final int bg_round_24_6601ba87 = 0x7f080085;

    public static final int bg_round_24_b7ffffff = 0x7f080086;

    public static final int bg_round_24_bf01ba87 = 0x7f080087;

    public static final int bg_round_24_dfdfdf_stroke = 0x7f080088;

    public static final int bg_round_24_ff01ba87 = 0x7f080089;

    public static final int bg_round_24_ffffff = 0x7f08008a;

    public static final int bg_round_8_ececec = 0x7f08008b;

    public static final int bg_signal_finish = 0x7f08008c;

    public static final int bg_signal_start = 0x7f08008d;

    public static final int bg_white_radii_10 = 0x7f08008e;

    public static final int bg_white_radii_24 = 0x7f08008f;

    public static final int bg_white_radius_16 = 0x7f080090;

    public static final int bg_white_top_radii_14 = 0x7f080091;

    public static final int bg_wifi_state_dialog_but = 0x7f080092;

    /**
     * Index 0x93 is 147, i.e. 7 plus 140 fields before it, continuing the single step per field.
     */
    public static final int brvah_sample_footer_loading = 0x7f080093;

    public static final int brvah_sample_footer_loading_progress = 0x7f080094;

    /**
     * The checked, unchecked and animation entries from 0x95 to 0x98 are four separate
     * identifiers; loading one does not bring in the others, each must be referenced by its own
     * field.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080095;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080096;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080097;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080098;

    public static final int btn_navbar_back_white = 0x7f080099;

    public static final int btn_radio_off_mtrl = 0x7f08009a;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08009b;

    public static final int btn_radio_on_mtrl = 0x7f08009c;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009d;

    public static final int button_background = 0x7f08009e;

    public static final int circle_background = 0x7f08009f;

    public static final int clean_progress_bg = 0x7f0800a0;

    public static final int color_picker_circle = 0x7f0800a1;

    public static final int common_full_open_on_phone = 0x7f0800a2;

    /**
     * Eighteen consecutive fields follow under one shared prefix, from 0x7f0800a3 to 0x7f0800b4;
     * 0xb4 minus 0xa3 is 17, plus one gives 18, matching the count of declarations in the run.
     */
    public static final int common_google_signin_btn_icon_dark = 0x7f0800a3;

    public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a4;

    public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a5;

    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a6;

    public static final int common_google_signin_btn_icon_disabled = 0x7f0800a7;

    public static final int common_google_signin_btn_icon_light = 0x7f0800a8;

    public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a9;

    public static final int common_google_signin_btn_icon_light_normal = 0x7f0800aa;

    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800ab;

    public static final int common_google_signin_btn_text_dark = 0x7f0800ac;

    public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ad;

    public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ae;

    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800af;

    public static final int common_google_signin_btn_text_disabled = 0x7f0800b0;

    public static final int common_google_signin_btn_text_light = 0x7f0800b1;

    public static final int common_google_signin_btn_text_light_focused = 0x7f0800b2;

    public static final int common_google_signin_btn_text_light_normal = 0x7f0800b3;

    public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b4;

    /**
     * The group prefix changes again here without any gap: 0xb5 follows 0xb4 from the field just
     * above.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800b5;

    public static final int design_fab_background = 0x7f0800b6;

    public static final int design_ic_visibility = 0x7f0800b7;

    public static final int design_ic_visibility_off = 0x7f0800b8;

    public static final int design_password_eye = 0x7f0800b9;

    public static final int design_snackbar_background = 0x7f0800ba;

    public static final int dialog_bg = 0x7f0800bb;

    public static final int divider = 0x7f0800bc;

    public static final int fastscroller_bubble = 0x7f0800bd;

    public static final int fastscroller_handle_horizontal = 0x7f0800be;

    public static final int fastscroller_handle_vertical = 0x7f0800bf;

    public static final int googleg_disabled_color_18 = 0x7f0800c0;

    public static final int googleg_standard_color_18 = 0x7f0800c1;

    public static final int gradient_background = 0x7f0800c2;

    public static final int gradient_background_flipped = 0x7f0800c3;

    /**
     * The largest prefix group in the class starts at index 0xc4 (196) and runs to 0x177 (375)
     * just before the img entries, 180 fields in all.
     */
    public static final int ic_add_person_vector = 0x7f0800c4;

    public static final int ic_app_network_opt_complete = 0x7f0800c5;

    public static final int ic_arrow_left_vector = 0x7f0800c6;

    public static final int ic_arrow_right_vector = 0x7f0800c7;

    public static final int ic_attach_file_vector = 0x7f0800c8;

    public static final int ic_back_arrow = 0x7f0800c9;

    public static final int ic_back_black = 0x7f0800ca;

    public static final int ic_baidu_content_express_close = 0x7f0800cb;

    public static final int ic_battery_stroke = 0x7f0800cc;

    public static final int ic_bell_vector = 0x7f0800cd;

    public static final int ic_block_vector = 0x7f0800ce;

    public static final int ic_business_vector = 0x7f0800cf;

    /**
     * Names that look alike, such as ic_camera here and ic_camera_vector at 0x7f0800d6, are
     * separate entries with separate values; neither is an alias of the other, so replacing one
     * reference with the other changes which image loads.
     */
    public static final int ic_camera = 0x7f0800d0;

    public static final int ic_camera_equipment = 0x7f0800d1;

    public static final int ic_camera_refresh = 0x7f0800d2;

    public static final int ic_camera_scan_mac = 0x7f0800d3;

    public static final int ic_camera_scan_phone = 0x7f0800d4;

    public static final int ic_camera_scan_result_empty = 0x7f0800d5;

    public static final int ic_camera_vector = 0x7f0800d6;

    public static final int ic_camera_warning = 0x7f0800d7;

    public static final int ic_check_vector = 0x7f0800d8;

    public static final int ic_chevron_left_vector = 0x7f0800d9;

    public static final int ic_chevron_right_small_vector = 0x7f0800da;

    public static final int ic_chevron_right_vector = 0x7f0800db;

    public static final int ic_circle_filled = 0x7f0800dc;

    public static final int ic_clean_ad = 0x7f0800dd;

    public static final int ic_clean_chosen = 0x7f0800de;

    public static final int ic_clean_file = 0x7f0800df;

    public static final int ic_clean_more_down = 0x7f0800e0;

    public static final int ic_clean_more_up = 0x7f0800e1;

    public static final int ic_clean_unchose = 0x7f0800e2;

    public static final int ic_clock_black_24dp = 0x7f0800e3;

    public static final int ic_clock_vector = 0x7f0800e4;

    public static final int ic_copy = 0x7f0800e5;

    public static final int ic_cross_vector = 0x7f0800e6;

    public static final int ic_date_white = 0x7f0800e7;

    public static final int ic_delete_vector = 0x7f0800e8;

    public static final int ic_dialpad_vector = 0x7f0800e9;

    public static final int ic_drag_handle_vector = 0x7f0800ea;

    public static final int ic_edit_vector = 0x7f0800eb;

    public static final int ic_email_vector = 0x7f0800ec;

    public static final int ic_expedite = 0x7f0800ed;

    public static final int ic_facebook_vector = 0x7f0800ee;

    /**
     * Each file-type entry from 0xef to 0x116 is a distinct value, 40 in total (0x116 minus 0xef
     * is 39, plus one); code that maps a file extension to one of these must hold its own table,
     * because nothing in this class links a name fragment to its value at run time.
     */
    public static final int ic_file_aep = 0x7f0800ef;

    public static final int ic_file_ai = 0x7f0800f0;

    public static final int ic_file_avi = 0x7f0800f1;

    public static final int ic_file_css = 0x7f0800f2;

    public static final int ic_file_csv = 0x7f0800f3;

    public static final int ic_file_dbf = 0x7f0800f4;

    public static final int ic_file_doc = 0x7f0800f5;

    public static final int ic_file_dwg = 0x7f0800f6;

    public static final int ic_file_exe = 0x7f0800f7;

    public static final int ic_file_fla = 0x7f0800f8;

    public static final int ic_file_flv = 0x7f0800f9;

    /**
     * The generic entry sits in alphabetical place, index 0xfa (250), among the specific file
     * types rather than at the start or end of the run, so a lookup falling back to it must name
     * it directly.
     */
    public static final int ic_file_generic = 0x7f0800fa;

    public static final int ic_file_html = 0x7f0800fb;

    public static final int ic_file_ics = 0x7f0800fc;

    public static final int ic_file_indd = 0x7f0800fd;

    public static final int ic_file_iso = 0x7f0800fe;

    public static final int ic_file_jpg = 0x7f0800ff;

    /**
     * Index crosses from 0xff to 0x100 between the previous field and this one; the low half is a
     * 16-bit number, so this carry is ordinary and the high part 0x7f08 stays the same.
     */
    public static final int ic_file_js = 0x7f080100;

    public static final int ic_file_json = 0x7f080101;

    public static final int ic_file_m4a = 0x7f080102;

    public static final int ic_file_mp3 = 0x7f080103;

    public static final int ic_file_mp4 = 0x7f080104;

    public static final int ic_file_ogg = 0x7f080105;

    public static final int ic_file_pdf = 0x7f080106;

    public static final int ic_file_plproj = 0x7f080107;

    public static final int ic_file_png = 0x7f080108;

    public static final int ic_file_ppt = 0x7f080109;

    public static final int ic_file_prproj = 0x7f08010a;

    public static final int ic_file_psd = 0x7f08010b;

    public static final int ic_file_rtf = 0x7f08010c;

    public static final int ic_file_sesx = 0x7f08010d;

    public static final int ic_file_sql = 0x7f08010e;

    public static final int ic_file_svg = 0x7f08010f;

    public static final int ic_file_txt = 0x7f080110;

    public static final int ic_file_vcf = 0x7f080111;

    public static final int ic_file_wav = 0x7f080112;

    public static final int ic_file_wmv = 0x7f080113;

    public static final int ic_file_xls = 0x7f080114;

    public static final int ic_file_xml = 0x7f080115;

    public static final int ic_file_zip = 0x7f080116;

    public static final int ic_filter_vector = 0x7f080117;

    public static final int ic_fingerprint_vector = 0x7f080118;

    public static final int ic_finish = 0x7f080119;

    public static final int ic_folder_open_vector = 0x7f08011a;

    public static final int ic_folder_vector = 0x7f08011b;

    public static final int ic_gdt_adapter_close = 0x7f08011c;

    public static final int ic_group_circle_bg = 0x7f08011d;

    public static final int ic_hide = 0x7f08011e;

    public static final int ic_home_bubble = 0x7f08011f;

    public static final int ic_home_clean = 0x7f080120;

    public static final int ic_home_header_bj = 0x7f080121;

    public static final int ic_home_set = 0x7f080122;

    public static final int ic_info = 0x7f080123;

    public static final int ic_internet_gray = 0x7f080124;

    public static final int ic_keyboard_black_24dp = 0x7f080125;

    public static final int ic_label_vector = 0x7f080126;

    public static final int ic_launcher_background = 0x7f080127;

    public static final int ic_launcher_foreground = 0x7f080128;

    public static final int ic_loading_gray = 0x7f080129;

    public static final int ic_location = 0x7f08012a;

    public static final int ic_lock_vector = 0x7f08012b;

    public static final int ic_microphone_vector = 0x7f08012c;

    public static final int ic_minus_circle_vector = 0x7f08012d;

    public static final int ic_minus_vector = 0x7f08012e;

    public static final int ic_more = 0x7f08012f;

    public static final int ic_move = 0x7f080130;

    public static final int ic_mtrl_checked_circle = 0x7f080131;

    public static final int ic_mtrl_chip_checked_black = 0x7f080132;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080133;

    public static final int ic_mtrl_chip_close_circle = 0x7f080134;

    public static final int ic_network_detail_notice = 0x7f080135;

    public static final int ic_network_opt_loading = 0x7f080136;

    public static final int ic_next_outline_vector = 0x7f080137;

    public static final int ic_next_vector = 0x7f080138;

    public static final int ic_opt_result_clean = 0x7f080139;

    public static final int ic_opt_result_safety = 0x7f08013a;

    public static final int ic_opt_result_signal = 0x7f08013b;

    public static final int ic_opt_result_speed = 0x7f08013c;

    public static final int ic_opt_result_squatter = 0x7f08013d;

    public static final int ic_orientation_auto_vector = 0x7f08013e;

    public static final int ic_orientation_landscape_vector = 0x7f08013f;

    public static final int ic_orientation_portrait_vector = 0x7f080140;

    public static final int ic_pause_outline_vector = 0x7f080141;

    public static final int ic_pause_vector = 0x7f080142;

    public static final int ic_people_vector = 0x7f080143;

    public static final int ic_person_vector = 0x7f080144;

    /**
     * ic_phone at 0x145 and ic_phone_vector at 0x146 are adjacent only through sorting; the same
     * holds for other base and vector pairs in this group.
     */
    public static final int ic_phone = 0x7f080145;

    public static final int ic_phone_vector = 0x7f080146;

    public static final int ic_place_vector = 0x7f080147;

    public static final int ic_play_outline_vector = 0x7f080148;

    public static final int ic_play_vector = 0x7f080149;

    public static final int ic_plus_vector = 0x7f08014a;

    public static final int ic_prev_outline_vector = 0x7f08014b;

    public static final int ic_previous_vector = 0x7f08014c;

    public static final int ic_private_gray = 0x7f08014d;

    public static final int ic_properties_vector = 0x7f08014e;

    public static final int ic_reddit_vector = 0x7f08014f;

    public static final int ic_redo_vector = 0x7f080150;

    public static final int ic_rename_new = 0x7f080151;

    public static final int ic_repeat_vector = 0x7f080152;

    public static final int ic_reset_vector = 0x7f080153;

    public static final int ic_rubbishclean_ad = 0x7f080154;

    public static final int ic_rubbishclean_apk = 0x7f080155;

    public static final int ic_rubbishclean_cache = 0x7f080156;

    public static final int ic_rubbishclean_else = 0x7f080157;

    public static final int ic_rubbishclean_uninstall = 0x7f080158;

    public static final int ic_safety = 0x7f080159;

    public static final int ic_safety_item_header_success = 0x7f08015a;

    public static final int ic_safety_opt_item_loading_grey = 0x7f08015b;

    public static final int ic_save_vector = 0x7f08015c;

    public static final int ic_sd_card_vector = 0x7f08015d;

    public static final int ic_search_vector = 0x7f08015e;

    public static final int ic_select_all_vector = 0x7f08015f;

    public static final int ic_setting_bar_back = 0x7f080160;

    public static final int ic_setting_item_arrow = 0x7f080161;

    public static final int ic_setting_pic = 0x7f080162;

    public static final int ic_share_vector = 0x7f080163;

    public static final int ic_signal = 0x7f080164;

    public static final int ic_sim_vector = 0x7f080165;

    public static final int ic_sms_vector = 0x7f080166;

    public static final int ic_snooze_vector = 0x7f080167;

    public static final int ic_sort_vector = 0x7f080168;

    public static final int ic_speed = 0x7f080169;

    public static final int ic_star_off_vector = 0x7f08016a;

    public static final int ic_star_on_vector = 0x7f08016b;

    public static final int ic_stop_vector = 0x7f08016c;

    public static final int ic_storage = 0x7f08016d;

    public static final int ic_swipe = 0x7f08016e;

    public static final int ic_swipe_left = 0x7f08016f;

    public static final int ic_swipe_right = 0x7f080170;

    public static final int ic_undo_vector = 0x7f080171;

    public static final int ic_unhide_vector = 0x7f080172;

    public static final int ic_usb_vector = 0x7f080173;

    public static final int ic_vibrate_vector = 0x7f080174;

    public static final int ic_wifi_colours = 0x7f080175;

    public static final int ic_wifi_input_eye_close = 0x7f080176;

    public static final int ic_wifi_input_eye_open = 0x7f080177;

    /**
     * The img prefix begins at 0x178 (376), right after 0x177 from the last ic entry above.
     */
    public static final int img_color_picker_hue = 0x7f080178;

    public static final int img_write_storage = 0x7f080179;

    public static final int img_write_storage_otg = 0x7f08017a;

    public static final int img_write_storage_sd = 0x7f08017b;

    /**
     * Index 0x17c is 380; from here the prefixes change several times in quick succession, but the
     * step stays one per field.
     */
    public static final int material_cursor_drawable = 0x7f08017c;

    public static final int material_ic_calendar_black_24dp = 0x7f08017d;

    public static final int material_ic_clear_black_24dp = 0x7f08017e;

    public static final int material_ic_edit_black_24dp = 0x7f08017f;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080180;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080181;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080182;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080183;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080184;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080185;

    public static final int mtrl_dialog_background = 0x7f080186;

    public static final int mtrl_dropdown_arrow = 0x7f080187;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080188;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080189;

    public static final int mtrl_ic_cancel = 0x7f08018a;

    public static final int mtrl_ic_error = 0x7f08018b;

    public static final int mtrl_popupmenu_background = 0x7f08018c;

    public static final int mtrl_popupmenu_background_dark = 0x7f08018d;

    public static final int mtrl_tabs_default_indicator = 0x7f08018e;

    /**
     * Index 0x18f (399) for the empty-icon entry is a real identifier like any other, not a zero
     * or absent marker; code that needs "no image" cannot reuse it as such without meaning this
     * entry.
     */
    public static final int navigation_empty_icon = 0x7f08018f;

    /**
     * Eleven notification entries run from 0x190 to 0x19a, followed by one more with a different
     * prefix at 0x19b.
     */
    public static final int notification_action_background = 0x7f080190;

    public static final int notification_bg = 0x7f080191;

    public static final int notification_bg_low = 0x7f080192;

    public static final int notification_bg_low_normal = 0x7f080193;

    public static final int notification_bg_low_pressed = 0x7f080194;

    public static final int notification_bg_normal = 0x7f080195;

    public static final int notification_bg_normal_pressed = 0x7f080196;

    public static final int notification_icon_background = 0x7f080197;

    public static final int notification_template_icon_bg = 0x7f080198;

    public static final int notification_template_icon_low_bg = 0x7f080199;

    public static final int notification_tile_bg = 0x7f08019a;

    public static final int notify_panel_notification_icon_bg = 0x7f08019b;

    public static final int pic_accredit = 0x7f08019c;

    public static final int progress_horizontal_green = 0x7f08019d;

    public static final int screen_locker_bg = 0x7f08019e;

    /**
     * A field named only selector at 0x7f08019f is as valid as any longer name; its short name
     * does not make it a default or fallback for the other entries.
     */
    public static final int selector = 0x7f08019f;

    public static final int shadow_bottom = 0x7f0801a0;

    public static final int shadow_left = 0x7f0801a1;

    public static final int shadow_right = 0x7f0801a2;

    public static final int shortcut_plus = 0x7f0801a3;

    public static final int test_custom_background = 0x7f0801a4;

    public static final int tooltip_frame_dark = 0x7f0801a5;

    public static final int tooltip_frame_light = 0x7f0801a6;

    public static final int transparent_button = 0x7f0801a7;

    public static final int transparent_button_pressed = 0x7f0801a8;

    /**
     * The crop group runs from 0x1a9 to 0x1bb, 19 fields; selected and unselected pairs such as
     * 0x1ac and 0x1ab are again adjacent by sort order alone.
     */
    public static final int ucrop_crop = 0x7f0801a9;

    public static final int ucrop_ic_angle = 0x7f0801aa;

    public static final int ucrop_ic_crop = 0x7f0801ab;

    public static final int ucrop_ic_crop_unselected = 0x7f0801ac;

    public static final int ucrop_ic_cross = 0x7f0801ad;

    public static final int ucrop_ic_done = 0x7f0801ae;

    public static final int ucrop_ic_next = 0x7f0801af;

    public static final int ucrop_ic_reset = 0x7f0801b0;

    public static final int ucrop_ic_rotate = 0x7f0801b1;

    public static final int ucrop_ic_rotate_unselected = 0x7f0801b2;

    public static final int ucrop_ic_scale = 0x7f0801b3;

    public static final int ucrop_ic_scale_unselected = 0x7f0801b4;

    public static final int ucrop_rotate = 0x7f0801b5;

    public static final int ucrop_scale = 0x7f0801b6;

    public static final int ucrop_shadow_upside = 0x7f0801b7;

    public static final int ucrop_vector_ic_crop = 0x7f0801b8;

    public static final int ucrop_vector_loader = 0x7f0801b9;

    public static final int ucrop_vector_loader_animated = 0x7f0801ba;

    public static final int ucrop_wrapper_controls_shape = 0x7f0801bb;

    public static final int unlock_line = 0x7f0801bc;

    public static final int utils_toast_bg = 0x7f0801bd;

    public static final int widget_round_background = 0x7f0801be;

    /**
     * The four plain entries 0x1bf to 0x1c2 and the four lock entries 0x1c3 to 0x1c6 share
     * one-letter suffixes; code that picks one by a computed level must keep its own mapping from
     * level to field, since the suffix letter is part of the name and not stored anywhere in the
     * value.
     */
    public static final int wifi_a = 0x7f0801bf;

    public static final int wifi_b = 0x7f0801c0;

    public static final int wifi_c = 0x7f0801c1;

    public static final int wifi_d = 0x7f0801c2;

    public static final int wifi_lock_a = 0x7f0801c3;

    public static final int wifi_lock_b = 0x7f0801c4;

    public static final int wifi_lock_c = 0x7f0801c5;

    public static final int wifi_lock_d = 0x7f0801c6;

    /**
     * Index 0x1c7 is 455, the second largest value here.
     */
    public static final int yyds_bg_primary_gradually = 0x7f0801c7;

    /**
     * Last field, value 0x7f0801c8: low half 0x1c8 is 456, and 456 minus 7 plus one gives 450, the
     * total count of fields in this class.
     */
    public static final int yyds_bg_velocity_result = 0x7f0801c8;
}
