// The app's own R class: its ids are pinned by res/values/public.xml, so aapt builds the same table.
package com.prirozo.discovery;

public final class R {
  private R() {}

  /**
   * Array resource ids.
   */
  public static final class array {
    public static final int certify_status = 0x7f030000;

    private array() {}
  }

  /**
   * Color resource ids; each value is an id to resolve against resources, never a color value
   * itself.
   */
  public static final class color {
    public static final int black = 0x7f060021;

    public static final int black02 = 0x7f060022;

    public static final int chart_content_color = 0x7f06002f;

    public static final int chart_header_color = 0x7f060030;

    public static final int chart_interval_line = 0x7f060031;

    public static final int drawer_menu_background = 0x7f06005d;

    public static final int gray = 0x7f060062;

    public static final int inbox_content_background = 0x7f060065;

    public static final int inbox_content_background_certified = 0x7f060066;

    public static final int line = 0x7f060067;

    public static final int machine_certified = 0x7f060068;

    public static final int machine_certify_failed = 0x7f060069;

    public static final int machine_certifying = 0x7f06006a;

    public static final int machine_draft = 0x7f06006b;

    public static final int menu_item_normal = 0x7f06008e;

    public static final int purple_200 = 0x7f0600cc;

    public static final int purple_500 = 0x7f0600cd;

    public static final int purple_700 = 0x7f0600ce;

    public static final int red = 0x7f0600d0;

    public static final int save_comment_btn_text_color = 0x7f0600d3;

    public static final int submit_button_text_color = 0x7f0600d8;

    public static final int teal_200 = 0x7f0600df;

    public static final int teal_700 = 0x7f0600e0;

    public static final int text_black = 0x7f0600e3;

    public static final int text_gray = 0x7f0600e4;

    public static final int text_gray2 = 0x7f0600e5;

    public static final int text_green = 0x7f0600e6;

    public static final int text_red = 0x7f0600e7;

    public static final int theme_color = 0x7f0600e8;

    public static final int transparent = 0x7f0600eb;

    public static final int white = 0x7f0600ec;

    public static final int window_background = 0x7f0600ed;

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private color() {}
  }

  /**
   * Dimension resource ids; each value is an id to resolve against resources, not a size in pixels
   * or dp.
   */
  public static final class dimen {
    public static final int auto_complete_textview_offset = 0x7f070053;

    public static final int button_text_size = 0x7f070054;

    public static final int corners = 0x7f070060;

    public static final int date_text_size = 0x7f070061;

    public static final int edittext_padding = 0x7f070099;

    public static final int edittext_padding_adapter_search = 0x7f07009a;

    public static final int error_text_size = 0x7f07009b;

    public static final int error_view_min_height = 0x7f07009c;

    public static final int inbox_content_margin = 0x7f0700a7;

    public static final int inbox_margin = 0x7f0700a8;

    public static final int item_corner = 0x7f0700a9;

    public static final int line_width = 0x7f0700ad;

    public static final int search_text_size = 0x7f0701a3;

    public static final int spinner_offset = 0x7f0701a6;

    public static final int text_size = 0x7f0701ba;

    public static final int textview_drawable_padding = 0x7f0701bb;

    private dimen() {}
  }

  /**
   * Drawable resource ids. The high byte 0x7f marks the app package and the next byte the resource
   * type, here 0x08.
   */
  public static final class drawable {
    public static final int bg_add_comment = 0x7f080057;

    public static final int bg_bottom_dialog = 0x7f080058;

    public static final int bg_comment = 0x7f080059;

    public static final int bg_disable_input = 0x7f08005a;

    public static final int bg_email_edit = 0x7f08005b;

    public static final int bg_global_dialog = 0x7f08005c;

    public static final int bg_inbox_content = 0x7f08005d;

    public static final int bg_inbox_content_certified = 0x7f08005e;

    public static final int bg_inbox_item = 0x7f08005f;

    public static final int bg_keywords_tab = 0x7f080060;

    public static final int bg_login_bottom_texture = 0x7f080061;

    public static final int bg_machine_item = 0x7f080062;

    public static final int bg_non_editable_content = 0x7f080063;

    public static final int bg_photo_indicator_capture = 0x7f080064;

    public static final int bg_photo_indicator_certified = 0x7f080065;

    public static final int bg_photo_indicator_certifying = 0x7f080066;

    public static final int bg_photo_indicator_uncertified = 0x7f080067;

    public static final int bg_photo_indicator_uploading = 0x7f080068;

    public static final int bg_save_comment_button = 0x7f080069;

    public static final int bg_search_button = 0x7f08006a;

    public static final int bg_search_layout = 0x7f08006b;

    public static final int bg_select_photo_dialog = 0x7f08006c;

    public static final int bg_spinner_layout = 0x7f08006d;

    public static final int bg_submit_button = 0x7f08006e;

    public static final int ic_baseline_check_12 = 0x7f080080;

    public static final int ic_baseline_close_12 = 0x7f080081;

    public static final int ic_baseline_refresh_24 = 0x7f080082;

    public static final int ic_baseline_search_24 = 0x7f080083;

    public static final int ic_certified_flag = 0x7f080084;

    public static final int ic_certify_failed_flag = 0x7f080085;

    public static final int ic_circle_close = 0x7f080086;

    public static final int ic_comment = 0x7f080088;

    public static final int ic_delete = 0x7f080089;

    public static final int ic_edit_draft = 0x7f08008a;

    public static final int ic_hide_password = 0x7f08008b;

    public static final int ic_img_placeholder = 0x7f08008c;

    public static final int ic_input_email = 0x7f08008d;

    public static final int ic_input_password = 0x7f08008e;

    public static final int ic_item_inbox_read = 0x7f08008f;

    public static final int ic_item_inbox_unread = 0x7f080090;

    public static final int ic_item_spinner_arrow = 0x7f080091;

    public static final int ic_load_img_error = 0x7f080093;

    public static final int ic_login_logo = 0x7f080094;

    public static final int ic_machine_created = 0x7f080095;

    public static final int ic_menu_builder = 0x7f080096;

    public static final int ic_menu_discoveries = 0x7f080097;

    public static final int ic_menu_drafts = 0x7f080098;

    public static final int ic_menu_home = 0x7f080099;

    public static final int ic_menu_inbox = 0x7f08009a;

    public static final int ic_menu_logo = 0x7f08009b;

    public static final int ic_menu_logout = 0x7f08009c;

    public static final int ic_message_short = 0x7f08009d;

    public static final int ic_network_error = 0x7f0800a2;

    public static final int ic_no_data = 0x7f0800a3;

    public static final int ic_password_toggle = 0x7f0800a4;

    public static final int ic_photo_selected = 0x7f0800a5;

    public static final int ic_send_email = 0x7f0800a6;

    public static final int ic_show_password = 0x7f0800a7;

    public static final int ic_splash_icon = 0x7f0800a8;

    public static final int ic_tab_close = 0x7f0800a9;

    public static final int label_machine_certified = 0x7f0800ab;

    public static final int label_machine_certifying = 0x7f0800ac;

    public static final int label_machine_created = 0x7f0800ad;

    public static final int label_machine_draft = 0x7f0800ae;

    public static final int label_machine_uncertified = 0x7f0800af;

    public static final int ic_warning_red = 0x7f080300;

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private drawable() {}
  }

  /**
   * View, destination and action ids share this one id space. Navigation actions, graph destinations
   * and layout views are told apart only by name, so ids from one group must not be passed where
   * another is expected.
   */
  public static final class id {
    public static final int account_input_layout = 0x7f090039;

    /**
     * Action ids name a move from one destination to another, for example from addNewMachineFragment
     * to draftInfoFragment; each can only be navigated from its source destination.
     */
    public static final int action_addNewMachineFragment_to_draftInfoFragment = 0x7f09003d;

    public static final int action_addNewMachineFragment_to_machineInfoFragment = 0x7f09003e;

    public static final int action_addNewMachineFragment_to_requireUploadsFragment = 0x7f09003f;

    public static final int action_albumFragment_to_photoPreviewFragment = 0x7f090040;

    public static final int action_draftInfoFragment_to_addNewMachineFragment = 0x7f09004b;

    public static final int action_generateInstallBuilderFragment_to_partsListFragment = 0x7f09004c;

    /**
     * Global action ids can be navigated from any destination in their graph.
     */
    public static final int action_global_homeFragment = 0x7f09004d;

    public static final int action_global_inboxFragment = 0x7f09004e;

    public static final int action_global_installBuilderFragment = 0x7f09004f;

    public static final int action_global_loginActivity = 0x7f090050;

    public static final int action_global_pelvoBexFragment = 0x7f090051;

    public static final int action_global_myDraftsFragment = 0x7f090052;

    public static final int action_global_photoPreviewFragment = 0x7f090053;

    public static final int action_homeFragment_to_addNewMachineFragment = 0x7f090054;

    public static final int action_homeFragment_to_searchMachineFragment = 0x7f090055;

    public static final int action_inboxDetailFragment_to_albumFragment = 0x7f090057;

    public static final int action_inboxDetailFragment_to_machineInfoFragment = 0x7f090058;

    public static final int action_inboxFragment_to_inboxDetailFragment = 0x7f090059;

    public static final int action_installBuilderFragment_to_generateInstallBuilderFragment = 0x7f09005a;

    public static final int action_loginFragment_to_mainActivity = 0x7f09005b;

    public static final int action_machineInfoFragment_to_generateInstallBuilderFragment = 0x7f09005c;

    public static final int action_machineInfoFragment_to_requireUploadsFragment = 0x7f09005d;

    public static final int action_pelvoBexFragment_to_machineInfoFragment = 0x7f090063;

    public static final int action_myDraftsFragment_to_draftInfoFragment = 0x7f090064;

    public static final int action_partsListFragment_to_machineInfoFragment = 0x7f090065;

    public static final int action_partsListFragment_to_sendPartsListSuccessFragment = 0x7f090066;

    public static final int action_photoPreviewFragment_to_albumFragment = 0x7f090067;

    public static final int action_requireUploadsFragment_to_albumFragment = 0x7f090068;

    public static final int action_requireUploadsFragment_to_photoPreviewFragment = 0x7f090069;

    public static final int action_requireUploadsFragment_to_submitMachineSuccessFragment = 0x7f09006a;

    public static final int action_searchMachineFragment_to_searchMachineResultFragment = 0x7f09006b;

    public static final int action_searchMachineResultFragment_to_machineInfoFragment = 0x7f09006c;

    public static final int action_submitMachineSuccessFragment_to_machineInfoFragment = 0x7f09006d;

    /**
     * Destination ids for graph entries; these differ in value from the navigation graph resource
     * ids below.
     */
    public static final int addNewMachineFragment = 0x7f090072;

    public static final int add_comment_group = 0x7f090073;

    public static final int albumFragment = 0x7f090074;

    public static final int bt_add = 0x7f090091;

    public static final int bt_add_machine = 0x7f090092;

    public static final int bt_back = 0x7f090093;

    public static final int bt_back_to_preview = 0x7f090094;

    public static final int bt_button = 0x7f090095;

    public static final int bt_cancel = 0x7f090096;

    public static final int bt_confirm = 0x7f090097;

    public static final int bt_delete = 0x7f090098;

    public static final int bt_delete_draft = 0x7f090099;

    public static final int bt_edit_draft = 0x7f09009a;

    public static final int bt_finish = 0x7f09009b;

    public static final int bt_install_builder = 0x7f09009c;

    public static final int bt_keep_photo = 0x7f09009d;

    public static final int bt_login = 0x7f09009e;

    public static final int bt_next = 0x7f09009f;

    public static final int bt_next_item = 0x7f0900a0;

    public static final int bt_reselect_photo = 0x7f0900a1;

    public static final int bt_retake_photo = 0x7f0900a2;

    public static final int bt_search_machine = 0x7f0900a3;

    public static final int bt_search_machine_refine = 0x7f0900a4;

    public static final int bt_send_email = 0x7f0900a5;

    public static final int bt_view_uploads = 0x7f0900a6;

    public static final int certificate_status_spinner_view = 0x7f0900af;

    public static final int checkbox_remember_me = 0x7f0900b4;

    public static final int cl_content_container = 0x7f0900bd;

    public static final int comment_button_group = 0x7f0900c4;

    public static final int comment_layout = 0x7f0900c5;

    public static final int control_type_spinner_view = 0x7f0900cd;

    public static final int custom_control_type = 0x7f0900d4;

    public static final int custom_machine_function = 0x7f0900d5;

    public static final int custom_machine_model = 0x7f0900d6;

    public static final int custom_machine_type = 0x7f0900d7;

    public static final int custom_manufacturer = 0x7f0900d8;

    public static final int custom_market = 0x7f0900d9;

    public static final int des_frame = 0x7f0900e3;

    public static final int draftInfoFragment = 0x7f0900f1;

    public static final int drawer_layout = 0x7f0900fa;

    public static final int et_comment = 0x7f090106;

    public static final int et_email = 0x7f090107;

    public static final int et_install_name = 0x7f090108;

    public static final int et_machine_description = 0x7f090109;

    public static final int et_machine_model = 0x7f09010a;

    public static final int et_machine_quantity = 0x7f09010b;

    public static final int et_password = 0x7f09010c;

    public static final int et_search = 0x7f09010d;

    public static final int flow_layout = 0x7f09011a;

    public static final int function_spinner_view = 0x7f09011e;

    public static final int generateInstallBuilderFragment = 0x7f09011f;

    public static final int group_certified = 0x7f090126;

    public static final int homeFragment = 0x7f09012f;

    /**
     * Graph element id; this is distinct from the navigation resource home_nav_graph (0x7f0f0000),
     * which has the same name but a different value.
     */
    public static final int home_nav_graph = 0x7f090130;

    public static final int inboxDetailFragment = 0x7f09013a;

    public static final int inboxFragment = 0x7f09013b;

    public static final int installBuilderFragment = 0x7f09013e;

    public static final int iv_add_comment = 0x7f090143;

    public static final int iv_background = 0x7f090144;

    public static final int iv_close = 0x7f090145;

    public static final int iv_comment_flag = 0x7f090146;

    public static final int iv_delete = 0x7f090147;

    public static final int iv_draft_icon = 0x7f090148;

    public static final int iv_icon = 0x7f090149;

    public static final int iv_logo = 0x7f09014a;

    public static final int iv_mark_icon = 0x7f09014b;

    public static final int iv_photo = 0x7f09014c;

    public static final int iv_selected = 0x7f09014d;

    public static final int loading_group = 0x7f09015e;

    public static final int loginActivity = 0x7f090162;

    public static final int loginFragment = 0x7f090163;

    /**
     * Graph element id; this is distinct from the navigation resource login_nav_graph (0x7f0f0001),
     * which has the same name but a different value.
     */
    public static final int login_nav_graph = 0x7f090164;

    public static final int logout = 0x7f090165;

    public static final int machineInfoFragment = 0x7f090167;

    public static final int machine_type_spinner_view = 0x7f090168;

    public static final int mainActivity = 0x7f090169;

    public static final int manufacturer_spinner_view = 0x7f09016a;

    public static final int market_spinner_view = 0x7f09016b;

    public static final int pelvoBexFragment = 0x7f0901a4;

    public static final int myDraftsFragment = 0x7f0901a5;

    public static final int nav_host_fragment = 0x7f0901a7;

    public static final int navigation_view = 0x7f0901ae;

    public static final int partsListFragment = 0x7f0901c8;

    public static final int password_input_layout = 0x7f0901c9;

    public static final int photoPreviewFragment = 0x7f0901cf;

    public static final int preview_button_group = 0x7f0901d3;

    public static final int progress_bar = 0x7f0901d4;

    public static final int radio_no = 0x7f0901d8;

    public static final int radio_yes = 0x7f0901d9;

    public static final int refine_frame = 0x7f0901dc;

    public static final int refresh_layout = 0x7f0901dd;

    public static final int requireUploadsFragment = 0x7f0901de;

    public static final int rg_coin = 0x7f0901e0;

    public static final int rv_content = 0x7f0901e8;

    public static final int rv_list = 0x7f0901e9;

    public static final int rv_message_list = 0x7f0901ea;

    public static final int searchMachineFragment = 0x7f0901f5;

    public static final int searchMachineResultFragment = 0x7f0901f6;

    public static final int sendPartsListSuccessFragment = 0x7f090204;

    public static final int spinner = 0x7f090218;

    public static final int spinner_machine_interface = 0x7f090219;

    public static final int spinner_market = 0x7f09021a;

    public static final int spinner_reader_type = 0x7f09021b;

    public static final int submitMachineSuccessFragment = 0x7f090236;

    public static final int submit_button = 0x7f090238;

    public static final int tool_bar = 0x7f090262;

    public static final int tv_add_comment = 0x7f09026e;

    public static final int tv_button = 0x7f09026f;

    public static final int tv_coin = 0x7f090270;

    public static final int tv_coin_flag = 0x7f090271;

    public static final int tv_coin_support = 0x7f090272;

    public static final int tv_column_1 = 0x7f090273;

    public static final int tv_column_2 = 0x7f090274;

    public static final int tv_column_3 = 0x7f090275;

    public static final int tv_content = 0x7f090276;

    public static final int tv_content_certified_contents = 0x7f090277;

    public static final int tv_content_contents = 0x7f090278;

    public static final int tv_content_desc = 0x7f090279;

    public static final int tv_content_reason = 0x7f09027a;

    public static final int tv_content_title = 0x7f09027b;

    public static final int tv_date = 0x7f09027c;

    public static final int tv_date_tips = 0x7f09027d;

    public static final int tv_dropdown_name = 0x7f09027e;

    public static final int tv_generate_button = 0x7f09027f;

    public static final int tv_hint = 0x7f090280;

    public static final int tv_interface = 0x7f090281;

    public static final int tv_interface_flag = 0x7f090282;

    public static final int tv_interface_label = 0x7f090283;

    public static final int tv_machine_des = 0x7f090284;

    public static final int tv_machine_model = 0x7f090285;

    public static final int tv_machine_model_error = 0x7f090286;

    public static final int tv_machine_model_flag = 0x7f090287;

    public static final int tv_machine_model_label = 0x7f090288;

    public static final int tv_machine_type = 0x7f090289;

    public static final int tv_manufacturer = 0x7f09028a;

    public static final int tv_manufacturer_label = 0x7f09028b;

    public static final int tv_mark_read = 0x7f09028c;

    public static final int tv_market_label = 0x7f09028d;

    public static final int tv_model_no = 0x7f09028e;

    public static final int tv_model_no_tips = 0x7f09028f;

    public static final int tv_model_number = 0x7f090290;

    public static final int tv_msg = 0x7f090291;

    public static final int tv_name = 0x7f090292;

    public static final int tv_photo_save_state = 0x7f090293;

    public static final int tv_qty = 0x7f090295;

    public static final int tv_qty_flag = 0x7f090296;

    public static final int tv_quantity_label = 0x7f090297;

    public static final int tv_reader_label = 0x7f090298;

    public static final int tv_readers = 0x7f090299;

    public static final int tv_readers_flag = 0x7f09029a;

    public static final int tv_reference_number = 0x7f09029b;

    public static final int tv_reference_number_label = 0x7f09029c;

    public static final int tv_refine_search = 0x7f09029d;

    public static final int tv_request = 0x7f09029e;

    public static final int tv_request_tips = 0x7f09029f;

    public static final int tv_save_button = 0x7f0902a0;

    public static final int tv_save_status = 0x7f0902a1;

    public static final int tv_sort = 0x7f0902a2;

    public static final int tv_subject_matter = 0x7f0902a3;

    public static final int tv_title = 0x7f0902a4;

    public static final int tv_version_name = 0x7f0902a5;

    public static final int v_add_comment_frame = 0x7f0902ab;

    public static final int v_album_frame = 0x7f0902ac;

    public static final int v_background_frame = 0x7f0902ad;

    public static final int v_baseline = 0x7f0902ae;

    public static final int v_bottom_frame = 0x7f0902af;

    public static final int v_button = 0x7f0902b0;

    public static final int v_button_frame = 0x7f0902b1;

    public static final int v_button_interval = 0x7f0902b2;

    public static final int v_camera_frame = 0x7f0902b3;

    public static final int v_cancel_frame = 0x7f0902b4;

    public static final int v_center_line = 0x7f0902b5;

    public static final int v_column_1_left_line = 0x7f0902b6;

    public static final int v_column_1_right_line = 0x7f0902b7;

    public static final int v_column_2_left_line = 0x7f0902b8;

    public static final int v_column_2_right_line = 0x7f0902b9;

    public static final int v_column_3_left_line = 0x7f0902ba;

    public static final int v_column_3_right_line = 0x7f0902bb;

    public static final int v_content_certified_frame = 0x7f0902bc;

    public static final int v_content_frame = 0x7f0902bd;

    public static final int v_delete_frame = 0x7f0902be;

    public static final int v_description_title_frame = 0x7f0902bf;

    public static final int v_intercept_coin_frame = 0x7f0902c0;

    public static final int v_interval = 0x7f0902c1;

    public static final int v_item_label = 0x7f0902c2;

    public static final int v_label_right_line = 0x7f0902c3;

    public static final int v_left_baseline = 0x7f0902c4;

    public static final int v_left_line = 0x7f0902c5;

    public static final int v_line = 0x7f0902c6;

    public static final int v_line_right = 0x7f0902c7;

    public static final int v_loading_frame = 0x7f0902c8;

    public static final int v_message_list_frame = 0x7f0902c9;

    public static final int v_model_num_interval = 0x7f0902ca;

    public static final int v_model_num_left_line = 0x7f0902cb;

    public static final int v_model_num_right_line = 0x7f0902cc;

    public static final int v_refresh_reference_number = 0x7f0902cd;

    public static final int v_right_baseline = 0x7f0902ce;

    public static final int v_right_line = 0x7f0902cf;

    public static final int v_search_button = 0x7f0902d0;

    public static final int v_search_frame = 0x7f0902d1;

    public static final int v_search_refine_interval = 0x7f0902d2;

    public static final int v_search_result_frame = 0x7f0902d3;

    public static final int v_text_left_baseline = 0x7f0902d4;

    public static final int v_text_left_line = 0x7f0902d5;

    public static final int v_text_right_baseline = 0x7f0902d6;

    public static final int v_title_frame = 0x7f0902d7;

    public static final int v_title_left_baseline = 0x7f0902d8;

    public static final int v_title_right_baseline = 0x7f0902d9;

    public static final int v_top_constraint = 0x7f0902da;

    public static final int v_top_content_frame = 0x7f0902db;

    public static final int v_top_frame = 0x7f0902dc;

    public static final int v_top_interval = 0x7f0902dd;

    public static final int v_top_line = 0x7f0902de;

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private id() {}
  }

  /**
   * Layout resource ids, used to inflate activities, dialogs, fragments and list items.
   */
  public static final class layout {
    public static final int activity_login = 0x7f0c001c;

    public static final int activity_main = 0x7f0c001d;

    public static final int dialog_add_builder = 0x7f0c002f;

    public static final int dialog_delete_builder_args = 0x7f0c0030;

    public static final int dialog_delete_draft = 0x7f0c0031;

    public static final int dialog_loading = 0x7f0c0032;

    public static final int dialog_select_photo = 0x7f0c0033;

    public static final int fragment_add_new_machine = 0x7f0c0034;

    public static final int fragment_album = 0x7f0c0035;

    public static final int fragment_draft_info = 0x7f0c0036;

    public static final int fragment_generate_install_builder = 0x7f0c0037;

    public static final int fragment_home = 0x7f0c0038;

    public static final int fragment_inbox = 0x7f0c0039;

    public static final int fragment_inbox_detail = 0x7f0c003a;

    public static final int fragment_install_builder = 0x7f0c003b;

    public static final int fragment_login = 0x7f0c003c;

    public static final int fragment_machine_info = 0x7f0c003d;

    public static final int fragment_my_discoveries = 0x7f0c003e;

    public static final int fragment_my_drafts = 0x7f0c003f;

    public static final int fragment_parts_list = 0x7f0c0040;

    public static final int fragment_photo_preview = 0x7f0c0041;

    public static final int fragment_require_uploads = 0x7f0c0042;

    public static final int fragment_search_machine = 0x7f0c0043;

    public static final int fragment_search_machine_result = 0x7f0c0044;

    public static final int fragment_send_parts_list_success = 0x7f0c0045;

    public static final int fragment_submit_machine_success = 0x7f0c0046;

    /**
     * Layouts with the item_ and layout_ prefixes are row or embedded views rather than screens.
     */
    public static final int item_spinner_search_dropdown = 0x7f0c0047;

    public static final int item_spinner_search_select = 0x7f0c0048;

    public static final int layout_album_empty = 0x7f0c0049;

    public static final int layout_comment = 0x7f0c004a;

    public static final int layout_discovery_spinner_view = 0x7f0c004b;

    public static final int layout_draft_item = 0x7f0c004c;

    public static final int layout_empty_view = 0x7f0c004d;

    public static final int layout_generate_item = 0x7f0c004e;

    public static final int layout_inbox_item = 0x7f0c004f;

    public static final int layout_machine_custom_single_item = 0x7f0c0050;

    public static final int layout_machine_item = 0x7f0c0051;

    public static final int layout_navigation_view_header = 0x7f0c0052;

    public static final int layout_parts_list_chart_content_item = 0x7f0c0053;

    public static final int layout_parts_list_chart_header_item = 0x7f0c0054;

    public static final int layout_parts_list_email_item = 0x7f0c0055;

    public static final int layout_parts_list_reference_number_item = 0x7f0c0056;

    public static final int layout_photo_item = 0x7f0c0057;

    public static final int layout_photo_select_custom_item = 0x7f0c0058;

    public static final int layout_recyclerview_error = 0x7f0c0059;

    public static final int layout_recyclerview_loading = 0x7f0c005a;

    public static final int layout_require_uploads_group_item = 0x7f0c005b;

    public static final int layout_require_uploads_header_item = 0x7f0c005c;

    public static final int view_keywords = 0x7f0c00a4;

    public static final int view_search_result_header = 0x7f0c00a5;

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private layout() {}
  }

  /**
   * Menu resource ids.
   */
  public static final class menu {
    public static final int home_drawer_menu = 0x7f0d0000;

    private menu() {}
  }

  /**
   * Mipmap resource ids.
   */
  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    private mipmap() {}
  }

  /**
   * Navigation graph resource ids. These are used when inflating a graph, and differ from the graph
   * ids in R$id.
   */
  public static final class navigation {
    public static final int home_nav_graph = 0x7f0f0000;

    public static final int login_nav_graph = 0x7f0f0001;

    private navigation() {}
  }

  /**
   * String resource ids. Names ending in _fmt are format strings and need their arguments supplied
   * when resolved.
   */
  public static final class string {
    public static final int add = 0x7f11001b;

    public static final int add_comment = 0x7f11001c;

    public static final int add_new_machine = 0x7f11001d;

    public static final int app_name = 0x7f11001f;

    public static final int back = 0x7f110021;

    public static final int back_to_certified_machines = 0x7f110022;

    public static final int cancel = 0x7f110029;

    public static final int capture_or_upload_images = 0x7f11002a;

    public static final int certified = 0x7f11002b;

    public static final int certified_icon = 0x7f11002c;

    public static final int certified_machines = 0x7f11002d;

    public static final int certify_failed = 0x7f11002e;

    public static final int certifying = 0x7f11002f;

    public static final int coin_label = 0x7f110035;

    public static final int comment_hint = 0x7f110036;

    public static final int comment_saved = 0x7f110037;

    public static final int confirm = 0x7f110038;

    public static final int connect_timeout_tips = 0x7f110039;

    public static final int control_type = 0x7f11003a;

    public static final int control_type_colon = 0x7f11003b;

    public static final int date_tips = 0x7f11003c;

    public static final int delete = 0x7f11003d;

    public static final int delete_builder_args = 0x7f11003e;

    public static final int delete_draft = 0x7f11003f;

    public static final int delete_draft_msg_fmt = 0x7f110040;

    public static final int detail_certified_tips = 0x7f110041;

    public static final int dialog_coin_label = 0x7f110042;

    public static final int dialog_interface_label = 0x7f110043;

    public static final int dialog_machine_model_label = 0x7f110044;

    public static final int dialog_readers_label = 0x7f110045;

    public static final int discoveries = 0x7f110046;

    public static final int draft_title = 0x7f110047;

    public static final int drafts = 0x7f110048;

    public static final int edit_close_up_coin_back = 0x7f110049;

    public static final int edit_close_up_coin_front = 0x7f11004a;

    public static final int edit_close_up_harnesses = 0x7f11004b;

    public static final int edit_draft = 0x7f11004c;

    public static final int edit_front_of_machine = 0x7f11004d;

    public static final int edit_line_in = 0x7f11004e;

    public static final int edit_machine_control = 0x7f11004f;

    public static final int edit_model_num = 0x7f110050;

    public static final int edit_panels = 0x7f110051;

    public static final int edit_part_num = 0x7f110052;

    public static final int edit_pin_outs = 0x7f110053;

    public static final int edit_power_for_machine = 0x7f110054;

    public static final int edit_reader_mounting = 0x7f110055;

    public static final int edit_rear_of_machine = 0x7f110056;

    public static final int email = 0x7f110057;

    public static final int email_parts_list = 0x7f110058;

    public static final int email_parts_list_hint = 0x7f110059;

    public static final int empty_album = 0x7f11005a;

    public static final int finish = 0x7f11005f;

    public static final int generate_parts_list = 0x7f110060;

    public static final int go_settings = 0x7f110061;

    public static final int go_to_machine_page = 0x7f110062;

    public static final int goto_install_builder = 0x7f110063;

    public static final int has_unfinished_items = 0x7f110064;

    public static final int home_page_label = 0x7f110066;

    public static final int inbox_page_label = 0x7f110068;

    public static final int input_email_address_tips = 0x7f110069;

    public static final int input_install_name_tips = 0x7f11006a;

    public static final int input_machine_description_hint = 0x7f11006b;

    public static final int input_model_number = 0x7f11006c;

    public static final int input_quantity_tips = 0x7f11006d;

    public static final int install_builder = 0x7f11006e;

    public static final int interface_label = 0x7f11006f;

    public static final int invalid_email = 0x7f110070;

    public static final int keep_photo = 0x7f110072;

    public static final int login = 0x7f110073;

    public static final int lookup_manufacturer = 0x7f110074;

    public static final int machine = 0x7f110075;

    public static final int machine_description = 0x7f110076;

    public static final int machine_description_colon = 0x7f110077;

    public static final int machine_function = 0x7f110078;

    public static final int machine_function_colon = 0x7f110079;

    public static final int machine_model = 0x7f11007a;

    public static final int machine_model_colon = 0x7f11007b;

    public static final int machine_model_label = 0x7f11007c;

    public static final int machine_not_exists_fmt = 0x7f11007d;

    public static final int machine_quantity_hint = 0x7f11007e;

    public static final int machine_quantity_label = 0x7f11007f;

    public static final int machine_type = 0x7f110080;

    public static final int machine_type_colon = 0x7f110081;

    public static final int manufacturer = 0x7f110082;

    public static final int manufacturer_colon = 0x7f110083;

    public static final int manufacturer_label = 0x7f110084;

    public static final int mark_as_read = 0x7f110085;

    public static final int market = 0x7f110086;

    public static final int market_colon = 0x7f110087;

    public static final int market_label = 0x7f110088;

    public static final int model_no_tips = 0x7f11009d;

    /**
     * Format string; it must be resolved with its arguments rather than shown raw.
     */
    public static final int model_num_fmt = 0x7f11009e;

    public static final int model_number_empty = 0x7f11009f;

    public static final int msg_certified_fmt = 0x7f1100a0;

    public static final int my_discoveries_page_label = 0x7f1100c4;

    public static final int my_drafts_page_label = 0x7f1100c5;

    public static final int network_error_hint = 0x7f1100c8;

    public static final int network_error_tips = 0x7f1100c9;

    public static final int next = 0x7f1100ca;

    public static final int no = 0x7f1100cb;

    public static final int no_date = 0x7f1100cc;

    public static final int no_internet_msg = 0x7f1100cd;

    public static final int no_internet_title = 0x7f1100ce;

    public static final int ok = 0x7f1100cf;

    public static final int open_camera = 0x7f1100d0;

    public static final int order_name_hint = 0x7f1100d1;

    public static final int order_name_label = 0x7f1100d2;

    public static final int params_empty_tips = 0x7f1100d3;

    public static final int parts_firmware_version = 0x7f1100d4;

    public static final int parts_package_and_items = 0x7f1100d5;

    public static final int parts_part_name = 0x7f1100d6;

    public static final int parts_part_number = 0x7f1100d7;

    public static final int parts_pulse_no_coin_fmt = 0x7f1100d8;

    public static final int parts_pulse_yes_coin_fmt = 0x7f1100d9;

    public static final int parts_quantity = 0x7f1100da;

    public static final int parts_readers = 0x7f1100db;

    public static final int parts_serial_no_coin_fmt = 0x7f1100dc;

    public static final int parts_serial_yes_coin_fmt = 0x7f1100dd;

    public static final int password = 0x7f1100de;

    public static final int password_cannot_empty = 0x7f1100df;

    public static final int payment_mechanisms = 0x7f1100e5;

    public static final int permission_denied = 0x7f1100e6;

    public static final int permission_denied_msg = 0x7f1100e7;

    public static final int photo_be_saved = 0x7f1100e8;

    public static final int photo_state_failed = 0x7f1100e9;

    public static final int photo_state_normal = 0x7f1100ea;

    public static final int photo_state_uploading = 0x7f1100eb;

    public static final int pls_select_manufacturer = 0x7f1100ec;

    public static final int pls_select_market = 0x7f1100ed;

    public static final int powering_reader = 0x7f1100ee;

    public static final int qty_label = 0x7f1100ef;

    public static final int reader_interface_pulse = 0x7f1100f0;

    public static final int reader_interface_serial = 0x7f1100f1;

    public static final int reader_not_attached_fmt = 0x7f1100f2;

    public static final int readers_label = 0x7f1100f3;

    public static final int reason_fmt = 0x7f1100f4;

    public static final int reference_number = 0x7f1100f5;

    public static final int refine_search = 0x7f1100f6;

    public static final int remember_me = 0x7f1100f7;

    public static final int request_tips = 0x7f1100f8;

    public static final int require_upload_resource_title_fmt = 0x7f1100f9;

    public static final int required_uploads = 0x7f1100fa;

    public static final int retake_photo = 0x7f1100fb;

    public static final int save_comment = 0x7f1100fc;

    public static final int search = 0x7f1100fd;

    public static final int search_hint = 0x7f1100fe;

    public static final int search_machine = 0x7f1100ff;

    public static final int search_result = 0x7f110101;

    public static final int select_another_photo = 0x7f110102;

    public static final int select_control_type_default = 0x7f110103;

    public static final int select_function_default = 0x7f110104;

    public static final int select_interface_default = 0x7f110105;

    public static final int select_interface_first = 0x7f110106;

    public static final int select_machine_type_default = 0x7f110107;

    public static final int select_manufacturer_default = 0x7f110108;

    public static final int select_market_default = 0x7f110109;

    public static final int select_photo_from_album = 0x7f11010a;

    public static final int select_reader_default = 0x7f11010b;

    public static final int select_reader_first = 0x7f11010c;

    public static final int send_email_success_fmt = 0x7f11010d;

    public static final int send_parts_list = 0x7f11010e;

    public static final int send_parts_list_successful_fmt = 0x7f11010f;

    public static final int sign_out = 0x7f110110;

    public static final int sort_new_to_old = 0x7f110111;

    public static final int sort_old_to_New = 0x7f110112;

    public static final int storage_permission = 0x7f110125;

    public static final int submit_machine = 0x7f110126;

    public static final int submit_machine_success_fmt = 0x7f110127;

    public static final int submit_successful = 0x7f110128;

    public static final int unknown_error_tips = 0x7f110129;

    public static final int version_name_fmt = 0x7f11012a;

    public static final int view_uploads = 0x7f11012b;

    public static final int yes = 0x7f11012c;

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */

    public static final int busy = 0x7f110300;

    public static final int offline = 0x7f110301;

    public static final int out_of_order = 0x7f110302;

    public static final int machine_certification_excellent = 0x7f110303;

    public static final int machine_certification_qualified = 0x7f110304;

    public static final int machine_certification_good = 0x7f110305;

    public static final int machine_exists_fmt = 0x7f110380;

    public static final int draft_exists_fmt = 0x7f110381;

    public static final int view_draft = 0x7f110382;

    private string() {}
  }

  /**
   * Style and theme resource ids.
   */
  public static final class style {
    public static final int BottomDialog = 0x7f1200eb;

    public static final int EdittextLayoutStyle = 0x7f1200ef;

    public static final int GlobalFillMaterialButton = 0x7f1200f1;

    public static final int GlobalStrokeMaterialButton = 0x7f1200f2;

    public static final int RedStrokeMaterialButton = 0x7f12010b;

    public static final int SearchLayoutStyle = 0x7f12011d;

    public static final int Theme_AppCompat_Starting = 0x7f1201a9;

    public static final int Theme_Discovery = 0x7f1201b0;

    public static final int loading_dialog = 0x7f1202e4;

    private style() {}
  }

  /**
   * XML resource ids.
   */
  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int take_picture = 0x7f140007;

    private xml() {}
  }
}
